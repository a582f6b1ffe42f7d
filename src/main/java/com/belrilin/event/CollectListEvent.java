/*
 * Event pairing a list of CollectListEntity.ListBean items with an int position; both are given to
 * the constructor and can be replaced through setters.
 */
package com.belrilin.event;

import com.belrilin.modules.app.entity.CollectListEntity;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class CollectListEvent {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stores the list passed in, not a copy, so later changes made through either reference show
     * up in both.
     */
    private List<CollectListEntity.ListBean> items;
    private int position;

    public CollectListEvent(List<CollectListEntity.ListBean> items, int position) {
        this.items = items;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<CollectListEntity.ListBean> getItems() {
        return items;
    }

    public void setItems(List<CollectListEntity.ListBean> items) {
        this.items = items;
    }
}
