/*
 * On click, reads the MR number typed into the fragment's input and clears any reports already
 * held. It then loads reports for that number with the fragment's token, hides the keyboard and
 * empties the input.
 */
package app.ui.radiology;

import android.view.View;

import b.b0.AppUtils;

public class SearchClickListener implements View.OnClickListener {
    public final RadiologyReportsFragment fragment;


    public SearchClickListener(RadiologyReportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v){

        fragment.mrNoQuery = fragment.mrNoInput.getText().toString();
        if (fragment.reports == null || fragment.reports.size() == 0) {
            fragment.loadReports(fragment.mrNoQuery, fragment.token);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.mrNoInput.setText("");
        } else {
            fragment.reports.clear();
            fragment.loadReports(fragment.mrNoQuery, fragment.token);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.mrNoText.setText("");
        }
        fragment.mrNoInput.setText("");
    }
}
