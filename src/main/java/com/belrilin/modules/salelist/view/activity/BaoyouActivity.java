/*
 * Shows a sale page chosen by the "type" URI parameter. onCreate reads the type and builds a
 * SaleConfigPresenter with this activity as its view. It then wires the header, asks the presenter
 * to load configuration for the type, and places a SaleTypeFragment for the same type in
 * fl_container. showBanner shows or hides the banner for the list it is given. onDestroy releases
 * the presenter and clears the shared AppBarOffsetManager's listeners. The lifecycle, banner and
 * loading methods first offer the call to Robust's PatchProxy and return early when a patch
 * handles it.
 */
package com.belrilin.modules.salelist.view.activity;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.view.activity.homeview.HomeMiddleBannerView;
import com.belrilin.modules.salelist.contract.SaleConfigContract;
import com.belrilin.modules.salelist.model.SaleConfigModel;
import com.belrilin.modules.salelist.presenter.SaleConfigPresenter;
import com.belrilin.modules.salelist.view.fragment.SaleTypeFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.zone.AppBarOffsetManager;
import com.lorridor.network.bean.MiddleDetialResp;

import java.util.List;

public class BaoyouActivity extends MVPBaseActivity implements SaleConfigContract.View {
    /**
     * Patch hook read by each PatchProxy.proxy call in this class; while no patch has set it, the
     * original method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.banner_view)
    HomeMiddleBannerView bannerView;
    @BindView(R.id.sdv_title)
    ImageView sdvTitle;

    private SaleConfigContract.Presenter presenter;

    /**
     * Defaults to empty when there are no URI parameters, and is passed unchanged to both the
     * presenter and the fragment.
     */
    private String type = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If an installed patch handles this call, it has already run, so the original body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3947, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The type must be read before the presenter load and the fragment creation below, because
        // both use it.
        if (mUriParams != null) {
            type = mUriParams.get("type");
        }
        setPageId("1105");
        // The presenter is created before loadData, which dereferences it; passing this makes the
        // activity its view.
        presenter = new SaleConfigPresenter(new SaleConfigModel(), this);
        initViews2();
        loadData();
        addFragment(R.id.fl_container, SaleTypeFragment.getInstance(type));
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_baoyou;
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
        if (PatchProxy.proxy(new Object[]{mMiddled}, this, changeQuickRedirect, false, 3948, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list hides the banner instead of binding nothing.
        if (mMiddled != null && mMiddled.size() > 0) {
            bannerView.setVisibility(View.VISIBLE);
            // Default width/height ratio when none is given
            if (mMiddled.get(0).getWhRate() == 0.0) {
                mMiddled.get(0).setWhRate(3.75);
            }
            // Only the first item's ratio gets the default; later items are bound with whatever
            // ratio they carry.
            bannerView.bindMiddleBannerData(mMiddled);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    private void initViews2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        sdvTitle.setImageResource(R.drawable.ic_remote_area);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 only while the app bar is fully expanded, so view scrolling
                // is enabled there and disabled as soon as the bar starts to collapse.
                AppBarOffsetManager.getInstance().setViewScrollEnabled(verticalOffset == 0);
            }
        });

        ivBack.setOnClickListener(new BaoyouActivityClickListener(this));
    }


    /**
     * Closes the screen; it is package-private rather than private so same-package classes, such
     * as the back-button listener, can call it.
     */
    final void onBackClick(View view) {

        finish();
    }


    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.loadConfig(type);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        if (presenter != null) {
            // The null check covers a patched onCreate that returned before the presenter was
            // created.
            presenter.clearDisposables();
        }
        // The manager is a singleton that outlives this activity, so its listeners are cleared
        // when the screen goes away.
        AppBarOffsetManager.getInstance().clearListeners();
    }

}
