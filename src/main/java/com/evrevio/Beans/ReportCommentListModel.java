/*
 * Holds one selectable entry, an id and a title, with two independent flags, checked and selected,
 * both false at start. Setting one flag never changes the other, so callers that need them in step
 * must keep them in step themselves.
 */
package com.evrevio.Beans;

public class ReportCommentListModel {

    String id = "";
    String title = "";
    boolean checked = false;
    boolean selected = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
