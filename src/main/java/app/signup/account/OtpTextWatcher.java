package app.signup.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import b.b0.t;

import com.lorrefen.hospital.R;

import app.util.AlertHelper;

public class OtpTextWatcher implements TextWatcher
{
    public final ReadOtpFragment fragment;
    
    public OtpTextWatcher(final ReadOtpFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void afterTextChanged(final Editable editable) {
        final String string = editable.toString();
        if (string.length() == 4) {
            if (!TextUtils.isEmpty(this.fragment.otp)) {
                if (string.equalsIgnoreCase(this.fragment.otp)) {
                    final ReadOtpFragment fragment = this.fragment;
                    // Prefix the phone number with a leading zero
                    final String string2 = app.util.ItemUtils.newBuilder("0").append(fragment.phoneNumber).toString();
                    fragment.binding.loadingDots.setAlpha(1.0f);
                    fragment.binding.loadingDots.setVisibility(View.VISIBLE);
                    t.g(fragment.binding.loadingDots);
                    app.network.ApiClient.getInstance().getPrimaryApi().verifyOtp(string2, fragment.otp).enqueue(new OtpVerifyCallback(fragment, string2));
                }
                else {
                    this.fragment.binding.pinEntry.setText(null);
                    final AlertHelper messageDialog = this.fragment.messageDialog;
                    final ReadOtpFragment fragment2 = this.fragment;
                    messageDialog.showMessage(fragment2.activity, fragment2.getString(R.string.sms_code_not_verified));
                }
            }
            else {
                this.fragment.binding.pinEntry.setText(null);
                final AlertHelper messageDialog2 = this.fragment.messageDialog;
                final ReadOtpFragment fragment3 = this.fragment;
                messageDialog2.showMessage(fragment3.activity, fragment3.getString(R.string.click_ok));
            }
        }
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
