package com.google.android.libraries.maps.md;

/**
 * Stand-in for a class of Google's maps library that the app's copied maps files extend but do not
 * hold: the error type that zzac's callbacks receive. Only the constructor zzq calls.
 */
public abstract class zzf extends Exception {

    protected zzf(String message, Throwable cause) {
        super(message, cause);
    }
}
