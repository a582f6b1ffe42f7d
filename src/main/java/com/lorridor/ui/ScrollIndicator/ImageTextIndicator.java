/*
 * Shows a horizontal strip of tabs, one per title, in which the tab whose title equals a resource
 * string shows a loaded image instead of text. setLayoutWidth must be called before setTabTitles.
 * setTabTitles inflates one item per title, sizes it from layoutWidth, visibleCount and the title
 * length, records that width in widths, wires clicks and selects tab 0. setViewPager ties the
 * strip to a ViewPager: a selected page restyles its tab at once and scrolls the strip 300 ms
 * later, using the recorded widths. Clicks only report their index to the TabSelectedListener, so
 * the highlight follows the pager or setSelectedTab.
 */
package com.lorridor.ui.ScrollIndicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.ui.ScrollIndicator.base.BaseDefaultIndicator;
import com.lorridor.ui.ScrollIndicator.base.OnPageChangedListener;
import com.lorridor.ui.ScrollIndicator.base.TabSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ImageTextIndicator extends BaseDefaultIndicator {

    private static final String DEFAULT_INDICATOR_TAG = "DefaultIndicator";

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Horizontal row holding one child per tab, in title order; every lookup by tab position
     * indexes into it.
     */
    protected TextIndicatorHolder indicatorLayout;
    protected int normalTextColor;
    protected int normalTextSize;
    private int selectedTextColor;
    private int selectedTextSize;
    /**
     * Each tab's base width is layoutWidth divided by this value, so changing it affects only tabs
     * built afterwards.
     */
    protected float visibleCount = default_visible_count;
    private int centerPosition = default_center_position;
    protected List<String> titles = new ArrayList<>();
    /**
     * One width per tab, in the same order as the children and kept unrounded; onPageSelected sums
     * these to find scroll offsets.
     */
    protected List<Float> widths = new ArrayList<>();
    /**
     * Image source passed to FrescoUtils for the image tab; it is read when that tab is built, so
     * it must be set before setTabTitles.
     */
    private String doubleImage;
    /**
     * Every constructor replaces both defaults with string resources; inImageText picks the tab
     * that shows an image, and imageText picks the tabs that switch between the active and
     * inactive drawables.
     */
    private String inImageText = "in图";
    private String imageText = "图";

    protected int layoutWidth;//layouty的可落宽度，在设置titles之前设置

    /**
     * Used only to measure text when sizing tabs.
     */
    protected Paint mPaint;

    private Context mContext;
    private static final String DOUBLE_ELEVEN_TEXT = "双11";

    private ViewPager mViewPager;

    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * No attributes are read on this path, so the default colors and sizes apply.
     */
    public ImageTextIndicator(Context context) {
        super(context);
        mPaint = new Paint();
        normalTextColor = context.getResources().getColor(default_text_normal_color);
        normalTextSize = default_text_normal_size;
        selectedTextColor = context.getResources().getColor(default_text_selected_color);
        selectedTextSize = 17;
        initView(context);
        inImageText = context.getResources().getString(R.string.in_image);
        imageText = context.getResources().getString(R.string.image);
    }

    /**
     * Styled attributes replace the default colors, sizes, center position and visible count; the
     * colors and sizes take effect only when tabs are built or restyled.
     */
    public ImageTextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        initAttributes(context, attrs);
        initView(context);
        inImageText = context.getResources().getString(R.string.in_image);
        imageText = context.getResources().getString(R.string.image);
    }

    public ImageTextIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        initAttributes(context, attrs);
        initView(context);
        inImageText = context.getResources().getString(R.string.in_image);
        imageText = context.getResources().getString(R.string.image);
    }

    public String getDoubleImage() {
        return doubleImage;
    }

    public void setDoubleImage(String doubleImage) {
        this.doubleImage = doubleImage;
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // When PatchProxy reports the call as supported, the method returns without running its
        // own body; the same check recurs below.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 9548, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an attribute set, visibleCount and centerPosition keep their initializers, and
        // the colors and sizes stay at zero.
        if (context == null || attrs == null) {
            return;
        }

        // Values are read by index: 2 and 4 are the normal and selected colors, 1 and 3 the two
        // sizes, 6 the center position and 5 the visible count.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);
        normalTextColor = attributes.getColor(2, context.getResources().getColor(default_text_normal_color));
        // The tabs apply the sizes in sp, so sizes read in pixels are turned back into sp.
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Example: with scaledDensity 3, a 42px size becomes 14. With no attribute, the default is
        // scaled up and back down, so it comes back unchanged.
        normalTextSize = Math.round(attributes.getDimension(1, default_text_normal_size * scaledDensity) / scaledDensity);
        selectedTextColor = attributes.getColor(4, context.getResources().getColor(default_text_selected_color));
        selectedTextSize = Math.round(attributes.getDimension(3, 17 * scaledDensity) / scaledDensity);
        centerPosition = attributes.getInteger(6, default_center_position);
        // A result of 0 marks a missing or non-positive value, and the field's default is kept.
        int visibleCount = attributes.getInteger(5, 0);
        if (visibleCount > 0) {
            this.visibleCount = visibleCount;
        }
        // TypedArray requires this recycle once all values have been read.
        attributes.recycle();
    }

    private void initView(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9549, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;
        // The holder is the only child added here; tabs go into it, not into this view.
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
        if (PatchProxy.proxy(new Object[]{titles}, this, changeQuickRedirect, false, 9550, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Old tabs, titles and widths are cleared first, so an empty list or a missing layout
        // width leaves an empty strip.
        indicatorLayout.removeAllViews();
        this.titles.clear();
        widths.clear();
        if (titles.size() > 0) {
            // Tab widths are derived from layoutWidth, so while it is unset no tab is built and
            // only a notice is logged.
            if (layoutWidth > 0) {
                // A copy of the caller's list is kept, so the next setTabTitles clears only that
                // copy before reading the new one.
                this.titles = new ArrayList<>(titles);
                widths.clear();
                for (String title : titles) {
                    // Each generateItemTab call appends one entry to widths, which keeps widths
                    // aligned with the children by index.
                    indicatorLayout.addView(generateItemTab(title));
                }
                addTabClickListeners();
                resetTextColors();
                resetTextStyles();
                // The list is non-empty on this path, so index 0 exists.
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 9551, new Class[]{String.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflated against the holder so its layout params apply; setTabTitles attaches it
        // afterwards.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.indicator_tab_item, indicatorLayout, false);
        LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
        TextView textView = (TextView) itemView.findViewById(R.id.text);
        SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.image);

        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(normalTextColor);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);

        imageView.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int paintWidth = 0;
        // The resource string is measured at the selected size, and the result is the extra width
        // added for each character past the second.
        mPaint.setTextSize(selectedTextSize);
        paintWidth = (int) mPaint.measureText(getResources().getString(R.string.for_tuan_detail_paint));
        int jianjuWidth = 0;
        // Only titles longer than two chars get extra width, and only when more than two tabs are
        // visible. Example: layoutWidth 1080, visibleCount 4.5, a four-char title and paintWidth
        // 30 give 240 + 60 = 300.
        if ((title.toCharArray().length > 2) && (visibleCount > 2)) {
            jianjuWidth = (title.toCharArray().length - 2) * paintWidth;
        }
        // The view width truncates the base before adding, while widths keeps the fraction: 1000 /
        // 3 gives 333 for the view and 333.33 in widths.
        params.width = (int) (layoutWidth / visibleCount) + jianjuWidth;
        widths.add((layoutWidth / visibleCount) + jianjuWidth);

        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(params);

        // The tab titled inImageText hides its text and shows the image from doubleImage instead.
        if (inImageText.equals(title)) {
            textView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(imageView, doubleImage);
        }
        return itemView;
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        if (PatchProxy.proxy(new Object[]{viewPager}, this, changeQuickRedirect, false, 9552, new Class[]{ViewPager.class}, Void.TYPE).isSupported) {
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
                if (PatchProxy.proxy(new Object[]{new Integer(position), new Float(positionOffset), new Integer(positionOffsetPixels)}, this, changeQuickRedirect, false, 9557, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Scroll and state events are only forwarded; onPageChangedListener is read as
                // each event arrives.
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(final int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9558, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The strip scroll runs 300 ms later, while the restyling below happens at once.
                postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9560, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        try {
                            // With 8 tabs, positions 0 and 1 scroll to the start and 2 to 4 sum
                            // earlier widths. Position 7 scrolls to the holder's full width, and 5
                            // and 6 scroll to that width minus their own.
                            if (position <= 1) {
                                smoothScrollTo(0, 0);
                            } else if (position > 1 && position < indicatorLayout.getChildCount() - 3) {
                                int scroll = 0;
                                // Adds the widths of the first (position - 2) tabs.
                                // Example: position 4 with widths 240 gives 480.
                                for (int i = 0; i < position - 2; i++) {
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


                // setSelectedTab runs both resets itself before it marks the new tab.
                resetTextColors();
                resetTextStyles();
                setSelectedTab(position);
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 9559, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (onPageChangedListener != null) {
                    onPageChangedListener.onPageScrollStateChanged(state);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
    }

    private void addTabClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            final int position = i;
            // Each listener keeps its own index and reads tabSelectedListener at click time, so a
            // listener set after setTabTitles still gets the clicks; a click does not move the
            // highlight.
            indicatorLayout.getChildAt(i).setOnClickListener(new OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9561, new Class[]{View.class}, Void.TYPE).isSupported) {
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View child = indicatorLayout.getChildAt(i);
            View v = child.findViewById(R.id.text);
            if (v != null && v instanceof TextView) {
                TextView mTextView = (TextView) v;
                // Tabs whose text equals imageText also get the inactive drawable on their image
                // view.
                if (imageText.equals(mTextView.getText().toString())) {
                    mTextView.setTextColor(normalTextColor);
                    View imageView = child.findViewById(R.id.image);
                    if (imageView instanceof ImageView) {
                        ((ImageView) imageView).setImageResource(R.drawable.ic_in_inactive);
                    }
                } else {
                    mTextView.setTextColor(normalTextColor);
                }
            }
        }
    }

    private void resetTextStyles() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View child = indicatorLayout.getChildAt(i);
            View v = child.findViewById(R.id.text);
            // Each item is expected to have a bot_ind view. It is hidden with INVISIBLE, which
            // keeps its space, so tabs do not shift when the selection changes.
            ImageView botIndView = (ImageView) child.findViewById(R.id.bot_ind);
            if (v == null || !(v instanceof TextView)) {
                continue;
            }
            TextView mTextView = (TextView) v;
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
            botIndView.setVisibility(View.INVISIBLE);
            mTextView.getPaint().setFakeBoldText(false);
        }
    }

    public void setSelectedTab(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9556, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        resetTextColors();
        resetTextStyles();
        // position must be a valid child index, because getChildAt returns null for any other
        // value and the next line then fails.
        View child = indicatorLayout.getChildAt(position);
        View v = child.findViewById(R.id.text);
        ImageView botIndView = (ImageView) child.findViewById(R.id.bot_ind);
        if (v != null && v instanceof TextView) {
            TextView mTextView = (TextView) v;
            // The selected tab is bolded, enlarged to selectedTextSize and shows its bottom
            // indicator; a tab whose text is imageText also switches to the active drawable.
            mTextView.getPaint().setFakeBoldText(true);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
            botIndView.setVisibility(View.VISIBLE);
            if (imageText.equals(mTextView.getText().toString())) {
                View imageView = child.findViewById(R.id.image);
                if (imageView instanceof ImageView) {
                    ((ImageView) imageView).setImageResource(R.drawable.ic_in_active);
                }
            }
        }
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
