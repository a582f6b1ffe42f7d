/*
 * Gson-mapped, serializable holder for a JSON object with an image string and a list of messages,
 * each carrying a link, a message and a title. The fields are public and also exposed through
 * plain getters and setters, so both paths read and write the same value.
 */
package com.belrilin.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    /**
     * The SerializedName keys fix the JSON names, so renaming a Java field does not change which
     * JSON key it reads.
     */
    @SerializedName("image")
    public String image;
    /**
     * Stays null when the JSON has no "list" key, because nothing here initialises it to an empty
     * list.
     */
    @SerializedName("list")
    public List<Message> list;

    public String getImage() {
        return image;
    }

    public List<Message> getList() {
        return list;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    /**
     * Declared static so Gson can build instances without an enclosing MessageBean.
     */
    public static class Message {

        @SerializedName("link")
        public String link;
        @SerializedName("message")
        public String message;
        @SerializedName("title")
        public String title;

        public String getLink() {
            return link;
        }

        public String getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
