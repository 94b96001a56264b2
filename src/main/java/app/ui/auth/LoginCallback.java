/*
 * Handles the Retrofit reply to the login call started from LoginPermissionsListener. A body with
 * a true status and a non-empty user type marks the session signed in, tells the fragment's
 * listener and saves the user as JSON in preferences. Other replies hide the progress indicator
 * and show a toast. onFailure picks its toast from the exception type and the connection state.
 */
package app.ui.auth;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.hospital.R;
import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.model.ApiResponse;
import app.data.model.UserInfo;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;

public class LoginCallback implements Callback<ApiResponse> {


    /**
     * Gives the callback the progress indicator, listener and activity it uses for feedback; it
     * stays referenced until the call completes.
     */
    public final LoginFragment loginFragment;

    public LoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
        // Retrofit returns a null body for non-2xx replies or an empty body, and such a reply ends
        // in the generic message at the bottom.
        ApiResponse apiResponse = response.body();
        if (apiResponse != null) {
            if (apiResponse.status) {
                // Progress is hidden before the user type is checked, so both of its outcomes
                // leave the indicator hidden.
                loginFragment.hideProgress();
                UserInfo userInfo = apiResponse.data;
                // a login is only accepted when the user type is present
                if (!TextUtils.isEmpty(userInfo.userType) && userInfo.userType != null && !userInfo.userType.equals("")) {
                    //set user sign in status to true
                    AuthActivity.userSession.setSignInStatus(true);
                    // The host is told before the preferences are written; it routes by the user
                    // it is handed, and the new screen starts after this callback returns.
                    loginFragment.listener.onLoginSuccess(userInfo);
                    // store the user data as JSON in the preferences
                    PrefsHelper userSession = AuthActivity.userSession;
                    // commit writes synchronously, so the JSON is stored under the user_data
                    // resource key before this method returns.
                    SharedPreferences.Editor editor = userSession.prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(userInfo);
                    editor.putString(userSession.context.getString(R.string.user_data), json);
                    editor.commit();
                } else {
                    loginFragment.hideProgress();
                    Toast.makeText(loginFragment.activity, "Couldn't found user type", Toast.LENGTH_SHORT).show();
                }
            } else if (!apiResponse.status) {
                // If user inserted wrong credentials
                loginFragment.hideProgress();
                Toast.makeText(loginFragment.activity, "User ID or password is wrong", Toast.LENGTH_SHORT).show();
            } else if (!NetworkUtils.isConnected()) {
                Toast.makeText(LoginFragment.getLoginErrorContext(loginFragment), "Please check your internet connection", Toast.LENGTH_SHORT).show();
            } else {
                loginFragment.hideProgress();
                Toast.makeText(loginFragment.activity, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
            }
        } else {
            loginFragment.hideProgress();
            Toast.makeText(loginFragment.activity, "Something Went Wrong ", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
        loginFragment.hideProgress();
        // A timeout is checked first, so it shows the retry message even while offline; any other
        // failure while online shows the credentials message.
        if (t instanceof SocketTimeoutException)
            Toast.makeText(loginFragment.activity, "Login Failed Please Try Again", Toast.LENGTH_SHORT).show();
        else if (!NetworkUtils.isConnected())
            Toast.makeText(loginFragment.activity, "Please check internet connection", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(loginFragment.activity, "Email or password is wrong", Toast.LENGTH_SHORT).show();
    }
}
