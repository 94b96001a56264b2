package app.exam;

import com.google.gson.annotations.SerializedName;

/**
 * Gson keys are matched exactly. "finalData" is camelCase, unlike "user_type".
 */
public class Errors {

	@SerializedName("user_type")
	public String data;

	@SerializedName("finalData")
	public String errors;

	@SerializedName("username")
	public String status;

	@Override
 	public String toString(){
		return 
			"Errors{" + 
			"user_type = '" + data + '\'' + 
			",finalData = '" + errors + '\'' + 
			",username = '" + status + '\'' + 
			"}";
		}
}
