/*
 * Holds two integer counts that Gson reads from the keys "hot" and "pre". Each stays 0 when its
 * key is absent, so a zero count and a missing count look the same to callers.
 */
package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class TotalCountBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Expose
    @SerializedName("hot")
    int hot;
    @Expose
    @SerializedName("pre")
    int pre;

    public int getHot() {
        return hot;
    }

    public void setHot(int hot) {
        this.hot = hot;
    }

    public int getPre() {
        return pre;
    }

    public void setPre(int pre) {
        this.pre = pre;
    }


}
