/*
 * Exercises a signed-in patient's dashboard and the report screens it leads to, against the portal
 * object inherited from PatientTest. The tests tap dashboard tiles and list rows, wait for the
 * lists to fill, then read views, fragments and started intents. tapTile, openLabReports and top()
 * are private helpers: the first taps a dashboard tile, the second opens and loads the lab reports
 * list, and top() returns whatever fills the main container. For staff flows, hubLabs signs a user
 * in and builds the patient hub with an MR number extra. The later tests cover date text,
 * rebinding of recycled rows, failed searches and a radiology request that fails after its screen
 * is gone.
 */
package patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.idle;
import static testsupport.Screens.loaded;
import static testsupport.Screens.row;
import static testsupport.Screens.tap;
import static testsupport.Screens.text;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.lab.report.detail.LabTestDialogFragment;
import app.labdetails.ui.CbcDetailsFragment;
import app.labdetails.ui.LabReportTestFragment;
import app.labdetails.ui.PrineVelFragment;
import app.ui.radiology.RadiologyReportsFragment;

import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.appointment.ui.main.feedback.FeedBackActivity;
import com.lorrefen.appointment.ui.main.feedback.ShowAlertDialog;
import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.appointment.ui.main.prinevel.LabReposrtActivity;
import com.lorrefen.appointment.ui.main.radiology_reports.RadiologyWebActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import testsupport.PatientTest;
import testsupport.Portal;
import testsupport.Screens;

