package app.model.opd;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID: adding, removing or retyping a field changes the
 * computed UID, and instances written before the change then fail to deserialize.
 */
public class OpdVisitsDataItem implements Serializable {
    /**
     * The key is Referal_Admission; the field name and MyOpdDataItemModel's key spell it
     * differently.
     */
    @SerializedName("Referal_Admission")
    public String referralAddmission;

    @SerializedName("OPD_ID")
    public String oPDID;

    @SerializedName("CONS_NAME")
    public String cONSNAME;

    @SerializedName("MR_NO")
    public String mRNO;

    @SerializedName("patient_name")
    public String patientName;

    @SerializedName("F_DATE")
    public String fDATE;

    @Override
    public String toString() {
        return "OpdVisitsDataItem{" +
                "refral_Addmission = '" + referralAddmission + '\'' +
                ",oPD_ID = '" + oPDID + '\'' +
                ",cONS_NAME = '" + cONSNAME + '\'' +
                ",mR_NO = '" + mRNO + '\'' +
                ",patient_name = '" + patientName + '\'' +
                ",f_DATE = '" + fDATE + '\'' +
                "}";
    }
}
