/*
 * Holds the app's shared constants: server path names, most paired with an int ID, plus request
 * codes, user-facing text, tooltip titles and bodies, web addresses and date patterns. Every field
 * is implicitly public, static and final, and the values are compile-time constants, so the
 * compiler copies them into the classes that use them. Paths come in two forms: bare hyphenated
 * names such as "login", and absolute "/api/v1/…" paths, several of which sit beside the chat
 * server address. Several IDs share the same number, and a switch statement cannot list two equal
 * values as separate case labels.
 */
package com.evrevio.ApiCalling;

/**
 * The interface has no methods and serves only as a constant holder. A class can implement it to
 * use the names unqualified, or write ApiConstants.NAME instead.
 */
public interface ApiConstants {

    // APIs Methods

    int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 6;
    /**
     * These request codes and the permissions code above have no path. Their numbers overlap API
     * IDs: 2 equals FORGOT_PASSWORD_ID, 7 equals COUNTRIES_ID and 6 equals
     * RESEND_CHECK_VERIFICATION_ID. Because of this, one switch cannot tell a request code from an
     * API ID of the same value.
     */
    int CROP_IMAGE = 55;
    int GALLERY_ACTION = 7;
    int CAMERA_REQUEST = 2;
    String SIGNUP = "signup";
    String LOGIN = "login";
    /**
     * LOGIN_ID, FORGOT_PASSWORD_ID and RESET_PASSWORD_ID take 1 to 3. RESET_PASSWORD_ID is
     * declared without a matching path constant.
     */
    int LOGIN_ID = 1;
    String FORGOT_PASSWORD = "forgot-password";
    int FORGOT_PASSWORD_ID = 2;
    int RESET_PASSWORD_ID = 3;
    /**
     * This is a file name with a .jpg extension, not a server path, and no ID goes with it.
     */
    String PROFILE_IMAGE_NAME = "profile_img.jpg";
    /**
     * Webview page names like this one have no ID. They are page names under the web address
     * further down, not API calls.
     */
    String WEBVIEW_ACHIEVEMENT = "webview-achievement";
    int SIGNUP_ID = 4;
    /**
     * CHECK_VERIFICATION_ID (5) and RESEND_CHECK_VERIFICATION_ID (6) are IDs with no path string
     * beside them.
     */
    int CHECK_VERIFICATION_ID = 5;
    int RESEND_CHECK_VERIFICATION_ID = 6;
    String COUNTRIES = "countries-list";
    int COUNTRIES_ID = 7;
    String STATES = "states-list";
    int STATES_ID = 8;
    String CITY = "cities-list";
    int CITY_ID = 9;
    String GENERAL_PROFILE = "general-profile";
    int GENERAL_PROFILE_ID = 10;
    String GET_USERNAME_LIST = "get-username-list";
    /**
     * IDs do not follow declaration order: 136 appears here between 10 and 11. Before adding a new
     * ID, scan the whole interface for the number. 188, on OTHER_CURRENT_PROFILE_ID, is currently
     * the highest.
     */
    int GET_USERNAME_LIST_ID = 136;
    String UPLOAD_IMAGE = "upload-image";
    int UPLOAD_IMAGE_ID = 11;
    String COUNTRY_CODE = "country-code";
    int COUNTRY_CODE_ID = 12;
    String DEMOGRAPHIC = "demographic";
    int DEMOGRAPHIC_ID = 13;
    String EDUCATION = "education";
    int EDUCATION_ID = 14;
    String ADD_INFORMATION = "add-information";
    int ADD_INFORMATION_ID = 15;
    String ADD_EDUCATION = "add-education";
    int ADD_EDUCATION_ID = 16;
    String REMOVE_IMAGE = "remove-image";
    int REMOVE_IMAGE_ID = 17;
    String EDUCATION_LIST = "education-list";
    int EDUCATION_LIST_ID = 18;
    String ADD_OCCUPATION = "add-occupation";
    int ADD_OCCUPATION_ID = 19;
    String SKILL_LIST = "skill-list";
    int SKILL_LIST_ID = 20;
    String OCCUPATION_LIST = "occupation-list";
    int OCCUPATION_LIST_ID = 21;
    String ADVERTISEMENT = "advertisement";
    /**
     * 21 is also OCCUPATION_LIST_ID, so an int alone does not say which of the two calls it
     * belongs to.
     */
    int ADVERTISEMENT_ID = 21;
    int RESEND_VERIFICATION_CODE_ID = 22;
    String VERIFY_OTP = "verify-otp";
    /**
     * 22 is shared by VERIFY_OTP_ID and RESEND_VERIFICATION_CODE_ID.
     */
    int VERIFY_OTP_ID = 22;
    String RESEND_OTP = "resend-otp";
    int RESEND_OTP_ID = 24;
    String LOGOUT = "logout";
    /**
     * LOGOUT_ID and UPDATE_GROUP_ID are both 23, and RESEND_OTP_ID and DEL_GROUP_ID are both 24.
     */
    int LOGOUT_ID = 23;
    /**
     * Unlike the bare names, this path and DEL_GROUP start with a slash and a versioned "/api/v1/"
     * prefix.
     */
    String UPDATE_GROUP = "/api/v1/update_group";
    int UPDATE_GROUP_ID = 23;
    String DEL_GROUP = "/api/v1/del_group";
    int DEL_GROUP_ID = 24;
    String CHANGE_PASSWORD = "change-password";
    int CHANGE_PASSWORD_ID = 25;
    String ORGANIZATION_LIST = "organization-list";
    int ORGANIZATION_LIST_ID = 26;
    String TITLE_LIST = "title-list";
    int TITLE_LIST_ID = 27;

