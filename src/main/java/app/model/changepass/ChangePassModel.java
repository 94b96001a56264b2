/*
 * Gson maps a JSON reply with msg, data and status keys onto these public fields, and toString
 * prints them on one debug line.
 */
package app.model.changepass;

import com.google.gson.annotations.SerializedName;

public class ChangePassModel{

	/**
	 * The JSON key is msg but the field is message; the annotation, not the field name, picks the
	 * key.
	 */
	@SerializedName("msg")
	public String message;

	@SerializedName("data")
	public ChangePassData data;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		// the data payload is always printed as null
		return 
			"ChangePassModel{" + 
			"msg = '" + message + '\'' + 
			",data = '" + null + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
