/*
 * Login button handler that delegates to LoginFragment's static performLogin, passing the fragment
 * it was built with.
 */
package app.ui.auth;

import android.view.View;

public class LoginClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public LoginClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        LoginFragment.performLogin(loginFragment);
    }
}
