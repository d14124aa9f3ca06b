/*
 * Holds one suggestion row as strings, each starting as "" and returned unchanged by its getter.
 */
package com.evrevio.Beans.Connections;

public class SuggestionListModel {

    /**
     * A string, not a number; any parsing or comparison is up to the caller.
     */
    String credibility_score = "";
    /**
     * Has a getter but no setter, so from outside com.evrevio.Beans it reads "" unless code in the
     * package sets the field directly.
     */
    String designation = "";
    String id = "";
    String image = "";
    String name = "";
    String occupation_details = "";
    /**
     * other_user_id is separate from id, and nothing here links them.
     */
    String other_user_id = "";

    public String getCredibility_score() {
        return credibility_score;
    }

    public void setCredibility_score(String credibility_score) {
        this.credibility_score = credibility_score;
    }

    public String getDesignation() {
        return designation;
    }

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

    public String getOccupation_details() {
        return occupation_details;
    }

    public void setOccupation_details(String occupation_details) {
        this.occupation_details = occupation_details;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }
}
