/*
 * Gson envelope for the statistics call, with a single StatisticsData object, an error list and a
 * success flag.
 */
package app.statistics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatisticsResponse {

    /**
     * Unlike the list envelopes, data is one object that holds both the month and the today
     * blocks.
     */
    @SerializedName("data")
    public StatisticsData data;

    /**
     * Error entries are untyped, so Gson builds each one from its JSON shape as a String, Double,
     * Map or List.
     */
    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    @Override
    public String toString() {
        return
                "StatisticsResponse{" +
                        "data = '" + data + '\'' +
                        ",errors = '" + errors + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
