/*
 * Runs a job application's pre-screening quiz. It fetches the questions for Constant.job_id and
 * Constant.company_page_id, shows them one at a time in one of three layouts chosen by
 * question_type, and collects the answers before opening ApplyJobActivity. Control goes from
 * onCreate to getQautionAPi, whose reply arrives in getSuccessResponce; that method fills
 * modelArrayList and calls setData for question 0. Next pushes the current answer onto
 * answerListModelArrayList through saveAnswer and moves forward, while Previous moves back and,
 * through setPriviousAnswer, pops the top answer back into the views. Every save rewrites the
 * shared static string Constant.answerJsonStr from the whole answer stack.
 */
package com.evrevio.Activity.Pages.Jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.OptionsListModel;
import com.evrevio.Beans.Pages.QuestionListModel;
import com.evrevio.Interface.DialogItemClickInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * back_img and both navigation buttons register this activity as their click listener, so their
 * taps arrive in onClick below.
 */
public class PreScreenQuestionAnswerActivity extends SuperActivity implements DialogItemClickInterface {

    private ImageView back_img;
    /**
     * Questions in server order, indexed by currentQuestionNumber. It stays empty until
     * getSuccessResponce fills it, and the navigation code checks for that with size() > 0.
     */
    ArrayList<QuestionListModel> modelArrayList;
    Activity activity;
    /**
     * Answer stack kept so that its size equals currentQuestionNumber while a question is on
     * screen. Each entry holds a question id in option_id and the answer text in option.
     */
    ArrayList<OptionsListModel> answerListModelArrayList = new ArrayList<OptionsListModel>();
    Context context;

