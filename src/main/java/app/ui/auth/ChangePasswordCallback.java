/*
 * Handles the reply to the change-password call. Every outcome first calls showForm, which stops
 * the spinner and re-enables submit. A failure then swaps the form for the message text, while any
 * reply is reported in an alert.
 */
package app.ui.auth;

import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;

import app.model.changepass.ChangePassModel;
import app.network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordCallback implements Callback<ChangePassModel>
{
    public final ChangePasswordFragment fragment;
    
    public ChangePasswordCallback(final ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onFailure(final Call<ChangePassModel> call, final Throwable t) {
        this.fragment.showForm();
        // Timeouts and lost connectivity share the internet message; every other failure shows the
        // no-data text.
        if (t instanceof SocketTimeoutException || !NetworkUtils.isNetworkAvailable()) {
            fragment.noDataText.setText(fragment.getString(R.string.please_check_internet_connection));
        }
        else {
            this.fragment.noDataText.setText(R.string.no_data_found);
        }
        // Runs after showForm, so the form content ends up hidden and only the message text is
        // visible.
        ChangePasswordFragment.showErrorState(this.fragment);
    }
    
    @Override
    public void onResponse(final Call<ChangePassModel> call, final Response<ChangePassModel> response) {
        this.fragment.showForm();
        if (response.body() != null) {
            if (response.body().status) {
                fragment.messenger.showAlert(fragment.activity, response.body().message);
                // The inputs are cleared only when the server reports success, so a rejected
                // attempt keeps the typed passwords for correction.
                this.fragment.newPasswordInput.setText("");
                this.fragment.oldPasswordInput.setText("");
                this.fragment.confirmPasswordInput.setText("");
            }
            else {
                fragment.messenger.showAlert(fragment.activity, response.body().message);
            }
        }
        else {
            fragment.messenger.showAlert(fragment.activity, fragment.getString(R.string.pass_change_fail));
        }
    }
}
