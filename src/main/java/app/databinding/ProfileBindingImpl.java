/*
 * Builds a ProfileBinding by mapping an inflated profile root into seven slots. These are the six
 * ids from sViewsWithIds plus slot 0, the RelativeLayout root, which is kept here as rootLayout.
 * The private constructor casts the six mapped views and forwards them in the superclass parameter
 * order. The only binding state is a dirty flag set before requestRebind and cleared by
 * executeBindings, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class ProfileBindingImpl extends ProfileBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvDetail, 2);
        // recycler_view is slot 3 and becomes the recyclerView field. tvDataNf, at slot 5, becomes
        // titleText.
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tvSubmit, 4);
        sViewsWithIds.put(R.id.tvDataNf, 5);
        sViewsWithIds.put(R.id.pb, 6);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the highest id slot is 6, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loading-dots widget comes from slot 6 and is passed second, but the superclass does
        // not keep it.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewLoadingDotsBounce) bindings[6]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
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
