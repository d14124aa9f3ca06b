/*
 * Holds one sub-entry with an id, a parent page id, a title, an order value and a link, all
 * Strings that start empty and are read or replaced through plain getters and setters.
 */
package com.evrevio.Beans;

import java.io.Serializable;

public class PrivacySubModel implements Serializable
{
    String sub_id="";
    String sub_page_id="";
    String sub_page_title="";
    /**
     * sub_order is text, so if it is compared as a string, "10" sorts before "2".
     */
    String sub_order="";
    String sub_link="";

    public String getSub_id() {
        return sub_id;
    }

    public void setSub_id(String sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_page_id() {
        return sub_page_id;
    }

    public void setSub_page_id(String sub_page_id) {
        this.sub_page_id = sub_page_id;
    }

    public String getSub_page_title() {
        return sub_page_title;
    }

    public void setSub_page_title(String sub_page_title) {
        this.sub_page_title = sub_page_title;
    }

    public String getSub_order() {
        return sub_order;
    }

    public void setSub_order(String sub_order) {
        this.sub_order = sub_order;
    }

    public String getSub_link() {
        return sub_link;
    }

    public void setSub_link(String sub_link) {
        this.sub_link = sub_link;
    }
}
