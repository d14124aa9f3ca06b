/*
 * Holds one organisation record as five string fields, each starting empty so that unset values
 * read as "" instead of null. Every getter returns its field unchanged, and every setter replaces
 * it.
 */
package com.evrevio.Beans;

public class OrganisationModel {

    String description = "";
    String id = "";
    String name = "";
    /**
     * short_description and description are stored independently; setting one never derives or
     * trims the other.
     */
    String short_description = "";
    String title = "";

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