    /*************************find controller of activity***************************************/
    private TextView no_question_tv;//question title tv
    private RecyclerView recyclerView;//questions
    private RelativeLayout previous_ques_btn;// privious question button
    private RelativeLayout next_quest_btn;// next question button
    //editText view
    RelativeLayout free_text_question_layout;
    ImageView free_cross_img;// cross image
    EditText description_et, et_answer;// description, answer view
    //radio button view
    ImageView radio_cross_img;// cross image
    EditText question_et;
    RadioGroup radio_grp;
    RadioButton radio1, radio2, radio3, radio4;
    CheckBox checkbox1, checkbox2, checkbox3, checkbox4;//checkbox
    LinearLayout radio_layout;
    RelativeLayout radio1_layout, radio2_layout, radio3_layout, radio4_layout;
    RelativeLayout checkbox_question_layout;
    ImageView checkbox_cross_img;// cross image
    EditText question_multi_et;
    RelativeLayout rel1, rel2, rel3, rel4;
    /********************************* Api call Global  varibale ************************************/
    VollyApiActivity vollyApiActivity;
    HashMap<String, String> urlParameter;//URL parameter
    /**
     * Built anew in every saveAnswer call from the whole answer stack.
     */
    JSONArray jsonAnswerArray;
    /**
     * Request code for the ApplyJobActivity opened from the last question; onActivityResult
     * matches it to pop that question's answer.
     */
    int SELECT_APPLY = 4;
    /**
     * Zero-based index of the question on screen. Only the Next and Previous branches of onClick
     * move it, and it resets to 0 when questions load.
     */
    int currentQuestionNumber = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_screen_que_ans);
        activity = this;
        context = this;
        // Starts empty, so a tap on Next or Previous before the reply arrives sees size 0.
        modelArrayList = new ArrayList<>();
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(this);
        // Clears shared answer state left from any earlier run, so a reply with no questions leads
        // on with an empty string.
        Constant.answerJsonStr = "";
        no_question_tv = findViewById(R.id.no_question_tv);
        previous_ques_btn = findViewById(R.id.previous_ques_btn);
        next_quest_btn = findViewById(R.id.next_quest_btn);
        previous_ques_btn.setOnClickListener(this);
        next_quest_btn.setOnClickListener(this);
        /**********************FREE TEXT VIEW********************************/
        free_text_question_layout = findViewById(R.id.free_text_question_layout);
        free_cross_img = findViewById(R.id.cross_img);
        description_et = findViewById(R.id.description_et);
        et_answer = findViewById(R.id.et_answer);

        /**********************RADIO VIEW********************************/
        radio_cross_img = findViewById(R.id.cross_img);
        radio_layout = findViewById(R.id.radio_layout);
        question_et = findViewById(R.id.question_et);
        radio1 = findViewById(R.id.radio1);
        radio2 = findViewById(R.id.radio2);
        radio3 = findViewById(R.id.radio3);
        radio4 = findViewById(R.id.radio4);
        radio1_layout = findViewById(R.id.radio1_layout);
        radio2_layout = findViewById(R.id.radio2_layout);
        radio3_layout = findViewById(R.id.radio3_layout);
        radio4_layout = findViewById(R.id.radio4_layout);

        // Each of the four radio listeners checks its own button and unchecks the other three by
        // hand, so at most one of radio1 to radio4 is selected. saveAnswer relies on this because
        // it takes the first checked button in slot order.
        radio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(true);
                radio2.setChecked(false);
                radio3.setChecked(false);
                radio4.setChecked(false);
            }
        });
        radio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(false);
                radio2.setChecked(true);
                radio3.setChecked(false);
                radio4.setChecked(false);
            }
        });
        radio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(false);
                radio2.setChecked(false);
                radio3.setChecked(true);
                radio4.setChecked(false);
            }
        });
        radio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radio1.setChecked(false);
                radio2.setChecked(false);
                radio3.setChecked(false);
                radio4.setChecked(true);
            }
        });
        /*************************MULTI CHECK BOX*****************************************/

        checkbox_question_layout = findViewById(R.id.checkbox_question_layout);
        checkbox_cross_img = findViewById(R.id.cross_img);
        question_multi_et = findViewById(R.id.question_multi_et);
        checkbox1 = findViewById(R.id.checkbox1);
        checkbox2 = findViewById(R.id.checkbox2);
        checkbox3 = findViewById(R.id.checkbox3);
        checkbox4 = findViewById(R.id.checkbox4);
        rel1 = findViewById(R.id.rel1);
        rel2 = findViewById(R.id.rel2);
        rel3 = findViewById(R.id.rel3);
        rel4 = findViewById(R.id.rel4);


        // All three question layouts start hidden and setData reveals one only once questions
        // arrive. Offline, or on a failed or unparsable reply, no layout is shown.
        free_text_question_layout.setVisibility(View.GONE);
        radio_layout.setVisibility(View.GONE);
        checkbox_question_layout.setVisibility(View.GONE);
        getQautionAPi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                Utils.hideKeyboard(activity);
                finish();
                break;
            // Next saves the answer for the question on screen, then either moves forward or, on
            // the last question, opens ApplyJobActivity for a result.
            case R.id.next_quest_btn:
                Utils.hideKeyboard(activity);
                // Guarded because before questions load there is no current question to read. With
                // an empty list the else branch below opens ApplyJobActivity directly.
                if (modelArrayList.size() > 0) {
                    saveAnswer();
                }
                // With 3 questions, index 0 and index 1 move forward. On index 2, size - 1 equals
                // 2, so after the third answer is pushed the apply screen opens and the stack
                // holds 3 entries until onActivityResult pops one.
                if (modelArrayList.size() > 0 && modelArrayList.size() - 1 != currentQuestionNumber) {
                    currentQuestionNumber = currentQuestionNumber + 1;
                    setData();
                } else {
                    /**************************move page to Apply Job Question page**********************************/
                    Intent iAppply = new Intent(context, ApplyJobActivity.class);
                    // Started for a result so that coming back here triggers onActivityResult,
                    // which removes the answer just pushed for the last question.
                    startActivityForResult(iAppply, SELECT_APPLY);
                    overridePendingTransition(0, 0);
                }

                break;
            case R.id.previous_ques_btn:
                Utils.hideKeyboard(activity);
                // At index 0, or with no questions, Previous leaves the screen instead.
                if (modelArrayList.size() > 0 && currentQuestionNumber > 0) {
                    currentQuestionNumber = currentQuestionNumber - 1;
                    // setData must run before setPriviousAnswer, because setData clears the answer
                    // views; in the other order it would wipe the restored answer.
                    setData();
                    setPriviousAnswer();
                } else {
                    finish();
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any resultCode. Popping the last question's answer keeps the stack size equal
        // to currentQuestionNumber, so a later Next on that question pushes a fresh entry and not
        // a second one. The size check keeps an empty stack from throwing.
        if (requestCode == SELECT_APPLY) {
            if (answerListModelArrayList.size() > 0) {
                answerListModelArrayList.remove(answerListModelArrayList.size() - 1);
            }
        }
    }

    /**************************set previous answer for selected question************************/
    private void setPriviousAnswer() {
        if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("1")) {
            et_answer.setText(answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption());
            answerListModelArrayList.remove(answerListModelArrayList.size() - 1);
            // Puts the cursor after the restored text. The text was trimmed when saved, so its
            // trimmed length equals its full length.
            et_answer.setSelection(et_answer.getText().toString().trim().length());
        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("2")) {
            // Each radio slot compares the saved text with its option text, ignoring case. A match
            // checks that button alone, a miss unchecks it, and an absent option hides both the
            // button and its row. An empty saved answer, stored when nothing was checked, normally
            // matches no slot and leaves all four unchecked.
            if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 0)) {
                if (answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption().equalsIgnoreCase(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(0).getOption())) {
                    radio1.setChecked(true);
                    radio2.setChecked(false);
                    radio3.setChecked(false);
                    radio4.setChecked(false);
                } else {
                    radio1.setChecked(false);
                }
            } else {
                radio1_layout.setVisibility(View.GONE);
                radio1.setVisibility(View.GONE);

            }
            if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 1)) {
                if (answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption().equalsIgnoreCase(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(1).getOption())) {
                    radio1.setChecked(false);
                    radio2.setChecked(true);
                    radio3.setChecked(false);
                    radio4.setChecked(false);
                } else {
                    radio2.setChecked(false);
                }
            } else {
                radio2_layout.setVisibility(View.GONE);
                radio2.setVisibility(View.GONE);

            }
            if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 2)) {
                if (answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption().equalsIgnoreCase(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(2).getOption())) {
                    radio1.setChecked(false);
                    radio2.setChecked(false);
                    radio3.setChecked(true);
                    radio4.setChecked(false);
                } else {
                    radio3.setChecked(false);
                }
            } else {
                radio3_layout.setVisibility(View.GONE);
                radio3.setVisibility(View.GONE);
            }
            if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 3)) {
                if (answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption().equalsIgnoreCase(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(3).getOption())) {
                    radio1.setChecked(false);
                    radio2.setChecked(false);
                    radio3.setChecked(false);
                    radio4.setChecked(true);
                } else {
                    radio4.setChecked(false);
                }
            } else {
                radio4_layout.setVisibility(View.GONE);
                radio4.setVisibility(View.GONE);
            }
            // Popped only after all four slots are compared, since each comparison reads the top
            // entry.
            answerListModelArrayList.remove(answerListModelArrayList.size() - 1);
        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("3")) {
            // The saved value is the comma-joined label list built in saveAnswer. The regex also
            // drops spaces around commas, so "Yes , No" splits into "Yes" and "No".
            List<String> answer_list_check = Arrays.asList(answerListModelArrayList.get(answerListModelArrayList.size() - 1).getOption().split("\\s*,\\s*"));
            if (answer_list_check != null && answer_list_check.size() > 0) {
                // checkboxes were cleared by setData(), so only mark the saved answers
                for (int i = 0; i < answer_list_check.size(); i++) {
                    // Each saved label is tested against all four option slots, so a label checks
                    // every box whose option text matches it, ignoring case.
                    if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 0)
                            && modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(0).getOption().equalsIgnoreCase(answer_list_check.get(i))) {
                        checkbox1.setChecked(true);
                    }
                    if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 1)
                            && modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(1).getOption().equalsIgnoreCase(answer_list_check.get(i))) {
                        checkbox2.setChecked(true);
                    }
                    if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 2)
                            && modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(2).getOption().equalsIgnoreCase(answer_list_check.get(i))) {
                        checkbox3.setChecked(true);
                    }
                    if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 3)
                            && modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(3).getOption().equalsIgnoreCase(answer_list_check.get(i))) {
                        checkbox4.setChecked(true);
                    }
                }
            }
            answerListModelArrayList.remove(answerListModelArrayList.size() - 1);
        }

    }

    /*************************save Answer**********************************************/
    private void saveAnswer() {
        if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("1")) {
            OptionsListModel optionsListModel = new OptionsListModel();
            optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
            optionsListModel.setOption(et_answer.getText().toString().trim());
            answerListModelArrayList.add(optionsListModel);
        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("2")) {
            OptionsListModel optionsListModel = new OptionsListModel();
            // The answer stored is the visible label of the first checked button, not an option id
            // from the server.
            if (radio1.isChecked()) {
                optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
                optionsListModel.setOption(radio1.getText().toString().trim());
                answerListModelArrayList.add(optionsListModel);
            } else if (radio2.isChecked()) {
                optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
                optionsListModel.setOption(radio2.getText().toString().trim());
                answerListModelArrayList.add(optionsListModel);
            } else if (radio3.isChecked()) {
                optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
                optionsListModel.setOption(radio3.getText().toString().trim());
                answerListModelArrayList.add(optionsListModel);
            } else if (radio4.isChecked()) {
                optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
                optionsListModel.setOption(radio4.getText().toString().trim());
                answerListModelArrayList.add(optionsListModel);
            } else {
                // Even with nothing checked an entry is pushed, holding an empty answer, so
                // Previous has one to pop for this question.
                optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
                optionsListModel.setOption("");
                answerListModelArrayList.add(optionsListModel);
            }

        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("3")) {
            OptionsListModel optionsListModel = new OptionsListModel();
            // Builds a comma-joined list of checked labels in slot order, with no spaces. Boxes 1
            // and 3 labelled "Yes" and "Maybe" give "Yes,Maybe", and no checked boxes give an
            // empty string.
            String multiQuestion = "";
            if (checkbox1.isChecked()) {
                multiQuestion = "" + checkbox1.getText().toString().trim();
            }
            if (checkbox2.isChecked()) {
                // An empty string means nothing has been appended yet, so the first label goes in
                // without a leading comma.
                if (multiQuestion.equalsIgnoreCase("")) {
                    multiQuestion = "" + checkbox2.getText().toString().trim();
                } else {
                    multiQuestion = multiQuestion + "," + checkbox2.getText().toString().trim();
                }
            }
            if (checkbox3.isChecked()) {
                if (multiQuestion.equalsIgnoreCase("")) {
                    multiQuestion = "" + checkbox3.getText().toString().trim();
                } else {
                    multiQuestion = multiQuestion + "," + checkbox3.getText().toString().trim();
                }
            }
            if (checkbox4.isChecked()) {
                if (multiQuestion.equalsIgnoreCase("")) {
                    multiQuestion = "" + checkbox4.getText().toString().trim();
                } else {
                    multiQuestion = multiQuestion + "," + checkbox4.getText().toString().trim();
                }
            }
            optionsListModel.setOption_id(modelArrayList.get(currentQuestionNumber).getQuestion_id());
            optionsListModel.setOption(multiQuestion);
            answerListModelArrayList.add(optionsListModel);
        }
        // The shared answer JSON is rebuilt on every save from every answer on the stack so far.
        // Each item is {"option_id": questionId, "option": text}.
        jsonAnswerArray = new JSONArray();
        try {
            for (int i = 0; i < answerListModelArrayList.size(); i++) {
                JSONObject assesttmentObj = new JSONObject();
                // The "" + prefix turns a null field into the text "null" instead of failing.
                assesttmentObj.put("option_id", "" + answerListModelArrayList.get(i).getOption_id());
                assesttmentObj.put("option", "" + answerListModelArrayList.get(i).getOption());
                jsonAnswerArray.put(assesttmentObj);
            }
            // Assigned only when the whole array builds; if a put throws, the previous string
            // stays.
            Constant.answerJsonStr = jsonAnswerArray.toString();
            Log.e("finaljsonvalue 1 :", "" + Constant.answerJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*******************get question Api call**********************/
    private void getQautionAPi() {

        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<String, String>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            urlParameter.put("job_id", Constant.job_id);
            urlParameter.put("company_page_id", Constant.company_page_id);
            vollyApiActivity = null;
            vollyApiActivity = new VollyApiActivity(context, PreScreenQuestionAnswerActivity.this, urlParameter, "get-questions-when-applying-forapp", 184);
        } else
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));

    }

    /**
     * Handles only replies tagged 184. Status "1" with an empty questions array skips the quiz,
     * and a non-empty array replaces modelArrayList and shows the first question. Status "4" logs
     * out with the server message, and any other status shows that message as a toast.
     */
    @Override
    public void getSuccessResponce(JSONObject objresponce, int type) {
        try {
            JSONArray jsonArray;
            JSONObject jsonObject;
            JSONArray optionJsonArray;
            String msg = objresponce.optString("msg");
            if (type == 184) {

                String status = objresponce.optString("status");
                if (status.equalsIgnoreCase("1")) {
                    jsonObject = objresponce.getJSONObject("details");
                    jsonArray = jsonObject.getJSONArray("questions");
                    if (jsonArray.length() == 0) {

                        // Started without a result, and finish() closes this screen, so the answer
                        // stack and onActivityResult play no part on this path.
                        Intent iAppply = new Intent(activity, ApplyJobActivity.class);
                        startActivity(iAppply);
                        overridePendingTransition(0, 0);
                        finish();

                    } else {
                        // Clearing first keeps a repeated reply from appending a second copy of
                        // the questions.
                        modelArrayList.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            QuestionListModel model = new QuestionListModel();
                            model.setQuestion_id(object.optString("question_id"));
                            model.setQuestion(object.optString("question"));
                            model.setQuestion_type(object.optString("question_type"));
                            model.setAnswer(CommonUtility.checkString(object.optString("answer")));
                            // Only question types "2" and "3" read an options array. getJSONArray
                            // throws when it is missing, which sends parsing into the catch below
                            // with the list partly filled and nothing shown.
                            if (object.optString("question_type").equalsIgnoreCase("2") || object.optString("question_type").equalsIgnoreCase("3")) {
                                ArrayList<OptionsListModel> optionsListModelArrayList = new ArrayList<>();
                                optionJsonArray = object.getJSONArray("options");
                                for (int j = 0; j < optionJsonArray.length(); j++) {
                                    JSONObject optionObject = optionJsonArray.getJSONObject(j);
                                    OptionsListModel optionsListModel = new OptionsListModel();
                                    optionsListModel.setOption_id(optionObject.optString("option_id"));
                                    optionsListModel.setOption(optionObject.optString("option"));
                                    optionsListModelArrayList.add(optionsListModel);
                                }
                                model.setOptionsListModels(optionsListModelArrayList);
                            }
                            modelArrayList.add(model);
                        }
                        if (modelArrayList.size() == 0) {
                            no_question_tv.setText("For now there is no Interview Questions.");
                        } else {
                            no_question_tv.setText("Please choose the correct answer for interview question(s):");
                        }
                        // Reset so that a repeated reply starts the quiz over at the first
                        // question.
                        currentQuestionNumber = 0;
                        setData();

                    }
                } else if (status.equalsIgnoreCase("4")) {
                    logoutFromApp(context, msg);
                } else {
                    showToast(msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request changes nothing here; the screen keeps its current state.
     */
    @Override
    public void getErrorResponce(String msg, int type) {

    }

    /**
     * Shows the question at currentQuestionNumber in the layout for its type and resets the answer
     * views. A type other than "1", "2" or "3" changes nothing, leaving the previous layout on
     * screen.
     */
    private void setData() {
        if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("1")) {
            setFreeTextQuestion();
        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("2")) {
            setRadioQuestion();
        } else if (modelArrayList.get(currentQuestionNumber).getQuestion_type().equalsIgnoreCase("3")) {
            setCheckBoxQuestion();
        }
    }

    /**
     * The question text goes into description_et and the answer box is cleared, so saveAnswer
     * reads only what is typed for this question.
     */
    private void setFreeTextQuestion() {
        free_text_question_layout.setVisibility(View.VISIBLE);
        radio_layout.setVisibility(View.GONE);
        checkbox_question_layout.setVisibility(View.GONE);
        description_et.setText(modelArrayList.get(currentQuestionNumber).getQuestion());
        et_answer.setText("");

    }

    /**
     * Fills up to four radio slots from the options list. Each present slot gets its label and is
     * unchecked and shown; each missing slot is unchecked and its button hidden. Options past the
     * fourth are never shown.
     */
    private void setRadioQuestion() {
        free_text_question_layout.setVisibility(View.GONE);
        radio_layout.setVisibility(View.VISIBLE);
        checkbox_question_layout.setVisibility(View.GONE);
        question_et.setText(modelArrayList.get(currentQuestionNumber).getQuestion());
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 0)) {
            radio1.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(0).getOption());
            radio1.setChecked(false);
            radio1.setVisibility(View.VISIBLE);
            radio1_layout.setVisibility(View.VISIBLE);
        } else {
            radio1.setChecked(false);
            radio1.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 1)) {
            radio2.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(1).getOption());
            radio2.setChecked(false);
            radio2.setVisibility(View.VISIBLE);
            radio2_layout.setVisibility(View.VISIBLE);
        } else {
            radio2.setChecked(false);
            radio2.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 2)) {
            radio3.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(2).getOption());
            radio3.setChecked(false);
            radio3.setVisibility(View.VISIBLE);
            radio3_layout.setVisibility(View.VISIBLE);
        } else {
            radio3.setChecked(false);
            radio3.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 3)) {
            radio4.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(3).getOption());
            radio4.setChecked(false);
            radio4.setVisibility(View.VISIBLE);
            radio4_layout.setVisibility(View.VISIBLE);
        } else {
            radio4.setChecked(false);
            radio4.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same slot scheme as setRadioQuestion, but for checkboxes, and a missing slot hides
     * its whole row, rel1 to rel4. All boxes start unchecked, which setPriviousAnswer relies on
     * when it sets only the matches.
     */
    private void setCheckBoxQuestion() {
        free_text_question_layout.setVisibility(View.GONE);
        radio_layout.setVisibility(View.GONE);
        checkbox_question_layout.setVisibility(View.VISIBLE);
        question_multi_et.setText(modelArrayList.get(currentQuestionNumber).getQuestion());
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 0)) {
            checkbox1.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(0).getOption());
            checkbox1.setChecked(false);
            rel1.setVisibility(View.VISIBLE);
        } else {
            checkbox1.setChecked(false);
            rel1.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 1)) {
            checkbox2.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(1).getOption());
            checkbox2.setChecked(false);
            rel2.setVisibility(View.VISIBLE);
        } else {
            checkbox2.setChecked(false);
            rel2.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 2)) {
            checkbox3.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(2).getOption());
            checkbox3.setChecked(false);
            rel3.setVisibility(View.VISIBLE);
        } else {
            checkbox3.setChecked(false);
            rel3.setVisibility(View.GONE);
        }
        if (checkIsOptionPresent(modelArrayList.get(currentQuestionNumber).getOptionsListModels(), 3)) {
            checkbox4.setText(modelArrayList.get(currentQuestionNumber).getOptionsListModels().get(3).getOption());
            checkbox4.setChecked(false);
            rel4.setVisibility(View.VISIBLE);
        } else {
            checkbox4.setChecked(false);
            rel4.setVisibility(View.GONE);
        }
    }

    /**
     * True when the list has an element at index. For a list of two options, indices 0 and 1 give
     * true and indices 2 and 3 give false. Expects a non-null list.
     */
    private boolean checkIsOptionPresent(ArrayList<OptionsListModel> list, int index) {
        boolean result = false;
        if (list.size() > index) {
            result = true;
        }
        return result;
    }

    /**
     * Required by DialogItemClickInterface; the callback does nothing on this screen.
     */
    @Override
    public void dialogItemClick(String res, String type) {

    }
}
