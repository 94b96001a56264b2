/*
 * Logs each lifecycle step under one shared tag together with the concrete subclass name. It keeps
 * the host BaseActivity so that startActivity goes through its left-right transition with request
 * code 500. The host reference is set in onAttach, so startActivity depends on the fragment having
 * been attached first.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Set by casting the attach context, so a host that is not a BaseActivity makes onAttach throw
     * ClassCastException.
     */
    public BaseActivity activity;
    /**
     * Defaults to true, and setting it to false silences every lifecycle log in this class.
     */
    public boolean logEnabled = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (logEnabled) {
            Log.i(TAG, "onAttach: " + getClass().getName());
        }
        activity = (BaseActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (logEnabled) {
            Log.i(TAG, "onCreate: " + getClass().getName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (logEnabled) {
            Log.i(TAG, "onCreateView: " + getClass().getName());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (logEnabled) {
            Log.i(TAG, "onDestroy: " + getClass().getName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (logEnabled) {
            Log.i(TAG, "onDestroyView: " + getClass().getName());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (logEnabled) {
            Log.i(TAG, "onDetach: " + getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (logEnabled) {
            Log.i(TAG, "onPause: " + getClass().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (logEnabled) {
            Log.i(TAG, "onResume: " + getClass().getName());
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Hands the start to the host, which uses its fade animations and request code 500, so the
        // result comes back to the activity and not to this fragment.
        activity.startActivityWithLeftRightTransition(intent);
    }
}
