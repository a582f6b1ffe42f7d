/*
 * Acts as a routing page that reads page_type from its URI parameters. A crawl page loads the
 * initial info through the presenter, and any other value forwards to the send page and finishes.
 * When the init info arrives, showInitInfo opens the official or the self crawl page, depending on
 * the material source, and finishes this page. Most view callbacks are empty, and onDestroy
 * disposes the presenter if one was created.
 */
package com.belrilin.modules.yfd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.belrilin.modules.yfd.bean.entity.YfdInitEntity;
import com.belrilin.modules.yfd.bean.entity.YfdQrcodeEntity;
import com.belrilin.modules.yfd.contract.IndexContract;
import com.lorridor.base.BaseActivity;
import com.lorridor.hs_business_module.base.BaseModuleActivity;

import com.belrilin.modules.yfd.model.IndexModelImpl;
import com.belrilin.modules.yfd.presenter.IndexPresenter;
import app.common.router.LinkRouter;

public class YfdContractActivity extends BaseActivity implements IndexContract.View {

    public static final String PAGE_TYPE_CRAWL = "crawl";
    public static final String PAGE_TYPE_SEND = "send";
    public static final String ALERT_KEY = "alert";

    public IndexPresenter presenter;

    @Override
    public boolean setRealBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only an exact crawl page_type creates the presenter. A missing value or any other value
        // takes the forwarding branch.
        if(mUriParams.get("page_type")!=null && mUriParams.get("page_type").equals(PAGE_TYPE_CRAWL)){
            presenter = new IndexPresenter(new IndexModelImpl(), this);
            presenter.loadInitInfo();
        }else{
            Bundle b = new Bundle();
            // The alert parameter is copied into the extras only for page_type send with a
            // non-empty alert. In every other case the send page gets an empty bundle.
            if(mUriParams.get("page_type")!=null && mUriParams.get("page_type").equals(PAGE_TYPE_SEND)
            &&!TextUtils.isEmpty(mUriParams.get(ALERT_KEY))){
                b.putString(ALERT_KEY,mUriParams.get(ALERT_KEY));
            }
            LinkRouter.startUriWithExtras(this,"xsj://yfd/index/send",b);
            // Finishing right after starting the send page removes this page from the back stack.
            finish();
        }
    }

    @Override
    public String returnPageName() {
        return "";
    }



    @Override
    public void logoutSuccess() {

    }

    public void onStarted() {

    }

    public void showQuota(int quota, String cate, String str) {

    }

    public void showQrcode(YfdQrcodeEntity entity, boolean showGuide) {

    }

    public void onBound() {

    }

    public void onUnbound() {

    }

    public void onStopped() {

    }

    public void refreshStatus() {

    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showQrcode(YfdQrcodeEntity entity) {
    }

    @Override
    public void showQrcodeTimeout(int type) {
    }

    @Override
    public void showLoading2() {
    }

    @Override
    public void hideLoading2() {
    }

    public void exitPage() {
        finish();
    }

    @Override
    public void showInitInfo(YfdInitEntity initEntity) {
        // A material source of 2 opens the official crawl page, and any other value opens the self
        // crawl page. Both branches finish this page.
        if(initEntity.getMaterialSource()==2){
            LinkRouter.startUri(this,"xsj://yfd/crawl/official");
            finish();
        }else{
            LinkRouter.startUri(this,"xsj://yfd/crawl/self");
            finish();
        }
    }

    public void showMaterialType(int modmaterialType) {
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public BaseModuleActivity.BackButtonStyle getBackButton() {
        return BaseModuleActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null when onCreate forwarded to the send page, so it is checked before
        // dispose.
        if (null != presenter) {
            presenter.dispose();
        }
    }
}
