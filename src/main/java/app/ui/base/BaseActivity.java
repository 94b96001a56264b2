/*
 * Shared base for screens. It starts activities under two request codes so that the transition
 * played on start is matched by a return transition in onActivityResult. It also tracks whether
 * the screen is paused and gates the permission-rationale check behind a field. Subclasses must
 * supply init and setUpListeners.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import b.b0.AppUtils;

import com.lorrefen.hospital.R;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onActivityResult switches on request codes 500 and 501, so a start made under any other code
     * gets no return animation from this class.
     */
    public static final int ACTIVITY_LEFT_RIGHT_TRANSLATION_REQUEST_CODE = 500;
    public static final int ACTIVITY_TOP_BOTTOM_TRANSLATION_REQUEST_CODE = 501;
    public static final String TAG = BaseActivity.class.getSimpleName();
    /**
     * True from onPause until the next onResume, and false before the first pause.
     */
    public boolean isOnPauseCalled;
    // 2 by default; 1 lets the system decide whether a permission rationale is shown
    public int shouldShowRequestPermissionRationale = 2;

    /**
     * Closes the activity when the fragment back stack is empty, otherwise pops only the top
     * entry. AppUtils.hideKeyboard(this) runs first in both cases.
     */
    public void popBackStack() {
        AppUtils.hideKeyboard(this);
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackEntryCount == 0) {
            // No back stack, close the activity
            finish();
        } else {
            // If there are fragments in the back stack, just pop one fragment
            FragmentManager fm = getSupportFragmentManager();
            fm.popBackStack();
        }
    }

    public abstract void init();

    /**
     * setFlags replaces any flags already on the intent rather than adding to them. The caller's
     * simple class name goes under the "activity" extra before the bundle is merged, so a bundle
     * that also holds an "activity" key overwrites it. The animation override must come after
     * startActivity so that it applies to this transition.
     */
    public void intentActivity(Context context, Class activityClass, int enterAnim,
            int exitAnim, int flags, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, activityClass);
        intent.setFlags(flags);
        intent.putExtra("activity", context.getClass().getSimpleName());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(enterAnim, exitAnim);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs when a screen started by one of the two transition methods returns, and picks the
        // return animation by request code. Any other code matches no case and gets no override.
        switch (requestCode) {
            case ACTIVITY_LEFT_RIGHT_TRANSLATION_REQUEST_CODE:
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                break;
            case ACTIVITY_TOP_BOTTOM_TRANSLATION_REQUEST_CODE:
                overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnPauseCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isOnPauseCalled = false;
    }

    public abstract void setUpListeners();

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        // With the default value 2 the first test fails and the platform is never asked, so the
        // result is false. The platform's answer only comes through when the field is 1.
        return shouldShowRequestPermissionRationale == 1
                && super.shouldShowRequestPermissionRationale(permission);
    }

    public void startActivityWithLeftRightTransition(Intent intent) {
        super.startActivityForResult(intent, ACTIVITY_LEFT_RIGHT_TRANSLATION_REQUEST_CODE);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public void startActivityWithTopBottomTransition(Intent intent) {
        // The start uses in_from_top and out_to_bottom, while the return under code 501 plays
        // in_from_bottom and out_to_top.
        super.startActivityForResult(intent, ACTIVITY_TOP_BOTTOM_TRANSLATION_REQUEST_CODE);
        overridePendingTransition(R.anim.in_from_top, R.anim.out_to_bottom);
    }
}