    String LEARNING_PROVIDER = "learning-provider";
    int LEARNING_PROVIDER_ID = 29;

    String CREATE_POST = "create-post";
    int CREATE_POST_ID = 28;
    /**
     * CREATE_POST_CODE (9) is a separate number from CREATE_POST_ID (28), and it equals CITY_ID.
     */
    int CREATE_POST_CODE = 9;

    String POST_LIST = "post-list";
    int POST_LIST_ID = 31;

    String CAREER_GOAL = "career-goal";
    int CAREER_GOAL_ID = 32;

    String LEARN_MORE = "learn-more";
    int LEARN_MORE_ID = 30;

    String MESSAGE_SETTINGS = "message-setting";
    int MESSAGE_SETTINGS_ID = 33;

    String LIKE_POST = "like-post";
    int LIKE_POST_ID = 34;

    /**
     * The constant is named LIKE_REQUEST, but its path value is "link-request".
     */
    String LIKE_REQUEST = "link-request";
    int LIKE_REQUEST_ID = 35;

    /**
     * UNLIKE_REQUEST_ID, and LIKE_REQUEST_IDS (178) further down, have no path of their own.
     */
    int UNLIKE_REQUEST_ID = 175;

    String USER_CONNECTIONS = "user-connections";
    int USER_CONNECTIONS_ID = 36;

    String CHANGE_LINK_STATUS = "change-link-status";
    int CHANGE_LINK_STATUS_ID = 38;

    String POST_COMMENTS = "post-comments";
    int POST_COMMENTS_ID = 39;

    String POST_COMMENT = "post-comment";
    int POST_COMMENT_ID = 40;

    String REPORT_POST_COMMENT = "report-post-comment";
    int REPORT_POST_COMMENT_ID = 41;

    String ADD_DEVELOPED_SKILL = "add-developed-skill";
    int ADD_DEVELOPED_SKILL_ID = 45;

    String CREATE_DRAFT_POST = "create-draft-post";
    int CREATE_DRAFT_POST_ID = 84;

    String REPORT_LIST = "report-list";
    int REPORT_LIST_ID = 43;

    String POST_SKILL_LIST = "post-skill-list";
    int POST_SKILL_LIST_ID = 44;

    String DELETE_POST_COMMENT = "delete-post-comment";
    int DELETE_POST_COMMENT_ID = 42;

    String GROW_WINGS = "grow-wings";
    int GROW_WINGS_ID = 46;

    String GET_SUGGESTIONS = "get-suggestions";
    int GET_SUGGESTIONS_ID = 47;

    String DELETE_POST = "delete-post";
    int DELETE_POST_ID = 48;

    String REPORT_POST = "report-post";
    int REPORT_POST_ID = 49;

    String USER_LIST = "users-list";
    int USER_LIST_ID = 50;

    String IMPROVE_POST = "improve-post";
    int IMPROVE_POST_ID = 51;

    String IGNORE_SUGGESTION = "ignore-suggestion";
    /**
     * 37 fills a gap in the 30s range, which shows that IDs were not assigned in file order.
     */
    int IGNORE_SUGGESTION_ID = 37;

    String POST_SKILLS = "post-skills";
    int POST_SKILLS_ID = 52;

    String POST_SHARE = "post-share";
    int POST_SHARE_ID = 53;

    String VERIFY_POST = "verify-post";
    int VERIFY_POST_ID = 54;

    String GIVE_ENDORSEMENT = "give-endorsement";
    int GIVE_ENDORSEMENT_ID = 55;

    /**
     * FUTURE_READINESS_ID has no path constant beside it, unlike SUBMIT_READINESS and
     * GET_READINESS below.
     */
    int FUTURE_READINESS_ID = 56;

    String SUBMIT_READINESS = "submit-readiness";
    int SUBMIT_READINESS_ID = 57;

    String GET_READINESS = "get-readiness";
    int GET_READINESS_ID = 58;

    String POST_VERIFIED_BY = "post-verified-by";
    int POST_VERIFIED_BY_ID = 59;

    String POST_FEEDBACKS = "post-feedbacks";
    int POST_FEEDBACKS_ID = 60;

