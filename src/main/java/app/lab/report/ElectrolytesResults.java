/*
 * Gson target for the electrolytes panel; each JSON key fills one list of untyped values, and a
 * list stays null when its key is absent.
 */
package app.lab.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElectrolytesResults {

    @SerializedName("Bicarbonate")
    public List<Object> bicarbonate = null;
    @SerializedName("Chloride")
    public List<Object> chloride = null;
    @SerializedName("Potassium")
    public List<Object> potassium = null;
    @SerializedName("Sodium")
    public List<Object> sodium = null;

}
