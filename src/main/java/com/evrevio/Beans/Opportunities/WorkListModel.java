/*
 * Carries one item that can describe either a job posting or an event, as a flat mutable bean of
 * String fields that each start as an empty string. The job fields and the event fields sit side
 * by side with no flag or check linking them, so an instance filled for one kind leaves the other
 * kind's fields at their empty defaults. Every accessor is a direct read or write of one field,
 * and nothing is parsed, trimmed or validated. Implementing Serializable without a
 * serialVersionUID ties the stream form to this exact field set.
 */
package com.evrevio.Beans.Opportunities;

import java.io.Serializable;

public class WorkListModel implements Serializable
{
    /**
     * The empty-string defaults mean getters return "" rather than null until a setter is called,
     * and return null only if a setter was given null.
     */
    String job_id="";
    String user_id="";
    String company_page_id="";
    String job_title="";
    String company_name="";
    String location="";
    String employment_type="";
    String receive_applicants="";
    String external_link="";
    String job_description="";
    String skill_name="";
    /**
     * The amount is kept as text, so using payable_amount as a number requires parsing, and the
     * empty default makes Integer.parseInt or Double.parseDouble throw NumberFormatException
     * unless it is checked first.
     */
    String payable_amount="";
    String pay_status="";
    /**
     * Holds whatever text was set; no date type or format is enforced here.
     */
    String created="";
    /**
     * page_name, page_logo and page_created_date are separate from company_name, so setting one
     * does not fill the other.
     */
    String page_name="";
    String page_logo="";
    String page_created_date="";
    /**
     * Event fields start here; from_date, from_time, to_date and to_time are four independent
     * strings, so nothing here keeps the end after the start or keeps a date and its time in step.
     */
    String event_id="";
    String event_name="";
    String event_organiser_name="";
    String event_description="";
    /**
     * max_guest_allowed and waiting_count are counts held as text, with the same parse-on-empty
     * rule as payable_amount.
     */
    String max_guest_allowed="";
    String location_type="";
    String from_date="";
    String from_time="";
    String to_date="";
    String to_time="";
    String location_text="";
    /**
     * is_waiting and is_attending are flags stored as strings rather than booleans, so any test of
     * them is a string comparison, and the empty default matches no non-empty value.
     */
    String is_waiting="";
    String is_attending="";
    String waiting_count="";

    public String getJob_id() {
        return job_id;
    }

    /**
     * Setters store the given reference directly, including null, with no copy or check.
     */
    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCompany_page_id() {
        return company_page_id;
    }

    public void setCompany_page_id(String company_page_id) {
        this.company_page_id = company_page_id;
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

    public String getReceive_applicants() {
        return receive_applicants;
    }

    public void setReceive_applicants(String receive_applicants) {
        this.receive_applicants = receive_applicants;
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

    public String getPayable_amount() {
        return payable_amount;
    }

    public void setPayable_amount(String payable_amount) {
        this.payable_amount = payable_amount;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getPage_logo() {
        return page_logo;
    }

    public void setPage_logo(String page_logo) {
        this.page_logo = page_logo;
    }

    public String getPage_created_date() {
        return page_created_date;
    }

    public void setPage_created_date(String page_created_date) {
        this.page_created_date = page_created_date;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_organiser_name() {
        return event_organiser_name;
    }

    public void setEvent_organiser_name(String event_organiser_name) {
        this.event_organiser_name = event_organiser_name;
    }

    public String getEvent_description() {
        return event_description;
    }

    public void setEvent_description(String event_description) {
        this.event_description = event_description;
    }

    public String getMax_guest_allowed() {
        return max_guest_allowed;
    }

    public void setMax_guest_allowed(String max_guest_allowed) {
        this.max_guest_allowed = max_guest_allowed;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public String getLocation_text() {
        return location_text;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public String getIs_waiting() {
        return is_waiting;
    }

    public void setIs_waiting(String is_waiting) {
        this.is_waiting = is_waiting;
    }

    public String getIs_attending() {
        return is_attending;
    }

    public void setIs_attending(String is_attending) {
        this.is_attending = is_attending;
    }

    public String getWaiting_count() {
        return waiting_count;
    }

    public void setWaiting_count(String waiting_count) {
        this.waiting_count = waiting_count;
    }
}
