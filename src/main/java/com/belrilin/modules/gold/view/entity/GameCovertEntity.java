package com.belrilin.modules.gold.view.entity;

import com.google.gson.annotations.Expose;
import java.io.Serializable;

/**
 * The game link handed out for one game of the gold hub (API 689).
 */
public class GameCovertEntity implements Serializable {

    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
