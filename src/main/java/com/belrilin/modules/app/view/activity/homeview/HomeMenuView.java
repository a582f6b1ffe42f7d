/*
 * Home menu strip that inflates one layout holding a menu grid, a top grid, a custom horizontal
 * scroll bar, a background container and a spacer, then fills them through one of three bind
 * methods. Each bind method returns before showing the view when it has no data, picks a grid
 * shape from the item count, and shows the scroll bar only above a count threshold. bindMenuData
 * also applies the app-wide skin from XsjApp to the container, scroll bar and text color.
 * bindChildMenu reorders long lists through interleaveMenu so a two-row horizontal grid reads row
 * by row.
 */
package com.belrilin.modules.app.view.activity.homeview;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.belrilin.entity.ShapeEntity;
import com.belrilin.modules.coupon.view.adapter.ChildMenuAdapter;
import com.belrilin.ui.RecyclerHorizontalScrollBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.HotMenuAdapter;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.bean.MoreMenu;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单栏
 */
public class HomeMenuView extends LinearLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    private RecyclerHorizontalScrollBar scrollBar;
    private RecyclerView menuRecycler;
    private RecyclerView topRecycler;
    /**
     * Text color set by the last bindMenuData call: the default dark color, or the skin's channel
     * text color.
     */
    private int textColor;
    private LinearLayout listContainer;//背景颜色
    private View spaceView;

    public HomeMenuView(Context context) {
        this(context, null);
    }

    public HomeMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Runs from the constructor; every bind method relies on the view references found here, so it
     * must run before any of them.
     */
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inflate(context, R.layout.vh_hot_menu, this);
        menuRecycler = findViewById(R.id.recycler_view_menu);
        scrollBar = findViewById(R.id.scroll_bar);
        listContainer = findViewById(R.id.ll_list_view);
        spaceView = findViewById(R.id.space_white_view);
        topRecycler = findViewById(R.id.top_recycler);
    }

    public void bindCollegeMenu(List<HotMenuBean> menuBeans) {
        if (PatchProxy.proxy(new Object[]{menuBeans}, this, changeQuickRedirect, false, 1279, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input leaves the view's visibility and contents untouched.
        if (menuBeans == null || menuBeans.size() < 1) {
            return;
        }
        setVisibility(VISIBLE);
        int textColor2 = ContextCompat.getColor(context, R.color.color_141414);
        // One-row horizontal grid, so the items scroll sideways in a single line.
        menuRecycler.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        menuRecycler.setAdapter(new HotMenuAdapter(context, menuBeans, textColor2, 52));
        // The scroll bar appears from six items up and is given twice the item count; with five or
        // fewer it is hidden.
        if (menuBeans.size() > 5) {
            scrollBar.setVisibility(View.VISIBLE);
            scrollBar.setWithRecyclerView(menuRecycler, menuBeans.size() * 2);
        } else {
            scrollBar.setVisibility(View.GONE);
        }
    }

    public void bindMenuData(List<HotMenuBean> menuBeans, List<HotMenuBean> topMenuBeans) {
        if (PatchProxy.proxy(new Object[]{menuBeans, topMenuBeans}, this, changeQuickRedirect, false, 1280, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Reset to the default on each call so a skin color from an earlier call does not linger
        // when no skin is active.
        textColor = ContextCompat.getColor(context, R.color.color_141414);
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        // getIsPre() == 1 marks an active skin; only then are the container background, scroll bar
        // colors and text color replaced.
        if (preStyleBean != null && preStyleBean.getIsPre() == 1) {
            //换肤
            ShapeEntity shapeEntity = preStyleBean.getShapeEntity();
            if (shapeEntity != null) {
                listContainer.setBackground(ShapeDrawableUtils.getInstance(context).createStrokeColorDrawable(shapeEntity.getStrokeWidth(), shapeEntity.getStrokeColor(), shapeEntity.getSolidColor(), shapeEntity.getRadius()));
            } else {
                // A skin without a shape entity clears the container background instead of keeping
                // the old one.
                listContainer.setBackground(null);
            }

            scrollBar.setIndColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.color_DCDCDC_50));
            textColor = Color.parseColor(preStyleBean.getChannelTextColor());
        }

        // The skin is applied even when both lists are null; only then does the method stop before
        // showing the view.
        if (menuBeans == null && topMenuBeans == null) {
            return;
        }
        setVisibility(VISIBLE);
        // The top grid is filled only for a non-empty list, five columns wide, and takes no part
        // in nested scrolling.
        if (topMenuBeans != null && topMenuBeans.size() > 0) {
            topRecycler.setLayoutManager(new GridLayoutManager(context, 5));
            topRecycler.setNestedScrollingEnabled(false);
            topRecycler.setAdapter(new HotMenuAdapter(context, topMenuBeans, textColor, 48));
        }
        if (menuBeans != null) {
            // Two rows laid out horizontally; vertical scrolling is switched off so the grid only
            // moves sideways.
            menuRecycler.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            menuRecycler.setNestedScrollingEnabled(false);//禁止滑动
            menuRecycler.setAdapter(new HotMenuAdapter(context, menuBeans, textColor, 36));

            // Ten items fill five columns of two rows; the scroll bar shows from the eleventh item
            // on and is hidden otherwise.
            if (menuBeans.size() > 10) {
                scrollBar.setVisibility(View.VISIBLE);
                scrollBar.setWithRecyclerView(menuRecycler, menuBeans.size());
            } else {
                scrollBar.setVisibility(View.GONE);
            }
        }
    }

    public void bindChildMenu(List<MoreMenu> menuList) {
        if (PatchProxy.proxy(new Object[]{menuList}, this, changeQuickRedirect, false, 1281, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list changes nothing.
        if (menuList == null || menuList.size() < 1) {
            return;
        }
        setVisibility(VISIBLE);

        // More than ten items go into a two-row horizontal grid, reordered by interleaveMenu, with
        // the spacer and scroll bar shown; ten or fewer sit in a plain five-column grid in their
        // given order.
        if (menuList.size() > 10) {
            spaceView.setVisibility(View.VISIBLE);
            menuRecycler.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
            ChildMenuAdapter adapter = new ChildMenuAdapter(context, interleaveMenu(menuList));
            menuRecycler.setAdapter(adapter);
            scrollBar.setVisibility(View.VISIBLE);
            scrollBar.setWithRecyclerView(menuRecycler, menuList.size());
        } else {
            menuRecycler.setLayoutManager(new GridLayoutManager(context, 5));
            ChildMenuAdapter adapter = new ChildMenuAdapter(context, menuList);
            menuRecycler.setAdapter(adapter);
            scrollBar.setVisibility(View.GONE);
        }
        menuRecycler.setNestedScrollingEnabled(false);
        // Both branches end with the r8_ffffff drawable as background and a full-width,
        // wrap-content layout with an 8 dp top margin, which replaces any layout params the parent
        // set.
        menuRecycler.setBackground(ContextCompat.getDrawable(context, R.drawable.r8_ffffff));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtils.getInstance(context).dp2px(8);
        setLayoutParams(layoutParams);

    }

    /**
     * 前半部分放到偶数位置,后半部分放到奇数位置,使两行横向网格中前半部分在第一行、后半部分在第二行
     *
     * @param menuList 原始菜单
     * @return 重新排列后的菜单
     */
    private List<MoreMenu> interleaveMenu(List<MoreMenu> menuList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{menuList}, this, changeQuickRedirect, false, 1282, new Class[]{List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        // Keys are target positions; SparseArray keeps them sorted, and each key from 0 to size-1
        // is filled exactly once.
        SparseArray<MoreMenu> mSparseArray = new SparseArray<>();
        List<MoreMenu> temps = new ArrayList<>();
        int size = menuList.size();
        int mid = 0;
        // mid is the size of the first half, rounded up: 11 items give mid 6, and 12 items also
        // give 6.
        if (menuList.size() % 2 == 0) {
            mid = size / 2;
        } else {
            mid = (size + 1) / 2;
        }
        // Example with 11 items: items 0-5 go to keys 0, 2, 4, 6, 8, 10 and items 6-10 to keys 1,
        // 3, 5, 7, 9. A two-row horizontal grid fills column by column, so the first six land in
        // the top row and the other five in the bottom row.
        for (int pos = 0; pos < menuList.size(); pos++) {
            if (pos < mid) {
                mSparseArray.put(pos * 2, menuList.get(pos));
            } else {
                mSparseArray.put((pos - mid) * 2 + 1, menuList.get(pos));
            }
        }
        // get(i) looks up by key, not by index; this works because the keys are exactly 0 to
        // size-1.
        for (int i = 0; i < mSparseArray.size(); i++) {
            temps.add(mSparseArray.get(i));
        }
        return temps;
    }
}
