/*
 * Serializable Gson model for one created patient account entry: a message, password, user name,
 * name and mobile, all strings.
 */
package app.model.patientaccount;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatAccCreatedListDataItem implements Serializable {

	/**
	 * Bound to the JSON key msg, and toString prints it under that label too.
	 */
	@SerializedName("msg")
	public String message;

	@SerializedName("password")
	public String password;

	@SerializedName("user_name")
	public String userName;

	@SerializedName("name")
	public String name;

	@SerializedName("mobile")
	public String mobile;

	@Override
 	public String toString(){
		return 
			"PatAccCreatedListDataItem{" + 
			"msg = '" + message + '\'' + 
			",password = '" + password + '\'' + 
			",user_name = '" + userName + '\'' + 
			",name = '" + name + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
