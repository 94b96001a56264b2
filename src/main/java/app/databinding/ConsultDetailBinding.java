/*
 * Receives the root RelativeLayout and thirteen TextViews of a consult-detail layout, but stores
 * only the root, as rootLayout. The TextViews go no further than the constructor's parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsultDetailBinding extends ViewDataBinding {
 public final RelativeLayout rootLayout;

    public ConsultDetailBinding(Object bindingComponent, View root, int localFieldCount
        , RelativeLayout main_layout
        , TextView tvCompany
        , TextView tvConsultantName
        , TextView tvDcDate
        , TextView tvLocation
        , TextView tvPatientName
        , TextView tvReason
        , TextView tvRemarks
        , TextView txtCompany
        , TextView txtConsult
        , TextView txtLoc
        , TextView txtName
        , TextView txtReason
        , TextView txtRemarks
    ) {
        // The superclass takes just the component, root and field count; the views are handled by
        // this class.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = main_layout;
    }
}