    String POST_FUTURE_READINESS = "post-future-readiness";
    int POST_FUTURE_READINESS_ID = 61;

    //chat variables

    String SEARCH_USER = "search-user";
    /**
     * 70 is also ADD_GROUP_ID.
     */
    int SEARCH_USER_ID = 70;

    String NOTIFICATION_LIST = "notification-list";
    int NOTIFICATION_LIST_ID = 62;

    String GET_GROUP_LIST = "get-group-list";
    int GET_GROUP_LIST_ID = 63;

    String PAGE_CATEGORY = "page-category";
    int PAGE_CATEGORY_ID = 64;

    String CREATE_COMPANT_PAGE = "create-company-page";
    int CREATE_COMPANT_PAGE_ID = 65;

    String COMPANY_PAGE_LIST = "company-page-list";
    int COMPANY_PAGE_LIST_ID = 66;

    String UPDATE_PAGE = "update-page";
    int UPDATE_PAGE_ID = 67;

    String GET_COMPANY_PAGE_DETAIL = "get-company-page-detail";
    int GET_COMPANY_PAGE_DETAIL_ID = 68;

    String CREATE_GROUP = "create-group";
    int CREATE_GROUP_ID = 69;

    String PARENT_CHAT_LIST = "parent-chat-list";
    /**
     * PARENT_CHAT_LIST_ID (72) equals LEAVE_GROUP_ID, and TEACHER_CHAT_LIST_ID (71) equals
     * DELETE_GROUP_ID.
     */
    int PARENT_CHAT_LIST_ID = 72;
    String TEACHER_CHAT_LIST = "teacher-chat-list";
    int TEACHER_CHAT_LIST_ID = 71;

    /**
     * This is another absolute "/api/v1/" path. ADD_GROUP_ID shares 70 with SEARCH_USER_ID.
     */
    String ADD_GROUP = "/api/v1/add_group";
    int ADD_GROUP_ID = 70;

    String DELETE_GROUP = "delete-group";
    int DELETE_GROUP_ID = 71;

    String LEAVE_GROUP = "leave-group";
    int LEAVE_GROUP_ID = 72;

    String JOIN_GROUP = "join-group";
    int JOIN_GROUP_ID = 73;

    String IGNORE_GROUP_SUGGESTION = "ignore-group-suggestion";
    int IGNORE_GROUP_SUGGESTION_ID = 74;

    String GROUP_SUGGESTION= "group-suggestions";
    int GROUP_SUGGESTION_ID = 75;

    String GROUP_POST_LIST = "group-post-list";
    int GROUP_POST_LIST_ID = 76;

    String GROUP_POST_LIKE = "group-post-like";
    int GROUP_POST_LIKE_ID = 77;

    String GROUP_POST_COMMENT = "group-post-comment";
    int GROUP_POST_COMMENT_ID = 78;

    String GROUP_COMMENT_LIST = "group-comment-list";
    int GROUP_COMMENT_LIST_ID = 79;

    String DELETE_GROUP_POST = "delete-group-post";
    int DELETE_GROUP_POST_ID = 80;

    String GROUP_POST_REPORT = "group-post-report";
    int GROUP_POST_REPORT_ID = 81;

    String DELETE_GROUP_COMMENT = "delete-group-comment";
    int DELETE_GROUP_COMMENT_ID = 82;

    String GROUP_COMMENT_REPORT = "group-comment-report";
    int GROUP_COMMENT_REPORT_ID = 83;

    String CREATE_GROUP_POST = "create-group-post";
    int CREATE_GROUP_POST_ID = 86;

    String GROUP_MEDIA_LIST = "group-media-list";
    int GROUP_MEDIA_LIST_ID = 87;

    String GROUP_DETAIL = "group-detail";
    int GROUP_DETAIL_ID = 88;

    String GROUP_INVITATION_LIST = "group-invitation-list";
    int GROUP_INVITATION_LIST_ID = 89;

    String MANAGE_GROUP_REQUEST = "manage-group-request";
    int MANAGE_GROUP_REQUEST_ID = 90;

    String GROUP_MEMBER_LIST = "group-member-list";
    int GROUP_MEMBER_LIST_ID = 91;

    String GROUP_REQUESTED_LIST = "group-requested-list";
    int GROUP_REQUESTED_LIST_ID = 92;

    String INVITE_MEMBER = "invite-member";
    int INVITE_MEMBER_ID = 93;

    String PAGE_POST_LIST = "page-post-list";
    int PAGE_POST_LIST_ID = 95;

    String CREATE_PAGE_POST = "create-page-post";
    int CREATE_PAGE_POST_ID = 94;

    String PAGE_POST_LIKE = "page-post-like";
    int PAGE_POST_LIKE_ID = 96;

    String DELETE_PAGE_POST = "delete-page-post";
    int DELETE_PAGE_POST_ID = 97;

    String PAGE_MEDIA_LIST = "page-media-list";
    int PAGE_MEDIA_LIST_ID = 98;

