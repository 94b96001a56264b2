/*
 * Sends the typed mobile number for an SMS code, locking the form and starting the bouncing dots
 * while the request runs, and hands the reply to SignUpCallback. viewsEnable reverses each of
 * those steps so the user can send again.
 */
package com.lorrefen.appointment.ui.auth.signup;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarBinding;
import app.network.ApiClient;
import app.signup.account.SignUpCallback;
import app.ui.base.BaseActivity;
import app.util.AlertHelper;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

/**
 * Patient sign-up: the mobile number is sent for an SMS code, and SignUpCallback shows the code
 * screen, then the account screens, in signUpContainer. The portal's reply is kept in the fields
 * SignUpCallback fills: phoneNumber, message, and phoneError and error for
 * the two error messages. The code itself is not kept: the portal checks the one the user types.
 */
public class SignUpActivity extends BaseActivity {

    public ToolbarBinding binding;
    public AlertHelper messageDialog;
    public String phoneNumber;
    public String message;
    public String phoneError;
    public String error;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        init();
        setUpListeners();
    }

    @Override
    public void init() {
        messageDialog = new AlertHelper();
    }

    @Override
    public void setUpListeners() {
        binding.backButton.setOnClickListener(view -> popBackStack());
        binding.continueButton.setOnClickListener(view -> {
            AppUtils.hideKeyboard(this);
            // The button and the field stay disabled until viewsEnable runs, so a second tap or an
            // edit cannot send another number while the first request is pending.
            binding.continueButton.setEnabled(false);
            binding.mobileEditText.setEnabled(false);
            binding.loadingDots.setVisibility(View.VISIBLE);
            AppUtils.startLoading(binding.loadingDots);
            // The number is only trimmed of surrounding spaces; nothing checks its format before
            // it is sent.
            ApiClient.getInstance().getPrimaryApi().sendMobileNo(binding.mobileEditText.getText().toString().trim())
                    .enqueue(new SignUpCallback(this));
        });
    }

    /**
     * Undoes the click handler's loading state step for step, stopping the animator before the
     * dots are hidden.
     */
    public void viewsEnable() {
        AppUtils.stopLoading(binding.loadingDots);
        binding.loadingDots.setVisibility(View.INVISIBLE);
        binding.continueButton.setEnabled(true);
        binding.mobileEditText.setEnabled(true);
    }
}
