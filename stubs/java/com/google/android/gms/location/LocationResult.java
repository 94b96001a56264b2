package com.google.android.gms.location;

import android.location.Location;

/** Stand-in (see FusedLocationProviderClient): the locations of one update. */
public final class LocationResult {

    private final Location last;

    /**
     * Holds one location; the library's result holds a list, and its getLastLocation gives the
     * newest.
     */
    public LocationResult(Location last) {
        this.last = last;
    }

    public Location getLastLocation() {
        return last;
    }
}
