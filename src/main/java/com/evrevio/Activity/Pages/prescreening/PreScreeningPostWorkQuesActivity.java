/*
 * Builds an editable list of pre-screening question rows from inflated view bindings, then
 * validates them and sends the finished job to add-edit-job. onCreate reads the extras and fills
 * rows from Constant.questionsList when editing, or clears the shared question lists otherwise. It
 * also fetches the question types (request 167) that fill the add-question dialog. Each row is
 * held both in rows and as a child of tableLayout; the two are always added and removed together,
 * so the order of rows matches the screen. On next, validateQuestions turns rows into
 * Constant.finalQuestionsList, and addJobApi sends that list with the Constant job fields as
 * request 115, whose reply clears the question lists, stores payment details and finishes.
 */
package com.evrevio.Activity.Pages.prescreening;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evrevio.Activity.Pages.Jobs.PayNowActivity;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.Constant;
import com.evrevio.Utils.Utils;
import com.evrevio.databinding.FreeTextQuesWorkLayoutBinding;
import com.evrevio.databinding.MultiCheckboxQuestWorkBinding;
import com.evrevio.databinding.MultipleChoiceWorkLayoutBinding;
import com.evrevio.network.SuperActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Last step of posting a job (From="POSTWORK", from PageAddJobsDetailsActivity) or of editing one
 * (From="UPDATE_POST", from EditPageJobActivity, which leaves the job's questions in
 * Constant.questionsList): the pre-screening questions applicants answer, each free text ("1"),
 * single choice ("2", one correct answer, optionally rejecting a wrong one) or multiple choice
 * ("3"). Submit sends the whole job with add-edit-job; the job's other fields come in the extras
 * add_skills, comment_msg and external_link and in the Constant page_job_* fields. A new job then
 * goes on to PayNowActivity. RESULT_OK tells the caller to close too.
 */
public class PreScreeningPostWorkQuesActivity extends SuperActivity {

    private Activity activity;
    private Context context;
    private ImageView back_img;
    private TextView title_tv, tv1, tv2_ques, tv_add_ques;
    private TableLayout tableLayout;
    private RelativeLayout previous_ques_btn, next_quest_btn;
    private VollyApiActivity vollyApiActivity;
    private HashMap<String, String> urlParameter;

