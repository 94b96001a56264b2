/*
 * Runs as patient 100001 on MainActivity (from PatientTest), on a tall w400dp-h2400dp screen so
 * dashboard tiles and list rows are laid out. Several tests tap a dashboard tile by adapter
 * position: 2 for discharge summaries, 3 for ER visits, 4 for OPD visits. They then wait for the
 * list fragment in mainContainer, check row texts from the portal's data and follow the report
 * click to its activity. Other tests build detail and PDF activities straight from intents. Some
 * add list fragments through message, with another MR number or an offline portal, to reach the
 * empty and connection messages.
 */
package visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screens.idle;
import static testsupport.Screens.loaded;
import static testsupport.Screens.row;
import static testsupport.Screens.text;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.opd.OpdVisitsDataItem;
import app.opd.visits.DoctorNotesFragment;
import app.opd.visits.OpdDiagnosisFragment;
import app.opd.visits.OpdVisitDetailsFragment;
import app.opd.visits.OpdVisitsFragment;
import app.visit.ui.VisitsFragment;

import b.b0.AppUtils;

import com.lorrefen.appointment.ui.main.discharge_summary.DischargeSummaryWebActivityActivity;
import com.lorrefen.appointment.ui.main.my_er.PdfActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdVisitsSwipeActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.opd_visit_details.OpdVisitDetailsActivity;
import com.lorrefen.appointment.ui.main.radiology_reports.WebActivity;
import com.lorrefen.hospital.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.PatientTest;
import testsupport.Portal;
import testsupport.Screens;
import ui.dischargesummary.DischargeSummaryFragment;

