/*
 * Closes the pending OT screen: a click asks the fragment's host activity to pop the back stack.
 */
package app.ot.pending;

import android.view.View;

import app.ui.base.BaseActivity;

public class PendingOtBackListener implements View.OnClickListener {
    public final PendingOtFragment fragment;

    public PendingOtBackListener(PendingOtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = PendingOtFragment.getHostActivity(fragment);
        activity.popBackStack();
    }
}
