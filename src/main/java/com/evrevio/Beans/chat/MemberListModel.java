/*
 * Holds one member entry: ids, a display name and image, who sent the request, an admin flag, a
 * checked flag and a user type. Unlike GroupsListModel, is_admin here is a boolean that starts
 * false, and checked is likewise false until set.
 */
package com.evrevio.Beans.chat;

public class MemberListModel {

    String id = "";
    String image = "";
    String name = "";
    String sent_by = "";
    boolean checked = false;
    /**
     * The getter is named isIs_admin after this field, so renaming the field in line with bean
     * naming would also rename that method.
     */
    boolean is_admin = false;
    /**
     * profile_image sits beside image, and user_name beside name. Each has its own setter and
     * neither is copied into the other, but only image and name can be read back outside this
     * package.
     */
    String profile_image = "";
    String request_id = "";
    String user_name = "";
    String user_type = "";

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

    public String getSent_by() {
        return sent_by;
    }

    public void setSent_by(String sent_by) {
        this.sent_by = sent_by;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_type() {
        return user_type;
    }
}
