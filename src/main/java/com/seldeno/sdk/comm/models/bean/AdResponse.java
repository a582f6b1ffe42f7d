/*
 * Top-level wrapper for a batch of AdEntity items, with a return code, count and id all kept as
 * strings.
 */
package com.seldeno.sdk.comm.models.bean;

import java.util.List;

/**
 * 服务端返回的广告数据
 */

public class AdResponse {
    public String returncode;
    public String adnum;
    public String adid;
    public List<AdEntity> ads;

    public String getAdid() {
        return adid;
    }

    public String getAdnum() {
        return adnum;
    }

    /**
     * Returns the stored list as is, which is null when never set, unlike
     * ADSConfigBean.getRations.
     */
    public List<AdEntity> getAds() {
        return ads;
    }

    public String getReturncode() {
        return returncode;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setAdnum(String adnum) {
        this.adnum = adnum;
    }

    public void setAds(List<AdEntity> ads) {
        this.ads = ads;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

}
