/*
 * Gson model for the errors part of the patient account list reply, carrying one string.
 */
package app.model.patientaccount;

import com.google.gson.annotations.SerializedName;

public class PatAccCreateListErrors {

	@SerializedName("data")
	public String data;

	@Override
 	public String toString(){
		return 
			"PatAccCreateListErrors{" + 
			"PatAccCreateListErrors = '" + data + '\'' + 
			"}";
		}
}
