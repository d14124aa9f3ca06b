/*
 * Holds one post in a page feed: author details, text, counters, like state, sharing data and the
 * list of media attached to it. The text fields start as "", while allItemsInSection starts as
 * null, so a post whose media were never set reads back null rather than an empty list. Counts and
 * like_status are strings, and the setters store whatever they are given.
 */
package com.evrevio.Beans.Pages;

import com.evrevio.Beans.PostMediaModel;
import java.util.ArrayList;

public class PagePostListModel {

    /**
     * Each PostMediaModel element describes one attachment. The setter keeps the caller's
     * ArrayList reference, so adding or removing items on either side changes what
     * getAllItemsInSection returns.
     */
    ArrayList<PostMediaModel> allItemsInSection;
    String comments_count = "";
    String created = "";
    String fullname = "";
    String like_status = "";
    /**
     * likes_count and like_status are independent. Changing like_status does not adjust
     * likes_count, so a caller that toggles a like has to set both to keep them consistent.
     */
    String likes_count = "";
    String post_description = "";
    String post_id = "";
    String profile_pic = "";
    /**
     * shared_content and shared_post_description sit beside post_description. All three are stored
     * as given, and the class does not decide which one is shown.
     */
    String shared_content = "";
    String shared_post_description = "";
    String user_id = "";
    /**
     * company_page_id, gender and reported have setters only, so outside this package they can be
     * written but not read back.
     */
    String company_page_id = "";
    String gender = "";
    String reported = "";

    public ArrayList<PostMediaModel> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<PostMediaModel> allItemsInSection) {
        this.allItemsInSection = allItemsInSection;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getPost_description() {
        return post_description;
    }

    public void setPost_description(String post_description) {
        this.post_description = post_description;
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

    public String getShared_content() {
        return shared_content;
    }

    public void setShared_content(String shared_content) {
        this.shared_content = shared_content;
    }

    public String getShared_post_description() {
        return shared_post_description;
    }

    public void setShared_post_description(String shared_post_description) {
        this.shared_post_description = shared_post_description;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }
}
