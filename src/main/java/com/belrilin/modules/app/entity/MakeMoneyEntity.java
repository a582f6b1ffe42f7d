/*
 * Holds one int adType, which is zero by default, behind a plain getter and setter.
 */
package com.belrilin.modules.app.entity;

import java.io.Serializable;

//赚钱组件entity

public class MakeMoneyEntity implements Serializable {

    public int adType;

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }
}
