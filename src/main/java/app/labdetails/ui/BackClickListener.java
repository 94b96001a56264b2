/*
 * Handles the lab reports screen's back button: a click pops the back stack of the fragment's
 * hosting activity.
 */
package app.labdetails.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final PrineVelFragment fragment;

    public BackClickListener(PrineVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        PrineVelFragment.getBaseActivity(fragment).popBackStack();

    }
}
