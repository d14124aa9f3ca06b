/*
 * Holds one search result row: user id, full name, skills, location and picture, each an empty
 * string until set. key_skills is a single string, so several skills, if present, share one value,
 * and this class does not split them.
 */
package com.evrevio.Beans.Pages.Jobs;

public class SearchListModel {

    String user_id = "";
    String fullname = "";
    String key_skills = "";
    String location = "";
    String profile_pic = "";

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

    public String getKey_skills() {
        return key_skills;
    }

    public void setKey_skills(String key_skills) {
        this.key_skills = key_skills;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
