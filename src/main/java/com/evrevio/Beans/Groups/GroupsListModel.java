/*
 * Holds one group entry as plain mutable string fields, each starting as an empty string, so a
 * getter returns "" rather than null until its setter runs. Every accessor reads or writes one
 * field directly, with no checks, conversion or shared state. Callers can therefore fill the
 * object field by field in any order.
 */
package com.evrevio.Beans.Groups;

public class GroupsListModel {

    String id = "";
    String image = "";
    /**
     * is_admin, is_owner and members_count are kept as text, so callers parse or compare them as
     * strings. Passing null to a setter replaces the "" default with null.
     */
    String is_admin = "";
    String is_owner = "";
    String link_id = "";
    String link_request_sent = "";
    String link_status = "";
    String members_count = "";
    String name = "";
    String user_id = "";
    /**
     * created has a setter but no getter, so outside this package it can be written but not read
     * back.
     */
    String created = "";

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

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_owner() {
        return is_owner;
    }

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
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

    public String getMembers_count() {
        return members_count;
    }

    public void setMembers_count(String members_count) {
        this.members_count = members_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
