/*
 * Back-button click handler for CbcDetailsFragment that calls onBackPressed on the fragment's host
 * activity, which it gets through getHostActivity.
 */
package app.labdetails.ui;

import android.view.View;

public class CbcBackClickListener implements View.OnClickListener {
    public final CbcDetailsFragment fragment;

    public CbcBackClickListener(CbcDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        CbcDetailsFragment.getHostActivity(fragment).onBackPressed();
    }
}
