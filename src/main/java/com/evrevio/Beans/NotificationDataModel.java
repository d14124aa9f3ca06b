/*
 * A serializable bean for one notification record, in which each field has a getter and setter
 * pair that reads or writes it with no conversion, check or side effect. A value read back is
 * therefore always the last one stored, whether through a setter or a direct write from the same
 * package. No method touches more than one field, so the fields never depend on one another and
 * can be filled in any order. No serialVersionUID is declared, so Java derives one from the class
 * layout. Adding, removing or retyping a field changes that value, and bytes written under the old
 * layout no longer deserialize.
 */
package com.evrevio.Beans;

import java.io.Serializable;

/**
 * Holds one notification as plain strings, with one boolean for display state. Fields are
 * package-private, so other classes in com.evrevio.Beans can read and write them directly and
 * skip the setters. Every field except notification_status starts as an empty string, so callers
 * can test with isEmpty() without a null check, unless a setter has stored null.
 */
public class NotificationDataModel implements Serializable{

    /**
     * With no initializer this field is null on a fresh object, and getNotification_status returns
     * null until a setter runs. A comparison written as "x".equals(getNotification_status()) is
     * the form that tolerates that null.
     */
    String notification_status;
    String notification_id = "" ;
    String user_id = "" ;
    String notification_title = "" ;
    String notification_description = "" ;
    String notification_type = "" ;
    String record_id = "" ;
    String created_by = "" ;
    String fullname = "" ;
    String profile_pic = "" ;
    String created = "" ;
    String receiver_id = "" ;
    String link_id = "" ;
    String link_status = "" ;
    String group_id = "" ;
    String company_page_id = "" ;
    /**
     * type and notification_type are two separate fields. Setting one leaves the other unchanged,
     * and no method here derives either one from the other.
     */
    String type = "" ;
    String chat = "" ;
    String sender_id = "" ;
    String chat_type = "" ;
    String receiver_group_id = "" ;
    String base_path = "" ;
    String original_message = "" ;
    String msg_type = "" ;
    String sender_user_name = "" ;
    String group_name = "" ;
    /**
     * Stored as text rather than a number, so any arithmetic needs parsing by the caller.
     * Integer.parseInt throws NumberFormatException on the empty default, so a fresh model needs
     * the empty string handled before use.
     */
    String invite_point_earned = "" ;

    /**
     * This is the only private field and the only primitive, so even same-package code reaches it
     * only through isVisible and setVisible. It defaults to true, so a new model counts as visible
     * until setVisible(false) is called.
     */
    private boolean visible = true;



    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_description() {
        return notification_description;
    }

    public void setNotification_description(String notification_description) {
        this.notification_description = notification_description;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * This is the one setter that cannot store null, because the parameter is a primitive boolean.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getLink_status() {
        return link_status;
    }

    public void setLink_status(String link_status) {
        this.link_status = link_status;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCompany_page_id() {
        return company_page_id;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
    }

    /**
     * Returns null on any model whose status was never set, unlike every other String getter here,
     * which returns the empty string in that case.
     */
    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public String getReceiver_group_id() {
        return receiver_group_id;
    }

    public void setReceiver_group_id(String receiver_group_id) {
        this.receiver_group_id = receiver_group_id;
    }

    public String getBase_path() {
        return base_path;
    }

    public void setBase_path(String base_path) {
        this.base_path = base_path;
    }

    public String getOriginal_message() {
        return original_message;
    }

    public void setOriginal_message(String original_message) {
        this.original_message = original_message;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getSender_user_name() {
        return sender_user_name;
    }

    public void setSender_user_name(String sender_user_name) {
        this.sender_user_name = sender_user_name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getInvite_point_earned() {
        return invite_point_earned;
    }

    public void setInvite_point_earned(String invite_point_earned) {
        this.invite_point_earned = invite_point_earned;
    }
}
