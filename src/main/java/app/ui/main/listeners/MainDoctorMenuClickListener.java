/*
 * Opens the doctor dashboard's navigation drawer from the left edge when the attached view is
 * clicked.
 */
package app.ui.main.listeners;

import android.view.Gravity;
import android.view.View;

import com.lorrefen.appointment.ui.main.MainDoctorActivity;

public class MainDoctorMenuClickListener implements View.OnClickListener {

    public final MainDoctorActivity activity;

    public MainDoctorMenuClickListener(MainDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
