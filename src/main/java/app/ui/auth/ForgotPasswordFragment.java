/*
 * Inflates the forgot password layout and wires only the back arrow, passing itself to
 * ForgotPassBackListener so the listener can reach the host activity.
 */
package app.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrefen.hospital.R;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

public class ForgotPasswordFragment extends BaseFragment {

    public View rootView;
    public ImageView backButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_forgot_pass, container, false);
        backButton = rootView.findViewById(R.id.ivBackBtn);
        TextView btnSend = rootView.findViewById(R.id.btnSend);
        TextView etEmail = rootView.findViewById(R.id.etEmail);
        backButton.setOnClickListener(new ForgotPassBackListener(this));
        return rootView;
    }

    /**
     * Static accessor for the activity field from BaseFragment, used by ForgotPassBackListener.
     */
    public static BaseActivity activityOf(ForgotPasswordFragment fragment) {
        return fragment.activity;
    }
}
