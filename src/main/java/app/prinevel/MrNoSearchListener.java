/*
 * Starts a lab report lookup for the MR number typed into the fragment's input, then hides the
 * keyboard and clears the input and both header labels.
 */
package app.prinevel;

import android.view.View;

import b.b0.AppUtils;

public class MrNoSearchListener implements View.OnClickListener {

    public final PrineVelFragment fragment;

    public MrNoSearchListener(PrineVelFragment prineVelFragment) {
        fragment = prineVelFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.mrNo = fragment.mrNoInput.getText().toString();
        // Both branches make the same calls, so earlier results do not change what a click does;
        // an empty input is still passed to loadPrineVel.
        if (fragment.prineVel != null && fragment.prineVel.size() != 0) {
            fragment.loadPrineVel(fragment.mrNo);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.patientNameText.setText("");
            fragment.mrNoText.setText("");
            fragment.mrNoInput.setText("");
        } else {
            fragment.loadPrineVel(fragment.mrNo);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.mrNoInput.setText("");
            fragment.patientNameText.setText("");
            fragment.mrNoText.setText("");
        }
    }

}
