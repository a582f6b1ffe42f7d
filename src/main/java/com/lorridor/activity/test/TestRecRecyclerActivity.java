/*
 * Test screen that hosts a CommonRecyclerView filled by RecRecyclerAdapter and handles its
 * pull-to-refresh and load-more callbacks. onCreate sets the list's background, layout manager,
 * listener, item margin and adapter. onRefresh hides the refresh indicator two seconds later, and
 * onLoadMore only logs. A static helper parses a fixed sample URI and logs its host and query.
 */
package com.lorridor.activity.test;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrilin.domain.base.MVPBaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;

public class TestRecRecyclerActivity extends MVPBaseActivity implements CommonRecyclerView.OnViewListener {
    public static ChangeQuickRedirect patchRedirect;
    private CommonRecyclerView recyclerView;
    private RecRecyclerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When PatchProxy reports the call as handled, the whole setup is skipped, including
        // super.onCreate.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7519, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        super.setTextTitle("测试");
        recyclerView = findViewById(R.id.com_recycle_view);
        recyclerView.getFlMainView().setBackground(ContextCompat.getDrawable(this, R.drawable.r16_ffffff));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registering this activity sends the list's onRefresh and onLoadMore calls here.
        recyclerView.setOnViewListener(this);
        recyclerView.setItemTopMargin(getResources().getDimension(R.dimen.space_30px));
        recyclerView.setAdapter(new RecRecyclerAdapter(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    public void initReqAction() {

    }

    public static void logUriParts(String[] args) {
        // Because the method is static, the patch check passes null as the receiver and true as
        // the static flag.
        if (!PatchProxy.proxy(new Object[]{args}, null, patchRedirect, true, 7520, new Class[]{String[].class}, Void.TYPE).isSupported) {
            String mySampleUri = "https://m.vip.com/product-1710613194-6918637452737323786.htm";
            Uri myUri = Uri.parse(mySampleUri);
            LogUtils.logNotice("host", myUri.getHost());
            LogUtils.logNotice("qurey", myUri.getQuery());
        }
    }

    @Override
    public void onRefresh() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7521, new Class[0], Void.TYPE).isSupported) {
            // The Handler is bound to the calling thread's Looper, so setRefresh(false) runs on
            // that thread after 2000 ms. Nothing is reloaded; the indicator is only hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7523, new Class[0], Void.TYPE).isSupported) {
                        recyclerView.setRefresh(false);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onLoadMore() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7522, new Class[0], Void.TYPE).isSupported) {
            LogUtils.logNotice("recycy", "loadmore");
        }
    }
}
