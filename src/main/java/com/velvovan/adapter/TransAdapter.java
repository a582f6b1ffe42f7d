/*
 * Shows a tracking timeline. Each entry row has a time, a place text, a point icon and a
 * connector, and separate line rows sit between consecutive entries. getCustomItemCount rebuilds
 * the position-to-type and position-to-entry maps on every call and stores the total in itemCount,
 * which binding uses to find the last row. The first entry is drawn highlighted and the later ones
 * in grey.
 */
package com.velvovan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovan.bean.TransBean;
import com.lorridor.R;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.base.BaseViewHolder;

import java.util.List;

/**
 * Description: 物流列表
 */

public class TransAdapter extends BaseRecyclerViewAdapter {

    /**
     * Public constants; creation and binding compare view types against them.
     */
    public static final int TYPE_INFO = 65536 + 2;
    public static final int TYPE_LINE = 65536 + 3;

    private List<TransBean> transList;
    /**
     * The same context given to super, used here to load colors and build holders.
     */
    private Context hostContext;
    private SparseArray<TransBean> itemCache = new SparseArray<>();
    /**
     * Updated by every getCustomItemCount call; onBindCustomItemView reads it to find the last
     * row.
     */
    private int itemCount = 0;

    public TransAdapter(Context context, List<TransBean> list) {
        super(context);
        hostContext = context;
        transList = list;
    }

    @Override
    public int getCustomItemCount() {
        // There is no cached count: the maps are rebuilt on each call, so list changes show on the
        // next count without any reset.
        itemCount = 0;
        viewTypeCache.clear();
        itemCache.clear();

        if (transList != null && transList.size() > 0) {

            for (int i = 0; i < transList.size(); i++) {

                // A line row goes before every entry except the first. For 3 entries the rows are
                // 0 info, 1 line, 2 info, 3 line and 4 info, a count of 5, which is 2n − 1 rows.
                if (i > 0 && i != transList.size()) {
                    viewTypeCache.put(itemCount, TYPE_LINE);
                    itemCount++;
                }

                viewTypeCache.put(itemCount, TYPE_INFO);
                itemCache.put(itemCount, transList.get(i));
                itemCount++;
            }
        }

        return itemCount;
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, final int position) {

        // Line rows need no binding because their layout is fixed.
        if (viewTypeCache.get(position) == TYPE_INFO) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            // Both colors are looked up from the host resources on each bind of an info row.
            final int highlightColor = hostContext.getResources().getColor(R.color.color_1AA709);
            final int textColor = hostContext.getResources().getColor(R.color.color_B4B4B4);

            // 填充数据
            infoViewHolder.timeText.setText(itemCache.get(position).getTime());
            infoViewHolder.placeText.setText(itemCache.get(position).getInfo());

            // A single entry is both first and last, so it is handled before the position checks.
            // It gets the first-point icon but no connector.
            if (transList.size() == 1) {
                // 0 只有一个
                infoViewHolder.pointView.setImageResource(R.drawable.ic_point_first);
                infoViewHolder.lineView.setVisibility(View.GONE);

                infoViewHolder.timeText.setTextColor(highlightColor);
                infoViewHolder.placeText.setTextColor(highlightColor);
            } else if (position == 0) {
                // 1 第一个item
                infoViewHolder.pointView.setImageResource(R.drawable.ic_point_first);
                infoViewHolder.lineView.setVisibility(View.VISIBLE);

                infoViewHolder.timeText.setTextColor(highlightColor);
                infoViewHolder.placeText.setTextColor(highlightColor);
            } else if (position == itemCount - 1) {
                // 2 最后一个item
                infoViewHolder.pointView.setImageResource(R.drawable.ic_point_other);
                // The last row is always an info row, because line rows sit only between entries,
                // so it hides its connector; with 3 entries that is position 4.
                infoViewHolder.lineView.setVisibility(View.GONE);

                infoViewHolder.timeText.setTextColor(textColor);
                infoViewHolder.placeText.setTextColor(textColor);

            } else {
                // 3 其他地方
                infoViewHolder.pointView.setImageResource(R.drawable.ic_point_other);
                infoViewHolder.lineView.setVisibility(View.VISIBLE);

                infoViewHolder.timeText.setTextColor(textColor);
                infoViewHolder.placeText.setTextColor(textColor);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TYPE_INFO) {
            return new InfoViewHolder(hostContext, parent);
        } else if (viewType == TYPE_LINE) {
            return new LineViewHolder(hostContext, parent);
        }

        return null;
    }

    /**
     * Looks up its views once; the connector is kept as a plain View because only its visibility
     * changes.
     */
    class InfoViewHolder extends BaseViewHolder {

        public ImageView pointView;
        public View lineView;
        public TextView placeText, timeText;

        public InfoViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_trans);

            pointView = (ImageView) itemView.findViewById(R.id.iv_point);
            lineView = itemView.findViewById(R.id.iv_line);
            placeText = (TextView) itemView.findViewById(R.id.tv_place_info);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Line rows only inflate their layout and keep no view references.
     */
    class LineViewHolder extends BaseViewHolder {

        public LineViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.velvovan_vh_tran_line);
        }
    }
}
