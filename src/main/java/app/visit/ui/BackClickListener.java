/*
 * Calls popBackStack on the BaseActivity hosting the given VisitsFragment when the view it is set
 * on is clicked.
 */
package app.visit.ui;

import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final VisitsFragment fragment;

    public BackClickListener(VisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        VisitsFragment.getBaseActivity(fragment).popBackStack();
    }
}
