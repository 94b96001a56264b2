/*
 * Shows a dialog with a transparent window, a message and two text buttons, and reports which
 * button was tapped through ClickOnConfirm. The constructor only stores the message, callback,
 * review flag and finish-button text. Views are looked up and filled in onCreate, so these values
 * must be set before the dialog is first shown. Each tap dismisses the dialog before calling the
 * matching callback method.
 */
package com.lorrefen.appointment.ui.main.feedback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrefen.hospital.R;

public class ShowAlertDialog extends Dialog {


    /**
     * A tap on tvFinish calls onFinishClick, and a tap on tvReview calls onReviewClick.
     */
    public interface ClickOnConfirm {
        void onFinishClick();

        void onReviewClick();
    }


    public String description;


    public ClickOnConfirm clickOnConfirm;
    public TextView tvMessage, tvFinish,tvReview;
    public boolean isCancelBtnVisible;
    public String negBtnText;



    public ShowAlertDialog(Context context, String description,
                           boolean isOkBtnVisible, boolean isCancelBtnVisible, String negBtnText,
                           ClickOnConfirm clickOnConfirm) {
        super(context);
        this.description = description;
        this.clickOnConfirm = clickOnConfirm;
        this.isCancelBtnVisible = isCancelBtnVisible;
        this.negBtnText = negBtnText;
    }

    private void initViews() {
        tvMessage = findViewById(R.id.tvMessage);
        tvFinish = findViewById(R.id.tvFinish);
        tvReview = findViewById(R.id.tvReview);


        tvFinish.setOnClickListener(clickListener);
        tvReview.setOnClickListener(clickListener);



        // A null or empty description leaves the message text from the layout unchanged.
        if (!TextUtils.isEmpty(description))
            tvMessage.setText(description);

        // When the flag is false, tvReview keeps whatever visibility and text the layout gives it.
        if (isCancelBtnVisible){
            tvReview.setVisibility(View.VISIBLE);
            tvReview.setText(getContext().getString(R.string.yes));
        }

        // This is set every time, so a null negBtnText leaves the finish button with no label.
        tvFinish.setText(negBtnText);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.exam_finish_dialog, null, false));
        // Replaces the window's default background with a transparent one, so only the inflated
        // layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initViews();

    }

    /**
     * This is initialized with the instance, before onCreate runs, so it is non-null when
     * initViews attaches it to both buttons.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {



                case R.id.tvFinish:
                    // With no callback set, a tap neither dismisses the dialog nor does anything
                    // else.
                    if (ShowAlertDialog.this.clickOnConfirm != null) {
                        ShowAlertDialog.this.dismiss();
                        ShowAlertDialog.this.clickOnConfirm.onFinishClick();
                    }
                    break;

                case R.id.tvReview:
                    if (ShowAlertDialog.this.clickOnConfirm != null) {
                        ShowAlertDialog.this.dismiss();
                        ShowAlertDialog.this.clickOnConfirm.onReviewClick();
                    }
                    break;
            }
        }
    };

}
