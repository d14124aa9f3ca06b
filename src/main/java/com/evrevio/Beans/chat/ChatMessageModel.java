/*
 * Holds one chat message: its text, type, attached file name and thumbnail, sender and receiver
 * details, and several forms of its time. The raw values created_at, send_date and send_time sit
 * beside displayDate and the dateShow flag. This class never derives one of these from another, so
 * whatever fills them must keep them consistent. String fields start as "", and dateShow starts as
 * false.
 */
package com.evrevio.Beans.chat;

public class ChatMessageModel {

    String created_at = "";
    /**
     * displayDate and dateShow are set separately, so a false dateShow does not clear displayDate.
     */
    String displayDate = "";
    String message = "";
    String original_file_name = "";
    String send_date = "";
    String send_time = "";
    String sender_id = "";
    String sender_name = "";
    String thumbnail = "";
    /**
     * type is free text; no set of allowed values is checked when it is stored.
     */
    String type = "";
    boolean dateShow = false;
    /**
     * fileFormate, message_id, receiver_id, receiver_name and sender_image each have a setter and
     * no getter, so outside this package they can be written but not read back.
     */
    String fileFormate = "";
    String message_id = "";
    String receiver_id = "";
    String receiver_name = "";
    String sender_image = "";

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOriginal_file_name() {
        return original_file_name;
    }

    public void setOriginal_file_name(String original_file_name) {
        this.original_file_name = original_file_name;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isDateShow() {
        return dateShow;
    }

    public void setDateShow(boolean dateShow) {
        this.dateShow = dateShow;
    }

    public void setFileFormate(String fileFormate) {
        this.fileFormate = fileFormate;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setSender_image(String sender_image) {
        this.sender_image = sender_image;
    }
}
