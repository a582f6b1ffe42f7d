/*
 * Binds one main-hall card: logo, title, optional head image, background, and a three-column goods
 * grid shown through MainFragmentItemAdapter. A tap on the card either starts the login path or
 * opens the card's link and reports a click event with its activity id. The grid gets a new layout
 * manager and adapter on every bind, and it receives the link stored in the bean.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.adapter.MainFragmentItemAdapter;
import com.velvovan.bean.ItemBean;
import com.velvovan.bean.MainItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class MainItemVIewHolder
        extends BaseViewHolder
{
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.rl_main_item)
    RelativeLayout rlMainItem;
    @BindView(R.id.tv_logo_top)
    SimpleDraweeView tvLogoTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.sdv_bg)
    SimpleDraweeView sdvBg;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;



    public MainItemVIewHolder(Context context, ViewGroup parent)
    {
        super(context, parent, R.layout.vh_main_self_item);
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * A null bean returns before anything is reset, so the card keeps the previous bind's content.
     */
    public void bindMainItem(final MainItemBean mainItemBean, String link)
    {
        if (!PatchProxy.proxy(new Object[] { mainItemBean, link }, this, changeQuickRedirect, false, 5956, new Class[] { MainItemBean.class, String.class }, Void.TYPE).isSupported)
        {
            if (mainItemBean == null) {
                return;
            }
            FrescoUtils.loadImage(this.sdvLogo, mainItemBean.getLogo());
            this.tvTitle.setText(mainItemBean.getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", mainItemBean.getActivityId());
            this.rlMain.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View view)
                {
                    // The listener body also passes through PatchProxy. With openUrl empty, a null
                    // active response leads to handleLoginRedirect; otherwise the link opens and
                    // the click is reported, so only clicks that open the link are tracked.
                    if (!PatchProxy.proxy(new Object[] { view }, this, changeQuickRedirect, false, 5959, new Class[] { View.class }, Void.TYPE).isSupported)
                    {
                        String openUrl = "";
                        if ((XsjApp.getInstance().getActiveResp() == null) && (TextUtils.isEmpty(openUrl))) {
                            MainItemVIewHolder.this.handleLoginRedirect();
                        } else if ((!TextUtils.isEmpty(openUrl)) && (!XsjApp.getInstance().isLoggedIn())) {
                            UiHelper.openWechatLogin(MainItemVIewHolder.this.context);
                        } else {
                            UiHelper.openUrlFromContext(MainItemVIewHolder.this.context, mainItemBean.getLink());
                            EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "ziying_main_hall_click", "ziying_activity_id", mainItemBean.getActivityId());
                        }
                    }
                }

            });



            bindGoodsList(mainItemBean.getItemBeans(), mainItemBean.getLink());

            // INVISIBLE keeps the head image's space when there is no image, so the views around
            // it keep their positions.
            if (TextUtils.isEmpty(mainItemBean.getHeadImage())) {
                this.tvLogoTop.setVisibility(View.INVISIBLE);
            } else {
                this.tvLogoTop.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(this.tvLogoTop, mainItemBean.getHeadImage());
            }


                // Unlike the head image, the background is loaded with no emptiness check.
                FrescoUtils.loadImage(this.sdvBg, mainItemBean.getBgUrl());



        }
    }

    private void bindGoodsList(List<ItemBean> list, String link)
    {
        if (!PatchProxy.proxy(new Object[] { list, link }, this, changeQuickRedirect, false, 5957, new Class[] { List.class, String.class }, Void.TYPE).isSupported)
        {
            // Three fixed columns with scrolling turned off both ways, e.g. 7 goods fill rows of
            // 3, 3 and 1; a new manager is built on each bind, not shared as in
            // IndexItemViewHolder.
            GridLayoutManager layout = new GridLayoutManager(this.context, 3)
            {
                @Override
                public boolean canScrollHorizontally()
                {
                    return false;
                }

                @Override
                public boolean canScrollVertically()
                {
                    return false;
                }
            };
            MainFragmentItemAdapter adapter = new MainFragmentItemAdapter(this.context, list, link);
            this.recyclerView.setLayoutManager(layout);
            this.recyclerView.setNestedScrollingEnabled(false);
            this.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * With openUrl empty, only the login state decides: logged out opens the login page, logged in
     * opens the input-code page.
     */
    private void handleLoginRedirect()
    {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5958, new Class[0], Void.TYPE).isSupported)
        {
            String openUrl = "";
            if ((TextUtils.isEmpty(openUrl)) && (!XsjApp.getInstance().isLoggedIn())) {
                UiHelper.openWechatLogin(this.context);
            } else {
                UiHelper.openSqbInputCode(this.context);
            }
        }
    }
}
