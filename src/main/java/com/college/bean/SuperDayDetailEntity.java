/*
 * Data holder for a list of SuperDayDetailItemBean entries with the wp string and isEnd flag,
 * whose accessor pair isEnd()/setEnd(boolean) forms a JavaBeans property named end.
 */
package com.college.bean;

import java.util.List;

public class SuperDayDetailEntity {

    public List<SuperDayDetailItemBean> list;
    public String wp;

    public boolean isEnd;

    public List<SuperDayDetailItemBean> getList() {
        return list;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<SuperDayDetailItemBean> list) {
        this.list = list;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
