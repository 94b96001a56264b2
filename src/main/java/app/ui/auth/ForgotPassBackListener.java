/*
 * Back arrow handler on the forgot password screen that calls onBackPressed on the fragment's
 * stored host activity.
 */
package app.ui.auth;

import android.view.View;

public class ForgotPassBackListener implements View.OnClickListener {
    public final ForgotPasswordFragment forgotPasswordFragment;

    public ForgotPassBackListener(ForgotPasswordFragment forgotPasswordFragment) {
        this.forgotPasswordFragment = forgotPasswordFragment;
    }

    @Override
    public void onClick(View view) {
        ForgotPasswordFragment.activityOf(forgotPasswordFragment).onBackPressed();
    }
}
