/*
 * Holds one group post: counts, ids, text and a like status as strings that start as "", plus a
 * list of PostMediaModel items. Accessors store and return values unchanged. shared_content,
 * shared_post_description and shares_count have getters only, so from outside com.evrevio.Beans
 * they read "" unless the package sets the fields directly. reported has a setter only.
 */
package com.evrevio.Beans.Groups;

import com.evrevio.Beans.PostMediaModel;
import java.util.ArrayList;

public class GroupPostListModel {

    /**
     * Has no initializer, so it stays null until setAllItemsInSection is called, and callers must
     * check for null before iterating.
     */
    ArrayList<PostMediaModel> allItemsInSection;
    /**
     * Counts are text, so incrementing one means parsing it, changing the number and setting the
     * new string.
     */
    String comments_count = "";
    String created = "";
    String group_id = "";
    String image = "";
    /**
     * like_status is text and is not tied to likes_count, so changing one leaves the other as it
     * was.
     */
    String like_status = "";
    String likes_count = "";
    String name = "";
    String post_description = "";
    String post_id = "";
    /**
     * shared_content and shared_post_description are independent of post_description and are never
     * copied from it.
     */
    String shared_content = "";
    String shared_post_description = "";
    String shares_count = "";
    String user_id = "";
    String reported = "";

    public ArrayList<PostMediaModel> getAllItemsInSection() {
        return allItemsInSection;
    }

    public void setAllItemsInSection(ArrayList<PostMediaModel> allItemsInSection) {
        // Keeps the caller's list itself, so later changes to that list show through
        // getAllItemsInSection.
        this.allItemsInSection = allItemsInSection;
    }

    public String getComments_count() {
        return comments_count;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLike_status() {
        return like_status;
    }

    public void setLike_status(String like_status) {
        this.like_status = like_status;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPost_description() {
        return post_description;
    }

    public void setPost_description(String post_description) {
        this.post_description = post_description;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getShared_content() {
        return shared_content;
    }

    public String getShared_post_description() {
        return shared_post_description;
    }

    public String getShares_count() {
        return shares_count;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setReported(String reported) {
        this.reported = reported;
    }
}
