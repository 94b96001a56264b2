/*
 * Supplies one section of a sectioned RecyclerView: a header showing a group title and formatted
 * booking date, followed by one row per LabReport in the given list. The base Section calls
 * createHeaderHolder and createItemHolder for views, then bindHeader and bindItem to fill them.
 * Each row shows or hides its test name, result, reference range and due date depending on whether
 * they are present, and styles a PDF button as enabled only for a "Y" file status. Clicks push
 * LabReportTestFragment or CbcDetailsFragment into the main container, or open the report PDF by
 * URL.
 */
package app.lab.report;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.b0.AppUtils;
import androidx.fragment.app.FragmentActivity;

import sectionedadapter.Section;
import sectionedadapter.SectionLayouts;
import app.util.AlertHelper;
import app.labdetails.ui.CbcDetailsFragment;
import app.labdetails.ui.LabReportTestFragment;

import com.lorrefen.hospital.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReportAdapter extends Section {

    /**
     * pdfStatus, testName, labNo, appLineId and mrNo are overwritten by whichever row was bound or
     * clicked last, so they hold no per-row state.
     */
    public String pdfStatus;
    /**
     * Must be a FragmentActivity, because every navigation click casts it to one; it also resolves
     * strings, drawables and colors.
     */
    public Context context;
    public String headerTitle;
    public String bookingDate;
    /**
     * Must be non-null; its size is the row count and bindItem indexes it directly by position.
     */
    public List<LabReport> items;
    public String testName;
    public String labNo;
    public String appLineId;

    public String mrNo;
    /**
     * Only ever set, to false, when a CBC click finds a profile name that does not match.
     */
    public boolean reportAvailable;


    /**
     * The list reference is stored as given, so later changes to it show up on the next bind.
     */
    public ReportAdapter(Context context, String headerTitle, String bookingDate, List<LabReport> items) {
        super(createSectionParameters());

        this.context = context;
        this.headerTitle = headerTitle;
        this.bookingDate = bookingDate;
        this.items = items;

    }

    // Section parameters holding the item and header layouts
    private static SectionLayouts createSectionParameters() {
        SectionLayouts.Builder builder = new SectionLayouts.Builder(null);
        builder.itemLayout = R.layout.item_layout;
        builder.headerLayout = R.layout.header_layout;
        return new SectionLayouts(builder, null);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder createHeaderHolder(View view) {
        return new HeaderViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder createItemHolder(View view) {
        return new ReportViewHolder(view);
    }

    @Override
    public void bindHeader(RecyclerView.ViewHolder holder)
    {
        // Safe to cast only because createHeaderHolder builds every header holder this section
        // gets.
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.headerId.setText(headerTitle);

        // A date matching yyyy-MM-dd HH:mm:ss.SSS is shown as day, short month name and year; any
        // other date is shown as it came.
        if (bookingDate != null && !bookingDate.equals("") && !TextUtils.isEmpty(bookingDate)) {
            String reg_date = bookingDate;

            // Parsing uses the device default locale while output uses Locale.US, so the month
            // abbreviation is always English.
            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date newDate = null;
            try {
                // On ParseException newDate stays null, and the raw string is shown unchanged
                // below.
                newDate = spf.parse(reg_date);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            spf = new SimpleDateFormat("dd MMM yyyy", Locale.US);

            if (newDate != null) {
                reg_date = spf.format(newDate);
            }

            headerHolder.bookDate.setText(context.getString(R.string.booking_date) + " " + reg_date);
        } else {

            // A single space is set rather than nothing so a recycled header never keeps an
            // earlier section's date.
            headerHolder.bookDate.setText(" ");
        }

        // Opens the test list for the whole section, passing the header title with param2 false,
        // unlike a row click, which passes a test name with true.
        headerHolder.headerId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment reportTestFragment = new LabReportTestFragment();
                Bundle args = new Bundle();
                args.putString("param1", headerTitle);
                args.putBoolean("param2", false);
                reportTestFragment.setArguments(args);
                AppUtils.addFragment((FragmentActivity) context, reportTestFragment, R.id.mainContainer, true);

            }
        });
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder viewHolder, final int position) {

        ReportViewHolder holder = (ReportViewHolder) viewHolder;

        // Captured as final so the click listeners below act on this row's report even after the
        // shared fields change.
        final LabReport report = items.get(position);

        // Each show/hide pair below sets visibility in both branches because holders are recycled
        // and would otherwise keep the previous row's state.
        if (report.testName != null && !TextUtils.isEmpty(report.testName) && !report.testName.equals("")) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(report.testName);
        } else {
            holder.name.setVisibility(View.GONE);
        }


        // The result label is toggled together with the value so no bare label is left behind.
        if (report.testResult != null && !TextUtils.isEmpty(report.testResult) && !report.testResult.equals("")) {
            holder.result.setVisibility(View.VISIBLE);
            holder.resultLabel.setVisibility(View.VISIBLE);

            holder.result.setText(report.testResult);
        } else {
            holder.result.setVisibility(View.GONE);
            holder.resultLabel.setVisibility(View.GONE);

        }

        // The range label follows the reference value in the same way.
        if (report.testRef != null && !report.testRef.equals("") && !TextUtils.isEmpty(report.testRef)) {

            holder.refRange.setVisibility(View.VISIBLE);
            holder.range.setVisibility(View.VISIBLE);
            holder.refRange.setText(report.testRef);
        } else {
            holder.refRange.setVisibility(View.GONE);
            holder.range.setVisibility(View.GONE);

        }

        // The hint is hidden only when both a result and a reference range are shown
        if (!(report.testRef != null && !report.testRef.equals("") && (!TextUtils.isEmpty(report.testRef) || report.testResult != null) && !TextUtils.isEmpty(report.testResult) && !report.testResult.equals("")))  {

            // For example, a report with result "5.2" and an empty reference range leaves the hint
            // visible.
            holder.clickReport.setVisibility(View.VISIBLE);
        } else {

            holder.clickReport.setVisibility(View.GONE);
        }

        // Same formatting as the header date: a parseable value becomes day, short month and year,
        // anything else is shown raw.
        if (report.dueDate != null && !report.dueDate.equals("") && !TextUtils.isEmpty(report.dueDate)) {
            String reg_date = report.dueDate;

            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            Date newDate = null;
            try {
                newDate = spf.parse(reg_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            spf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            if (newDate != null) {
                reg_date = spf.format(newDate);
            }

            holder.date.setVisibility(View.VISIBLE);
            holder.date.setText(context.getString(R.string.due_date) + " " + reg_date);
        } else {
            holder.date.setVisibility(View.GONE);
        }


        holder.pdf.setVisibility(View.VISIBLE);

        // Only the exact, case-sensitive "Y" enables the button; null, "", "y" or "N" all fall
        // into the not-ready style.
        pdfStatus = report.filePdfStatus;


        if (pdfStatus != null && !pdfStatus.equals("") && !TextUtils.isEmpty(pdfStatus) && pdfStatus.equals("Y")) {
            holder.pdf.setVisibility(View.VISIBLE);
            holder.pdf.setText(context.getString(R.string.view_report));

            // On API 23 and up, colors and drawables come from Context and the first compound
            // drawable (index 0, the left one) is tinted; older versions use Resources and skip
            // the tint.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.pdf.setBackground(context.getDrawable(R.drawable.view_report_bg));
                holder.pdf.setTextColor(Color.WHITE);
                holder.pdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.white1));
            }
            else {
                holder.pdf.setBackground(context.getResources().getDrawable(R.drawable.view_report_bg));
                holder.pdf.setTextColor(Color.WHITE);
            }
            // The enabled flag is what blocks PDF clicks for not-ready rows, since the listener
            // below is attached regardless of status.
            holder.pdf.setEnabled(true);

        }
        else {
            holder.pdf.setText(context.getString(R.string.report_not_ready));

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                holder.pdf.setBackground(context.getDrawable(R.drawable.bg_report_not_ready));
                holder.pdf.setTextColor(context.getColor(R.color.col_rep_not_read));
                holder.pdf.getCompoundDrawables()[0].setTint(context.getColor(R.color.col_rep_not_read));

            }
            else {

                holder.pdf.setBackground(context.getResources().getDrawable(R.drawable.bg_report_not_ready));
                holder.pdf.setTextColor(context.getResources().getColor(R.color.col_rep_not_read));
            }
            holder.pdf.setEnabled(false);
        }

        // The CBC details button appears only when the profile name equals the cbc string,
        // ignoring case.
        if (report.profileName != null && !report.profileName.equals("") && !TextUtils.isEmpty(report.profileName) && report.profileName.equalsIgnoreCase(context.getString(R.string.cbc))) {
            holder.cbcDetails.setVisibility(View.VISIBLE);
        } else {
            holder.cbcDetails.setVisibility(View.GONE);
        }


        labNo = report.labNo;
        appLineId = report.appLineId;
        // Built from this row's values, so for lab number "L12" and line id "7" the file is
        // "L12-7.pdf"; a null part becomes the text "null".
        final String pdfFileName = labNo + "-" + appLineId + ".pdf";

        holder.pdf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Any exception from opening the URL is caught here and turned into a
                    // not-found alert instead of a crash.
                    AppUtils.openUrl(context, "https://lab.example/Lab/Lab_PDF/" + pdfFileName);
                } catch (Exception e) {
                    e.printStackTrace();
                    AlertHelper alertHelper = new AlertHelper();
                    alertHelper.showAlert(context, context.getString(R.string.pdf_view_not_found));
                }
            }
        });


        holder.root.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A row without a test name cannot open the test fragment, so a short toast is
                // shown instead.
                if (!TextUtils.isEmpty(report.testName) && report.testName != null && !report.testName.equals(""))
                {
                    testName = report.testName;
                    Fragment reportTestFragment = new LabReportTestFragment();
                    Bundle args = new Bundle();
                    args.putString("param1", testName);
                    args.putBoolean("param2", true);
                    reportTestFragment.setArguments(args);
                    AppUtils.addFragment((FragmentActivity) context, reportTestFragment, R.id.mainContainer, true);
                } else {
                    Toast.makeText(context, context.getString(R.string.click_view_report), Toast.LENGTH_SHORT).show();
                }
            }
        });


        holder.cbcDetails.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // If this report has an empty MR number, mrNo keeps the value from an earlier
                // click, or null if none happened, and that is what gets passed on.
                if (!TextUtils.isEmpty(report.mrNo) && report.mrNo != null && !report.mrNo.equals(" ")) {
                    mrNo = report.mrNo;
                }
                // The profile name is checked again at click time before opening CBC details with
                // the MR number and profile name.
                if (report.profileName != null && !report.profileName.equals("") && !TextUtils.isEmpty(report.profileName) && report.profileName.equalsIgnoreCase(context.getString(R.string.cbc))) {

                    Fragment cbcFragment = new CbcDetailsFragment();
                    Bundle args = new Bundle();
                    args.putString("mrno", mrNo);
                    args.putString("profName", report.profileName);
                    cbcFragment.setArguments(args);
                    AppUtils.addFragment((FragmentActivity) context, cbcFragment, R.id.mainContainer, true);
                } else {
                    reportAvailable = false;
                    Toast.makeText(context, context.getString(R.string.report_not_available), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

}