    String COMPANY_PAGE_DELETE = "company-page-delete";
    int COMPANY_PAGE_DELETE_ID = 99;

    String COMPANY_PAGE_FOLLOW = "company-page-follow";
    int COMPANY_PAGE_FOLLOW_ID = 100;

    String PAGE_INVITATIONS_LIST = "page-invitation-list";
    int PAGE_INVITATIONS_LIST_ID = 101;

    String PAGE_LIST = "page-list";
    int PAGE_LIST_ID = 102;

    /**
     * This has the same path string as COMPANY_PAGE_FOLLOW and no ID of its own.
     * GET_COMPANY_PAGE_UNFOLLOWING_ID (105) has no path either.
     */
    String COMPANY_PAGE_UNFOLLOW = "company-page-follow";

    String GROUP_LIST_API = "group-list";
    int GROUP_LIST_API_ID = 103;

    String GET_COMPANY_PAGE_FOLLOWING = "get-company-page-following";
    int GET_COMPANY_PAGE_FOLLOWING_ID = 104;

    int GET_COMPANY_PAGE_UNFOLLOWING_ID = 105;

    String MANAGE_PAGE_REQUEST = "manage-page-request";
    int MANAGE_PAGE_REQUEST_ID = 106;

    String INVITE_PAGE_MEMBER = "invite-page-member";
    int INVITE_PAGE_MEMBER_ID = 107;

    String GET_SUGGESTION_PAGES = "get-suggestion-pages";
    int GET_SUGGESTION_PAGES_ID = 108;

    /**
     * COMPANY_DISCOVER_PAGE_FOLLOW_ID (109) and GET_PAGE_PAST_EVENT_ID (113) further down are IDs
     * without paths.
     */
    int COMPANY_DISCOVER_PAGE_FOLLOW_ID = 109;

    String ADD_PAGE_EVENT = "add-page-event";
    int ADD_PAGE_EVENT_ID = 110;

    String GET_PAGE_EVENT = "get-page-event";
    int GET_PAGE_EVENT_ID = 111;

    int GET_PAGE_PAST_EVENT_ID = 113;

    String DELETE_PAGE_EVENT = "delete-page-event";
    int DELETE_PAGE_EVENT_ID = 112;

    String ADD_EVENT_ATTENDENT = "add-event-attendent";
    int ADD_EVENT_ATTENDENT_ID =114;

    String ADD_EDIT_JOB = "add-edit-job";
    int ADD_EDIT_JOB_ID = 115;

    String JOB_INITIAL_INFO = "job-initial-info";
    int JOB_INITIAL_INFO_ID = 116;

    String JOB_SKILL_LIST = "job-skill-list";
    int JOB_SKILL_LIST_ID = 117;

    String JOB_LIST = "job-list";
    int JOB_LIST_ID = 119;

    String JOB_APPLIED_USERS = "job-applied-users";
    int JOB_APPLIED_USERS_ID = 120;

    String CLOSE_JOB = "close-job";
    int CLOSE_JOB_ID = 121;

    String DELETE_JOB = "delete-job";
    int DELETE_JOB_ID = 122;

    String APPLY_JOB = "apply-job";
    int APPLY_JOB_ID = 123;

    String APPLIED_JOB_LIST = "applied-job-list";
    int APPLIED_JOB_LIST_ID = 124;

    String ADD_PAGE_ADMIN = "add-page-admin";
    int ADD_PAGE_ADMIN_ID = 125;

    String REMOVE_PAGE_ADMIN = "remove-page-admin";
    /**
     * The page-admin pair breaks the numbering: adding uses 125 and removing uses 187.
     */
    int REMOVE_PAGE_ADMIN_ID = 187;
    String OTHER_CURRENT_USER_PROFILE = "get-current-user-profile";
    int OTHER_CURRENT_PROFILE_ID = 188;

    String PAGE_COMMENT_LIST = "page-comment-list";
    int PAGE_COMMENT_LIST_ID = 126;

    /**
     * PAGE_POST_COMMENT has no ID constant, while the other page comment calls around it each have
     * one.
     */
    String PAGE_POST_COMMENT = "page-post-comment";

    String DELETE_PAGE_COMMENT = "delete-page-comment";
    int DELETE_PAGE_COMMENT_ID = 128;

    String PAGE_COMMENT_REPORT = "page-comment-report";
    int PAGE_COMMENT_REPORT_ID = 129;

    String PAGE_POST_REPORT = "page-post-report";
    int PAGE_POST_REPORT_ID = 130;

    String PAGE_NOTIFICATION_LIST = "page-notificaion-list";
    int PAGE_NOTIFICATION_LIST_ID = 131;

    String GET_LANGUAGES = "get-languages";
    int GET_LANGUAGES_ID = 132;

    /**
     * This path string equals DESIGNATIONS further down, but the two carry different IDs, 133 and
     * 145.
     */
    String GET_DESIGNATIONS = "designations";
    int GET_DESIGNATIONS_ID = 133;

