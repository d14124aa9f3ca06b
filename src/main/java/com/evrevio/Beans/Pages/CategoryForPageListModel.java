/*
 * Holds a category's id and name, plus a display flag.
 */
package com.evrevio.Beans.Pages;

public class CategoryForPageListModel {

    String id = "";
    String name = "";
    /**
     * removeImageShow has a getter but no setter, so it stays false unless code in this package
     * assigns the field directly.
     */
    boolean removeImageShow = false;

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

    public boolean isRemoveImageShow() {
        return removeImageShow;
    }
}
