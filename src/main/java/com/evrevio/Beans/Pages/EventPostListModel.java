/*
 * Holds one event post as a mutable bean of eighteen String fields that start empty, plus a list
 * of CountryCodeModel location entries that starts as a new empty ArrayList. Each accessor reads
 * or writes one field with no parsing or validation, so dates, times, counts and flags stay
 * exactly as set. Because the class is Serializable, serializing an instance also serializes every
 * element of locationList, which works only if CountryCodeModel is itself serializable; otherwise
 * NotSerializableException is thrown.
 */
package com.evrevio.Beans.Pages;

import com.evrevio.Beans.CountryCodeModel;

import java.io.Serializable;
import java.util.ArrayList;

public class EventPostListModel implements Serializable
{
    String id="";
    String company_page_id="";
    String user_id="";
    String event_name="";
    String event_organiser_name="";
    /**
     * guest_attending, member_attending and waiting_count are counts stored as text. Numeric use
     * needs parsing, and the empty default makes Integer.parseInt throw NumberFormatException.
     */
    String guest_attending="";
    String from_date="";
    String to_date="";
    String is_attendent="";
    String member_attending="";
    String from_time="";
    String to_time="";
    /**
     * location_type, location_text, location_id and locationList are independent, so setting one
     * neither fills nor clears the others.
     */
    String location_type="";
    String location_text="";
    String location_id="";
    String event_description="";
    String waiting_count="";
    /**
     * close_job is a string flag; no method here reads it or changes other fields based on it.
     */
    String close_job="";
    /**
     * Starts non-null, so getLocationList can be iterated or appended to before any setter runs.
     */
    ArrayList<CountryCodeModel> locationList=new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getGuest_attending() {
        return guest_attending;
    }

    public void setGuest_attending(String guest_attending) {
        this.guest_attending = guest_attending;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public String getIs_attendent() {
        return is_attendent;
    }

    public void setIs_attendent(String is_attendent) {
        this.is_attendent = is_attendent;
    }

    public String getMember_attending() {
        return member_attending;
    }

    public void setMember_attending(String member_attending) {
        this.member_attending = member_attending;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getTo_time() {
        return to_time;
    }

    public void setTo_time(String to_time) {
        this.to_time = to_time;
    }

    public String getLocation_type() {
        return location_type;
    }

    public void setLocation_type(String location_type) {
        this.location_type = location_type;
    }

    public String getLocation_text() {
        return location_text;
    }

    public void setLocation_text(String location_text) {
        this.location_text = location_text;
    }

    public String getLocation_id() {
        return location_id;
    }

    public void setLocation_id(String location_id) {
        this.location_id = location_id;
    }

    public String getEvent_description() {
        return event_description;
    }

    public void setEvent_description(String event_description) {
        this.event_description = event_description;
    }

    public String getWaiting_count() {
        return waiting_count;
    }

    public void setWaiting_count(String waiting_count) {
        this.waiting_count = waiting_count;
    }

    public String getClose_job() {
        return close_job;
    }

    public void setClose_job(String close_job) {
        this.close_job = close_job;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * model's contents.
     */
    public ArrayList<CountryCodeModel> getLocationList() {
        return locationList;
    }

    /**
     * Replaces the reference outright. Passing null makes later getLocationList calls return null,
     * and the caller's list stays shared with this model.
     */
    public void setLocationList(ArrayList<CountryCodeModel> locationList) {
        this.locationList = locationList;
    }
}
