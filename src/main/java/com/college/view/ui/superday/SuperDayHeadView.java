/*
 * Builds the page header: a banner carousel and a horizontal menu strip, both filled from a
 * SuperDayBean through bindData. The constructor inflates the layout and prepares the menu
 * RecyclerView with an empty CollegeMenuAdapter, which bindCollegeMenu later fills. Because of
 * this, setupRecyclers has to run before any binding. Banner clicks go to ShareHelper and are
 * logged through StatisticsUtils.
 */
package com.college.view.ui.superday;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.college.bean.SuperDayBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.databinding.CollegeSuperDayHeadBinding;
import com.lorridor.module.college.view.ui.CollegeMenuAdapter;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;

import com.lany.banner.BannerAdapter;
import app.shared.common.utils.ScreenUtils;
import app.shared.common.utils.StatisticsUtils;
import app.shared.router.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class SuperDayHeadView extends LinearLayout {
    public CollegeSuperDayHeadBinding mBind;
    public CollegeMenuAdapter menuAdapter;
    public LinearLayoutManager layoutManager;
    public DividerItemDecoration dividerDecoration;

    public SuperDayHeadView(Context context) {
        this(context, null);
    }

    public SuperDayHeadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayHeadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.college_super_day_head, this, false);
        mBind.setVariable(21, this);
        mBind.executePendingBindings();

        addView(mBind.getRoot());

        // menuAdapter is assigned only here, so this must run before bindCollegeMenu calls
        // setItems on it.
        setupRecyclers();
    }

    private void setupRecyclers() {
        // Horizontal and not reversed, so menu items run left to right.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBind.recyclerViewMenu.setLayoutManager(layoutManager);

        // Items are separated by the super_day_line drawable rather than the default divider.
        dividerDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.super_day_line));
        mBind.recyclerViewMenu.addItemDecoration(dividerDecoration);

        // Starts with an empty list; items only arrive through bindCollegeMenu.
        menuAdapter = new CollegeMenuAdapter(getContext(), new ArrayList<>(), ContextCompat.getColor(getContext(), R.color.color_EAD9C5), 52);
        mBind.recyclerViewMenu.setAdapter(menuAdapter);
    }


    @BindingAdapter(value = {"bindData"})
    public static void bindData(SuperDayHeadView view, SuperDayBean data) {
        // Null data is ignored, leaving the current banner and menu in place.
        if (data != null) {
            view.bindData(data);
        }
    }

    public void bindData(SuperDayBean data) {
        //banner
        bindBannerData(data.getBanners());
        //menu
        bindCollegeMenu(data.getTopActivity());
    }

    public void bindBannerData(List<MiddleDetialResp> bannerInfos) {
        // A null or empty list hides the banner and skips creating an adapter.
        if (bannerInfos == null || bannerInfos.size() <= 0) {
            mBind.banner.setVisibility(GONE);
            return;
        }
        mBind.banner.setVisibility(VISIBLE);

        // Only the first banner's width-to-height rate sizes the carousel: on a 1080 px screen a
        // rate of 2.7 gives a height of 400, and a rate of 0 keeps the existing layout params.
        double wh = bannerInfos.get(0).getWhRate();
        if (wh != 0) {
            int width = ScreenUtils.getInstance(getContext()).getScreenWidth();
            // A new LinearLayout.LayoutParams replaces the current one, so any margins it held are
            // not carried over.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(width, (int) (width / wh));
            mBind.banner.setLayoutParams(layoutParams);
        }

        BannerAdapter bannerAdapter = new BannerAdapter<MiddleDetialResp>(bannerInfos) {
            @Override
            public void bindImage(SimpleDraweeView imageView, MiddleDetialResp data) {
                // imageUrl is preferred and image is the fallback; when both are empty the image
                // view is left as it was.
                if (!TextUtils.isEmpty(data.getImageUrl())) {
                    FrescoUtils.load(imageView, data.getImageUrl());
                }else if (!TextUtils.isEmpty(data.getImage())){
                    FrescoUtils.load(imageView,data.getImage());
                }
            }

            @Override
            public void onItemClicked(int position, MiddleDetialResp data) {
                // The base handler runs first; a null item then stops before any routing or
                // logging.
                super.onItemClicked(position, data);
                if (data == null) return;
                ShareHelper.handleBannerClick(data.getIsOauth(), data.getIsLogin(), data.getCpsId(), data.getLinkParams(),
                        data.getShareImage(), data.getShareText(), data.getShareRequest(), data.getLink(), data.getIsAddParamrter(), SuperDayHeadView.this.getContext());
                // Logged after the click is handed to ShareHelper, with the link as the only
                // parameter.
                StatisticsUtils.onEvent(SuperDayHeadView.this.getContext(), "main_banner_click", "link", data.getLink());
            }

        };
        mBind.banner.setAdapter(bannerAdapter);
    }


    public void bindCollegeMenu(List<HotMenuBean> menuList) {
        // A null or empty list returns without clearing the adapter, so items set earlier stay
        // visible.
        if (null == menuList || menuList.size() < 1) {
            return;
        }
        menuAdapter.setItems(menuList);

        // The scroll bar appears only for more than five items; with 6 items it is tied to the
        // menu RecyclerView with a value of 12, twice the item count.
        if (menuList.size() > 5) {
            mBind.scrollBar.setVisibility(VISIBLE);
            mBind.scrollBar.setWithRecyclerView(mBind.recyclerViewMenu, menuList.size() * 2);
        } else {
            mBind.scrollBar.setVisibility(GONE);
        }
    }
}
