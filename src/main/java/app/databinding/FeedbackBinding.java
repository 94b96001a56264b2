/*
 * Stores nine of the thirteen views passed in for a feedback screen. These are the submit Button,
 * the review EditText, one ImageView, the loading-dots widget, the RecyclerView, a divider view
 * and three TextViews. img_logo, ivWriting, tvQcount and tvTimer are taken only as parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

public abstract class FeedbackBinding extends ViewDataBinding {
 public final Button submitButton; 
 public final EditText reviewInput;
 public final ImageView feedbackIcon;
    public final ViewLoadingDotsBounce loadingDots;
    public final RecyclerView recyclerView;
    public final View dividerView;
 public final TextView noDataText; 
 public final TextView countText; 
 public final TextView questionText;

    public FeedbackBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnNext
        , EditText etReview
        , ImageView img_logo
        , ImageView ivFeedback
        , ImageView ivWriting
        , ViewLoadingDotsBounce pbRequest
        , RecyclerView recyclerview
        , View toolbar
        , TextView tvNoRecFound
        , TextView tvNumberCount
        , TextView tvQcount
        , TextView tvQuestion
        , TextView tvTimer
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names: submitButton is btnNext, dividerView is
        // toolbar, noDataText is tvNoRecFound and countText is tvNumberCount.
        this.submitButton = btnNext;
        this.reviewInput = etReview;
        // Of the three ImageViews passed in, only ivFeedback is kept.
        this.feedbackIcon = ivFeedback;
        this.loadingDots = pbRequest;
        this.recyclerView = recyclerview;
        this.dividerView = toolbar;
        this.noDataText = tvNoRecFound;
        this.countText = tvNumberCount;
        this.questionText = tvQuestion;
    }
}
