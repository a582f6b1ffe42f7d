package com.lorridor.bean;

import com.ali.auth.third.core.model.User;

import java.io.Serializable;

/**
 * Outcome of a Taobao sign-in, reported to the server: whether it was authorised, the sign-in time
 * (seconds since the epoch), the signed-in user, or the failure message.
 */
public class TbAuthResult implements Serializable {
    private boolean isAuthed;
    private String loginTime;
    private User userInfo;
    private String message;

    public boolean isAuthed() {
        return isAuthed;
    }

    public void setIsAuthed(boolean isAuthed) {
        this.isAuthed = isAuthed;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
