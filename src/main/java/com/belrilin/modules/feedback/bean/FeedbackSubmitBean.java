package com.belrilin.modules.feedback.bean;

import java.util.List;

/**
 * The feedback form as submitted: the chosen type id, the text and the uploaded image keys.
 */
public class FeedbackSubmitBean {
    private String type;
    private String title;
    private List<String> image;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }
}
