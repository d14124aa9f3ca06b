/*
 * Holds one page entry: identity, name, logo, category, follower count, cover image, creation time
 * and description, all as strings that start empty. Only the first six fields have getters.
 * category_id, cover_image, created and page_description can be set, but outside this package they
 * cannot be read back.
 */
package com.evrevio.Beans.Pages;

public class PageSuggestionListModel {

    String category_name = "";
    /**
     * followers is text, so a numeric count must be parsed by the caller. An unset value reads as
     * "", which makes Integer.parseInt throw NumberFormatException.
     */
    String followers = "";
    String id = "";
    String page_logo = "";
    String page_name = "";
    String user_id = "";
    String category_id = "";
    String cover_image = "";
    String created = "";
    String page_description = "";

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setPage_description(String page_description) {
        this.page_description = page_description;
    }
}
