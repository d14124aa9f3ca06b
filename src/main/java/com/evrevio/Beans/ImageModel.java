/*
 * Holds the description of one stored file: its name, size text, paths, type and thumbnail as
 * strings, plus a size figure as a double. The string fields start empty, so unset values read
 * back as "" rather than null. The setters assign whatever they are given, without validation.
 */
package com.evrevio.Beans;

public class ImageModel {

    String document_name = "";
    String document_size = "";
    String full_video_url = "";
    String path = "";
    String server_path = "";
    String type = "";
    String video_thumbnail = "";
    /**
     * id has a setter but no getter, so outside this package it can be written but not read back.
     */
    String id = "";
    /**
     * lengthInMB is a primitive double, so it reads 0.0 until setLengthInMB is called. It is
     * separate from document_size, and nothing here keeps the two in step.
     */
    double lengthInMB;

    public String getDocument_name() {
        return document_name;
    }

    public void setDocument_name(String document_name) {
        this.document_name = document_name;
    }

    public String getDocument_size() {
        return document_size;
    }

    public void setDocument_size(String document_size) {
        this.document_size = document_size;
    }

    public String getFull_video_url() {
        return full_video_url;
    }

    public void setFull_video_url(String full_video_url) {
        this.full_video_url = full_video_url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getServer_path() {
        return server_path;
    }

    public void setServer_path(String server_path) {
        this.server_path = server_path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVideo_thumbnail() {
        return video_thumbnail;
    }

    public void setVideo_thumbnail(String video_thumbnail) {
        this.video_thumbnail = video_thumbnail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLengthInMB(double lengthInMB) {
        this.lengthInMB = lengthInMB;
    }
}
