/*
 * Tabbed menu of paged icon grids whose pager height follows the number of rows on each page. The
 * constructor inflates the layout, picks white or red tab colors from the app's pre-style setting
 * and sets the pager background. bindData sizes the pager for the first page, installs a
 * FragmentStatePagerAdapter over the category list and a page listener, then links the tab layout
 * and indicator to the pager. While the user drags between neighbouring pages, the listener blends
 * the two pages' heights by the scroll offset; on a jump of more than one page it sets the target
 * height directly. currentPage, selectedPage and scrollState are the state shared across the
 * listener's callbacks.
 */
package com.belrilin.modules.app.view.ui;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrilin.entity.ShapeEntity;
import com.belrilin.modules.app.entity.AppCategoryMenuItemEntity;
import com.belrilin.modules.app.view.fragment.AppMenuPageFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.bean.PreStyleBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.List;

public class AppMenuView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerIndicator indicator;
    /**
     * Page the pager showed when the scroll state last changed; heights are blended away from this
     * page.
     */
    private int currentPage = 0;
    /**
     * Last page reported by onPageSelected, compared with currentPage to spot jumps of more than
     * one page.
     */
    private int selectedPage = 0;
    /**
     * Last ViewPager scroll state; 0 is idle and 1 is dragging, the two values the listener
     * compares against.
     */
    private int scrollState = 0;
    /**
     * Row heights in pixels used by calculateHeight: 60dp for each row after the first and 70dp
     * for the first.
     */
    int rowHeight;
    int firstRowHeight;

    public AppMenuView(Context context) {
        this(context, null);
    }

    public AppMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.app_menu_view, this);
        rowHeight = DisplayUtils.getInstance(getContext()).dp2px(60);
        firstRowHeight = DisplayUtils.getInstance(getContext()).dp2px(70);
        tabLayout = (TabLayout) findViewById(R.id.menu_tab_layout);
        // With the pre-style flag set, the tabs use white text and indicators and the pager may
        // get a stroked background from the pre-style shape; otherwise the tabs are red and dark
        // and the pager has no background.
        boolean isWhiteStyle = XsjApp.getInstance().isPreStyle();
        PreStyleBean preStyleBean = XsjApp.getInstance().getPreStyle();
        ShapeEntity shapeEntity = null;
        if (preStyleBean != null) {
            shapeEntity = preStyleBean.getShapeEntity();
        }
        String normalColor;
        String selectedColor;
        if (isWhiteStyle) {
            selectedColor = "#FFFFFF";
            normalColor = "#CCFFFFFF";
        } else {
            selectedColor = "#FF0000";
            normalColor = "#141414";
        }
        tabLayout.setBendImageRes(isWhiteStyle ? R.drawable.ic_main_indicator_white : R.drawable.ic_main_indicator_red);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, isWhiteStyle ? R.color.white : R.color.color_FF0000));
        tabLayout.setDivideColor(ContextCompat.getColor(context, isWhiteStyle ? R.color.white : R.color.color_969696));
        tabLayout.setTabTextColors(Color.parseColor(normalColor), Color.parseColor(selectedColor));
        viewPager = (ViewPager) findViewById(R.id.menu_view_pager);
        if (isWhiteStyle) {
            if (shapeEntity != null) {
                viewPager.setBackground(ShapeDrawableUtils.getInstance(context).createStrokeColorDrawable(shapeEntity.getStrokeWidth(), shapeEntity.getStrokeColor(), shapeEntity.getSolidColor(), shapeEntity.getRadius()));
            } else {
                viewPager.setBackground(null);
            }
        } else {
            viewPager.setBackground(null);
        }
        indicator = (ViewPagerIndicator) findViewById(R.id.menu_view_ind);
    }

    public void bindData(final List<AppCategoryMenuItemEntity> entities, FragmentManager manager) {
        if (PatchProxy.proxy(new Object[]{entities, manager}, this, changeQuickRedirect, false, 1425, new Class[]{List.class, FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null or empty input leaves the view, including its visibility, as it was.
        if (entities == null || entities.size() == 0)
            return;
        setVisibility(VISIBLE);
        // params is the pager's own layout params object; the listener below captures it and
        // changes its height in place for every resize.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
        params.height = calculateHeight(entities.get(0).getList(), 0);
        this.viewPager.setLayoutParams(params);
        FragmentStatePagerAdapter mainFragmentAdapter = new FragmentStatePagerAdapter(manager) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public Fragment getItem(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1427, new Class[]{Integer.TYPE}, Fragment.class);
                if (result.isSupported) {
                    return (Fragment) result.result;
                }
                // Each page fragment gets its category's item list and its index.
                return AppMenuPageFragment.getInstance(entities.get(position).getList(), position);
            }

            @Override
            public int getCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1428, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return entities.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead
                // of keeping existing fragments.
                return POSITION_NONE;
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1429, new Class[]{Integer.TYPE}, CharSequence.class);
                if (result.isSupported) {
                    return (CharSequence) result.result;
                }
                return entities.get(position).getName();
            }
        };

        this.viewPager.setAdapter(mainFragmentAdapter);
        currentPage = 0;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The PatchProxy check is folded into the condition, so a patched call skips the
                // body. Otherwise it reacts only when the pager is between pages
                // (positionOffsetPixels > 0) and either a scroll is under way or the selection
                // jumped more than one page.
                if (!PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 1430, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported && positionOffsetPixels > 0 && (scrollState != 0 || Math.abs(selectedPage - currentPage) > 1)) {
                    int currentHeight = calculateHeight(entities.get(currentPage).getList(), currentPage);
                    // Jumps of more than one page are sized in onPageSelected, so no blending
                    // happens here.
                    if (Math.abs(selectedPage - currentPage) > 1) {
                        return;
                    }
                    int dstHeight;
                    // position equal to currentPage means the next page is coming in. One less
                    // means the previous page is coming in, and the offset is inverted so it still
                    // runs from 0 to 1 toward the target.
                    if (position == currentPage) {
                        dstHeight = calculateHeight(entities.get(currentPage + 1).getList(), currentPage + 1);
                    } else if (position == currentPage - 1) {
                        positionOffset = 1.0f - positionOffset;
                        dstHeight = calculateHeight(entities.get(currentPage - 1).getList(), currentPage - 1);
                    } else {
                        return;
                    }
                    // 计算当前高度值
                    if (currentHeight > dstHeight) {
                        // Both branches are the same straight-line blend from currentHeight to
                        // dstHeight. Example in dp: a 3-row page (190) moving to a 1-row page (70)
                        // at offset 0.5 gives 190 - 120 * 0.5 = 130.
                        params.height = (int) (currentHeight - (currentHeight - dstHeight) * positionOffset);
                    } else {
                        params.height = (int) (currentHeight + (dstHeight - currentHeight) * positionOffset);
                    }
                    viewPager.setLayoutParams(params);
                }

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1431, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A jump of more than one page made while not dragging sets the new page's height
                // at once, since onPageScrolled skips such jumps.
                if (Math.abs(selectedPage - position) > 1 && scrollState != 1) {
                    params.height = calculateHeight(entities.get(position).getList(), position);
                    viewPager.setLayoutParams(params);
                }
                selectedPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 1432, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                scrollState = state;
                // currentPage is read again on every state change, so the page a drag starts from
                // becomes the base of the blend.
                currentPage = viewPager.getCurrentItem();
            }
        });

        tabLayout.setupWithViewPager(this.viewPager);
        indicator.setWithViewPager(this.viewPager);
    }


    private int calculateHeight(List<HotMenuBean> list, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list, new Integer(position)}, this, changeQuickRedirect, false, 1426, new Class[]{List.class, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if (list == null || list.size() == 0)
            return 0;

        // Five items per row: 11 items give ceil(2.2) = 3 rows, so the height is 70dp + 2 * 60dp.
        // A null or empty list returns 0.
        int row = (int) Math.ceil(list.size() / 5d);
        return firstRowHeight + (row - 1) * rowHeight;
    }


}
