/*
 * Holds one conversation row: its ids, the other participant's id, a display name and image, an
 * unread count, the latest date and message, a chat type, a second type field and a pageChat flag.
 * All strings start empty and pageChat starts false. Nothing here links pageChat to chat_type or
 * type.
 */
package com.evrevio.Beans.chat;

public class ChatOneToOneListModel {

    String chat_type = "";
    String id = "";
    String image = "";
    String name = "";
    String other_user_id = "";
    String record_id = "";
    /**
     * The unread count is stored as text with "" as the unset value, so numeric checks must parse
     * it with that case in mind.
     */
    String un_read_message = "";
    String date = "";
    String message = "";
    /**
     * pageChat has a setter but no getter, so outside this package it can be written but not read
     * back.
     */
    boolean pageChat = false;
    String type = "";

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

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

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getUn_read_message() {
        return un_read_message;
    }

    public void setUn_read_message(String un_read_message) {
        this.un_read_message = un_read_message;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageChat(boolean pageChat) {
        this.pageChat = pageChat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
