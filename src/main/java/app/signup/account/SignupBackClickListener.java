/*
 * Click handler for the signup screen's back button; it asks the hosting activity to pop the
 * fragment back stack.
 */
package app.signup.account;

import android.view.View;

public class SignupBackClickListener implements View.OnClickListener
{
    public final SignupFragment fragment;
    
    public SignupBackClickListener(final SignupFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        SignupFragment.activityOf(this.fragment).popBackStack();
    }
}
