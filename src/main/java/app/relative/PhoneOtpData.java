/*
 * Holds error strings keyed OTP and PHONE for the relatives call.
 */
package app.relative;

import com.google.gson.annotations.SerializedName;

public class PhoneOtpData {

    /**
     * Filled from the "OTP" key of the errors object.
     */
    @SerializedName("OTP")
    public String otpError;

    @SerializedName("PHONE")
    public String phone;

}
