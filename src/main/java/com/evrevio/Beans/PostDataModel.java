/*
 * A serializable, cloneable bean describing one post, built from plain string fields, one Boolean
 * flag and five lists. Each getter and setter pair reads or writes its own field directly, with no
 * parsing, validation or side effect, so the fields are independent and can be set in any order.
 * The string fields start as empty strings and the Boolean as false, while the lists start as
 * null. Three of the lists hold further PostDataModel objects, so a model can nest whole instances
 * of its own type, and clone copies only the top level of that tree.
 */
package com.evrevio.Beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Cloneable must stay in this declaration, because without it Object.clone, which clone below
 * calls, throws CloneNotSupportedException. Serializing a model whose lists hold items also needs
 * PostMediaModel and AddWorkDataModel to be serializable, or ObjectOutputStream throws
 * NotSerializableException. String and ArrayList already are serializable.
 */
public class PostDataModel implements Serializable, Cloneable {

    /**
     * id is a separate field from post_id and shared_post_id. Nothing here keeps them in step, so
     * setting one leaves the others unchanged.
     */
    String id="";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared as the Boolean wrapper, not boolean. It starts false, but setViewTypeAd(null)
     * stores null, and code that unboxes it, such as if (model.getViewTypeAd()), then throws
     * NullPointerException. Boolean.TRUE.equals(model.getViewTypeAd()) reads null as false.
     */
    Boolean viewTypeAd = false;

    /**
     * Like every String field in the class, these start as empty strings, so isEmpty() works on a
     * fresh model. A setter passed null replaces that default, and a later isEmpty() call on the
     * value then throws NullPointerException.
     */
    String profile_image="";
    String name="";
    String designation="";
    String time="";
    String experience="";
    String job_title="";
    String organisation="";
    String start_date="";
    String end_date="";
    String description="";
    String post_image="";
    String username="";
    String verified_designation="";
    String feedback_designation="";
    String skill="";
    /**
     * readiness, readiness_invite, readiness_status and readiness_by_count are four unrelated
     * fields as far as this class goes, and none is derived from another.
     */
    String readiness="";
    String share="";
    String from_time="";
    String to_time="";
    /**
     * is_still_work and learning_in_progress, with their shared_ counterparts, are strings rather
     * than booleans. Callers compare text, the class imposes no set of allowed values, and a fresh
     * model holds the empty string.
     */
    String is_still_work="";
    String shared_is_still_work="";
    String learning_in_progress="";
    String shared_learning_in_progress="";
    /**
     * is_admin and is_owner are also kept as strings, read and written exactly as given; no method
     * here turns them into booleans.
     */
    String is_admin="";
    String is_owner="";



    /**
     * Can return null if setViewTypeAd(null) was called; otherwise it returns false until set.
     */
    public Boolean getViewTypeAd() {
        return viewTypeAd;
    }

