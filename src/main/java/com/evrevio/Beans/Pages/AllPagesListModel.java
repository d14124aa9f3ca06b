/*
 * Represents one page entry as a mutable bean with twenty-three String fields that start empty
 * plus one boolean that starts false, each reached through a getter and setter that only read or
 * write that one field. Several fields overlap in meaning by name, such as image, page_logo and
 * page_logo_url, or name, title and page_name, yet no method copies between them, so each getter
 * returns only what its own setter stored. It implements Serializable with no declared
 * serialVersionUID, so the stream form is tied to this exact field list.
 */
package com.evrevio.Beans.Pages;

import java.io.Serializable;

public class AllPagesListModel implements Serializable
{
    String id="";
    String image="";
    String name="";
    String title="";
    /**
     * follow_count and followers are separate text fields. Neither updates the other, and neither
     * is tied to isFollow, so changing the follow state does not change either count.
     */
    String follow_count="";
    String other_user_id="";
    String user_id="";
    String page_name="";
    String category_name="";
    String page_description="";
    String cover_image="";
    String profile_image="";
    String created="";
    String page_logo_url="";
    String cover_image_url="";
    String category_id="";
    String followers="";
    String page_logo="";
    /**
     * link_status, link_request_sent and is_admin are status values kept as strings, so a
     * comparison against a literal fails on the empty default.
     */
    String link_status="";
    String link_request_sent="";
    String member_id="";
    String link_id="";
    String is_admin="";
    /**
     * The only non-String field. Its JavaBeans property name is follow, because the getter is
     * isFollow() and the setter is setFollow(boolean), and it stays false until set.
     */
    boolean isFollow=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public boolean isFollow() {
        return isFollow;
    }

    /**
     * Assigns without this. because the parameter is named follow and does not shadow the field.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getPage_description() {
        return page_description;
    }

    public void setPage_description(String page_description) {
        this.page_description = page_description;
    }

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPage_logo_url() {
        return page_logo_url;
    }

    public void setPage_logo_url(String page_logo_url) {
        this.page_logo_url = page_logo_url;
    }

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getFollowers() {
        return followers;
    }

    /**
     * Stores the string as given, so a null argument makes getFollowers return null rather than
     * the empty default.
     */
    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    public String getLink_status() {
        return link_status;
    }

    public void setLink_status(String link_status) {
        this.link_status = link_status;
    }

    public String getLink_request_sent() {
        return link_request_sent;
    }

    public void setLink_request_sent(String link_request_sent) {
        this.link_request_sent = link_request_sent;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

}
