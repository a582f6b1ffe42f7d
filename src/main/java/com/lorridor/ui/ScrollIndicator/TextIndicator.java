/*
 * Shows a horizontal strip of plain text tabs, one per title, each sized from layoutWidth,
 * visibleCount and the title length. setLayoutWidth must be called before setTabTitles.
 * setTabTitles builds one DrawableCenterTextView per title, records each width in widths, wires
 * clicks and selects tab 0. setViewPager ties the strip to a ViewPager: a selected page recolors
 * and resizes its tab at once and scrolls the strip 300 ms later, using the recorded widths.
 * Clicks only report their index to the TabSelectedListener.
 */
package com.lorridor.ui.ScrollIndicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.ScrollIndicator.base.BaseDefaultIndicator;
import com.lorridor.ui.ScrollIndicator.base.OnPageChangedListener;
import com.lorridor.ui.ScrollIndicator.base.TabSelectedListener;
import com.lorridor.ui.widget.DrawableCenterTextView;

import java.util.ArrayList;
import java.util.List;

public class TextIndicator extends BaseDefaultIndicator {

    private static final String DEFAULT_INDICATOR_TAG = "DefaultIndicator";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Horizontal row whose children are the tab views themselves, in title order.
     */
    protected TextIndicatorHolder indicatorLayout;
    protected int normalTextColor;
    protected int normalTextSize;
    private int selectedTextColor;
    private int selectedTextSize;
    /**
     * Divisor for each tab's base width; changing it affects only tabs built afterwards.
     */
    protected float visibleCount = default_visible_count;
    private int centerPosition = default_center_position;
    protected List<String> titles = new ArrayList<>();

    /**
     * One unrounded width per tab, aligned by index with the children and summed when the strip
     * scrolls.
     */
    protected List<Float> widths = new ArrayList<>();

    protected int layoutWidth;//layouty的可落宽度，在设置titles之前设置

    /**
     * Used only to measure text when sizing tabs.
     */
    protected Paint mPaint;

    private Context mContext;

    private ViewPager mViewPager;

    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * No attributes are read here, so the default colors and sizes apply.
     */
    public TextIndicator(Context context) {
        super(context);
        mPaint = new Paint();
        normalTextColor = context.getResources().getColor(default_text_normal_color);
        normalTextSize = default_text_normal_size;
        selectedTextColor = context.getResources().getColor(default_text_selected_color);
        selectedTextSize = 18;
        initView(context);
    }

