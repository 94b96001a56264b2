/*
 * Gson maps an object with three text keys into this class. "user_type" maps to userType, and the
 * other two keys match their field names exactly.
 */
package app.exam;

import com.google.gson.annotations.SerializedName;

public class Errors {

	@SerializedName("user_type")
	public String userType;

	@SerializedName("finalData")
	public String finalData;

	@SerializedName("username")
	public String username;

	@Override
 	public String toString(){
		return 
			"Errors{" + 
			"user_type = '" + userType + '\'' + 
			",finalData = '" + finalData + '\'' + 
			",username = '" + username + '\'' + 
			"}";
		}
}
