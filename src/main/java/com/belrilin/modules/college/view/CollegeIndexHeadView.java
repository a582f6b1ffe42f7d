/*
 * Composes the college index header from a banner, a hot-menu row and a message strip, all
 * inflated from one layout. Each setter shows its child when it gets data and sets it to GONE
 * otherwise, so a caller can pass each fresh response and any section left without data
 * disappears.
 */
package com.belrilin.modules.college.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrilin.modules.app.view.activity.homeview.HomeBannerView;
import com.belrilin.modules.app.view.activity.homeview.HomeMenuView;
import com.belrilin.modules.college.bean.MessageBean;
import com.lorridor.R;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import java.util.List;

public class CollegeIndexHeadView extends LinearLayout {
    private CollegeMessageView messageView;
    private HomeBannerView bannerView;
    private HomeMenuView menuView;

    public CollegeIndexHeadView(Context context) {
        this(context, null);
    }

    public CollegeIndexHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeIndexHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the three lookups below need the layout to hold these
        // ids; a missing id leaves that field null, and its setter then fails.
        inflate(context, R.layout.view_college_index_head, this);
        bannerView = findViewById(R.id.banner_view);
        menuView = findViewById(R.id.menu_view);
        messageView = findViewById(R.id.message_view);
    }

    public void setBannerView(List<BannerInfo> banners) {
        if (banners != null && banners.size() > 0) {
            bannerView.setVisibility(VISIBLE);
            bannerView.bindBannerData(banners);
        } else {
            bannerView.setVisibility(GONE);
        }
    }

    public void setHomeMenuView(List<HotMenuBean> hotMenuBeans) {
        if (hotMenuBeans != null && hotMenuBeans.size() > 0) {
            menuView.setVisibility(VISIBLE);
            menuView.bindCollegeMenu(hotMenuBeans);
        } else {
            menuView.setVisibility(GONE);
        }
    }

    public void setMessageView(MessageBean messageBean) {
        // The message strip needs both a bean and a non-empty list; a bean with an empty list is
        // hidden just like null.
        if (messageBean != null && messageBean.getList() != null && messageBean.getList().size() > 0) {
            messageView.setVisibility(VISIBLE);
            messageView.setMessageData(messageBean);
        } else {
            messageView.setVisibility(GONE);
        }
    }
}
