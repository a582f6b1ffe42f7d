/*
 * Describes the requesting app and ad slot: an ad type and slot id as strings, the app name,
 * package and version, and the slot width and height as ints. Each setter returns this, so values
 * can be set in one chain, for example new App().setAds_width(320).setAds_height(50).
 */
package com.seldeno.sdk.comm.models.bean;

public class App {
    public String adtype;
    public String ads_id;
    public String app_name;
    public String app_pkgname;
    public String app_ver;
    /**
     * Width and height are ints that stay 0 until set, while ADSConfigBean keeps its sizes as
     * strings.
     */
    public int ads_height;
    public int ads_width;

    public int getAds_height() {
        return ads_height;
    }

    public String getAds_id() {
        return ads_id;
    }

    public int getAds_width() {
        return ads_width;
    }

    public String getAdtype() {
        return adtype;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_pkgname() {
        return app_pkgname;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public App setAds_height(int ads_height) {
        this.ads_height = ads_height;
        return this;
    }

    public App setAds_id(String ads_id) {
        this.ads_id = ads_id;
        return this;
    }

    public App setAds_width(int ads_width) {
        this.ads_width = ads_width;
        return this;
    }

    public App setAdtype(String adtype) {
        this.adtype = adtype;
        return this;
    }

    public App setApp_name(String app_name) {
        this.app_name = app_name;
        return this;
    }

    public App setApp_pkgname(String app_pkgname) {
        this.app_pkgname = app_pkgname;
        return this;
    }

    public App setApp_ver(String app_ver) {
        this.app_ver = app_ver;
        return this;
    }


}
