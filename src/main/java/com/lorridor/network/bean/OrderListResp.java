package com.lorridor.network.bean;

import com.lorridor.bean.OrderItemInfo;
import java.io.Serializable;
import java.util.List;

public class OrderListResp implements Serializable {
    private List<OrderItemInfo> orderItemInfos;
    private String wp;
    private boolean isEnd;

    public List<OrderItemInfo> getOrderItemInfos() {
        return orderItemInfos;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

}
