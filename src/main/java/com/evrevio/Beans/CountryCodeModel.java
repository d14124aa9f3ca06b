/*
 * Holds one country entry (code, id, names, image) as strings that start as "". It also has a
 * selected flag that starts false and changes only through setSelected or the package-private
 * field.
 */
package com.evrevio.Beans;

public class CountryCodeModel {

    String code = "";
    String country_id = "";
    /**
     * country_name and name are separate fields, so setting one leaves the other as it was.
     */
    String country_name = "";
    String image = "";
    String name = "";
    /**
     * Each instance has its own flag, and nothing here clears the flag on other entries when one
     * is set.
     */
    boolean selected = false;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
