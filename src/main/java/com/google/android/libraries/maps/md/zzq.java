/*
 * Abstract zzf subclass whose constructor passes the message and cause straight up.
 */
package com.google.android.libraries.maps.md;

public abstract class zzq extends zzf {
    public zzq(String message, Throwable cause) {
        super(message, cause);
    }
}
