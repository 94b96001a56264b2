/*
 * Represents one answer option of a feedback question and also records the user's choice. The
 * JSON-backed fields identify the question, option and type, while isSelected and answerOption
 * carry the selection. Lists of these items are submitted inside FinalAnswersData.
 */
package com.lorrefen.appointment.model.feedback;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedBackQuestionsOptionsItem implements Serializable {

    @SerializedName("question")
    public String question;

    public boolean isSelected;

    @SerializedName("question_type")
    public int questionType;


    @SerializedName("option_id")
    public String optionId;

    /**
     * Set only through setAnswerOption; the constructor leaves it null.
     */
    public FeedBackQuestionsOptionsItem answerOption;

    /**
     * The parameter order differs from the field order: questionId, optionId, isSelected,
     * questionType, question, option. Four of them are Strings, so swapped positional arguments
     * still compile.
     */
    public FeedBackQuestionsOptionsItem(String questionId, String optionId, boolean isSelected, int questionType, String question, String option) {
        this.questionId = questionId;
        this.optionId = optionId;
        this.isSelected = isSelected;
        this.questionType = questionType;
        this.question = question;
        this.option = option;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getQuestionId() {
        return questionId;
    }

    @SerializedName("question_id")
    public String questionId;

    public boolean isSelected() {
        return isSelected;
    }


    public String getQuestion() {
        return question;
    }

    public String getOption() {
        return option;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setAnswerOption(FeedBackQuestionsOptionsItem answerOption) {
        this.answerOption = answerOption;
    }

    @SerializedName("option")
    public String option;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    /**
     * Reports only optionId and option.
     */
    @Override
    public String toString() {
        return
                "ExamQuestionsOptionsItem{" +
                        "option_id = '" + optionId + '\'' +
                        ",option = '" + option + '\'' +
                        "}";
    }
}
