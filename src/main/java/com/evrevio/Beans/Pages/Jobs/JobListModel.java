/*
 * Holds one job listing as a flat set of string fields, with a getter and a setter for each, so
 * callers fill it field by field and read it back without any parsing. Every field, including the
 * applied count and the closed flag, is stored as text, so any numeric or boolean meaning is left
 * to the code that reads it. Implementing Serializable lets an instance be written out with
 * standard Java serialization, since all its fields are Strings.
 */
package com.evrevio.Beans.Pages.Jobs;

import java.io.Serializable;

public class JobListModel implements Serializable {
    /**
     * All fields start as the empty string, so a getter returns "" rather than null for anything
     * never set; only passing null to a setter can make one null. The fields have package access,
     * so code in this package can read or write them directly and skip the accessors.
     */
    String job_id = "",company_page_id = "",user_id = "",job_title = "",
            company_name = "",location = "",employment_type = "",
            external_link = "",job_description = "",skill_name = "",
            created = "",profile_pic = "",fullname = "",job_type = "",
            total_applied_count = "",page_logo = "",close_job = "",
            job_applied ="",state_text="",city_text="";

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }


    /**
     * This lower-case pair and getJob_applied/setJob_applied further down read and write the same
     * job_applied field, so a value set through either pair is seen by both.
     */
    public String getjob_applied() {
        return job_applied;
    }

    public void setjob_applied(String job_applied) {
        this.job_applied = job_applied;
    }

    public String getCompany_page_id() {
        return company_page_id;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEmployment_type() {
        return employment_type;
    }

    public void setEmployment_type(String employment_type) {
        this.employment_type = employment_type;
    }

    public String getExternal_link() {
        return external_link;
    }

    public void setExternal_link(String external_link) {
        this.external_link = external_link;
    }

    public String getJob_description() {
        return job_description;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    /**
     * The count is held and returned as text; a caller needing a number must parse it itself, and
     * the default "" makes Integer.parseInt throw NumberFormatException.
     */
    public String getTotal_applied_count() {
        return total_applied_count;
    }

    public void setTotal_applied_count(String total_applied_count) {
        this.total_applied_count = total_applied_count;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    public String getClose_job() {
        return close_job;
    }

    public void setClose_job(String close_job) {
        this.close_job = close_job;
    }

    public String getJob_applied() {
        return job_applied;
    }

    public void setJob_applied(String job_applied) {
        this.job_applied = job_applied;
    }

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }
}
