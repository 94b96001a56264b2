/*
 * Fills a ConsultDetailBinding from a consult-detail layout. mapBindings gathers fourteen slots:
 * slot 0 is the RelativeLayout root, and slots 1 to 13 are the label and value TextViews. The
 * constructor casts each slot into the superclass parameter for that view, then sets a dirty flag
 * and requests a rebind. executeBindings just clears the flag, and hasPendingBindings reports it,
 * because no variables are declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrefen.hospital.R;

public class ConsultDetailAltBindingImpl extends ConsultDetailBinding {

    /**
     * Label ids (txt...) and value ids (tv...) alternate in slots 1 to 12, and tvDcDate stands
     * alone at slot 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtName, 1);
        sViewsWithIds.put(R.id.tvPatientName, 2);
        sViewsWithIds.put(R.id.txtConsult, 3);
        sViewsWithIds.put(R.id.tvConsultantName, 4);
        sViewsWithIds.put(R.id.txtRemarks, 5);
        sViewsWithIds.put(R.id.tvRemarks, 6);
        sViewsWithIds.put(R.id.txtLoc, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.txtCompany, 9);
        sViewsWithIds.put(R.id.tvCompany, 10);
        sViewsWithIds.put(R.id.txtReason, 11);
        sViewsWithIds.put(R.id.tvReason, 12);
        sViewsWithIds.put(R.id.tvDcDate, 13);
    }
    public long mDirtyFlags = -1L;

    public ConsultDetailAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ConsultDetailAltBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, which are ordered alphabetically by id
        // rather than by slot. For example, tvCompany takes slot 10, tvConsultantName slot 4 and
        // tvDcDate slot 13. Changing a slot index here without the matching table entry would hand
        // a different view to that parameter.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // The superclass constructor has already set rootLayout from slot 0, so it can be used
        // here. Its tag is cleared after mapping.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0 is set before requestRebind(), so hasPendingBindings() returns true from here until
        // executeBindings() resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
