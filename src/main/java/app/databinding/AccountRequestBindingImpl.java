/*
 * Builds an AccountRequestBinding for an inflated root by mapping its views into a nine-slot array
 * and passing the slots to the superclass. The only state this class adds is a dirty flag: the
 * constructor marks it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No layout variables or observable fields are handled, so a binding pass does nothing
 * beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorrefen.hospital.R;

public class AccountRequestBindingImpl extends AccountRequestBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 has no id entry and
     * holds the container layout. The highest slot is 8, which is why the array size is 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_acc_request, 2);
        sViewsWithIds.put(R.id.etEmpId, 3);
        sViewsWithIds.put(R.id.etEmpName, 4);
        sViewsWithIds.put(R.id.etEmpEmail, 5);
        sViewsWithIds.put(R.id.etEmpPhone, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
        sViewsWithIds.put(R.id.pb, 8);
    }
    public long mDirtyFlags = -1L;

    public AccountRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private AccountRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            );
        // Clears the tag on the slot-0 view once mapping has finished with it.
        this.containerLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Set before requestRebind(), so hasPendingBindings() returns true from here until
        // executeBindings() clears it.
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
        // No variables are declared, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
