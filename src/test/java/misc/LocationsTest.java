/*
 * Checks that LocationsActivity fills five map fragments, each with its hospital marker and a
 * close-up camera. In this environment each map fragment's view is a TextView that describes its
 * marker and camera, and the test compares that text.
 */
package misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lorrefen.appointment.ui.main.locations.LocationsActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Test
    public void eachMapShowsItsHospitalMarkerCloseUp() {
        LocationsActivity activity = Robolectric.buildActivity(LocationsActivity.class).setup().get();
        int[] maps = {R.id.map, R.id.mapClifton, R.id.mapCancerHos, R.id.mapKemari, R.id.mapNazimabad};
        // Nazimabad is the last map in the list, so the wait ends once it has been given its
        // marker text.
        Screens.idleUntil(() -> text(activity, R.id.mapNazimabad).startsWith("Marker"));

        assertEquals("Marker: Riverside Medical Centre at 24.924512, 67.045711\n"
                + "Camera: 24.924512, 67.045711, zoom 18.0 (18.0-30.0)", text(activity, R.id.map));
        Set<String> shown = new HashSet<>();
        for (int map : maps) {
            // Every map uses zoom 18 with the 18–30 zoom range.
            assertTrue(text(activity, map).contains("zoom 18.0 (18.0-30.0)"));
            shown.add(text(activity, map));
        }
        // Five distinct texts mean no two maps share a marker or camera.
        assertEquals(5, shown.size());
    }

    static String text(LocationsActivity activity, int map) {
        // requireView() throws if the fragment has no view yet.
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(map).requireView()).getText().toString();
    }
}
