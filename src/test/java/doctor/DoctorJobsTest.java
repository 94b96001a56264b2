/*
 * Robolectric tests cover the doctor's screens against the fake portal. They check the dashboard
 * tiles and drawer, MR search, the admissions, OPD and appointment lists per hospital, the offline
 * messages, lists closed before their reply arrives, and how the OPD adapters bind rows. Before
 * each test, signInDoctor stores the doctor's session. Screens are built directly with
 * Robolectric, and Screens helpers run the looper until the replies land. The names, counts and MR
 * numbers expected come from the portal's fixture data, so changing the fixture means changing
 * these values.
 */
package doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.started;
import static testsupport.Screens.tab;
import static testsupport.Screens.tap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.model.opd.MyOpdDataItemModel;
import app.model.opd.OpdVisitsDataItem;
import app.opd.visits.CliftonOpdAdapter;
import app.opd.visits.OpdVisitsAdapter;
import app.opd.visits.PatientOpdVisitsAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.appointment.ui.AppointmentAdapter;
import app.opd.visits.OpdVisitsFragment;
import app.prefs.PrefsHelper;
import app.ui.admissions.CliftonAdmissionsFragment;
import app.ui.admissions.KemariAdmissionsFragment;
import app.ui.admissions.NorthAdmissionsFragment;
import app.ui.radiology.RadiologyReportsFragment;

import com.lorrefen.appointment.ui.auth.AuthActivity;
import com.lorrefen.appointment.ui.main.MainDoctorActivity;
import com.lorrefen.appointment.ui.main.ipd_statement.IpdInvoiceActivity;
import com.lorrefen.appointment.ui.main.lama.LamaActivity;
import com.lorrefen.appointment.ui.main.locations.LocationsActivity;
import com.lorrefen.appointment.ui.main.my_admissions.AdmissionsActivity;
import com.lorrefen.appointment.ui.main.my_admissions.AdmissionsTabsActivity;
import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentActivity;
import com.lorrefen.appointment.ui.main.my_appointments.MyAppointmentsListActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdSwipeActivity;
import com.lorrefen.appointment.ui.main.my_ot.OtActivity;
import com.lorrefen.appointment.ui.main.services.ServicesActivity;
import com.lorrefen.appointment.ui.main.statistics.StatisticsTabActivity;
import com.lorrefen.hospital.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.Portal;
import testsupport.PortalTest;
import testsupport.Screens;

