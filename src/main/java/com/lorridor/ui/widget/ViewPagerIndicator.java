/*
 * A horizontal LinearLayout of tab TextViews that draws a full-width divider line and a shorter
 * underline beneath them, and can be linked to a ViewPager. Tabs come from setTabItemTitles (plain
 * titles) or setSortBarList (titles, with a sort arrow for SortBar entries of type 1), and both
 * call setItemClickEvent so each child reacts to taps. Selection goes through resetTabStyles and
 * then highLightTextView, which stores currentPosition. scroll turns a position plus a fractional
 * offset into the underline's x shift, and may also scroll the layout itself. The underline has no
 * width until onMeasure has run, and each tab's sort direction is kept in its Integer tag, which
 * getCurrentSortStatus reads back.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.bean.SortBar;
import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description:带分隔符和下划线的tab切换
 */

public class ViewPagerIndicator extends LinearLayout {
    /**
     * Handed to every PatchProxy.proxy call below; when the proxy reports a call as supported, the
     * method returns early (or returns the proxy's result) and the body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Sort states passed to setSortIcon: NONE shows no icon, DEF a neutral icon, ASC and DESC
     * arrows; only ASC and DESC are also written into the tab's tag.
     */
    public static final int SORT_STATUS_NONE = 0;
    public static final int SORT_STATUS_DEF = 1;
    public static final int SORT_STATUS_ASC = 2;
    public static final int SORT_STATUS_DESC = 3;

    // indicator所占当前单个tab宽度的比例
    private static final float INDICATOR_WIDTH_RATIO = 2f / 3f;
    /**
     * Used only for maxIndicatorWidth, so the underline never exceeds two thirds of a third of the
     * screen width; a 1080 px screen gives 1080 / 3 * 2/3 = 240 px.
     */
    private static final int DEFAULT_TAB_PARTS = 3;
    private static final int DEFAULT_VISIBLE_TABS = 2;
    private static final int DEFAULT_TEXT_COLOR_RES = R.color.text_color_1;
    private static final int DEFAULT_SELECTED_COLOR_RES = R.color.colorPrimary;
    /**
     * Stored in textSize and applied in sp by createTabView; the selected tab gets this plus 2.
     */
    private static final int DEFAULT_TEXT_SIZE = 15;  //Scaled pixels

    //底部下划线画笔
    private Paint indicatorPaint;
    //分割线画笔
    private Paint dividerPaint;

    //显示在该viewpager之上
    public ViewPager mViewPager;

    /**
     * Optional listener that receives the ViewPager callbacks with a 2 suffix, after the indicator
     * has updated itself.
     */
    private PageChangeListener pageChangeListener;

    /**
     * Underline length in px, set in onMeasure; it stays 0 until the first measure pass.
     */
    private int indicatorWidth;
    // indicator的最大宽度
    private final int maxIndicatorWidth = (int) (getScreenWidth() / DEFAULT_TAB_PARTS * INDICATOR_WIDTH_RATIO);
    // 可见的visibleTabCount
    private int visibleTabCount = 2;

    // 当前选中项
    private int currentPosition = 0;
    /**
     * Horizontal shift of the underline in px, set in scroll and added to indicatorOffsetX when
     * drawing.
     */
    private float scrollOffset;
    private int normalTextColor;
    private int dividerColor;
    private int selectedTextColor;
    /**
     * Bottom inset in px; both lines are drawn just above it.
     */
    public float paddingBottom;
    private float textSize;

    /**
     * Titles of the built tabs. dispatchDraw draws no line until this holds a title, and
     * setSortBarList builds tabs only while it is still null.
     */
    private List<String> tabTitles;
    private OnItemClickListener itemClickListener;

    /**
     * Left margin that centres the underline inside one tab slot, set in onMeasure.
     */
    private int indicatorOffsetX;

