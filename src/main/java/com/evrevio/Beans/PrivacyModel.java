/*
 * Holds a single page title string, empty until setPage_title replaces it.
 */
package com.evrevio.Beans;

public class PrivacyModel {

    String page_title = "";

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }
}
