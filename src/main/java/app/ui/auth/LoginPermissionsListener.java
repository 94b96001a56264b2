/*
 * Runs the login once Dexter reports that every requested permission is granted. It copies the
 * email and password into the fragment and shows or hides each field's error text. It blocks the
 * request only when the password is shorter than four characters. A valid form shows the progress
 * bar, locks the button and inputs, and enqueues a login call on the primary API with a
 * LoginCallback. A permanently denied permission opens the fragment's permission dialog.
 */
package app.ui.auth;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.lorrefen.hospital.R;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import retrofit2.Call;

import app.data.model.ApiResponse;
import app.network.ApiClient;

public class LoginPermissionsListener implements MultiplePermissionsListener {

    public final LoginFragment loginFragment;

    public LoginPermissionsListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
            loginFragment.email = loginFragment.emailInput.getText().toString();
            loginFragment.password = loginFragment.passwordInput.getText().toString();
            // An empty email only shows its error text and does not stop the request below.
            if (!TextUtils.isEmpty(loginFragment.email)) {
                loginFragment.invalidEmailText.setVisibility(View.GONE);
            } else {
                loginFragment.invalidEmailText.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(loginFragment.password) || loginFragment.password.equals("")) {
                loginFragment.invalidPasswordText.setVisibility(View.VISIBLE);
            } else {
                loginFragment.invalidPasswordText.setVisibility(View.GONE);
            }
            boolean validateLogin = true;
            // Only this check sets validateLogin: abc with 3 characters fails and keeps the error
            // text, while abcd with 4 passes and hides it. An empty password gets this message in
            // place of its earlier one.
            if (loginFragment.password.length() < 4) {
                loginFragment.invalidPasswordText.setText("Password should be greater than 4");
                loginFragment.invalidPasswordText.setVisibility(View.VISIBLE);
                validateLogin = false;
            } else {
                loginFragment.invalidPasswordText.setVisibility(View.GONE);
            }
            if (validateLogin) {
                loginFragment.progressBar.setVisibility(View.VISIBLE);
                loginFragment.progressBar.setEnabled(true);
                // The progress bar tint is applied only on API 23 and above, using a colour from
                // the fragment context's resources.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    loginFragment.progressBar.getIndeterminateDrawable().setColorFilter(loginFragment.getContext().getResources().getColor(R.color.white1), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
                // The button and both inputs are disabled so the values cannot change while the
                // call is in flight.
                loginFragment.loginButton.setEnabled(false);
                loginFragment.emailInput.setEnabled(false);
                loginFragment.passwordInput.setEnabled(false);
                // Sends the device id from the fragment's prefs and a fixed fourth argument;
                // Retrofit runs the call in the background and delivers the result to
                // LoginCallback on the main thread.
                Call<ApiResponse> call = ApiClient.getInstance().getPrimaryApi().userLogin(loginFragment.email, loginFragment.password, LoginFragment.prefs.getAndroidId(), "AUTH_KEY_PLACEHOLDER");
                call.enqueue(new LoginCallback(loginFragment));
            }
        }
        // Checked whether or not a login was started above.
        if (report.isAnyPermissionPermanentlyDenied()) {
            LoginFragment.showPermissionDialog(loginFragment);
        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        token.continuePermissionRequest();
    }
}
