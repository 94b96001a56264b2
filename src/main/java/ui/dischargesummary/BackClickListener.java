/*
 * Pops the back stack of the fragment's parent activity when the toolbar back button is tapped.
 */
package ui.dischargesummary;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final DischargeSummaryFragment fragment;

    public BackClickListener(final DischargeSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DischargeSummaryFragment.getParentActivity(fragment).popBackStack();
    }
}
