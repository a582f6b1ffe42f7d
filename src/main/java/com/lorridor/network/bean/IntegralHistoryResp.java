package com.lorridor.network.bean;

import java.io.Serializable;

public class IntegralHistoryResp implements Serializable {
    private String name;
    private String alipayName;
    private String score;
    private String status;
    private String remark;
    private String created;

    public String getName() {
        return name;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public String getScore() {
        return score;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated() {
        return created;
    }

}
