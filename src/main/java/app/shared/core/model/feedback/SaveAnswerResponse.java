/*
 * Gson model for a save-answer reply: a string payload, an Errors object and a status flag, each
 * mapped by its SerializedName key.
 */
package app.shared.core.model.feedback;

import app.exam.Errors;

import com.google.gson.annotations.SerializedName;

/**
 * errors is a single object here, not a list.
 */
public class SaveAnswerResponse {

	@SerializedName("data")
	public String data;

	@SerializedName("errors")
	public Errors errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"Response{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
