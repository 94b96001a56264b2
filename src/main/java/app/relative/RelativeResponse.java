/*
 * Gson envelope for the relatives call. It combines a list of RelativeData with a message and a
 * single errors object.
 */
package app.relative;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelativeResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public List<RelativeData> data;
    /**
     * Errors are a PhoneOtpData object, not a list, so they are read by key.
     */
    @SerializedName("errors")
    public PhoneOtpData errors;


}
