/*
 * Builds a PinEntryBinding from an inflated PIN entry root by having mapBindings fill eight slots.
 * Slots 1 to 7 come from the ids in sViewsWithIds, and slot 0 is kept here as the RelativeLayout
 * root. The private constructor forwards the seven mapped views in superclass parameter order. The
 * binding state is one dirty flag, which is set in the constructor with a rebind request, zeroed
 * by executeBindings and read by hasPendingBindings. No variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrefen.appointment.utils.PinEntryEditText;
import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class PinEntryBindingImpl extends PinEntryBinding {

    /**
     * Slots run from 1 to 7. The array size of 8 passed to mapBindings is one more than the
     * highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 1);
        sViewsWithIds.put(R.id.tvPin, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.txt_pin_entry, 5);
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public PinEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private PinEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnContinue from slot 7 is passed first and view1 from slot 3 last, matching the
        // superclass parameters rather than slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (ViewLoadingDotsBounce) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (PinEntryEditText) bindings[5]
            , (View) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under the dataBinding key, so it can be looked
        // up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Bit 0 is set before requestRebind(), so hasPendingBindings() returns true from here until
        // executeBindings() clears every bit.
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
