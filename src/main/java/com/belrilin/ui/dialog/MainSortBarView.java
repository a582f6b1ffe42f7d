/*
 * Sort bar with four tabs: integrated, discount, price and new. Clicks on them map to indexes 0 to
 * 3. Each tap updates the selected tab and the arrow on the discount tab, then posts a
 * CodeMessageEvent carrying the index and the current sort parameter. Tapping the discount tab
 * repeatedly flips its direction between the PRICE_ASC and PRICE_DESC status values. setSortId
 * lets the host sync the selection and parameter without posting an event.
 */
package com.belrilin.ui.dialog;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.event.CodeMessageEvent;
import com.lorridor.R;
import com.lorridor.ui.widget.DrawableCenterTextView;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页排序栏
 */
public class MainSortBarView extends LinearLayout {
    /**
     * These string codes are compared in setSortArrow, where the status values pick an arrow
     * drawable and a view tag.
     */
    public static final String SORT_HOT = "8";
    public static final String SORT_JX = "6";
    public static final String SORT_NEW = "7";
    public static final String SORT_STATUS_DISCOUNT_ASC = "5";
    public static final String SORT_STATUS_DISCOUNT_DESC = "1";
    public static final String SORT_STATUS_PRICE_ASC = "2";
    public static final String SORT_STATUS_PRICE_DESC = "3";
    public static final String SORT_STATUS_NONE = "6";
    public static final String SORT_STATUS_DEF = "def";

    private TextView integratedView;
    private DrawableCenterTextView discountView, priceView, newView;
    private Context context;
    /**
     * Index of the selected tab: 0 integrated, 1 discount, 2 price, 3 new. It starts at 0 to match
     * integratedView being selected in the constructor.
     */
    private int currentSortIndex = 0;
    /**
     * Sent with every event from selectSort; setSortId replaces it unless given null.
     */
    private String sortParam = "";
    /**
     * Each time index 1 is drawn, the arrow uses this value and then it flips. The first discount
     * tap draws "2", then stores "3". The next tap draws "3" and stores "2".
     */
    private String discountSortStatus = MainSortBarView.SORT_STATUS_PRICE_ASC;
    private String sortStatus = MainSortBarView.SORT_STATUS_PRICE_ASC;

    public MainSortBarView(Context context) {
        this(context, null);
    }

    public MainSortBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainSortBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.coupon_view_main_sort_bar, this);
        integratedView = findViewById(R.id.tv_integrated);
        integratedView.setSelected(true);
        discountView = findViewById(R.id.tv_discount);
        priceView = findViewById(R.id.tv_price);
        newView = findViewById(R.id.tv_new);
        integratedView.setOnClickListener(this::onIntegratedClick);
        newView.setOnClickListener(this::onNewClick);
        priceView.setOnClickListener(this::onPriceClick);
        discountView.setOnClickListener(this::onDiscountClick);
    }

    final void onIntegratedClick(View view) {
        selectSort(0);
    }

    final void onNewClick(View view) {
        selectSort(3);
    }

    final void onPriceClick(View view) {
        selectSort(2);
    }

    final void onDiscountClick(View view) {
        selectSort(1);
    }


    /**
     * The parameter is updated even when the index is unchanged. The view is redrawn only on a new
     * index, so repeating the current index does not flip the discount direction.
     */
    public void setSortId(int index, String param) {
        if (param != null) {
            sortParam = param;
        }
        if (currentSortIndex != index) {
            currentSortIndex = index;
            updateSelection(index);
        }
    }

    private void updateSelection(int index) {
        currentSortIndex = index;
        switch (index) {
            case 0:
                integratedView.setSelected(true);
                discountView.setSelected(false);
                newView.setSelected(false);
                priceView.setSelected(false);
                // Leaving the discount tab resets its arrow to the default drawable. Every
                // setSortArrow call here targets discountView, whichever tab is selected.
                setSortArrow(discountView, "def");
                break;
            case 1:
                integratedView.setSelected(false);
                discountView.setSelected(true);
                newView.setSelected(false);
                priceView.setSelected(false);
                setSortArrow(discountView, discountSortStatus);
                if (discountSortStatus.equals(SORT_STATUS_PRICE_ASC)) {
                    discountSortStatus = SORT_STATUS_PRICE_DESC;
                } else {
                    discountSortStatus = SORT_STATUS_PRICE_ASC;
                }
                break;
            case 2:
                integratedView.setSelected(false);
                discountView.setSelected(false);
                newView.setSelected(false);
                priceView.setSelected(true);
                sortStatus = MainSortBarView.SORT_HOT;
                setSortArrow(discountView, "def");
                break;
            case 3:
                integratedView.setSelected(false);
                discountView.setSelected(false);
                priceView.setSelected(false);
                newView.setSelected(true);
                sortStatus = MainSortBarView.SORT_HOT;
                setSortArrow(discountView, "def");
                break;
        }
    }

    /**
     * 设置排序箭头
     */
    private void setSortArrow(TextView tabItem, String status) {
        // Two steps: the status string picks arrowType, and arrowType picks the drawable and tag.
        // A status matching no case leaves -1 and changes nothing. The default status sets a
        // drawable but no tag, so the previous tag stays.
        int arrowType = -1;
        switch (status) {
            case SORT_STATUS_DISCOUNT_ASC:
                arrowType = 0;
                break;
            case SORT_STATUS_PRICE_ASC:
                arrowType = 1;
                break;
            case SORT_STATUS_DEF:
                arrowType = 2;
                break;
            case SORT_STATUS_DISCOUNT_DESC:
                arrowType = 3;
                break;
            case SORT_STATUS_PRICE_DESC:
                arrowType = 4;
                break;
            case SORT_STATUS_NONE:
                arrowType = 5;
                break;
        }
        switch (arrowType) {
            case 0:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                tabItem.setTag(SORT_STATUS_DISCOUNT_ASC);
                break;
            // PRICE_ASC ("2") maps to the shop_sort_desc drawable with tag "2", while PRICE_DESC
            // ("3") maps to shop_sort_asc with tag "3".
            case 1:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                tabItem.setTag(SORT_STATUS_PRICE_ASC);
                break;
            case 2:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
                break;
            case 3:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                tabItem.setTag(SORT_STATUS_DISCOUNT_DESC);
                break;
            case 4:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                tabItem.setTag(SORT_STATUS_PRICE_DESC);
                break;
            // The NONE status removes all compound drawables and leaves the tag unchanged.
            case 5:
                tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }
    }

    /**
     * 选择
     */
    private void selectSort(int index) {
        // Runs on every tap, including a tap on the already-selected tab, so repeated discount
        // taps keep flipping the direction and each one posts an event.
        updateSelection(index);
        EventBus.getDefault().post(new CodeMessageEvent(index, sortParam));
    }
}
