/*
 * Carries device details for an ad request: many string attributes, two string lists (checkapps
 * and filterapps) and a Geo object. Every setter stores its value and returns this, so a caller
 * can build one Device in a chain. Getters return whatever was stored, or null when nothing was
 * set. No field is checked or converted here, so whoever fills the object decides the formats.
 */
package com.seldeno.sdk.comm.models.bean;

import java.util.List;

public class Device {
    /**
     * All attributes are strings, numeric-looking ones included, so the caller chooses their text
     * form before setting them.
     */
    public String ua;
    public String ip;
    public String manu;
    public String model;
    public String country;
    public String os;
    public String os_ver;
    public String carrier;
    public String conn;
    public String anid;
    public String imei;
    public String imsi;
    public String mac;

    /**
     * 分辨率
     */
    public String ph;
    /**
     * pw is stored alongside ph and, like it, is a string, so a value such as 1080 must be passed
     * as "1080".
     */
    public String pw;
    public String lan;
    public String mcc;
    public String mnc;
    public String ori;
    public String density;

    /**
     * 应用列表与过滤列表
     */
    public List<String> checkapps;
    /**
     * Both lists are kept by reference: setCheckapps and setFilterapps store the caller's list,
     * and later changes to that list show through the getters.
     */
    public List<String> filterapps;

    public List<String> getCheckapps() {
        return checkapps;
    }

    public List<String> getFilterapps() {
        return filterapps;
    }

    /**
     * Setting a list to null is allowed and makes the getter return null; nothing here replaces it
     * with an empty list.
     */
    public Device setCheckapps(List<String> checkapps) {
        this.checkapps = checkapps;
        return this;
    }

    public Device setFilterapps(List<String> filterapps) {
        this.filterapps = filterapps;
        return this;
    }

    public String getAnid() {
        return anid;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getConn() {
        return conn;
    }

    public String getCountry() {
        return country;
    }

    public String getDensity() {
        return density;
    }

    public String getImei() {
        return imei;
    }

    public String getImsi() {
        return imsi;
    }

    public String getLan() {
        return lan;
    }

    public String getMac() {
        return mac;
    }

    public String getManu() {
        return manu;
    }

    public String getMcc() {
        return mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public String getModel() {
        return model;
    }

    public String getOri() {
        return ori;
    }

    public String getOs() {
        return os;
    }

    public String getOs_ver() {
        return os_ver;
    }

    public String getPh() {
        return ph;
    }

    public String getPw() {
        return pw;
    }

    public String getUa() {
        return ua;
    }

    /**
     * These setters overwrite without validation, so setting the same field twice keeps only the
     * last value.
     */
    public Device setAnid(String anid) {
        this.anid = anid;
        return this;
    }

    public Device setCarrier(String carrier) {
        this.carrier = carrier;
        return this;
    }

    public Device setConn(String conn) {
        this.conn = conn;
        return this;
    }

    public Device setCountry(String country) {
        this.country = country;
        return this;
    }

    public Device setDensity(String density) {
        this.density = density;
        return this;
    }

    public Device setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public Device setImsi(String imsi) {
        this.imsi = imsi;
        return this;
    }

    public Device setLan(String lan) {
        this.lan = lan;
        return this;
    }

    public Device setMac(String mac) {
        this.mac = mac;
        return this;
    }

    public Device setManu(String manu) {
        this.manu = manu;
        return this;
    }

    public Device setMcc(String mcc) {
        this.mcc = mcc;
        return this;
    }

    public Device setMnc(String mnc) {
        this.mnc = mnc;
        return this;
    }

    public Device setModel(String model) {
        this.model = model;
        return this;
    }

    public Device setOri(String ori) {
        this.ori = ori;
        return this;
    }

    public Device setOs(String os) {
        this.os = os;
        return this;
    }

    public Device setPh(String ph) {
        this.ph = ph;
        return this;
    }

    public Device setPw(String pw) {
        this.pw = pw;
        return this;
    }

    public Device setUa(String ua) {
        this.ua = ua;
        return this;
    }

    public Device setOs_ver(String os_ver) {
        this.os_ver = os_ver;
        return this;
    }

    public String getIp() {
        return ip;
    }

    public Device setIp(String ip) {
        this.ip = ip;
        return this;
    }

    /**
     * Declared after the methods but otherwise like the other fields: public, null until setGeo is
     * called, and chainable through setGeo.
     */
    public Geo geo;

    public Geo getGeo() {
        return geo;
    }

    public Device setGeo(Geo geo) {
        this.geo = geo;
        return this;
    }
}
