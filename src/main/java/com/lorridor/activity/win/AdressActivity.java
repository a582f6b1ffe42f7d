/*
 * Read-only screen showing the winner's delivery address for one activity. onCreate binds the
 * views with ButterKnife and then calls initData, which reads title, code and activityId from the
 * launching Intent, fills the header and starts loadAddress. loadAddress shows a progress
 * indicator and sends request 579 with activityId as its only parameter. On success it copies the
 * receiver, phone, address, support QQ group and an optional remark into the views.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.AddressResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

public class AdressActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    private int winCode;
    private String title;
    private int activityId;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_win_code)
    TextView tvWinCode;
    @BindView(R.id.et_adress)
    TextView etAds;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.et_detail_adress)
    TextView etDetail;
    @BindView(R.id.tv_qq)
    TextView tvQQ;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_remark)
    TextView etRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7524, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            // Binding must come before initData, because initData and the network callback both
            // write to the @BindView fields.
            ButterKnife.bind(this);
            initData();
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_address;
    }

    @Override
    public void initReqAction() {
    }

    protected void initData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7525, new Class[0], Void.TYPE).isSupported) {
            super.setTextTitle("收货地址");
            title = getIntent().getStringExtra("title");
            // Missing integer extras fall back to 0, so an absent activityId is sent to the server
            // as "0".
            winCode = getIntent().getIntExtra("code", 0);
            activityId = getIntent().getIntExtra("activityId", 0);
            tvTitle.setText("恭喜获得" + title);
            tvWinCode.setText("中奖码  " + winCode);
            loadAddress();
        }
    }

    /**
     * 获取收货人信息
     */
    private void loadAddress() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7526, new Class[0], Void.TYPE).isSupported) {
            showProgress();
            // On success the callback receives the parsed AddressResp. Otherwise the object's
            // toString is shown as a toast.
            NetworkClient.getInstance().get(579, AddressResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean succeed, Object object) {
                            if (!PatchProxy.proxy(new Object[]{new Byte(succeed ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 7527, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                                if (succeed) {
                                    AddressResp mData = (AddressResp) object;
                                    // A null response, or one without info, leaves the views at
                                    // their layout defaults, but the progress indicator is still
                                    // hidden below.
                                    if (mData != null && mData.getInfo() != null) {
                                        etAds.setText(mData.getInfo().getReceiver());
                                        etPhone.setText(mData.getInfo().getPhone());
                                        etDetail.setText(mData.getInfo().getAddress());
                                        tvQQ.setText("如有问题，请加售后QQ群：" + mData.getQq());
                                        // The remark row is shown only for a non-empty remark. A
                                        // null or empty remark sets it to GONE, so it takes no
                                        // space.
                                        if (!TextUtils.isEmpty(mData.getInfo().getRemark())) {
                                            llRemark.setVisibility(View.VISIBLE);
                                            etRemark.setText(mData.getInfo().getRemark());
                                        }else{
                                            llRemark.setVisibility(View.GONE);
                                        }
                                    }
                                } else {
                                    showToast(object.toString());
                                }
                                // This runs on both branches, so the indicator started in
                                // loadAddress is dismissed whenever the callback body runs.
                                hideProgress();
                            }
                        }
                    }, new NameValue("activityId", activityId + ""));
        }
    }

}
