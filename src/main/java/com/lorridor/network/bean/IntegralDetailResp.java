package com.lorridor.network.bean;

import java.io.Serializable;

public class IntegralDetailResp implements Serializable {
    private String title;
    private String type;
    private String scoreType;
    private String score;
    private String status;
    private String orderNum;
    private String created;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getScoreType() {
        return scoreType;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCreated() {
        return created;
    }

}
