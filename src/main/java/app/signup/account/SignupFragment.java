/*
 * Hosts the employee account request form. onCreateView binds the layout and sets the toolbar
 * title. It wires the OK button to SignupSubmitClickListener and the toolbar back icon to
 * SignupBackClickListener. The four employee fields hold the values copied from the inputs once
 * validation passes, and SignupCallback uses the binding to show server errors.
 */
package app.signup.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lorrefen.hospital.R;

import app.databinding.AccountRequestBinding;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public class SignupFragment extends BaseFragment
{
    public TextView titleText;
    /**
     * These four fields are filled only by SignupSubmitClickListener after all inputs validate.
     * They hold the exact strings sent in the request.
     */
    public String employeeId;
    public String employeeName;
    public String employeeEmail;
    public String employeePhone;
    public AccountRequestBinding binding;
    public ImageView backButton;
    
    public SignupFragment() {
        super();
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (AccountRequestBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_doctor_signup, viewGroup, false);
        this.titleText = (TextView)this.binding.toolbar.findViewById(R.id.tvToolbarTitle);
        this.backButton = (ImageView)this.binding.toolbar.findViewById(R.id.ivBackBtn);
        this.titleText.setText(this.getString(R.string.register));
        this.titleText.setVisibility(View.VISIBLE);
        this.binding.okButton.setOnClickListener(new SignupSubmitClickListener(this));
        this.backButton.setOnClickListener(new SignupBackClickListener(this));
        return this.binding.getRoot();
    }
    
    public static BaseActivity activityOf(final SignupFragment signupFragment) {
        return signupFragment.activity;
    }
    
    /**
     * Reverses the busy state that is set before sending: hides and disables the spinner and
     * re-enables the OK button and all four inputs. SignupCallback calls it first on every
     * outcome.
     */
    public void hideProgress() {
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.progressBar.setEnabled(false);
        this.binding.okButton.setEnabled(true);
        this.binding.empIdInput.setEnabled(true);
        this.binding.empEmailInput.setEnabled(true);
        this.binding.empNameInput.setEnabled(true);
        this.binding.empPhoneInput.setEnabled(true);
    }
}
