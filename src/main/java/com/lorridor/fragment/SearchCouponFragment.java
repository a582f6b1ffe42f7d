package com.lorridor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.listener.OnLoadMoreListener;
import com.lorridor.network.bean.CouponItemResp;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of search results (SearchAllResultActivity). The first page is handed in by the
 * activity; later pages are requested here with the wp cursor, from the normal search (649) or
 * the super search (676).
 */
public class SearchCouponFragment extends BaseFragment implements OnLoadMoreListener {
    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayout llNoMessageTip;
    private TextView tvNoMessageTip;
    private CouponWallAdapter adapter;

    private List<CouponItem> coupons = new ArrayList<>();
    private List<CouponItem> integratedCouponItems;
    private boolean end;
    private String wp;
    private String key = "";
    private boolean checkNormal = true;
    private String urlItem;
    private CouponWallAdapter.DoSearchListener searchListener;
    private boolean loading;

    public void setCoupon(List<CouponItem> coupons) {
        // The adapter appends into this list, so it is copied into a mutable one.
        this.coupons = coupons == null ? new ArrayList<CouponItem>() : new ArrayList<>(coupons);
        refresh();
    }

    public void setIntegratedCouponItems(List<CouponItem> integratedCouponItems) {
        this.integratedCouponItems = integratedCouponItems;
    }

    public void setEnd(boolean end) {
        this.end = end;
        if (adapter != null) {
            adapter.setEnd(end);
        }
    }

    public void setWp(String wp) {
        this.wp = wp;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
        if (adapter != null) {
            adapter.setKeyword(this.key);
        }
    }

    public void setCheckNormal(boolean checkNormal) {
        this.checkNormal = checkNormal;
        if (adapter != null) {
            adapter.setCompact(!checkNormal);
        }
    }

    public void setUrlItem(String urlItem) {
        this.urlItem = urlItem;
    }

    public void setSearchListener(CouponWallAdapter.DoSearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * The number of results shown; 0 makes the activity search again.
     */
    public int getCouponItems() {
        return coupons == null ? 0 : coupons.size();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_articles, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            llNoMessageTip = rootView.findViewById(R.id.ll_no_message_tip);
            tvNoMessageTip = rootView.findViewById(R.id.tv_no_message_tip);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new CouponWallAdapter(getActivity());
            adapter.setOnLoadMoreListener(this);
            adapter.setKeyword(key);
            adapter.setCompact(!checkNormal);
            adapter.setEnd(end);
            recyclerView.setAdapter(adapter);
            refresh();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();
        if (coupons.isEmpty()) {
            llNoMessageTip.setVisibility(View.VISIBLE);
            // An empty normal search offers the super search, through the activity's listener.
            if (checkNormal && searchListener != null) {
                tvNoMessageTip.setText("没有找到相关商品，点击试试超级搜索");
                llNoMessageTip.setOnClickListener(v -> searchListener.switchSearch());
            } else {
                tvNoMessageTip.setText("没有找到相关商品");
                llNoMessageTip.setOnClickListener(null);
            }
        } else {
            llNoMessageTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void onLoadMore() {
        if (loading || end || TextUtils.isEmpty(key)) {
            return;
        }
        loading = true;
        NetworkClient.getInstance().get(checkNormal ? 649 : 676, CouponItemResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object data) {
                loading = false;
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (ok) {
                    CouponItemResp resp = (CouponItemResp) data;
                    wp = resp.getWp();
                    end = resp.isEnd();
                    urlItem = resp.getNextPageUrl();
                    adapter.setEnd(end);
                    adapter.appendCoupons(resp.getCouponItems());
                    coupons = adapter.getCoupons();
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(data.toString());
                }
            }
        }, new NameValue("search", key), new NameValue("wp", wp));
    }
}
