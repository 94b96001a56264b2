package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in (see SupportMapFragment): a camera move to a target. */
public final class CameraUpdate {

    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
