/*
 * Stateless static helpers used by screens across the app. The two fragment methods build a
 * transaction on the activity's support fragment manager and both hand it to commit, which decides
 * whether it runs at all. Each fragment is tagged with its simple class name, so a tag lookup with
 * that name finds it later. The remaining methods each wrap a single platform call.
 */
package b.b0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.lorrefen.appointment.widget.ViewLoadingDotsBounce;

/**
 * The app's shared static helpers: showing fragments, the loading dots, the keyboard, the network
 * check and opening links.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * Adds the fragment over whatever the container holds, tagged with its simple class name. With
     * addToBackStack, Back removes it again.
     */
    public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Adding the same class twice leaves two fragments in the container under the same tag.
        transaction.add(containerId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            // A null name records an unnamed back-stack entry, so only Back or a plain pop can
            // undo it.
            transaction.addToBackStack(null);
        }
        commit(activity, transaction);
    }

    /** Replaces what the container holds with the fragment, as addFragment in every other respect. */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        commit(activity, transaction);
    }

    /**
     * Commits the transaction unless the activity is finishing. State loss is allowed, because
     * network callbacks may arrive after the activity saved its state.
     */
    public static void commit(FragmentActivity activity, FragmentTransaction transaction) {
        // A transaction on a finishing activity is dropped silently, and the fragment never
        // appears.
        if (!activity.isFinishing()) {
            transaction.commitAllowingStateLoss();
        }
    }

    /** Starts the loading dots. */
    public static void startLoading(ViewLoadingDotsBounce view) {
        view.start();
    }

    /** Stops the loading dots. */
    public static void stopLoading(ViewLoadingDotsBounce view) {
        view.stop();
    }

    /** Hides the soft keyboard from the activity's window. */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token identifies the whole window, so this works whichever view has
        // focus. Flag 0 asks for no special hiding behaviour.
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** True when the device has a connected network. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is present but still connecting returns false.
        return info != null && info.isConnected();
    }

    /**
     * Opens the url with whatever app handles it. Throws ActivityNotFoundException when none
     * does; callers catch it.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
