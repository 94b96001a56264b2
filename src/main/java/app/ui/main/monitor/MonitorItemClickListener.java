/*
 * Routes taps on the monitor dashboard items by position. Position 0 adds a BloodPressureFragment
 * into the activity's container view. Positions 1 to 3 show a short coming-soon toast, and any
 * other position does nothing.
 */
package app.ui.main.monitor;

import android.view.View;
import android.widget.Toast;

import b.b0.AppUtils;

import app.ui.main.common.DashboardAdapter;
import app.ui.main.monitor.bloodpressure.BloodPressureFragment;

import com.lorrefen.appointment.ui.main.monitor.MonitorActivity;
import com.lorrefen.hospital.R;

public class MonitorItemClickListener implements DashboardAdapter.OnItemClickListener {

    /**
     * Host activity, used both as the fragment host and as the toast context.
     */
    public final MonitorActivity activity;

    public MonitorItemClickListener(MonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {

        if (position == 0) {
            AppUtils.addFragment(activity, new BloodPressureFragment(), R.id.container, true);

        } else if (position == 1) {

            // Positions 1, 2 and 3 share the same placeholder toast.
            Toast.makeText(activity, activity.getString(com.lorrefen.hospital.R.string.coming_soon), Toast.LENGTH_SHORT).show();

        } else if (position == 2) {

            Toast.makeText(activity, activity.getString(com.lorrefen.hospital.R.string.coming_soon), Toast.LENGTH_SHORT).show();

        } else if (position == 3) {

            Toast.makeText(activity, activity.getString(com.lorrefen.hospital.R.string.coming_soon), Toast.LENGTH_SHORT).show();
        }

    }
}
