/*
 * Holds an amount string, a list of TopCashListItemEntity and the wp and isEnd values, each filled
 * by Gson from its @SerializedName key. The same wp and isEnd pair of fields also appears on
 * AgentDetialEntity.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopCashEntity implements Serializable {

    @Expose
    @SerializedName(value = "amount")
    String amount;
    @Expose
    @SerializedName(value = "list")
    List<TopCashListItemEntity> list;
    @Expose
    @SerializedName(value = "wp")
    String wp;
    /**
     * Accessed as isEnd() and setEnd(boolean) rather than by the field name; a missing "isEnd" key
     * leaves it false.
     */
    @Expose
    @SerializedName(value = "isEnd")
    boolean isEnd;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<TopCashListItemEntity> getList() {
        return list;
    }

    public void setList(List<TopCashListItemEntity> list) {
        this.list = list;
    }
}
