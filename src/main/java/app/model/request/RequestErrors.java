/*
 * Serializable Gson model of per-field errors under upper-case employee keys, each an optional
 * message string.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestErrors implements Serializable {

	/**
	 * The JSON keys are upper case, while the Java names are camel case and toString prints its
	 * own lower-first labels.
	 */
	@SerializedName("EMPLOYEE_EMAIL")
	public String employeeEmail;

	@SerializedName("EMPLOYEE_ID")
	public String employeeId;

	@SerializedName("EMPLOYEE_NAME")
	public String employeeName;

	@SerializedName("EMPLOYEE_PHONE")
	public String employeePhone;

	@Override
 	public String toString(){
		return 
			"RequestErrors{" + 
			"eMPLOYEE_EMAIL = '" + employeeEmail + '\'' + 
			",eMPLOYEE_ID = '" + employeeId + '\'' + 
			",eMPLOYEE_NAME = '" + employeeName + '\'' + 
			",eMPLOYEE_PHONE = '" + employeePhone + '\'' + 
			"}";
		}
}
