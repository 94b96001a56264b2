package app.labdetails.ui;

import android.view.View;

import b.b0.AppUtils;

public class SearchClickListener implements View.OnClickListener {
    public final PrineVelFragment fragment;

    public SearchClickListener(PrineVelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The typed MR number is captured before the input is cleared, because fetchPrineVel is
        // called after it. Both branches fetch and then clear the same views.
        fragment.mrNo = fragment.mrNoInput.getText().toString();
        if (fragment.prineVel == null || fragment.prineVel.size() == 0) {
            fragment.fetchPrineVel(fragment.mrNo);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.mrNoInput.setText("");
            fragment.userNameView.setText("");
            fragment.mrNoView.setText("");

        } else {
            fragment.fetchPrineVel(fragment.mrNo);
            AppUtils.hideKeyboard(fragment.activity);
            fragment.userNameView.setText("");
            fragment.mrNoView.setText("");
            fragment.mrNoInput.setText("");

        }
    }
}
