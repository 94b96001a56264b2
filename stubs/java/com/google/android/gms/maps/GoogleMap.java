package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Stand-in (see SupportMapFragment): keeps the markers, the camera target and the zoom limits,
 * and shows them as text in the fragment's view.
 */
public class GoogleMap {

    private final TextView view;
    private final StringBuilder markers = new StringBuilder();
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2, minZoom = 2, maxZoom = 21;

    GoogleMap(TextView view) {
        this.view = view;
        show();
    }

    /**
     * Returns nothing, while the library's addMarker returns the new Marker; here a marker is only
     * a line of text.
     */
    public void addMarker(MarkerOptions options) {
        markers.append("Marker: ").append(options.title).append(" at ").append(options.position).append('\n');
        show();
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        show();
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
        maxZoom = Math.max(maxZoom, zoom);
        show();
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoom = zoom;
        minZoom = Math.min(minZoom, zoom);
        show();
    }

    private void show() {
        zoom = Math.max(minZoom, Math.min(maxZoom, zoom));
        view.setText(markers + "Camera: " + target + ", zoom " + zoom + " (" + minZoom + "-" + maxZoom + ")");
    }
}
