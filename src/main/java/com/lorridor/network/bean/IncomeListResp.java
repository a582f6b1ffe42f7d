/*
 * Gson target holding two InComeBean rankings, one each from the keys dayRank and weekRank, plus
 * isEnd and wp, with nothing beyond accessors.
 */
package com.lorridor.network.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.bean.InComeBean;

import java.io.Serializable;
import java.util.List;

public class IncomeListResp implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The field and its accessors are spelled dayRamk while the key is dayRank, and the same holds
     * for weekRamk. Search by the annotation string when matching server keys.
     */
    @Expose
    @SerializedName("dayRank")
    List<InComeBean> dayRamk;


    public List<InComeBean> getDayRamk() {
        return dayRamk;
    }

    public void setDayRamk(List<InComeBean> dayRamk) {
        this.dayRamk = dayRamk;
    }

    @Expose
    @SerializedName("weekRank")
    List<InComeBean> weekRamk;

    public List<InComeBean> getWeekRamk() {
        return weekRamk;
    }

    public void setWeekRamk(List<InComeBean> weekRamk) {
        this.weekRamk = weekRamk;
    }

    /**
     * A missing key reads as false.
     */
    @Expose
    @SerializedName("isEnd")
    boolean isEnd;

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    @Expose
    @SerializedName("wp")
    String wp;

    public String getWp() {
        return wp;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
