/*
 * Wires a layout's views into AppointmentListBinding and keeps one dirty flag under the object's
 * lock. The public constructor runs ViewDataBinding.mapBindings over the view tree, and the
 * private one passes the found views up, marks the binding dirty and calls requestRebind.
 * executeBindings then only clears the flag, since no variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;

public class DetailListBinding extends AppointmentListBinding  {

    /**
     * Slot numbers 1 to 6 for the ids mapBindings looks for; the array size 7 passed below is one
     * more than the highest slot.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        idToIndex =  new SparseIntArray();
        idToIndex.put( R.id.imgLogo, 1 );
        idToIndex.put( R.id.tvDetail, 2 );
        idToIndex.put( R.id.recycler_view, 3 );
        idToIndex.put( R.id.tvSubmit, 4 );
        idToIndex.put( R.id.tvDataNf, 5 );
        idToIndex.put( R.id.pb, 6 );
    }

    public DetailListBinding(DataBindingComponent bindingComponent, View view ) {
        this( bindingComponent, view, ViewDataBinding.mapBindings( bindingComponent, view, 7, null, idToIndex ) );
    }

    // bindings holds the views found for the ids in idToIndex; index 0 is the root layout
    private DetailListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings ) {
        // Argument order matters: slot 1 goes in as the ImageView, slot 6 as the loading view,
        // slot 3 as the RecyclerView, then the three TextViews from slots 5, 2 and 4.
        super(bindingComponent, view,0, (ImageView) bindings[1], (ViewLoadingDotsBounce) bindings[6], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4] );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag( null );
        // Tagging the root lets DataBindingUtil.getBinding find this object from the view.
        view.setTag( androidx.databinding.library.R.id.dataBinding, this );
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // While dirtyFlags is nonzero this returns true. The constructor leaves it at 1 until
        // executeBindings() sets it to 0.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
