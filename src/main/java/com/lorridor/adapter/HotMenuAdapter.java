/*
 * Displays HotMenuBean entries as icon-and-title cells, each a fifth of the usable screen width.
 * The adapter holds the bean list, a text color and an icon size in dp. The inner MenuViewHolder
 * reads the color and size when it is created. onBindViewHolder fills in the title and image and
 * attaches a HotMenuClickListener that carries this adapter and the bean. handleMenuClick shares
 * through ShareUtils using the bean's fields and then records a click event with the bean's title.
 * Each overridden adapter method first asks PatchProxy and returns its result when the call is
 * reported as supported.
 */
package com.lorridor.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.ShareUtils;

import java.util.List;

public class HotMenuAdapter extends RecyclerView.Adapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held by reference, not copied; getItemCount treats a null list as empty, but
     * onBindViewHolder reads it directly.
     */
    private List<HotMenuBean> beans;
    private Context context;
    private int textColor;
    /**
     * The constructor always replaces the 36 default; the value is in dp and is turned into pixels
     * in MenuViewHolder.
     */
    private int imageSize = 36;

    public HotMenuAdapter(Context context, List<HotMenuBean> beans, int textColor, int imageSize) {
        this.context = context;
        this.beans = beans;
        this.textColor = textColor;
        this.imageSize = imageSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class[] parameterTypes = new Class[] { ViewGroup.class, Integer.TYPE };
        // When PatchProxy reports the call as supported, its returned holder is used and the
        // normal creation below is skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,false, 7711, parameterTypes,RecyclerView.ViewHolder.class);
        if (patchProxyResult.isSupported) {
            return (RecyclerView.ViewHolder) patchProxyResult.result;
        }
        return new MenuViewHolder(context,parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Class[] parameterTypes = new Class[] { RecyclerView.ViewHolder.class, Integer.TYPE };
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{holder,position}, this, changeQuickRedirect, false, 7712, parameterTypes, Void.TYPE);
        if (patchProxyResult.isSupported) {
            return;
        }
        MenuViewHolder holder1 = (MenuViewHolder) holder;
        final HotMenuBean bean = beans.get(position);
        holder1.title.setText(bean.getTitle());
        FrescoUtils.loadImage(holder1.image,bean.getImage());
        // A new listener is made on every bind, so a recycled cell acts on the bean at its current
        // position.
        holder1.mainLayout.setOnClickListener(new HotMenuClickListener(this,bean));
    }

     /**
      * Does nothing for a null bean; otherwise the share call runs before the click event is
      * reported.
      */
     final void handleMenuClick(HotMenuBean bean, View v) {
        if(bean != null){
            ShareUtils.share(bean.getNeedAuth(),
                    bean.getIsLogin(),
                    bean.getCpsId(),
                    bean.getLinkParams(),
                    bean.getShareImage(),
                    bean.getShareText(),
                    bean.getShareRequest(),
                    bean.getLink(),
                    bean.getIsAddParamrter(),context);

            EventTracker.reportSingleValueEvent(context, "kongkim_page_click", "link_title", bean.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7713, new Class[0], Integer.TYPE);
        if (patchProxyResult.isSupported) {
            return (int) patchProxyResult.result;
        }
        return beans == null ? 0: beans.size();
    }

    /**
     * A non-static inner class, so it reads the adapter's textColor and imageSize while it is
     * being built.
     */
    class MenuViewHolder extends BaseViewHolder {

        LinearLayout mainLayout;
        SimpleDraweeView image;
        TextView title;

        public MenuViewHolder(Context context, ViewGroup parent) {
            super(context, parent,R.layout.vh_hot_menu_item);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.ll_main);
            image = (SimpleDraweeView) itemView.findViewById(R.id.hot_sdv);
            title = (TextView) itemView.findViewById(R.id.hot_tv_title);

            title.setTextColor(textColor);
            LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) image.getLayoutParams();
            // The icon is made square, with both sides equal to imageSize dp in pixels; for
            // example, 36dp at 3x density gives 108px.
            params.height=params.width= DisplayUtils.getInstance(context).dp2px(imageSize);
            // The cell width is set next; for example, a 1080px screen with 28dp = 84px at 3x
            // density gives (1080 - 84) / 5 = 199px per cell.
            image.setLayoutParams(params);

            // five items share the screen width minus 28dp
            mainLayout.getLayoutParams().width = (DisplayUtils.getInstance(context).getScreenWidth() -DisplayUtils.getInstance(context).dp2px(28))/5;
        }
    }
}
