/*
 * Handles the server reply to the request that creates accounts for the chosen MR numbers, which
 * SendAccountListClickListener sends. Both callbacks first stop and hide the loading dots that the
 * click listener started, so the fragment is never left showing them. When the body has a true
 * status and non-null data, the created items are stored on the fragment and passed to a new
 * PatientAccountListFragment, which replaces the current screen in the sign-up container. A
 * missing body, a false status or a network failure shows an alert instead.
 */
package app.signup.account;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

import app.model.patientaccount.PatAccCreateListResponse;
import app.ui.base.BaseActivity;
import app.network.NetworkUtils;

import java.io.Serializable;
import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountCreateCallback implements Callback<PatAccCreateListResponse> {

    public final AccountListFragment fragment;

    public AccountCreateCallback(AccountListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PatAccCreateListResponse> call, Response<PatAccCreateListResponse> response) {
        AppUtils.stopLoading(fragment.binding.loadingDots);
        fragment.binding.loadingDots.setAlpha(1f);
        fragment.binding.loadingDots.setVisibility(View.INVISIBLE);
        if (response.body() != null) {
            if (response.body().status) {
                // When status is true but data is null, no alert is shown and the screen stays as
                // it is, with only the loading dots hidden.
                if (response.body().data != null) {
                    fragment.createdAccounts = response.body().data;
                    BaseActivity activity = fragment.activity;
                    Fragment listFragment = new PatientAccountListFragment();
                    Bundle args = new Bundle();
                    // The list goes into the Bundle as a Serializable under "patAccCreatedList";
                    // the cast throws at runtime if the list's concrete type does not implement
                    // Serializable.
                    args.putSerializable("patAccCreatedList", (Serializable) fragment.createdAccounts);
                    listFragment.setArguments(args);
                    AppUtils.replaceFragment(activity, listFragment, R.id.signUpContainer, false);
                }
            } else {
                fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.no_data_found));
            }
        } else {
            fragment.messageDialog.showAlert(fragment.activity, fragment.getString(R.string.no_data_found));
        }
    }

    @Override
    public void onFailure(Call<PatAccCreateListResponse> call, Throwable throwable) {
        AppUtils.stopLoading(fragment.binding.loadingDots);
        fragment.binding.loadingDots.setAlpha(1f);
        fragment.binding.loadingDots.setVisibility(View.INVISIBLE);
        // A timeout always gives the connectivity message. Other failures ask
        // NetworkUtils.isConnected(): a generic error when connected, the connectivity message
        // when offline.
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
