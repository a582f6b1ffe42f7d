/*
 * Holds a team listing response: the "agents" array as TeamGroupBean objects, several counts, the
 * "isEnd" flag, the "wp" string, a total, a referrer and a notice. Gson fills each field from the
 * JSON key named in its annotation. Field names differ from the keys in places, and only the
 * annotation strings tie them to the response.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.TeamGroupBean;

import java.io.Serializable;
import java.util.List;

public class TeamGroupResp implements Serializable {

    /**
     * Read from the "agents" key, not from "list".
     */
    @Expose
    @SerializedName("agents")
    List<TeamGroupBean> list;

    @Expose
    @SerializedName("agentSum")
    int agentSum;

    /**
     * Read from the "headsSum" key, while the accessors keep the field name tuanSum.
     */
    @Expose
    @SerializedName("headsSum")
    int tuanSum;

    @Expose
    @SerializedName("customerSum")
    int customerSum;

    @Expose
    @SerializedName("refSum")
    int refSum;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    /**
     * Like the other int fields, stays 0 when the key is absent, which reads the same as a real
     * zero.
     */
    @Expose
    @SerializedName("total")
    int total;

    @Expose
    @SerializedName("myReferrer")
    String myReferrer;

    /**
     * Null when the response carries no "notice" key.
     */
    @Expose
    @SerializedName("notice")
    String notice;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getMyReferrer() {
        return myReferrer;
    }

    public void setMyReferrer(String myReferrer) {
        this.myReferrer = myReferrer;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public List<TeamGroupBean> getList() {
        return list;
    }

    public void setList(List<TeamGroupBean> list) {
        this.list = list;
    }

    public int getAgentSum() {
        return agentSum;
    }

    public void setAgentSum(int agentSum) {
        this.agentSum = agentSum;
    }

    public int getTuanSum() {
        return tuanSum;
    }

    public void setTuanSum(int tuanSum) {
        this.tuanSum = tuanSum;
    }

    public int getRefSum() {
        return refSum;
    }

    public void setRefSum(int refSum) {
        this.refSum = refSum;
    }

    public int getCustomerSum() {
        return customerSum;
    }

    public void setCustomerSum(int customerSum) {
        this.customerSum = customerSum;
    }
}
