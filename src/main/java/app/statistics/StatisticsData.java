/*
 * Groups the month and today statistics blocks with an organisation id under one Gson object.
 */
package app.statistics;

import com.google.gson.annotations.SerializedName;

public class StatisticsData {

    @SerializedName("month")
    public StatisticsMonth month;

    @SerializedName("today")
    public StatisticsToday today;

    @SerializedName("org_id")
    public String orgId;

    /**
     * Each nested block is printed through its own toString.
     */
    @Override
    public String toString() {
        return
                "StatisticsData{" +
                        "month = '" + month + '\'' +
                        ",today = '" + today + '\'' +
                        ",orgId = '" + orgId + '\'' +
                        "}";
    }
}
