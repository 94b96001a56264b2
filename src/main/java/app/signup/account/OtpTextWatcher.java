/*
 * Watches the OTP field and starts verification as soon as the text is exactly four characters
 * long. It shows the loading dots and sends the request, and OtpVerifyCallback handles the reply.
 * Any other length does nothing, so typing a fifth character never sends a request.
 */
package app.signup.account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import b.b0.AppUtils;

public class OtpTextWatcher implements TextWatcher
{
    public final ReadOtpFragment fragment;
    
    public OtpTextWatcher(final ReadOtpFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        final String otp = editable.toString();
        // This is checked after every edit. Deleting from five characters back to four therefore
        // sends the request again, as does any edit that leaves the length at four.
        if (otp.length() == 4) {
            final ReadOtpFragment fragment = this.fragment;
            // Prefix the phone number with a leading zero
            final String mobileNumber = app.util.ItemUtils.newBuilder("0").append(fragment.phoneNumber).toString();
            // Alpha is forced to fully opaque before the dots are shown, so they are visible
            // whatever alpha they had before.
            fragment.binding.loadingDots.setAlpha(1.0f);
            fragment.binding.loadingDots.setVisibility(View.VISIBLE);
            AppUtils.startLoading(fragment.binding.loadingDots);
            // The portal checks the code as typed; OtpVerifyCallback shows its answer
            app.network.ApiClient.getInstance().getPrimaryApi().verifyOtp(mobileNumber, otp).enqueue(new OtpVerifyCallback(fragment, mobileNumber));
        }
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
    }
}
