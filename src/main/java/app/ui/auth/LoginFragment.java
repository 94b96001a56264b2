/*
 * Login screen fragment. onCreateView inflates the layout, colors the status bar and looks up the
 * email and password inputs, the spinner and the hint texts. It also finds the register, doctor
 * register, forgot password, order and locate links and gives each one its own click listener.
 * performLogin runs a Dexter check of three network permissions, while showPermissionDialog offers
 * a settings button and openAppSettings opens this app's details page. Login results reach the
 * host activity through LoginListener, which is captured in onAttach.
 */
package app.ui.auth;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.cache.ItemCache;
import app.data.model.UserInfo;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.lorrefen.hospital.R;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;

public class LoginFragment extends BaseFragment
{
    /**
     * Static, so every instance shares it. Each onCreateView replaces it with a helper bound to
     * the current activity.
     */
    public static PrefsHelper prefs;
    /**
     * The host activity cast to this interface in onAttach; login results leave the fragment
     * through it.
     */
    public LoginListener listener;
    public ItemCache manager;
    public EditText emailInput;
    public EditText passwordInput;
    public ProgressBar progressBar;
    public TextView loginButton;
    public TextView locateText;
    public TextView makeOrderText;
    public TextView invalidEmailText;
    public TextView invalidPasswordText;
    public TextView registerButton;
    public TextView registerDoctorButton;
    public TextView forgotPasswordText;
    public String email;
    public String password;
    public View rootView;
    
    public LoginFragment() {
        super();
    }
    
    public static void performLogin(final LoginFragment loginFragment) {
        // onSameThread delivers results on the thread that called check. The outcome goes to
        // LoginPermissionsListener, and errors raised by Dexter itself go to
        // LoginPermissionErrorListener.
        Dexter.withContext(loginFragment.activity).withPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE").withListener(new LoginPermissionsListener(loginFragment)).withErrorListener(new LoginPermissionErrorListener(loginFragment)).onSameThread().check();
    }
    
    /**
     * A framework dialog with a settings button and a cancel button, each handled by its own
     * listener class.
     */
    public static void showPermissionDialog(final LoginFragment loginFragment) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(loginFragment.activity);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new LoginSettingsDialogListener(loginFragment));
        builder.setNegativeButton("Cancel", new LoginDialogCancelListener(loginFragment));
        builder.show();
    }
    
    public static void openAppSettings(final LoginFragment loginFragment) {
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The package-scheme URI points the settings intent at this app's own details page.
        intent.setData(Uri.fromParts("package", loginFragment.activity.getPackageName(), null));
        // Started for a result with request code 101, so the result comes back to onActivityResult
        // under that code.
        loginFragment.startActivityForResult(intent, 101);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_lab_report_login_in, viewGroup, false);
        final Window window = this.activity.getWindow();
        // Clear the translucent status flag and let the window draw the status bar background
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These window changes apply to the whole activity, so the status bar color stays after
        // this fragment is gone.
        window.setStatusBarColor(ContextCompat.getColor(this.activity, R.color.colorPrimary));
        this.manager = ItemCache.getInstance();
        this.emailInput = (EditText)this.rootView.findViewById(R.id.et_email);
        this.passwordInput = (EditText)this.rootView.findViewById(R.id.et_password);
        this.registerButton = (TextView)this.rootView.findViewById(R.id.btn_Reg);
        this.registerDoctorButton = (TextView)this.rootView.findViewById(R.id.btn_RegDoc);
        this.forgotPasswordText = (TextView)this.rootView.findViewById(R.id.tvForgotpass);
        this.makeOrderText = (TextView)this.rootView.findViewById(R.id.tvMakeOrder);
        this.loginButton = (TextView)this.rootView.findViewById(R.id.btn_login);
        this.locateText = (TextView)this.rootView.findViewById(R.id.tvLocate);
        this.progressBar = (ProgressBar)this.rootView.findViewById(R.id.pb);
        this.invalidEmailText = (TextView)this.rootView.findViewById(R.id.tv_enter_valid_email);
        this.invalidPasswordText = (TextView)this.rootView.findViewById(R.id.tv_enter_password);
        LoginFragment.prefs = new PrefsHelper(this.activity);
        this.loginButton.setOnClickListener(new LoginClickListener(this));
        this.registerButton.setOnClickListener(new SignUpClickListener(this));
        this.registerDoctorButton.setOnClickListener(new OpenFragmentClickListener(this));
        this.forgotPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
        this.makeOrderText.setOnClickListener(new OrderServicesClickListener(this));
        this.locateText.setOnClickListener(new LocationsClickListener(this));
        return this.rootView;
    }
    
    // Accessors for the host activity
    public static BaseActivity getActivityContext(final LoginFragment loginFragment) {
        // All six accessors return the same inherited activity field, so each one yields the same
        // object.
        return loginFragment.activity;
    }
    
    public static BaseActivity getHostActivity(final LoginFragment loginFragment) {
        return loginFragment.activity;
    }
    
    public static BaseActivity getParentActivity(final LoginFragment loginFragment) {
        return loginFragment.activity;
    }
    
    public static BaseActivity getLocationsContext(final LoginFragment loginFragment) {
        return loginFragment.activity;
    }
    
    public static BaseActivity getOrderServicesContext(final LoginFragment loginFragment) {
        return loginFragment.activity;
    }
    
    public static BaseActivity getLoginErrorContext(final LoginFragment loginFragment) {
        return loginFragment.activity;
    }
    
    /**
     * Leaves the busy state: hides and disables the spinner and re-enables the login button and
     * both inputs.
     */
    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
        this.progressBar.setEnabled(false);
        this.loginButton.setEnabled(true);
        this.emailInput.setEnabled(true);
        this.passwordInput.setEnabled(true);
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Casts the inherited activity field, not the context argument. A host activity that does
        // not implement LoginListener fails this cast with ClassCastException.
        this.listener = (LoginListener)this.activity;
    }
    
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Only request code 1 is handled, and only the first permission's result is looked at. An
        // empty result array also counts as denied.
        if (requestCode == 1 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Snackbar.make(this.rootView.findViewById(R.id.relativeLayoutLogin), "Permission Denied, Please allow to proceed !", Snackbar.LENGTH_LONG).show();
        }
    }
    
    /**
     * Implemented by the host activity to receive the two outcomes of a login attempt: a failure
     * with a title and message, or success with the user's info.
     */
    public interface LoginListener
    {
        void onLoginFailed(final String title, final String message);
        
        void onLoginSuccess(final UserInfo user);
    }
}
