/*
 * Click handler that opens the signup screen as a fragment on the host activity, tagged with
 * SignupFragment's simple name.
 */
package app.ui.auth;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrefen.hospital.R;

import app.signup.account.SignupFragment;

/**
 * Adds SignupFragment over the auth container instead of replacing, so the login fragment stays
 * underneath.
 */
public class OpenFragmentClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public OpenFragmentClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity hostActivity = LoginFragment.getHostActivity(loginFragment);
        Fragment fragment = new SignupFragment();
        FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
        // The tag lets the signup fragment be found later by findFragmentByTag.
        transaction.add(R.id.authContainer, fragment, SignupFragment.class.getSimpleName());
        // Adding to the back stack lets back remove the signup fragment and show the login screen
        // again.
        transaction.addToBackStack(null);
        // The commit goes through b.b0.AppUtils with the host activity instead of calling commit
        // on the transaction.
        b.b0.AppUtils.commit(hostActivity, transaction);
    }
}
