/*
 * Holds one ad, the element type of AdResponse.ads: content fields, an AdType tag, clickurl and
 * deeplink strings, app and display text, media and video fields, and several arrays of URL
 * strings. Every field is public, with plain getters and setters that store and return the same
 * value or array reference without checks. toString serializes the whole object to JSON through
 * JsonConverter. The static main method is a standalone demo that parses a small JSON list of URLs
 * into UrlList.
 */
package com.seldeno.sdk.comm.models.bean;

import androidx.annotation.NonNull;

import com.seldeno.sdk.comm.models.AdType;

import java.util.List;

import unnamed.JsonConverter;

/**
 * 广告实体
 */

public class AdEntity {

    public String adm;

    /**
     * Null until set; every other object or array field here likewise starts as null.
     */
    public AdType adtype;

    /**
     * admt, adct and refresh are ints and stay 0 until set.
     */
    public int admt;

    public int adct;

    public String clickurl;

    /**
     * The string arrays are held by reference: setters store the caller's array and getters return
     * that same array, so later changes to it show through the entity.
     */
    public String[] imgtracking;

    public String deeplink;

    public String app_name;

    public String package_name;

    public String displaytitle;

    public String displaytext;

    public String icon;

    public String imgurl;

    public int refresh;

    /**
     * keepdur and duration are strings, so any numeric use needs the caller to parse them.
     */
    public String keepdur;

    public String vast;

    public String videoldphtml;

    public String videourl;

    public String duration;

    public String[] vmu_d_start;

    public String[] vmu_d_succ;

    public String[] vmu_d_fail;

    public String[] vmu_p_start;

    public String[] vmu_p_succ;

    public String[] vmu_p_fail;

    public String[] thclkurl;

    /**
     * 跳过税审标志，true 跳过，false 不跳过
     */
    public boolean skipPreflight;

    public String[] download_urls;

    public String[] install_urls;

    public String[] installed_urls;

    public String[] dowanloaded_urls;
    /**
     * Wrapper whose single urls list matches a JSON object of the form {"urls":[...]}; it is used
     * only by main below.
     */
    public class UrlList{
        public List<String> urls;
    }
    /**
     * Parses a fixed JSON string with three URLs into UrlList and prints each on its own line, so
     * running it shows a.com, b.cn and c.com in that order.
     */
    public static void main ( String[] args)
    {
        String adm = "{\"urls\":[\"a.com\",\"b.cn\",\"c.com\"]}";
        JsonConverter gson = new JsonConverter();
        UrlList list = gson.fromJson(adm,UrlList.class);
        List<String> parslist = list.urls;
        for (String url:parslist){
            System.out.println (url);
        }
    }

    /**
     * isSkipPreflight and setSkipPreflight give bean-style access to the flag alongside the public
     * field.
     */
    public boolean isSkipPreflight() {
        return skipPreflight;
    }

    public void setSkipPreflight(boolean skipPreflight) {
        this.skipPreflight = skipPreflight;
    }

    public int getAdct() {
        return adct;
    }

    public AdType getAdtype() {
        return adtype;
    }

    public int getAdmt() {
        return admt;
    }

    public String getAdm() {
        return adm;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getClickurl() {
        return clickurl;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDisplaytext() {
        return displaytext;
    }

    public String getDisplaytitle() {
        return displaytitle;
    }

    public String getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getKeepdur() {
        return keepdur;
    }

    public String getPackage_name() {
        return package_name;
    }

    public int getRefresh() {
        return refresh;
    }

    public String getVast() {
        return vast;
    }

    public String getVideoldphtml() {
        return videoldphtml;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setClickurl(String clickurl) {
        this.clickurl = clickurl;
    }

    public void setAdtype(AdType adtype) {
        this.adtype = adtype;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDisplaytext(String displaytext) {
        this.displaytext = displaytext;
    }

    public void setDisplaytitle(String displaytitle) {
        this.displaytitle = displaytitle;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setKeepdur(String keepdur) {
        this.keepdur = keepdur;
    }

    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setRefresh(int refresh) {
        this.refresh = refresh;
    }

    public void setVast(String vast) {
        this.vast = vast;
    }

    public void setVideoldphtml(String videoldphtml) {
        this.videoldphtml = videoldphtml;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setAdct(int adct) {
        this.adct = adct;
    }

    public void setAdm(String adm) {
        this.adm = adm;
    }

    public void setAdmt(int admt) {
        this.admt = admt;
    }

    /**
     * Each array setter replaces the whole array and there is no add method, so adding one URL
     * means building a new array.
     */
    public void setVmu_d_start(String[] vmu_d_start) {
        this.vmu_d_start = vmu_d_start;
    }

    public void setVmu_d_succ(String[] vmu_d_succ) {
        this.vmu_d_succ = vmu_d_succ;
    }

    public void setVmu_d_fail(String[] vmu_d_fail) {
        this.vmu_d_fail = vmu_d_fail;
    }

    public void setVmu_p_start(String[] vmu_p_start) {
        this.vmu_p_start = vmu_p_start;
    }

    public void setVmu_p_succ(String[] vmu_p_succ) {
        this.vmu_p_succ = vmu_p_succ;
    }

    public void setVmu_p_fail(String[] vmu_p_fail) {
        this.vmu_p_fail = vmu_p_fail;
    }

    public void setImgtracking(String[] imgtracking) {
        this.imgtracking = imgtracking;
    }

    public void setThclkurl(String[] thclkurl) {
        this.thclkurl = thclkurl;
    }

    public String[] getImgtracking() {
        return imgtracking;
    }

    public String[] getVmu_d_start() {
        return vmu_d_start;
    }

    public String[] getVmu_d_succ() {
        return vmu_d_succ;
    }

    public String[] getVmu_d_fail() {
        return vmu_d_fail;
    }

    public String[] getVmu_p_start() {
        return vmu_p_start;
    }

    public String[] getVmu_p_succ() {
        return vmu_p_succ;
    }

    public String[] getVmu_p_fail() {
        return vmu_p_fail;
    }

    public String[] getThclkurl() {
        return thclkurl;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds the JSON text from all fields with JsonConverter. A null result is replaced by
        // "error", so the @NonNull promise on toString holds.
        JsonConverter gson = new JsonConverter();
        String result =  gson.toJson(this);
        return result != null ? result: "error";
    }

    public String[] getDownload_urls() {
        return download_urls;
    }

    public String[] getInstall_urls() {
        return install_urls;
    }

    public String[] getInstalled_urls() {
        return installed_urls;
    }

    public void setDownload_urls(String[] download_urls) {
        this.download_urls = download_urls;
    }

    public void setInstall_urls(String[] install_urls) {
        this.install_urls = install_urls;
    }

    public void setInstalled_urls(String[] installed_urls) {
        this.installed_urls = installed_urls;
    }

    public String[] getDowanloaded_urls() {
        return dowanloaded_urls;
    }

    public void setDowanloaded_urls(String[] dowanloaded_urls) {
        this.dowanloaded_urls = dowanloaded_urls;
    }
}
