/*
 * Holds field-level error messages from an OTP call.
 */
package app.auth.otp;

import com.google.gson.annotations.SerializedName;

public class PhoneErrorResponse {
    /**
     * The key "Phone" has a capital P, and Gson matches keys case-sensitively.
     */
    @SerializedName("Phone")
    public String phoneError;

    @SerializedName("error")
    public String error;

}
