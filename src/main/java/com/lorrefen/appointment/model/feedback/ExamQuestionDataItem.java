/*
 * Holds one feedback question read from JSON, with its text, ID, type and option list, plus an
 * isReview flag the app sets locally. It implements Serializable, so every field, including the
 * options list, must stay serializable.
 */
package com.lorrefen.appointment.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamQuestionDataItem implements Serializable {

    public boolean isReview;

    public String getQuestion() {
        return question;
    }

    @SerializedName("question")
    public String question;

    public ArrayList<FeedBackQuestionsOptionsItem> getOptions() {
        return options;
    }

    /**
     * Stays null when the JSON has no "options" key, because Gson only fills fields it finds.
     */
    @SerializedName("options")
    public ArrayList<FeedBackQuestionsOptionsItem> options;

    public String getType() {
        return type;
    }

    @SerializedName("type")
    public String type;

    public String getQuestionId() {
        return questionId;
    }

    @SerializedName("question_id")
    public String questionId;

    public boolean isReview() {
        return isReview;
    }

    public void setReview(boolean review) {
        isReview = review;
    }



    public void setOptions(ArrayList<FeedBackQuestionsOptionsItem> options) {
        this.options = options;
    }

    public void setQuestion(String question) {
        this.question = question;
    }


    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Reports the four JSON-backed fields only; isReview is left out.
     */
    @Override
    public String toString() {
        return
                "ExamQuestionDataItem{" +
                        "question = '" + question + '\'' +
                        ",options = '" + options + '\'' +
                        ",type = '" + type + '\'' +
                        ",question_id = '" + questionId + '\'' +
                        "}";
    }
}
