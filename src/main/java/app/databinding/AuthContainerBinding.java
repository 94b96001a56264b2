/*
 * Stores two TextViews out of the six views passed in for an auth container. The frame, logo,
 * progress bar and tvNoDatFound go no further than the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthContainerBinding extends ViewDataBinding {
    public final TextView retryButton;
    public final TextView subtitleText;

    public AuthContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout authContainer
        , ImageView imgLogo
        , ProgressBar pb
        , TextView tvNoDatFound
        , TextView titleText
        , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // retryButton is set from the parameter named titleText.
        this.retryButton = titleText;
        this.subtitleText = subtitleText;
    }
}
