/*
 * Builds a RecyclerLoadingBinding by mapping an inflated root into five slots. The toolbar,
 * loading dots, empty-text view and RecyclerView occupy slots 1 to 4, and slot 0 is a
 * RelativeLayout kept here as rootLayout. The private constructor forwards the four mapped views.
 * The constructor sets the dirty flag with a rebind request, executeBindings zeroes it and
 * hasPendingBindings reads it; setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class RecyclerLoadingBindingImpl extends RecyclerLoadingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.tvNoDatFound, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public RecyclerLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RecyclerLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // pb from slot 2 is passed first and recyclerview from slot 4 second, following the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (ViewLoadingDotsBounce) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the slot-0 view's tag once mapping is done.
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
        // No variables are declared, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
