package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Barrage lines shown one after another in the flipper; stayTime is the flip interval in ms.
 */
public class BarrageEntity implements Serializable {

    @Expose
    @SerializedName("stayTime")
    private int stayTime;
    @Expose
    @SerializedName("list")
    private List<String> list;

    public int getStayTime() {
        return stayTime;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
