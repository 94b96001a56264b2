/*
 * Login screen click handler that opens SignUpActivity as a separate activity, building the intent
 * from LoginFragment.getActivityContext and starting it from the fragment.
 */
package app.ui.auth;

import android.content.Intent;
import android.view.View;

import com.lorrefen.appointment.ui.auth.signup.SignUpActivity;

public class SignUpClickListener implements View.OnClickListener {

    public final LoginFragment loginFragment;

    public SignUpClickListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onClick(View view) {
        Intent openSignUpActivity = new Intent(LoginFragment.getActivityContext(loginFragment), SignUpActivity.class);
        loginFragment.startActivity(openSignUpActivity);
    }
}
