/*
 * Bundles the answer items with the user's name, token and user type as the request body of
 * ApiInterface.saveAnswer.
 */
package com.lorrefen.appointment.model.feedback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinalAnswersData implements Serializable {

    public List<FeedBackQuestionsOptionsItem> finalData;
    public String username;
    public String token;
    public String review;

    public String getToken() {
        return token;
    }

    public String user_type;

    public String getUser_type() {
        return user_type;
    }

    public String getUsername() {
        return username;
    }

    /**
     * review is not set here and stays null unless assigned later; the caller's list is stored as
     * given, not copied.
     */
    public FinalAnswersData(ArrayList<FeedBackQuestionsOptionsItem> finalData, String username, String token, String user_type) {
        this.finalData = finalData;
        this.username = username;
        this.token = token;
        this.user_type = user_type;
    }
}
