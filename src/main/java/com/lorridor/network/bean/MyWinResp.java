package com.lorridor.network.bean;

import com.lorridor.bean.MyWInItemBean;
import java.io.Serializable;
import java.util.List;

public class MyWinResp implements Serializable {
    private List<MyWInItemBean> list;
    private String ruleUrl;
    private int ticketCount;
    private String wp;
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
