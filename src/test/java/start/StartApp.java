/*
 * Starts a fresh portal, grants the start permissions and launches SplashActivity. It then follows
 * each activity the current screen starts, until one starts nothing within idleUntil's 10 s
 * window. From the screen it settles on, it prints the activity class, its support fragments and
 * every visible non-empty text. It then renders the decor view at 1080 x 1920 and writes it as
 * PNG. The portal is stopped only after the file is written.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrefen.appointment.ui.main.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;
import testsupport.Portal;
import testsupport.Screens;

/**
 * The start command (see README): the portal's replacement, then the app from its launcher
 * activity with the permissions a user grants; prints the screen it settles on and saves
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Portal.start sets portal.url and homeservices.url to the new server and clears
        // ApiClient.instance, and that must happen before the splash is built.
        PortalServer portal = Portal.start();
        Screens.grantStartPermissions();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Follow each screen the app starts until it stops starting new ones.
        while (true) {
            Activity current = screen;
            try {
                // idleUntil throws AssertionError when nothing is started within its limit; here
                // that timeout means the app has settled, so the loop ends with screen holding the
                // last activity built.
                Screens.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            } catch (AssertionError settled) {
                break;
            }
            // The queued intent is only peeked here; Screens.follow consumes it and checks its
            // class against next, which always matches because both come from the same intent.
            Class<? extends Activity> next = Class.forName(shadowOf(current)
                    .peekNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class);
            screen = Screens.follow(current, next);
        }
        System.out.println("Showing: " + screen.getClass().getName());
        if (screen instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                System.out.println("Fragment: " + f.getClass().getName());
            }
        }
        // printTexts runs before the explicit measure and layout, so it lists texts by the
        // visibility flags the views already carry.
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        // The decor view is measured and laid out at the bitmap's own 1080 x 1920 so that draw has
        // sizes to paint into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        Portal.stop(portal);
    }

    /**
     * Depth-first walk: a view that is not VISIBLE is skipped together with its whole subtree,
     * TextViews with empty text print nothing, and each printed text gets a two-space indent.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
