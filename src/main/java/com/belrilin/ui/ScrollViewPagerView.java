/*
 * A paged menu grid with page-indicator dots. setData splits the menus into pages of ten, builds
 * one GridView per page and hands them to CustomViewPagerAdapter for the ViewPager. The pager
 * height follows the menu count. With at least two pages, a row of dot ImageViews is added and a
 * page listener switches which dot shows the active image. pageCount, pageViews and pointViews are
 * shared between setData and that listener, so each setData call rebuilds all three and replaces
 * the previous listener.
 */
package com.belrilin.ui;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.adapter.TopMenuAdapter;
import com.lorridor.bean.MoreMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义带指示点的viewpager
 */
public class ScrollViewPagerView extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewPager viewPager;
    private LinearLayout pointsContainer;
    private TopMenuAdapter menuAdapter;
    private List<View> pageViews;
    private CustomViewPagerAdapter pagerAdapter;
    private ImageView[] pointViews;
    private Context context;
    private int pageCount;
    /**
     * Kept so the next setData call can detach it before adding a new one; without this, listeners
     * would pile up on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    //每页10条
    private int itemsPerPage = 10;

    public ScrollViewPagerView(Context context) {
        this(context, null);
    }

    public ScrollViewPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Kept because setData inflates page grids and creates dot views long after construction.
        this.context = context;
        //布局inflate
        inflate(context, R.layout.coupon_view_scroll_viewpager, this);
        // Must run after the inflate, since it looks up viewpager and points inside the inflated
        // layout.
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4945, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        viewPager = findViewById(R.id.viewpager);
        pointsContainer = findViewById(R.id.points);

    }

    public void setData(List<MoreMenu> menus) {
        if (PatchProxy.proxy(new Object[]{menus}, this, changeQuickRedirect, false, 4946, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        // Null or empty input returns early and leaves the pages and dots from any earlier call
        // untouched.
        if (menus == null) {
            return;
        }
        if (menus.size() < 1) {
            return;
        }

        // Clearing the old dots and detaching the old listener first makes a repeated call replace
        // the earlier state instead of adding to it.
        pointsContainer.removeAllViews();
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        // Ceiling of size / itemsPerPage: 23 menus give 2.3, rounded up to 3 pages; 10 menus give
        // exactly 1.
        pageCount = (int) Math.ceil(menus.size() * 1.0 / itemsPerPage);
        pageViews = new ArrayList<View>();
        for (int index = 0; index < pageCount; index++) {
            // 每个页面都是inflate出一个新实例
            final GridView gridView = (GridView) View.inflate(context, R.layout.vh_gv_menu, null);
            // Each page's adapter gets the full menu list with its page index and the page size,
            // not a pre-cut slice. The field ends up holding the last page's adapter.
            menuAdapter = new TopMenuAdapter(context, index, itemsPerPage);
            menuAdapter.setMenus(menus);
            gridView.setAdapter(menuAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 4947, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    Object o = gridView.getItemAtPosition(position);
                    if (null != o && o instanceof MoreMenu) {
                    }
                }
            });

            pageViews.add(gridView);
        }
        //设置适配器
        pagerAdapter = new CustomViewPagerAdapter(pageViews);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
        // Dividing densityDpi by 160 converts dp to pixels: at 480 dpi the 140 dp height becomes
        // 140 * 480 / 160 = 420 px. Multiplying before dividing keeps integer precision.
        int density = getResources().getDisplayMetrics().densityDpi;
        // More than five menus get the taller 140 dp height; five or fewer get 70 dp.
        if (menus.size() > 5) {
            layoutParams.height = 140 * density / 160;
        } else {
            layoutParams.height = 70 * density / 160;
        }
        viewPager.setLayoutParams(layoutParams);
        viewPager.setAdapter(pagerAdapter);

        // A single page gets no dots and no page listener. Since the old listener and dots were
        // already removed, nothing from an earlier multi-page call stays visible.
        if (pageCount < 2) {
            return;
        }
        pointViews = new ImageView[pageCount];
        ImageView pointImg;
        for (int index = 0; index < pageCount; index++) {
            // 把页数加到线性布局填充圆点
            pointImg = new ImageView(context);
            pointViews[index] = pointImg;

            // Dot 0 starts active to match the first page; every other dot uses the inactive
            // image.
            if (index == 0) {
                pointViews[index].setImageResource(R.drawable.more_menu_active);
            } else {
                pointViews[index].setImageResource(R.drawable.more_menu_inactive);
            }

            // The padding is in raw pixels, not dp, so the physical gap between dots varies with
            // screen density.
            pointViews[index].setPadding(8, 8, 8, 8);
            //布局填充圆点之间的空间
            pointsContainer.addView(pointViews[index]);

        }
        //image数量多于10的时候才显示圆点
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 4948, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Repaints every dot instead of only the old and new ones, so no previous index
                // needs storing. pointViews and pageCount come from the latest setData call.
                for (int position = 0; position < pageCount; position++) {
                    if (position == index) {
                        pointViews[position].setImageResource(R.drawable.more_menu_active);
                    } else {
                        pointViews[position].setImageResource(R.drawable.more_menu_inactive);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /*****************自定义的ViewPager适配器***************************/
    class CustomViewPagerAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The same list as pageViews: each page view is built once in setData and reused on every
         * instantiate.
         */
        private List<View> views;

        public CustomViewPagerAdapter(List<View> views) {
            this.views = views;

        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4949, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }

            // A null list reports zero pages.
            if (views != null) {
                return views.size();
            }

            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // The identity comparison works because instantiateItem returns the page view itself
            // as its key.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 4950, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }

            // Adds the prebuilt view and returns it as the key. destroyItem only detaches it,
            // while pageViews keeps the instance so it can be re-added when the page comes back
            // into range.
            container.addView(views.get(position));

            return views.get(position);
        }

        /// 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4951, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }

            container.removeView((View) object);
        }
    }
}
