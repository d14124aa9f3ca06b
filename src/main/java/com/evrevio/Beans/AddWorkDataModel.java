/*
 * Holds one work entry as plain strings, with a selected flag and two temp date fields. Every
 * String starts as "" rather than null, so a getter returns "" until a setter stores something
 * else. Setters keep whatever they are given, null included.
 */
package com.evrevio.Beans;

public class AddWorkDataModel {

    /**
     * Fields are package-private, so classes in com.evrevio.Beans can read or write them without
     * the accessors.
     */
    String company_name = "";
    String country_id = "";
    String country_name = "";
    /**
     * Kept as the text the caller sets; nothing here turns it into a boolean.
     */
    String current_working = "";
    /**
     * Dates are strings, and nothing here parses them, checks their format or compares end_date
     * with start_date.
     */
    String end_date = "";
    String id = "";
    String key_name = "";
    String skill_id = "";
    String skill_name = "";
    String start_date = "";
    String title = "";
    /**
     * Starts false for every new instance. From outside the package, setSelected is the only way
     * to change it.
     */
    boolean selected = false;
    /**
     * tempEndDate and tempStartDate are separate from end_date and start_date, so setting one pair
     * leaves the other pair as it was.
     */
    String tempEndDate = "";
    String tempStartDate = "";

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getCurrent_working() {
        return current_working;
    }

    public void setCurrent_working(String current_working) {
        this.current_working = current_working;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey_name() {
        return key_name;
    }

    public void setKey_name(String key_name) {
        this.key_name = key_name;
    }

    public String getSkill_id() {
        return skill_id;
    }

    public void setSkill_id(String skill_id) {
        this.skill_id = skill_id;
    }

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTempEndDate(String tempEndDate) {
        this.tempEndDate = tempEndDate;
    }

    public void setTempStartDate(String tempStartDate) {
        this.tempStartDate = tempStartDate;
    }
}
