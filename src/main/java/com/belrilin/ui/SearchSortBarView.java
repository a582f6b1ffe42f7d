/*
 * Builds a search-result sort bar from an inflated layout, with three sort options and a coupon
 * switch. Tapping an option sets a numeric sort code, reports it to one registered listener,
 * clears every option's highlight and marks the tapped one. Callbacks fire only when a listener is
 * set and the bar is not paused.
 */
package com.belrilin.ui;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

/**
 * 描述：搜索结果排序栏
 */

public class SearchSortBarView extends RelativeLayout {

    TextView filterTip;
    Switch couponSwitch;
    LinearLayout filterCouponLayout;
    DrawableCenterTextView defaultSortView, numSortView, priceSortView;

    /**
     * This is the only receiver of sort and coupon events. Each setCallBackListener call replaces
     * it, and it stays null until the first call.
     */
    private SortChangeListener sortListener;
    private Context context;
    // 10: default, 11: by sales, 12/13: by price (toggled)
    private int sortType        = 10;

    public interface SortChangeListener {
        /**
         * 排序选择
         */
        void onSortSelected(int sortType);

        /**
         * 优惠券切换
         */
        void onCouponToggled(boolean isChecked);
    }

    public SearchSortBarView(Context context) {
        this(context, null);
    }

    public SearchSortBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchSortBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * When true, clicks and switch changes no longer reach the listener, although the switch
     * itself still flips on screen.
     */
    private boolean sortPaused  = false;

    public void setSortPause(boolean paused) {
        this.sortPaused = paused;
    }

    private void initView() {
        inflate(context, R.layout.coupon_search_sort_bar, this);
        filterTip = findViewById(R.id.tv_filter_tip);
        couponSwitch = findViewById(R.id.switch_view);
        filterCouponLayout = findViewById(R.id.ll_filter_coupon);
        defaultSortView = findViewById(R.id.tv_sort_default);
        numSortView = findViewById(R.id.tv_sort_num);
        priceSortView = findViewById(R.id.tv_sort_price);
        priceSortView.setOnClickListener(view -> {
            if (sortListener != null && !sortPaused) {
                // Any code other than 12 becomes 12. So from 10 or 11 the first tap gives 12, the
                // next gives 13, and the one after gives 12 again.
                sortType = sortType == 12 ? 13 : 12;
                sortListener.onSortSelected(sortType);
                // The reset runs after the callback and before highlighting, because it clears all
                // three options and restores the neutral price icon.
                resetSortState();
                priceSortView.setSelected(true);
                priceSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context,
                        R.drawable.shop_sort_desc), null);
            }
        });
        numSortView.setOnClickListener(view -> {
            if (sortListener != null && !sortPaused) {
                sortType = 11;
                sortListener.onSortSelected(sortType);
                resetSortState();
                numSortView.setSelected(true);
            }
        });
        defaultSortView.setOnClickListener(view -> {
            if (sortListener != null && !sortPaused) {
                sortType = 10;
                sortListener.onSortSelected(sortType);
            }
            // This highlight change sits outside the guard, so it happens even when paused or
            // without a listener, while sortType stays unchanged.
            resetSortState();
            defaultSortView.setSelected(true);
        });
        couponSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (sortListener != null && !sortPaused) {
                sortListener.onCouponToggled(checked);
            }
        });
    }

    public void setCallBackListener(SortChangeListener changeListener) {
        this.sortListener = changeListener;
    }

    private void resetSortState() {
        defaultSortView.setSelected(false);
        numSortView.setSelected(false);
        priceSortView.setSelected(false);
        priceSortView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.shop_sort_def), null);
    }

    /**
     * Expects a View visibility constant such as View.GONE. It does nothing if the coupon
     * container was not found in the layout.
     */
    public void setCouponVisiable(int visiable) {
        if (filterCouponLayout != null) {
            filterCouponLayout.setVisibility(visiable);
        }
    }
}
