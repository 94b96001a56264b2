/*
 * Opens the main screen's navigation drawer from the left edge when the attached view is clicked.
 */
package app.ui.main.listeners;

import android.view.Gravity;
import android.view.View;

import com.lorrefen.appointment.ui.main.MainActivity;

public class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
