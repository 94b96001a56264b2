/*
 * One element of the data array in a JSON reply. Gson fills each public field from its
 * @SerializedName key and leaves a String field null when its key is absent.
 */
package app.model.er;

import com.google.gson.annotations.SerializedName;

public class ErDataItem {
    @SerializedName("date")
    public String date;

    @SerializedName("mr_number")
    public String mrNumber;

    /**
     * When org_id is absent this stays 0, so a real zero cannot be told apart from a missing key.
     */
    @SerializedName("org_id")
    public int orgId;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("visit_id")
    public String visitId;

    @SerializedName("url")
    public String url;

    @Override
    public String toString() {
        return "ErDataItem{" +
                "date = '" + date + '\'' +
                ",mr_number = '" + mrNumber + '\'' +
                ",org_id = '" + orgId + '\'' +
                ",patient_name = '" + patientName + '\'' +
                ",visit_id = '" + visitId + '\'' +
                ",url = '" + url + '\'' +
                "}";
    }
}
