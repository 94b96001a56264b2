package com.google.android.gms.location;

/** Stand-in (see FusedLocationProviderClient): told of each new location result. */
public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
