/*
 * A six-field row of the data array, read by Gson from keys such as OPD_ID and F_DATE and also
 * usable with Java serialization.
 */
package app.model.opd;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field breaks reading bytes written before the change.
 */
public class OpdVisitsDataItem implements Serializable {
    @SerializedName("Referal_Admission")
    public String referralAdmission;

    @SerializedName("OPD_ID")
    public String opdId;

    @SerializedName("CONS_NAME")
    public String consName;

    @SerializedName("MR_NO")
    public String mrNo;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("F_DATE")
    public String fDate;

    @Override
    public String toString() {
        return "OpdVisitsDataItem{" +
                "refral_Addmission = '" + referralAdmission + '\'' +
                ",oPD_ID = '" + opdId + '\'' +
                ",cONS_NAME = '" + consName + '\'' +
                ",mR_NO = '" + mrNo + '\'' +
                ",patient_name = '" + patientName + '\'' +
                ",f_DATE = '" + fDate + '\'' +
                "}";
    }
}
