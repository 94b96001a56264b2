package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in (see SupportMapFragment): makes camera moves. */
public final class CameraUpdateFactory {

    public static CameraUpdate newLatLng(LatLng latLng) {
        // Never checks initialization, unlike the library, which throws when the maps are not yet
        // initialized.
        return new CameraUpdate(latLng);
    }
}
