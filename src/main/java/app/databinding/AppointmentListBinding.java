/*
 * Keeps four of the six views passed in for an appointment list screen: the loading-dots widget,
 * the RecyclerView and two TextViews. The logo ImageView and tvTopList are accepted as parameters
 * but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

public abstract class AppointmentListBinding extends ViewDataBinding {
    public final ViewLoadingDotsBounce loadingDots;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AppointmentListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgLogo
        , ViewLoadingDotsBounce pb
        , RecyclerView recyclerView
        , TextView tvDataNf
        , TextView tvTopList
        , TextView tvUpcoming
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingDots = pb;
        this.recyclerView = recyclerView;
        // titleText holds tvDataNf, and subtitleText holds tvUpcoming.
        this.titleText = tvDataNf;
        this.subtitleText = tvUpcoming;
    }
}
