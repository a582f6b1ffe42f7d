/*
 * Event pairing a list of CollectListEntity.ListBean items with an int page number; it has the
 * same shape as CollectListEvent but names its int page.
 */
package com.belrilin.event;

import com.belrilin.modules.app.entity.CollectListEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ListPageEvent {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the list passed in, not a copy.
     */
    private List<CollectListEntity.ListBean> items;
    private int page;

    public ListPageEvent(List<CollectListEntity.ListBean> items, int page) {
        this.items = items;
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    public List<CollectListEntity.ListBean> getItems() {
        return items;
    }

    public void setItems(List<CollectListEntity.ListBean> items) {
        this.items = items;
    }
}
