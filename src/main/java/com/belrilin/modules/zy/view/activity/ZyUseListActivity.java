/*
 * Screen that lists the red packets supplied by the launching intent and returns a choice as an
 * activity result. initViews reads the packet list and a preselected id, sets up a vertical list,
 * and calls bindAdapter, which shows either the empty view or an adapter over the packets. A
 * ZyRedItemEntity posted on the default EventBus finishes the screen with result 103 carrying that
 * entity, and the not-use path finishes with 105 and no data. Registration on the bus in initViews
 * is undone in onDestroy.
 */
package com.belrilin.modules.zy.view.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.ZyRedItemEntity;
import com.belrilin.modules.zy.view.adapter.ZyRedUseAdapter;
import com.velvovan.bean.RedInfoBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ZyUseListActivity extends MVPBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_not_use)
    TextView tvNotUse;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Stays null unless the intent supplies a RedInfoBean; bindAdapter treats null and an empty
     * list the same way.
     */
    private List<ZyRedItemEntity> redPackets;
    private ZyRedUseAdapter adapter;
    /**
     * Stays -1 when the intent has no bundle_id extra, and is handed to the adapter as is.
     */
    private int selectedId = -1;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initViews();
        setTextTitle("使用红包");
        // While registered, onReceivePost sees every event posted to the default bus; onDestroy
        // undoes this.
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getBundleExtra("bundle");
            // Read even when the bundle is missing, so a preselected id can arrive with no
            // packets; the empty view then shows and the id goes unused.
            selectedId = getIntent().getIntExtra("bundle_id", -1);
            if (bundle != null) {
                // The list is taken only when both the bundle and its bundle_red_info entry are
                // present; otherwise redPackets keeps its null.
                RedInfoBean redInfoBean = (RedInfoBean) bundle.getSerializable("bundle_red_info");
                if (redInfoBean != null) {
                    redPackets = redInfoBean.getList();
                }
            }
        }

        tvNotUse.setOnClickListener(new ZyUseListClickListener(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set before bindAdapter may attach an adapter.
        recyclerView.setLayoutManager(linearLayoutManager);

        bindAdapter();
    }

    @Override
    public void initReqAction() {

    }

    final void onNotUseClicked(View v) {
        // Code 105 with no intent, unlike the 103 plus data sent for a chosen item, so the result
        // code alone tells the two outcomes apart.
        setResult(105);
        finish();
    }


    public void bindAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Example: an intent whose RedInfoBean holds an empty list gives size() 0, so llEmpty
        // shows exactly as it would with no bundle, and no adapter is attached.
        if (redPackets == null || redPackets.size() < 1) {
            llEmpty.setVisibility(View.VISIBLE);

        } else {
            llEmpty.setVisibility(View.GONE);
            // A new adapter is built on each call, so calling bindAdapter again replaces the old
            // one instead of updating it.
            adapter = new ZyRedUseAdapter(getBaseContext());
            adapter.setSelectedId(selectedId);
            adapter.setEnd(true);
            adapter.setRedPackets(redPackets);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    @Subscribe
    public void onReceivePost(final Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4618, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof ZyRedItemEntity) {
            ZyRedItemEntity entity = (ZyRedItemEntity) event;
            Intent intent = new Intent();
            // Compiles only because ZyRedItemEntity is Serializable or Parcelable; the caller
            // reads it back under bundle_red_item.
            intent.putExtra("bundle_red_item", entity);
            setResult(103, intent);
            finish();


        }
    }


    @Override
    public int getLayoutResId() {
        return R.layout.nrw_activity_zy_use_list;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4619, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onDestroy runs before unregistering, and a patch that claims this call skips both
        // steps, leaving the subscription in place.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
