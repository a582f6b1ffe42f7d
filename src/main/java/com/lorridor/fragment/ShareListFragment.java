package com.lorridor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorridor.R;
import com.lorridor.adapter.ShareListAdapter;
import com.lorridor.base.BaseFragment;
import com.lorridor.bean.ShareItemInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.listener.OnLoadMoreListener;
import com.lorridor.network.bean.ShareListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 已分享商品: the first page comes from the hosting page (FxzActivity), later pages are requested
 * here with the wp cursor.
 */
public class ShareListFragment extends BaseFragment implements OnLoadMoreListener {
    private View rootView;
    private RecyclerView recyclerView;
    private LinearLayout llNoMessageTip;
    private TextView tvNoMessageTip;
    private ShareListAdapter adapter;
    private List<ShareItemInfo> shareItems;
    private String pageCursor;
    private boolean end;
    private boolean loading;

    public static ShareListFragment getInstance(List<ShareItemInfo> shareItems, String wp, boolean isEnd) {
        ShareListFragment fragment = new ShareListFragment();
        // The adapter appends into this list, so it is copied into a mutable one.
        fragment.shareItems = shareItems == null ? new ArrayList<ShareItemInfo>() : new ArrayList<>(shareItems);
        fragment.pageCursor = wp;
        fragment.end = isEnd;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_articles, container, false);
            recyclerView = rootView.findViewById(R.id.recycler_view);
            llNoMessageTip = rootView.findViewById(R.id.ll_no_message_tip);
            tvNoMessageTip = rootView.findViewById(R.id.tv_no_message_tip);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new ShareListAdapter(getActivity());
            adapter.setOnLoadMoreListener(this);
            adapter.setEnd(end);
            adapter.setShareItems(shareItems == null ? new ArrayList<ShareItemInfo>() : shareItems);
            recyclerView.setAdapter(adapter);
            showEmptyTip();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        return rootView;
    }

    private void showEmptyTip() {
        if (adapter.getShareItems() == null || adapter.getShareItems().isEmpty()) {
            llNoMessageTip.setVisibility(View.VISIBLE);
            tvNoMessageTip.setText("还没有分享过商品");
        } else {
            llNoMessageTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void onLoadMore() {
        if (loading || end) {
            return;
        }
        loading = true;
        NetworkClient.getInstance().sendRequest(640, ShareListResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean ok, Object data) {
                loading = false;
                if (!isAdded() || isDetached()) {
                    return;
                }
                if (ok) {
                    ShareListResp resp = (ShareListResp) data;
                    pageCursor = resp.getWp();
                    end = resp.isEnd();
                    adapter.setEnd(end);
                    adapter.addShareItems(resp.getShareItemInfos());
                    adapter.notifyDataSetChanged();
                    showEmptyTip();
                } else {
                    showToast(data.toString());
                }
            }
        }, new NameValue("wp", pageCursor));
    }
}
