/*
 * Shows one income record chosen by the "feeId" URI parameter. Request 592 is sent with that id,
 * and the response fills the period, status colour and text, total, and two optional sections.
 * onCreate sets the title, binds the views and keeps the Unbinder, which onDestroy releases. The
 * response callback checks that binder is still set before touching any view, so a reply that
 * arrives after onDestroy changes nothing. Without a non-empty feeId, no request is sent.
 */
package com.lorridor.activity.fx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvovan.activity.VelvovanBaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.IncomeDetailV3Resp;

/**
 * @description 收入详情
 */
public class IncomeDetailActivity extends VelvovanBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_cash_num)
    TextView tvCashNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_taobao_total)
    TextView tvTaobaoTotal;
    @BindView(R.id.tv_taobao_income)
    TextView tvTaobaoIncome;
    @BindView(R.id.tv_taobao_back)
    TextView tvTaobaoBack;
    @BindView(R.id.tv_taobao_reward)
    TextView tvTaobaoReward;
    @BindView(R.id.ll_taobao)
    LinearLayout llTaobao;
    @BindView(R.id.tv_self_total)
    TextView tvSelfTotal;
    @BindView(R.id.tv_self_income)
    TextView tvSelfIncome;
    @BindView(R.id.tv_self_back)
    TextView tvSelfBack;
    @BindView(R.id.tv_self_reward)
    TextView tvSelfReward;
    @BindView(R.id.ll_self)
    LinearLayout llSelf;
    /**
     * Non-null from onCreate until onDestroy. The network callback uses it to tell whether the
     * view fields are still bound.
     */
    private Unbinder binder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7432, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setTextTitle("收入详情");
            binder = ButterKnife.bind(this);
            // mUriParams may be null or may lack feeId. Both cases skip loading, and the layout
            // stays as inflated.
            if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("feeId"))) {
                loadIncomeDetail(mUriParams.get("feeId"));
                initReqAction();
            }
        }
    }

    @Override
    public void initReqAction() {
        // Reloads with the same feeId, under the same null and empty checks as onCreate.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7433, new Class[0], Void.TYPE).isSupported) {
            if (mUriParams != null && !TextUtils.isEmpty(mUriParams.get("feeId"))) {
                loadIncomeDetail(mUriParams.get("feeId"));
            }
        }
    }

    /**
     * 加载收入详情
     */
    private void loadIncomeDetail(String id) {
        if (!PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 7434, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Paired with hideProgress in the callback, which runs after both the success and the
            // failure branch.
            showProgress();
            NetworkClient.getInstance().get(592, IncomeDetailV3Resp.class, new NetworkCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(boolean ok, Object result) {
                    if (!PatchProxy.proxy(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), result}, this, changeQuickRedirect, false, 7437, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
                        // A success clears the error cover; a failure shows it and toasts result, and
                        // hideProgress runs after either.
                        if (ok) {
                            hideNetErrorCover();
                            IncomeDetailV3Resp resp = (IncomeDetailV3Resp) result;
                            // After onDestroy the bound view fields are null. Skipping here avoids
                            // touching them, although the error cover is still hidden.
                            if (binder != null) {
                                bindIncomeDetail(resp);
                            }
                        } else {
                            showNetErrorCover();
                            showToast(result.toString());
                        }
                        hideProgress();
                    }
                }
            }, new NameValue("feeId", id));
        }
    }

    private void bindIncomeDetail(IncomeDetailV3Resp resp) {
        if (!PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 7435, new Class[]{IncomeDetailV3Resp.class}, Void.TYPE).isSupported) {
            // Every field is written only when its value is present. A missing value leaves
            // whatever text the view already had.
            if (resp != null) {
                if (!TextUtils.isEmpty(resp.getTime())) {
                    // Text before the first "年" plus "年" goes to the year view, and the next piece
                    // goes to the month view. The time must have text after a "年". Otherwise split
                    // returns a single element and sp[1] throws.
                    String[] sp = resp.getTime().split("年");
                    tvYear.setText(sp[0] + "年");
                    tvMonth.setText(sp[1]);
                }
                // Status 1 uses color_00BE27 and every other status uses color_FF0000. The text
                // itself comes from cashTip.
                if (resp.getStatus() == 1) {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_00BE27));
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.color_FF0000));
                }
                if (!TextUtils.isEmpty(resp.getCashTip())) {
                    tvStatus.setText(resp.getCashTip());
                }
                if (!TextUtils.isEmpty(resp.getTotalIncome())) {
                    tvCashNum.setText(resp.getTotalIncome());
                }
                // Each source section is made visible only when its block is present. Nothing here
                // hides it again. Income and amount get a "+" prefix and the protection amount a
                // "-".
                if (resp.getTaobao() != null) {
                    llTaobao.setVisibility(View.VISIBLE);
                    tvTaobaoIncome.setText("+" + resp.getTaobao().getIncome());
                    tvTaobaoTotal.setText("+" + resp.getTaobao().getAmount());
                    tvTaobaoBack.setText("-" + resp.getTaobao().getProtectionAmount());
                }
                if (resp.getZiying() != null) {
                    llSelf.setVisibility(View.VISIBLE);
                    tvSelfIncome.setText("+" + resp.getZiying().getIncome());
                    tvSelfTotal.setText("+" + resp.getZiying().getAmount());
                    tvSelfBack.setText("-" + resp.getZiying().getProtectionAmount());
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fx_income_detail;
    }

    @Override
    public void onDestroy() {
        // Unbinds after super.onDestroy, then clears binder. This makes a late response skip
        // bindIncomeDetail and prevents a second unbind, which would throw.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7436, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            if (binder != null) {
                binder.unbind();
                binder = null;
            }
        }
    }
}
