package com.google.android.gms.location;

import android.app.Activity;

/** Stand-in (see FusedLocationProviderClient): hands out the location client. */
public class LocationServices {

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
