/*
 * Holds one connection entry as a plain mutable bean of ten String fields, each starting as an
 * empty string and read or replaced through its own getter and setter pair. No method checks or
 * converts a value, so whatever a setter receives, null included, is what the matching getter
 * later returns. The class implements Serializable without declaring a serialVersionUID, so the
 * runtime derives one from the class shape, and a changed field list makes earlier serialized
 * copies unreadable.
 */
package com.evrevio.Beans.Connections;

import java.io.Serializable;

public class AllConnectionsModel implements Serializable
{
    /**
     * Fields have package-private access, so code in the same package can read or write them
     * directly without going through the setters.
     */
    String id="";
    String image="";
    String name="";
    String skill="";
    String other_user_id="";
    String link_type="";
    String link_type_name="";
    String occupation="";
    String link_type_accept="";
    String is_default="";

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

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public String getLink_type_name() {
        return link_type_name;
    }

    public void setLink_type_name(String link_type_name) {
        this.link_type_name = link_type_name;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getLink_type_accept() {
        return link_type_accept;
    }

    public void setLink_type_accept(String link_type_accept) {
        this.link_type_accept = link_type_accept;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

}