    String ADVANCE_SEARCH = "advance-search";
    int ADVANCE_SEARCH_ID = 134;

    String JOB_INVITE = "job-invite";
    int JOB_INVITE_ID = 135;

    String GET_BADGE_COUNT = "get-badge-count";
    int GET_BADGE_COUNT_ID = 137;

    String REMOVE_DEVELOPED_SKILL = "remove-developed-skill";
    int REMOVE_DEVELOPED_SKILL_ID = 138;

    String GET_DEMOGRAPHIC = "get-demographic";
    int GET_DEMOGRAPHIC_ID = 139;

    String CONTACT_US = "contact-us";
    int CONTACT_US_ID = 140;

    /**
     * The constant is written in mixed case (Add_), unlike the upper-case names around it.
     */
    String Add_POST_SKILLS = "add-post-skill";
    int Add_POST_SKILLS_ID = 141;

    String SUBMIT_JOB = "submit-job";
    int SUBMIT_JOB_ID = 142;

    String DESIGNATIONS = "designations";
    int DESIGNATIONS_ID = 145;

    String PAGE_MEMBER_LIST = "page-member-list";
    int PAGE_MEMBER_LIST_ID = 143;

    String UPDATE_NOTIFICATION = "update-notification";
    int UPDATE_NOTIFICATION_ID = 144;

    String COMPANY_LIST = "company-list";
    int COMPANY_LIST_ID = 146;

    String KEY_RESPONSIBILITES = "key-responsibilites";
    int KEY_RESPONSIBILITES_ID = 147;

    String POST_SKILLS_LIST = "post-skills-list";
    int POST_SKILLS_LIST_ID = 148;

    String QUALIFICATION_LIST = "qualification-list";
    int QUALIFICATION_LIST_ID = 149;

    String INSTITUTION_LIST = "institution-list";
    int INSTITUTION_LIST_ID = 150;

    String SUBJECT_LIST = "subject-list";
    int SUBJECT_LIST_ID = 151;

    String PAGE_USERS_LIST = "page-users-list";
    int PAGE_USERS_LIST_ID = 152;

    String GROUP_USERS_LIST = "group-users-list";
    int GROUP_USERS_LIST_ID = 153;

    String GET_EVENT_ATTENDENT = "get-event-attendent";
    int GET_EVENT_ATTENDENT_ID = 154;

    String GET_TIPS = "get-tips";
    int GET_TIPS_ID = 155;

    String ADD_SKILL = "add-skill";
    int ADD_SKILL_ID = 156;

    String WORK_AVAILABLE = "work-available";
    int WORK_AVAILABLE_ID = 157;

    String WORK_APPLIED = "work-applied";
    int WORK_APPLIED_ID = 158;

    String EVENT_POSTED = "event-posted";
    int EVENT_POSTED_ID = 159;

    String EVENT_ATTENDING = "event-attending";
    int EVENT_ATTENDING_ID = 160;

    String EVENT_WAITING_LIST = "event-waiting-list";
    int EVENT_WAITING_LIST_ID = 161;

    String UPDATE_PROMPT = "update-prompt";
    int UPDATE_PROMPT_ID = 162;

    String SEND_OTP = "send-otp";
    int SEND_OTP_ID = 163;

    String VERIFY_OTP_PROFILE = "verify-otp-profile";
    int VERIFY_OTP_PROFILE_ID = 164;

    String WARDLISTAPI = "wards-list";
    /**
     * The pair is named WARDLISTAPI and WARD_ID instead of the usual NAME and NAME_ID pattern, and
     * FRIENDLIST below has FRIEND_LIST_ID the same way.
     */
    int WARD_ID = 165;

    String FRIENDLIST = "friends-list";
    int FRIEND_LIST_ID = 166;

    String EXTERNAL_EMAIL = "send-external-email";
    int EXTERNAL_EMAIL_ID = 167;

    String QUESTION_TYPE = "get-question-types";
    /**
     * 167 is also EXTERNAL_EMAIL_ID.
     */
    int QUESTION_TYPE_ID = 167;

    String GET_QUESTIONS = "get-questions-when-applying";
    /**
     * 168 is shared with APPLY_CONSENT_ID, and UPDATE_CANDIDATE_ID (169) is shared with
     * OTHER_PROFILE_ID.
     */
    int GET_QUESTIONS_ID = 168;

    String UPDATE_CANDIDATE = "update-candidate";
    int UPDATE_CANDIDATE_ID = 169;

    String GET_QUESTION_APPLYING_FOR_APP = "get-questions-when-applying-forapp";
    int GET_QUESTION_APPLYING_FOR_APP_ID = 184;

    String GET_QR_CODE = "get-profile-qr-code";
    int GET_QR_CODE_ID = 186;

