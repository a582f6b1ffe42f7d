package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 打款记录的一页；wp 为下一页的游标，isEnd 为 true 时没有下一页
 */
public class BankPayRecListEntity implements Serializable {

    @Expose
    @SerializedName("list")
    List<BankPayRecordEntity> list;

    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    @Expose
    @SerializedName("wp")
    String wp;

    public List<BankPayRecordEntity> getList() {
        return list;
    }

    public void setList(List<BankPayRecordEntity> list) {
        this.list = list;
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
}
