/*
 * Shows a single row of menu entries, each an icon with a title. Tapping an entry passes its auth,
 * login, link and share fields to ShareUtils.share and records a click statistic under the entry's
 * title. Text color and icon size are fixed in the constructor and applied as each holder is
 * created. Each cell is one fifth of the screen width less 44dp.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.point.locallife.LocalMenuClick;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.utils.FrescoUtils;

import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.statistics.StatisticsUtils;
import com.lorridor.utils.ShareUtils;

import java.util.List;

public class HotMenuSingleAdapter extends RecyclerView.Adapter {
    public List<HotMenuBean> items;
    public Context context;
    public int textColor;
    /**
     * The 36 is always replaced by the constructor argument. The value is in dp and is converted
     * to pixels per holder.
     */
    public int imageSizeDp = 36;

    public HotMenuSingleAdapter(Context context, List<HotMenuBean> items, int textColor, int imageSizeDp) {
        this.context = context;
        this.items = items;
        this.textColor = textColor;
        this.imageSizeDp = imageSizeDp;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero entries.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        HotMenuBean item = items.get(position);
        holder.title.setText(item.getTitle());
        FrescoUtils.loadImage(holder.image, item.getImage());
        // The listener is rebuilt on each bind and captures the bean for this position.
        holder.llMain.setOnClickListener(v -> {
            itemClick(item);
        });
    }


    @LocalMenuClick
    private void itemClick(HotMenuBean hotMenuBean) {
        // A null bean does nothing: nothing is shared or recorded.
        if (hotMenuBean != null) {
            ShareUtils.share(hotMenuBean.getNeedAuth(), hotMenuBean.getIsLogin(), hotMenuBean.getCpsId(), hotMenuBean.getLinkParams(), hotMenuBean.getShareImage(),
                    hotMenuBean.getShareText(), hotMenuBean.getShareRequest(), hotMenuBean.getLink(), hotMenuBean.getIsAddParamrter(), context);
            StatisticsUtils.addUmengClick(context, "kongkim_page_click", "link_title", hotMenuBean.getTitle());
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MenuViewHolder(context, viewGroup);
    }

    public class MenuViewHolder extends BaseViewHolder {
        public SimpleDraweeView image;
        public LinearLayout llMain;
        public TextView title;

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_hot_menu_single_item);
            llMain = itemView.findViewById(R.id.ll_main);
            image = itemView.findViewById(R.id.hot_sdv);
            title = itemView.findViewById(R.id.hot_tv_title);
            title.setTextColor(textColor);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
            // Width and height use the same value, so the icon is square.
            params.height = DisplayUtils.getInstance(context).dp2px(imageSizeDp);
            params.width = DisplayUtils.getInstance(context).dp2px(imageSizeDp);
            image.setLayoutParams(params);

            ViewGroup.LayoutParams layoutParams = llMain.getLayoutParams();
            // Example: a 1080 px screen with 44dp at density 3 (132 px) gives (1080 - 132) / 5 =
            // 189 px per cell, and integer division drops any remainder.
            layoutParams.width = (DisplayUtils.getInstance(context).getScreenWidth() - DisplayUtils.getInstance(context).dp2px(44)) / 5;
        }
    }

}
