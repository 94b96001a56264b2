/*
 * Click handler for the back control on the patient account list; it finishes the hosting activity
 * instead of popping a fragment.
 */
package app.signup.account;

import android.view.View;

public class AccountListBackClickListener implements View.OnClickListener
{
    public final PatientAccountListFragment fragment;
    
    public AccountListBackClickListener(final PatientAccountListFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(final View view) {
        PatientAccountListFragment.activityOf(this.fragment).finish();
    }
}