    public void setViewTypeAd(Boolean viewTypeAd) {
        this.viewTypeAd = viewTypeAd;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getOrganisation() {
        return organisation;
    }

    public void setOrganisation(String organisation) {
        this.organisation = organisation;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPost_image() {
        return post_image;
    }

    public void setPost_image(String post_image) {
        this.post_image = post_image;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVerified_designation() {
        return verified_designation;
    }

    public void setVerified_designation(String verified_designation) {
        this.verified_designation = verified_designation;
    }

    public String getFeedback_designation() {
        return feedback_designation;
    }

    public void setFeedback_designation(String feedback_designation) {
        this.feedback_designation = feedback_designation;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getReadiness() {
        return readiness;
    }

    public void setReadiness(String readiness) {
        this.readiness = readiness;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    /**
     * A second block of string fields that sits after some accessors but follows the same rules as
     * the first. Where a field is declared in the source has no effect on its accessors or on
     * clone.
     */
    String user_id="";
    String fullname="";
    String profile_pic="";
    /**
     * post_id, shared_post_id, verify_post_id, endos_post_id and read_post_id are five independent
     * values. Copying one into another is left to callers.
     */
    String post_id="";
    String post_title="";
    String post_type="";
    String post_description="";
    String media="";
    String media_type="";
    String from_date="";
    String to_date="";
    String created="";
    String learning_provider_id="";
    String learning_provider="";
    String organization_id="";
    String organization="";
    String hobbies_name="";
    String post_type_id="";
    /**
     * The count fields (likes, comments, shares, verified_by, endorsed_by, readiness_by) are
     * strings, so arithmetic needs Integer.parseInt, which throws NumberFormatException on the
     * empty default. For example, incrementing likes_count on a fresh model fails unless the
     * caller first treats the empty string as 0.
     */
    String likes_count="";
    String comments_count="";
    String shares_count="";
    String like_status="";
    String verify_invite="";
    String verify_status="";
    String verified_by_count="";
    /**
     * The shared_ fields form a parallel set that mirrors many unprefixed ones, such as
     * shared_fullname beside fullname and shared_from_date beside from_date. The class stores both
     * sets side by side and never copies between them.
     */
    String shared_content="";
    String shared_user_id="";
    String shared_fullname="";
    String shared_profile_pic="";
    String shared_post_title="";
    String shared_post_description="";
    String shared_created="";
    String shared_post_type="";
    /**
     * endorsement_invite and endorsement_status, like verify_invite with verify_status and
     * readiness_invite with readiness_status, are paired strings that the class never checks
     * against each other.
     */
    String endorsement_invite="";
    String endorsement_status="";
    String readiness_invite="";
    String readiness_status="";
    String shared_post_id="";
    String shared_hobbies_name="";
    String shared_designation="";
    String shared_post_type_id="";
    String shared_learning_provider="";
    String shared_organization="";
    String shared_from_date="";
    String shared_to_date="";
    String shared_from_time="";
    String shared_to_time="";
    /**
     * The verify_, endos_ and read_ groups are likewise plain independent strings, and one model
     * can carry values in all three groups at once.
     */
    String verify_user_id="";
    String verify_fullname="";
    String verify_profile_pic="";
    String verify_post_id="";
    String verify_designation="";
    String endos_user_id="";
    String endos_fullname="";
    String endos_profile_pic="";
    String endos_post_id="";
    String endos_designation="";
    String endos_comment="";
    String read_sender_user_id="";
    String read_sender_fullname="";
    String read_receiver_user_id="";
    String read_receiver_fullname="";
    String read_post_id="";
    String read_comment="";
    String read_designation="";
    String endorsed_by_count="";
    String readiness_by_count="";
    String group_id="";
    String group_name="";
    String company_page_id="";
    String page_name="";
    String page_logo="";

    /**
     * These five lists have no initializer, so each getter returns null until its setter runs, and
     * callers must null-check before size() or iteration. The setters store the given reference as
     * is, so the caller and this model then share one list object.
     */
    private ArrayList<PostMediaModel> allItemsInSection;
    private ArrayList<AddWorkDataModel> allSkillItemsInSection;
    /**
     * Three lists hold PostDataModel itself, so a model can contain models that carry lists of
     * their own. Code that walks these lists recursively descends as deep as the nesting goes, and
     * a model placed inside its own list would make such a walk repeat without end.
     */
    private ArrayList<PostDataModel> allVerifyItemsInSection;
    private ArrayList<PostDataModel> allEndosItemsInSection;
    private ArrayList<PostDataModel> allReadItemsInSection;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getPost_description() {
        return post_description;
    }

    public void setPost_description(String post_description) {
        this.post_description = post_description;
    }

    /**
     * media and media_type are single strings kept apart from allItemsInSection. Setting one does
     * not fill or clear the other.
     */
    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getLearning_provider_id() {
        return learning_provider_id;
    }

    public void setLearning_provider_id(String learning_provider_id) {
        this.learning_provider_id = learning_provider_id;
    }

    public String getLearning_provider() {
        return learning_provider;
    }

    public void setLearning_provider(String learning_provider) {
        this.learning_provider = learning_provider;
    }

    public String getOrganization_id() {
        return organization_id;
    }

    public void setOrganization_id(String organization_id) {
        this.organization_id = organization_id;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getHobbies_name() {
        return hobbies_name;
    }

    public void setHobbies_name(String hobbies_name) {
        this.hobbies_name = hobbies_name;
    }

    public String getPost_type_id() {
        return post_type_id;
    }

    public void setPost_type_id(String post_type_id) {
        this.post_type_id = post_type_id;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model, and any clone of it, directly.
     */
    public ArrayList<PostMediaModel> getAllItemsInSection() {
        return allItemsInSection;
    }

    /**
     * Passing null returns the field to its initial null state; passing a list makes this model
     * share that list with the caller.
     */
    public void setAllItemsInSection(ArrayList<PostMediaModel> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getShares_count() {
        return shares_count;
    }

    public void setShares_count(String shares_count) {
        this.shares_count = shares_count;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getVerify_invite() {
        return verify_invite;
    }

    public void setVerify_invite(String verify_invite) {
        this.verify_invite = verify_invite;
    }

    public String getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(String verify_status) {
        this.verify_status = verify_status;
    }

    /**
     * Not kept in step with allVerifyItemsInSection. The count is whatever string was stored,
     * regardless of the list's size.
     */
    public String getVerified_by_count() {
        return verified_by_count;
    }

    public void setVerified_by_count(String verified_by_count) {
        this.verified_by_count = verified_by_count;
    }

    /**
     * The only list of AddWorkDataModel entries. Like the others it is null until set, and the
     * returned reference is the stored list, not a copy.
     */
    public ArrayList<AddWorkDataModel> getAllSkillItemsInSection() {
        return allSkillItemsInSection;
    }

    public void setAllSkillItemsInSection(ArrayList<AddWorkDataModel> allSkillItemsInSection) {
        this.allSkillItemsInSection = allSkillItemsInSection;
    }

    public String getShared_content() {
        return shared_content;
    }

    public void setShared_content(String shared_content) {
        this.shared_content = shared_content;
    }

    public String getShared_user_id() {
        return shared_user_id;
    }

    public void setShared_user_id(String shared_user_id) {
        this.shared_user_id = shared_user_id;
    }

    public String getShared_fullname() {
        return shared_fullname;
    }

    public void setShared_fullname(String shared_fullname) {
        this.shared_fullname = shared_fullname;
    }

    public String getShared_profile_pic() {
        return shared_profile_pic;
    }

    public void setShared_profile_pic(String shared_profile_pic) {
        this.shared_profile_pic = shared_profile_pic;
    }

    public String getShared_post_title() {
        return shared_post_title;
    }

    public void setShared_post_title(String shared_post_title) {
        this.shared_post_title = shared_post_title;
    }

    public String getShared_post_description() {
        return shared_post_description;
    }

    public void setShared_post_description(String shared_post_description) {
        this.shared_post_description = shared_post_description;
    }

    public String getShared_created() {
        return shared_created;
    }

    public void setShared_created(String shared_created) {
        this.shared_created = shared_created;
    }

    public String getShared_post_type() {
        return shared_post_type;
    }

    public void setShared_post_type(String shared_post_type) {
        this.shared_post_type = shared_post_type;
    }

    /**
     * Each entry is a full PostDataModel, so every field of an entry, including its own lists, is
     * separate from the outer model's fields of the same name.
     */
    public ArrayList<PostDataModel> getAllVerifyItemsInSection() {
        return allVerifyItemsInSection;
    }

    public void setAllVerifyItemsInSection(ArrayList<PostDataModel> allVerifyItemsInSection) {
        this.allVerifyItemsInSection = allVerifyItemsInSection;
    }

    public String getVerify_user_id() {
        return verify_user_id;
    }

    public void setVerify_user_id(String verify_user_id) {
        this.verify_user_id = verify_user_id;
    }

    public String getVerify_fullname() {
        return verify_fullname;
    }

    public void setVerify_fullname(String verify_fullname) {
        this.verify_fullname = verify_fullname;
    }

    public String getVerify_profile_pic() {
        return verify_profile_pic;
    }

    public void setVerify_profile_pic(String verify_profile_pic) {
        this.verify_profile_pic = verify_profile_pic;
    }

    public String getVerify_post_id() {
        return verify_post_id;
    }

    public void setVerify_post_id(String verify_post_id) {
        this.verify_post_id = verify_post_id;
    }

    public String getEndorsement_invite() {
        return endorsement_invite;
    }

    public void setEndorsement_invite(String endorsement_invite) {
        this.endorsement_invite = endorsement_invite;
    }

    public String getEndorsement_status() {
        return endorsement_status;
    }

    public void setEndorsement_status(String endorsement_status) {
        this.endorsement_status = endorsement_status;
    }

    public String getReadiness_invite() {
        return readiness_invite;
    }

    public void setReadiness_invite(String readiness_invite) {
        this.readiness_invite = readiness_invite;
    }

    public String getReadiness_status() {
        return readiness_status;
    }

    public void setReadiness_status(String readiness_status) {
        this.readiness_status = readiness_status;
    }

    public String getVerify_designation() {
        return verify_designation;
    }

    public void setVerify_designation(String verify_designation) {
        this.verify_designation = verify_designation;
    }

    public String getEndos_user_id() {
        return endos_user_id;
    }

    public void setEndos_user_id(String endos_user_id) {
        this.endos_user_id = endos_user_id;
    }

    public String getEndos_fullname() {
        return endos_fullname;
    }

    public void setEndos_fullname(String endos_fullname) {
        this.endos_fullname = endos_fullname;
    }

    public String getEndos_profile_pic() {
        return endos_profile_pic;
    }

    public void setEndos_profile_pic(String endos_profile_pic) {
        this.endos_profile_pic = endos_profile_pic;
    }

    public String getEndos_post_id() {
        return endos_post_id;
    }

    public void setEndos_post_id(String endos_post_id) {
        this.endos_post_id = endos_post_id;
    }

    public String getEndos_designation() {
        return endos_designation;
    }

    public void setEndos_designation(String endos_designation) {
        this.endos_designation = endos_designation;
    }

    public String getEndos_comment() {
        return endos_comment;
    }

    public void setEndos_comment(String endos_comment) {
        this.endos_comment = endos_comment;
    }

    /**
     * Follows the same rules as the verify list: null until set, returned by reference, and shared
     * with any clone of this model.
     */
    public ArrayList<PostDataModel> getAllEndosItemsInSection() {
        return allEndosItemsInSection;
    }

    public void setAllEndosItemsInSection(ArrayList<PostDataModel> allEndosItemsInSection) {
        this.allEndosItemsInSection = allEndosItemsInSection;
    }

    public String getRead_sender_user_id() {
        return read_sender_user_id;
    }

    public void setRead_sender_user_id(String read_sender_user_id) {
        this.read_sender_user_id = read_sender_user_id;
    }

    public String getRead_sender_fullname() {
        return read_sender_fullname;
    }

    public void setRead_sender_fullname(String read_sender_fullname) {
        this.read_sender_fullname = read_sender_fullname;
    }

    public String getRead_receiver_user_id() {
        return read_receiver_user_id;
    }

    public void setRead_receiver_user_id(String read_receiver_user_id) {
        this.read_receiver_user_id = read_receiver_user_id;
    }

    public String getRead_receiver_fullname() {
        return read_receiver_fullname;
    }

    public void setRead_receiver_fullname(String read_receiver_fullname) {
        this.read_receiver_fullname = read_receiver_fullname;
    }

    public String getRead_post_id() {
        return read_post_id;
    }

    public void setRead_post_id(String read_post_id) {
        this.read_post_id = read_post_id;
    }

    public String getRead_comment() {
        return read_comment;
    }

    public void setRead_comment(String read_comment) {
        this.read_comment = read_comment;
    }

    public String getRead_designation() {
        return read_designation;
    }

    public void setRead_designation(String read_designation) {
        this.read_designation = read_designation;
    }

    public ArrayList<PostDataModel> getAllReadItemsInSection() {
        return allReadItemsInSection;
    }

    /**
     * Replacing the list here does not affect a clone made earlier, because the clone keeps its
     * own reference to the old list. Only changes made inside a shared list show up in both
     * models.
     */
    public void setAllReadItemsInSection(ArrayList<PostDataModel> allReadItemsInSection) {
        this.allReadItemsInSection = allReadItemsInSection;
    }

    public String getShared_post_id() {
        return shared_post_id;
    }

    public void setShared_post_id(String shared_post_id) {
        this.shared_post_id = shared_post_id;
    }

    public String getShared_hobbies_name() {
        return shared_hobbies_name;
    }

    public void setShared_hobbies_name(String shared_hobbies_name) {
        this.shared_hobbies_name = shared_hobbies_name;
    }

    public String getShared_designation() {
        return shared_designation;
    }

    public void setShared_designation(String shared_designation) {
        this.shared_designation = shared_designation;
    }

    public String getShared_post_type_id() {
        return shared_post_type_id;
    }

    public void setShared_post_type_id(String shared_post_type_id) {
        this.shared_post_type_id = shared_post_type_id;
    }

    public String getShared_learning_provider() {
        return shared_learning_provider;
    }

    public void setShared_learning_provider(String shared_learning_provider) {
        this.shared_learning_provider = shared_learning_provider;
    }

    public String getShared_organization() {
        return shared_organization;
    }

    public void setShared_organization(String shared_organization) {
        this.shared_organization = shared_organization;
    }

    public String getShared_from_date() {
        return shared_from_date;
    }

    public void setShared_from_date(String shared_from_date) {
        this.shared_from_date = shared_from_date;
    }

    public String getShared_to_date() {
        return shared_to_date;
    }

    public void setShared_to_date(String shared_to_date) {
        this.shared_to_date = shared_to_date;
    }

    public String getEndorsed_by_count() {
        return endorsed_by_count;
    }

    public void setEndorsed_by_count(String endorsed_by_count) {
        this.endorsed_by_count = endorsed_by_count;
    }

    public String getReadiness_by_count() {
        return readiness_by_count;
    }

    public void setReadiness_by_count(String readiness_by_count) {
        this.readiness_by_count = readiness_by_count;
    }

    /**
     * from_date, to_date, from_time and to_time are stored separately as text, and no method
     * combines them or checks that the start comes before the end.
     */
    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public String getShared_from_time() {
        return shared_from_time;
    }

    public void setShared_from_time(String shared_from_time) {
        this.shared_from_time = shared_from_time;
    }

    public String getShared_to_time() {
        return shared_to_time;
    }

    public void setShared_to_time(String shared_to_time) {
        this.shared_to_time = shared_to_time;
    }

    public String getIs_still_work() {
        return is_still_work;
    }

    /**
     * Accepts any string, null included, and no check ties it to to_date or to_time.
     */
    public void setIs_still_work(String is_still_work) {
        this.is_still_work = is_still_work;
    }

    public String getShared_is_still_work() {
        return shared_is_still_work;
    }

    public void setShared_is_still_work(String shared_is_still_work) {
        this.shared_is_still_work = shared_is_still_work;
    }

    public String getLearning_in_progress() {
        return learning_in_progress;
    }

    public void setLearning_in_progress(String learning_in_progress) {
        this.learning_in_progress = learning_in_progress;
    }

    public String getShared_learning_in_progress() {
        return shared_learning_in_progress;
    }

    public void setShared_learning_in_progress(String shared_learning_in_progress) {
        this.shared_learning_in_progress = shared_learning_in_progress;
    }

    /**
     * group_id and company_page_id can both be set on one model, since the class does not treat
     * them as mutually exclusive.
     */
    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getCompany_page_id() {
        return company_page_id;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    /**
     * Returns the stored string. Calling is_admin-style equals on the result throws
     * NullPointerException only if a setter stored null.
     */
    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    /** A shallow copy: the new model shares this one's lists and nested models. */
    @Override
    public PostDataModel clone() {
        // super.clone copies every field value into a new object of the same runtime class without
        // running a constructor. The strings and the Boolean are immutable, so sharing them is
        // harmless, but the list fields end up pointing at the same ArrayList objects. For
        // example, if original.getAllItemsInSection() holds 2 items and the clone adds one, both
        // report size 3. Giving a copy its own lists means calling each list setter on it with a
        // new ArrayList built from the old one.
        try {
            // The cast always succeeds, because Object.clone returns an object of this object's
            // own runtime class, including a subclass instance.
            return (PostDataModel) super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here. Wrapping
            // the checked exception in AssertionError keeps a throws clause off clone, so callers
            // need no try block.
            throw new AssertionError(e);
        }
    }
}
