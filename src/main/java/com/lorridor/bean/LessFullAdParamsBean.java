/*
 * Bundles the values for one ad request: two string identifiers, three int type codes, and a prize
 * list with its title. It has no Gson annotations, so it is filled through its setters or public
 * fields. As a Serializable it can be serialized whole if the list it holds is serializable.
 */
package com.lorridor.bean;

import java.io.Serializable;
import java.util.List;

public class LessFullAdParamsBean implements Serializable {

    public String requestId;
    public String pid;
    public int type;
    public int activityType;
    public int adType;
    /**
     * The setter stores the list it is given, not a copy, so later changes to that list show
     * through this bean.
     */
    public List<String> prizeList;
    public String prizeTitle;

    public int getActivityType() {
        return activityType;
    }

    public int getAdType() {
        return adType;
    }

    public String getPid() {
        return pid;
    }

    public List<String> getPrizeList() {
        return prizeList;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPrizeList(List<String> prizeList) {
        this.prizeList = prizeList;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
