/*
 * Serializable Gson model of a request reply: a string payload, per-field employee errors from
 * RequestErrors and a status flag.
 */
package app.model.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestResponse implements Serializable {

	@SerializedName("data")
	public String data;

	/**
	 * Gson leaves this null when the reply has no errors object.
	 */
	@SerializedName("errors")
	public RequestErrors errors;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"RequestResponse{" + 
			"data = '" + data + '\'' + 
			",errors = '" + errors + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
