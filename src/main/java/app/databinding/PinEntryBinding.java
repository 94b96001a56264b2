/*
 * Keeps three of the seven views passed in for a PIN entry screen: the loading-dots widget, the
 * tvMobile TextView as titleText, and the PinEntryEditText. btnContinue, imgLogo, tvPin and view1
 * go no further than the constructor's parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorrefen.appointment.utils.PinEntryEditText;
import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final ViewLoadingDotsBounce loadingDots;
    public final TextView titleText;
    public final PinEntryEditText pinEntry;

    public PinEntryBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnContinue
        , ImageView imgLogo
        , ViewLoadingDotsBounce pb
        , TextView tvMobile
        , TextView tvPin
        , PinEntryEditText txt_pin_entry
        , View view1
    ) {
        super(bindingComponent, root, localFieldCount);
        this.loadingDots = pb;
        this.titleText = tvMobile;
        this.pinEntry = txt_pin_entry;
    }
}
