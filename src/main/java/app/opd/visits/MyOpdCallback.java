/*
 * Handles the my-OPD list request for MyOpdActivity. Both outcomes first end loading and show the
 * recycler view. A failure sets a message, plus a toast in two cases, chosen from the error kind
 * and connectivity, then calls MyOpdActivity.showEmptyView. A successful body stores all visits on
 * the activity and sorts them into three local lists by org unit id. It then binds an
 * OpdListAdapter over the full visit list, and a click on a row opens PatientRepostsActivity for
 * that visit.
 */
package app.opd.visits;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.model.opd.MyOpdDataItemModel;
import app.model.opd.MyOpdResponse;
import app.network.NetworkUtils;

import com.lorrefen.appointment.ui.main.my_admissions.PatientRepostsActivity;
import com.lorrefen.appointment.ui.main.my_opd.opd_visits.MyOpdActivity;
import com.lorrefen.hospital.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyOpdCallback implements Callback<MyOpdResponse> {
    public final MyOpdActivity activity;

    public MyOpdCallback(@NonNull MyOpdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<MyOpdResponse> call, @NonNull Throwable t) {
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        // Timeouts and lost connections each get a toast and matching text; other errors only set
        // the text.
        if (t instanceof SocketTimeoutException) {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
            activity.noDataText.setText("Something Went Wrong");
        } else if (!NetworkUtils.isNetworkAvailable()) {
            Toast.makeText(activity, "Please check internet connection", Toast.LENGTH_SHORT).show();
            activity.noDataText.setText("Please check internet connection");
        } else {
            activity.noDataText.setText("Something Went Wrong, Try Again");
        }
        MyOpdActivity.showEmptyView(activity);
    }

    @Override
    public void onResponse(@NonNull Call<MyOpdResponse> call, @NonNull Response<MyOpdResponse> response) {
        activity.progressBar.setEnabled(false);
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        MyOpdResponse detailsResponse = response.body();
        // A null body or a false status goes to the empty view with the no-data string.
        if (detailsResponse != null && detailsResponse.status) {
            activity.visitList = detailsResponse.data;
            String northOpd = "82";
            String secondOpd = "303";
            List<MyOpdDataItemModel> northList = new ArrayList<>();
            List<MyOpdDataItemModel> secondList = new ArrayList<>();
            List<MyOpdDataItemModel> otherList = new ArrayList<>();
            // Each visit lands in exactly one list: org unit "82", "303", or any other id. A null
            // appOrgUnitId throws NullPointerException at the equals call.
            for (int i = 0; i < activity.visitList.size(); i++) {
                MyOpdDataItemModel model = activity.visitList.get(i);
                if (model.appOrgUnitId.equals(northOpd)) {
                    northList.add(model);
                } else if (model.appOrgUnitId.equals(secondOpd)) {
                    secondList.add(model);
                } else {
                    otherList.add(model);
                }

            }

            // Click positions are resolved against activity.visitList at click time, which is the
            // same list the adapter shows.
            activity.adapter = new OpdListAdapter(activity, activity.visitList, new OpdListAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(activity, PatientRepostsActivity.class);
                    // The extras carry the tapped visit's MR number and patient name, with
                    // isFromAdmission set to true.
                    intent.putExtra("isFromAdmission", true);
                    intent.putExtra("mrNo", activity.visitList.get(position).mrNo);
                    intent.putExtra("patientName", activity.visitList.get(position).patientName);
                    activity.startActivity(intent);
                }

            });
            activity.recyclerView.setAdapter(activity.adapter);
        } else {
            MyOpdActivity.showEmptyView(activity);
            activity.noDataText.setText(R.string.no_data_found);
        }
    }
}
