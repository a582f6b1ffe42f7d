package com.belrilin.entity.event;

/**
 * 切换到自营tab时，通知自营首页选中cid对应的分类
 */
public class EventSendZyCid {
    private String cid;

    public EventSendZyCid(String cid) {
        this.cid = cid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
