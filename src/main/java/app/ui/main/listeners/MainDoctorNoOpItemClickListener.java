/*
 * A dashboard adapter click listener whose constructor keeps nothing and whose onItemClick does
 * nothing, so taps on those items have no effect.
 */
package app.ui.main.listeners;

import android.view.View;

import app.ui.main.common.DashboardAdapter;

import com.lorrefen.appointment.ui.main.MainDoctorActivity;

public class MainDoctorNoOpItemClickListener implements DashboardAdapter.OnItemClickListener {

    public MainDoctorNoOpItemClickListener(MainDoctorActivity activity) {

    }

    @Override
    public void onItemClick(View child, int position) {

    }
}
