/*
 * Builds a FeedbackBinding from an inflated root by having mapBindings gather fourteen slots.
 * Slots 1 to 13 come from the ids in sViewsWithIds, and slot 0 is kept here as the root
 * ConstraintLayout. The private constructor casts each slot to the type the superclass parameter
 * expects and forwards all thirteen. After that, the only activity is the dirty flag: the
 * constructor sets it and asks for a rebind, executeBindings zeroes it and hasPendingBindings
 * reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class FeedbackBindingImpl extends FeedbackBinding {

    /**
     * Slots run from 1 to 13. The array size of 14 passed to mapBindings is the highest slot plus
     * one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_logo, 2);
        sViewsWithIds.put(R.id.tvQcount, 3);
        sViewsWithIds.put(R.id.tvTimer, 4);
        sViewsWithIds.put(R.id.ivFeedback, 5);
        sViewsWithIds.put(R.id.ivWriting, 6);
        sViewsWithIds.put(R.id.tvNumberCount, 7);
        sViewsWithIds.put(R.id.tvQuestion, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.etReview, 10);
        sViewsWithIds.put(R.id.btnNext, 11);
        sViewsWithIds.put(R.id.pbRequest, 12);
        sViewsWithIds.put(R.id.tvNoRecFound, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. btnNext is slot 11 yet
        // goes first, and tvTimer from slot 4 goes last.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditText) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ViewLoadingDotsBounce) bindings[12]
            , (RecyclerView) bindings[9]
            , (View) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // The ConstraintLayout at slot 0 has no superclass field, so this class keeps it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrowed from the all-bits -1L default to bit 0 before requestRebind().
        // hasPendingBindings() stays true until executeBindings() zeroes the flags.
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
        // No variables are declared in this binding, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever marks the binding dirty.
        return false;
    }
}
