/*
 * Gson envelope for an admissions call, holding a list of AdmissionData plus an error list and a
 * success flag.
 */
package app.admission;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdmissionResponse {

    @SerializedName("data")
    public List<AdmissionData> data;

    /**
     * Errors are typed as plain Object elements, so Gson turns each JSON entry into a String,
     * Double, Map or List, depending on its shape.
     */
    @SerializedName("errors")
    public List<Object> errors;

    @SerializedName("status")
    public boolean status;

    /**
     * Prints under the label MyAdmissionsResponse, which is useful when searching logs.
     */
    @Override
    public String toString() {
        return "MyAdmissionsResponse{" +
                "data = '" + data + '\'' +
                ",errors = '" + errors + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}
