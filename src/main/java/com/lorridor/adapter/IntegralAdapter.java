/*
 * Shows one list of detail rows, then history rows, then a single footer. Each call to
 * `getItemCount` rewrites the position-to-type map from the current list sizes, and
 * `getItemViewType` and `onBindViewHolder` read that map. The footer shows a loading or no-more
 * message based on `noMore`, and hides itself when both lists are empty.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.lorridor.R;
import com.lorridor.network.bean.IntegralDetailResp;
import com.lorridor.network.bean.IntegralHistoryResp;
import com.lorridor.viewholder.FooterViewHolder;
import com.lorridor.viewholder.IntegralDetailViewHolder;
import com.lorridor.viewholder.IntegralHistoryViewHolder;

import java.util.List;

public class IntegralAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the caller's own list by `setDetails`, so `addDetails` appends into that same list
     * object.
     */
    private List<IntegralDetailResp> details;
    private List<IntegralHistoryResp> histories;
    /**
     * Position-to-type map, rewritten on every `getItemCount` call.
     */
    private SparseIntArray viewTypes;
    private boolean noMore;
    private Context context;

    private static final int ITEM_TYPE_DETAIL=1;
    private static final int ITEM_TYPE_HISTORY=2;
    private static final int ITEM_TYPE_FOOTER=3;

    public IntegralAdapter(Context context) {
        viewTypes=new SparseIntArray();
        this.context=context;
        this.noMore=false;
    }
    /**
     * A null argument is ignored, so the previous list stays in place.
     */
    public void setDetails(List<IntegralDetailResp> details) {
        if (details!=null) {
            this.details = details;
        }
    }

    public void setHistories(List<IntegralHistoryResp> histories) {
        if (histories!=null) {
            this.histories = histories;
        }
    }

    /**
     * Appends to the list already set, so `setDetails` must have stored one first.
     */
    public void addDetails(List<IntegralDetailResp> details){
        if (details!=null){
            this.details.addAll(details);
        }
    }

    public void addHistories(List<IntegralHistoryResp> histories){
        if (histories!=null){
            this.histories.addAll(histories);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_TYPE_HISTORY:
                IntegralHistoryViewHolder historyViewHolder = (IntegralHistoryViewHolder) holder;
                // Details occupy the first positions, so a history row's index is its position
                // minus the detail count. With 2 details, position 3 reads history index 1.
                int historyIndex = position - (details != null ? details.size() : 0);
                if(histories.get(historyIndex)!=null){
                    historyViewHolder.bind(histories.get(historyIndex));
                }
                break;
            case ITEM_TYPE_DETAIL:
                IntegralDetailViewHolder detailViewHolder = (IntegralDetailViewHolder) holder;
                // Detail rows come first, so the position is already the list index.
                if(details.get(position)!=null){
                    detailViewHolder.bind(details.get(position));
                }
                break;
            case ITEM_TYPE_FOOTER:
                bindFooter(holder,position);
                break;
        }
    }

    private void bindFooter(RecyclerView.ViewHolder holder,int position){
        FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
        // The footer is shown only when at least one row exists. `noMore` then picks between the
        // loading spinner with the load-more text and the no-more text.
        if((histories!=null&&histories.size()>=1)||(details!=null&&details.size()>=1)){
            footerViewHolder.footerLayout.setVisibility(View.VISIBLE);
            if(!noMore){
                footerViewHolder.loadingView.setVisibility(View.VISIBLE);
                footerViewHolder.tvLoadTip.setText(context.getResources().getString(R.string.load_more));
            }else {
                footerViewHolder.loadingView.setVisibility(View.GONE);
                footerViewHolder.tvLoadTip.setText(context.getResources().getString(R.string.no_more_tip));
            }
        }else {
            footerViewHolder.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the footer to the no-more message. Callers set it when paging has reached the end.
     */
    public void setNoMore(boolean b){
        this.noMore=b;
    }

    /**
     * With 2 details and 3 histories, the map becomes {0:1, 1:1, 2:2, 3:2, 4:2, 5:3} and the count
     * is 6. With both lists null, only {0:3} is written and the count is 1.
     */
    @Override
    public int getItemCount() {
        int count=0;
        if (details!=null){
            for (IntegralDetailResp detailResp:
                    details) {
                viewTypes.put(count,ITEM_TYPE_DETAIL);
                count++;
            }
        }
        if (histories!=null){
            for (IntegralHistoryResp historyResp :
                    histories) {
                viewTypes.put(count, ITEM_TYPE_HISTORY);
                count ++;
            }
        }
        viewTypes.put(count,ITEM_TYPE_FOOTER);
        count++;
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holders are built with the context given to the constructor, not the parent's.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_TYPE_FOOTER:
                holder = new FooterViewHolder(context,parent);
                break;
            case ITEM_TYPE_DETAIL:
                holder = new IntegralDetailViewHolder(context,parent);
                break;
            case ITEM_TYPE_HISTORY:
                holder = new IntegralHistoryViewHolder(context,parent);
                break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Depends on `getItemCount` having written the map for the current lists.
        return viewTypes.get(position);
    }
}
