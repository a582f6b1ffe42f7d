/*
 * Bundles a YouxuanBean, an isYx flag and a ZoneGoodsItemChildEntity into one Serializable object.
 * It carries no Gson annotations and is filled through its constructor.
 */
package com.lorridor.bean;

import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.network.bean.YouxuanBean;

import java.io.Serializable;

public class ZoneDetailBean implements Serializable {

    public  static ChangeQuickRedirect changeQuickRedirect;
    YouxuanBean youxuanBean;
    boolean isYx;
    ZoneGoodsItemChildEntity childEntity;

    /**
     * Stores the three arguments as given, with no null checks, so either object may be null
     * afterwards. Java serialization needs both referenced types to be serializable.
     */
    public ZoneDetailBean(YouxuanBean youxuanBean, boolean isYx, ZoneGoodsItemChildEntity childEntity){
        this.youxuanBean = youxuanBean;
        this.isYx = isYx;
        this.childEntity = childEntity;
    }

    public YouxuanBean getYouxuanBean() {
        return youxuanBean;
    }

    public void setYouxuanBean(YouxuanBean youxuanBean) {
        this.youxuanBean = youxuanBean;
    }

    public boolean isYx() {
        return isYx;
    }

    public void setYx(boolean yx) {
        isYx = yx;
    }

    public ZoneGoodsItemChildEntity getChildEntity() {
        return childEntity;
    }

    public void setChildEntity(ZoneGoodsItemChildEntity childEntity) {
        this.childEntity = childEntity;
    }
}
