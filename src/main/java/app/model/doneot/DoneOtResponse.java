/*
 * Gson target for a reply whose data is a list of DoneOtDataItem records, with an untyped errors
 * list and a boolean status.
 */
package app.model.doneot;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoneOtResponse{

	/**
	 * Stays null if the data key is missing, while an empty JSON array gives an empty list.
	 */
	@SerializedName("data")
	public List<DoneOtDataItem> data;

	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"DoneOtResponse{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
