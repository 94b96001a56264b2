/*
 * Gson target for a reply whose data is a single CheckMrData object, next to an untyped errors
 * list and a status flag.
 */
package app.model.checkmr;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckMrNoResponse{

	@SerializedName("data")
	public CheckMrData data;

	@SerializedName("errors")
	public List<Object> errors;

	/**
	 * status is a primitive, so a missing key reads as false, not null.
	 */
	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"CheckMrNoResponse{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
