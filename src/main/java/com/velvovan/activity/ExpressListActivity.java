/*
 * Lets the user pick a return shipping company from a list fetched over the network and hands the
 * choice back to the caller. onCreate sets up a vertical list and starts the load. The load shows
 * a progress indicator, converts the reply into companies grouped under string keys and installs a
 * new adapter. A chosen item is returned as an activity result and the screen closes.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvovan.adapter.ExpressAdapter;
import com.velvovan.bean.ExpressBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;

import java.util.List;
import java.util.Map;

public class ExpressListActivity extends VelvovanBaseActivity implements ExpressAdapter.OnItemChooseListener {
  public static ChangeQuickRedirect patchRedirect;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private ExpressAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 5338, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      super.onCreate(savedInstanceState);
      setTextTitle("选择退货物流");
      initRecyclerView();
      loadExpressList();
    }
  }

  @Override
  public void initReqAction() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5339, new Class[0], Void.TYPE).isSupported) {
      // Loads the same list again; each call repeats the full request and rebuilds the adapter.
      loadExpressList();
    }
  }

  private void initRecyclerView() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5340, new Class[0], Void.TYPE).isSupported) {
      LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      this.recyclerView.setLayoutManager(layoutManager);
    }
  }

  private void loadExpressList() {
    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 5341, new Class[0], Void.TYPE).isSupported) {
      showProgress();
      NetworkClient.getInstance().get(480, Object.class, new NetworkCallback() {
        public static ChangeQuickRedirect patchRedirect;
        @Override
        public void onResponse(boolean status, Object result) {
          // The boolean status is boxed as a Byte, 1 or 0, only for the patch check.
          if (!PatchProxy.proxy(new Object[]{new Byte(status ? (byte) 1 : (byte) 0), result}, this, patchRedirect, false, 5344, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
            // Once the activity is destroyed the reply is dropped entirely, including
            // hideProgress, so no view is touched after teardown.
            if (!ExpressListActivity.this.mIsDestroy) {
              if (status) {
                ExpressListActivity.this.hideNetErrorCover();
                // The untyped result is serialised back to JSON and parsed again with a TypeToken,
                // which turns it into a Map from string key to a list of ExpressBean.
                Map expressMap = (Map) new Gson().fromJson(new Gson().toJson(result), new TypeToken<Map<String, List<ExpressBean>>>() {
                }.getType());
                ExpressListActivity.this.bindExpressList(expressMap);
              } else {
                ExpressListActivity.this.showNetErrorCover();
                // On failure the result's text is shown as the message beside the error cover.
                ExpressListActivity.this.showToast(result.toString());
              }
              ExpressListActivity.this.hideProgress();
            }
          }
        }
      });
    }
  }

  private void bindExpressList(Map<String, List<ExpressBean>> map) {
    if (!PatchProxy.proxy(new Object[]{map}, this, patchRedirect, false, 5342, new Class[]{Map.class}, Void.TYPE).isSupported) {
      // A fresh adapter is built for every load, replacing any earlier one.
      this.adapter = new ExpressAdapter(getBaseContext(), map, this);
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemChoose(ExpressBean expressBean) {
    if (!PatchProxy.proxy(new Object[]{expressBean}, this, patchRedirect, false, 5343, new Class[]{ExpressBean.class}, Void.TYPE).isSupported) {
      Intent intent = new Intent();
      intent.putExtra("companyCode", expressBean.getCode());
      intent.putExtra("company", expressBean.getName());
      // Returns result code 1001 with the extras companyCode and company; the caller must read
      // these exact keys and this code.
      setResult(1001, intent);
      finish();
    }
  }

  @Override
  public boolean getScrollToFinish() {
    return false;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.velvovan_activiity_express_list;
  }
}
