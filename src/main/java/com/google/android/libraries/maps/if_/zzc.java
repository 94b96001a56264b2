/*
 * Abstract strategy for printing throwables and attaching suppressed throwables to them.
 */
package com.google.android.libraries.maps.if_;

public abstract class zzc {

    public abstract void zza(Throwable t);

    public abstract void zza(Throwable thrown, Throwable suppressed);
}
