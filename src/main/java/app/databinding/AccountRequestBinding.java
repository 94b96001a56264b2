/*
 * Holds direct references to the views of an account-request form. These are four EditText inputs
 * for employee id, name, email and phone, an OK TextView, a ProgressBar, a toolbar view and the
 * ConstraintLayout container. A subclass looks the views up and hands them to the constructor,
 * which only stores them. The base ViewDataBinding receives just the component, the root and the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AccountRequestBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
 public final EditText empIdInput; 
 public final EditText empNameInput; 
 public final EditText empEmailInput; 
 public final EditText empPhoneInput;
    /**
     * Receives the btnOk argument. The constructor takes views in a different order from these
     * fields, so each assignment picks its parameter by name rather than by position.
     */
    public final TextView okButton;
    public final ProgressBar progressBar;
    public final View toolbar;

    /**
     * Takes nine views but keeps eight: rl_acc_request is dropped.
     */
    public AccountRequestBinding(Object bindingComponent, View root, int localFieldCount
        , TextView btnOk
        , ConstraintLayout containerLayout
        , EditText empIdInput
        , EditText empNameInput
        , EditText empEmailInput
        , EditText empPhoneInput
        , ProgressBar pb
        , RelativeLayout rl_acc_request
        , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.okButton = btnOk;
        this.containerLayout = containerLayout;
        this.empIdInput = empIdInput;
        this.empNameInput = empNameInput;
        this.empEmailInput = empEmailInput;
        this.empPhoneInput = empPhoneInput;
        this.progressBar = pb;
        this.toolbar = toolbar;
    }
}
