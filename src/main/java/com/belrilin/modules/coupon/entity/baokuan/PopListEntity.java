/*
 * Gson-mapped holder whose userList field receives the JSON array under the key "list", each
 * element read as a PopItemEntity and exposed through plain accessors.
 */
package com.belrilin.modules.coupon.entity.baokuan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopListEntity {
    @Expose
    @SerializedName("list")
    List<PopItemEntity> userList;

    public List<PopItemEntity> getUserList() {
        return userList;
    }

    public void setUserList(List<PopItemEntity> userList) {
        this.userList = userList;
    }
}
