/*
 * Holds process-wide mutable state as public static fields: two fixed broadcast action names,
 * lists that start empty or unset, and many strings that start as empty strings. Any class can
 * write a value here and any other can read it later, so the fields work as a shared hand-off area
 * rather than as constants. Nothing in the class copies, resets or locks them, and each read sees
 * whatever the latest writer stored. Values last only as long as the process. For the strings, an
 * empty string rather than null is the usual starting value.
 */
package com.evrevio.Utils;

import android.net.Uri;

import com.evrevio.Activity.Pages.prescreening.Question;
import com.evrevio.Activity.Pages.prescreening.SortedQuestions;
import com.evrevio.Beans.AddWorkDataModel;
import com.evrevio.Beans.CountryCodeModel;
import com.evrevio.Beans.EducationDataModel;
import com.evrevio.Beans.FriendListModel;
import com.evrevio.Beans.Pages.Jobs.JobSkillsListModel;
import com.evrevio.Beans.PostMediaModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Constant {
    /**
     * These are the only final fields. As broadcast action strings, a sender and a receiver must
     * use the same text for a broadcast to match, so a change here affects both sides.
     */
    public static final String mBroadcastStringAction = "com.activity.HomeActivity";
    public static final String mBroadcastStringActionChat = "com.activity.Chat";

    /**
     * These lists are single shared instances created at class load. Clearing or refilling one
     * affects every holder of that reference, and because the fields are not final, a writer may
     * also replace the list outright.
     */
    public static List<FriendListModel> grpMemberList = new ArrayList<FriendListModel>();
    public static List<JobSkillsListModel> jobSkillsList = new ArrayList<JobSkillsListModel>();

    /**
     * Starts null, unlike the string fields, so readers must check it before use. The image field
     * next to it starts as an empty string instead.
     */
    public static Uri uri = null;
    public static String image="";

    /**
     * The static user_id further down is separate from the "user_id" preference key that
     * TipsService reads, so writing one does not update the other.
     */
    public static String user_type="";
    public static String s_education_id="";

    /**
     * Prescreening questions are stored in separate lists for all, free, choice and multi-select
     * questions, plus the sorted result and a list of key/value maps. Nothing here keeps these
     * lists consistent with each other, so code that fills one must update the related ones
     * itself.
     */
    public static List<Question> questionsList = new ArrayList<>();
    public static List<Question> freeQuestionsList = new ArrayList<>();
    public static List<SortedQuestions> finalQuestionsList = new ArrayList<>();
    public static List<Question> choicequestionsList = new ArrayList<>();
    public static List<Question> multiSelectquestionsList = new ArrayList<>();
    public static List<HashMap<String, String>> quesHashMapList = new ArrayList<HashMap<String, String>>();
    /**
     * Unlike the other lists, these four have no initializer, so they are null until some code
     * assigns them. Calling a method on one before that throws NullPointerException.
     */
    public static ArrayList<EducationDataModel> modelQualificationsArrayList;
    public static ArrayList<EducationDataModel> modelInstitutionArrayList;
    public static ArrayList<EducationDataModel> modelYearOntainedArrayList;
    public static ArrayList<EducationDataModel> modelSubjectArrayList;
    public static List<CountryCodeModel> locationList = new ArrayList<>();
    public static List<CountryCodeModel> wardlocationList = new ArrayList<>();
    public static List<AddWorkDataModel> skillsListArrayList = new ArrayList<>();

    public static ArrayList<PostMediaModel> arrayListTemp = new ArrayList<PostMediaModel>();

    public static String group_id = "", Category_page_id = "", page_id ="";
    public static String Category_page_name = "";
    public static String company_page_id = "";

    public static String group_name = "";
    public static String country_code="";
    public static String group_image = "";
    public static String hedaer_group_image = "";
    public static String group_profile_image = "";
    public static String group_members_count = "";
    /**
     * is_admin, is_owner and is_request are flags stored as strings, so readers compare text
     * rather than booleans. Their accepted values are not fixed here.
     */
    public static String is_admin = "";
    public static String admin_id = "";
    public static String is_owner = "";
    public static String is_request = "";
    public static String request_user_id = "";
    public static String privacy = "";
    public static String location = "";
    public static String group_description = "";
    public static String cover_image = "";
    public static String profile_image = "";

    public static String post_id = "";
    public static String property_id = "";

    public static String page_number = "";
    public static String page_number_code = "";
    public static String page_website = "";
    public static String page_techology = "";
    public static String logo_image = "";
    public static String page_name = "";
    public static String page_category_name = "";
    public static String page_follower = "";
    public static String page_description = "";

    public static String event_id = "";
    public static String event_name = "";

    public static String link_id = "";
    public static String link_request_sent = "";
    public static String link_status = "";

    public static String header_name = "";
    public static String lbl_name = "";

    /**
     * Name and id fields come in pairs here and below: category, language, country, state, city,
     * ward and more. A writer should set both members of a pair together, since nothing ties them.
     * Otherwise a reader could see a new name paired with a stale id.
     */
    public static String created = "";
    public static String category_name = "";
    public static String category_id = "";
    public static String language_name = "";
    public static String language_id = "";
    public static String country_name = "";
    public static String country_id = "";
    public static String state_name = "";
    public static String state_id = "";
    public static String city_name = "";
    public static String city_id = "";
    public static String ward_name = "";
    public static String ward_id = "";

    public static String year_name = "";
    public static String year_id = "";
    public static String unit_type="";
    public static String unitType_name="";
    public static String skill_name = "";

    public static String skill_id = "";
    public static String subject_name = "";
    public static String subject_id = "";
    public static String designation_name = "";
    public static String designation_id = "";

    public static String qualification_name = "";
    public static String qualification_id = "";
    public static String Organisation_name = "";
    public static String Organisation_id = "";
    public static String Learning_name = "";
    public static String Learning_id = "";
    public static String Title_name = "";
    public static String Title_id = "";
    public static String amenities_name = "";
    public static String amenities_id = "";
    public static String features_name = "";
    public static String features_id = "";

    public static String institution_name = "";
    public static String institution_id = "";
    public static String page_skill_id = "";

    public static String gender_value = "";
    public static String page_job_title = "";
    public static String page_job_company = "";
    public static String page_job_location = "";
    public static String page_job_location_id = "";
    public static String page_job_state_location = "";
    public static String page_job_state_location_id = "";
    public static String page_job_city_location = "";
    public static String page_job_city_location_id = "";
    public static String page_job_ward_location = "";
    public static String page_job_emp_type = "";
    public static String page_job_emp_type_id = "";
    public static String page_job_applicant_id = "";
    public static String job_payable_amount = "";
    public static String job_pay_link_url = "";
    public static String page_job_description = "";
    public static String is_temp_owner = "";
    public static String is_temp_admin = "";
    /**
     * FAILED starts empty while SUCCESS starts as the text "notify-payment". Both are non-final,
     * so any comparison against them uses whatever value they hold at that moment.
     */
    public static String FAILED = "";
    public static String SUCCESS = "notify-payment";

    public static String job_id = "";
    public static String rating_id = "";
    public static String job_title = "";
    public static String sub_category_name = "";
    public static String sub_category_id = "";
    public static String payee_payer_fullname = "";
    public static String payee_payer_id = "";
    public static String income_property_name = "";
    public static String income_property_id = "";
    public static String selectedValues="";
    public static String selectedId="";
    public static String user_id="";

    public static String selected_option="";
    public static String deposit_invoice_date="";
    public static String lastDepositAmount="";
    public static String lastEnterValue="";
    public static String firstNameDepend="";
    public static String middleNameDepend="";
    public static String lastNameDepend="";
    public static String relationDepend="";
    public static String ageDepend="";
    public static String lastTransctionAmount="";
    public static String action_type="";
    public static String category_type="";
    public static String lastEnterDetailsText="";
    public static String  bulk_property_invoice = "";
    public static String bulk_general_invoice = "";
    public static String  s_unit_type = "";

    public static String chat_type = "";
    public static String grp_id = "";
    public static String grp_name = "";
    public static String grp_description = "";
    public static String grp_image = "";

    public static String add_grp_user_name = "";
    public static String add_grp_user_id = "";
    /**
     * record_id starts as "0", not as an empty string, so an emptiness check will not treat it as
     * unset. A reader that parses it as a number gets 0 before any write.
     */
    public static String record_id = "0";

    public static String notification_record_id = "";
    public static String other_user_id = "";

    public static String chat_user_name = "";
    public static String chat_user_image = "";
    public static String group_admin_id = "";
    public static String ADD_MEMBER_EVENT = "";
    public static String summary_url = "";
    public static String page_job_id = "";

    /**
     * The filter_ fields hold filter choices and the search_ fields hold name/id pairs. No method
     * here resets them, so clearing a filter means writing empty strings back to each field.
     */
    public static String filter_gender = "";
    public static String filter_country = "";
    public static String filter_state = "";
    public static String filter_city = "";
    public static String filter_country_name = "";
    public static String filter_state_name = "";
    public static String filter_city_name = "";
    public static String filter_qualification = "";
    public static String filter_institution = "";
    public static String filter_subject = "";
    public static String filter_designation = "";
    public static String filter_company = "";
    public static String filter_key_skills = "";
    public static String filter_post_skills = "";
    public static String filter_privacy_name = "";
    public static String filter_privacy_value = "";
    public static String filter_category_name = "";
    public static String search_qualification_name = "";
    public static String search_qualification_id = "";
    public static String search_institution_name = "";
    public static String search_institution_id = "";
    public static String search_subject_name = "";
    public static String search_subject_id = "";
    public static String search_desigination_name = "";
    public static String search_designation_id = "";
    public static String search_company_name = "";
    public static String search_company_id = "";
    public static String search_key_name = "";
    public static String search_key_id = "";
    public static String search_post_skills_name = "";
    public static String search_post_skills_id = "";

    public static String search_page_category_name = "";
    public static String search_page_category_id = "";


    public static String location_type = "";
    public static String location_id = "";
    public static String location_name = "";

    public static String opportunity_state_id = "";
    public static String opportunity_state_name = "";
    public static String opportunity_city_id = "";
    public static String opportunity_city_name = "";
    public static String emp_type = "";

    public static String filter_skills_name = "";
    public static String filter_skills_id = "";
    public static String send_frm_date = "";
    public static String send_to_date = "";
    public static String filter_skills_cloud_name = "";
    public static String work_title = "";
    public static String company = "";
    public static String currently_working = "";
    public static String from_date = "";
    public static String to_date = "";
    public static String occupation_id = "";
    public static String post_type_name = "";
    public static String event_location_name = "";
    public static String event_state_id = "";
    public static String event_state_name = "";
    public static String event_city_id = "";
    public static String event_city_name = "";

    /**
     * Starts null by default, like uri above.
     */
    public static Uri finalUri;

    /**
     * The only numeric field, with a default of 20. Because it is static and non-final, any write
     * changes the value for every later reader in the process.
     */
    public static int lazyLoadingLimit = 20;

    /**
     * Starts as an empty string, which is not valid JSON, so any code that parses it must handle
     * that case.
     */
    public static  String answerJsonStr = "";
}
