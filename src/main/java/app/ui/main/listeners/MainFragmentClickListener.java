/*
 * Closes the drawer and shows the change-password fragment in the main container, passing the
 * current user id as its "param1" argument.
 */
package app.ui.main.listeners;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.b0.AppUtils;

import app.ui.auth.ChangePasswordFragment;

import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.hospital.R;

public class MainFragmentClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainFragmentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerLayout.closeDrawer(Gravity.LEFT);

        // The arguments are set before addFragment so the fragment has them when it is created.
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("param1", activity.userId);
        fragment.setArguments(bundle);
        AppUtils.addFragment(activity, (Fragment) fragment, R.id.mainContainer, true);
    }
}
