/*
 * Shows a coupon topic screen whose kind comes from the type parameter of the launching URI. init
 * finds the views, picks a dark or white back icon from type, and requests the category config.
 * onConfigResponse applies the config's title image and two-colour gradient, then builds the
 * pages. Every type gets the first fragment, while type 4 or 2 also gets a second and shows the
 * tab strip instead of the title image; tab strip and pager follow each other's selection.
 */
package com.lorridor.activity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.common.utils.UrlUtils;
import com.lorridor.fragment.PddTopicCouponFragment;
import com.lorridor.fragment.TopicCouponFragment;
import com.lorridor.network.bean.CategoryConfigResp;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZhiDeMaiActivity extends BaseActivity {

    private LinearLayout mainLayout;
    private ImageView backButton;
    private SimpleDraweeView titleImage;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FragmentAdapter pagerAdapter;
    /**
     * FragmentAdapter reads its size and items, so pages exist only once this list is filled.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Map<String, String> params;

    /**
     * Stays null when there is no launch URI, giving the white back icon, a null type in the
     * config request and the single-page layout.
     */
    private String type;
    /**
     * Set before setupTabs runs; the fragment getters pass it in their arguments and
     * setStaturBarColor builds its gradient from it.
     */
    private CategoryConfigResp config;
    private TopicCouponFragment topicFragment;
    private PddTopicCouponFragment pddTopicFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        mainLayout = (LinearLayout) findViewById(R.id.ll_main);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleImage = (SimpleDraweeView) findViewById(R.id.sdv_title);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        if (getUri() != null) {
            params = UrlUtils.getParams(getUri());
            type = params.get("type");
        }

        if ("1".equals(type)) {
            backButton.setImageResource(R.drawable.back_dark);
        } else {
            backButton.setImageResource(R.drawable.back_white);
        }
        backButton.setOnClickListener(this::onBackClick);

        loadCategoryConfig();
    }

    final void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_zhida_mai;
    }

    @Override
    public void initReqAction() {

    }

    private void setupTabs() {
        // Both tabs are always added, but the pager gets only as many pages as fragments; for
        // types other than 4 and 2 that is one page and the strip is hidden.
        tabLayout.removeAllTabs();
        tabLayout.addTab(createTab("淘宝", false));
        tabLayout.addTab(createTab("拼多多", true));

        fragments.add(getTopicFragment());
        if ("4".equals(type) || "2".equals(type)) {
            fragments.add(getPddTopicFragment());
            titleImage.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            titleImage.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout != null) {
                    tabLayout.getTabAt(position).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * When hx is true the extra image plays a Fresco animation from a resource URI; otherwise it
     * is INVISIBLE, so every tab keeps the same layout space.
     */
    private TabLayout.Tab createTab(String text, boolean hx) {
        View tabView = View.inflate(this, R.layout.tab_topic_coupon_viewpager_item, null);
        TextView textView = (TextView) tabView.findViewById(R.id.tv_title);
        SimpleDraweeView hotImageView = (SimpleDraweeView) tabView.findViewById(R.id.sdv_new_pic);
        if (hx) {
            hotImageView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse("res://com.lorridor.sqb/2130838104");
            hotImageView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build());
        } else {
            hotImageView.setVisibility(View.INVISIBLE);
        }
        textView.setText(text);

        return tabLayout.newTab().setCustomView(tabView);
    }

    // 请求分类配置
    private void loadCategoryConfig() {
        NetworkClient.getInstance().get(620, CategoryConfigResp.class, this::onConfigResponse, new NameValue("type", type));

    }

    /**
     * A failed request or null body leaves the screen without pages. The gradient needs both clr
     * and clr2, and initStatusBar runs just before it is set as background.
     */
    final void onConfigResponse(boolean success, Object data) {
        if (success) {
            config = (CategoryConfigResp) data;
            if (config != null) {
                if (!TextUtils.isEmpty(config.getTitleImg())) {
                    FrescoUtils.loadImage(titleImage, config.getTitleImg());
                }
                if (!TextUtils.isEmpty(config.getClr()) && !TextUtils.isEmpty(config.getClr2())) {
                    Drawable drawable = ShapeDrawableUtils.getInstance(this).createSimpleGradientDrawable(config.getClr(), config.getClr2());
                    if (drawable != null) {
                        initStatusBar();
                        mainLayout.setBackground(drawable);
                    }
                }

                setupTabs();
            }
        }
    }

    /**
     * Created once and reused; its arguments carry type and config as they are at the first call,
     * so it must run after config is set.
     */
    public TopicCouponFragment getTopicFragment() {
        if (topicFragment == null) {
            topicFragment = TopicCouponFragment.getInstance();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putSerializable("config", config);
            topicFragment.setArguments(bundle);
        }
        return topicFragment;
    }

    public PddTopicCouponFragment getPddTopicFragment() {
        if (pddTopicFragment == null) {
            pddTopicFragment = PddTopicCouponFragment.getInstance(type);
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putSerializable("config", config);
            pddTopicFragment.setArguments(bundle);
        }
        return pddTopicFragment;
    }

    @Override
    public Drawable setStaturBarColor() {
        if (config != null && !TextUtils.isEmpty(config.getClr()) && !TextUtils.isEmpty(config.getClr2())) {
            return ShapeDrawableUtils.getInstance(this).createSimpleGradientDrawable(config.getClr(), config.getClr2());
        }
        return null;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    /**
     * getCount follows the shared fragments list, so new pages show only after it is filled and
     * notifyDataSetChanged is called.
     */
    private class FragmentAdapter extends FragmentStatePagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
