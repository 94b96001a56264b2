package app.statistics;

import com.google.gson.annotations.SerializedName;

/**
 * Every count is text. Only the two getters below guard against null, so other fields read
 * directly may be null.
 */
public class StatisticsToday {

    /**
     * Times stay as unparsed server text.
     */
    @SerializedName("Opd_Start_Time")
    public String opdStartTime;

    @SerializedName("Cancelled_Patients")
    public String cancelledPatients;

    @SerializedName("Total_Labs")
    public String totalLabs;

    @SerializedName("Opd_End_Time")
    public String opdEndTime;

    @SerializedName("Total_Patients")
    public String totalPatients;

    @SerializedName("Total_Admitted")
    public String totalAdmitted;

    @SerializedName("Total_Rads")
    public String totalRads;

    @SerializedName("Total_Recommended")
    public String totalRecommended;

    @SerializedName("Total_Pharmacy")
    public String totalPharmacy;

    /**
     * Returns "0" for null or "", so display and parsing see a number. Any other value, including
     * " ", is returned as is.
     */
    public String getCancelledPatients() {
        if(cancelledPatients==null || cancelledPatients.equals(""))
            return "0";
        else
            return cancelledPatients;
    }

    public String getTotalPatients() {
        if(totalPatients==null || totalPatients.equals(""))
            return "0";
        else
            return totalPatients;
    }

    @Override
    public String toString() {
        return
                "StatisticsToday{" +
                        "opd_Start_Time = '" + opdStartTime + '\'' +
                        ",cancelled_Patients = '" + cancelledPatients + '\'' +
                        ",total_Labs = '" + totalLabs + '\'' +
                        ",opd_End_Time = '" + opdEndTime + '\'' +
                        ",total_Patients = '" + totalPatients + '\'' +
                        ",total_Admitted = '" + totalAdmitted + '\'' +
                        ",total_Rads = '" + totalRads + '\'' +
                        "}";
    }
}
