/*
 * Lets the user record return shipping for a work order: it shows the goods passed in the intent,
 * takes a carrier chosen on ExpressListActivity and a typed tracking number, then submits both
 * with the work order number. The carrier choice comes back through onActivityResult under request
 * code 1001. A successful submit broadcasts a refresh action and closes the screen, and a
 * submitting flag stops a second request from starting while one is pending.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.OrderGoodsBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.BaseResp;

public class InputExpressActivity extends VelvovanBaseActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.ll_item_base_info)
  RelativeLayout llItemBaseInfo;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_spec)
  TextView tvSpec;
  @BindView(R.id.rl_company)
  RelativeLayout rlCompany;
  @BindView(R.id.tv_company)
  TextView tvCompany;
  @BindView(R.id.et_no)
  EditText etNo;
  @BindView(R.id.ll_submit)
  LinearLayout llSubmit;
  @BindView(R.id.sdv_cover_image)
  SimpleDraweeView sdvCoverImage;

  /**
   * Carrier display name and code; both stay null until a pick comes back through
   * onActivityResult.
   */
  String company;
  String companyCode;
  OrderGoodsBean goods;
  String expressNo;
  /**
   * True from the start of a request until its callback runs, whether it succeeds or fails.
   */
  private boolean submitting;

  /**
   * Read from the intent and sent unchanged; it stays null if the extra is absent.
   */
  String workOrderNo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5411, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onCreate(savedInstanceState);
    setTextTitle("填写退货物流");
    // Without an OrderGoodsBean under "goods", fillData leaves the goods row empty. If fillData is
    // skipped, neither click listener is attached.
    if (getIntent() != null) {
      workOrderNo = getIntent().getStringExtra("bundle_work_order_no");
      goods = (OrderGoodsBean) getIntent().getSerializableExtra("goods");
      fillData();
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.velvovan_activity_input_express;
  }

  @Override
  public void initReqAction() {
  }

  private void fillData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5412, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (goods != null) {
      FrescoUtils.loadImage(sdvCoverImage, goods.getImg());
      tvTitle.setText(goods.getTitle());
      tvSpec.setText(goods.getSku());
    }
    // Both listeners are attached whether or not goods was found.
    rlCompany.setOnClickListener(new InputExpressClickListener(this));
    llSubmit.setOnClickListener(new InputExpressSubmitClickListener(this));
  }


  /**
   * 1001 is the request code onActivityResult checks for; the View parameter is unused.
   */
  final void openExpressList(View v) {
    Intent intent = new Intent(this, ExpressListActivity.class);
    startActivityForResult(intent, 1001);
  }

  final void submit(View v) {
    expressNo = etNo.getText().toString();
    // The carrier is checked before the number; the prompt text still showing in tvCompany counts
    // as no carrier even if company is set.
    if (TextUtils.isEmpty(company) || tvCompany.getText().toString().equals("请选择")) {
      showToast("请选择物流公司");
    } else if (TextUtils.isEmpty(expressNo)) {
      showToast("请输入物流单号");
    } else {
      submitExpress();
    }
  }

  private void submitExpress() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5413, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Drops repeat submissions while a request is pending; the callback clears the flag.
    if (submitting) {
      return;
    }
    submitting = true;
    showProgress();
    NameValue[] postPairs = {new NameValue("workOrderNo", workOrderNo),
        new NameValue("expressCompany", companyCode),
        new NameValue("expressNo", expressNo)};

    // On success the activity finishes, and the flag and progress indicator are still reset
    // afterwards on both paths.
    NetworkClient.getInstance().get(479, BaseResp.class, new NetworkCallback() {
      @Override
      public void onResponse(boolean success, Object result) {
        if (PatchProxy.proxy(new Object[]{success ? (byte) 1 : (byte) 0, result}, this, changeQuickRedirect, false, 5417, new Class[]{boolean.class, Object.class}, Void.TYPE).isSupported) {
          return;
        }
        if (success) {
          Intent intent = new Intent("refresh_refund_detail_action");
          sendBroadcast(intent);

          finish();
        } else {
          // On failure result must be non-null, since its text is shown as the error.
          showToast(result.toString());
        }
        submitting = false;
        hideProgress();
      }
    }, postPairs);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 5414, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked, so any returned data replaces the choice; if the extras are
    // missing, company becomes null and submit then rejects it.
    if (requestCode == 1001 && data != null) {
      company = data.getStringExtra("company");
      companyCode = data.getStringExtra("companyCode");
      tvCompany.setText(company);
    }
  }

}
