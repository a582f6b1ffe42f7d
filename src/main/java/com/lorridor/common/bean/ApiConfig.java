package com.lorridor.common.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The downloaded api_cache_file.json (ApiCacheManager): the API paths whose replies may be cached and
 * the ones to cancel while CommonModule is ready.
 */
public class ApiConfig {

    @Expose
    @SerializedName("cacheList")
    private List<String> cacheList;

    @Expose
    @SerializedName("interceptorList")
    private List<String> interceptorList;

    public List<String> getCacheList() {
        return cacheList;
    }

    public void setCacheList(List<String> cacheList) {
        this.cacheList = cacheList;
    }

    public List<String> getInterceptorList() {
        return interceptorList;
    }

    public void setInterceptorList(List<String> interceptorList) {
        this.interceptorList = interceptorList;
    }
}
