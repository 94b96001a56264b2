/*
 * Runs the doctor's report screens (statistics, LAMA remarks, IPD invoices and statements, OT
 * lists) under Robolectric against the portal fixture inherited from PortalTest. Each test opens a
 * real activity, waits for its list or view to settle, then reads text views, toasts and the
 * portal's stored JSON. The portal and ShadowToast's latest toast are shared across steps. A test
 * that checks several toasts must call ShadowToast.reset() between them, because toast() accepts
 * any toast that is not null. Sign-in always runs first, so every screen sees a logged-in doctor.
 */
package doctorreports;

import static org.junit.Assert.assertEquals;
import static testsupport.Screens.row;
import static testsupport.Screens.settle;
import static testsupport.Screens.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ipd.statement.NotPaidFragment;
import app.ipd.statement.PaidFragment;
import app.lama.ui.LamaReasonDialog;
import app.ot.pending.PendingOtFragment;
import app.ot.schedule.ScheduleOtFragment;
import app.ui.ot.done.DoneOtFragment;
import app.ui.statistics.CliftonStatisticsFragment;
import app.ui.statistics.KimariStatisticsFragment;
import app.ui.statistics.StatisticsFragment;

import com.lorrefen.appointment.ui.main.ipd_statement.IpdInvoiceActivity;
import com.lorrefen.appointment.ui.main.ipd_statement.IpdSwipeActivity;
import com.lorrefen.appointment.ui.main.lama.LamaActivity;
import com.lorrefen.appointment.ui.main.my_ot.OtActivity;
import com.lorrefen.appointment.ui.main.statistics.StatisticsActivity;
import com.lorrefen.appointment.ui.main.statistics.StatisticsTabActivity;
import com.lorrefen.hospital.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.Portal;
import testsupport.PortalTest;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class DoctorReportsTest extends PortalTest {

    /**
     * The application context resolves string resources, so assertions follow the app's own text
     * rather than copies of it.
     */
    Context app = RuntimeEnvironment.getApplication();

    /** Dr. Ahmed (APP_DOCTOR_ID 501, inventory 9001) signed in, stored as the login stores him. */
    @Before
    public void signInDoctor() {
        // Runs before every test; screens that read the stored login fail or show nothing without
        // it.
        Screens.signIn(portal, "dr.ahmed");
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() drives create, start, resume and visible, so views are inflated and first loads
        // have started before the activity is returned.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView and NullPointerException if the id
        // is absent from root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> View tab(FragmentActivity screen, int index, Class<T> type) {
        // Index is the tab position; the view is null if the fragment has not created one yet.
        return Screens.tab(screen, index, type).getView();
    }

    private String toast() {
        // Waits only for any toast to exist, so a toast left from an earlier step satisfies it at
        // once; callers reset ShadowToast first.
        Screens.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void statisticsArePerHospitalWithZeroForMissingValues() {
        StatisticsTabActivity screen = open(StatisticsTabActivity.class);
        // Tab 0 is fully populated, so every field shows the portal's value as formatted text.
        View north = tab(screen, 0, StatisticsFragment.class);
        assertEquals("09:10 AM", text(north, R.id.tvTdOpdStartTime));
        assertEquals("01:40 PM", text(north, R.id.tvTdEndTime));
        assertEquals("09:00 AM", text(north, R.id.tvMtOpdStartTime));
        assertEquals("02:00 PM", text(north, R.id.tvMtEndTime));
        assertEquals("40", text(north, R.id.tvTodayTotalVisits));
        assertEquals("35", text(north, R.id.tvTodayPatientSeen));
        assertEquals("568", text(north, R.id.tvMonthPatientSeen));
        assertEquals("22", text(north, R.id.tvTodayPharmacyPres));
        assertEquals("75", text(north, R.id.tvMonthRadiologyPres));
        assertEquals("2", text(north, R.id.tvTodayRecommendAdmission));
        View clifton = tab(screen, 1, CliftonStatisticsFragment.class);
        // A missing value shows "0" even in a time field, instead of a formatted time.
        assertEquals("0", text(clifton, R.id.tvTdOpdStartTime));
        assertEquals("10", text(clifton, R.id.tvTodayPatientSeen));
        assertEquals("7", text(clifton, R.id.tvTodayPharmacyPres));
        assertEquals("0", text(clifton, R.id.tvTodayLabPres));
        assertEquals("40", text(clifton, R.id.tvMonthLabPres));
        // Tab 2 has no data at all, so its counts also fall back to "0".
        View kemari = tab(screen, 2, KimariStatisticsFragment.class);
        assertEquals("0", text(kemari, R.id.tvTodayTotalVisits));
        // The standalone statistics screen is checked only for its toolbar title.
        View direct = open(StatisticsActivity.class).getWindow().getDecorView();
        assertEquals(app.getString(R.string.analytics), text(direct, R.id.tvToolbarTitle));
    }

    @Test
    public void lamaRowsTakeARemark() {
        LamaActivity screen = open(LamaActivity.class);
        settle(screen.getWindow().getDecorView());
        // settle() must finish first, or the adapter may still be empty while the load is pending.
        assertEquals(2, screen.adapter.getItemCount());
        View second = row(screen.recyclerView, 1);
        assertEquals("Bilal Shah", text(second, R.id.tvPatientName));
        // Empty remarks and company fields render as "-", not as blank text.
        assertEquals("-", text(second, R.id.tvRemarks));
        assertEquals("-", text(second, R.id.tvCompany));
        assertEquals("Clifton", text(second, R.id.tvLocation));
        assertEquals("2026-12-09", text(second, R.id.tvDcDate));

        // A remark saved from row 1 must land on element 1 of the portal's "lama" array, which
        // shows that rows and stored records keep the same order.
        LamaReasonDialog dialog = remarkDialog(screen, 1);
        dialog.remarksInput.setText("Called the family");
        dialog.okButton.performClick();
        assertEquals("Remarks saved for L-3002", toast());
        assertEquals("Called the family", portal.data().getAsJsonArray("lama").get(1)
                .getAsJsonObject().get("REMARKS").getAsString());

        // Reset so the next toast() waits for this attempt's toast, not the success toast above.
        ShadowToast.reset();
        dialog = remarkDialog(screen, 0);
        // An empty remark is refused before anything is sent.
        dialog.okButton.performClick();
        assertEquals(app.getString(R.string.enter_remarks), toast());

        ShadowToast.reset();
        // The consultant id of row 0 is changed only in the portal's stored data, so the server
        // side rejects the submit and the app shows remarks_sub_fail.
        portal.data().getAsJsonArray("lama").get(0).getAsJsonObject().addProperty("CONSULTANT_ID", "777");
        dialog = remarkDialog(screen, 0);
        dialog.remarksInput.setText("Late");
        dialog.okButton.performClick();
        assertEquals(app.getString(R.string.remarks_sub_fail), toast());

        ShadowToast.reset();
        // With the portal stopped, the request fails outright, which gives the try_again toast
        // instead of the rejection message.
        portal.stop();
        dialog = remarkDialog(screen, 0);
        dialog.remarksInput.setText("Late");
        dialog.okButton.performClick();
        assertEquals(app.getString(R.string.try_again), toast());
    }

    private static LamaReasonDialog remarkDialog(LamaActivity screen, int position) {
        tap(screen.recyclerView, position);
        // The dialog is added asynchronously after the tap, so the lookup by tag is retried until
        // it appears; the cast therefore never sees null.
        Screens.idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("LamaReasonDialog") != null);
        return (LamaReasonDialog) screen.getSupportFragmentManager().findFragmentByTag("LamaReasonDialog");
    }

    @Test
    public void ipdInvoicesOpenTheirStatement() {
        IpdInvoiceActivity screen = open(IpdInvoiceActivity.class);
        settle(screen.getWindow().getDecorView());
        assertEquals(2, screen.adapter.getItemCount());
        View first = row(screen.recyclerView, 0);
        // Worked check: 50000 invoice less 2500 withholding gives the 47500 check amount shown.
        assertEquals("50000", text(first, R.id.tvInvoiceAmount));
        assertEquals("2500", text(first, R.id.tvWithholdingTax));
        assertEquals("47500", text(first, R.id.tvCheckAmount));
        // Row 1 shows an empty check amount, not "-", unlike the LAMA rows.
        assertEquals("", text(row(screen.recyclerView, 1), R.id.tvCheckAmount));

        tap(screen.recyclerView, 0);
        // Tapping an invoice starts IpdSwipeActivity; follow() builds the started activity from
        // that intent.
        IpdSwipeActivity statement = Screens.follow(screen, IpdSwipeActivity.class);
        RecyclerView paid = tab(statement, 0, PaidFragment.class).findViewById(R.id.recyclerview);
        assertEquals(2, paid.getAdapter().getItemCount());
        // The MR number and a second identifier are joined with " / "; a row missing them shows
        // "-".
        assertEquals("100001 / A9001", text(row(paid, 0), R.id.tvMrno));
        assertEquals("30000", text(row(paid, 0), R.id.tvDocAmount));
        assertEquals("-", text(row(paid, 1), R.id.tvMrno));
        // The second tab lists in-progress items from the same statement.
        RecyclerView inProgress = tab(statement, 1, NotPaidFragment.class).findViewById(R.id.recyclerview);
        assertEquals(2, inProgress.getAdapter().getItemCount());
    }

    @Test
    public void otTilesListDoneScheduledAndPendingOperations() {
        OtActivity screen = open(OtActivity.class);
        tap(screen.recyclerView, 0);
        // Each tile adds its fragment under its simple class name, which is what the lookup relies
        // on.
        View done = screen.getSupportFragmentManager().findFragmentByTag(DoneOtFragment.class.getSimpleName()).getView();
        settle(done);
        View op = row(done.findViewById(R.id.recyclerview), 0);
        assertEquals("Appendectomy", text(op, R.id.tvOpName));
        assertEquals("2026-12-03 11:30", text(op, R.id.tvEndTime));
        assertEquals("OT-501", text(op, R.id.tvRefNo));
        done.findViewById(R.id.ivBackBtn).performClick();
        // Waits for the back stack to empty so the tile list is showing again before the next tap.
        Screens.idleUntil(() -> screen.getSupportFragmentManager().getBackStackEntryCount() == 0);

        tap(screen.recyclerView, 1);
        View scheduled = screen.getSupportFragmentManager().findFragmentByTag(ScheduleOtFragment.class.getSimpleName()).getView();
        settle(scheduled);
        op = row(scheduled.findViewById(R.id.recyclerview), 0);
        assertEquals("Bilal Shah", text(op, R.id.tvName));
        assertEquals("2026-12-18 09:00", text(op, R.id.tvSchedAt));
        // A missing discharge date is shown inside the row as the no_data_found text.
        assertEquals(app.getString(R.string.no_data_found), text(op, R.id.tvDischDate));

        // No back press is made here; tile 2 is tapped while the scheduled fragment is still
        // added, and lookup by tag keeps the two apart.
        tap(screen.recyclerView, 2);
        View pending = screen.getSupportFragmentManager().findFragmentByTag(PendingOtFragment.class.getSimpleName()).getView();
        settle(pending);
        // An empty pending list shows the tvNoDatFound label instead of rows.
        assertEquals(View.VISIBLE, pending.findViewById(R.id.tvNoDatFound).getVisibility());
        assertEquals(app.getString(R.string.no_data_found), text(pending, R.id.tvNoDatFound));
    }

    @Test
    public void listsAndStatisticsShowTheConnectionMessageOffline() {
        // Going offline before any screen opens makes every first load take its no-connection
        // branch.
        Portal.goOffline(portal);
        LamaActivity lama = open(LamaActivity.class);
        settle(lama.getWindow().getDecorView());
        // LAMA reports the connection message through its own noDataText view.
        assertEquals(app.getString(R.string.please_check_internet_connection), lama.noDataText.getText().toString());
        View north = tab(open(StatisticsTabActivity.class), 0, StatisticsFragment.class);
        // Statistics reports it in tvNoDatFound, which is made visible.
        assertEquals(View.VISIBLE, north.findViewById(R.id.tvNoDatFound).getVisibility());
        assertEquals(app.getString(R.string.please_check_internet_connection), text(north, R.id.tvNoDatFound));
    }

    @Test
    public void lamaRemarksClosedBeforeTheirReplyDoNotCrash() {
        LamaActivity lama = open(LamaActivity.class);
        settle(lama.getWindow().getDecorView());
        LamaReasonDialog dialog = remarkDialog(lama, 0);
        dialog.remarksInput.setText("Seen by the family");
        // The portal answers once the dialog is closed.
        synchronized (portal.data()) {
            // Submit and close run while this thread holds the monitor on the portal's data, so
            // the reply reaches a dialog that is no longer added.
            dialog.okButton.performClick();
            dialog.closeButton.performClick();
            Screens.idleUntil(() -> !dialog.isAdded());
        }
        long end = System.currentTimeMillis() + 1500;
        // Idles for 1.5 s of wall time so the late reply is delivered; the test fails if handling
        // that reply throws.
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
        // The remark is still saved on the portal even though its dialog closed first.
        assertEquals("Seen by the family", portal.data().getAsJsonArray("lama").get(0).getAsJsonObject().get("REMARKS").getAsString());
    }
}
