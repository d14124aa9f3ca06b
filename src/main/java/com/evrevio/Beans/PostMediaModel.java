/*
 * Holds one media item attached to a post: its file and media type, media location, name, size,
 * thumbnail, a value and a key, plus the ids of the post, group, image and user it relates to.
 * Every field is a string starting empty, so an item with nothing set reads as "" throughout. Only
 * the descriptive fields have getters.
 */
package com.evrevio.Beans;

public class PostMediaModel {

    /**
     * file_type and media_type are separate fields, and the class never reconciles them.
     */
    String file_type = "";
    String media = "";
    String media_name = "";
    /**
     * media_size is text, so any numeric use needs parsing by the caller, with "" as the unset
     * value.
     */
    String media_size = "";
    String media_thumb = "";
    String media_type = "";
    String value = "";
    /**
     * group_id, image_id, key, post_id and user_id have setters only, so outside this package they
     * can be written but not read back.
     */
    String group_id = "";
    String image_id = "";
    String key = "";
    String post_id = "";
    String user_id = "";

    public String getFile_type() {
        return file_type;
    }

    public void setFile_type(String file_type) {
        this.file_type = file_type;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia_name() {
        return media_name;
    }

    public void setMedia_name(String media_name) {
        this.media_name = media_name;
    }

    public String getMedia_size() {
        return media_size;
    }

    public void setMedia_size(String media_size) {
        this.media_size = media_size;
    }

    public String getMedia_thumb() {
        return media_thumb;
    }

    public void setMedia_thumb(String media_thumb) {
        this.media_thumb = media_thumb;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