    /**
     * Sort settings aligned by index with the children; only entries of type 1 get sort icons or
     * react to toggling.
     */
    private List<SortBar> sortBars;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index into the styleable array, so the indices must match the
        // declared attribute order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XSJ_ViewPagerIndicator);
        // Index 3 and then index 7 both feed visibleTabCount; the later one wins when present, and
        // a value of zero or less falls back to DEFAULT_VISIBLE_TABS.
        visibleTabCount = a.getInt(3, DEFAULT_VISIBLE_TABS);
        float indicatorLineHeight = a.getDimension(4, 5.0f);
        normalTextColor = a.getColor(2, getResources().getColor(DEFAULT_TEXT_COLOR_RES));
        dividerColor = a.getColor(0, getResources().getColor(DEFAULT_TEXT_COLOR_RES));
        selectedTextColor = a.getColor(1, getResources().getColor(DEFAULT_SELECTED_COLOR_RES));
        paddingBottom = a.getDimension(5, 0f);
        // Read as a plain integer and later used as an sp size.
        textSize = a.getInteger(6, DEFAULT_TEXT_SIZE);
        visibleTabCount = a.getInt(7, visibleTabCount);
        visibleTabCount = visibleTabCount > 0 ? visibleTabCount : DEFAULT_VISIBLE_TABS;
        a.recycle();

        // The underline stroke is as thick as the configured line height (default 5 px) and uses
        // the selected text colour.
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(selectedTextColor);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(indicatorLineHeight);

