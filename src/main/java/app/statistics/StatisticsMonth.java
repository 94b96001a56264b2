/*
 * Gson model for one month of outpatient statistics. Every count and time is a String taken
 * straight from the JSON. Two getters give zero-safe display values for the cancelled and
 * total-visit counts. The other fields are read directly and can still be null or empty.
 */
package app.statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsMonth {

    @SerializedName("Opd_Start_Time")
    public String opdStartTime;

    @SerializedName("Cancelled_Patients")
    public String cancelledPatients;

    /**
     * The field names here differ from the keys. For example, Total_Labs is stored in
     * labPrescriptions, and Total_Patients in totalPatients.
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
     * Returns "0" when the value is null or empty, so that displays never show blank or null. For
     * example, a JSON value of "" yields "0", and "7" yields "7". Whitespace-only text is returned
     * unchanged.
     */
    public String getCancelledPatients() {
        if(cancelledPatients==null || cancelledPatients.equals(""))
            return "0";
        else
            return cancelledPatients;
    }

    /**
     * Reads the Total_Patients value and applies the same null-or-empty-to-"0" rule as the
     * cancelled count.
     */
    public String getTotalVisits() {
        if(totalPatients==null || totalPatients.equals(""))
            return "0";
        else
            return totalPatients;
    }

    /**
     * Prints the raw fields rather than the getter results, so a missing count shows as null here.
     * The recommended and pharmacy counts are not included in the output.
     */
    @Override
    public String toString() {
        return
                "StatisticsMonth{" +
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
