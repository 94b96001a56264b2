/*
 * Builds a ConsultDetailBinding from an inflated consult-detail root, using the same fourteen-slot
 * table as ConsultDetailAltBindingImpl. mapBindings places the RelativeLayout at slot 0 and each
 * TextView at its slot from sViewsWithIds, and the private constructor casts and forwards them.
 * The binding state is a single dirty flag: set in the constructor before requestRebind, cleared
 * by executeBindings and tested by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrefen.hospital.R;

public class ConsultDetailBindingImpl extends ConsultDetailBinding {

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
    /**
     * Holds -1L until the constructor narrows it to 1L. hasPendingBindings treats any nonzero
     * value as pending.
     */
    public long mDirtyFlags = -1L;

    public ConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 14 is one more than the highest slot, which is 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ConsultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot. For example, slot 0 is cast to
        // RelativeLayout, and slot 10, tvCompany, is cast to TextView.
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
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // The flag is set under the same lock that executeBindings uses. A rebind requested here
        // therefore stays visible to hasPendingBindings until the next execute clears it.
        synchronized (this) {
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
