/*
 * Closes the visits screen on a back-button tap by popping the back stack of the fragment's host
 * activity.
 */
package app.opd.visits;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final OpdVisitsFragment fragment;

    public BackClickListener(OpdVisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        OpdVisitsFragment.getHostActivity(fragment).popBackStack();
    }
}
