/*
 * Binds a list of job applicants to RecyclerView rows and shows each one's name, job title,
 * location, contact details, picture, resume link, connection button and shortlist/reject marks.
 * Every row tap, button and mark reports the bound position and a fixed action string through
 * recyclerInterface, so the host does the actual work. The contact link opens a dialog through
 * DialogCommon. The answers link builds its own dialog listing the applicant's questions and
 * answers. Bind logic reads the live list, while arraylist keeps a copy made at construction.
 */
package com.evrevio.Adapter.Pages.Jobs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.paris.Paris;
import com.evrevio.ApiCalling.VollyApiActivity;
import com.evrevio.Beans.Pages.Jobs.Answer;
import com.evrevio.Beans.Pages.Jobs.JobCandidateListModel;
import com.evrevio.Interface.RecyclerInterface;
import com.evrevio.R;
import com.evrevio.Utils.CommonUtility;
import com.evrevio.Utils.CommonUtilsKt;
import com.evrevio.Utils.DialogCommon;
import com.evrevio.Utils.Utils;
import com.evrevio.Utils.onDialogDismissCustom;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class JobsMyCandidatesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, onDialogDismissCustom {

    /**
     * Rows are read from list on every bind. arraylist gets a copy of the entries at construction,
     * so later changes to list do not reach it.
     */
    List<JobCandidateListModel> list;
    int last;
    Context context;
    public ArrayList<JobCandidateListModel> arraylist;
    RecyclerInterface recyclerInterface;
    private VollyApiActivity vollyApiActivity;
    private DialogCommon dialogConfirm;

    RecyclerViewCheckboxInterface recyclerViewCheckboxInterface;

    /**
     * Only this constructor creates dialogConfirm, and it passes the adapter as the dialog's
     * dismiss callback. Without it, the contact link tap is skipped by its null check.
     */
    public JobsMyCandidatesListAdapter(List<JobCandidateListModel> list, Context context, RecyclerInterface recyclerInterface, RecyclerViewCheckboxInterface recyclerViewCheckboxInterface) {
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<JobCandidateListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
        this.recyclerViewCheckboxInterface = recyclerViewCheckboxInterface;
        dialogConfirm = new DialogCommon(this, -1, context);
    }

    /**
     * This constructor leaves dialogConfirm and recyclerViewCheckboxInterface null, so the contact
     * link does nothing for adapters built this way.
     */
    public JobsMyCandidatesListAdapter(List<JobCandidateListModel> list, Context context, RecyclerInterface recyclerInterface) {
        this.list = list;
        this.context = context;

        this.arraylist = new ArrayList<JobCandidateListModel>();
        this.arraylist.clear();
        this.arraylist.addAll(list);
        this.recyclerInterface = recyclerInterface;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView only reuses a holder
     * for a matching type, so a holder is never moved to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        View v1 = layoutInflater.inflate(R.layout.row_jobs_my_candidates_list, parent, false);
        holder = new JobsMyCandidatesListAdapter.RecycleViewHolder(v1);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever builds RecycleViewHolder.
        RecycleViewHolder holder = (RecycleViewHolder) holder1;
        JobCandidateListModel myApiCallModel = list.get(position);
        holder.name_tv.setText(myApiCallModel.getFullname());

        holder.skills_tv.setText(myApiCallModel.getJob_title().trim());

        // The applicant's own row shows no connect/message buttons
        String user_id = CommonUtility.getGlobalString(context, "user_id");
        if (user_id.equalsIgnoreCase(list.get(position).getApplied_by())) {
            holder.link_tv.setVisibility(View.GONE);
            holder.send_tv.setVisibility(View.GONE);
        } else {
            holder.link_tv.setVisibility(View.VISIBLE);
            holder.send_tv.setVisibility(View.VISIBLE);
        }

        // The button follows the pair (link_request_sent, link_status). Sent '0' shows Connect.
        // '1' with '0' shows a disabled Sent. '2' with '0' shows Accept. '1' with '1' shows a
        // disabled Connected. Any other pair, for example '2' with '1', leaves the text, style and
        // enabled state from the holder's last bind.
        if (list.get(position).getLink_request_sent().equalsIgnoreCase("0")) {
            holder.link_tv.setText("Connect");
            Paris.style(holder.link_tv).apply(R.style.btnchatBorder2);
            holder.link_tv.setEnabled(true);
            holder.link_tv.setClickable(true);
        } else if (list.get(position).getLink_request_sent().equalsIgnoreCase("1")
                && list.get(position).getLink_status().equalsIgnoreCase("0")) {
            holder.link_tv.setText("Sent");
            Paris.style(holder.link_tv).apply(R.style.myButton);
            holder.link_tv.setEnabled(false);
            holder.link_tv.setClickable(false);
        } else if (list.get(position).getLink_request_sent().equalsIgnoreCase("2")
                && list.get(position).getLink_status().equalsIgnoreCase("0")) {
            holder.link_tv.setText("Accept");
            Paris.style(holder.link_tv).apply(R.style.btnchatBorder2);
            holder.link_tv.setEnabled(true);
            holder.link_tv.setClickable(true);
        } else if (list.get(position).getLink_status().equalsIgnoreCase("1")
                && list.get(position).getLink_request_sent().equalsIgnoreCase("1")) {
            holder.link_tv.setText("Connected");
            Paris.style(holder.link_tv).apply(R.style.myButton);
            holder.link_tv.setEnabled(false);
            holder.link_tv.setClickable(false);
        }
        holder.location_tv.setText(myApiCallModel.getLocation());

        holder.email_tv.setText(myApiCallModel.getUser_email());
        // Code and number are joined with no separator, so '+1' and '234' display as '+1234'.
        holder.phoneNo_tv.setText(myApiCallModel.getPhone_code() + myApiCallModel.getPhone());
        // An empty picture path skips loading, and the image keeps whatever it last showed. Spaces
        // are encoded as %20 so the path can be used as a URL.
        if (!list.get(position).getProfile_pic().equalsIgnoreCase("")) {
            Utils.displayImageUsingList(context, list.get(position).getProfile_pic().replaceAll(" ", "%20"), holder.profile_pic, R.mipmap.phl_user_gray);
        }
        // The resume link is visible only when a resume value is non-empty. Its tap reports
        // 'resume_btn'.
        if (!myApiCallModel.getResume().equalsIgnoreCase("")) {
            holder.linked_tv.setVisibility(View.VISIBLE);
        } else {
            holder.linked_tv.setVisibility(View.GONE);
        }
        // Each listener captures the position at bind time and hands it to recyclerInterface along
        // with a fixed action string.
        holder.answer_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                answerDialog(myApiCallModel.getApplicantAnswers());
            }
        });


        holder.linked_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "resume_btn");
            }
        });

        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "View_Profile");
            }
        });
        holder.contact_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The contact dialog opens only when dialogConfirm reports isNotShowing() true;
                    // otherwise the tap does nothing. Exceptions are logged, not rethrown.
                    if (dialogConfirm != null && dialogConfirm.isNotShowing() == true) {
                        String contactDetails = "Phone:" + myApiCallModel.getPhone_code() + myApiCallModel.getPhone() + "\nEmail:" + myApiCallModel.getUser_email();
                        dialogConfirm.showContactDialog(contactDetails, context.getString(R.string.contact_detail), "Close", 1);
                    }
                } catch (Exception e) {
                    CommonUtilsKt.showCustomLog("===========", "---------" + e.toString(), 'e');
                }

            }
        });


        holder.link_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "link_click");
            }
        });

        holder.send_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "chirp_click");
            }
        });
        // Status '2' marks shortlist with check_little_b and leaves only shortlist clickable.
        // Status '3' marks reject and leaves only reject clickable. Any other status shows both as
        // check_little_a and does not change their clickability. Both taps send the same
        // 'check_box_click', so the action string alone does not tell which mark was tapped.
        if (list.get(position).getStatus().equalsIgnoreCase("2")) {
            holder.checkbox_shortlist.setBackgroundResource(R.mipmap.check_little_b);
            holder.checkbox_reject.setBackgroundResource(R.mipmap.check_little_a);
            holder.checkbox_reject.setClickable(false);
            holder.checkbox_shortlist.setClickable(true);
        } else if (list.get(position).getStatus().equalsIgnoreCase("3")) {
            holder.checkbox_shortlist.setBackgroundResource(R.mipmap.check_little_a);
            holder.checkbox_reject.setBackgroundResource(R.mipmap.check_little_b);
            holder.checkbox_reject.setClickable(true);
            holder.checkbox_shortlist.setClickable(false);
        } else {
            holder.checkbox_shortlist.setBackgroundResource(R.mipmap.check_little_a);
            holder.checkbox_reject.setBackgroundResource(R.mipmap.check_little_a);
        }
        holder.checkbox_shortlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "check_box_click");
            }
        });
        holder.checkbox_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerInterface.itemClick(position, "check_box_click");
            }
        });

    }

    /**
     * These are the dismiss callbacks DialogCommon gets when the first constructor passes it this
     * adapter. They take no action and always report false.
     */
    @Override
    public void onDialogDismissFlag(boolean isFlag, int requestCode) {

    }

    @Override
    public boolean onDialogDismiss(boolean isFlag) {
        return false;
    }

    @Override
    public void setFlag(boolean b) {

    }

    @Override
    public boolean isFlag() {
        return false;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The clicked view is cast to CheckBox before its id is checked. Only the reject box then
     * swaps its button drawable to match its checked state.
     */
    @Override
    public void onClick(View v) {
        // Is the view now checked?
        CheckBox checkbox_reject = (CheckBox) v;


        // Check which checkbox was clicked
        switch (v.getId()) {
            case R.id.checkbox_reject:
                if (checkbox_reject.isChecked())
                    checkbox_reject.setButtonDrawable(R.mipmap.ic_check_green_b);
                else
                    checkbox_reject.setButtonDrawable(R.mipmap.check_a_gray);
                break;

        }
    }

    /**
     * This is the callback type held in recyclerViewCheckboxInterface. It carries the row
     * position, a list name and the checkbox.
     */
    public interface RecyclerViewCheckboxInterface {
        public void itemCheckboxClick(int position, String listName, CheckBox checkbox_reject);
    }

    /**
     * Finds each row view once per holder. The shortlist and reject marks are plain ImageViews
     * here, and their state shows only through background resources.
     */
    class RecycleViewHolder extends RecyclerView.ViewHolder {
        ImageView profile_pic, checkbox_reject, checkbox_shortlist;
        TextView name_tv, skills_tv, location_tv, phoneNo_tv, email_tv, link_tv, send_tv, answer_link, contact_link, linked_tv;
        LinearLayout ll_check;
        CardView card;

        public RecycleViewHolder(View v1) {
            super(v1);

            ll_check = v1.findViewById(R.id.ll_check);

            answer_link = v1.findViewById(R.id.answer_link);
            contact_link = v1.findViewById(R.id.contact_link);
            checkbox_reject = v1.findViewById(R.id.checkbox_reject);
            checkbox_shortlist = v1.findViewById(R.id.checkbox_shortlist);
            profile_pic = v1.findViewById(R.id.profile_pic);

            phoneNo_tv = v1.findViewById(R.id.phoneNo_tv);
            email_tv = v1.findViewById(R.id.email_tv);
            name_tv = v1.findViewById(R.id.name_tv);
            skills_tv = v1.findViewById(R.id.skills_tv);
            location_tv = v1.findViewById(R.id.location_tv);
            linked_tv = v1.findViewById(R.id.linked_tv);
            card = v1.findViewById(R.id.card);

            link_tv = v1.findViewById(R.id.link_tv);
            send_tv = v1.findViewById(R.id.send_tv);

        }

    }

    /**
     * Each call builds a new dialog with one question and answer row per entry, in list order. An
     * empty list gives a table with only the OK button. A null list throws inside the try block
     * and is logged, so no dialog appears.
     */
    public void answerDialog(List<Answer> applicantAnswers) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_answer_layout);
            // Outside taps do not close the dialog, but setCancelable(true) below still lets the
            // back key dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TableLayout tableLayout = dialog.findViewById(R.id.tableLayout);
            TextView ok_btn = dialog.findViewById(R.id.ok_btn);
            for (int i = 0; i < applicantAnswers.size(); i++) {
                LayoutInflater inflater = LayoutInflater.from(context);
                @SuppressLint("InflateParams") View row = inflater.inflate(R.layout.answer_layout, null);
                TextView textView = row.findViewById(R.id.ques_tv);
                TextView answer_tv = row.findViewById(R.id.answer_tv);
                textView.setText("Q: " + applicantAnswers.get(i).getQuestion());
                answer_tv.setText("A: " + applicantAnswers.get(i).getAnswer());
                // Passing the current child count as the index appends each row after those
                // already in the table.
                tableLayout.addView(row, tableLayout.getChildCount());
            }
            ok_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setCancelable(true);
            dialog.show();
        } catch (Exception ec) {
            CommonUtilsKt.showCustomLog("job applicant", "====" + ec.toString(), 'e');
        }


    }
}
