/*
 * Gson model for version information: a name, a code and a status flag.
 */
package app.version;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {

    @SerializedName("version_name")
    public String versionName;

    /**
     * The version code is a String, so numeric comparisons need parsing first.
     */
    @SerializedName("version_code")
    public String versionCode;

    @SerializedName("status")
    public boolean status;
}
