package app.statistics;

import com.google.gson.annotations.SerializedName;

/**
 * All counts are kept as text. Only cancelled and total patients have null-safe getters, so
 * reading other fields directly can yield null.
 */
public class StatisticsMonth {

    /**
     * Times are kept as server text and never parsed.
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
     * Maps null or "" to "0" so callers can show or parse it. Whitespace or any other text passes
     * through unchanged.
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
                "StatisticsMonth{" +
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
