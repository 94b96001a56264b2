package com.google.android.gms.maps.model;

/** Stand-in (see com.google.android.gms.maps.SupportMapFragment): where a marker goes and its title. */
public final class MarkerOptions {

    public LatLng position;
    public String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
