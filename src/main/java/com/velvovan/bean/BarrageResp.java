package com.velvovan.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorridor.bean.UserList;

import java.io.Serializable;
import java.util.List;

/*
 * Des: 弹幕
 */
public class BarrageResp implements Serializable {
    @Expose
    @SerializedName("userList")
    List<UserList> userList;

    public List<UserList> getUserList() {
        return userList;
    }
}
