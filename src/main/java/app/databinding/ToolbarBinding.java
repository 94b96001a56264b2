/*
 * Abstract base that a layout binding such as SignUpBinding fills with its views; the constructor
 * takes fifteen views and keeps five as public final fields for callers to reach.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final TextView continueButton;
    public final RelativeLayout rootLayout;
    public final EditText mobileEditText;
    public final ImageView backButton;
    public final ViewLoadingDotsBounce loadingDots;

    /**
     * The int named dirtyFlags is handed to ViewDataBinding as its third argument, the number of
     * observable local fields; SignUpBinding passes 0, so none are tracked.
     */
    public ToolbarBinding(Object bindingComponent, View view, int dirtyFlags, AppBarLayout appBarLayout, TextView continueButton,
                          RelativeLayout rootLayout, EditText mobileEditText, ImageView logoImage, ImageView backButton, ImageView mobile, ImageView menuToggle, ProgressBar progressBar, ViewLoadingDotsBounce loading, RelativeLayout contentLayout, FrameLayout container, Toolbar toolbar, TextView mobileLabel, View separator) {
        super(bindingComponent, view, dirtyFlags);
        this.continueButton = continueButton;
        this.rootLayout = rootLayout;
        this.mobileEditText = mobileEditText;
        this.backButton = backButton;
        // The field is loadingDots, filled from the parameter named loading.
        this.loadingDots = loading;
    }


}
