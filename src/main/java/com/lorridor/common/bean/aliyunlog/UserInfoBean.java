/*
 * Snapshot of a user's identifiers and flags: id, phone, pid, rid, special pid, sign, an OAuth
 * flag and an int user_isLorridorUser. Gson writes it under the keys in @SerializedName, and it
 * can also go through Java serialization. With default Gson settings, each String field is omitted
 * while null, so an untouched instance writes only its two primitive fields.
 */
package com.lorridor.common.bean.aliyunlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @SerializedName("user_id")
    @Expose
    private String user_id;
    /**
     * false until set, and a missing key also reads back as false.
     */
    @SerializedName("user_isOauth")
    @Expose
    private boolean user_isOauth;
    /**
     * An int rather than a boolean, so the JSON value is a number. It reads 0 when unset or when
     * the key is missing from the input.
     */
    @SerializedName("user_isLorridorUser")
    @Expose
    private int user_isLorridorUser;
    @SerializedName("user_phone")
    @Expose
    private String user_phone;
    @SerializedName("pid")
    @Expose
    private String pid;
    @SerializedName("user_rid")
    @Expose
    private String user_rid;
    @SerializedName("user_specialPid")
    @Expose
    private String user_specialPid;
    @SerializedName("user_sign")
    @Expose
    private String user_sign;

    public String getUser_sign() {
        return user_sign;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public int getUser_isLorridorUser() {
        return user_isLorridorUser;
    }

    public void setUser_isLorridorUser(int user_isLorridorUser) {
        this.user_isLorridorUser = user_isLorridorUser;
    }

    public String getUser_rid() {
        return user_rid;
    }

    public void setUser_rid(String user_rid) {
        this.user_rid = user_rid;
    }

    public String getUser_specialPid() {
        return user_specialPid;
    }

    public void setUser_specialPid(String user_specialPid) {
        this.user_specialPid = user_specialPid;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isUser_isOauth() {
        return user_isOauth;
    }

    public void setUser_isOauth(boolean user_isOauth) {
        this.user_isOauth = user_isOauth;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
}
