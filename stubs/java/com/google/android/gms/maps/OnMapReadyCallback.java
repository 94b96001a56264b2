package com.google.android.gms.maps;

/** Stand-in (see SupportMapFragment): told when a fragment's map is ready. */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
