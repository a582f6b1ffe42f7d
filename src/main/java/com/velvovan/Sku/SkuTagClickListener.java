/*
 * Handles a click on one sku value tag and recomputes the state of every value in every row. The
 * clicked row's adapter toggles the value, and the host's groups list is rebuilt from each row's
 * selected item. Each value is then checked in skuMap twice: first by its own skuId, then by the
 * key of the combination it would form with the other rows' selections. Each row adapter is
 * notified after its values change, and SkuHelper.updateSelection runs last.
 */
package com.velvovan.Sku;

import android.view.View;

import com.velvovan.adapter.SkuTagAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;

public class SkuTagClickListener implements TagFlowLayout.OnTagClickListener {

    public static ChangeQuickRedirect patchRedirect;
    SkuTagAdapter adapter;
    SkuState skuHost;

    private static final String logTag = "ItemClickListener";

    public SkuTagClickListener(SkuState host, SkuTagAdapter adapter) {
        this.skuHost = host;
        this.adapter = adapter;
    }

    /**
     * Past the patch check this returns true on both paths, so the layout treats the click as
     * consumed, also for unavailable values.
     */
    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, new Integer(position), flowLayout}, this, patchRedirect, false, 5238, new Class[]{View.class, Integer.TYPE, FlowLayout.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else if (this.adapter.getItems().get(position).getSelectState() == 2) {
            // state 2: the value cannot be chosen
            return true;
        } else {
            // toggle the clicked value; keep other values disabled or clear them
            for (SkuSelection.SkuProperty.SkuValue skuValue : this.adapter.getItems()) {
                if (skuValue.equals(this.adapter.getItems().get(position))) {
                    // A value in state 0 becomes selected. One in state 1 only clears the row's
                    // selected item here, and the pass below resets it to 0, because equals(null)
                    // is false.
                    if (skuValue.getSelectState() == 0) {
                        skuValue.setSelectState(1);
                        this.adapter.setSelectedItem(skuValue);
                    } else {
                        this.adapter.setSelectedItem((SkuSelection.SkuProperty.SkuValue) null);
                    }
                } else {
                    skuValue.setSelectState(skuValue.getSelectState() == 2 ? 2 : 0);
                }
            }
            // Rebuilt from scratch so groups holds at most one value per row, in row order; rows
            // with nothing selected add nothing.
            this.skuHost.getGroups().clear();
            for (int row = 0; row < this.skuHost.getItems().size(); row++) {
                if (this.skuHost.getItems().get(row).getSelectedItem() != null) {
                    this.skuHost.getGroups().add(this.skuHost.getItems().get(row).getSelectedItem());
                }
            }
            for (int row = 0; row < this.skuHost.getItems().size(); row++) {
                for (SkuSelection.SkuProperty.SkuValue next : this.skuHost.getItems().get(row).getItems()) {
                    // First check: a value with no sku under its own skuId, or one whose stock is
                    // not above 0, is unavailable.
                    if (this.skuHost.getSkuMap().get("" + next.getSkuId()) != null && this.skuHost.getSkuMap().get("" + next.getSkuId()).getStock() > 0L) {
                        if (next.equals(this.skuHost.getItems().get(row).getSelectedItem())) {
                            next.setSelectState(1);
                        } else {
                            next.setSelectState(0);
                        }
                    } else {
                        next.setSelectState(2);
                    }
                    // The candidate goes in first, so the sort, which swaps only on a strictly
                    // greater rank, keeps it ahead of its row's selection, and the dedupe then
                    // drops that selection. For example, with 3 selected at rank 0 and 12 at rank
                    // 1, candidate 4 gives [4,3,12], then [4,12] and the key "4;12".
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(next);
                    arrayList.addAll(this.skuHost.getGroups());
                    // sort the combination by rank
                    for (int i = 0; i < arrayList.size() - 1; i++) {
                        for (int j = 0; j < arrayList.size() - 1 - i; j++) {
                            if (((SkuSelection.SkuProperty.SkuValue) arrayList.get(j)).getRank() > ((SkuSelection.SkuProperty.SkuValue) arrayList.get(j + 1)).getRank()) {
                                SkuSelection.SkuProperty.SkuValue skuValue2 = (SkuSelection.SkuProperty.SkuValue) arrayList.get(j);
                                arrayList.set(j, arrayList.get(j + 1));
                                arrayList.set(j + 1, skuValue2);
                            }
                        }
                    }
                    // keep one value per rank
                    for (int i = 0; i < arrayList.size() - 1; i++) {
                        for (int j = 0; j < arrayList.size() - 1 - i; j++) {
                            if (((SkuSelection.SkuProperty.SkuValue) arrayList.get(j)).getRank() == ((SkuSelection.SkuProperty.SkuValue) arrayList.get(j + 1)).getRank()) {
                                arrayList.remove(j + 1);
                            }
                        }
                    }
                    // the sku key is the ids of the combination joined by ";"
                    StringBuffer stringBuffer = new StringBuffer();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        stringBuffer.append(((SkuSelection.SkuProperty.SkuValue) it.next()).getSkuId() + ";");
                    }
                    // substring drops the trailing ";", and the buffer is never empty because the
                    // candidate is always in the list. A 1 or 0 from the first check stays when
                    // the combined sku has stock; otherwise the value becomes 2.
                    if (this.skuHost.getSkuMap().get(stringBuffer.substring(0, stringBuffer.length() - 1)) != null
                            && this.skuHost.getSkuMap().get(stringBuffer.substring(0, stringBuffer.length() - 1)).getStock() > 0L) {
                        next.setSelectState(next.getSelectState() == 1 ? 1 : 0);
                    } else {
                        next.setSelectState(2);
                    }
                }
                // Called once per row, after all of its values are updated, so the row redraws
                // with the final states.
                this.skuHost.getItems().get(row).notifyDataChanged();
            }
            // Runs after every row is recomputed, so it sees the final groups and states.
            SkuHelper.updateSelection(this.skuHost);
            return true;
        }
    }
}
