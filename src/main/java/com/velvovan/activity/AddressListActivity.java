/*
 * Shows the user's shipping address list (titled "收货地址") from one network request, with
 * pull-to-refresh, an add button, and edit, set-default and select actions coming back from
 * AddressListAdapter. onCreate binds views, wires the pull handler and starts a load, and onResume
 * loads again each time the screen returns. Each successful load builds a new adapter from the
 * response. The isRequesting flag is shared by the list load and the set-default request, so only
 * one of them runs at a time. Every method that starts with a PatchProxy.isSupport guard hands the
 * call to patchRedirect when it supplies a replacement, and then skips its own body.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvovan.adapter.AddressListAdapter;
import com.velvovan.bean.AddressBean;
import com.velvovan.bean.AddressListResp;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 收货地址
 */
public class AddressListActivity extends BaseActivity implements AddressListAdapter.AddressItemListener {
    /**
     * Static hook read by every PatchProxy guard in this class and in the anonymous callbacks.
     */
    public static ChangeQuickRedirect patchRedirect;

    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    private AddressListAdapter adapter;
    /**
     * isRequesting is set before a request starts and cleared in its callback. isEnd is only ever
     * set to true, in showAddressList, and is passed to the adapter.
     */
    private boolean isRequesting, isEnd;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    private String addressId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, patchRedirect, false, 5287, new Class[]{Bundle.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, patchRedirect, false, 5287, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews, which dereferences recyclerView, ptrFrameLayout
        // and llSave. The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        setTextTitle("收货地址");
        initViews();
        // onResume also calls loadAddressList. If this first request is still in flight, that
        // second call only ends the refresh and returns.
        loadAddressList();
    }

