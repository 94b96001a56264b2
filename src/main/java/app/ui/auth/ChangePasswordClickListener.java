/*
 * Validates the change-password form and sends the request. Each of the three inputs is either
 * copied into the fragment or, when empty, set to null and marked with an error. All three are
 * checked, so every empty field is marked at once. The request goes out only when the new and
 * confirm passwords match and the old password is present, and ChangePasswordCallback restores the
 * form afterwards.
 */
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
        if (!ItemUtils.isEmpty(fragment.newPasswordInput)) {
            fragment.newPassword = fragment.newPasswordInput.getText().toString();
        }
        else {
            fragment.newPassword = null;
            fragment.newPasswordInput.setError(fragment.getString(R.string.enter_password));
        }
        if (!ItemUtils.isEmpty(fragment.confirmPasswordInput)) {
            fragment.confirmPassword = fragment.confirmPasswordInput.getText().toString();
        }
        else {
            fragment.confirmPassword = null;
            fragment.confirmPasswordInput.setError(fragment.getString(R.string.hint_confirm_password));
        }
        // Both values must be non-empty and equal by equals, so case and spaces count. A null left
        // by an empty input always fails the match.
        if (!TextUtils.isEmpty(fragment.confirmPassword) && !TextUtils.isEmpty(fragment.newPassword) && fragment.confirmPassword.equals(fragment.newPassword)) {
            fragment.passwordsMatch = true;
        }
        else {
            fragment.passwordsMatch = false;
            Toast.makeText(fragment.activity, "Password does not match", Toast.LENGTH_SHORT).show();
        }
        if (fragment.passwordsMatch) {
            // An empty old password stops here silently. Its input already carries the error set
            // above, and no toast is shown for it.
            if (TextUtils.isEmpty(fragment.oldPassword)) {
                return;
            }
            final Call<ChangePassModel> changePass = app.network.ApiClient.getInstance().getPrimaryApi().changePass(fragment.userId, fragment.oldPassword, fragment.newPassword, fragment.getString(R.string.user_type));
            fragment.progressBar.setEnabled(true);
            fragment.progressBar.getIndeterminateDrawable().setColorFilter(fragment.activity.getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
            fragment.progressBar.setVisibility(View.VISIBLE);
            // Submit stays disabled until the callback calls showForm, so a second request cannot
            // be started while one is in flight.
            fragment.submitButton.setEnabled(false);
            // This is always true right after setEnabled(true) above, so the message text is
            // hidden before every request.
            if (fragment.progressBar.isEnabled()) {
                fragment.noDataText.setVisibility(View.GONE);
            }
            changePass.enqueue(new ChangePasswordCallback(fragment));
        }
        else {
            // These errors replace the ones set above for an empty new or confirm field, in
            // addition to the mismatch toast.
            this.fragment.newPasswordInput.setError("new password and confirm password not matched");
            this.fragment.confirmPasswordInput.setError("new password and confirm password not matched");
        }
    }
}
