/*
 * Login screen click handler that adds a new ForgotPasswordFragment to the auth container through
 * b.b0.AppUtils.addFragment, passing true as its last argument.
 */
package app.ui.auth;

import android.view.View;

import com.lorrefen.hospital.R;

public class ForgotPasswordClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public ForgotPasswordClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        b.b0.AppUtils.addFragment(LoginFragment.getParentActivity(loginFragment), new ForgotPasswordFragment(), R.id.authContainer, true);

    }
}
