/*
 * Gson maps a status flag, the msg text and one UserInfo object found under data.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("status")
    public boolean status;

    @SerializedName("msg")
    public String message;

    @SerializedName("data")
    public UserInfo data;
}
