/*
 * Shows a sale channel whose look and pages depend on the "type" URI parameter. onCreate reads the
 * type and creates a SaleConfigPresenter with this activity as its view. initViews3 then styles
 * the header and tab bar, fills a ViewPager and links it to the tabs. loadData requests
 * configuration under a type translated by mapChannelType. Types "2" and "4" get two tabs of sale
 * fragments; any other type gets one SaleTypeFragment page with the tabs hidden. showBanner shows
 * or hides the banner for the list it is given, and onDestroy releases the presenter and clears
 * the shared AppBarOffsetManager's listeners.
 */
package com.belrilin.modules.salelist.view.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.belrilin.modules.salelist.contract.SaleConfigContract;
import com.belrilin.modules.salelist.model.SaleConfigModel;
import com.belrilin.modules.salelist.presenter.SaleConfigPresenter;
import com.belrilin.modules.salelist.view.fragment.SaleTypeFragment;
import com.belrilin.modules.salelist.view.fragment.SaleTypeListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.zone.AppBarOffsetManager;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.ui.widget.tablayout.TabLayout;

import java.util.List;

public class CouponChannelActivity extends MVPBaseActivity implements SaleConfigContract.View {
  public static ChangeQuickRedirect changeQuickRedirect;
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.app_bar)
  AppBarLayout appBar;
  @BindView(R.id.tab_layout)
  TabLayout tabLayout;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  @BindView(R.id.iv_bg)
  ImageView ivBg;
  @BindView(R.id.banner_view)
  HomeMiddleBannerView bannerView;
  @BindView(R.id.sdv_title)
  ImageView sdvTitle;

  private SaleConfigContract.Presenter presenter;

  /**
   * Defaults to empty without URI parameters. Every check below compares it with "2" or "4", so
   * any other value, empty included, takes the default branches.
   */
  private String type = "";

  @Override
  public boolean setStatusBarTran() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // If an installed patch handles this call, it has already run, so the original body is
    // skipped.
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3955, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    if (mUriParams != null) {
      type = mUriParams.get("type");
    }
    presenter = new SaleConfigPresenter(new SaleConfigModel(), this);
    // initViews3 runs after type is read because its styling, page ids and page count all branch
    // on type.
    initViews3();
    loadData();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.coupon_activity_type_list;
  }

  @Override
  public boolean hasToolbar() {
    return false;
  }

  @Override
  public void initReqAction() {
  }

  @Override
  public BaseActivity.BackButtonStyle getBackButton() {
    return BaseActivity.BackButtonStyle.DACKNEW;
  }

  @Override
  public void showBanner(List<MiddleDetialResp> mMiddled) {
    if (PatchProxy.proxy(new Object[]{mMiddled}, this, changeQuickRedirect, false, 3956, new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    if (mMiddled != null && mMiddled.size() > 0) {
      bannerView.setVisibility(View.VISIBLE);
      // Default width/height ratio when none is given
      if (mMiddled.get(0).getWhRate() == 0.0) {
        mMiddled.get(0).setWhRate(3.75);
      }
      bannerView.bindMiddleBannerData(mMiddled);
    } else {
      bannerView.setVisibility(View.GONE);
    }
  }

  private void initViews3() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3957, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Type "2" uses the sale_list drawables with the color_FD1414 accent; every other type,
    // including "4", uses the sale_nine set with color_FF9A25.
    if (type.equals("2")) {
      setPageId("1106");
      tabLayout.setBackground(
          ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_sale_list_tab_left_bg));
      ivBg.setImageResource(R.drawable.ic_sale_list_top_bg);
      tabLayout.setTabTextColors(TabLayout.createColorStateList(
          ContextCompat.getColor(getApplicationContext(), R.color.white),
          ContextCompat.getColor(getApplicationContext(), R.color.color_FD1414)));
      tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FD1414));
      sdvTitle.setImageResource(R.drawable.ic_sale_list_logo);
    } else {
      setPageId("1107");
      tabLayout.setBackground(
          ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_sale_nine_tab_left_bg));
      ivBg.setImageResource(R.drawable.ic_sale_nine_top_bg);
      tabLayout.setTabTextColors(TabLayout.createColorStateList(
          ContextCompat.getColor(getApplicationContext(), R.color.white),
          ContextCompat.getColor(getApplicationContext(), R.color.color_FF9A25)));
      tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.color_FF9A25));
      sdvTitle.setImageResource(R.drawable.ic_sale_nine_logo);
    }
    appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        AppBarOffsetManager.getInstance().setViewScrollEnabled(verticalOffset == 0);
      }
    });

    ivBack.setOnClickListener(new CouponChannelClickListener(this));
    viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        Fragment fragment;
        // For "4", page 0 is a SaleTypeFragment and page 1 a SaleTypeListFragment given "2". For
        // "2", page 0 passes "1" and page 1 passes "2" as the last argument; for example, type "2"
        // at position 1 gives SaleTypeListFragment.getInstance("2", "", "2").
        if (type.equals("4")) {
          if (position == 0) {
            fragment = SaleTypeFragment.getInstance(type);
          } else {
            fragment = SaleTypeListFragment.getInstance(type, "", "2");
          }
        } else if (type.equals("2")) {
          fragment = SaleTypeListFragment.getInstance(type, "", (position == 1 ? "2" : "1"));
        } else {
          // Single page: hide the tabs
          tabLayout.setVisibility(View.GONE);
          // The hiding happens inside getItem, so the tab bar stays visible until the pager first
          // asks for this page.
          fragment = SaleTypeFragment.getInstance(type);
        }
        return fragment;
      }

      @Override
      public int getCount() {
        // Types 2 and 4 have two tabs; any other type is the single page that getItem gives.
        return type.equals("2") || type.equals("4") ? 2 : 1;
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
        if (type.equals("2")) {
          if (position == 0) {
            return "";
          } else {
            return "";
          }
        } else {
          if (position == 0) {
            return "";
          } else {
            return "";
          }
        }
      }
    });

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Swaps in the left or right variant of the type's drawable set so the background follows
        // the selected tab; for example, type "2" selecting tab 1 sets ic_sale_list_tab_right_bg.
        if (tab.getPosition() == 0) {
          tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(),
              type.equals("2") ? R.drawable.ic_sale_list_tab_left_bg : R.drawable.ic_sale_nine_tab_left_bg));
        } else {
          tabLayout.setBackground(ContextCompat.getDrawable(getApplicationContext(),
              type.equals("2") ? R.drawable.ic_sale_list_tab_right_bg : R.drawable.ic_sale_nine_tab_right_bg));
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    // Called after setAdapter, so the pager already has its adapter when the two are linked.
    tabLayout.setupWithViewPager(viewPager);
  }


  /**
   * Closes the screen; it is package-private so same-package classes, such as the back-button
   * listener, can call it.
   */
  final void onBackClick(View view) {

    finish();
  }


  private void loadData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3958, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The presenter gets the mapped type, while the pages and styling above use the raw type.
    presenter.loadConfig(mapChannelType(type));
  }

  // Maps the channel type to the type requested from the presenter
  private String mapChannelType(String type) {
    // A patch may replace the mapping, and its returned value is then used as is.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 3959,
        new Class[]{String.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // For example, "2" becomes "13", "4" becomes "12", and any other type, such as "7", passes
    // through unchanged.
    if (type.equals("2")) {
      return "13";
    } else if (type.equals("4")) {
      return "12";
    } else {
      return type;
    }
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3960, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroy();
    // The null check covers a patched onCreate that returned before the presenter was created.
    if (presenter != null) {
      presenter.clearDisposables();
    }
    // The manager is a singleton that outlives this activity, so its listeners are cleared when
    // the screen goes away.
    AppBarOffsetManager.getInstance().clearListeners();
  }

}
