/*
 * Builds an AuthContainerBinding by mapping the views of an inflated root into a seven-slot array.
 * Slots 1 to 6 go to the superclass, and this class keeps slot 0 itself as a ConstraintLayout. The
 * only other state is a dirty flag: the constructor sets it and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero. No variables or observed
 * fields exist, so setVariable and onFieldChange return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorrefen.hospital.R;

public class AuthContainerBindingImpl extends AuthContainerBinding {

    /**
     * Id-to-slot map read by mapBindings. Slots run from 1 to 6, so together with slot 0 the array
     * needs 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tvNoDatFound, 3);
        sViewsWithIds.put(R.id.tvTryAgain, 4);
        sViewsWithIds.put(R.id.tvUpdate, 5);
        sViewsWithIds.put(R.id.authContainer, 6);
    }
    /**
     * Starts at -1L and is replaced with 1L in the constructor. Any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public AuthContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot number, not by argument order. retryButton receives tvTryAgain from
        // slot 4 and subtitleText receives tvUpdate from slot 5.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
