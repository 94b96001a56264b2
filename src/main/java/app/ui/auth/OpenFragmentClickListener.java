package app.ui.auth;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrefen.hospital.R;

import app.ui.auth.signup.SignUpFragment;

/**
 * Adds SignUpFragment over the auth container instead of replacing, so the login fragment stays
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
        Fragment fragment = new SignUpFragment();
        FragmentTransaction transaction = hostActivity.getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.authContainer, fragment, SignUpFragment.class.getSimpleName());
        // The back-stack entry lets Back remove the sign-up fragment; its tag is the simple class
        // name.
        transaction.addToBackStack(null);
        b.b0.t.d(hostActivity, transaction);
    }
}
