/*
 * Handles the blood pressure screen's back button by asking the fragment's host activity, reached
 * through contextOf, to pop its back stack.
 */
package app.ui.main.monitor.bloodpressure;

import android.view.View;

public class BackClickListener implements View.OnClickListener {

    public final BloodPressureFragment fragment;

    public BackClickListener(BloodPressureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BloodPressureFragment.contextOf(fragment).popBackStack();
    }
}
