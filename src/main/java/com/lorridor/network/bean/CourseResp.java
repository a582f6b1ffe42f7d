package com.lorridor.network.bean;

import com.lorridor.bean.CourseBean;
import java.io.Serializable;
import java.util.List;

public class CourseResp implements Serializable {
    private List<CourseBean> list;
    private long updated;
    private String wp;
    private boolean isEnd;

    public List<CourseBean> getList() {
        return list;
    }

    public long getUpdated() {
        return updated;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

}
