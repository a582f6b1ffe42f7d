/*
 * Shows a swipeable full-screen preview of image URLs passed in the launching intent, with a
 * "current/total" counter and a checkbox that shows whether the visible image is in a second list
 * of checked URLs. onCreate reads the extras and builds the pager only when the URL list is
 * non-empty. It builds one page view per URL up front and hands them to an inner PagerAdapter,
 * which attaches and detaches those views by index. A page-change listener keeps the counter and
 * checkbox in step with the selected page.
 */
package com.lorridor.activity;

import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

public class PreviewPicActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.tv_total_pic)
    TextView tvTotal;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Image URLs from the "pic_array" extra; index i here matches index i of pageViews.
     */
    private ArrayList<String> picUrls;
    /**
     * URLs from the "check_array" extra; a page's checkbox is ticked when its URL string appears
     * in this list.
     */
    private ArrayList<String> checkedUrls;
    private int initialPosition = 0;
    /**
     * Prebuilt page views, one per URL, created once in setupViewPager and reused by the adapter
     * for the life of the activity.
     */
    private List<View> pageViews;
    private PicAdapter picAdapter;
    private int total;
    /**
     * URL of the page the adapter most recently instantiated; ViewPager also instantiates
     * neighbouring pages, so this can belong to an adjacent page rather than the one on screen.
     */
    private String currentUrl;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_preview_pic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            picUrls = getIntent().getExtras().getStringArrayList("pic_array");
            checkedUrls = getIntent().getExtras().getStringArrayList("check_array");
            initialPosition = getIntent().getExtras().getInt("position");
        }
        // With no URLs no pager is set up, and the counter and pager keep their layout defaults.
        if (picUrls != null && picUrls.size() > 0) {
            setupViewPager();
        }
    }

    @Override
    public void initReqAction() {

    }

    private void setupViewPager() {
        total = picUrls.size();
        // The label starts at the first page; onPageSelected rewrites it as the selection changes.
        tvTotal.setText(1 + "/" + total);
        pageViews = new ArrayList<>();
        for (String url : picUrls) {
            View view = inflateView(R.layout.view_pic);
            SimpleDraweeView sdvPic = (SimpleDraweeView) view.findViewById(R.id.sdv_pic);
            // Every image starts loading here, because all page views are created together rather
            // than on demand.
            FrescoUtils.loadSimpleDraweeView(url, sdvPic);
            pageViews.add(view);
        }
        picAdapter = new PicAdapter();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Turns the zero-based position into a one-based counter, e.g. position 2 of 5
                // URLs shows "3/5".
                tvTotal.setText((position + 1) + "/" + total);
                if (checkedUrls.contains(picUrls.get(position))) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(picAdapter);
        viewPager.setCurrentItem(initialPosition);
        picAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }


    /**
     * Serves the prebuilt pageViews; each page object is the view itself, which is why
     * isViewFromObject compares by identity.
     */
    private class PicAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Detaches the view but keeps it in pageViews, so instantiateItem can add the same
            // instance again later.
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            currentUrl = picUrls.get(position);
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

    }
}
