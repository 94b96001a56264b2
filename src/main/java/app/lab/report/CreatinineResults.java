/*
 * Gson target for the creatinine panel nested in a lab report.
 */
package app.lab.report;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreatinineResults {

    @SerializedName("Creatinine")
    public List<Object> creatinine = null;

}
