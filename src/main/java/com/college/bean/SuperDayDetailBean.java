/*
 * Data holder pairing one SuperDayDetailHead with a list of YouxuanBean entries, plus the wp
 * string and isEnd flag. Fields are public and setters store references unchanged.
 */
package com.college.bean;

import com.lorridor.network.bean.YouxuanBean;

import java.util.List;

public class SuperDayDetailBean {
    public SuperDayDetailHead item;
    public List<YouxuanBean> list;
    public String wp;
    public boolean isEnd;

    public SuperDayDetailHead getItem() {
        return item;
    }

    public List<YouxuanBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    /**
     * Sets the isEnd field; the pair isEnd()/setEnd names a JavaBeans property end.
     */
    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setItem(SuperDayDetailHead item) {
        this.item = item;
    }

    public void setList(List<YouxuanBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
