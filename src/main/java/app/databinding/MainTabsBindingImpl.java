/*
 * Builds a MainTabsBinding by mapping a tabbed root into four slots. The toolbar, TabLayout and
 * ViewPager occupy slots 1 to 3, and slot 0 is a LinearLayout that this class keeps as rootLayout.
 * The three mapped views go to the superclass, which does not store them. The constructor flags
 * the binding dirty and requests a rebind, and executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrefen.hospital.R;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBindingImpl extends MainTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sliding_tabs, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the three ids in sViewsWithIds plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sliding_tabs is slot 2 but is the first argument, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (View) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the slot-0 view's tag after mapping.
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
