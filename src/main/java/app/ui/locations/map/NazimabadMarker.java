/*
 * Runs as a map-ready callback: once the given map is ready it drops one titled marker at a fixed
 * coordinate, centres the camera on that point and limits zoom to the range 18 to 30.
 */
package app.ui.locations.map;

import com.lorrefen.appointment.ui.main.locations.LocationsActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * This Class Creates Hospital Map Marker
 */

public class NazimabadMarker implements OnMapReadyCallback {

    public NazimabadMarker(LocationsActivity activity) {
    }

    /**
     * Runs once the map is ready: adds one titled marker at a fixed coordinate and points the
     * camera at that same position.
     */
    @Override
    public void onMapReady(GoogleMap mMap) {

        // LatLng takes latitude first and longitude second, both in degrees.
        LatLng latLng = new LatLng(24.9152029, 67.0267635);
        MarkerOptions options = new MarkerOptions();
        options.position(latLng);
        options.title("Riverside Medical Centre");
        mMap.addMarker(options);
        // The camera jumps without animation and keeps its current zoom, so the zoom preference
        // set next decides how close the view ends up.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        // The minimum zoom of 18 keeps the view close in, so the user cannot zoom out past level
        // 18.
        mMap.setMinZoomPreference((float) 18);
        // Together with the minimum above, the allowed zoom range is 18 to 30.
        mMap.setMaxZoomPreference((float) 30);

    }
}
