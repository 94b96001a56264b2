/*
 * Logs the patient out from the drawer. It closes the drawer and marks both
 * AuthActivity.userSession and MainActivity.sessionManager signed out. It removes the stored user
 * data key with a synchronous commit, then restarts at the sign-in screen in a cleared task with
 * the from-logout extra set.
 */
package app.ui.main.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;

import app.prefs.PrefsHelper;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.hospital.R;

public class MainLogoutListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainLogoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawer(Gravity.LEFT);
        AuthActivity.userSession.setSignInStatus(false);
        PrefsHelper sessionManager = MainActivity.sessionManager;
        SharedPreferences.Editor editor = sessionManager.prefs.edit();
        editor.remove(sessionManager.context.getString(R.string.user_data));
        // commit writes synchronously, so the user data is removed before the sign-in screen
        // starts.
        editor.commit();
        MainActivity.sessionManager.setSignInStatus(false);
        Intent intent = new Intent(activity, AuthActivity.class);
        intent.putExtra(activity.getString(R.string.is_from_logout), true);
        // NEW_TASK with CLEAR_TASK finishes the current task, so Back cannot lead from sign-in to
        // the main screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
