/*
 * Gson model for today's outpatient statistics, with the same keys and fields as the month block.
 * Values are kept as raw Strings. The two getters give "0" in place of missing cancelled and
 * total-visit counts, while every other field is returned as received.
 */
package app.statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsToday {

    @SerializedName("Opd_Start_Time")
    public String opdStartTime;

    @SerializedName("Cancelled_Patients")
    public String cancelledPatients;

    /**
     * The lab, radiology, recommended and pharmacy counts use field names unlike their JSON keys,
     * such as Total_Rads stored in radiologyPrescriptions.
     */
    @SerializedName("Total_Labs")
    public String labPrescriptions;

    @SerializedName("Opd_End_Time")
    public String endTime;

    @SerializedName("Total_Patients")
    public String totalPatients;

    @SerializedName("Total_Admitted")
    public String totalAdmitted;

    @SerializedName("Total_Rads")
    public String radiologyPrescriptions;

    @SerializedName("Total_Recommended")
    public String recommendedAdmissions;

    @SerializedName("Total_Pharmacy")
    public String pharmacyPrescriptions;

    /**
     * Turns a null or empty cancelled count into "0" and returns any other text as is. For
     * example, null gives "0" and "3" gives "3". Any text that is not a number passes through
     * unchanged.
     */
    public String getCancelledPatients() {
        if(cancelledPatients==null || cancelledPatients.equals(""))
            return "0";
        else
            return cancelledPatients;
    }

    /**
     * Returns Total_Patients, or "0" when that value is null or empty, for direct display.
     */
    public String getTotalVisits() {
        if(totalPatients==null || totalPatients.equals(""))
            return "0";
        else
            return totalPatients;
    }

    /**
     * Uses the raw fields, so missing values print as null rather than "0". The recommended and
     * pharmacy counts are left out of the text.
     */
    @Override
    public String toString() {
        return
                "StatisticsToday{" +
                        "opd_Start_Time = '" + opdStartTime + '\'' +
                        ",cancelled_Patients = '" + cancelledPatients + '\'' +
                        ",total_Labs = '" + labPrescriptions + '\'' +
                        ",opd_End_Time = '" + endTime + '\'' +
                        ",total_Patients = '" + totalPatients + '\'' +
                        ",total_Admitted = '" + totalAdmitted + '\'' +
                        ",total_Rads = '" + radiologyPrescriptions + '\'' +
                        "}";
    }
}
