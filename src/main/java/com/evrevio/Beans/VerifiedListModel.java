/*
 * Holds one entry linking a sender and a receiver: their names and ids, a comment, a designation,
 * a post id and a picture. All fields are strings starting empty, and each setter simply replaces
 * one field. fullname and user_id exist alongside the sender_ and receiver_ fields, and nothing
 * here ties them to either party.
 */
package com.evrevio.Beans;

public class VerifiedListModel {

    String comment = "";
    String designation = "";
    String fullname = "";
    String post_id = "";
    /**
     * profile_pic is a single field and is not split by sender and receiver.
     */
    String profile_pic = "";
    String receiver_fullname = "";
    String sender_fullname = "";
    String sender_user_id = "";
    String user_id = "";
    /**
     * receiver_user_id has only a setter, so unlike sender_user_id it cannot be read back outside
     * this package.
     */
    String receiver_user_id = "";

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getReceiver_fullname() {
        return receiver_fullname;
    }

    public void setReceiver_fullname(String receiver_fullname) {
        this.receiver_fullname = receiver_fullname;
    }

    public String getSender_fullname() {
        return sender_fullname;
    }

    public void setSender_fullname(String sender_fullname) {
        this.sender_fullname = sender_fullname;
    }

    public String getSender_user_id() {
        return sender_user_id;
    }

    public void setSender_user_id(String sender_user_id) {
        this.sender_user_id = sender_user_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setReceiver_user_id(String receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
    }
}