    @Override
    public void initReqAction() {
        // Reloads the list unless the patch hook handles the call. The hook is checked with else
        // rather than an early return, to the same effect.
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5288, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 5288, new Class[0], Void.TYPE);
        }else {
            loadAddressList();
        }
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5289, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 5289, new Class[0], Void.TYPE);
            return;
        }
        // The pull handler below reads this same instance, so it must be the one set on
        // recyclerView further down.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        ptrFrameLayout.setLastUpdateTimeRelateObject(this);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                if (PatchProxy.isSupport(new Object[]{ptrFrameLayout, content, header}, this, patchRedirect, false, 5299, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)){
                    return (boolean) PatchProxy.accessDispatch(new Object[]{ptrFrameLayout, content, header}, this, patchRedirect, false, 5299, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                }
                // A pull is allowed when nothing has loaded yet (adapter is null), or when item 0
                // is first visible and its top edge is at 0. For example, position 0 with top -12
                // gives false, so the drag scrolls the list instead of refreshing.
                return null == adapter || layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                if (PatchProxy.isSupport(new Object[]{ptrFrameLayout}, this, patchRedirect, false, 5300, new Class[]{PtrFrameLayout.class}, Void.TYPE)){
                    PatchProxy.accessDispatchVoid(new Object[]{ptrFrameLayout}, this, patchRedirect, false, 5300, new Class[]{PtrFrameLayout.class}, Void.TYPE);
                    return;
                }
                // A pull uses the same load path, so a pull during a running request just ends the
                // refresh animation.
                loadAddressList();
            }
        });

        recyclerView.setLayoutManager(layoutManager);

        llSave.setOnClickListener(new AddressListClickListener(this));
    }

    /**
     * Opens ManagerAddressActivity with no extras and request code 0x65, the same code onEdit
     * uses. This method has no PatchProxy guard.
     */
    final void openAddAddress(View view) {
        Intent intent = new Intent(this, ManagerAddressActivity.class);
        startActivityForResult(intent, 0x65);
    }

    private void loadAddressList() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5290, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 5290, new Class[0], Void.TYPE);
            return;
        }
        // Ending the refresh here keeps a pull that arrives mid-request from leaving the header
        // spinning.
        if (isRequesting) {
            ptrFrameLayout.refreshComplete();
            return;
        }
        isRequesting = true;
        showProgress();
        NetworkClient.getInstance().get(503, AddressListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object response) {
                if (PatchProxy.isSupport(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 5301, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)){
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 5301, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                // Once the activity is destroyed, the response is ignored entirely, including the
                // flag and progress reset.
                if (!mIsDestroy) {
                    if (ok) {
                        hideNetErrorCover();
                        AddressListResp resp = (AddressListResp) response;
                        // On success the refresh is ended inside showAddressList.
                        showAddressList(resp);
                    } else {
                        // On failure, showAddressList is not reached, so the refresh must be ended
                        // on this branch.
                        showNetErrorCover();
                        showToast(response.toString());
                        ptrFrameLayout.refreshComplete();
                    }
                    isRequesting = false;
                    hideProgress();
                }
            }
        });
    }

    private void showAddressList(AddressListResp resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, patchRedirect, false, 5291, new Class[]{AddressListResp.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{resp}, this, patchRedirect, false, 5291, new Class[]{AddressListResp.class}, Void.TYPE);
            return;
        }
        // The whole list arrives in one response, so the adapter is always told it has reached the
        // end.
        isEnd = true;
        // A new adapter replaces the old one on every successful load. Anything held only by the
        // previous adapter, such as a position from setDefaultPosition, is dropped.
        adapter = new AddressListAdapter(getBaseContext());
        adapter.setItemListener(this);
        adapter.setAddressList(resp.getList());
        adapter.setEnd(isEnd);
        recyclerView.setAdapter(adapter);
        ptrFrameLayout.refreshComplete();
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5292, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 5292, new Class[0], Void.TYPE);
            return;
        }
        // After unbind the bound view fields are null.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_address_list;
    }

    @Override
    public boolean isWhiteToolBar() {
        return true;
    }

    @Override
    public void onEdit(AddressBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, patchRedirect, false, 5293, new Class[]{AddressBean.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{bean}, this, patchRedirect, false, 5293, new Class[]{AddressBean.class}, Void.TYPE);
            return;
        }
        Intent intent = new Intent(AddressListActivity.this, ManagerAddressActivity.class);
        // The tapped address travels as the "bundle_address" extra. It uses the same request code
        // as the add path.
        intent.putExtra("bundle_address", bean);
        startActivityForResult(intent, 0x65);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, patchRedirect, false, 5294, new Class[]{int.class, int.class, Intent.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, patchRedirect, false, 5294, new Class[]{int.class, int.class, Intent.class}, Void.TYPE);
            return;
        }
        // Only delegates. The list is refreshed afterwards by the load in onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, patchRedirect, false, 5295, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[0], this, patchRedirect, false, 5295, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Reloads every time the activity returns to the foreground, for example after
        // ManagerAddressActivity closes.
        loadAddressList();
    }

    @Override
    public void onSetDefault(final String id, final int position) {
        if (PatchProxy.isSupport(new Object[]{id, new Integer(position)}, this, patchRedirect, false, 5296, new Class[]{String.class, Integer.TYPE}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{id, new Integer(position)}, this, patchRedirect, false, 5296, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Shares isRequesting with loadAddressList, so a tap while the list is loading is ignored
        // without feedback.
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        this.showProgress();
        NetworkClient.getInstance().get(499, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object response) {
                if (PatchProxy.isSupport(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 5302, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE)){
                    PatchProxy.accessDispatchVoid(new Object[]{new Byte(ok ? (byte) 1 : (byte) 0), response}, this, patchRedirect, false, 5302, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE);
                    return;
                }
                // With no adapter there is no list to mark, so only the progress and the flag are
                // reset.
                if (adapter == null) {
                    hideProgress();
                    isRequesting = false;
                    return;
                }

                if (ok) {
                    // On success the default marker moves locally to position. The list itself is
                    // not fetched again.
                    adapter.setDefaultPosition(position);
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(response.toString());
                }
                hideProgress();
                isRequesting = false;
            }
        }, new NameValue("addressId", id));
    }

    @Override
    public void onDelete(AddressBean bean) {
        if (PatchProxy.isSupport(new Object[]{bean}, this, patchRedirect, false, 5297, new Class[]{AddressBean.class}, Void.TYPE)){
            PatchProxy.accessDispatchVoid(new Object[]{bean}, this, patchRedirect, false, 5297, new Class[]{AddressBean.class}, Void.TYPE);
            return;
        }
        // Acts only when the activity was started with "code_select_address_list" equal to 10001.
        // In that case it returns the tapped bean as the "address" extra with result code 0x65 and
        // finishes. With any other value, or with the extra absent (default 0), nothing happens.
        if (null != getIntent()) {
            int intExtra = getIntent().getIntExtra("code_select_address_list", 0);
            if (intExtra == 10001) {
                Intent intent = new Intent();
                intent.putExtra("address", bean);
                setResult(0x65, intent);
                this.finish();
            }
        }
    }
}
