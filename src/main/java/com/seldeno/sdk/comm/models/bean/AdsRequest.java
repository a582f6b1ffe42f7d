/*
 * Request body that bundles App, User and Device objects with an sdk_ver string. Its setters
 * return this, so a whole request can be built in one chain.
 */
package com.seldeno.sdk.comm.models.bean;

public class AdsRequest {
    public App app;
    public User user;
    public Device device;

    public String sdk_ver;

    public AdsRequest setSdk_ver (String sdk_ver) {
        this.sdk_ver = sdk_ver;
        return this;
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public AdsRequest () {

    }

    public App getApp() {
        return app;
    }

    public Device getDevice() {
        return device;
    }

    public String getSdk_ver() {
        return sdk_ver;
    }

    public User getUser() {
        return user;
    }



    public AdsRequest setApp(App app) {
        this.app = app;
        return this;
    }

    public AdsRequest setDevice(Device device) {
        this.device = device;
        return this;
    }

    public AdsRequest setUser(User user) {
        this.user = user;
        return this;
    }


}
