/*
 * A catch-all record of strings plus one int, filled through setters and read through getters.
 * String fields start as "", and users_points starts at 0 because it is an int field. coupon,
 * reward_link, wing_points and wing_type have setters but no getters, so code outside
 * com.evrevio.Beans cannot read their values back.
 */
package com.evrevio.Beans;

public class CommonDataModel {

    String description = "";
    String email = "";
    String fullname = "";
    String image = "";
    /**
     * Kept as text; any number parsing is left to the caller.
     */
    String offer_amount = "";
    /**
     * points is text while users_points is an int, and the class neither converts between them nor
     * keeps them in step.
     */
    String points = "";
    String profile_pic = "";
    String title = "";
    String user_id = "";
    String username = "";
    /**
     * Has no initializer, so it reads 0 until setUsers_points is called.
     */
    int users_points;
    String coupon = "";
    String reward_link = "";
    String wing_points = "";
    String wing_type = "";

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(String offer_amount) {
        this.offer_amount = offer_amount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getUsers_points() {
        return users_points;
    }

    public void setUsers_points(int users_points) {
        this.users_points = users_points;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setReward_link(String reward_link) {
        this.reward_link = reward_link;
    }

    public void setWing_points(String wing_points) {
        this.wing_points = wing_points;
    }

    public void setWing_type(String wing_type) {
        this.wing_type = wing_type;
    }
}
