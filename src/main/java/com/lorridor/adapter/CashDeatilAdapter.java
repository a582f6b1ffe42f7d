/*
 * Lists cash detail entries in a RecyclerView built on BaseRecyclerViewAdapter. setDetails
 * replaces the data and appendDetails extends it, and both mark the cached count stale. The next
 * getCustomItemCount rebuilds a position-to-entry map and records each position's view type in the
 * inherited viewTypeCache. onBindCustomItemView reads both to pick and fill a holder. The
 * money-info strings are stored separately by setMoneyInfo and handed to CashMoneyInfoViewHolder
 * when that view type is bound.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.bean.CashDetailBean;
import com.lorridor.viewholder.CashDetailViewHolder;
import com.lorridor.viewholder.CashMoneyInfoViewHolder;

import java.util.List;

public class CashDeatilAdapter extends BaseRecyclerViewAdapter {
    public static ChangeQuickRedirect patchRedirect;
    private Context context;
    private List<CashDetailBean> details;
    private static final int VIEW_TYPE_DETAIL = 2;
    private static final int VIEW_TYPE_MONEY_INFO = 3;
    private SparseArray<CashDetailBean> detailByPosition = new SparseArray<>();


    /**
     * Cached number of custom rows; -1 means stale and makes getCustomItemCount rebuild
     * detailByPosition and the view types.
     */
    private int customCount = -1;
    private String moneyInfoFirst;
    private String moneyInfoSecond;

    public CashDeatilAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setDetails(List<CashDetailBean> details) {
        customCount = -1;
        this.details = details;
    }

    public void appendDetails(List<CashDetailBean> details) {
        if (PatchProxy.proxy(new Object[]{details}, this, patchRedirect, false, 7653, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        customCount = -1;
        if (details != null) {
            // Appends to the list that was passed to setDetails, so that caller's list is changed
            // in place.
            this.details.addAll(details);
        }
    }

    public void setMoneyInfo(String first, String second) {
        this.moneyInfoFirst = first;
        this.moneyInfoSecond = second;
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, patchRedirect, false, 7654, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        // Any view type other than the two constants gives a null holder.
        return result.isSupported ? (RecyclerView.ViewHolder) result.result : viewType == VIEW_TYPE_DETAIL ? new CashDetailViewHolder(context, parent) :
                viewType == VIEW_TYPE_MONEY_INFO ? new CashMoneyInfoViewHolder(context, parent) :
                        null;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, patchRedirect, false, 7655, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        int vType = viewTypeCache.get(position);
        if (vType == VIEW_TYPE_DETAIL) {
            ((CashDetailViewHolder) holder).bind(detailByPosition.get(position));
        } else if (vType == VIEW_TYPE_MONEY_INFO) {
            ((CashMoneyInfoViewHolder) holder).setAmounts(moneyInfoFirst, moneyInfoSecond);
        }
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7656, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // Rebuilds only when stale. Entries map to positions 0..n-1 in list order, and every one
        // is typed VIEW_TYPE_DETAIL. For example, three details give positions 0, 1 and 2 and a
        // count of 3, while a null or empty list gives 0.
        if (customCount < 0) {
            customCount = 0;
            // Cleared so that entries from an earlier, longer list do not linger at high
            // positions.
            detailByPosition.clear();
            if (details != null && details.size() > 0) {
                for (CashDetailBean item : details) {
                    detailByPosition.put(customCount, item);
                    viewTypeCache.put(customCount, VIEW_TYPE_DETAIL);
                    customCount++;
                }
            }
        }
        return customCount;
    }
}
