package app.ui.auth;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.util.ItemUtils;
import app.model.changepass.ChangePassModel;

import com.lorrefen.hospital.R;

import retrofit2.Call;

public class ChangePasswordClickListener implements View.OnClickListener
{
    public final ChangePasswordFragment fragment;
    
    public ChangePasswordClickListener(final ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        final ChangePasswordFragment fragment = this.fragment;
        if (!ItemUtils.isEmpty(fragment.oldPasswordInput)) {
            fragment.oldPassword = fragment.oldPasswordInput.getText().toString();
        }
        else {
            fragment.oldPassword = null;
            fragment.oldPasswordInput.setError(fragment.getString(R.string.hint_old_password));
        }
        final ChangePasswordFragment fragment2 = this.fragment;
        if (!ItemUtils.isEmpty(fragment2.newPasswordInput)) {
            fragment2.newPassword = fragment2.newPasswordInput.getText().toString();
        }
        else {
            fragment2.newPassword = null;
            fragment2.newPasswordInput.setError(fragment2.getString(R.string.enter_password));
        }
        final ChangePasswordFragment fragment3 = this.fragment;
        if (!ItemUtils.isEmpty(fragment3.confirmPasswordInput)) {
            fragment3.confirmPassword = fragment3.confirmPasswordInput.getText().toString();
        }
        else {
            fragment3.confirmPassword = null;
            fragment3.confirmPasswordInput.setError(fragment3.getString(R.string.hint_confirm_password));
        }
        final ChangePasswordFragment fragment4 = this.fragment;
        if (!TextUtils.isEmpty(fragment4.confirmPassword) && !TextUtils.isEmpty(fragment4.newPassword) && fragment4.confirmPassword.equals(fragment4.newPassword)) {
            fragment4.passwordsMatch = true;
        }
        else {
            fragment4.passwordsMatch = false;
            Toast.makeText(fragment4.activity, "Password does not match", 0).show();
        }
        final ChangePasswordFragment fragment5 = this.fragment;
        if (fragment5.passwordsMatch) {
            if (TextUtils.isEmpty(fragment5.oldPassword)) {
                return;
            }
            final Call<ChangePassModel> changePass = app.network.ApiClient.getInstance().getPrimaryApi().changePass(fragment5.userId, fragment5.oldPassword, fragment5.newPassword, fragment5.getString(R.string.user_type));
            fragment5.progressBar.setEnabled(true);
            fragment5.progressBar.getIndeterminateDrawable().setColorFilter(fragment5.activity.getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
            fragment5.progressBar.setVisibility(View.VISIBLE);
            fragment5.submitButton.setEnabled(false);
            if (fragment5.progressBar.isEnabled()) {
                fragment5.noDataText.setVisibility(8);
            }
            changePass.enqueue(new ChangePasswordCallback(fragment5));
        }
        else {
            this.fragment.newPasswordInput.setError("new password and confirm password not matched");
            this.fragment.confirmPasswordInput.setError("new password and confirm password not matched");
        }
    }
}
