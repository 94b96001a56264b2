/*
 * Gson reads the ACCOUNT_NAME key of CheckMrNoResponse's data object into patientName, and
 * toString prints it under that key.
 */
package app.model.checkmr;

import com.google.gson.annotations.SerializedName;

public class CheckMrData{

	@SerializedName("ACCOUNT_NAME")
	public String patientName;

	@Override
 	public String toString(){
		return 
			"CheckMrData{" + 
			"aCCOUNT_NAME = '" + patientName + '\'' + 
			"}";
		}
}
