/*
 * Builds the college index header from one layout: a banner carousel, a horizontal menu row with
 * its own scroll bar, and a flipping message strip. Callers feed data through setBannerView,
 * setHomeMenuView and setMessageView. Each of these hides its section on null or empty input, and
 * otherwise shows and binds it. A banner click opens the item's link directly. When only
 * linkParams is present, it posts them and opens the link from the ResourceTransInfoBean answer,
 * passing that answer's share URL in a Bundle.
 */
package com.lorridor.module.college.view.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerView;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.MessageBean;
import com.lorridor.module.college.bean.ResourceTransInfoBean;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.uicomoponent.weight.RecyclerHorizontalScrollBar;

import com.lany.banner.BannerAdapter;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import app.common.router.LinkRouter;

import java.util.List;

public class CollegeIndexHeadView extends LinearLayout {

    public BannerView bannerView;
    public RecyclerView menuRecyclerView;
    public RecyclerHorizontalScrollBar scrollBar;
    public CollegeMessageView messageView;

    public CollegeIndexHeadView(Context context) {
        this(context, null);
    }

    public CollegeIndexHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeIndexHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.college_view_index_head, this);
        bannerView = findViewById(R.id.banner);
        menuRecyclerView = findViewById(R.id.recycler_view_menu);
        scrollBar = findViewById(R.id.scroll_bar);
        messageView = findViewById(R.id.message_view);
    }

    /**
     * Does nothing for null or empty lists, so the banner keeps whatever it showed before.
     */
    public void bindBannerData(List<BannerInfo> list) {
        if (list != null && list.size() > 0) {
            bannerView.setVisibility(VISIBLE);
            int width = DisplayUtils.getInstance(getContext()).getScreenWidth();
            // Height is 2/5 of the screen width minus 28dp, with the division done before the
            // multiplication. For example, a 1080px-wide screen with 28dp as 84px gives 996 / 5 =
            // 199, and 199 times 2 = 398px.
            int height = width - DisplayUtils.getInstance(getContext()).dp2px(28);
            bannerView.setLayoutParams(new LayoutParams(width, height / 5 * 2));

            bannerView.setAdapter(new BannerAdapter<BannerInfo>(list) {

                @Override
                public void bindImage(SimpleDraweeView view, BannerInfo bean) {
                    // An item without an image source leaves its page image unloaded.
                    if (!TextUtils.isEmpty(bean.getImageSrc())) {
                        FrescoUtils.loadImage(view, bean.getImageSrc());
                    }
                }

                @Override
                public void onItemClicked(int pagerPosition, BannerInfo item) {
                    super.onItemClicked(pagerPosition, item);
                    if (item == null) {
                        return;
                    }
                    // A direct link wins over linkParams, and an item with neither does nothing on
                    // click.
                    if (!TextUtils.isEmpty(item.getLink())) {
                        LinkRouter.openLink(CollegeIndexHeadView.this.getContext(), item.getLink());
                    } else if (!TextUtils.isEmpty(item.getLinkParams())) {
                        RequestParams params = new RequestParams();
                        params.put("linkParams", item.getLinkParams());
                        NetworkClient.getInstance().request(649, HttpType.POST, ResourceTransInfoBean.class, new NetworkCallback() {
                            @Override
                            public void onResponse(boolean success, Object response) {
                                // The answer may arrive after the screen has closed, so nothing
                                // opens once the hosting activity is finishing or destroyed. A
                                // null result is also ignored.
                                if (success && !activityIsDead(CollegeIndexHeadView.this.getContext())) {
                                    ResourceTransInfoBean result = (ResourceTransInfoBean) response;
                                    if (result != null) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("shareUrl", result.getShareUrl());
                                        LinkRouter.openLink(CollegeIndexHeadView.this.getContext(),result.getLink(),bundle);
                                    }
                                }
                            }
                        },params.toNameValuePairs());
                    }
                }
            });
        }
    }

    public void bindCollegeMenu(List<HotMenuBean> list) {
        // A non-empty list makes the whole header visible, not only the menu. Each call also
        // replaces the previous adapter with a fresh one using 52dp icons.
        if (list != null && list.size() >= 1) {
            setVisibility(VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            menuRecyclerView.setLayoutManager(layoutManager);
            CollegeMenuAdapter collegeMenuAdapter = new CollegeMenuAdapter(getContext(), list, ContextCompat.getColor(getContext(), R.color.color_141414), 52);
            menuRecyclerView.setAdapter(collegeMenuAdapter);
            // Each menu cell is one fifth of the usable width, so the scroll bar appears only when
            // more than five items overflow the row.
            if (list.size() > 5) {
                scrollBar.setVisibility(VISIBLE);
                scrollBar.setWithRecyclerView(menuRecyclerView, list.size() * 2);
            } else {
                scrollBar.setVisibility(GONE);
            }
        }
    }

    /**
     * Missing data hides just the banner; the other sections keep their state.
     */
    public void setBannerView(List<BannerInfo> list) {
        if (list != null && list.size() > 0) {
            bannerView.setVisibility(VISIBLE);
            bindBannerData(list);
        } else {
            bannerView.setVisibility(GONE);
        }
    }

    /**
     * The menu row follows the same pattern: shown and bound when there is data, hidden otherwise.
     */
    public void setHomeMenuView(List<HotMenuBean> list) {
        if (list != null && list.size() > 0) {
            menuRecyclerView.setVisibility(VISIBLE);
            bindCollegeMenu(list);
        } else {
            menuRecyclerView.setVisibility(GONE);
        }
    }

    public void setMessageView(MessageBean data) {
        // The strip shows only when there is at least one message; an empty list hides it rather
        // than leaving a blank flipper.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            messageView.setVisibility(VISIBLE);
            messageView.setMessageData(data);
        } else {
            messageView.setVisibility(GONE);
        }
    }

    /**
     * A null context counts as dead. Only a direct Activity instance is checked further, so any
     * other context, including a wrapper around an activity, counts as alive.
     */
    public static boolean activityIsDead(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        } else {
            return false;
        }
    }
}
