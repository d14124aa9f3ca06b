/*
 * Holds one job application as a flat record: the applicant's identity and contact fields, the job
 * it targets, its status and the applicant's answers. All text fields start as "" so that unset
 * values never read as null, while the answer list starts as null until setApplicantAnswers runs.
 * Accessors only read or replace single fields; nothing here cross-checks related values such as
 * job_id against job_title.
 */
package com.evrevio.Beans.Pages.Jobs;

import java.util.List;

public class JobCandidateListModel {

    /**
     * Starts as null, not as an empty list, so callers can iterate it only after a setter has
     * supplied one. The setter stores the caller's list reference and the getter returns that same
     * object, so changes made through either side show in both.
     */
    List<Answer> applicantAnswers;
    String applied_by = "";
    String applied_date = "";
    /**
     * city_text and state_text sit beside the free-form location field; the class never derives
     * one from the others.
     */
    String city_text = "";
    String company_name = "";
    String fullname = "";
    String job_id = "";
    String job_title = "";
    String link_request_sent = "";
    String link_status = "";
    String location = "";
    String phone = "";
    /**
     * phone_code is kept apart from phone, and combining them for display is left to the caller.
     */
    String phone_code = "";
    String profile_pic = "";
    String resume = "";
    String state_text = "";
    /**
     * status, link_status and link_request_sent are free text; no set of allowed values is
     * enforced when they are stored.
     */
    String status = "";
    String user_email = "";
    String user_id = "";
    /**
     * apply_id, job_description, skill and user_name have setters but no getters, so outside this
     * package they can be written but not read back.
     */
    String apply_id = "";
    String job_description = "";
    String skill = "";
    String user_name = "";

    public List<Answer> getApplicantAnswers() {
        return applicantAnswers;
    }

    public void setApplicantAnswers(List<Answer> applicantAnswers) {
        this.applicantAnswers = applicantAnswers;
    }

    public String getApplied_by() {
        return applied_by;
    }

    public void setApplied_by(String applied_by) {
        this.applied_by = applied_by;
    }

    public String getApplied_date() {
        return applied_date;
    }

    public void setApplied_date(String applied_date) {
        this.applied_date = applied_date;
    }

    public String getCity_text() {
        return city_text;
    }

    public void setCity_text(String city_text) {
        this.city_text = city_text;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getJob_title() {
        return job_title;
    }

    public void setJob_title(String job_title) {
        this.job_title = job_title;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_code() {
        return phone_code;
    }

    public void setPhone_code(String phone_code) {
        this.phone_code = phone_code;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getState_text() {
        return state_text;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public void setJob_description(String job_description) {
        this.job_description = job_description;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
