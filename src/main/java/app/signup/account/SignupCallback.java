/*
 * Handles the reply to the account request sent by SignupSubmitClickListener. Both paths first
 * call hideProgress, so the form becomes editable again before anything is reported. A network
 * failure becomes a toast chosen by its cause. A rejected request puts the first server field
 * error on its input, while success or an empty body ends in a toast.
 */
package app.signup.account;

import android.widget.Toast;

import java.net.SocketTimeoutException;

import app.model.request.RequestErrors;
import app.model.request.RequestResponse;
import app.network.NetworkUtils;
import app.ui.base.BaseActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignupCallback implements Callback<RequestResponse>
{
    public final SignupFragment fragment;
    
    public SignupCallback(final SignupFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onFailure(final Call<RequestResponse> call, final Throwable t) {
        this.fragment.hideProgress();
        BaseActivity baseActivity = null;
        String message = null;
        // The timeout check comes before the connectivity check. A timeout while offline therefore
        // reads as a failed request rather than as a connection problem.
        if (t instanceof SocketTimeoutException) {
            baseActivity = this.fragment.activity;
            message = "Request Failed Please Try Again";
        }
        else if (!NetworkUtils.isNetworkAvailable()) {
            baseActivity = this.fragment.activity;
            message = "Please check internet connection";
        }
        else {
            baseActivity = this.fragment.activity;
            message = "Something Went Wrong";
        }
        Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onResponse(final Call<RequestResponse> call, final Response<RequestResponse> response) {
        this.fragment.hideProgress();
        final RequestResponse requestResponse = response.body();
        BaseActivity baseActivity;
        String message;
        if (requestResponse != null) {
            if (!requestResponse.status) {
                // A missing errors object is replaced by a fresh one, so the field lookups below
                // never dereference null.
                final RequestErrors errors = requestResponse.errors != null ? requestResponse.errors : new RequestErrors();
                final String employeeEmail = errors.employeeEmail;
                // Fields are tried in the order email, id, name, phone, and only the first one
                // with an error is marked and focused. The method returns at that point, so no
                // toast appears, and any later field errors show up only after the form is sent
                // again.
                if (employeeEmail != null) {
                    this.fragment.binding.empEmailInput.setError(employeeEmail);
                    this.fragment.binding.empEmailInput.requestFocus();
                    return;
                }
                final String employeeId = errors.employeeId;
                if (employeeId != null) {
                    this.fragment.binding.empIdInput.setError(employeeId);
                    this.fragment.binding.empIdInput.requestFocus();
                    return;
                }
                final String employeeName = errors.employeeName;
                if (employeeName != null) {
                    this.fragment.binding.empNameInput.setError(employeeName);
                    this.fragment.binding.empNameInput.requestFocus();
                    return;
                }
                final String employeePhone = errors.employeePhone;
                if (employeePhone != null) {
                    this.fragment.binding.empPhoneInput.setError(employeePhone);
                    this.fragment.binding.empPhoneInput.requestFocus();
                    return;
                }
                baseActivity = this.fragment.activity;
                message = "Request Fail";
            }
            else {
                baseActivity = this.fragment.activity;
                message = "Request has been sent";
            }
        }
        else {
            // Retrofit leaves the body null for non-2xx replies, so HTTP error responses end here
            // as well as empty bodies.
            baseActivity = this.fragment.activity;
            message = "Request Fail Please Try Again";
        }
        Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
    }
}
