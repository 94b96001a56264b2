/*
 * Drives the blood-pressure screen inside MonitorActivity: it opens the fragment from a tile,
 * submits systolic and diastolic text pairs, and checks the field errors, toasts and saved list. A
 * rejected pair leaves the list GONE, and an accepted one clears both inputs and their errors.
 * Readings outlive the fragment, because a reopened instance still lists them in insertion order.
 */
package misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.monitor.bloodpressure.BloodPressureFragment;

import com.lorrefen.appointment.ui.main.monitor.MonitorActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureTest {

    /**
     * Shared with openBloodPressure(), so each test must build the activity before calling it.
     */
    MonitorActivity activity;

    @Test
    public void readingsAreCheckedStoredAndListed() {
        activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        // Tile 3 is not implemented and only toasts coming_soon.
        Screens.tap(activity.recyclerView, 3);
        assertEquals(activity.getString(R.string.coming_soon), ShadowToast.getTextOfLatestToast());
        BloodPressureFragment bp = openBloodPressure();

        // Both fields empty gives a systolic error plus an insert_correct_reading toast.
        submit(bp, "", "");
        assertEquals(activity.getString(R.string.insert_sys_range), bp.systolicInput.getError().toString());
        assertEquals(activity.getString(R.string.insert_correct_reading), ShadowToast.getTextOfLatestToast());
        submit(bp, "120", "");
        assertEquals(activity.getString(R.string.insert_diastolic_range), bp.diastolicInput.getError().toString());
        // Worked case: systolic 69 is below the accepted range, so sys_range is set even though 80
        // is valid.
        submit(bp, "69", "80");
        assertEquals(activity.getString(R.string.sys_range), bp.systolicInput.getError().toString());
        // Diastolic 141 is above its range, so dias_range is shown.
        submit(bp, "120", "141");
        assertEquals(activity.getString(R.string.dias_range), bp.diastolicInput.getError().toString());
        // Only rejected pairs so far, so the list is still hidden.
        assertEquals(RecyclerView.GONE, bp.recyclerView.getVisibility());

        // 260/60 is accepted, which shows that 260 is inside the systolic range.
        submit(bp, "260", "60");
        assertEquals(activity.getString(R.string.value_inserted), ShadowToast.getTextOfLatestToast());
        assertNull(bp.systolicInput.getError());
        assertEquals("", bp.systolicInput.getText().toString() + bp.diastolicInput.getText());
        submit(bp, "120", "80");
        assertEquals(2, bp.recyclerView.getAdapter().getItemCount());

        // Back removes the fragment; reopening must build a new instance that reloads the stored
        // readings.
        bp.backButton.performClick();
        BloodPressureFragment reopened = openBloodPressure();
        assertNotSame(bp, reopened);
        assertEquals(2, reopened.recyclerView.getAdapter().getItemCount());
        // Position 1 is the second reading submitted, 120/80.
        assertEquals("120", Screens.text(reopened.recyclerView, 1, R.id.tvSystolic));
        assertEquals("80", Screens.text(reopened.recyclerView, 1, R.id.tvDiastolic));
    }

    BloodPressureFragment openBloodPressure() {
        Screens.tap(activity.recyclerView, 0);
        // The fragment is committed asynchronously, so the test waits until the container holds
        // one.
        Screens.idleUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return (BloodPressureFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Both fields are always overwritten before the click, so no earlier text carries over.
     */
    static void submit(BloodPressureFragment bp, String systolic, String diastolic) {
        bp.systolicInput.setText(systolic);
        bp.diastolicInput.setText(diastolic);
        bp.submitButton.performClick();
    }

    @Test
    public void readingThatDoesNotParseIsNotSaved() {
        activity = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        BloodPressureFragment bp = openBloodPressure();
        // each rejected reading leaves the other value parsed and in range
        submit(bp, "120", "141");
        // A decimal systolic is refused with the same range error as an out-of-range value.
        submit(bp, "1.5", "80");
        assertEquals(activity.getString(R.string.sys_range), bp.systolicInput.getError().toString());
        // 300 is not checked by itself; the final GONE check covers it.
        submit(bp, "300", "80");
        submit(bp, "120", "8.5");
        assertEquals(activity.getString(R.string.dias_range), bp.diastolicInput.getError().toString());
        // GONE proves that none of the four pairs, including 300/80, was saved.
        assertEquals(RecyclerView.GONE, bp.recyclerView.getVisibility());
    }
}
