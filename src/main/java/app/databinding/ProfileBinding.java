/*
 * Keeps the RecyclerView and two TextViews from a profile layout. The logo, the loading-dots
 * widget and tvDetail are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

public abstract class ProfileBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgLogo
        , ViewLoadingDotsBounce pb
        , RecyclerView recyclerView
        , TextView tvDataNf
        , TextView tvDetail
        , TextView tvSubmit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        // titleText is tvDataNf and subtitleText is tvSubmit. tvDetail, which is passed between
        // them, is not kept.
        this.titleText = tvDataNf;
        this.subtitleText = tvSubmit;
    }
}
