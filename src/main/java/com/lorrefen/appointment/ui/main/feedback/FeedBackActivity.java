/*
 * Runs a step-by-step feedback questionnaire whose questions are parsed with Gson from the bundled
 * asset "feed_back_questions.json". init loads the questions, and setQuestions shows the question
 * at currentIndex through a new FeedBackQuestionAdapter, which writes the user's picks back into
 * the shared option items. Each press of the submit button checks that the current question has a
 * selected option, then either moves to the next question or, on the last one, collects every
 * selected option with the typed review and posts it through ApiClient. The reply shows a
 * non-cancelable dialog; a successful save also sets the feedback-done preference and restarts
 * MainActivity in a cleared task.
 */
package com.lorrefen.appointment.ui.main.feedback;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.ItemUtils;
import app.databinding.FeedbackBinding;
import app.data.model.UserInfo;
import app.exam.ExamQuestionResponse;
import app.shared.core.model.feedback.SaveAnswerResponse;
import app.network.ApiClient;
import app.network.NetworkUtils;
import app.prefs.PrefsHelper;
import app.ui.base.BaseActivity;

import b.b0.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.lorrefen.appointment.model.feedback.ExamQuestionDataItem;
import com.lorrefen.appointment.model.feedback.FeedBackQuestionsOptionsItem;
import com.lorrefen.appointment.model.feedback.FinalAnswersData;
import com.lorrefen.appointment.ui.main.MainActivity;
import com.lorrefen.hospital.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends BaseActivity {
    public FeedbackBinding binding;
    public ImageView ivBack;
    /**
     * Zero-based index into examQuestionDataItemList of the question on screen.
     */
    public int currentIndex = 0;
    /**
     * Refreshed from the list's size in setQuestions and compared with currentIndex to detect the
     * last question.
     */
    public int questionListSize;
    public ShowAlertDialog dialog = null;
    public String userTypeError;
    /**
     * Static and reassigned on each init; the response callback reads its prefs and context to
     * store the feedback-done flag.
     */
    public static PrefsHelper prefConfig;
    public String finalDataError;
    public String username;
    public String usernameError;
    public String review;
    public ArrayList<FeedBackQuestionsOptionsItem> optionsItems;
    public FeedBackQuestionAdapter adapter;
    /**
     * Shared with each adapter through getOptions, so selections and remark text made in the list
     * end up here for sendAnswer.
     */
    public List<ExamQuestionDataItem> examQuestionDataItemList;

    /**
     * Parses the whole asset into an ExamQuestionResponse and shows the first question only when
     * its data list is present; with no data list nothing is shown.
     */
    private void fetchQuestion() {
        ExamQuestionResponse examQuestionResponse;
        Gson gson = new Gson();
        ArrayList<ExamQuestionDataItem> questionsList = null;

        examQuestionResponse = gson.fromJson(loadJSONFromAsset(), new TypeToken<ExamQuestionResponse>() {
        }.getType());
        questionsList = new ArrayList<>();
        List<ExamQuestionDataItem> questionDataItemList = examQuestionResponse.data;
        if (questionDataItemList != null) {
            examQuestionDataItemList = questionDataItemList;
            setQuestions();
        }
    }

    @Override
    public void init() {
        // The title is looked up on the activity, but the back button through binding.dividerView,
        // the included toolbar view.
        TextView toolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivBack = binding.dividerView.findViewById(R.id.ivBackBtn);
        toolbarTitle.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            toolbarTitle.setTextColor(getColor(R.color.font_dark));
        } else {
            toolbarTitle.setTextColor(getResources().getColor(R.color.font_dark));
        }
        toolbarTitle.setText(R.string.feed_back);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);


        // Glide: rounded corner image
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(this)
                .load(getDrawable(R.drawable.bg_feedback));

        // Radius for RoundedCorners, which Glide applies in pixels, to round the corners of the
        // feedback banner image.
        int cornerRadius = 18;
        requestBuilder.apply(new RequestOptions()
                .transform(new RoundedCorners(cornerRadius)));

        requestBuilder.into(binding.feedbackIcon);

        // preference helper for storing basic data
        prefConfig = new PrefsHelper(FeedBackActivity.this);
        // The stored user name is sent both in the request body and as a request argument; with no
        // stored user it stays null.
        UserInfo user = prefConfig.getUserData();

        if (user != null) {
            username = user.userName;
        }
        // Questions are fetched last, after the list has its layout manager, so setQuestions can
        // attach an adapter right away.
        fetchQuestion();
    }

    /**
     * Hides the loading dots if they are active and swaps the list for the no-data text.
     */
    private void dataNotFound() {
        if (binding.loadingDots.isEnabled()) {
            binding.loadingDots.setEnabled(false);
            binding.loadingDots.setVisibility(View.GONE);
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataText.setVisibility(View.VISIBLE);
    }


    private void sendAnswer() {

        // An empty review box is replaced by the not-selected-reviews text, so review is always
        // set before it is put on the model.
        if (!ItemUtils.isEmpty(binding.reviewInput)) {
            review = binding.reviewInput.getText().toString();
        } else {
            review = getString(R.string.not_selected_reviews);
        }

        ArrayList<FeedBackQuestionsOptionsItem> finalAnswerList;
        finalAnswerList = new ArrayList<FeedBackQuestionsOptionsItem>();

        List<FeedBackQuestionsOptionsItem> mainFeedbackList;
        mainFeedbackList = new ArrayList<FeedBackQuestionsOptionsItem>();

        String token = "XYZ50XX789";
       
        // The model takes finalAnswerList, username, token and the "PATIENT" user type; the loop
        // below then fills that same list object with one entry per selected option.
        FinalAnswersData feedDataModel = new FinalAnswersData
                (finalAnswerList,
                        username,
                        token,
                        "PATIENT");
        feedDataModel.review = review;
        // collect the selected options of every question
        for (int i = 0; i < examQuestionDataItemList.size(); i++) {

            optionsItems = examQuestionDataItemList.get(i).getOptions();

            for (int j = 0; j < optionsItems.size(); j++) {

                if (optionsItems.get(j).isSelected()) {
                    finalAnswerList.add(new FeedBackQuestionsOptionsItem
                            (optionsItems.get(j).getQuestionId(),
                                    optionsItems.get(j).getOptionId(),
                                    optionsItems.get(j).isSelected(),
                                    optionsItems.get(j).getQuestionType(),
                                    optionsItems.get(j).getQuestion(),
                                    optionsItems.get(j).getOption())
                    );
                }
            }
        }
        // Views are disabled before the call and re-enabled in both callbacks, so the button
        // cannot submit twice while a request is pending.
        viewsDisable();
        ApiClient.getInstance()
                .getPrimaryApi()
                .saveAnswer(feedDataModel, username, "PATIENT", token)
                .enqueue(new Callback<SaveAnswerResponse>() {
                    @Override
                    public void onResponse(Call<SaveAnswerResponse> call, Response<SaveAnswerResponse> response) {
                        viewsEnable();
                        // Success needs a body, a 2xx status and non-empty data. A body with
                        // neither data nor errors shows no dialog; only the views come back.
                        if (null != response.body()) {
                            if (response.isSuccessful() && !TextUtils.isEmpty(response.body().data)) {
                                // The flag is stored under the key text of
                                // R.string.is_feedback_done through the helper's shared
                                // preferences, and is applied asynchronously before the alert.
                                SharedPreferences.Editor editor = prefConfig.prefs.edit();
                                editor.putBoolean(prefConfig.context.getString(R.string.is_feedback_done), true);
                                editor.apply();
                                showFinishAlert(response.body().data, true);
                            } else if (response.body() != null && response.body().errors != null) {
                                ArrayList<String> strings = new ArrayList<>();

                                // Each error field is kept, with "---" standing in when it is
                                // empty or null.
                                if (!TextUtils.isEmpty(response.body().errors.username)) {
                                    usernameError = response.body().errors.username;
                                } else usernameError = "---";
                                if (!TextUtils.isEmpty(response.body().errors.userType)) {
                                    userTypeError = response.body().errors.userType;
                                } else userTypeError = "---";
                                if (!TextUtils.isEmpty(response.body().errors.finalData)) {
                                    finalDataError = response.body().errors.finalData;
                                } else {
                                    finalDataError = "---";
                                }
                                // The message joins the non-null error fields. For example,
                                // ["a\n", "b\n"] prints as "[a\n, b\n]", and stripping brackets
                                // and commas leaves "a\n b\n". Commas inside the messages are
                                // removed as well. With no error field at all, the not-saved
                                // message is shown.
                                String[] fields = {response.body().errors.username,
                                        response.body().errors.finalData, response.body().errors.userType};
                                String msg = null;
                                for (int i = 0; i < fields.length; i++) {
                                    if (fields[i] != null) {
                                        strings.add(fields[i] + "\n");
                                        msg = strings.toString();
                                    }
                                }
                                String errorMsg = msg == null ? getString(R.string.feedback_not_saved) : msg.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\\,", ""
                                ).replaceAll("\\]", "");
                                showFinishAlert(errorMsg, false);
                            }
                        } else showFinishAlert(getString(R.string.feedback_not_saved), false);
                    }

                    @Override
                    public void onFailure(Call<SaveAnswerResponse> call, Throwable t) {
                        viewsEnable();
                        // Timeouts are not passed to NetworkUtils.logError; every failure, timeout
                        // or not, shows the check-connection message.
                        if (!(t instanceof SocketTimeoutException)) {
                            NetworkUtils.logError();
                        }
                        showFinishAlert(getString(R.string.please_check_internet_connection), false);
                    }
                });
    }

    /**
     * The button label is chosen before questionListSize is refreshed below, so it compares
     * currentIndex with the size stored by the previous call.
     */
    private void setQuestions() {

        if (currentIndex == questionListSize - 1)
            binding.submitButton.setText(getString(R.string.finish));
        else binding.submitButton.setText(getString(R.string.next));

        if (examQuestionDataItemList != null) {
            questionListSize = examQuestionDataItemList.size();
            if (examQuestionDataItemList.size() > 0) {
                // Counter text is one-based, for example index 2 shows "3".
                ExamQuestionDataItem questionDataItem = examQuestionDataItemList.get(currentIndex);
                int currentQuestion = currentIndex + 1;
                binding.countText.setText(String.valueOf(currentQuestion));
                binding.questionText.setText(questionDataItem.getQuestion());

                optionsItems = questionDataItem.getOptions();
                // stores all the different options/answers/type in that question in a  list.
                examQuestionDataItemList.get(currentIndex).setOptions(optionsItems);
                // A new adapter is built for every question, so its holder list starts empty on
                // each page.
                adapter = new FeedBackQuestionAdapter
                        (FeedBackActivity.this, questionDataItem.getOptions());

                binding.recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * saved decides what the single button does. After a save it starts MainActivity with NEW_TASK
     * and CLEAR_TASK, which removes this activity from the back stack. Otherwise it just closes
     * the dialog so the user can retry. The dialog cannot be cancelled, so that button is the only
     * way out.
     */
    private void showFinishAlert(String message, boolean saved) {
        dialog = new ShowAlertDialog(FeedBackActivity.this, message,
                false, false,
                "Thanks", new ShowAlertDialog.ClickOnConfirm() {
            @Override
            public void onFinishClick() {
                if (saved) {
                    Intent i = new Intent(FeedBackActivity.this, MainActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onReviewClick() {

            }
        });
        dialog.show();
        dialog.setCancelable(false);
    }


    /**
     * Reads the asset in one read into a buffer sized by available() and decodes it as UTF-8. On
     * an IOException it logs the error and returns null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("feed_back_questions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads views through it.
        binding = DataBindingUtil.setContentView(FeedBackActivity.this, R.layout.activity_feed_back);
        init();
        setUpListeners();
        setAdjustScreen();
    }

    public void setAdjustScreen() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void setUpListeners() {
        // The keyboard is hidden after the step, so it closes both when advancing and when
        // submitting.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextQuestion();
                AppUtils.hideKeyboard(FeedBackActivity.this);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Requires at least one selected option in the current question; otherwise a toast is shown
     * and nothing changes. With 3 questions, indexes 0 and 1 advance, and index 2 calls
     * sendAnswer.
     */
    public void showNextQuestion() {
        List<FeedBackQuestionsOptionsItem> questionsItems = examQuestionDataItemList.get(currentIndex).getOptions();
        boolean isSelected = false;
        for (int j = 0; j < questionsItems.size(); j++) {
            if (questionsItems.get(j).isSelected()) {
                isSelected = true;
                break;
            }
        }
        if (!isSelected) {
            Toast.makeText(FeedBackActivity.this, "Please select any answer before proceeding", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentIndex == questionListSize - 1) {
            // last question: submit the answers
            sendAnswer();
        } else {
            // move to the next question
            currentIndex = currentIndex + 1;
            setQuestions();
        }
    }

    /**
     * Shows the loading dots and hides the list while the request runs; viewsEnable reverses this
     * and also hides the no-data text.
     */
    public void viewsDisable() {
        binding.loadingDots.setEnabled(true);
        binding.loadingDots.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.submitButton.setEnabled(false);
    }

    public void viewsEnable() {
        binding.loadingDots.setEnabled(false);
        binding.loadingDots.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(true);
        binding.noDataText.setVisibility(View.GONE);
    }
}
