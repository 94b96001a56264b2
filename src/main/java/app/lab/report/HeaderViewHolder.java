/*
 * Holds the two text views of a report section header, the title and booking date that
 * ReportAdapter.bindHeader fills and makes clickable.
 */
package app.lab.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrefen.hospital.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView headerId, bookDate;

    public HeaderViewHolder(View itemView)
    {
        super(itemView);

        headerId = itemView.findViewById(R.id.header_id);
        bookDate = itemView.findViewById(R.id.tvBookDate);
    }
}