    /**
     * from decides between creating and editing: only UPDATE_POST fills rows from stored questions
     * and sends job_id, and only POSTWORK can lead to PayNowActivity.
     */
    private String add_skills = "", comment_msg = "", from = "", external_link = "";
    /**
     * One binding per question row, in screen order; the binding's class tells validateQuestions
     * which kind of question the row holds.
     */
    private final ArrayList<ViewBinding> rows = new ArrayList<>();
    /**
     * typeIds and typeNames are parallel lists filled from get-question-types. The dialog shows
     * the names, and the index picked there selects the id passed to addQuestionRow.
     */
    private final ArrayList<String> typeIds = new ArrayList<>();
    private final ArrayList<String> typeNames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_prescreening_ques);
        activity = this;
        context = this;

        add_skills = CommonUtility.checkString(getIntent().getStringExtra("add_skills"));
        comment_msg = CommonUtility.checkString(getIntent().getStringExtra("comment_msg"));
        from = CommonUtility.checkString(getIntent().getStringExtra("From"));
        external_link = CommonUtility.checkString(getIntent().getStringExtra("external_link"));

        back_img = findViewById(R.id.back_img);
        title_tv = findViewById(R.id.title_tv);
        tv1 = findViewById(R.id.tv1);
        tv2_ques = findViewById(R.id.tv2_ques);
        tv_add_ques = findViewById(R.id.tv_add_ques);
        tableLayout = findViewById(R.id.tableLayout);
        previous_ques_btn = findViewById(R.id.previous_ques_btn);
        next_quest_btn = findViewById(R.id.next_quest_btn);

        title_tv.setText(R.string.prescreening_title);
        tv1.setText(R.string.prescreening_hint);
        back_img.setOnClickListener(this);
        tv_add_ques.setOnClickListener(this);
        previous_ques_btn.setOnClickListener(this);
        next_quest_btn.setOnClickListener(this);

        // An edit starts from the job's own questions; a new job starts with none.
        if (from.equalsIgnoreCase("UPDATE_POST")) {
            // Each stored question's own type decides which row layout it gets.
            for (int i = 0; i < Constant.questionsList.size(); i++) {
                addQuestionRow(Constant.questionsList.get(i).getQuestion_type(), Constant.questionsList.get(i));
            }
        } else {
            // A new job clears every shared question list, so nothing from an earlier post carries
            // over.
            clearQuestions();
        }
        setCount();
        // Types are fetched on every open; until the reply arrives, the add button sends the
        // request again instead of opening the dialog.
        questionTypeApi();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
            // Previous goes back just like the back arrow, and the rows on this screen are dropped
            // with it.
            case R.id.previous_ques_btn:
                Utils.hideKeyboard(activity);
                finish();
                break;
            case R.id.tv_add_ques:
                Utils.hideKeyboard(activity);
                // An empty type list means get-question-types has not answered or has failed, so
                // the tap sends that request again.
                if (typeNames.size() > 0) {
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.add_question)
                            .setItems(typeNames.toArray(new String[0]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    addQuestionRow(typeIds.get(which), null);
                                    setCount();
                                }
                            }).show();
                } else {
                    questionTypeApi();
                }
                break;
            case R.id.next_quest_btn:
                Utils.hideKeyboard(activity);
                // The job is sent only if every row passes; the first failing row stops the check
                // and shows its own error.
                if (validateQuestions()) {
                    addJobApi();
                }
                break;
        }
    }

    /** Adds one question of the given type to the table, filled from question when it is given. */
    private void addQuestionRow(String type, Question question) {
        // Declared final, so every branch must set it exactly once before it is stored.
        final ViewBinding row;
        // The four slots match the four answer fields of each choice layout. Slots left without
        // data stay null, which setText shows as empty and the correct-flag checks treat as not
        // correct.
        String[] answers = new String[4];
        String[] corrects = new String[4];
        if (question != null) {
            // String.valueOf turns the stored answer and is_correct values into JSON text; for
            // example, ["Yes","No"] fills answers[0] and answers[1] and leaves the other two slots
            // null.
            readArray(String.valueOf(question.getAnswer()), answers);
            readArray(String.valueOf(question.is_correct()), corrects);
        }
        // Type 2 gives the single-choice layout and type 3 the multiple-choice layout; any other
        // id, including 1, gets the free-text layout.
        if (type.equalsIgnoreCase("2")) {
            final MultipleChoiceWorkLayoutBinding choice = MultipleChoiceWorkLayoutBinding.inflate(getLayoutInflater(), tableLayout, false);
            // Each answer field is paired with its mark by index, so the loop can fill and wire
            // both together.
            final EditText[] options = {choice.etAnswer1, choice.etAnswer2, choice.etAnswer3, choice.etAnswer4};
            final ImageView[] marks = {choice.radiobtn1, choice.radiobtn2, choice.radiobtn3, choice.radiobtn4};
            for (int i = 0; i < 4; i++) {
                final int index = i;
                options[i].setText(answers[i]);
                // A mark starts on only when its stored flag is exactly "1".
                setMark(marks[i], "1".equals(corrects[i]));
                marks[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One correct answer: marking one clears the others.
                        for (int j = 0; j < marks.length; j++) {
                            setMark(marks[j], j == index);
                        }
                    }
                });
            }
            if (question != null) {
                choice.questionEt.setText(question.getQuestion());
                choice.rejectCheckbox.setChecked(question.getRejection().equalsIgnoreCase("1"));
            }
            // The delete text and the cross both remove this same row.
            choice.deleteFreeTextTv.setOnClickListener(removeListener(choice));
            choice.crossImg.setOnClickListener(removeListener(choice));
            row = choice;
        } else if (type.equalsIgnoreCase("3")) {
            MultiCheckboxQuestWorkBinding multi = MultiCheckboxQuestWorkBinding.inflate(getLayoutInflater(), tableLayout, false);
            EditText[] options = {multi.etAnswer1Multi, multi.etAnswer2Multi, multi.etAnswer3Multi, multi.etAnswer4Multi};
            CheckBox[] checks = {multi.checkbox1, multi.checkbox2, multi.checkbox3, multi.checkbox4};
            for (int i = 0; i < 4; i++) {
                options[i].setText(answers[i]);
                // Several checkboxes can be on at once here, unlike the single-choice marks.
                checks[i].setChecked("1".equals(corrects[i]));
            }
            if (question != null) {
                multi.questionMultiEt.setText(question.getQuestion());
            }
            multi.deleteFreeTextTv.setOnClickListener(removeListener(multi));
            multi.crossImg.setOnClickListener(removeListener(multi));
            row = multi;
        } else {
            FreeTextQuesWorkLayoutBinding free = FreeTextQuesWorkLayoutBinding.inflate(getLayoutInflater(), tableLayout, false);
            if (question != null) {
                free.descriptionEtQuestion.setText(question.getQuestion());
            }
            free.deleteFreeTextTv.setOnClickListener(removeListener(free));
            free.crossImg.setOnClickListener(removeListener(free));
            row = free;
        }
        // The row is added to the list and to the table together, and removeListener undoes both,
        // so the two keep the same order.
        rows.add(row);
        tableLayout.addView(row.getRoot());
    }

    /**
     * The listener holds the binding itself rather than an index, so removing one row does not
     * break the remove buttons of the rows after it.
     */
    private View.OnClickListener removeListener(final ViewBinding row) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rows.remove(row);
                tableLayout.removeView(row.getRoot());
                // The count label is updated after every removal.
                setCount();
            }
        };
    }

    private void setMark(ImageView mark, boolean correct) {
        // validateQuestions reads the selected state back as the correct flag; the image only
        // shows that state.
        mark.setSelected(correct);
        mark.setImageResource(correct ? R.mipmap.ic_radio_b : R.mipmap.ic_radio_a);
    }

    private void setCount() {
        // Counts every row, whether it is filled in or not.
        tv2_ques.setText(getString(R.string.questions_count, rows.size()));
    }

    /** Reads a JSON array of strings (as the job-list reply gives answers) into up to 4 slots. */
    private void readArray(String json, String[] into) {
        try {
            JSONArray array = new JSONArray(json);
            // Stops at the shorter of the JSON array and the slots, so a fifth answer is dropped.
            for (int i = 0; i < array.length() && i < into.length; i++) {
                into[i] = array.optString(i);
            }
        } catch (Exception e) {
            // free-text questions have no options
        }
    }

    /**
     * Every question needs its text, and a choice question at least two answers. The rows are
     * gathered into Constant.finalQuestionsList on the way.
     */
    private boolean validateQuestions() {
        // Cleared first, so a retry after a failed check does not keep entries from the earlier
        // attempt.
        Constant.finalQuestionsList.clear();
        for (int i = 0; i < rows.size(); i++) {
            ViewBinding row = rows.get(i);
            // Every branch either sets sorted or returns false.
            SortedQuestions sorted;
            if (row instanceof MultipleChoiceWorkLayoutBinding) {
                MultipleChoiceWorkLayoutBinding choice = (MultipleChoiceWorkLayoutBinding) row;
                if (choice.questionEt.getText().toString().trim().equalsIgnoreCase("")) {
                    // The single-choice layout shows its error on the text field itself, while the
                    // other two layouts show a questionRequired view.
                    choice.questionEt.setError(getString(R.string.question_required));
                    return false;
                }
                // Passes the text, the type, the four trimmed answers, the four correct flags as
                // "1" or "0", the reject flag and the row index i.
                sorted = new SortedQuestions(choice.questionEt.getText().toString().trim(), "2",
                        choice.etAnswer1.getText().toString().trim(), choice.etAnswer2.getText().toString().trim(),
                        choice.etAnswer3.getText().toString().trim(), choice.etAnswer4.getText().toString().trim(),
                        choice.radiobtn1.isSelected() ? "1" : "0", choice.radiobtn2.isSelected() ? "1" : "0",
                        choice.radiobtn3.isSelected() ? "1" : "0", choice.radiobtn4.isSelected() ? "1" : "0",
                        choice.rejectCheckbox.isChecked() ? "1" : "0", i);
            } else if (row instanceof MultiCheckboxQuestWorkBinding) {
                MultiCheckboxQuestWorkBinding multi = (MultiCheckboxQuestWorkBinding) row;
                if (multi.questionMultiEt.getText().toString().trim().equalsIgnoreCase("")) {
                    multi.questionRequired.setVisibility(View.VISIBLE);
                    return false;
                }
                // Hidden again once the text is filled, so an error shown by an earlier attempt
                // goes away.
                multi.questionRequired.setVisibility(View.GONE);
                sorted = new SortedQuestions(multi.questionMultiEt.getText().toString().trim(), "3",
                        multi.etAnswer1Multi.getText().toString().trim(), multi.etAnswer2Multi.getText().toString().trim(),
                        multi.etAnswer3Multi.getText().toString().trim(), multi.etAnswer4Multi.getText().toString().trim(),
                        multi.checkbox1.isChecked() ? "1" : "0", multi.checkbox2.isChecked() ? "1" : "0",
                        multi.checkbox3.isChecked() ? "1" : "0", multi.checkbox4.isChecked() ? "1" : "0", "0", i);
            } else {
                FreeTextQuesWorkLayoutBinding free = (FreeTextQuesWorkLayoutBinding) row;
                if (free.descriptionEtQuestion.getText().toString().trim().equalsIgnoreCase("")) {
                    free.questionRequired.setVisibility(View.VISIBLE);
                    return false;
                }
                free.questionRequired.setVisibility(View.GONE);
                // Free text carries no answers and no correct flags.
                sorted = new SortedQuestions(free.descriptionEtQuestion.getText().toString().trim(), "1",
                        "", "", "", "", "", "", "", "", "0", i);
            }
            // answersOf counts only non-empty answers, so any two filled fields pass; for example,
            // answers in fields 1 and 4 give a length of 2. No answer has to be marked correct.
            if (!sorted.getQues_type().equalsIgnoreCase("1") && answersOf(sorted, null).length() < 2) {
                showToast(getString(R.string.two_answers_required));
                return false;
            }
            Constant.finalQuestionsList.add(sorted);
        }
        return true;
    }

    /** The typed answers of a choice question in order, and into corrects their correct flags. */
    private JSONArray answersOf(SortedQuestions sorted, JSONArray corrects) {
        // Empty answers are skipped along with their flags, so the answer and is_correct arrays
        // keep the same length and line up. For example, answers A, empty, C, empty with flags 0,
        // 1, 1, 0 give [A, C] and [0, 1].
        String[] answers = {sorted.getAnswer1(), sorted.getAnswer2(), sorted.getAnswer3(), sorted.getAnswer4()};
        String[] flags = {sorted.getAnswerCorrect1(), sorted.getAnswerCorrect2(), sorted.getAnswerCorrect3(), sorted.getAnswerCorrect4()};
        JSONArray result = new JSONArray();
        for (int i = 0; i < answers.length; i++) {
            if (!answers[i].equalsIgnoreCase("")) {
                result.put(answers[i]);
                if (corrects != null) {
                    corrects.put(flags[i]);
                }
            }
        }
        return result;
    }

    private void questionTypeApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            vollyApiActivity = null;
            // The reply arrives in getSuccessResponce as request 167.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "get-question-types", 167, false);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void addJobApi() {
        if (CommonUtility.isNetworkAvailable(context)) {
            // Built from finalQuestionsList, which validateQuestions has just filled.
            JSONArray questions = new JSONArray();
            try {
                for (int i = 0; i < Constant.finalQuestionsList.size(); i++) {
                    SortedQuestions sorted = Constant.finalQuestionsList.get(i);
                    JSONArray corrects = new JSONArray();
                    JSONObject object = new JSONObject();
                    object.put("question", sorted.getQues());
                    object.put("question_type", sorted.getQues_type());
                    object.put("answer", answersOf(sorted, corrects));
                    object.put("is_correct", corrects);
                    object.put("rejection", sorted.getReject());
                    questions.put(object);
                }
            } catch (Exception e) {
                // A JSON error here is only printed, and the request still goes out with the
                // questions gathered before it.
                e.printStackTrace();
            }
            urlParameter = new HashMap<>();
            urlParameter.put("user_id", CommonUtility.getGlobalString(activity, "user_id"));
            urlParameter.put("mobile_auth_token", CommonUtility.getGlobalString(activity, "mobile_auth_token"));
            if (from.equalsIgnoreCase("UPDATE_POST")) {
                urlParameter.put("job_id", Constant.job_id);
            }
            urlParameter.put("company_page_id", Constant.page_id);
            urlParameter.put("job_title", Constant.page_job_title);
            urlParameter.put("company", Constant.page_job_company);
            urlParameter.put("employment_type", Constant.page_job_emp_type_id);
            urlParameter.put("job_description", comment_msg);
            urlParameter.put("add_skills", add_skills);
            urlParameter.put("receive_applicants", Constant.page_job_applicant_id);
            urlParameter.put("external_link", external_link);
            urlParameter.put("payable_amount", Constant.job_payable_amount);
            // location_type: 1 global, 0 country, 2 state, 3 city; the picked ids go with it.
            urlParameter.put("location_type", Constant.location_type);
            // Each level sends only the ids it uses and leaves the rest empty. Type 2 sends the
            // country and state ids with an empty city, type 0 sends only the country id, and
            // global sends all three empty.
            boolean global = Constant.location_type.equalsIgnoreCase("1");
            urlParameter.put("location", global ? "" : Constant.page_job_location_id);
            urlParameter.put("state", Constant.location_type.equalsIgnoreCase("2") || Constant.location_type.equalsIgnoreCase("3") ? Constant.page_job_state_location_id : "");
            urlParameter.put("city", Constant.location_type.equalsIgnoreCase("3") ? Constant.page_job_city_location_id : "");
            // All the questions go as a single JSON string inside the form parameters.
            urlParameter.put("questions", questions.toString());
            vollyApiActivity = null;
            // The reply arrives in getSuccessResponce as request 115.
            vollyApiActivity = new VollyApiActivity(context, this, urlParameter, "add-edit-job", 115, true);
        } else {
            showToast(getResources().getString(R.string.MSG_INTERNETERROR));
        }
    }

    private void clearQuestions() {
        // All five shared lists are emptied, including questionsList, which an edit fills rows
        // from.
        Constant.questionsList.clear();
        Constant.choicequestionsList.clear();
        Constant.multiSelectquestionsList.clear();
        Constant.freeQuestionsList.clear();
        Constant.finalQuestionsList.clear();
    }

    @Override
    public void getSuccessResponce(JSONObject jsonObject, int requestCode) {
        try {
            String msg = jsonObject.optString("msg");
            String status = jsonObject.optString("status");
            // Status 4 logs the user out before the request code is checked.
            if (status.equalsIgnoreCase("4")) {
                logoutFromApp(context, msg);
                return;
            }
            switch (requestCode) {
                case 167:
                    if (status.equalsIgnoreCase("1")) {
                        JSONArray details = jsonObject.getJSONArray("details");
                        // The lists are replaced rather than appended to, so sending the request
                        // again from the add button does not duplicate the types.
                        typeIds.clear();
                        typeNames.clear();
                        for (int i = 0; i < details.length(); i++) {
                            typeIds.add(details.getJSONObject(i).optString("id"));
                            typeNames.add(details.getJSONObject(i).optString("name"));
                        }
                    }
                    break;
                case 115:
                    if (status.equalsIgnoreCase("1")) {
                        JSONObject details = jsonObject.getJSONObject("details");
                        // The questions are cleared only after the server accepts the job; on any
                        // other status the rows and lists stay for another try.
                        clearQuestions();
                        // These are set in Constant before PayNowActivity starts, so they are
                        // already in place when it opens.
                        Constant.job_payable_amount = CommonUtility.checkString(details.optString("payable_amount"));
                        Constant.job_pay_link_url = CommonUtility.checkString(details.optString("pay_link"));
                        Constant.page_job_id = CommonUtility.checkString(details.optString("job_id"));
                        // Only a new job whose reply does not mark it paid goes on to payment; an
                        // edit, or a job with pay_status "1", only shows the message.
                        if (from.equalsIgnoreCase("POSTWORK") && !details.optString("pay_status").equalsIgnoreCase("1")) {
                            startActivity(new Intent(activity, PayNowActivity.class));
                            overridePendingTransition(0, 0);
                        } else {
                            showToast(msg);
                        }
                        // Set on both paths, whether or not payment follows.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showToast(msg);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failed requests get no handling here.
     */
    @Override
    public void getErrorResponce(String response, int requestCode) {

    }
}
