/*
 * A dashboard adapter click listener for the main screen whose constructor keeps nothing and whose
 * onItemClick does nothing.
 */
package app.ui.main.listeners;

import android.view.View;

import app.ui.main.common.DashboardAdapter;

import com.lorrefen.appointment.ui.main.MainActivity;

public class MainNoOpItemClickListener implements DashboardAdapter.OnItemClickListener {

    public MainNoOpItemClickListener(MainActivity activity) {

    }

    @Override
    public void onItemClick(View child, int position) {

    }
}