    //constants variables
    String Goal_Message = "Complete your Career Goal and Vision for the World.";
    /**
     * This text holds curly quotes and apostrophes outside ASCII. The source file must be compiled
     * with a matching encoding such as UTF-8, or these characters come out garbled.
     */
    String Improve_Message = "Now that you’ve created your first post, it’s time to add credibility to your post. Click on “Improve My Post” and first tell us what skills you developed. The more you do in this category, the more points you get towards your next Wing color. This is what will make your profile stand out to employers!";
    String Post_Message = "Start building your profile by creating a post. Click here and complete the steps. Post anything that you did recently to develop yourself.";
    /**
     * The escaped double quotes put literal quote marks around the button label inside the
     * message.
     */
    String Personality_Message = "To complete your Personality Profile, click on \"Take Test\" button from your Profile Summary page and answer the questions.";
    String START_LINKING = "Start linking with people. You can search for people you know or find like minded people in Groups or Pages.";
    /**
     * The "\n" splits the text onto two lines wherever it is shown. START_LINKING_GROUP and
     * dont_have_page do the same.
     */
    String START_LINKING1 = "Start connecting with people. \nYou can search for people you know";
    String START_LINKING_GROUP = "You don't have a Channel. \nYou can create one!";
    String START_LINKING_PAGE = "Find and join pages of people with similar interests. You can also create your own.";
    /**
     * These four are snake_case keys, a different form from the hyphenated endpoint names. Their
     * value strings must stay exactly as written wherever they are compared.
     */
    String PERSONALITY_PROFILE = "personality_profile";
    String COMPLETE_CAREER_GOAL = "complete_career_goal";
    String IMPROVE_MY_POST = "improve_my_post";
    String COMPLETE_FIRST_POST = "complete_first_post";

    // for group chat server.
    String CHAT_SERVER_URL = "https://chat.platform.example";
    String CHAT_SERVER_IMAGE_URL = "";

    /**
     * Each value equals its own constant name. String.equals is case-sensitive, so "grp_chat"
     * would not match GRP_CHAT.
     */
    String GRP_CHAT = "GRP_CHAT";
    String ONE_TO_ONE_CHAT = "ONE_TO_ONE_CHAT";

    /**
     * The chat IDs 64 to 69 reuse numbers from page and group calls: 66 is COMPANY_PAGE_LIST_ID,
     * 64 is PAGE_CATEGORY_ID, 65 is CREATE_COMPANT_PAGE_ID and 69 is CREATE_GROUP_ID.
     */
    int CHAT_FILE_UPLOAD_ID = 66;
    String CHAT_FILE_UPLOAD = "/api/v1/file_upload";

    int CHAT_HISTORY_ID = 65;
    String CHAT_HISTORY = "/api/v1/chat_history";


    int CHAT_LIST_ID = 64;
    String CHAT_LIST = "/api/v1/chat_list";

    int GROUP_INFO_ID = 69;
    String GROUP_INFO = "/api/v1/group_info";


    /**
     * GET_TERMS_POLICIES has no ID, while TERM_AND_POLICIES uses 183.
     */
    String GET_TERMS_POLICIES = "get-terms-policies";
    String TERM_AND_POLICIES = "terms-and-policies";
    int TERM_AND_POLICIES_ID = 183;

    String OTHER_USER_PROFILE = "get-user-profile";
    int OTHER_PROFILE_ID = 169;

    String VISIBLE_SETTING = "visible-setting";
    int VISIBLE_SETTING_ID = 174;

    String OPTOUT = "optout";
    int OPTOUT_ID = 173;

    String BLOCK_UNBLOCK_USER = "block-unblock-user";
    int BLOCK_UNBLOCK_USER_ID = 172;

    String GET_BLOCK_USERS = "get-block-users";
    int GET_BLOCK_USERS_ID = 171;

    /**
     * FRIEND_LIST_NEW_ID (170) has no path, separate from FRIEND_LIST_ID (166).
     */
    int FRIEND_LIST_NEW_ID = 170;

    String WEBVIEW_USER_PROFILE = "webview-user-profile";
    String WEBVIEW_LOGIN = "webview-login";
    /**
     * The base address ends in "/" and the webview names have no leading slash. Joining them gives
     * exactly one slash: base plus "webview-login" yields the base followed by webview-login.
     */
    String WEB_BASE_URL = "https://platform.example/";
    /**
     * The value ends in "?skill_name=", so a skill name is appended straight after it. A name with
     * spaces or symbols needs URL encoding, for example with URLEncoder, before it is appended.
     */
    String WEBVIEW_SKILL_CLOUD = "webview-skill-cloud?skill_name=";
    String WEBVIEW_POST_DETAILS = "webview-post-detail";
    /**
     * This is a complete address on another host, not a name to append to WEB_BASE_URL.
     */
    String WEBVIEW_THIRD_PARTY_URL = "http://www.humanmetrics.com/cgi-win/jtypes2.asp";
    String PROFILE_VIDEO_UPDATE = "profile-video-update";
    int PROFILE_VIDEO_UPDATE_ID = 177;

