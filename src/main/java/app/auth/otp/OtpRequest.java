/*
 * Gson model pairing a phone number with an OTP value.
 */
package app.auth.otp;

import com.google.gson.annotations.SerializedName;

public class OtpRequest {

    @SerializedName("phone")
    public String phoneNumber;

    /**
     * Gson matches the key "OTP" in upper case only.
     */
    @SerializedName("OTP")
    public String otp;
}
