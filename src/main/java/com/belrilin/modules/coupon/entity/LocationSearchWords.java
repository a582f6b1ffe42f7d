/*
 * Holds a list of CityInfoEntity with no Gson annotations: a default Gson maps it from the key
 * list, but one built to require @Expose skips it.
 */
package com.belrilin.modules.coupon.entity;

import com.belrilin.modules.coupon.entity.meituan.CityInfoEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

public class LocationSearchWords implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    List<CityInfoEntity> list;

    public List<CityInfoEntity> getList() {
        return list;
    }

    public void setList(List<CityInfoEntity> list) {
        this.list = list;
    }
}
