/*
 * Holds one skill name with two display flags, removeImageShow and selected. Both start false and
 * are set independently of each other and of the name.
 */
package com.evrevio.Beans;

public class SkillsDevelopedListModel {

    String name = "";
    boolean removeImageShow = false;
    boolean selected = false;
    /**
     * id has a setter but no getter, so outside this package it can be written but not read back.
     */
    String id = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isRemoveImageShow() {
        return removeImageShow;
    }

    public void setRemoveImageShow(boolean removeImageShow) {
        this.removeImageShow = removeImageShow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setId(String id) {
        this.id = id;
    }
}
