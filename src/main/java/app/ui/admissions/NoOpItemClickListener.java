/*
 * Gives the dashboard adapter a click listener whose callback does nothing; the activity passed to
 * the constructor is neither used nor stored.
 */
package app.ui.admissions;

import android.view.View;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;

import app.ui.main.common.DashboardAdapter;

public class NoOpItemClickListener implements DashboardAdapter.OnItemClickListener {

    public NoOpItemClickListener(PatientRepostsActivity activity) {
    }

    @Override
    public void onItemClick(View v, int position) {
    }
}
