/*
 * Turns a tap on a patient-reports row into the matching report screen. Each case builds a
 * fragment and sets the activity's mrNo as "param1" and true as "param2". It then adds the
 * fragment to patientContainer through AppUtils.addFragment with the same true flag. Position 0
 * chooses between two lab fragment classes by the activity's displayName. The activity is read on
 * every click, so each tap uses its current mrNo and displayName. Long clicks do nothing.
 */
package app.ui.admissions;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import b.b0.AppUtils;

import app.labdetails.ui.PrineVelFragment;
import app.opd.visits.OpdVisitsFragment;
import app.ui.base.RecyclerItemTouchListener;
import app.visit.ui.VisitsFragment;
import app.ui.radiology.RadiologyReportsFragment;
import ui.dischargesummary.DischargeSummaryFragment;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.hospital.R;

public class TabSelectionListener implements RecyclerItemTouchListener.OnItemClickListener {
    /**
     * Set once by the constructor; mrNo and displayName are read from it on every click, not
     * copied here.
     */
    public final PatientRepostsActivity activity;

    @Override
    public void onItemClick(View view, int position) {
        PatientRepostsActivity patientRepostsActivity;
        String mrNo;
        Fragment fragment;
        // 0 is lab reports, 1 radiology reports, 2 discharge summary, 3 visits and 4 OPD visits.
        // Any other position does nothing.
        switch (position) {
            case 0:
                // A displayName of "DOCTOR", in any case, picks the app.prinevel fragment, and
                // everyone else gets the app.labdetails one. displayName must be non-null.
                if (this.activity.displayName.equalsIgnoreCase("DOCTOR")) {
                    patientRepostsActivity = this.activity;
                    mrNo = patientRepostsActivity.mrNo;
                    // Written in full because the imported PrineVelFragment is the app.labdetails
                    // class of the same simple name.
                    fragment = new app.prinevel.PrineVelFragment();
                    Bundle bundle1 = new Bundle();

                    // This key and flag pair is the same in every case, so each report fragment
                    // reads the record number under "param1".
                    bundle1.putString("param1", mrNo);
                    bundle1.putBoolean("param2", true);
                    fragment.setArguments(bundle1);
                } else {
                    patientRepostsActivity = this.activity;
                    mrNo = patientRepostsActivity.mrNo;
                    fragment = new PrineVelFragment();
                    Bundle bundle2 = new Bundle();

                    bundle2.putString("param1", mrNo);
                    bundle2.putBoolean("param2", true);
                    fragment.setArguments(bundle2);
                }
                // Shared by both branches of case 0, so either lab fragment goes into the same
                // container with the same flag.
                AppUtils.addFragment(patientRepostsActivity, fragment, R.id.patientContainer, true);
                return;
            case 1:
                patientRepostsActivity = this.activity;
                mrNo = patientRepostsActivity.mrNo;
                // Position 1 uses the same argument set as the lab case, only with the radiology
                // fragment.
                fragment = new RadiologyReportsFragment();
                Bundle bundle3 = new Bundle();

                bundle3.putString("param1", mrNo);
                bundle3.putBoolean("param2", true);
                fragment.setArguments(bundle3);
                AppUtils.addFragment(patientRepostsActivity, fragment, R.id.patientContainer, true);
                return;
            case 2:
                patientRepostsActivity = this.activity;
                mrNo = patientRepostsActivity.mrNo;
                // Position 2 differs from position 1 only in the fragment class.
                fragment = new DischargeSummaryFragment();
                Bundle bundle4 = new Bundle();

                bundle4.putString("param1", mrNo);
                bundle4.putBoolean("param2", true);
                fragment.setArguments(bundle4);
                AppUtils.addFragment(patientRepostsActivity, fragment, R.id.patientContainer, true);
                return;
            case 3:
                patientRepostsActivity = this.activity;
                mrNo = patientRepostsActivity.mrNo;
                // Position 3, like the other cases, does not check displayName.
                fragment = new VisitsFragment();
                Bundle bundle5 = new Bundle();

                bundle5.putString("param1", mrNo);
                bundle5.putBoolean("param2", true);
                fragment.setArguments(bundle5);
                AppUtils.addFragment(patientRepostsActivity, fragment, R.id.patientContainer, true);
                return;
            case 4:
                patientRepostsActivity = this.activity;
                mrNo = patientRepostsActivity.mrNo;
                // Position 4 is the last mapped row; a tap on position 5 or above goes to the
                // default branch.
                fragment = new OpdVisitsFragment();
                Bundle bundle6 = new Bundle();

                bundle6.putString("param1", mrNo);
                bundle6.putBoolean("param2", true);
                fragment.setArguments(bundle6);
                AppUtils.addFragment(patientRepostsActivity, fragment, R.id.patientContainer, true);
                return;
            default:
                return;
        }
    }

    /**
     * The activity must be non-null, because every mapped position dereferences it.
     */
    public TabSelectionListener(PatientRepostsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(View v, int position) {}
}
