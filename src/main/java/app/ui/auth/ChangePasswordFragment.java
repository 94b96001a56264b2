/*
 * Change-password screen. onCreate takes the user id from the param1 argument. onCreateView
 * inflates the layout and looks up the three password inputs, the spinner, the submit button, the
 * message text and the content layout. It wires submit to ChangePasswordClickListener and back to
 * BackClickListener. The click listener writes the typed passwords and the match flag into the
 * public fields, and ChangePasswordCallback switches between the two display states through
 * showForm and showErrorState.
 */
package app.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrefen.hospital.R;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;
import app.util.AlertHelper;

public class ChangePasswordFragment extends BaseFragment
{
    /**
     * Sent as the user id in the change request. It stays null when the fragment has no arguments.
     */
    public String userId;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    public ProgressBar progressBar;
    public TextView submitButton;
    public TextView noDataText;
    public TextView toolbarTitle;
    public RelativeLayout contentLayout;
    public ImageView backButton;
    public View rootView;
    /**
     * These three are working copies set by ChangePasswordClickListener on each click; null means
     * that input was empty.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    /**
     * True only when the new and confirm passwords were non-empty and equal at the last click.
     */
    public boolean passwordsMatch;
    public AlertHelper messenger;
    
    public ChangePasswordFragment() {
        super();
    }
    
    /**
     * Switches to the message-only state. It hides the spinner if it is still enabled, hides the
     * form and shows noDataText, whose text the caller sets beforehand.
     */
    public static void showErrorState(final ChangePasswordFragment changePasswordFragment) {
        if (changePasswordFragment.progressBar.isEnabled()) {
            changePasswordFragment.progressBar.setEnabled(false);
            changePasswordFragment.progressBar.setVisibility(View.GONE);
        }
        changePasswordFragment.contentLayout.setVisibility(View.GONE);
        changePasswordFragment.noDataText.setVisibility(View.VISIBLE);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_profile, viewGroup, false);
        this.oldPasswordInput = (EditText)this.rootView.findViewById(R.id.etOldPass);
        this.newPasswordInput = (EditText)this.rootView.findViewById(R.id.etNewPass);
        this.confirmPasswordInput = (EditText)this.rootView.findViewById(R.id.etConfirmPass);
        this.progressBar = (ProgressBar)this.rootView.findViewById(R.id.pbRequest);
        this.backButton = (ImageView)this.rootView.findViewById(R.id.ivBackBtn);
        this.toolbarTitle = (TextView)this.rootView.findViewById(R.id.tvToolbarTitle);
        this.noDataText = (TextView)this.rootView.findViewById(R.id.tvNoDatFound);
        this.submitButton = (TextView)this.rootView.findViewById(R.id.btn_reg);
        this.contentLayout = (RelativeLayout)this.rootView.findViewById(R.id.rlChanPass);
        // A new AlertHelper is made on each view creation; the callback uses it to show server
        // messages.
        this.messenger = new AlertHelper();
        this.toolbarTitle.setText(this.getString(R.string.change_password));
        this.toolbarTitle.setVisibility(View.VISIBLE);
        this.submitButton.setOnClickListener(new ChangePasswordClickListener(this));
        this.backButton.setOnClickListener(new BackClickListener(this));
        return this.rootView;
    }
    
    public static BaseActivity activityOf(final ChangePasswordFragment changePasswordFragment) {
        return changePasswordFragment.activity;
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (this.getArguments() != null) {
            this.userId = this.getArguments().getString("param1");
        }
    }
    
    /**
     * Leaves the busy state: stops the spinner, shows the form and re-enables submit. It does not
     * hide noDataText.
     */
    public void showForm() {
        this.progressBar.setEnabled(false);
        this.progressBar.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.VISIBLE);
        this.submitButton.setEnabled(true);
    }
}
