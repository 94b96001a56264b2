/*
 * Closes the scheduled OT screen: a click makes the fragment's host activity pop its back stack.
 */
package app.ot.schedule;

import android.view.View;

import app.ui.base.BaseActivity;

public class ScheduleOtBackListener implements View.OnClickListener {
    public final ScheduleOtFragment fragment;

    public ScheduleOtBackListener(ScheduleOtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = ScheduleOtFragment.getHostActivity(fragment);
        activity.popBackStack();
    }
}
