/*
 * Gson-mapped notice block from the index response: an image string and a list of MessageItem
 * entries. Each entry pairs a message text with a link.
 */
package com.lorridor.module.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {
    /**
     * Stays null, not empty, when the list key is absent.
     */
    @SerializedName("list")
    public List<MessageItem> list;
    @SerializedName("image")
    public String image;

    public String getImage() {
        return image;
    }

    public List<MessageItem> getList() {
        return list;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setList(List<MessageItem> list) {
        this.list = list;
    }

    /**
     * One notice line holding the message text and its associated link.
     */
    public static class MessageItem {
        @SerializedName("message")
        public String message;
        @SerializedName("link")
        public String link;

        public String getLink() {
            return link;
        }

        public String getMessage() {
            return message;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
