/*
 * Click listener that pops the back stack of the host activity that the static helper returns for
 * the given radiology reports fragment.
 */
package app.ui.radiology;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final RadiologyReportsFragment fragment;

    public BackClickListener(RadiologyReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        RadiologyReportsFragment.getHostActivity(this.fragment).popBackStack();
    }
}
