/*
 * Shows a dialog where the user types remarks for one lama record and submits them. onCreate reads
 * the record's reference number from the arguments. onCreateView then builds the view, loads the
 * user's id and type from PrefsHelper, and wires the close and OK controls to DismissClickListener
 * and SubmitClickListener. Those listeners and RemarksCallback read and write the public fields
 * directly, and resetSubmitState restores the controls once a submission ends.
 */
package app.lama.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorrefen.hospital.R;

import java.util.Objects;

import app.prefs.PrefsHelper;
import app.util.AlertHelper;

public class LamaReasonDialog extends DialogFragment {
    /**
     * Static, so each dialog that is created replaces the helper seen by all instances.
     */
    public static PrefsHelper lamaSession;
    public EditText remarksInput;
    public TextView okButton, closeButton;
    /**
     * userId and userType stay null when PrefsHelper has no user data, and are sent with the
     * remarks as they are.
     */
    public String userId;
    public String userType;
    public String remarksText;
    public String referenceNumber;
    public ProgressBar progressBar;
    public AlertHelper toaster;
    /**
     * Set by RemarksCallback from the reply's data and then shown in a toast.
     */
    public String responseMessage;
    public View rootView;

    public LamaReasonDialog() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_lama_reason_dialog, container, false);
        // A window feature must be requested before the dialog's content is set, so this runs
        // while the view is still being created.
        Objects.requireNonNull(getDialog().getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        // Disable the background of the dialog on add
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        toaster = new AlertHelper();
        remarksInput = rootView.findViewById(R.id.etQuery);
        InputMethodManager inf = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request, and the keyboard may stay hidden until the field takes
        // focus.
        inf.showSoftInput(remarksInput, InputMethodManager.SHOW_IMPLICIT);
        lamaSession = new PrefsHelper(getActivity());
        lamaSession.getUserData();

        // getUserData is called again for each field read; a null result leaves userId and
        // userType unchanged.
        if (lamaSession.getUserData() != null) {
            userId = lamaSession.getUserData().userId;
            userType = lamaSession.getUserData().userType;
        }

        closeButton = rootView.findViewById(R.id.tvCross);
        progressBar = rootView.findViewById(R.id.pb);
        okButton = rootView.findViewById(R.id.tvOk);

        closeButton.setOnClickListener(new DismissClickListener(this));

        okButton.setOnClickListener(new SubmitClickListener(this));

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate runs before onCreateView, so referenceNumber is set before the OK button can be
        // tapped.
        super.onCreate(savedInstanceState);

        // referenceNumber comes from "param1", which the list callback fills with the item's reference
        // number.
        if (getArguments() != null) {

            referenceNumber = getArguments().getString("param1");
        }
    }

    /**
     * Called by RemarksCallback on every reply or failure. It undoes the disabled state set by
     * SubmitClickListener so the user can submit again.
     */
    public void resetSubmitState() {
        progressBar.setVisibility(View.GONE);
        progressBar.setEnabled(false);
        okButton.setEnabled(true);
        remarksInput.setEnabled(true);
    }

}
