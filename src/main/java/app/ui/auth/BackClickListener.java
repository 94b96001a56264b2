/*
 * Click handler for the change-password back button; it asks the hosting activity to pop the
 * fragment back stack.
 */
package app.ui.auth;

import android.view.View;

public class BackClickListener implements View.OnClickListener
{
    public final ChangePasswordFragment fragment;
    
    public BackClickListener(final ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        ChangePasswordFragment.activityOf(this.fragment).popBackStack();
    }
}
