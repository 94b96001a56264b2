/*
 * Stores all four views passed in for a list screen with a loading state. These are the
 * loading-dots widget, the RecyclerView, a view named toolbar kept as dividerView, and the
 * tvNoDatFound TextView kept as emptyText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {
    public final ViewLoadingDotsBounce loadingDots;
    public final RecyclerView recyclerView;
    public final View dividerView;
 public final TextView emptyText;

    public RecyclerLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , ViewLoadingDotsBounce pb
        , RecyclerView recyclerview
        , View toolbar
        , TextView tvNoDatFound
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingDots = pb;
        this.recyclerView = recyclerview;
        this.dividerView = toolbar;
        this.emptyText = tvNoDatFound;
    }
}
