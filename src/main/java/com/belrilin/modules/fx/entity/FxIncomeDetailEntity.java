/*
 * Holds an income summary parsed by Gson: a total string, two ItemIncomeBean parts under keys
 * "taobao" and "ziying", a status code, a time, a cash tip text and an isExist flag. Every field
 * carries @Expose, so each is still read and written when Gson is set to skip fields without that
 * annotation.
 */
package com.belrilin.modules.fx.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.ItemIncomeBean;

import java.io.Serializable;

public class FxIncomeDetailEntity implements Serializable {

    @Expose
    @SerializedName(value = "totalIncome")
    String totalIncome;

    @Expose
    @SerializedName(value = "taobao")
    ItemIncomeBean taobao;

    @Expose
    @SerializedName(value = "ziying")
    ItemIncomeBean ziying;

    /**
     * Primitive int, so an absent "status" key leaves it 0 rather than null; the same holds for
     * isExist, so a sent 0 cannot be told apart from a missing value.
     */
    @Expose
    @SerializedName(value = "status")
    int status;

    @Expose
    @SerializedName(value = "time")
    String time;

    @Expose
    @SerializedName(value = "cashTip")
    String cashTip;

    @Expose
    @SerializedName(value = "isExist")
    int isExist;

    public int getIsExist() {
        return isExist;
    }

    public void setIsExist(int isExist) {
        this.isExist = isExist;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public ItemIncomeBean getTaobao() {
        return taobao;
    }

    public void setTaobao(ItemIncomeBean taobao) {
        this.taobao = taobao;
    }

    public ItemIncomeBean getZiying() {
        return ziying;
    }

    public void setZiying(ItemIncomeBean ziying) {
        this.ziying = ziying;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCashTip() {
        return cashTip;
    }

    public void setCashTip(String cashTip) {
        this.cashTip = cashTip;
    }
}