/** A signed-in patient (MR 100001 in the stand-in portal's data) on the dashboard and its reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class PatientReportsTest extends PatientTest {

    @Test
    public void dashboardTilesOpenTheirScreens() {
        // The tile positions used below depend on this order of ten tiles: 0 is lab reports, 1
        // radiology, 6 feedback and 9 call.
        assertEquals(10, main.adapter.getItemCount());
        assertEquals("Version 1.0", main.versionText.getText().toString());

        tapTile(0);
        // the report screen lies over the dashboard's app bar: its own back arrow takes the tap
        Screens.tapOnScreen(main, ((PrineVelFragment) top()).backButton);
        // Once the report fragment is popped, the main container is empty and the dashboard is
        // showing again.
        assertNull(top());
        tapTile(1);
        assertTrue(top() instanceof RadiologyReportsFragment);
        // Back pops the radiology fragment, and idle() runs the main looper so the pop finishes
        // before the next tile is tapped.
        main.onBackPressed();
        idle();
        tapTile(6);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // CALL_PHONE is granted only here, so the call tile leads straight to an ACTION_CALL
        // intent built from the phone_number resource.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tapTile(9);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + app.getString(R.string.phone_number), call.getDataString());
    }

    @Test
    public void backAtTheRootOffersFeedbackUntilItIsGiven() {
        // At the root, with no feedback recorded in the session preferences, back shows the
        // feedback prompt instead of leaving.
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShowAlertDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // Once is_feedback_done is set in the session preferences, back leaves the app by starting
        // a HOME-category intent.
        MainActivity.sessionManager.prefs.edit().putBoolean(app.getString(R.string.is_feedback_done), true).commit();
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void labReportsShowOneSectionPerProfile() {
        RecyclerView list = openLabReports();
        PrineVelFragment screen = (PrineVelFragment) top();
        // The header shows the signed-in patient's name, and their MR number behind an "MR# "
        // prefix.
        assertEquals("Ali Raza", screen.userNameView.getText().toString());
        assertEquals("MR# 100001", screen.mrNoView.getText().toString());
        // 3 profiles, the last with a single report: 3 headers and 5 rows
        assertEquals(8, list.getAdapter().getItemCount());
        // Headers sit at positions 0, 3 and 6, and each is followed by its own profile's rows: 1
        // header + 2 rows, 1 + 2, then 1 + 1, giving 8.
        assertEquals("CBC", text(list, 0, R.id.header_id));
        assertEquals("LIPID PROFILE", text(list, 3, R.id.header_id));
        assertEquals("CREATININE", text(list, 6, R.id.header_id));
        assertEquals("Hemoglobin", text(list, 1, R.id.txtName));
        // Only the CBC profile's rows show the CBC details link; row 4 belongs to the lipid
        // profile, so the link is hidden there.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvCbcDetails).getVisibility());
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.tvCbcDetails).getVisibility());
        // Row 4's report has a ready PDF, so its report button is enabled.
        assertTrue(row(list, 4).findViewById(R.id.txtPdf).isEnabled());
        // a report without a PDF status after a ready one is not ready
        assertFalse(row(list, 5).findViewById(R.id.txtPdf).isEnabled());
        assertEquals(app.getString(R.string.report_not_ready), text(list, 5, R.id.txtPdf));
    }

    @Test
    public void headerAndRowOpenTheirReports() {
        RecyclerView list = openLabReports();
        // Tapping a header opens the whole profile, which lists both of the lipid profile's tests.
        row(list, 3).findViewById(R.id.header_id).performClick();
        idle();
        LabReportTestFragment profile = (LabReportTestFragment) top();
        assertEquals("LIPID PROFILE", profile.titleText.getText().toString());
        assertEquals(2, profile.recyclerView.getAdapter().getItemCount());
        // The profile screen's own back button returns to the report list fragment.
        profile.backButton.performClick();
        idle();
        assertTrue(top() instanceof PrineVelFragment);

        // Tapping a row's body (rl_root) opens just that one test, so its list has a single entry.
        row(list, 1).findViewById(R.id.rl_root).performClick();
        idle();
        LabReportTestFragment test = (LabReportTestFragment) top();
        assertEquals("Hemoglobin", test.titleText.getText().toString());
        assertEquals(1, test.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void doctorSeesTechReportsAndProfileDialog() {
        // A doctor account gets the hub's own variant of the list, app.prinevel.PrineVelFragment,
        // whose list field is reportList and not labsList.
        PatientRepostsActivity hub = hubLabs("dr.ahmed", "100001");
        app.prinevel.PrineVelFragment labs = (app.prinevel.PrineVelFragment)
                hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer);
        RecyclerView list = loaded(labs.reportList);
        // The doctor's list has the same eight items as the patient's: three headers and five
        // rows.
        assertEquals(8, list.getAdapter().getItemCount());
        // the final report is not ready, its tech report is
        View techPdf = row(list, 5).findViewById(R.id.txtTechPdf);
        assertTrue(techPdf.isEnabled());
        // Tapping the tech report starts a view intent whose data ends in the report's _tech.pdf
        // file.
        techPdf.performClick();
        assertTrue(shadowOf(hub).getNextStartedActivity().getDataString().endsWith("/L2402-22_tech.pdf"));

        // For a doctor, a header opens a dialog fragment found by its tag, not a screen in the
        // main container.
        row(list, 3).findViewById(R.id.header_id).performClick();
        idle();
        LabTestDialogFragment dialog = (LabTestDialogFragment)
                hub.getSupportFragmentManager().findFragmentByTag("LabTestDialogFragment");
        assertEquals(2, dialog.labsList.getAdapter().getItemCount());
    }

    @Test
    public void wardUserDrillsIntoThePatientsLabReportsInTheHub() {
        PatientRepostsActivity hub = hubLabs("ward1", "100001");
        // A ward user gets the patient-style PrineVelFragment in patientContainer, and drilling
        // into a profile puts the report fragment in mainContainer.
        PrineVelFragment labs = (PrineVelFragment) hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer);
        row(loaded(labs.labsList), 3).findViewById(R.id.header_id).performClick();
        idle();
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof LabReportTestFragment);
    }

    @Test
    public void reportButtonOpensThePdfOrSaysItCannot() {
        RecyclerView list = openLabReports();
        // Robolectric does not check for a matching activity by default, so the view intent is
        // simply recorded with the PDF path as its data.
        row(list, 1).findViewById(R.id.txtPdf).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().endsWith("/Lab/Lab_PDF/L2401-11.pdf"));

        // checkActivities(true) makes starting an unresolvable intent throw
        // ActivityNotFoundException; nothing here handles the view intent, so the screen shows the
        // pdf_view_not_found alert instead.
        shadowOf(app).checkActivities(true);
        row(list, 1).findViewById(R.id.txtPdf).performClick();
        idle();
        assertEquals(app.getString(R.string.pdf_view_not_found),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void cbcDetailsShowEveryRun() {
        RecyclerView list = openLabReports();
        // The CBC details link opens a fragment that lists every CBC run for the report, two in
        // this data.
        row(list, 1).findViewById(R.id.tvCbcDetails).performClick();
        idle();
        CbcDetailsFragment cbc = (CbcDetailsFragment) top();
        assertEquals(2, loaded(cbc.recyclerView).getAdapter().getItemCount());
        assertEquals("13.5", text(cbc.recyclerView, 0, R.id.tvHgb));
        // Values missing from the second run show as "-" instead of being left blank.
        assertEquals("-", text(cbc.recyclerView, 1, R.id.tvRbc));
        assertEquals("-", text(cbc.recyclerView, 1, R.id.tvConsName));
    }

    @Test
    public void radiologyReportOpensInTheWebScreen() {
        tapTile(1);
        RecyclerView list = loaded(((RadiologyReportsFragment) top()).recyclerView);
        // Radiology lists two reports; the second has neither a report nor an image, so its report
        // button is disabled and its image button shows the image_not_available text.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ultrasound Abdomen", text(list, 1, R.id.tvDescription));
        assertFalse(row(list, 1).findViewById(R.id.tvViewReport).isEnabled());
        assertEquals(app.getString(R.string.image_not_available), text(list, 1, R.id.tvViewImage));

        row(list, 0).findViewById(R.id.tvViewReport).performClick();
        RadiologyWebActivity web = Screens.follow(main, RadiologyWebActivity.class);
        assertEquals(app.getString(R.string.radiology_reports), web.titleView.getText().toString());
        // The first report's URL is loaded into the web screen's WebView and read back through the
        // shadow's last loaded URL.
        assertEquals("https://pacs.clinic.example/reports/R2401.pdf", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void searchWithoutReportsOrPortalSaysSo() {
        // The search activity is built on its own, without the dashboard, and holds its
        // PrineVelFragment in lab_container.
        LabReposrtActivity search = Robolectric.buildActivity(LabReposrtActivity.class).setup().get();
        idle();
        PrineVelFragment screen = (PrineVelFragment) search.getSupportFragmentManager().findFragmentById(R.id.lab_container);
        screen.mrNoInput.setText("100003");
        screen.searchButton.performClick();
        // MR 100003 has no reports; the reply comes back asynchronously, so the test waits for the
        // error view to become visible rather than checking at once.
        Screens.idleUntil(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertEquals("MR number not found", screen.errorView.getText().toString());

        // With the portal offline, even an MR number that has reports gives the connection error
        // text.
        Portal.goOffline(portal);
        screen.mrNoInput.setText("100001");
        screen.searchButton.performClick();
        Screens.idleUntil(() -> screen.errorView.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.please_check_internet_connection), screen.errorView.getText().toString());
    }

    /** A staff user signed in opens a patient's hub and its lab reports tile. */
    private PatientRepostsActivity hubLabs(String user, String mrNo) {
        // The hub picks its list variant by which user is signed in, so sign-in must come before
        // the hub is built; tile 0 of the hub opens lab reports into patientContainer.
        Screens.signIn(portal, user);
        Intent open = new Intent(app, PatientRepostsActivity.class).putExtra("mrNo", mrNo);
        PatientRepostsActivity hub = Robolectric.buildActivity(PatientRepostsActivity.class, open).setup().get();
        tap(hub.recyclerView, 0);
        return hub;
    }

    private RecyclerView openLabReports() {
        tapTile(0);
        // loaded() waits until the list the fragment fills is ready before the list is handed
        // back.
        return loaded(((PrineVelFragment) top()).labsList);
    }

    private void tapTile(int position) {
        tap(main.recyclerView, position);
    }

    /**
     * Returns null when no fragment sits in the main container, that is, when only the dashboard
     * is showing.
     */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void wardDrillDownShowsOtherDateFormsAsSentAndRebindsRecycledRows() {
        PatientRepostsActivity hub = hubLabs("ward1", "100002");
        FragmentManager screens = hub.getSupportFragmentManager();
        RecyclerView list = loaded(((PrineVelFragment) screens.findFragmentById(R.id.patientContainer)).labsList);
        // dates without milliseconds are shown as the portal sent them
        String due = app.getString(R.string.due_date) + " 2024-04-01 12:00:00";
        // The booking date is shown on header rows (position 0) and the due date on test rows
        // (position 1), each behind its resource label.
        assertEquals(app.getString(R.string.booking_date) + " 2024-04-01 08:00:00", text(list, 0, R.id.tvBookDate));
        assertEquals(due, text(list, 1, R.id.txtDate));

        row(list, 0).findViewById(R.id.header_id).performClick();
        idle();
        LabReportTestFragment profile = (LabReportTestFragment) screens.findFragmentById(R.id.mainContainer);
        RecyclerView tests = profile.recyclerView;
        assertEquals(due, text(tests, 0, R.id.txtDate));
        // the row without due date and range, recycled for the row with both
        RecyclerView.ViewHolder recycled = tests.getChildViewHolder(row(tests, 1));
        // Rebinding position 0 into the holder of a row that hid its date, range and result checks
        // that binding sets each view back to VISIBLE and does not keep GONE from the earlier
        // bind.
        tests.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.txtDate).getVisibility());
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.txtRef).getVisibility());
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.tvResult).getVisibility());
        // its view made again lists each report once
        screens.beginTransaction().detach(profile).commitNow();
        // Detaching and attaching destroys and rebuilds the fragment's view; a count still at 2
        // shows the rebuilt list was not filled a second time.
        screens.beginTransaction().attach(profile).commitNow();
        assertEquals(2, profile.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void doctorHubShowsOtherDateFormsAsSentAndRebindsRecycledRows() {
        PatientRepostsActivity hub = hubLabs("dr.ahmed", "100002");
        FragmentManager screens = hub.getSupportFragmentManager();
        RecyclerView list = loaded(((app.prinevel.PrineVelFragment) screens.findFragmentById(R.id.patientContainer)).reportList);
        String booked = app.getString(R.string.booking_date) + " 2024-04-01 08:00:00";
        String due = app.getString(R.string.due_date) + " 2024-04-01 12:00:00";
        assertEquals(booked, text(list, 0, R.id.tvBookDate));
        assertEquals(due, text(list, 1, R.id.txtDate));
        RecyclerView.ViewHolder recycled = list.getChildViewHolder(row(list, 2));
        // Row 2's holder, last bound to a row without a due date, is rebound to row 1, which has
        // one.
        list.getAdapter().bindViewHolder(recycled, 1);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.txtDate).getVisibility());

        row(list, 0).findViewById(R.id.header_id).performClick();
        idle();
        LabTestDialogFragment dialog = (LabTestDialogFragment) screens.findFragmentByTag("LabTestDialogFragment");
        // The dialog repeats the profile's booking date above its own test list.
        assertEquals(booked, dialog.bookDateView.getText().toString());
        RecyclerView tests = dialog.labsList;
        assertEquals(due, text(tests, 0, R.id.txtDate));
        recycled = tests.getChildViewHolder(row(tests, 1));
        tests.getAdapter().bindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.txtDate).getVisibility());
        // The dialog is dismissed and the looper run so that the list underneath can take the next
        // tap.
        dialog.dismiss();
        idle();

        // For a doctor, a row body opens app.lab.report.detail.LabReportTestFragment in
        // patientContainer instead of mainContainer.
        row(list, 1).findViewById(R.id.rl_root).performClick();
        idle();
        app.lab.report.detail.LabReportTestFragment test =
                (app.lab.report.detail.LabReportTestFragment) screens.findFragmentById(R.id.patientContainer);
        screens.beginTransaction().detach(test).commitNow();
        screens.beginTransaction().attach(test).commitNow();
        // After its view is rebuilt, the detail screen still lists its single test only once.
        assertEquals(1, test.labsList.getAdapter().getItemCount());
    }

    @Test
    public void radiologyRequestFailingAfterTheScreenIsLeftKeepsTheApp() throws IOException {
        // a portal that takes the request and never answers
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // A backlog of 1 on loopback lets the client connect while nothing ever replies;
        // portal.url points there, and ApiClient.instance is cleared so that the next client is
        // built with this address.
        System.setProperty("portal.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
        ApiClient.instance = null;
        tapTile(1);
        RadiologyReportsFragment radiology = (RadiologyReportsFragment) top();
        // Back leaves the radiology screen while its request still hangs; the fragment is kept in
        // a local so its views can still be read afterwards.
        main.onBackPressed();
        idle();
        assertNull(top());
        Portal.goOffline(portal);
        // Closing the socket makes the hanging request fail only after the fragment has left; that
        // late failure must not crash the app and must still set the connection message.
        silent.close();
        Screens.idleUntil(() -> radiology.noDataText.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.please_check_internet_connection), radiology.noDataText.getText().toString());
    }
}
