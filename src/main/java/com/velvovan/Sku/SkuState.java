/*
 * Holds the mutable state of the SKU selection popup: tag adapters for each spec group with their
 * labels, the SKU lookup map, the default and selected SKU, and the popup to refresh.
 * SkuHelper.updateSelection reads items, labels, skuMap and defaultSku, writes selectedSku, then
 * updates the popup. Setters store references without checks, and getters return the stored
 * objects themselves.
 */
package com.velvovan.Sku;

import com.velvovan.Sku.view.BabyPopWindow;
import com.velvovan.adapter.SkuTagAdapter;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 保存SKU选择弹窗的各项状态
 */
public class SkuState {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One adapter per spec group; its selected item supplies the name and skuId used in lookups.
     */
    List<SkuTagAdapter> items = new ArrayList<>();
    List<SkuSelection.SkuProperty.SkuValue> groups = new ArrayList<>();
    BabyPopWindow popWindow;
    /**
     * Keys are skuIds joined with ';' in the same order as items.
     */
    Map<String, SkuModel> skuMap;
    /**
     * Parallel to items: the label at index i names the group at index i.
     */
    private List<String> labels = new ArrayList<>();
    /**
     * Used when no group has a selection.
     */
    private SkuModel defaultSku;
    private SkuModel selectedSku;
    private boolean enabled;

    public BabyPopWindow getPopWindow() {
        return popWindow;
    }

    public  void setPopWindow(BabyPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    public SkuModel getDefaultSku() {
        return defaultSku;
    }

    public  void setDefaultSku(SkuModel defaultSku) {
        this.defaultSku = defaultSku;
    }

    public SkuModel getSelectedSku() {
        return selectedSku;
    }

    public  void setSelectedSku(SkuModel selectedSku) {
        this.selectedSku = selectedSku;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public  void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getLabels() {
        return labels;
    }

    public  void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public  List<SkuTagAdapter> getItems() {
        return items;
    }

    public  void setItems(List<SkuTagAdapter> items) {
        this.items = items;
    }
    public  Map<String, SkuModel> getSkuMap() {
        return skuMap;
    }

    public  void setSkuMap(Map<String, SkuModel> skuMap) {
        this.skuMap = skuMap;
    }

    public  List<SkuSelection.SkuProperty.SkuValue> getGroups() {
        return groups;
    }

    public  void setGroups(List<SkuSelection.SkuProperty.SkuValue> groups) {
        this.groups = groups;
    }
}
