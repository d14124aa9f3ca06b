/*
 * Holds one person in a list, with every attribute as a String that starts as "". No field reads
 * null unless a setter stores null. Each accessor touches only its own field, storing or returning
 * the value unchanged, so no field is ever filled from another.
 */
package com.evrevio.Beans;

public class FriendListModel {

    /**
     * block_user_id, user_id and id are separate fields, and the class never fills one from
     * another.
     */
    String block_user_id = "";
    String designation = "";
    String fullname = "";
    /**
     * invite_sent, is_admin, is_owner and the other flag-like fields are strings, not booleans.
     * The class accepts any text for them and interprets none of it.
     */
    String invite_sent = "";
    String is_admin = "";
    String is_owner = "";
    String link_request_sent = "";
    /**
     * link_status and link_type_text are set separately, and nothing keeps one consistent with the
     * other.
     */
    String link_status = "";
    String link_type_text = "";
    String location = "";
    /**
     * name, fullname and username are three independent strings, so setting one does not fill the
     * others.
     */
    String name = "";
    /**
     * option_id, option_name and select_option_name are stored apart, and nothing here derives a
     * name from an id.
     */
    String option_id = "";
    String option_name = "";
    String post_id = "";
    String profile_pic = "";
    /**
     * rating and rating_mobile are separate strings with no conversion between them.
     */
    String rating = "";
    String rating_mobile = "";
    /**
     * readiness_id and readiness_name are also separate, so changing the id leaves the name as it
     * was.
     */
    String readiness_id = "";
    String readiness_name = "";
    String select_option_name = "";
    String user_id = "";
    String verify_sent = "";
    /**
     * From here through message_setting the fields have setters only, so code outside
     * com.evrevio.Beans can write them but cannot read them back. occupation and username, further
     * down, have both accessors.
     */
    String chat_status = "";
    String company_page_id = "";
    String email = "";
    String event_id = "";
    /**
     * friend_ids is a single string, and any list inside it is not split here.
     */
    String friend_ids = "";
    String id = "";
    String invite_status = "";
    String member_id = "";
    String message_setting = "";
    /**
     * occupation is independent of designation; setting one leaves the other unchanged.
     */
    String occupation = "";
    String username = "";

    public String getBlock_user_id() {
        return block_user_id;
    }

    public void setBlock_user_id(String block_user_id) {
        this.block_user_id = block_user_id;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getInvite_sent() {
        return invite_sent;
    }

    public void setInvite_sent(String invite_sent) {
        this.invite_sent = invite_sent;
    }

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

    public String getLink_request_sent() {
        return link_request_sent;
    }

    public void setLink_request_sent(String link_request_sent) {
        this.link_request_sent = link_request_sent;
    }

    public String getLink_status() {
        return link_status;
    }

    public void setLink_status(String link_status) {
        this.link_status = link_status;
    }

    public String getLink_type_text() {
        return link_type_text;
    }

    public void setLink_type_text(String link_type_text) {
        this.link_type_text = link_type_text;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating_mobile() {
        return rating_mobile;
    }

    public void setRating_mobile(String rating_mobile) {
        this.rating_mobile = rating_mobile;
    }

    public String getReadiness_id() {
        return readiness_id;
    }

    public void setReadiness_id(String readiness_id) {
        this.readiness_id = readiness_id;
    }

    public String getReadiness_name() {
        return readiness_name;
    }

    public void setReadiness_name(String readiness_name) {
        this.readiness_name = readiness_name;
    }

    public String getSelect_option_name() {
        return select_option_name;
    }

    public void setSelect_option_name(String select_option_name) {
        this.select_option_name = select_option_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVerify_sent() {
        return verify_sent;
    }

    public void setVerify_sent(String verify_sent) {
        this.verify_sent = verify_sent;
    }

    public void setChat_status(String chat_status) {
        this.chat_status = chat_status;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFriend_ids(String friend_ids) {
        this.friend_ids = friend_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_status(String invite_status) {
        this.invite_status = invite_status;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMessage_setting(String message_setting) {
        this.message_setting = message_setting;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