    String UPLOAD_PROFILE_VIDEO = "upload-profile-video";
    int UPLOAD_PROFILE_VIDEO_ID = 176;

    String REMOVE_INTRO_VIDEO = "remove-intro-video";
    int REMOVE_INTRO_VIDEO_ID = 178;

    String GET_ENDORSEMENT = "get-endorsement";
    int GET_ENDORSEMENT_ID = 185;

    String REMOVE_PROFILE_IMAGE = "remove-profile-image";
    int REMOVE_PROFILE_IMAGE_ID = 179;

    /**
     * MANAGE_GROUP_REQUEST_IDS (180) differs from MANAGE_GROUP_REQUEST_ID (90) only by a trailing
     * S.
     */
    int MANAGE_GROUP_REQUEST_IDS = 180;

    String JOB_DESIGNATATION_LIST = "job-designation-list";
    int JOB_DESIGNATATION_LIST_ID = 181;

    String JOB_COMPANY_LIST = "job-company-list";
    int JOB_COMPANY_LIST_ID = 182;

    /**
     * LIKE_REQUEST_IDS (178) also equals REMOVE_INTRO_VIDEO_ID.
     */
    int LIKE_REQUEST_IDS = 178;

    String APPLY_CONSENT_API = "add-consent";
    int APPLY_CONSENT_ID = 168;

    /**
     * This is separate from GROUP_LIST_API ("group-list"): one is an absolute "/api/v1/" path with
     * an underscore, the other a bare hyphenated name. GROUP_LIST_ID (67) and GROUP_HISTORY_ID
     * (68) also equal UPDATE_PAGE_ID and GET_COMPANY_PAGE_DETAIL_ID.
     */
    String GROUP_LIST = "/api/v1/group_list";
    int GROUP_LIST_ID = 67;

    String GROUP_HISTORY = "/api/v1/group_history";
    int GROUP_HISTORY_ID = 68;



    /**
     * 118 and GET_POST_DETAILS_ID (85) fill gaps left earlier in the numbering.
     */
    String ADD_JOB_SKILL = "add-job-skill";
    int ADD_JOB_SKILL_ID = 118;

    String GET_POST_DETAILS = "get-post-details";
    int GET_POST_DETAILS_ID = 85;

    // Messages

    String SERVER_ERROR = "Oops ! - server not responding, please try after some time.";
    /**
     * The two no-connection texts are worded differently, so the exact constant picked decides
     * what the user sees.
     */
    String MSG_INTERNETERROR = "Internet connection is not available.";
    String NO_INTERNET = "Internet is not connected";

    /**
     * This is a complete address, not a page name under WEB_BASE_URL.
     */
    String DOMAIN_PRIVACY = "https://platform.example/policies";

    //Date time setting format
    String DATE_SOURCE_FORMAT = "yyyy-MM-dd";

    /**
     * Read as Java date pattern letters, dd is day, MM is month and yyyy is year; lower-case mm
     * would mean minutes. Converting a value from DATE_SOURCE_FORMAT to this one moves the year
     * from the front to the end and turns the hyphens into slashes.
     */
    String DATE_TARGET_FORMAT = "dd/MM/yyyy";
    /**
     * hh is the 12-hour clock, and the trailing "a" adds the AM/PM marker that keeps the time
     * unambiguous. The bullet between date and time is a non-ASCII character.
     */
    String TARGET_DATE_FORMATE = "MM-dd-yyyy • hh:mm a";
    String TARGET_DATE_FORMATE2 = "MM-dd-yyyy";
    String DATE_TIME_TARGET_FORMAT = "dd/MM/yyyy hh:mm a";
    String DATE_CREATE_POST_FORMAT = "MM/dd/yyyy";
    /**
     * YEAR keeps only the four-digit year.
     */
    String YEAR = "yyyy";

