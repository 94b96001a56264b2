/*
 * Binds the sign-up layout's fourteen id'd views into ToolbarBinding and tracks a pending-binding
 * flag. The public constructor collects views with ViewDataBinding.mapBindings. The private one
 * passes them up in ToolbarBinding's parameter order, clears the root's tag, tags the root with
 * this binding, marks it dirty and requests a rebind. executeBindings only resets the flag; no
 * variables or observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;
import com.lorrefen.hospital.R;
import com.google.android.material.appbar.AppBarLayout;

public class SignUpBinding extends ToolbarBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        // Each id maps to a slot in the array mapBindings returns; the highest is 14, so the size
        // passed below is 15.
        idToIndex =  new SparseIntArray();
        idToIndex.put( R.id.app_bar, 1 );
        idToIndex.put( R.id.toolbar_main, 2 );
        idToIndex.put( R.id.rl_drawer, 3 );
        idToIndex.put( R.id.iv_toggle_button, 4 );
        idToIndex.put( R.id.ivBackBtn, 5 );
        idToIndex.put( R.id.pView, 6 );
        idToIndex.put( R.id.imgLogo, 7 );
        idToIndex.put( R.id.ivMobile, 8 );
        idToIndex.put( R.id.tvMobile, 9 );
        idToIndex.put( R.id.etMobile, 10 );
        idToIndex.put( R.id.view, 11 );
        idToIndex.put( R.id.btnContinue, 12 );
        idToIndex.put( R.id.pb, 13 );
        idToIndex.put( R.id.signUpContainer, 14 );
    }

    public SignUpBinding(DataBindingComponent component, View rootView) {
        this( component, rootView, ViewDataBinding.mapBindings( component, rootView, 15, null, idToIndex ) );
    }

    // bindings holds the views found for the ids in idToIndex; index 0 is the root layout
    private SignUpBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slots are reordered to fit the super parameters: for example etMobile sits in slot 10
        // and lands in mobileEditText, btnContinue in slot 12 becomes continueButton, and slot 0
        // becomes rootLayout.
        super(component, rootView, 0, (AppBarLayout) bindings[1], (TextView) bindings[12], (RelativeLayout) bindings[0], (EditText) bindings[10], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[4], (ProgressBar) bindings[6], (ViewLoadingDotsBounce) bindings[13], (RelativeLayout) bindings[3], (FrameLayout) bindings[14], (Toolbar) bindings[2], (TextView) bindings[9], (View) bindings[11] );
        // rootLayout here is the field ToolbarBinding just set from slot 0.
        this.rootLayout.setTag( null );
        rootView.setTag( androidx.databinding.library.R.id.dataBinding, this );
        // Set to 1 here; hasPendingBindings() reports true until executeBindings() resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The flag is set first and requestRebind runs after, so hasPendingBindings already
        // reports true before the rebind runs.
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
