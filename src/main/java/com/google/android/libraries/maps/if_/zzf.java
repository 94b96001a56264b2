/*
 * Delegates directly to the platform by printing stack traces and calling Throwable.addSuppressed.
 */
package com.google.android.libraries.maps.if_;

public final class zzf extends zzc {

    @Override
    public final void zza(Throwable thrown) {
        thrown.printStackTrace();
    }

    @Override
    public final void zza(Throwable thrown, Throwable suppressed) {
        thrown.addSuppressed(suppressed);
    }
}
