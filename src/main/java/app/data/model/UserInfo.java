/*
 * Gson target for one user record: each field is filled from the upper-case JSON key on its
 * annotation, and absent keys leave the field null.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    /**
     * Every field is a String, so a numeric value such as 7 arrives as the text "7".
     */
    @SerializedName("USER_ID")
    public String userId;

    @SerializedName("USER_NAME")
    public String userName;

    @SerializedName("USER_PASSWORD")
    public String password;

    @SerializedName("DOCTOR_NAME")
    public String doctorName;

    @SerializedName("USER_TYPE_ID")
    public String userTypeId;

    @SerializedName("USER_TYPE")
    public String userType;

    @SerializedName("CREATED_DATETIME")
    public String createdDateTime;

    @SerializedName("ORGANIZATIONS")
    public String organizations;

    @SerializedName("APP_DOCTOR_ID")
    public String appDoctorId;

    @SerializedName("ORACLE_INVENTORY_ITEM_ID")
    public String oracleInventoryItemId;

    @SerializedName("CREATED_BY")
    public String createdBy;


}
