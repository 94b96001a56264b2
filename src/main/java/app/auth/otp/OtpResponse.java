/*
 * Gson envelope for an OTP call. Its errors field is a single typed object, not a list.
 */
package app.auth.otp;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("msg")
    public String message;
    /**
     * Data reuses OtpRequest, so the server's reply carries the same phone and OTP keys.
     */
    @SerializedName("data")
    public OtpRequest data;
    @SerializedName("errors")
    public PhoneErrorResponse errors;

}