@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest extends PortalTest {

    /**
     * The application context gives strings and preferences outside any activity.
     */
    Context app = RuntimeEnvironment.getApplication();

    /** Dr. Ahmed (APP_DOCTOR_ID 501) signed in, his session stored as the login stores it. */
    @Before
    public void signInDoctor() {
        Screens.signIn(portal, "dr.ahmed");
    }

    /**
     * setup() creates and resumes the activity without an intent, so screens that read extras get
     * none.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        Screens.idleUntil(() -> true);
        return activity;
    }

    private static String text(View root, int position, int id) {
        return Screens.text((RecyclerView) root.findViewById(R.id.recyclerview), position, id);
    }

    private String dialog() {
        // The wait covers a dialog shown later by a reply. If no new dialog came, this returns the
        // latest earlier one.
        Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void dashboardTilesStartTheirScreensAndTheDrawerSignsOut() {
        // The app's start: the auth screen's gate sends the signed-in doctor to his dashboard.
        MainDoctorActivity dashboard = Screens.follow(Screens.auth(), MainDoctorActivity.class);
        // Tile i in the dashboard list must start screens[i], so this order must follow the tile
        // order.
        Class<?>[] screens = {AdmissionsTabsActivity.class, MyOpdSwipeActivity.class, OtActivity.class,
                MyAppointmentsListActivity.class, StatisticsTabActivity.class, LamaActivity.class,
                IpdInvoiceActivity.class, ServicesActivity.class, LocationsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(dashboard.recyclerView, i);
            assertEquals(screens[i].getName(), started(dashboard));
            // Removing the started intent makes the next iteration's started() report the next
            // tap, not this one.
            shadowOf(dashboard).getNextStartedActivity();
        }

        assertEquals("Dr. Ahmed Khan", dashboard.nameText.getText().toString());
        // Opening the drawer throws when the layout holds no drawer on that side.
        dashboard.toggleButton.performClick();
        // Logout starts the auth screen and removes the stored user, checked through a new
        // PrefsHelper.
        dashboard.logoutLayout.performClick();
        assertEquals(AuthActivity.class.getName(), started(dashboard));
        assertNull(new PrefsHelper(app).getUserData());
    }

    @Test
    public void mrSearchOpensThePatientHubWithItsReports() {
        MainDoctorActivity dashboard = open(MainDoctorActivity.class);
        dashboard.searchEditText.setText("100003");
        dashboard.mrnoButton.performClick();
        PatientRepostsActivity hub = Screens.follow(dashboard, PatientRepostsActivity.class);
        assertEquals("100003 | Bilal Shah", hub.nameText.getText().toString());
        // The hub lists five report tiles, and the test opens tiles 0, 1 and 4.
        assertEquals(5, hub.adapter.getItemCount());

        tap(hub.recyclerView, 0);
        Screens.idleUntil(() -> hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer) != null);
        Fragment lab = hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer);
        // Tile 0 shows PrineVelFragment and passes the MR number as param1.
        assertEquals(app.prinevel.PrineVelFragment.class, lab.getClass());
        assertEquals("100003", lab.getArguments().getString("param1"));
        // Going back between taps pops the shown fragment, so the next tile's fragment is the one
        // found in patientContainer.
        hub.onBackPressed();
        tap(hub.recyclerView, 1);
        Screens.idleUntil(() -> hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer) instanceof RadiologyReportsFragment);
        hub.onBackPressed();
        tap(hub.recyclerView, 4);
        Screens.idleUntil(() -> hub.getSupportFragmentManager().findFragmentById(R.id.patientContainer) instanceof OpdVisitsFragment);
    }

    @Test
    public void mrSearchRefusesEmptyInputUnknownNumbersAndAnOfflineDevice() {
        MainDoctorActivity dashboard = open(MainDoctorActivity.class);
        // An empty search is rejected with a dialog before any request is made.
        dashboard.mrnoButton.performClick();
        assertEquals(app.getString(R.string.enter_valid_mr), dialog());

        dashboard.searchEditText.setText("999999");
        dashboard.mrnoButton.performClick();
        Screens.idleUntil(() -> dashboard.mrnoButton.isEnabled());
        // An unknown number gives the not-found dialog and leaves the dashboard list visible.
        assertEquals(app.getString(R.string.mr_num_not_found), dialog());
        assertEquals(View.VISIBLE, dashboard.recyclerView.getVisibility());

        // The number is still "999999", but offline the failure gives the connection message
        // instead.
        Portal.goOffline(portal);
        dashboard.mrnoButton.performClick();
        Screens.idleUntil(() -> dashboard.mrnoButton.isEnabled());
        assertEquals(app.getString(R.string.please_check_internet_connection), dialog());
        // None of the three refused searches started the hub.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void admittedPatientsAreListedPerHospital() {
        AdmissionsTabsActivity tabs = open(AdmissionsTabsActivity.class);
        // Tabs 0 to 2 are the three hospitals; tab() returns the fragment at that position.
        NorthAdmissionsFragment north = tab(tabs, 0, NorthAdmissionsFragment.class);
        assertEquals("Ali Raza", text(north.getView(), 0, R.id.tvPatientName));
        assertEquals("B-12", text(north.getView(), 0, R.id.tvBedNo));
        assertEquals(app.getString(R.string.north_nazimabad), text(north.getView(), 0, R.id.tvLocation));
        assertEquals(1, north.recyclerView.getAdapter().getItemCount());
        CliftonAdmissionsFragment clifton = tab(tabs, 1, CliftonAdmissionsFragment.class);
        assertEquals("Bilal Shah", text(clifton.getView(), 0, R.id.tvPatientName));
        // Kemari: the only admission there is discharged, the other is another doctor's.
        KemariAdmissionsFragment kemari = tab(tabs, 2, KemariAdmissionsFragment.class);
        assertEquals(View.VISIBLE, kemari.emptyView.getVisibility());
        assertEquals(app.getString(R.string.no_data_found), kemari.emptyView.getText().toString());

        tap(clifton.recyclerView, 0);
        assertEquals(PatientRepostsActivity.class.getName(), started(tabs));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        // A tapped admission passes its MR number to the hub under "mrNo".
        assertEquals("100003", next.getStringExtra("mrNo"));

        AdmissionsActivity all = open(AdmissionsActivity.class);
        // settle lays out the decor view so the adapter's count includes the rows from the reply.
        Screens.settle(all.getWindow().getDecorView());
        assertEquals(2, all.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void opdPatientsAreListedPerHospital() {
        MyOpdSwipeActivity tabs = open(MyOpdSwipeActivity.class);
        View north = tab(tabs, 0, app.opd.visits.NorthOpdFragment.class).getView();
        assertEquals("100001", text(north, 0, R.id.tvMrNo));
        assertEquals(app.getString(R.string.private_company), text(north, 0, R.id.tvCompany));
        assertEquals("12-14-2026", text(north, 0, R.id.tvDate));
        View clifton = tab(tabs, 1, app.opd.visits.CliftonOpdFragment.class).getView();
        assertEquals("Bilal Shah", text(clifton, 0, R.id.tvPatientName));
        assertEquals(app.getString(R.string.txt_company), text(clifton, 0, R.id.tvCompany));
        app.opd.visits.KemariOpdFragment kemari = tab(tabs, 2, app.opd.visits.KemariOpdFragment.class);
        assertEquals("Sara Raza", text(kemari.getView(), 0, R.id.tvPatientName));

        tap(kemari.opdList, 0);
        assertEquals(PatientRepostsActivity.class.getName(), started(tabs));
        Intent next = shadowOf(tabs).getNextStartedActivity();
        // An OPD row passes the patient's name under "patientName".
        assertEquals("Sara Raza", next.getStringExtra("patientName"));

        MyOpdActivity all = open(MyOpdActivity.class);
        Screens.settle(all.getWindow().getDecorView());
        assertEquals(3, all.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void appointmentsAreCountedPerDateAndListedForOne() {
        MyAppointmentsListActivity dates = open(MyAppointmentsListActivity.class);
        Screens.settle(dates.getWindow().getDecorView());
        View root = dates.getWindow().getDecorView();
        assertEquals(2, dates.recyclerView.getAdapter().getItemCount());
        // Dates are grouped: the first date shows a count of "2", which matches the two rows its
        // day list holds below.
        assertEquals("Tuesday 15 Dec, 2026", text(root, 0, R.id.tvAppDate));
        assertEquals("2", text(root, 0, R.id.tvCount));

        tap(dates.recyclerView, 0);
        MyAppointmentActivity day = Screens.follow(dates, MyAppointmentActivity.class);
        Screens.settle(day.getWindow().getDecorView());
        AppointmentAdapter rows = (AppointmentAdapter) day.recyclerView.getAdapter();
        assertEquals(2, rows.getItemCount());
        // Row 1 is the second appointment on that date.
        assertEquals("Male", text(day.getWindow().getDecorView(), 1, R.id.tvGender));
        assertEquals("Bilal Shah", text(day.getWindow().getDecorView(), 1, R.id.tvPatientName));
    }

    @Test
    public void listsShowTheConnectionMessageWhenOffline() {
        // Going offline before the screens open makes each list show the connection message in
        // noDataText instead of rows.
        Portal.goOffline(portal);
        MyAppointmentsListActivity dates = open(MyAppointmentsListActivity.class);
        Screens.settle(dates.getWindow().getDecorView());
        assertEquals(View.VISIBLE, dates.noDataText.getVisibility());
        assertEquals(app.getString(R.string.please_check_internet_connection), dates.noDataText.getText().toString());
        AdmissionsTabsActivity tabs = open(AdmissionsTabsActivity.class);
        NorthAdmissionsFragment north = tab(tabs, 0, NorthAdmissionsFragment.class);
        assertEquals(app.getString(R.string.please_check_internet_connection), north.noDataText.getText().toString());
    }

    /** Puts a list on the screen as its tile or tab does, and leaves it before its reply comes. */
    private static void leaveBeforeTheReply(androidx.fragment.app.FragmentActivity screen, Fragment list, int container) {
        // The list is added so onBackPressed can pop it, and executePendingTransactions makes it
        // live before it is left. Its request is already under way by then.
        b.b0.AppUtils.addFragment(screen, list, container, true);
        screen.getSupportFragmentManager().executePendingTransactions();
        screen.onBackPressed();
        // The wait uses wall-clock time, because once the list is gone no view shows the reply
        // arriving. The test passes if nothing throws in those 1.5 seconds.
        long end = System.currentTimeMillis() + 1500;
        Screens.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void listsLeftBeforeTheirReplyDoNotCrash() {
        // Patient 100003 has no OPD visits: the reply comes after the visits list was closed.
        Intent hubFor = new Intent(app, PatientRepostsActivity.class).putExtra("mrNo", "100003");
        // The hub gets its MR number from the "mrNo" extra, as an admission or search would pass
        // it.
        PatientRepostsActivity hub = Robolectric.buildActivity(PatientRepostsActivity.class, hubFor).setup().get();
        Bundle args = new Bundle();
        args.putString("param1", "100003");
        args.putBoolean("param2", true);
        OpdVisitsFragment visits = new OpdVisitsFragment();
        visits.setArguments(args);
        leaveBeforeTheReply(hub, visits, R.id.patientContainer);

        // The OT lists fail offline after they were closed.
        Portal.goOffline(portal);
        OtActivity ot = open(OtActivity.class);
        // Each OT list is added and left in turn in the same container while the device is
        // offline.
        leaveBeforeTheReply(ot, new app.ui.ot.done.DoneOtFragment(), R.id.container);
        leaveBeforeTheReply(ot, new app.ot.schedule.ScheduleOtFragment(), R.id.container);
        leaveBeforeTheReply(ot, new app.ot.pending.PendingOtFragment(), R.id.container);
    }

    @Test
    public void mrSearchSendsTheNameOfTheNumberFound() {
        MainDoctorActivity dashboard = open(MainDoctorActivity.class);
        dashboard.searchEditText.setText("100003");
        dashboard.mrnoButton.performClick();
        // The hub receives the name of the found record in patientName.
        assertEquals("Bilal Shah", Screens.follow(dashboard, PatientRepostsActivity.class).patientName);

        // 100004's record has no name.
        dashboard.searchEditText.setText("100004");
        dashboard.mrnoButton.performClick();
        PatientRepostsActivity hub = Screens.follow(dashboard, PatientRepostsActivity.class);
        assertEquals("100004", hub.mrNo);
        // A record without a name still opens the hub with its MR number and an empty name line.
        assertEquals("", hub.nameText.getText().toString());
    }

    @Test
    public void aDashboardRestoredWithoutTheSignInScreenSignsOut() {
        // A new process that brings back the dashboard has not run the sign-in screen.
        AuthActivity.userSession = null;
        // With the static session gone, the drawer's logout must still work from the stored
        // preferences.
        MainDoctorActivity dashboard = open(MainDoctorActivity.class);
        dashboard.toggleButton.performClick();
        dashboard.logoutLayout.performClick();
        assertEquals(AuthActivity.class.getName(), started(dashboard));
        PrefsHelper session = new PrefsHelper(app);
        // The default of true means the flag must have been written as false, not merely removed.
        assertFalse(session.prefs.getBoolean(app.getString(R.string.signinstatus), true));
        assertNull(session.getUserData());
    }

    @Test
    public void opdRowsShowOnlyTheirOwnVisit() {
        FrameLayout parent = new FrameLayout(open(MyOpdActivity.class));
        MyOpdDataItemModel named = new MyOpdDataItemModel();
        named.patientName = "Ali Raza";
        named.mrNo = "100001";
        named.panelId = "153";
        MyOpdDataItemModel blank = new MyOpdDataItemModel();
        blank.patientName = "";
        blank.mrNo = "";
        blank.panelId = "";
        // Row 0 holds values and row 1 holds only empty strings.
        List<MyOpdDataItemModel> rows = Arrays.asList(named, blank);

        // A row recycled from a named visit to one without name, number or panel.
        int[] ids = {R.id.tvPatientName, R.id.tvMrNo, R.id.tvCompany};
        List<String> tapped = new ArrayList<>();
        OpdVisitsAdapter opd = new OpdVisitsAdapter(app, rows, (v, position) -> tapped.add("first"));
        RecyclerView.ViewHolder row = opd.onCreateViewHolder(parent, 0);
        // Binding one holder to row 0 and then row 1 acts like recycling: the empty values must
        // replace the earlier text.
        opd.bindViewHolder(row, 0);
        opd.bindViewHolder(row, 1);
        for (int id : ids) {
            assertEquals("", ((TextView) row.itemView.findViewById(id)).getText().toString());
        }
        // The empty anonymous body compiles only because the listener interface has no abstract
        // methods.
        CliftonOpdAdapter admissions = new CliftonOpdAdapter(app, rows, new CliftonOpdAdapter.OnItemClickListener() {});
        RecyclerView.ViewHolder admission = admissions.onCreateViewHolder(parent, 0);
        admissions.bindViewHolder(admission, 0);
        admissions.bindViewHolder(admission, 1);
        for (int id : ids) {
            assertEquals("", ((TextView) admission.itemView.findViewById(id)).getText().toString());
        }

        // A second list of another screen: a tap on the first list still goes to the first's listener.
        new OpdVisitsAdapter(app, Arrays.asList(blank), (v, position) -> tapped.add("second"));
        // Building a second adapter must not redirect taps on the first adapter's rows, so only
        // "first" may be recorded.
        row.itemView.performClick();
        assertEquals(Arrays.asList("first"), tapped);

        // A visit date without the time is shown as the server sent it.
        OpdVisitsDataItem visit = new OpdVisitsDataItem();
        visit.fDate = "2026-12-14";
        PatientOpdVisitsAdapter visits = new PatientOpdVisitsAdapter(app, Arrays.asList(visit), position -> { });
        PatientOpdVisitsAdapter.VisitViewHolder visitRow = visits.onCreateViewHolder(parent, 0);
        visits.bindViewHolder(visitRow, 0);
        // A date string with no time part is shown as received.
        assertEquals("2026-12-14", visitRow.dateText.getText().toString());
    }
}
