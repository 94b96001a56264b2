package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Validation messages keyed by employee field; a field stays null when its key is absent from the
 * errors object.
 */
public class RequestErrors implements Serializable {

	@SerializedName("EMPLOYEE_EMAIL")
	public String eMPLOYEEEMAIL;

	@SerializedName("EMPLOYEE_ID")
	public String eMPLOYEEID;

	@SerializedName("EMPLOYEE_NAME")
	public String eMPLOYEENAME;

	@SerializedName("EMPLOYEE_PHONE")
	public String eMPLOYEEPHONE;

	@Override
 	public String toString(){
		return 
			"RequestErrors{" + 
			"eMPLOYEE_EMAIL = '" + eMPLOYEEEMAIL + '\'' + 
			",eMPLOYEE_ID = '" + eMPLOYEEID + '\'' + 
			",eMPLOYEE_NAME = '" + eMPLOYEENAME + '\'' + 
			",eMPLOYEE_PHONE = '" + eMPLOYEEPHONE + '\'' + 
			"}";
		}
}
