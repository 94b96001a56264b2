package app.ui.radiology;

import android.view.View;

/**
 * Back goes through the host activity's popBackStack.
 */
public class BackClickListener implements View.OnClickListener {
    public final VitalsFragment fragment;

    public BackClickListener(VitalsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VitalsFragment.getHostActivity(this.fragment).popBackStack();
    }
}
