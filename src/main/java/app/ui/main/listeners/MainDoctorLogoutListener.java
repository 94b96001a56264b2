/*
 * Logs the doctor out from the drawer. It closes the drawer, marks the shared session signed out
 * and removes the stored user data key with a synchronous commit. It then opens the sign-in
 * screen, flagged as coming from logout.
 */
package app.ui.main.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import app.prefs.PrefsHelper;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.hospital.R;

public class MainDoctorLogoutListener implements View.OnClickListener {

    public final MainDoctorActivity activity;

    public MainDoctorLogoutListener(MainDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        // The dashboard's sessionManager is marked signed out and its stored user data removed.
        MainDoctorActivity.sessionManager.setSignInStatus(false);
        PrefsHelper sessionManager = MainDoctorActivity.sessionManager;
        SharedPreferences.Editor editor = sessionManager.prefs.edit();
        editor.remove(sessionManager.context.getString(R.string.user_data));
        // commit writes synchronously, so the user data is gone before the sign-in screen starts.
        editor.commit();
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(activity.getString(R.string.is_from_logout), true);
        // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so Back from the
        // sign-in screen cannot return to the dashboard.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
