/*
 * Looks up the views of one report row so ReportAdapter.bindItem can fill them and toggle their
 * visibility. Holders are reused across rows, which is why the adapter resets every view's state
 * on each bind. Some lookups go into locals that exist only during construction.
 */
package app.lab.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

public class ReportViewHolder extends RecyclerView.ViewHolder {

    public TextView name, result,resultLabel, clickReport, refRange, date, pdf,range, cbcDetails, techPdf;
    public RelativeLayout root;

    public ReportViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.txtTestName);
        techPdf=itemView.findViewById(R.id.txtTechPdf);
        root = itemView.findViewById(R.id.rl_root);
        TextView labNo = itemView.findViewById(R.id.txtTestCategory);
        // Reassigns name, so the adapter's test name text lands in the txtName view rather than
        // txtTestName.
        name = itemView.findViewById(R.id.txtName);
        labNo = itemView.findViewById(R.id.txtLabNo);
        result = itemView.findViewById(R.id.txtResult);
        refRange = itemView.findViewById(R.id.txtRef);
        date = itemView.findViewById(R.id.txtDate);
        pdf = itemView.findViewById(R.id.txtPdf);
        TextView tvRange = itemView.findViewById(R.id.tvRange);
        range = itemView.findViewById(R.id.txtRange);
        resultLabel = itemView.findViewById(R.id.tvResult);
        LinearLayout llLeft = itemView.findViewById(R.id.llLeft);
        LinearLayout llRight = itemView.findViewById(R.id.llRight);
        cbcDetails = itemView.findViewById(R.id.tvCbcDetails);
        clickReport = itemView.findViewById(R.id.tvClickReport);
    }
}
