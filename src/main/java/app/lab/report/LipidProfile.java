/*
 * Gson target for the lipid panel, one untyped list per analyte key. Gson fills Object elements
 * with its generic types such as maps, strings and numbers, and a field stays null when its key is
 * absent.
 */
package app.lab.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LipidProfile {

    @SerializedName("HDL - Cholesterol")
    public List<Object> hdlCholesterol = null;
    @SerializedName("LDL - Cholesterol (Measured)")
    public List<Object> ldlCholesterol = null;
    @SerializedName("NON-HDL Cholesterol")
    public List<Object> nonHdlCholesterol = null;
    @SerializedName("S. Cholesterol")
    public List<Object> serumCholesterol = null;
    @SerializedName("S. Triglycerides")
    public List<Object> serumTriglycerides = null;
    @SerializedName("VLDL - Cholesterol (Calculated)")
    public List<Object> vldlCholesterol = null;

}
