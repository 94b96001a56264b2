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
        boolean b;
        if (fragment.binding.empNameInput.getText().toString().equalsIgnoreCase("")) {
            fragment.binding.empNameInput.setError("Enter valid id");
            fragment.binding.empNameInput.requestFocus();
            b = false;
        }
        else if (fragment.binding.empEmailInput.getText().toString().equalsIgnoreCase("")) {
            fragment.binding.empEmailInput.setError("Enter valid name");
            fragment.binding.empEmailInput.requestFocus();
            b = false;
        }
        else {
            final String value = fragment.binding.empIdInput.getText().toString();
            final Pattern compile = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$");
            if (!compile.matcher(value).matches()) {
                fragment.binding.empIdInput.setError("Please enter valid email");
                fragment.binding.empIdInput.requestFocus();
                b = false;
            }
            else if (!fragment.binding.empPhoneInput.getText().toString().equalsIgnoreCase("")) {
                fragment.binding.empNameInput.setError(null);
                fragment.binding.empEmailInput.setError(null);
                fragment.binding.empIdInput.setError(null);
                fragment.binding.empPhoneInput.setError(null);
                fragment.patientId = fragment.binding.empNameInput.getText().toString();
                fragment.patientName = fragment.binding.empEmailInput.getText().toString();
                fragment.patientEmail = fragment.binding.empIdInput.getText().toString();
                fragment.patientPhone = fragment.binding.empPhoneInput.getText().toString();
                b = true;
            }
            else {
                fragment.binding.empPhoneInput.setError("Enter phone number");
                fragment.binding.empPhoneInput.requestFocus();
                b = false;
            }
        }
        if (b) {
            final SignupFragment fragment2 = this.fragment;
            fragment2.binding.progressBar.setVisibility(View.VISIBLE);
            fragment2.binding.progressBar.setEnabled(true);
            fragment2.binding.progressBar.getIndeterminateDrawable().setColorFilter(fragment2.activity.getResources().getColor(R.color.white1), PorterDuff.Mode.MULTIPLY);
            fragment2.binding.titleText.setEnabled(false);
            fragment2.binding.empNameInput.setEnabled(false);
            fragment2.binding.empIdInput.setEnabled(false);
            fragment2.binding.empEmailInput.setEnabled(false);
            fragment2.binding.empPhoneInput.setEnabled(false);
            app.network.ApiClient.getInstance().getPrimaryApi().requestId(fragment2.patientId, fragment2.patientName, fragment2.patientEmail, fragment2.patientPhone).enqueue(new SignupCallback(fragment2));
        }
        else {
            final SignupFragment fragment3 = this.fragment;
            Toast.makeText(fragment3.activity, fragment3.getString(R.string.fill_complete_details), 0).show();
        }
    }
}