    /**
     * DOMAIN_NAME and DOMAIN_IMAGE_NAME hold identical values ending in "/", so relative paths
     * appended to either should not start with a slash.
     */
    String DOMAIN_NAME = "https://admin.platform.example/";
    String DOMAIN_IMAGE_NAME = "https://admin.platform.example/";
    /**
     * The value ends in "?", so query parameters are appended directly after it with no separator.
     */
    String DOMAIN_SUMMARY_URL = "https://platform.example/webview-summary/?";
    String WHAT_IS_WING_STUDIO = "https://platform.example/webview-what-is-platform";
    // tooltip text
    String TOOLTIP_HOME_ICON_MESSAGE = "Welcome to Wing.Studio, where we help you craft your wings. Wing.Studio lets you develop yourself and showcase your skills and attributes in a way that the traditional CV cannot. Capture all the cool things you do to develop yourself, social media style!\n\nYou already have connections! Click on the profile picture of …..";
    /**
     * Each tooltip body pairs with a TOOLTIP_TITLE_ constant through the middle of its name. The
     * first-connection pair is spelled differently in its two names: FIRST_CONNECTTION_FEED
     * against FIRST_CONNECTION.
     */
    String TOOLTIP_MENU_ICON_MESSAGE = "Menu Section.";
    String TOOLTIP_NOTIFICATIONS_ICON_MESSAGE = "Regularly check out your notifications section, where you will see connection requests and other important notifications.";
    String TOOLTIP_SERACH_ICON_MESSAGE = "Serach Users, Pages, Gropus.";
    String TOOLTIP_CHIRP_ICON_MESSAGE = "Of course, you can chat with people you are connected with. Simply click on Chirp to start a conversation.";
    String TOOLTIP_GROUP_ICON_MESSAGE = "You can also connect to many groups on Wing.Studio with similar interests. You can even create your own group and invite friends.";
    String TOOLTIP_CONNECTIONS_ICON_MESSAGE = "In the connections section you can see all your existing connections and find new connections of people with similar interests. ";
    String TOOLTIP_OPPORTUNITIES_ICON_MESSAGE = "There are so many ways to prepare yourself for the world of work. Go to the opportunities page to see what’s available, including all the work posted by employers from all over the world. They are waiting for someone with your special and unique skills to join their team.";
    String TOOLTIP_PAGE_ICON_MESSAGE = "There is a Pages section where any organization can post opportunities they offer, including work opportunities, training, volunteering and special events. Feel free to explore and follow the pages you like.";
    String TOOLTIP_GROW_WING_ICON_MESSAGE = "Building your profile is like a game. You start with a white wing and as you build your profile, you get rewarded with points. When you collect enough points you can upgrade your wings to the next color. We will even give you cool rewards for reaching new wing colors!\n\nClick to see the rewards and wing levels.";
    /**
     * This text is the same as Post_Message, but they are two separate literals. Changing the
     * wording of one does not change the other.
     */
    String TOOLTIP_CREATE_A_POST_ICON_MESSAGE = "Start building your profile by creating a post. Click here and complete the steps. Post anything that you did recently to develop yourself.";
    String TOOLTIP_CREDIBILITY_SCORE_ICON_MESSAGE = "The credibility score rates the quality and credibility of your posts. It is based on an algorithm that tracks things like how often you post, who you invite to rate your skills, evidence like pictures and videos, and many more factors. We will constantly send you tips to increase your credibility score.";
    String TOOLTIP_MY_PROFILE_ICON_MESSAGE = "To go see your own profile, click on the profile icon or link. As you make more posts, your profile will grow and become more credible.\n\nNext time you apply for a work, don’t send a CV. Simply send a link to your profile. CV’s are so old school!";
    /**
     * This tooltip body goes with TOOLTIP_TITLE_FIRST_CONNECTION.
     */
    String TOOLTIP_FIRST_CONNECTTION_FEED_MESSAGE = "This is one of our showcase profiles, designed to show you what your profile could look like. This profile gives potential employers a much more credible view of who you are and what you have to offer the world.";

    /**
     * The titles are short headings for the tooltip bodies above; each is matched to its body by
     * name only.
     */
    String TOOLTIP_TITLE_HOME = "Welcome To Wing.Studio!";
    String TOOLTIP_TITLE_MENU = "Menu";
    String TOOLTIP_TITLE_NOTIFICATIONS = "Notifications";
    String TOOLTIP_TITLE_SEARCH = "Search";
    String TOOLTIP_TITLE_CHIRP = "Chirp";
    String TOOLTIP_TITLE_GROUP = "Groups";
    String TOOLTIP_TITLE_CONNECTIONS = "Connections";
    String TOOLTIP_TITLE_OPPORTUNITIES = "Opportunities Page";
    String TOOLTIP_TITLE_PAGE = "Pages";
    String TOOLTIP_TITLE_GROW_WING = "Grow Your Wings";
    String TOOLTIP_TITLE_CREATE_A_POST = "Create a Post";
    String TOOLTIP_TITLE_CREDIBILITY_SCORE = "Credibility Score";
    String TOOLTIP_TITLE_MY_PROFILE = "My Profile Summary";
    String TOOLTIP_TITLE_FIRST_CONNECTION = "First Connection in My Feed";


    /**
     * These are empty-state texts. NO_GROUP_INVITATIONS and NO_INVITATIONS start with a space and
     * No_Invitations does not, so the constant picked changes the exact spacing shown.
     */
    String No_Upcoming_Events = "No upcoming events available";
    String No_Past_Events = "No past events available";
    String No_Invitations = "No Invitations";
    String NO_DATA_FOUND = "No Data Found";
    String NO_GROUP_INVITATIONS = " No Group Invitations";
    /**
     * Like START_LINKING_GROUP, this text uses "\n" to break the offer to create one onto its own
     * line.
     */
    String dont_have_page = "You don't have a Page. \nYou can create one!";
    String NO_INVITATIONS = " No Invitations";
    String No_Notification = "No Notification";
    String NO_REQUEST = "No Requests";

}
