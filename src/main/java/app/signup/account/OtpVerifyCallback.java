/*
 * Handles the reply to an OTP check. Both callbacks first stop and hide ReadOtpFragment's loading
 * dots. A reply whose message equals "OTP verified." (ignoring case) opens AccountListFragment
 * with the returned accounts and the mobile number given to the constructor. Any other message
 * clears the PIN field and shows the OTP error. A missing body or a false status shows a generic
 * alert, and network failures are split into connectivity and generic messages.
 */
package app.signup.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

import app.relative.RelativeResponse;
import app.ui.base.BaseActivity;
import app.util.AlertHelper;
import app.network.NetworkUtils;

import java.io.Serializable;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtpVerifyCallback implements Callback<RelativeResponse> {

    public final ReadOtpFragment fragment;
    public final String mobileNumber;

    public OtpVerifyCallback(ReadOtpFragment fragment, String mobileNumber) {
        this.fragment = fragment;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponse(Call<RelativeResponse> call, Response<RelativeResponse> response) {
        AppUtils.stopLoading(fragment.binding.loadingDots);
        fragment.binding.loadingDots.setAlpha(1f);
        fragment.binding.loadingDots.setVisibility(View.INVISIBLE);
        if (response.body() != null) {
            if (response.body().status) {
                // An empty or missing data list keeps the fragment's previous accountList.
                // ReadOtpFragment sets that to an empty list when its view is created, so
                // AccountListFragment then shows its empty state.
                if (response.body().data != null && response.body().data.size() != 0) {
                    fragment.accountList = response.body().data;
                }
                if (!TextUtils.isEmpty(response.body().message)) {
                    fragment.statusMessage = response.body().message;
                    // Navigation depends on this exact text, not only on status, so a true status
                    // with any other message is handled as a rejected code.
                    if (fragment.statusMessage.equalsIgnoreCase("OTP verified.")) {
                        BaseActivity activity = fragment.activity;
                        Fragment listFragment = new AccountListFragment();
                        Bundle args = new Bundle();
                        args.putSerializable("paramAccountList", (Serializable) fragment.accountList);
                        // Stored as a Serializable, but the value is a String, so
                        // AccountListFragment's getString("mobileNum") still returns it.
                        args.putSerializable("mobileNum", mobileNumber);
                        listFragment.setArguments(args);
                        AppUtils.replaceFragment(activity, listFragment, R.id.signUpContainer, false);
                    } else {
                        // The entry is cleared so a fresh code can be typed; an alert follows only
                        // when errors.otpError is non-empty.
                        fragment.binding.pinEntry.setText(null);
                        if (response.body().errors != null) {
                            if (!TextUtils.isEmpty(response.body().errors.otpError)) {
                                fragment.dialogMessage = response.body().errors.otpError;
                                new AlertHelper().showAlert(fragment.activity, fragment.dialogMessage);
                            }
                        }

                    }
                } else {
                    // With no message, otpError is shown if present and a generic error otherwise;
                    // when errors is null, no alert appears at all.
                    if (response.body().errors != null) {
                        if (!TextUtils.isEmpty(response.body().errors.otpError)) {
                            fragment.dialogMessage = response.body().errors.otpError;
                            new AlertHelper().showAlert(fragment.activity, fragment.dialogMessage);
                        } else {
                            fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.something_went_wrong));
                        }

                    }
                }
            } else {
                fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.something_went_wrong));
            }
        } else {
            fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.something_went_wrong));
        }

    }

    @Override
    public void onFailure(Call<RelativeResponse> call, Throwable throwable) {
        AppUtils.stopLoading(fragment.binding.loadingDots);
        fragment.binding.loadingDots.setAlpha(1f);
        fragment.binding.loadingDots.setVisibility(View.INVISIBLE);
        // Same failure split as the sign-up callbacks: a timeout means connectivity, and other
        // errors depend on NetworkUtils.isConnected().
        if (throwable instanceof SocketTimeoutException) {
            fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.please_check_internet_connection));
        } else {
            if (NetworkUtils.isConnected()) {
                fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.something_went_wrong));
            } else {
                fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.please_check_internet_connection));
            }
        }
    }
}