        // The divider is a 1 px line in dividerColor.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(1);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Both lines are drawn before super.dispatchDraw, so the tab views paint over them where
        // they overlap.
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 10231, new Class[]{Canvas.class}, Void.TYPE).isSupported)
            return;
        //分割线
        canvas.save();
        // The divider sits 1 px above paddingBottom and spans the full view width.
        canvas.translate(0, getHeight() - paddingBottom - 1);
        if (tabTitles != null && tabTitles.size() > 0)
            canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
        canvas.restore();

        //底部下划线
        canvas.save();
        // The y offset keeps the whole stroke above paddingBottom; the x offset moves the
        // underline into the slot given by scroll and centres it there.
        canvas.translate(indicatorOffsetX + scrollOffset, getHeight() - paddingBottom - indicatorPaint.getStrokeWidth() + 0.5f);
        if (tabTitles != null && tabTitles.size() > 0)
            canvas.drawLine(0, 0, indicatorWidth, 0, indicatorPaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 10232, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The underline is two thirds of one slot (measured width / visibleTabCount, integer
        // division), capped at maxIndicatorWidth and then centred. With a 1080 px view, a 1080 px
        // screen and 2 tabs: slot 540, width min(360, 240) = 240, offset (540 - 240) / 2 = 150.
        indicatorWidth = (int) (getMeasuredWidth() / visibleTabCount * INDICATOR_WIDTH_RATIO);
        indicatorWidth = Math.min(indicatorWidth, maxIndicatorWidth);
        indicatorOffsetX = (getMeasuredWidth() / visibleTabCount - indicatorWidth) / 2;
    }

    /**
     * Only requests a new layout, so onMeasure recomputes the underline for the new count;
     * existing tab widths keep the values set when the tabs were created.
     */
    public void setVisibleTabCount(int visibleTabCount) {
        if (PatchProxy.proxy(new Object[]{visibleTabCount}, this, changeQuickRedirect, false, 10233, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        this.visibleTabCount = visibleTabCount;
        requestLayout();
    }


    /**
     * 设置tab的title
     */
    public void setTabItemTitles(List<String> datas, int initPosition) {
        if (PatchProxy.proxy(new Object[]{datas, initPosition}, this, changeQuickRedirect, false, 10234, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // A null or empty list is ignored and the current tabs stay. Otherwise every child is
        // replaced, click handlers are bound again and initPosition is highlighted; the new tabs
        // all start in normal style, so no reset is needed.
        if (datas != null && datas.size() > 0) {
            removeAllViews();
            this.tabTitles = datas;
            for (String title : tabTitles) {
                addView(createTabView(title));
            }
            setItemClickEvent();
            highLightTextView(initPosition);
        }
    }

    public void setSortBarList(List<SortBar> sortList) {
        if (PatchProxy.proxy(new Object[]{sortList}, this, changeQuickRedirect, false, 10235, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        this.sortBars = sortList;
        // sortBars is stored even when no tabs are built. Tabs are built only while tabTitles is
        // still null, so a later call only changes the settings that highlighting and resetting
        // consult. Type 1 tabs start with the neutral icon, and no tab is highlighted here.
        if (sortList != null && sortList.size() > 0 && tabTitles == null) {
            tabTitles = new ArrayList<>();
            removeAllViews();
            for (SortBar s : sortList) {
                tabTitles.add(s.getTitle());
                int status = s.getType() == 1 ? SORT_STATUS_DEF : SORT_STATUS_NONE;
                addView(createTabView(s.getTitle(), status));
            }
            setItemClickEvent();
        }
    }

    /**
     * Restyles every tab, highlights positon and snaps the underline to it with zero offset; an
     * attached ViewPager is not moved.
     */
    public void updateSelected(int positon) {
        if (PatchProxy.proxy(new Object[]{positon}, this, changeQuickRedirect, false, 10236, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        resetTabStyles();
        highLightTextView(positon);
        scroll(positon, 0);
    }

    /**
     * Mirrors ViewPager's page-change callbacks. The listener installed by setViewPager calls
     * these after updating the tabs.
     */
    public interface PageChangeListener {

        void onPageScrolled2(int position, float positionOffset,
                             int positionOffsetPixels);

        void onPageSelected2(int position);

        void onPageScrollStateChanged2(int state);
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * 与viewpager设置关联
     *
     * @param viewPager    viewpager
     * @param initPosition 初始化位置
     */
    public void setViewPager(ViewPager viewPager, int initPosition) {
        if (PatchProxy.proxy(new Object[]{viewPager, initPosition}, this, changeQuickRedirect, false, 10237, new Class[]{ViewPager.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // currentPosition is set before any highlight so getTitleSelected works right away.
        mViewPager = viewPager;
        currentPosition = initPosition;
        // Replaces the pager's page-change listener. Its scroll callback moves the underline
        // continuously and its selection callback restyles the tabs.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageSelected(int position) {

                if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 10249, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                resetTabStyles();
                highLightTextView(position);
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected2(position);
                }
            }

            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

                if (PatchProxy.proxy(new Object[]{position, positionOffset, positionOffsetPixels}, this, changeQuickRedirect, false, 10250, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                // positionOffset runs from 0 to 1 as the pager moves from position toward position
                // + 1, so the underline glides between slots.
                scroll(position, positionOffset);

                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled2(position, positionOffset,
                            positionOffsetPixels);
                }

            }

            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 10251, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged2(state);
                }
            }
        });

        // The explicit restyle after setCurrentItem highlights initPosition whether or not the
        // pager reports a selection.
        viewPager.setCurrentItem(initPosition);
        resetTabStyles();
        highLightTextView(initPosition);
    }

    /**
     * 高亮tab
     */
    public void highLightTextView(int position) {
        if (PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 10238, new Class[]{Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // currentPosition is updated even when position has no TextView child, so getTitleSelected
        // can then return null.
        currentPosition = position;
        View view = getChildAt(position);
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextColor(selectedTextColor);
            // setTextSize without a unit uses sp, matching createTabView.
            tv.setTextSize(textSize + 2);
            // For a type 1 sort bar, defaultSort 0 shows the descending arrow and 1 the ascending
            // one, each also writing its state into the tag; other values leave the icon
            // unchanged.
            if (sortBars != null && position < sortBars.size()) {
                SortBar bar = sortBars.get(position);
                if (bar.getType() == 1) {
                    switch (bar.getDefaultSort()) {
                        case 0:
                            setSortIcon(tv, SORT_STATUS_DESC);
                            break;
                        case 1:
                            setSortIcon(tv, SORT_STATUS_ASC);
                            break;

                    }
                }
            }
        }
    }

    /**
     * 重置文本颜色
     */
    private void resetTabStyles() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10239, new Class[]{}, Void.TYPE).isSupported)
            return;
        // Each TextView child goes back to the normal colour and size. Type 1 sort tabs go back to
        // the neutral icon, but DEF does not touch the tag, so the last ASC or DESC value stays on
        // the view.
        for (int j = 0; j < getChildCount(); j++) {
            View view = getChildAt(j);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(normalTextColor);
                ((TextView) view).setTextSize(textSize);
                if (sortBars != null && j < sortBars.size()) {
                    SortBar bar = sortBars.get(j);
                    if (bar.getType() == 1) {
                        setSortIcon((TextView) view, SORT_STATUS_DEF);
                    }
                }
            }
        }
    }

    /**
     * 设置点击事件
     */
    public void setItemClickEvent() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10240, new Class[]{}, Void.TYPE).isSupported)
            return;
        // Binds a listener to each child that exists now, so it must run after the tabs are added;
        // children added later get none.
        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            // j captures this tab's index for the listener; i itself cannot be used inside the
            // anonymous class.
            final int j = i;
            View view = getChildAt(i);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10252, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    boolean toggled = false;
                    // A tap on a type 1 tab whose tag already holds ASC or DESC flips the arrow. A
                    // tab with no tag yet, because it was never highlighted, is not toggled.
                    if (v instanceof TextView && sortBars != null && j < sortBars.size()) {
                        TextView selectView = ((TextView) v);
                        if (sortBars.get(j).getType() == 1 && selectView.getTag() != null && selectView.getTag() instanceof Integer) {
                            switch ((Integer) selectView.getTag()) {
                                case SORT_STATUS_ASC:
                                    setSortIcon(selectView, SORT_STATUS_DESC);
                                    toggled = true;
                                    break;
                                case SORT_STATUS_DESC:
                                    setSortIcon(selectView, SORT_STATUS_ASC);
                                    toggled = true;
                                    break;
                            }
                        }
                    }
                    // The listener fires before any navigation, while currentPosition still names
                    // the previous tab.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(j);
                    }
                    // With a pager, restyling is left to the pager's own callbacks.
                    if (mViewPager != null) {
                         /*不立刻滚动到指定位置*/
                        mViewPager.setCurrentItem(j, false);
                    } else {
                        // Without a pager, tapping the selected tab again after a toggle skips the
                        // restyle. That restyle would set the neutral icon and then the
                        // defaultSort arrow, undoing the toggle.
                        if (!toggled || j != currentPosition) {
                            resetTabStyles();
                            highLightTextView(j);
                        }
                        scroll(j, 0);
                    }
                }
            });
        }
    }

    //产生点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Builds a plain tab with no sort icon.
     */
    private TextView createTabView(String title) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 10241, new Class[]{String.class}, TextView.class);
        if (result.isSupported)
            return (TextView) result.result;
        return createTabView(title, SORT_STATUS_NONE);
    }

    private TextView createTabView(String title, int status) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{title, new Integer(status)}, this, changeQuickRedirect, false, 10242, new Class[]{String.class, Integer.TYPE}, TextView.class);
        if (result.isSupported)
            return (TextView) result.result;
        TextView tab = new DrawableCenterTextView(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Each tab gets a fixed share of the screen width, not of this view's width; a 1080 px
        // screen with 2 visible tabs gives 540 px per tab.
        lp.width = getScreenWidth() / visibleTabCount;
        tab.setGravity(Gravity.CENTER);
        tab.setCompoundDrawablePadding(DisplayUtils.getInstance(getContext()).dp2px(5));
        tab.setTextColor(normalTextColor);
        tab.setText(title);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tab.setLayoutParams(lp);
        // With NONE or DEF the tag stays unset.
        setSortIcon(tab, status);
        return tab;
    }

    private void setSortIcon(TextView tv, int status) {
        if (PatchProxy.proxy(new Object[]{tv, new Integer(status)}, this, changeQuickRedirect, false, 10243, new Class[]{TextView.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // NONE and DEF only change the end drawable. ASC and DESC also record the state in the
        // tag, which is where getCurrentSortStatus and the click toggle read it. Other values do
        // nothing.
        switch (status) {
            case SORT_STATUS_NONE:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case SORT_STATUS_DEF:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
                break;
            case SORT_STATUS_ASC:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
                tv.setTag(SORT_STATUS_ASC);
                break;
            case SORT_STATUS_DESC:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
                tv.setTag(SORT_STATUS_DESC);
                break;
        }
    }

    public TextView getTitleSelected() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10244, new Class[]{}, TextView.class);
        if (result.isSupported)
            return (TextView) result.result;
        // Returns null when currentPosition is past the last child or that child is not a
        // TextView.
        if (currentPosition < getChildCount() && getChildAt(currentPosition) instanceof TextView) {
            TextView tv = (TextView) getChildAt(currentPosition);
            return tv;
        } else {
            return null;
        }
    }

    public int getCurrentSortStatus() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10245, new Class[]{}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // The result is ASC, DESC or NONE. A tab that never showed an arrow reports NONE, while a
        // reset tab still reports its last arrow because resetting leaves the tag.
        if (currentPosition < getChildCount() && getChildAt(currentPosition) instanceof TextView) {
            TextView tv = (TextView) getChildAt(currentPosition);
            if (tv.getTag() != null && tv.getTag() instanceof Integer) {
                return (int) tv.getTag();
            }
        }
        return SORT_STATUS_NONE;
    }


    /**
     * 设置滚动 ，这里的scroll为当前行的坐标x
     *
     * @param position
     * @param offset   View的偏移量 　offset取值位于0～1之间
     *                 positon代表当前可见的项的position的位置
     *                 position和offset可以确定当前的active View(或者指示器指向的view)
     */
    public void scroll(int position, float offset) {
        if (PatchProxy.proxy(new Object[]{position, offset}, this, changeQuickRedirect, false, 10246, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE).isSupported)
            return;
        // offset取值位于0～1之间，
        scrollOffset = getWidth() / visibleTabCount * (position + offset);
        int tabWidth = getScreenWidth() / visibleTabCount;

        //是否滚动更新scrollview
        if (offset > 0 && position >= (visibleTabCount - 2) && getChildCount() > visibleTabCount) {
            // With one visible tab, visibleTabCount - 2 would be -1, so this branch uses position
            // directly.
            if (visibleTabCount != 1) {
                this.scrollTo((int) (tabWidth * offset) + (position - (visibleTabCount - 2)) * tabWidth, 0);
            } else {
                this.scrollTo((int) (tabWidth * offset) + position * tabWidth, 0);
            }
        }
        // Forces a redraw so dispatchDraw picks up the new scrollOffset.
        invalidate();
    }

    @Override
    public void onFinishInflate() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10247, new Class[]{}, Void.TYPE).isSupported)
            return;
        super.onFinishInflate();

        int cCount = getChildCount();

        if (cCount == 0)
            return;

        // Children declared in XML get weight 0 and the same fixed width as createTabView.
        // tabTitles stays null here, so no lines are drawn until titles are set.
        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.weight = 0;
            lp.width = getScreenWidth() / visibleTabCount;
            view.setLayoutParams(lp);
        }
        setItemClickEvent();
    }

    /**
     * 获得屏幕宽度
     */
    public int getScreenWidth() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10248, new Class[]{}, Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // Full display width in px from the default display, regardless of this view's size. The
        // maxIndicatorWidth initialiser calls it after the super constructor has set the context.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


}
