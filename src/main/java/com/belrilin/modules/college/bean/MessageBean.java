/*
 * Models the notice block of the college index: an image string and a list of messages, each with
 * its own link, parsed by Gson from "image", "list", "message" and "link". Fields are
 * package-private, so classes in this package can read them without the getters.
 */
package com.belrilin.modules.college.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    @SerializedName("image")
    String image;
    @SerializedName("list")
    List<MessageItem> list;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<MessageItem> getList() {
        return list;
    }

    public void setList(List<MessageItem> list) {
        this.list = list;
    }

    public static class MessageItem implements Serializable {
        @SerializedName("message")
        String message;
        @SerializedName("link")
        String link;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
