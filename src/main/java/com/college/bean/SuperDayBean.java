/*
 * Plain data holder for one response of banner entries, limited-time item entities and hot-menu
 * entries, plus the wp string and the isEnd flag. It has no logic, and its public fields can be
 * used directly or through the getters and setters.
 */
package com.college.bean;

import com.belrilin.modules.coupon.entity.LimitTimeItemEntity;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.List;

public class SuperDayBean {

    public List<MiddleDetialResp> banners;
    public List<LimitTimeItemEntity> list;
    public List<HotMenuBean> topActivity;

    public String wp;

    /**
     * The accessor pair isEnd()/setEnd(boolean) names a JavaBeans property called end, while the
     * field itself is named isEnd.
     */
    public boolean isEnd;

    public List<MiddleDetialResp> getBanners() {
        return banners;
    }

    public List<LimitTimeItemEntity> getList() {
        return list;
    }

    public List<HotMenuBean> getTopActivity() {
        return topActivity;
    }

    public String getWp() {
        return wp;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setBanners(List<MiddleDetialResp> banners) {
        this.banners = banners;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setList(List<LimitTimeItemEntity> list) {
        this.list = list;
    }

    public void setTopActivity(List<HotMenuBean> topActivity) {
        this.topActivity = topActivity;
    }

    public void setWp(String wp) {
        this.wp = wp;
    }
}
