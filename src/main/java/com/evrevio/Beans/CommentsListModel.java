/*
 * Carries one comment as strings: its text, an optional image or video thumbnail link, a date,
 * author details and a type. Each field starts as "" and has a getter and setter that store and
 * return it unchanged, so an unset field reads as "" rather than null.
 */
package com.evrevio.Beans;

public class CommentsListModel {

    String comment = "";
    /**
     * comment_image and comment_video_thumb are independent; nothing here keeps only one of them
     * set.
     */
    String comment_image = "";
    String comment_video_thumb = "";
    String date = "";
    String designation = "";
    String id = "";
    String name = "";
    String profile_pic = "";
    /**
     * Free text, and no check ties its value to which media field is filled.
     */
    String type = "";
    /**
     * user_id and id are separate strings that the class does not relate.
     */
    String user_id = "";

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment_image() {
        return comment_image;
    }

    public void setComment_image(String comment_image) {
        this.comment_image = comment_image;
    }

    public String getComment_video_thumb() {
        return comment_video_thumb;
    }

    public void setComment_video_thumb(String comment_video_thumb) {
        this.comment_video_thumb = comment_video_thumb;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
