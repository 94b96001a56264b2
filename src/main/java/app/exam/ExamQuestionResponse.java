/*
 * Top-level reply whose "data" array Gson turns into ExamQuestionDataItem objects, alongside a
 * message, a numeric code and a status flag.
 */
package app.exam;

import com.lorrefen.appointment.model.feedback.ExamQuestionDataItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExamQuestionResponse implements Serializable {

	@SerializedName("msg")
	public String msg;

	/**
	 * code and status are primitives, so a reply missing those keys yields 0 and false rather than
	 * null, and an absent key cannot be told apart from those values.
	 */
	@SerializedName("code")
	public int code;

	@SerializedName("data")
	public List<ExamQuestionDataItem> data;

	@SerializedName("status")
	public boolean status;

	@Override
 	public String toString(){
		return 
			"ExamQuestionResponse{" + 
			"msg = '" + msg + '\'' + 
			",code = '" + code + '\'' + 
			",data = '" + data + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}