/** Patient 100001 of the stand-in portal's data: discharge summaries, ER and OPD visits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class VisitsJobsTest extends PatientTest {

    @Test
    public void dischargeSummaryOpensItsReport() {
        // Tile position 2 of the dashboard list opens the discharge summary list in mainContainer;
        // top reads whatever the tap put there.
        tapTile(2);
        DischargeSummaryFragment screen = (DischargeSummaryFragment) top();
        // loaded waits until the list has an adapter, i.e. until the portal's answer for MR 100001
        // is in, before rows are counted.
        RecyclerView list = loaded(screen.recyclerView);
        assertEquals(app.getString(R.string.title_admission_history), screen.titleText.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("100001", text(list, 0, R.id.tvMrno));
        assertEquals("Dr. Ahmed Khan", text(list, 0, R.id.tvConsultant));
        assertEquals("05-Dec-2026", text(list, 0, R.id.tvDate));
        // The second entry's link is disabled and reads report_not_ready, so only row 0 is
        // clicked.
        assertFalse(row(list, 1).findViewById(R.id.tvViewReport).isEnabled());
        assertEquals(app.getString(R.string.report_not_ready), text(list, 1, R.id.tvViewReport));

        // performClick goes straight to the link view without touch dispatch; the report screen is
        // started from main, so follow reads main's queue.
        row(list, 0).findViewById(R.id.tvViewReport).performClick();
        DischargeSummaryWebActivityActivity web = Screens.follow(main, DischargeSummaryWebActivityActivity.class);
        // The URL checked is the last one the WebView was told to load, taken from its shadow.
        assertEquals("https://pacs.clinic.example/reports/DC2601.pdf", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void erVisitOpensItsReport() {
        tapTile(3);
        // Tile position 3 opens the ER visit list; the same loaded wait comes before any row is
        // read.
        RecyclerView list = loaded(((VisitsFragment) top()).recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ali Raza", text(list, 0, R.id.tvName));
        assertEquals("ER-9001", text(list, 0, R.id.tvVisitId));
        assertEquals("12 Mar 2026", text(list, 0, R.id.tvDate));
        // As with discharge summaries, the second ER entry has a disabled link showing
        // report_not_ready.
        assertFalse(row(list, 1).findViewById(R.id.tvViewReport).isEnabled());
        assertEquals(app.getString(R.string.report_not_ready), text(list, 1, R.id.tvViewReport));

        row(list, 0).findViewById(R.id.tvViewReport).performClick();
        WebActivity web = Screens.follow(main, WebActivity.class);
        assertEquals(app.getString(R.string.er_visits), web.titleView.getText().toString());
        assertEquals("https://pacs.clinic.example/reports/ER9001.pdf", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void opdVisitOpensNotesLabsAndRadiologyTabs() {
        tapTile(4);
        RecyclerView list = loaded(((OpdVisitsFragment) top()).recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.refer_admit_yes), text(list, 0, R.id.tvRefToAdmit));
        assertEquals("O7101", text(list, 0, R.id.tvVisiNumOpdId));
        assertEquals("20 Nov 2026", text(list, 0, R.id.tvDate));

        // A click on the whole row, not on a link, opens the visit in the three-tab swipe
        // activity, whose tab 2 is titled radiology.
        row(list, 0).performClick();
        MyOpdVisitsSwipeActivity visit = Screens.follow(main, MyOpdVisitsSwipeActivity.class);
        assertEquals(app.getString(R.string.radiology), visit.tabLayout.getTabAt(2).getText().toString());
        // Screens.tab selects each tab and waits for its fragment's pb to turn GONE before its
        // views are read, so the tabs are checked in order 0, 1, 2.
        DoctorNotesFragment notes = Screens.tab(visit, 0, DoctorNotesFragment.class);
        assertEquals("Community acquired pneumonia", notes.diagnosisText.getText().toString());
        assertEquals("Admit for IV antibiotics", notes.planText.getText().toString());
        RecyclerView labs = Screens.tab(visit, 1, OpdVisitDetailsFragment.class).recyclerView;
        assertEquals("Lipid Profile", text(labs, 0, R.id.tvOpdName));
        RecyclerView rads = Screens.tab(visit, 2, OpdDiagnosisFragment.class).recyclerView;
        assertEquals("X-Ray Chest PA View", text(rads, 0, R.id.tvOpdName));
    }

    @Test
    public void visitWithoutLabsOrDiagnosisSaysNoData() {
        // The intent is built by visit, so no dashboard step is needed; for O7102 the clinical
        // history is filled while diagnosis and labs both show no_data_found.
        MyOpdVisitsSwipeActivity visit = Robolectric.buildActivity(MyOpdVisitsSwipeActivity.class, visit("O7102")).setup().get();
        DoctorNotesFragment notes = Screens.tab(visit, 0, DoctorNotesFragment.class);
        assertEquals("Follow-up of knee pain", notes.clinicalHistoryText.getText().toString());
        assertEquals(app.getString(R.string.no_data_found), notes.diagnosisText.getText().toString());
        OpdVisitDetailsFragment labs = Screens.tab(visit, 1, OpdVisitDetailsFragment.class);
        assertEquals(app.getString(R.string.no_data_found), labs.noDataText.getText().toString());
    }

    @Test
    public void oneVisitListsLabRadiologyAndNotesSections() {
        OpdVisitDetailsActivity details = Robolectric.buildActivity(OpdVisitDetailsActivity.class, visit("O7101")).setup().get();
        RecyclerView list = loaded(details.binding.recyclerView);
        // headed lab (sorted), radiology, then the notes as label/value pairs
        assertEquals(12, list.getAdapter().getItemCount());
        // Twelve rows: the lab heading at 0, then lab rows from 1; radiology's heading at 3 means
        // exactly two lab rows (1 and 2), and the Plan label at 10 with its value at 11 ends the
        // list.
        assertEquals(app.getString(R.string.lab), text(list, 0, R.id.tvTitle));
        assertEquals("CBC", text(list, 1, R.id.tvOpdName));
        assertEquals(app.getString(R.string.radiology), text(list, 3, R.id.tvOpdName));
        assertEquals("Plan", text(list, 10, R.id.tvOpdName));
        assertEquals("Admit for IV antibiotics", text(list, 11, R.id.tvOpdName));

        OpdVisitDetailsActivity unknown = Robolectric.buildActivity(OpdVisitDetailsActivity.class, visit("O9999")).setup().get();
        // An unknown id gives no rows to wait for, so the wait is on the empty text turning
        // VISIBLE instead.
        Screens.idleUntil(() -> unknown.binding.emptyText.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_data_found), unknown.binding.emptyText.getText().toString());
    }

    @Test
    public void pdfScreenShowsPhpReportsAndHandsOthersOn() {
        String php = "https://portal.clinic.example/dcs/100001/report.php";
        PdfActivity inApp = Robolectric.buildActivity(PdfActivity.class, new Intent(app, PdfActivity.class)
                .putExtra("reportUrl", php)).setup().get();
        // The .php report is shown in the app: the WebView loads pdfViewerUrl with the report URL,
        // Uri-encoded, appended.
        assertEquals(inApp.pdfViewerUrl + Uri.encode(php), shadowOf(inApp.webView).getLastLoadedUrl());

        PdfActivity outside = Robolectric.buildActivity(PdfActivity.class, new Intent(app, PdfActivity.class)
                .putExtra("reportUrl", "https://portal.clinic.example/dc.pdf")).setup().get();
        // The .pdf URL is instead handed on as an ACTION_VIEW intent typed application/pdf, left
        // queued on the activity for another app to take.
        Intent viewer = shadowOf(outside).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
    }

    @Test
    public void listsWithoutVisitsOrPortalSaySo() {
        // MR 100002 gives each of the three list screens an empty answer, so each shows
        // no_data_found.
        Fragment[] screens = {new DischargeSummaryFragment(), new VisitsFragment(), new OpdVisitsFragment()};
        for (Fragment screen : screens) {
            assertEquals(app.getString(R.string.no_data_found), message(screen, "100002"));
        }
        // goOffline clears the active network and stops the server; new fragment instances are
        // made for this round instead of reusing the ones already added.
        Portal.goOffline(portal);
        screens = new Fragment[] {new DischargeSummaryFragment(), new VisitsFragment(), new OpdVisitsFragment()};
        for (Fragment screen : screens) {
            assertEquals(app.getString(R.string.please_check_internet_connection), message(screen, "100001"));
        }
    }

    /** Shows a list screen for an MR number as the dashboard does, and returns the message it settles on. */
    private String message(Fragment screen, String mrNo) {
        Bundle args = new Bundle();
        // param1 carries the MR number and param2 is always true in these tests.
        args.putString("param1", mrNo);
        args.putBoolean("param2", true);
        screen.setArguments(args);
        // The fragment goes into mainContainer on main; the idle lets posted work run so getView
        // is set before the message view is looked up.
        AppUtils.addFragment(main, screen, R.id.mainContainer, true);
        idle();
        TextView message = screen.getView().findViewById(R.id.tvNoDatFound);
        // All three list layouts must hold tvNoDatFound; the wait ends when it turns VISIBLE, or
        // fails after 10 s.
        Screens.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        return message.getText().toString();
    }

    private Intent visit(String opdId) {
        // Only mrNo and opdId are set on the item, which travels as an extra under the
        // opd_visits_details_key string.
        OpdVisitsDataItem item = new OpdVisitsDataItem();
        item.mrNo = "100001";
        item.opdId = opdId;
        return new Intent().putExtra(app.getString(R.string.opd_visits_details_key), item);
    }

    private void tapTile(int position) {
        // The position is an adapter position in the dashboard's list; Screens.tap lays the list
        // out before finding the row.
        Screens.tap(main.recyclerView, position);
    }

    private Fragment top() {
        // Returns whatever fragment sits in mainContainer at the moment, after a tile tap the one
        // that tap opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }

    @Test
    public void erVisitDateInAnotherFormShowsAsSent() {
        VisitsFragment screen = new VisitsFragment();
        Bundle args = new Bundle();
        args.putString("param1", "100003");
        args.putBoolean("param2", true);
        screen.setArguments(args);
        AppUtils.addFragment(main, screen, R.id.mainContainer, true);
        idle();
        // For MR 100003 the ER date is shown exactly as the portal sent it, not in the
        // day-month-year form seen in erVisitOpensItsReport.
        assertEquals("2026-03-12 22:30", text(loaded(screen.recyclerView), 0, R.id.tvDate));
    }

    @Test
    public void leavingVisitListsBeforeTheirRequestFailsKeepsTheApp() {
        Portal.goOffline(portal);
        VisitsFragment er = new VisitsFragment();
        Bundle args = new Bundle();
        args.putString("param1", "100001");
        args.putBoolean("param2", true);
        er.setArguments(args);
        // commitNow adds and then removes the fragment synchronously, so it has left main before
        // the offline request can fail.
        main.getSupportFragmentManager().beginTransaction().add(R.id.mainContainer, er).commitNow();
        main.getSupportFragmentManager().beginTransaction().remove(er).commitNow();
        // The progress bar turning disabled marks that the failure was handled; the removed
        // fragment still holds the connection message afterwards.
        Screens.idleUntil(() -> !er.progressBar.isEnabled());
        assertEquals(app.getString(R.string.please_check_internet_connection), er.noDataText.getText().toString());
    }

    @Test
    public void scrolledVisitDetailsRowsKeepOnlyLabelsGrey() {
        OpdVisitDetailsActivity details = Robolectric.buildActivity(OpdVisitDetailsActivity.class, visit("O7101")).setup().get();
        RecyclerView list = loaded(details.binding.recyclerView);
        // a short screen: rows leave and come back as the list scrolls down and up again
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        // The 150 px height fits only a few rows; 30 steps of 40 px down and 30 back up net to
        // zero, so rows are recycled and rebound on the way.
        list.layout(0, 0, 1080, 150);
        for (int step = 0; step < 60; step++) {
            list.scrollBy(0, step < 30 ? 40 : -40);
        }
        // The scroll must end with position 0 again the first visible row.
        assertEquals(0, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvOpdName);
            String label = name.getText().toString();
            // Only the three note labels may carry a background; every other bound row, including
            // those rebound after scrolling, must have none, with its text as the failure message.
            if (!label.equals("Clinical History") && !label.equals("Diagnosis") && !label.equals("Plan")) {
                assertNull(label, name.getBackground());
            }
        }
    }

    @Test
    public void pdfScreenWithoutAViewerSaysSo() {
        // checkActivities(true) makes startActivity fail when nothing resolves the intent, as on a
        // device with no PDF viewer; the activity then shows pdf_view_not_found in a dialog.
        shadowOf(app).checkActivities(true);
        Robolectric.buildActivity(PdfActivity.class, new Intent(app, PdfActivity.class)
                .putExtra("reportUrl", "https://portal.clinic.example/dc.pdf")).setup();
        assertEquals(app.getString(R.string.pdf_view_not_found),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
