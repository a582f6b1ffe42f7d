package com.belrilin.modules.app.entity.nrw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One page of account entries; wp is the cursor of the next page.
 */
public class AccountEntryEntity implements Serializable {

    @Expose
    @SerializedName("isEnd")
    private boolean isEnd;
    @Expose
    @SerializedName("wp")
    private String wp;
    @Expose
    @SerializedName("list")
    private List<AccountEntryItemEntity> list;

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

    public List<AccountEntryItemEntity> getList() {
        return list;
    }

    public void setList(List<AccountEntryItemEntity> list) {
        this.list = list;
    }
}
