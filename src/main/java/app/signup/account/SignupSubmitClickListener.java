/*
 * Validates the employee request form and, when it passes, locks the form and sends the request.
 * Checks run in the order id, name, email, phone. The first failing field gets an error and focus,
 * and the fields after it are not checked. On success the errors are cleared, the values are
 * copied into the fragment, the spinner is shown and every input is disabled until SignupCallback
 * calls hideProgress.
 */
package app.signup.account;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Toast;

import com.lorrefen.hospital.R;

import java.util.regex.Pattern;

public class SignupSubmitClickListener implements View.OnClickListener
{
    public final SignupFragment fragment;
    
    public SignupSubmitClickListener(final SignupFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        final SignupFragment fragment = this.fragment;
        boolean valid;
        // Comparing with an empty string, ignoring case, is just an emptiness test, so text made
        // only of spaces passes.
        if (fragment.binding.empIdInput.getText().toString().equalsIgnoreCase("")) {
            fragment.binding.empIdInput.setError("Enter valid id");
            fragment.binding.empIdInput.requestFocus();
            valid = false;
        }
        else if (fragment.binding.empNameInput.getText().toString().equalsIgnoreCase("")) {
            fragment.binding.empNameInput.setError("Enter valid name");
            fragment.binding.empNameInput.requestFocus();
            valid = false;
        }
        else {
            final String value = fragment.binding.empEmailInput.getText().toString();
            final Pattern compile = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$");
            if (!compile.matcher(value).matches()) {
                fragment.binding.empEmailInput.setError("Please enter valid email");
                fragment.binding.empEmailInput.requestFocus();
                valid = false;
            }
            else if (!fragment.binding.empPhoneInput.getText().toString().equalsIgnoreCase("")) {
                // Clears errors left from an earlier failed attempt before the form is locked.
                fragment.binding.empIdInput.setError(null);
                fragment.binding.empNameInput.setError(null);
                fragment.binding.empEmailInput.setError(null);
                fragment.binding.empPhoneInput.setError(null);
                fragment.employeeId = fragment.binding.empIdInput.getText().toString();
                fragment.employeeName = fragment.binding.empNameInput.getText().toString();
                fragment.employeeEmail = fragment.binding.empEmailInput.getText().toString();
                fragment.employeePhone = fragment.binding.empPhoneInput.getText().toString();
                valid = true;
            }
            else {
                fragment.binding.empPhoneInput.setError("Enter phone number");
                fragment.binding.empPhoneInput.requestFocus();
                valid = false;
            }
        }
        if (valid) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.progressBar.setEnabled(true);
            // Tints the indeterminate spinner drawable with the white color resource by
            // multiplying.
            fragment.binding.progressBar.getIndeterminateDrawable().setColorFilter(fragment.activity.getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
            fragment.binding.okButton.setEnabled(false);
            fragment.binding.empIdInput.setEnabled(false);
            fragment.binding.empEmailInput.setEnabled(false);
            fragment.binding.empNameInput.setEnabled(false);
            fragment.binding.empPhoneInput.setEnabled(false);
            app.network.ApiClient.getInstance().getPrimaryApi().requestId(fragment.employeeId, fragment.employeeName, fragment.employeeEmail, fragment.employeePhone).enqueue(new SignupCallback(fragment));
        }
        else {
            // Every failing case also shows the generic fill-details toast in addition to the
            // field error.
            Toast.makeText(fragment.activity, fragment.getString(R.string.fill_complete_details), Toast.LENGTH_SHORT).show();
        }
    }
}
