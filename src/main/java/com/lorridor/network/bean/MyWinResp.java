package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.lorridor.bean.MyWInItemBean;
import java.io.Serializable;
import java.util.List;

public class MyWinResp implements Serializable {
    @Expose
    private List<MyWInItemBean> list;
    @Expose
    private String ruleUrl;
    @Expose
    private int ticketCount;
    @Expose
    private String wp;
    @Expose
    private boolean isEnd;

    public List<MyWInItemBean> getList() {
        return list;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public int getTicketCount() {
        return ticketCount;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

}
