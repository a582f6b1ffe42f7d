/*
 * Builds a full-size ViewPager of images with a row of dot indicators centered on the bottom edge.
 * setImages takes the URLs and installs a new BannerAdapter. When there is more than one image, it
 * also rebuilds one dot per image and listens for page changes, so updateIndicator can mark the
 * current page. BannerAdapter creates a SimpleDraweeView for each page and loads its URL through
 * FrescoUtils.
 */
package com.lorridor.ui.widget;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;

import java.util.List;

/**
 * 拼团详情图片轮播
 */

public class TuanDetailBanner extends RelativeLayout {

    /**
     * Used by initView and the adapter to create child views; each constructor sets it before
     * calling initView.
     */
    private Context context;

    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    public TuanDetailBanner(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TuanDetailBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public TuanDetailBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView(){
        // The pager is added first so the indicator row, added later, draws on top of it.
        viewPager = new ViewPager(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(lp);
        addView(viewPager);

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        // The space_20px bottom margin lifts the dots off the bottom edge.
        lp.bottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.space_20px);
        indicatorLayout.setLayoutParams(lp);
        addView(indicatorLayout);
    }

    public void setImages(List<String> images){
        // A null or empty list is ignored, so the previous adapter and dots stay as they were.
        if(images == null || images.size() <= 0){
            return;
        }

        // Each call replaces the adapter, which discards the views cached by the old one.
        BannerAdapter adapter = new BannerAdapter(images);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Dots are cleared even for a single image, which then shows none.
        indicatorLayout.removeAllViews();
        if(images.size() > 1){
            for(int i = 0; i < images.size(); ++i){
                ImageView indicator = new ImageView(context);
                indicator.setImageResource(R.drawable.ind_tuan_banner_inactive);
                // The first dot has no margin and each later one is offset by space_05dp; e.g.
                // three images give dots 0 to 2 with two gaps.
                if(i > 0){
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.space_05dp);
                    indicator.setLayoutParams(lp);
                }
                indicatorLayout.addView(indicator);
            }

            // Dot 0 is marked active first, to match the first page.
            updateIndicator(0);

            // The listener is only set for more than one image; a listener left from an earlier
            // call stays, and updateIndicator's bounds check makes its calls do nothing when there
            // are fewer dots.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    updateIndicator(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    private void updateIndicator(int position){
        // Positions at or beyond the dot count are ignored; with no dots, every call returns here.
        if(indicatorLayout.getChildCount() <= position){
            return;
        }

        // All dots are reset before the selected one is set active, so only one is active; e.g.
        // position 2 of three dots leaves 0 and 1 inactive and 2 active.
        for(int i = 0; i < indicatorLayout.getChildCount(); ++i){
            View itemView = indicatorLayout.getChildAt(i);
            if(itemView instanceof ImageView){
                ((ImageView)itemView).setImageResource(R.drawable.ind_tuan_banner_inactive);
            }
        }

        View realItemView = indicatorLayout.getChildAt(position);
        if(realItemView instanceof ImageView){
            ((ImageView)realItemView).setImageResource(R.drawable.ind_tuan_banner_active);
        }
    }

    class BannerAdapter extends PagerAdapter{

        private List<String> urls;
        /**
         * Views keyed by page position; it holds only pages that are currently instantiated,
         * because destroyItem removes their entries.
         */
        private SparseArray<SimpleDraweeView> views = new SparseArray<>();

        public BannerAdapter(List<String> urls){
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // Logs the count on every call, which the pager makes often.
            LogUtils.logInfo("getBannerCount", urls.size() + "");
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            SimpleDraweeView imageView;
            if(views.get(position) != null){
                imageView = views.get(position);
            }else{
                imageView = new SimpleDraweeView(context);
                views.put(position, imageView);
            }

            // The URL is loaded again each time a page is instantiated, even when the view came
            // from the cache.
            FrescoUtils.loadImage(imageView, urls.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Dropping the cache entry means the page gets a new view the next time it is
            // instantiated.
            views.remove(position);
            container.removeView((View)object);
        }
    }
}
