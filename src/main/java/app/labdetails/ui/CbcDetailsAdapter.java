/*
 * Binds a list of CbcDataItem records to RecyclerView rows, one row per record, each showing
 * createdDate, labNo, consName and a run of result fields in TextViews. onCreateViewHolder
 * inflates the row layout, and RowViewHolder looks up every TextView once. onBindViewHolder then
 * copies each string field into its view, putting a placeholder in when the field is null or
 * empty. Row clicks go from the holder to the ItemClickListener given at construction, together
 * with the row's layout position. The adapter keeps the list it is given, so it reads whatever
 * that list holds at bind time.
 */
package app.labdetails.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cbc.CbcDataItem;
import app.util.ItemUtils;

import com.lorrefen.hospital.R;

import java.util.List;

public class CbcDetailsAdapter extends RecyclerView.Adapter<CbcDetailsAdapter.RowViewHolder> {
    /**
     * The rows' backing list; getItemCount and onBindViewHolder read it directly, so it must not
     * be null once the RecyclerView asks for a count.
     */
    public List<CbcDataItem> items;
    /**
     * Receives row clicks from RowViewHolder.onClick; a null listener would throw on the first
     * click.
     */
    public ItemClickListener clickListener;

    public CbcDetailsAdapter(Context context, List<CbcDataItem> items, ItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attach flag is false because RecyclerView adds the row view to the parent itself, so
        // inflating must not attach it as well.
        View view = ItemUtils.inflate(parent, R.layout.row_labc_cbc_details, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // Holders are reused, so every field below is set in both branches; without the else, a
        // value from a previously bound record would stay on screen.
        CbcDataItem productItem = items.get(position);

        // A field prints as is when it is non-null and has at least one character; a space-only
        // value such as " " passes and is shown, while null or "" gives "-".
        if (productItem.createdDate != null && !productItem.createdDate.equals("") && !TextUtils.isEmpty(productItem.createdDate)) {
            // The date string is shown exactly as received, with no parsing or formatting.
            holder.dateText.setText(productItem.createdDate);
        } else {
            holder.dateText.setText("-");
        }

        if (productItem.labNo != null && !TextUtils.isEmpty(productItem.labNo) && !productItem.labNo.equals("")) {
            holder.labNoText.setText(productItem.labNo);
        } else {
            holder.labNoText.setText("-");
        }

        if (productItem.consName != null && !TextUtils.isEmpty(productItem.consName) && !productItem.consName.equals("")) {
            holder.consNameText.setText(productItem.consName);
        } else {
            holder.consNameText.setText("-");
        }

        // The result fields follow the same pattern, each item field going to its matching holder
        // view; metamyp, promyp, blastp, reticp and nRbc go to metaMyText, proMyText, blastPText,
        // reticPText and nrbcText.
        if (productItem.hgb != null && !TextUtils.isEmpty(productItem.hgb) && !productItem.hgb.equals("")) {
            holder.hgbText.setText(productItem.hgb);
        } else {
            holder.hgbText.setText("-");
        }

        if (productItem.rbc != null && !TextUtils.isEmpty(productItem.rbc) && !productItem.rbc.equals("")) {
            holder.rbcText.setText(productItem.rbc);
        } else {
            holder.rbcText.setText("-");
        }

        if (productItem.hct != null && !TextUtils.isEmpty(productItem.hct) && !productItem.hct.equals("")) {
            holder.hctText.setText(productItem.hct);
        } else {
            holder.hctText.setText("-");
        }

        if (productItem.mcv != null && !TextUtils.isEmpty(productItem.mcv) && !productItem.mcv.equals("")) {
            holder.mcvText.setText(productItem.mcv);
        } else {
            holder.mcvText.setText("-");
        }

        if (productItem.mch != null && !TextUtils.isEmpty(productItem.mch) && !productItem.mch.equals("")) {
            holder.mchText.setText(productItem.mch);
        } else {
            holder.mchText.setText("-");
        }

        if (productItem.mchc != null && !TextUtils.isEmpty(productItem.mchc) && !productItem.mchc.equals("")) {
            holder.mchcText.setText(productItem.mchc);
        } else {
            holder.mchcText.setText("-");
        }

        if (productItem.wbc != null && !TextUtils.isEmpty(productItem.wbc) && !productItem.wbc.equals("")) {
            holder.wbcText.setText(productItem.wbc);
        } else {
            holder.wbcText.setText("-");
        }

        // From plt onward the fallback is an empty string instead of "-", so a missing value
        // leaves that cell blank; for example plt = null shows nothing, while wbc = null shows
        // "-".
        if (productItem.plt != null && !TextUtils.isEmpty(productItem.plt) && !productItem.plt.equals("")) {
            holder.pltText.setText(productItem.plt);
        } else {
            holder.pltText.setText("");
        }

        if (productItem.esr != null && !TextUtils.isEmpty(productItem.esr) && !productItem.esr.equals("")) {
            holder.esrText.setText(productItem.esr);
        } else {
            holder.esrText.setText("");
        }

        if (productItem.neuc != null && !TextUtils.isEmpty(productItem.neuc) && !productItem.neuc.equals("")) {
            holder.neucText.setText(productItem.neuc);
        } else {
            holder.neucText.setText("");
        }

        if (productItem.lymp != null && !TextUtils.isEmpty(productItem.lymp) && !productItem.lymp.equals("")) {
            holder.lympText.setText(productItem.lymp);
        } else {
            holder.lympText.setText("");
        }

        if (productItem.monp != null && !TextUtils.isEmpty(productItem.monp) && !productItem.monp.equals("")) {
            holder.monpText.setText(productItem.monp);
        } else {
            holder.monpText.setText("");
        }

        if (productItem.eop != null && !TextUtils.isEmpty(productItem.eop) && !productItem.eop.equals("")) {
            holder.eopText.setText(productItem.eop);
        } else {
            holder.eopText.setText("");
        }

        if (productItem.bap != null && !TextUtils.isEmpty(productItem.bap) && !productItem.bap.equals("")) {
            holder.bapText.setText(productItem.bap);
        } else {
            holder.bapText.setText("");
        }

        if (productItem.metamyp != null && !TextUtils.isEmpty(productItem.metamyp) && !productItem.metamyp.equals("")) {
            holder.metaMyText.setText(productItem.metamyp);
        } else {
            holder.metaMyText.setText("");
        }

        if (productItem.myelp != null && !TextUtils.isEmpty(productItem.myelp) && !productItem.myelp.equals("")) {
            holder.myelpText.setText(productItem.myelp);
        } else {
            holder.myelpText.setText("");
        }

        if (productItem.promyp != null && !TextUtils.isEmpty(productItem.promyp) && !productItem.promyp.equals("")) {
            holder.proMyText.setText(productItem.promyp);
        } else {
            holder.proMyText.setText("");
        }

        if (productItem.blastp != null && !TextUtils.isEmpty(productItem.blastp) && !productItem.blastp.equals("")) {
            holder.blastPText.setText(productItem.blastp);
        } else {
            holder.blastPText.setText("");
        }

        if (productItem.reticp != null && !TextUtils.isEmpty(productItem.reticp) && !productItem.reticp.equals("")) {
            holder.reticPText.setText(productItem.reticp);
        } else {
            holder.reticPText.setText("");
        }

        if (productItem.nRbc != null && !TextUtils.isEmpty(productItem.nRbc) && !productItem.nRbc.equals("")) {
            holder.nrbcText.setText(productItem.nRbc);
        } else {
            holder.nrbcText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Size of the list as it is now; RecyclerView learns of later edits only through the
        // adapter's notify calls, so a caller that changes the list must make them.
        return items.size();
    }

    /**
     * An inner (non-static) class, so each holder reaches the adapter's clickListener field; the
     * whole row view is the click target.
     */
    public class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView dateText;
        public TextView labNoText;
        public TextView consNameText;
        public TextView hgbText;
        public TextView rbcText;
        public TextView hctText;
        public TextView mcvText;
        public TextView mchText;
        public TextView mchcText;
        public TextView wbcText;
        public TextView pltText;
        public TextView esrText;
        public TextView neucText;
        public TextView lympText;
        public TextView monpText;
        public TextView eopText;
        public TextView bapText;
        public TextView metaMyText;
        public TextView myelpText;
        public TextView proMyText;
        public TextView blastPText;
        public TextView reticPText;
        public TextView nrbcText;

        public RowViewHolder(View itemView) {
            super(itemView);
            // The listener sits on the row root, so taps on any child view that does not consume
            // clicks itself reach onClick.
            itemView.setOnClickListener(this);

            // Lookups run once per holder, not once per bind; each id must exist in
            // row_labc_cbc_details, or the field is null and binding it throws.
            dateText = itemView.findViewById(R.id.tvDate);
            labNoText = itemView.findViewById(R.id.tvLabNo);
            consNameText = itemView.findViewById(R.id.tvConsName);
            hgbText = itemView.findViewById(R.id.tvHgb);
            rbcText = itemView.findViewById(R.id.tvRbc);
            hctText = itemView.findViewById(R.id.tvHct);
            mcvText = itemView.findViewById(R.id.tvMcv);
            mchText = itemView.findViewById(R.id.tvMch);
            mchcText = itemView.findViewById(R.id.tvMchc);
            wbcText = itemView.findViewById(R.id.tvWbc);
            pltText = itemView.findViewById(R.id.tvPlt);
            esrText = itemView.findViewById(R.id.tvEsr);
            neucText = itemView.findViewById(R.id.tvNeuc);
            lympText = itemView.findViewById(R.id.tvLymp);
            monpText = itemView.findViewById(R.id.tvMonp);
            eopText = itemView.findViewById(R.id.tvEop);
            bapText = itemView.findViewById(R.id.tvBap);
            metaMyText = itemView.findViewById(R.id.tvMetaMyp);
            myelpText = itemView.findViewById(R.id.tvMyelp);
            proMyText = itemView.findViewById(R.id.tvProMyp);
            blastPText = itemView.findViewById(R.id.tvBlastP);
            reticPText = itemView.findViewById(R.id.tvReticP);
            nrbcText = itemView.findViewById(R.id.tvNrbc);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is the position in the laid-out list, which can lag behind the
            // adapter position while updates are pending.
            clickListener.onItemClick(v, getLayoutPosition());
        }
    }

    /**
     * Callback type for row taps: v is the row view and pos is its layout position.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int pos);
    }
}
