/*
 * When subtitleText is tapped, sends the chosen MR numbers with the mobile number to the
 * account-creation endpoint. The loading dots are shown and started before the call is queued.
 * AccountCreateCallback stops and hides them on both success and failure.
 */
package app.signup.account;

import android.view.View;

import b.b0.AppUtils;

import app.model.patientaccount.PatAccCreateListResponse;
import app.network.ApiClient;

import retrofit2.Call;

public class SendAccountListClickListener implements View.OnClickListener {

    public final AccountListFragment fragment;

    public SendAccountListClickListener(AccountListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.loadingDots.setAlpha(1f);
        fragment.binding.loadingDots.setVisibility(View.VISIBLE);
        AppUtils.startLoading(fragment.binding.loadingDots);

        // The call carries whatever the fragment's selectedIds holds at tap time, which may be
        // empty.
        Call<PatAccCreateListResponse> call = ApiClient.getInstance().getPrimaryApi().sendMrListForAccount(fragment.selectedIds, fragment.mobileNumber);
        call.enqueue(new AccountCreateCallback(fragment));
    }
}
