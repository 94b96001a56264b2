/*
 * Binds the same AuthContainerBinding views as AuthContainerBindingImpl, using an identical
 * id-to-slot table, so code holding the abstract type sees the same fields from either class.
 * mapBindings collects the views into seven slots, and slot 0 becomes the ConstraintLayout root
 * kept here. The constructor marks the binding dirty and requests a rebind. executeBindings only
 * clears the flag, since there are no variables.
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

public class AuthContainerLandBindingImpl extends AuthContainerBinding {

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
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public AuthContainerLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 7 must exceed the largest slot number in sViewsWithIds, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AuthContainerLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers rather than argument order. authContainer comes from slot 6
        // although it is passed first, and tvTryAgain and tvUpdate become retryButton and
        // subtitleText.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag on the slot-0 view after mapping.
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the library's dataBinding key, so it can be
        // retrieved from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Resets every dirty bit without touching any view, because no expressions are bound.
     */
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
