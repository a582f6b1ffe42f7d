package com.belrilin.modules.gold.view.entity;

/**
 * The game link handed out for one game of the gold hub (API 689).
 */
public class GameCovertEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
