/*
 * Handles the reply to the sign-up phone-number request for SignUpActivity. Both callbacks first
 * call viewsEnable() so the activity's controls come back whatever the outcome. When the status is
 * true and the message equals "OTP sent via SMS." (ignoring case), the phone number is passed to a
 * new ReadOtpFragment in the sign-up container. Otherwise field errors from the body are shown as
 * alerts, and a missing body or a false status gives a generic error.
 */
package app.signup.account;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import b.b0.AppUtils;

import com.lorrefen.appointment.ui.auth.signup.SignUpActivity;
import com.lorrefen.hospital.R;

import app.auth.otp.OtpResponse;
import app.network.NetworkUtils;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpCallback implements Callback<OtpResponse> {

    public final SignUpActivity activity;

    public SignUpCallback(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        activity.viewsEnable();
        if (response.body() != null) {
            if (response.body().status) {
                // The phone number is updated only when the server returns a non-empty one;
                // otherwise the activity's earlier value is passed on.
                if (!TextUtils.isEmpty(response.body().data.phoneNumber)) {
                    activity.phoneNumber = response.body().data.phoneNumber;
                }
                if (!TextUtils.isEmpty(response.body().message)) {
                    activity.message = response.body().message;
                    if (activity.message.equalsIgnoreCase("OTP sent via SMS.")) {
                        Fragment fragment = new ReadOtpFragment();
                        Bundle args = new Bundle();
                        args.putString("phone_number", activity.phoneNumber);
                        fragment.setArguments(args);
                        AppUtils.replaceFragment(activity, fragment, R.id.signUpContainer, false);
                    } else {
                        // With a different message and no errors object, the method returns
                        // without any alert, leaving the user on the same screen.
                        if (response.body().errors == null) {
                            return;
                        }
                        // phoneError and error are checked separately, so a reply that carries
                        // both shows two alerts one after the other.
                        if (!TextUtils.isEmpty(response.body().errors.phoneError)) {
                            activity.phoneError = response.body().errors.phoneError;
                            activity.messageDialog.showAlert(activity, activity.phoneError);
                        }
                        if (!TextUtils.isEmpty(response.body().errors.error)) {
                            activity.error = response.body().errors.error;
                            activity.messageDialog.showAlert(activity, activity.error);
                        }
                    }
                } else {
                    // Unlike the branch above, a missing message with no errors object still shows
                    // the generic alert.
                    if (response.body().errors == null) {
                        activity.messageDialog.showAlert(activity, activity.getString(R.string.something_went_wrong));
                        return;
                    }
                    if (!TextUtils.isEmpty(response.body().errors.phoneError)) {
                        activity.phoneError = response.body().errors.phoneError;
                        activity.messageDialog.showAlert(activity, activity.phoneError);
                    }
                    if (!TextUtils.isEmpty(response.body().errors.error)) {
                        activity.error = response.body().errors.error;
                        activity.messageDialog.showAlert(activity, activity.error);
                    }
                }
            } else {
                activity.messageDialog.showAlert(activity, activity.getString(R.string.something_went_wrong));
            }
        } else {
            activity.messageDialog.showAlert(activity, activity.getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        activity.viewsEnable();
        // A timeout always gives the connectivity message. Other failures use
        // NetworkUtils.isConnected() to choose between the generic and the connectivity message.
        if (t instanceof SocketTimeoutException) {
            activity.messageDialog.showAlert(activity, activity.getString(R.string.please_check_internet_connection));
        } else {
            if (NetworkUtils.isConnected()) {
                activity.messageDialog.showAlert(activity, activity.getString(R.string.something_went_wrong));
            } else {
                activity.messageDialog.showAlert(activity, activity.getString(R.string.please_check_internet_connection));
            }
        }
    }

}
