/*
 * Shows a paged list of refund orders with pull-to-refresh, load-more and an optional
 * customer-service button. onCreate sets up the list through initList and then requests the first
 * page. Pulling down calls loadFirstPage, and scrolling near the bottom calls loadNextPage. Both
 * loaders share the loading flag, so only one list request runs at a time. They also share cursor
 * and end, which each response overwrites to tell the next-page request where to resume and
 * whether to stop. The service button first sends the user's profile to the chat SDK and opens the
 * chat only after that call succeeds.
 */
package com.velvovan.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvovan.adapter.RefundOrderAdapter;
import com.velvovan.bean.RefundOrderListResp;
import com.velvovan.bean.UnicornUserInfo;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class RefundActivity extends VelvovanBaseActivity{
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.shd_view)
    View shdView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private RefundOrderAdapter adapter;
    /**
     * Set from each response's end flag; once it is true, the scroll listener stops asking for
     * more pages.
     */
    private boolean end;
    /**
     * True while a list request is in flight. Both loaders return early when it is set, and the
     * response callback clears it.
     */
    private boolean loading;
    /**
     * Paging token taken from the response's wp value and sent back as the wp parameter on the
     * next-page request.
     */
    private String cursor;

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_refund_list ;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("退款/售后列表");
        // The customer-service button is added only when the app reports it is activated;
        // otherwise the title bar has no right-hand action.
        if (XsjApp.getInstance().isActivated()) {
            setRightText("客服", 0);
            setRightTextSize(15);
            setRightTextColor(R.color.color_141414);
            setRightTextViewOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onServiceClick(v);
                }
            });
        }

        // initList must run before loadFirstPage, because the response callback writes into the
        // adapter that initList creates.
        initList();
        loadFirstPage();
    }

    final void onServiceClick(View v){
        RefundActivity.openServiceChat(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Chat notifications are turned off while this screen is in front and turned back on in
        // onPause.
        Unicorn.toggleNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        Unicorn.toggleNotification(true);
    }

    @Override
    public void initReqAction() {
        // Reloads from the first page, the same path as pull-to-refresh.
        loadFirstPage();
    }
    /**
     * Does nothing when the app holds no user info. Otherwise it builds a chat profile from the
     * user ID and a JSON array of key/value/label entries for name, phone, avatar and page title.
     */
    private static void openServiceChat(Context context) {
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if (null != userInfo) {
            // 设置用户信息
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = userInfo.getUserId(); //设置用户ID
            List<UnicornUserInfo> unicornUserInfos = new ArrayList<>();
            // 设置用户昵称
            unicornUserInfos.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
            // 设置用户手机号
            unicornUserInfos.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
            // 设置用户头像
            unicornUserInfos.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));

            unicornUserInfos.add(new UnicornUserInfo("home_title", "退款/售后列表", "页面标题"));

            ysfUserInfo.data = JSON.toJSONString(unicornUserInfos);
            // 设置用户信息
            Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // The consult screen opens only after the profile is accepted. The failure and
                    // exception callbacks are empty, so in those cases no chat is opened.
                    UiHelper.openConsult(context, "RefundActivity", "退款/售后列表", (ProductDetail) null);
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }

    }
    private void initList() {
        adapter = new RefundOrderAdapter(getBaseContext());

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the list sits at its very top: the first
                // visible item is position 0 and its top edge is at 0.
                return adapter == null || (layoutManager.findFirstVisibleItemPosition() == 0
                        && layoutManager.getChildCount() > 0 && layoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadFirstPage();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load-more fires when the last visible position passes itemCount - 3. For
                // example, with 20 items, showing position 18 or 19 requests the next page. Lists
                // of two or fewer items never trigger it. onScrolled fires many times during a
                // scroll, so the loading check in loadNextPage keeps this from starting duplicate
                // requests.
                if (!end && adapter != null && adapter.getItemCount() > 2 &&
                        layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3)) {
                    loadNextPage();
                }

            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadFirstPage() {
        if (loading) {
            // A refresh that arrives while a request is running is dropped. refreshComplete is
            // still called so the pull header stops spinning.
            ptrFrameLayout.refreshComplete();
            return;
        }
        showProgress();
        loading = true;
        NetworkClient client = NetworkClient.getInstance();
        // This request sends no wp parameter, so the list starts from the beginning.
        client.get(485, RefundOrderListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object response) {
                // Once the activity is destroyed, the callback returns before touching any views.
                if (mIsDestroy) return;
                if (success) {
                    hideNetErrorCover();
                    RefundOrderListResp resp = (RefundOrderListResp) response;
                    // The empty-state view is shown when the response is null or has no items.
                    if(null != resp && null != resp.getList() && resp.getList().size() > 0){
                        llEmpty.setVisibility(View.GONE);
                    } else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    if (null != resp) {
                        // setData replaces the list contents, unlike addData in loadNextPage,
                        // which appends.
                        adapter.setData(resp.getList());
                        cursor = resp.getWp();
                        end = resp.isEnd();
                        adapter.setEnd(end);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure, the network-error cover is shown, the response's text is shown
                    // as a toast, and the current list contents are kept.
                    showNetErrorCover();
                    showToast(response.toString());
                }
                // loading is cleared on both success and failure, so the next refresh or page can
                // start.
                loading = false;
                hideProgress();
                ptrFrameLayout.refreshComplete();
            }
        });
    }


    private void loadNextPage() {
        if (loading) {
            return;
        }
        showProgress();
        loading = true;
        NetworkClient client = NetworkClient.getInstance();
        client.get(485, RefundOrderListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object response) {
                if (mIsDestroy) return;
                if (success) {
                    RefundOrderListResp resp = (RefundOrderListResp) response;
                    // The new page is appended after the rows already shown; cursor and end then
                    // move forward for the following request.
                    adapter.addData(resp.getList());
                    cursor = resp.getWp();
                    end = resp.isEnd();
                    adapter.setEnd(end);
                    adapter.notifyDataSetChanged();
                } else {
                    // A failed page leaves cursor and end unchanged, so the next scroll retries
                    // the same page.
                    showToast(response.toString());
                }
                loading = false;
                hideProgress();
            }
        }, new NameValue[]{
                new NameValue("wp", cursor)
        });
    }

}
