package com.lorridor.network.bean.cloud;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.cloud.WXRobotBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's robots (or the robot just bought), in the cloud envelope like
 * WXGroupListResp: "TotalCount" counts all robots, "data" holds this page.
 */
public class WXRobotResp extends BaseRespBean implements Serializable {

    @Expose
    @SerializedName("TotalCount")
    int totalCount;

    @Expose
    @SerializedName("data")
    List<WXRobotBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<WXRobotBean> getList() {
        return list;
    }

    public void setList(List<WXRobotBean> list) {
        this.list = list;
    }
}
