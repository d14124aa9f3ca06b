package com.evrevio.Beans.Pages.Jobs;

public class SearchListModel {

    String fullname = "";
    String key_skills = "";
    String location = "";
    String profile_pic = "";

    public String getFullname() {
        return fullname;
    }

    public String getKey_skills() {
        return key_skills;
    }

    public String getLocation() {
        return location;
    }

    public String getProfile_pic() {
        return profile_pic;
    }
}
