/*
 * Gson-mapped page of team members: agents holds the items, and notice, wp and isEnd come from the
 * same response.
 */
package com.belrilin.modules.fx.v2.bean.entity;

import com.google.gson.annotations.SerializedName;
import com.belrilin.modules.fx.v2.bean.TeamListItemBean;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class TeamListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled from the JSON key overviewInfo, not from a key named notice.
     */
    @SerializedName("overviewInfo")
    String notice;

    @SerializedName("agents")
    List<TeamListItemBean> agents;

    @SerializedName("wp")
    String wp;

    /**
     * Exposed as isEnd() and setEnd(boolean). A response without this key leaves it false.
     */
    @SerializedName("isEnd")
    boolean isEnd;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<TeamListItemBean> getAgents() {
        return agents;
    }

    public void setAgents(List<TeamListItemBean> agents) {
        this.agents = agents;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
