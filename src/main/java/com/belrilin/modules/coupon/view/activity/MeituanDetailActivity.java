/*
 * Shows coupon details on a web-view base activity with a share button that fetches share data for
 * the coupon and shop and opens a share dialog with the returned image. The intent extras "id",
 * "shop_id" and "bundle_resp_message" supply the ids and an optional button label. The presenter
 * is injected in initializeInjector and bound in onCreate, before any click can reach it.
 */
package com.belrilin.modules.coupon.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.coupon.entity.meituan.ShareResp;
import com.belrilin.modules.coupon.interactor.MeituanDetailView;
import com.belrilin.modules.coupon.presenter.MeituanDetailPresenter;
import com.belrilin.utils.share.ZoneShareHelper;
import com.lorridor.R;
import com.lorridor.activity.BaseTbsWebViewActivity;
import com.lorridor.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 美团详情
 */


public class MeituanDetailActivity extends BaseTbsWebViewActivity implements MeituanDetailView {

    @Inject
    MeituanDetailPresenter presenter;
    String shopId;
    String couponId;
    String bundleMessage;

    @Override
    public int getLayoutResId() {
        return R.layout.coupon_activity_meituan_detail;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DARK;
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Builds the view component from the API, app and view modules before the presenter
        // is used.
        ViewComponentImpl.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be set before a click can trigger loadDetail and its showShare callback.
        presenter.setView(this);
        TextView btnshare = findViewById(R.id.tv_share);
        // Without an intent the ids stay null and are passed to loadDetail as null.
        if (getIntent() != null) {
            couponId = getIntent().getStringExtra("id");
            shopId = getIntent().getStringExtra("shop_id");
            bundleMessage = getIntent().getStringExtra("bundle_resp_message");
        }
        if (!TextUtils.isEmpty(bundleMessage)) {
            btnshare.setText(bundleMessage);
        }
        btnshare.setOnClickListener(this::showImageMenu);
    }

    void showImageMenu(View view) {
        // Each click requests share data again; nothing from an earlier response is reused.
        presenter.loadDetail(couponId, shopId);
    }

    @Override
    public void showShare(ShareResp resp) {
        // No dialog opens for a null response or an empty image; otherwise the single image is
        // shared under the tag "meituan".
        if (resp == null || TextUtils.isEmpty(resp.getShareImage())) return;
        List<String> list = new ArrayList<>();
        list.add(resp.getShareImage());
        ZoneShareHelper.create(this, new ZoneShareEntity(list)).showFullShareDialog("meituan");
    }
}
