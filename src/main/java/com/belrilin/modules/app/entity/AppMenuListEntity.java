/*
 * Wraps a list of HotMenuBean that is built in code and has no Gson annotations. The constructor
 * and setter keep the caller's own list, so later changes to that list show through getList.
 */
package com.belrilin.modules.app.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.io.Serializable;
import java.util.List;

public class AppMenuListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    List<HotMenuBean> list;

    public AppMenuListEntity(List<HotMenuBean> list) {
        this.list = list;
    }

    public List<HotMenuBean> getList() {
        return list;
    }

    public void setList(List<HotMenuBean> list) {
        this.list = list;
    }

}
