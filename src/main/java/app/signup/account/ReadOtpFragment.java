/*
 * Screen where the user enters the OTP sent during sign-up. onCreate takes the phone number from
 * the "phone_number" argument that SignUpCallback sets. onCreateView shows that number in
 * titleText, or hides the title when it is absent. Text changes in pinEntry go to OtpTextWatcher.
 * OtpVerifyCallback later writes accountList, statusMessage and dialogMessage here and uses
 * binding and messageDialog.
 */
package app.signup.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrefen.hospital.R;

import app.databinding.PinEntryBinding;
import app.relative.RelativeData;
import app.ui.base.BaseFragment;
import app.util.AlertHelper;

import java.util.ArrayList;
import java.util.List;

public class ReadOtpFragment extends BaseFragment {

    public PinEntryBinding binding;
    public String phoneNumber;
    public AlertHelper messageDialog;
    public List<RelativeData> accountList;
    public String dialogMessage;
    public String statusMessage;

    public ReadOtpFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PinEntryBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_read_otp, container, false);
        messageDialog = new AlertHelper();
        // Reset on each view creation. OtpVerifyCallback replaces it only with a non-empty server
        // list, so otherwise this empty list is what gets passed on.
        accountList = new ArrayList<>();

        if (!TextUtils.isEmpty(phoneNumber)) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(phoneNumber);
        } else {
            binding.titleText.setVisibility(View.GONE);
        }

        binding.pinEntry.addTextChangedListener(new OtpTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // An empty or missing argument leaves phoneNumber null, which hides the title.
            if (!TextUtils.isEmpty(getArguments().getString("phone_number"))) {
                this.phoneNumber = getArguments().getString("phone_number");
            }
        }
    }
}
