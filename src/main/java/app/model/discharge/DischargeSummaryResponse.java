/*
 * Gson target for a reply whose data is a list of DischargeSummaryDataItem entries, with an errors
 * list and a boolean status.
 */
package app.model.discharge;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DischargeSummaryResponse{

	@SerializedName("data")
	public List<DischargeSummaryDataItem> data;

	/**
	 * Elements are typed as Object, so Gson fills them with maps, lists, strings or doubles to
	 * match whatever JSON each error holds.
	 */
	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"DischargeSummaryResponse{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