    /**
     * Styled attributes replace the default colors, sizes, center position and visible count
     * before the holder is created.
     */
    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        initAttributes(context, attrs);
        initView(context);
    }

    public TextIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        initAttributes(context, attrs);
        initView(context);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // own body; the same check recurs below.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 9562, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no attribute set, the colors and sizes stay at zero, and visibleCount and
        // centerPosition keep their initializers.
        if (context == null || attrs == null) {
            return;
        }
        // Values are read by index: 2 and 4 are the normal and selected colors, 1 and 3 the sizes,
        // 6 the center position and 5 the visible count.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);
        normalTextColor = attributes.getColor(2, context.getResources().getColor(default_text_normal_color));
        // The tabs apply the sizes in sp, so sizes read in pixels are turned back into sp.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: at scaledDensity 2, a 36px size becomes 18; a missing value comes back as the
        // default.
        normalTextSize = Math.round(attributes.getDimension(1, default_text_normal_size * scaledDensity) / scaledDensity);
        selectedTextColor = attributes.getColor(4, context.getResources().getColor(default_text_selected_color));
        selectedTextSize = Math.round(attributes.getDimension(3, 18 * scaledDensity) / scaledDensity);
        centerPosition = attributes.getInteger(6, default_center_position);
        // A result of 0 means the attribute is missing or not positive, and the field's default is
        // kept.
        int visibleCount = attributes.getInteger(5, 0);
        if (visibleCount > 0) {
            this.visibleCount = visibleCount;
        }
        // TypedArray requires this recycle once all values have been read.
        attributes.recycle();
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9563, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;
        // Tabs are added to this holder, which is the only child this view gets here.
        indicatorLayout = new TextIndicatorHolder(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        indicatorLayout.setPadding(0, 0, 0, 0);
        addView(indicatorLayout);
        setHorizontalScrollBarEnabled(false);
    }

    public void setLayoutWidth(int width) {
        this.layoutWidth = width;
    }

    public void setVisibleCount(float visibleCount) {
        this.visibleCount = visibleCount;
    }

    /**
     * 设置标题
     */
    @Override
    public void setTabTitles(List<String> titles) {
        if (PatchProxy.proxy(new Object[]{titles}, this, changeQuickRedirect, false, 9564, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing comes first, so an empty list or an unset layout width leaves no tabs.
        indicatorLayout.removeAllViews();
        this.titles.clear();
        widths.clear();
        if (titles.size() > 0) {
            // Without layoutWidth no width can be computed, so nothing is built and only a notice
            // is logged.
            if (layoutWidth > 0) {
                // Keeps a copy of the caller's list.
                this.titles = new ArrayList<>(titles);
                widths.clear();
                // Each generated tab appends its width, keeping widths in step with the children.
                for (String title : titles) {
                    indicatorLayout.addView(generateItemTab(title));
                }
                addTabClickListeners();
                resetTextColors();
                resetTextStyles();
                // Index 0 exists because the list is non-empty here.
                setSelectedTab(0);
            } else {
                LogUtils.logNotice(DEFAULT_INDICATOR_TAG, "must call method setLayoutWidth(int layoutWidth) first");
            }
        }
    }

    /**
     * 构建tab
     */
    @Override
    public View generateItemTab(String title) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 9565, new Class[]{String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        DrawableCenterTextView drawableCenterTextView = new DrawableCenterTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int paintWidth = 0;
        // Unlike the image variant, the resource string is measured at the normal size.
        mPaint.setTextSize(normalTextSize);
        paintWidth = (int) mPaint.measureText(mContext.getResources().getString(R.string.for_tuan_detail_paint));
        int jianjuWidth = 0;
        // Titles longer than two chars widen by one measured width per extra char, but only when
        // more than two tabs are visible. Example: layoutWidth 900, visibleCount 3 and a five-char
        // title with paintWidth 20 give 300 + 60 = 360.
        if ((title.toCharArray().length > 2) && (visibleCount > 2)) {
            jianjuWidth = (title.toCharArray().length - 2) * paintWidth;
        }
        params.setMargins(0, 0, 0, 0);
        // The view gets the truncated base plus the extra, while widths keeps the unrounded sum.
        params.width = (int) (layoutWidth / visibleCount) + jianjuWidth;
        widths.add((layoutWidth / visibleCount) + jianjuWidth);
        // 20 pixels of bottom padding, together with bottom gravity, lift the text off the strip's
        // lower edge.
        drawableCenterTextView.setPadding(0, 0, 0, 20);
        drawableCenterTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        drawableCenterTextView.setTextColor(normalTextColor);
        drawableCenterTextView.setText(title);
        drawableCenterTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        drawableCenterTextView.setLayoutParams(params);
        return drawableCenterTextView;
    }

    private void addTabClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9566, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            final int position = i;
            // Each listener keeps its own index and reads tabSelectedListener only when clicked;
            // the highlight is not changed here.
            indicatorLayout.getChildAt(i).setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9571, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (tabSelectedListener != null) {
                        tabSelectedListener.onItemSelected(position);
                    }
                }
            });
        }
    }

    private void resetTextColors() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9567, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View child = indicatorLayout.getChildAt(i);
            // Only children that are TextView instances are recolored; other children are skipped.
            if (child instanceof TextView) {
                TextView mTextView = (TextView) child;
                mTextView.setTextColor(normalTextColor);
            }
        }
    }

    private void resetTextStyles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View child = indicatorLayout.getChildAt(i);
            // Every TextView child returns to the normal size in sp.
            if (child instanceof TextView) {
                TextView mTextView = (TextView) child;
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            }
        }
    }

    public void setSelectedTab(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9569, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        resetTextColors();
        resetTextStyles();
        // position must be a valid child index, since getChildAt returns null otherwise and the
        // instanceof check then skips the update.
        View child = indicatorLayout.getChildAt(position);
        if (child instanceof TextView) {
            TextView mTextView = (TextView) child;
            // Only the selected tab gets selectedTextColor and selectedTextSize; the resets above
            // return every other tab to normal.
            mTextView.setTextColor(selectedTextColor);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        }
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 9570, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
            return;
        }
        // A listener added by an earlier call is removed from its pager first.
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 9572, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (onPageChangedListener != null) {
                    // Scroll and state events are only forwarded to onPageChangedListener, read as
                    // each event arrives.
                    onPageChangedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9573, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The strip scroll is delayed by 300 ms, while the tab restyling below runs
                // immediately.
                postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9575, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        try {
                            // With 8 tabs, positions 0 and 1 scroll to the start and 2 to 4 use
                            // summed widths. Position 7 scrolls to the holder's width, and 5 and 6
                            // scroll to that width minus their own.
                            if (position <= 1) {
                                smoothScrollTo(0, 0);
                            } else if (position > 1 && position < indicatorLayout.getChildCount() - 3) {
                                int scroll = 0;
                                // Adds the widths of the first (position - 3) tabs; positions 2
                                // and 3 give 0.
                                for (int i = 0; i < position - 3; i++) {
                                    scroll += widths.get(i);
                                }
                                smoothScrollTo(scroll, 0);
                            } else if (position == indicatorLayout.getChildCount() - 1) {
                                smoothScrollTo(indicatorLayout.getWidth(), 0);
                            } else {
                                smoothScrollTo((int) (indicatorLayout.getWidth() - widths.get(position)), 0);
                            }
                        } catch (Exception e) {
                            // Any exception in the scroll is logged and dropped, which leaves the
                            // strip where it was.
                            LogUtils.logNotice(DEFAULT_INDICATOR_TAG, e.toString());
                        }
                    }
                }, 300);
                resetTextColors();
                resetTextStyles();
                // setSelectedTab resets all tabs itself before it highlights this one.
                setSelectedTab(position);
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 9574, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageScrollStateChanged(state);
                }
            }
        };
        // The listener is registered only after the old one has been removed, so the pager set
        // last is the only one driving this strip.
        viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    public void setIndicatorSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener) {
        this.onPageChangedListener = onPageChangedListener;
    }

    public void setCenterPosition(int centerPosition) {
        this.centerPosition = centerPosition;
    }
}
