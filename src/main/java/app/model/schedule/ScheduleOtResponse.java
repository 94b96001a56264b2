/*
 * Gson envelope holding ScheduleOtDataItem records under data; a missing status key leaves it
 * false.
 */
package app.model.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleOtResponse{

	@SerializedName("data")
	public List<ScheduleOtDataItem> data;

	/**
	 * Untyped, so Gson fills it with maps, lists, strings or doubles.
	 */
	@SerializedName("errors")
	public List<Object> errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"ScheduleOtResponse{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
