/*
 * Static helpers that drive Robolectric's paused main looper; most of them build on idleUntil,
 * which polls a condition between looper runs with a 10 s limit. On top of it they follow started
 * activities, wait for lists to load, lay lists out at fixed sizes and send synthetic touches.
 * signIn and auth prepare state the app reads: preferences and an AuthActivity intent. Helpers
 * that read RecyclerView rows lay the list out first, because rows exist only after layout.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.prefs.PrefsHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.hospital.R;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import portal.PortalServer;

/** Drives the app as the device would: permissions granted, main looper run until a screen settles. */
public final class Screens {

    public static void grantStartPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the shadow application, so the app's permission checks through its context
        // find all three granted.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    /** Runs the main looper (where Retrofit delivers) until the condition holds, for up to 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        // Deadline by wall clock: each round runs the looper once, tests the condition, then
        // sleeps 20 ms so responses from OkHttp's threads can be posted, giving at most about 500
        // rounds.
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is tested only after a looper run, so even a condition that is already
            // true costs one idle.
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // This AssertionError is the timeout signal; StartApp catches it to tell that a screen has
        // settled.
        throw new AssertionError("screen did not settle");
    }

    /** Starts the activity that `from` started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a second follow from the
        // same activity waits for a newer start.
        Intent next = shadowOf(from).getNextStartedActivity();
        // A start of the wrong class fails with the name actually started, instead of building the
        // requested type.
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        // The activity is built from the started intent so its extras reach it; the extra idle
        // lets work posted during setup run before it is returned.
        T activity = Robolectric.buildActivity(type, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Signs a user in as the login stores him: his record in the portal's data, else a bare patient. */
    public static void signIn(PortalServer portal, String userName) {
        Application app = RuntimeEnvironment.getApplication();
        JsonObject record = new JsonObject();
        // Default record for a name absent from the portal's users array: only USER_NAME and
        // USER_TYPE PATIENT.
        record.addProperty("USER_NAME", userName);
        record.addProperty("USER_TYPE", "PATIENT");
        for (JsonElement user : portal.data().getAsJsonArray("users")) {
            // Every users entry needs a string USER_NAME; if several share the name, the last
            // match wins.
            if (user.getAsJsonObject().get("USER_NAME").getAsString().equals(userName)) {
                record = user.getAsJsonObject();
            }
        }
        PrefsHelper session = new PrefsHelper(app);
        // commit writes synchronously, so the record is stored under the user_data key before the
        // sign-in flag is set and before any activity is built.
        session.prefs.edit().putString(app.getString(R.string.user_data), record.toString()).commit();
        session.setSignInStatus(true);
    }

    /** The auth screen as the splash starts it once the version and network checks pass. */
    public static AuthActivity auth() {
        // Both flags are set true, so the auth screen is built as if both checks had passed, with
        // no splash involved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class)
                .putExtra("isVersionTrue", true).putExtra("isNetworkTrue", true);
        return Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
    }

    /** The class name of the screen `from` started last; it stays queued. */
    public static String started(Activity from) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Peeking leaves the intent queued, so a later follow on the same activity can still
        // consume it.
        return shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs until the list has its adapter, that is until its data has come. */
    public static RecyclerView loaded(RecyclerView list) {
        // An adapter being set is taken as the sign that data arrived; the extra idle lets work
        // posted alongside it run.
        idleUntil(() -> list.getAdapter() != null);
        idle();
        return list;
    }

    /** Lays a list out as a tall screen would, and returns the row at the position. */
    public static View row(RecyclerView list, int position) {
        // A 4000 px height lays out many rows at once; findViewByPosition returns null for a row
        // beyond it, and callers then fail on that null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static String text(RecyclerView list, int position, int id) {
        // The view with the given id in that row must be a TextView.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Taps a row with a down and an up on the list, as a finger would. */
    public static void tap(RecyclerView list, int position) {
        // Pending posts run first, so the row reflects the latest data before it is laid out.
        idle();
        View row = row(list, position);
        // Row X and Y are relative to the list, matching the list as the dispatch target: a row at
        // y 200 that is 100 high is tapped at y 250.
        tapAt(list, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
    }

    /** Taps the middle of a view through the activity's window, so whatever lies on top there gets the touch. */
    public static void tapOnScreen(Activity screen, View view) {
        idle();
        int[] at = new int[2];
        // Window coordinates match the decor view's own, so the touch reaches whichever view of
        // that window lies on top at that point.
        view.getLocationInWindow(at);
        tapAt(screen.getWindow().getDecorView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's down and up at (x, y) in the target's coordinates. */
    private static void tapAt(View target, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time now; the up comes 50 ms later, a short press, with meta
        // state 0.
        target.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling here lets click work posted by the touched view run before the caller checks the
        // result.
        idle();
    }

    /** Runs until the screen's loading indicator (pb) is gone. */
    public static void settle(View root) {
        // Every root passed in must contain a view with id pb, or findViewById returns null and
        // the check throws.
        idleUntil(() -> root.findViewById(R.id.pb).getVisibility() == View.GONE);
    }

    /** Shows a tabbed screen's tab and returns its fragment once its list has loaded. */
    public static <T extends Fragment> T tab(FragmentActivity screen, int index, Class<T> type) {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(index);
        // The idle lets the pager create the selected tab's fragment before the manager is
        // searched; the first fragment of the type wins.
        idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                settle(f.getView());
                return type.cast(f);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }
}
