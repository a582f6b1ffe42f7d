/*
 * Shows a pull-to-refresh, paged list of account entries for one numeric status and feeds it from
 * an injected presenter. onCreate restores the status from the arguments, then injects the
 * presenter and binds it to this view. initView installs the refresh handler and the scroll
 * listener and asks for the first page. setAccountEntry receives a first page, builds a fresh
 * adapter and stores isEnd and the wp cursor; later pages are requested with that cursor and
 * appended in addAccountEntry. The loadingMore flag, shared by the scroll listener, loadMore and
 * the result and error callbacks, keeps only one next-page request pending at a time.
 */
package com.belrilin.modules.app.view.fragment.nrw;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.app.entity.nrw.AccountEntryEntity;
import com.belrilin.modules.app.interactor.nrw.AccountEntryView;
import com.belrilin.modules.app.nrw.AccountEntryPresenter;
import com.belrilin.modules.app.view.adapter.nrw.AccountEntryAdapter;
import com.belrilin.modules.coupon.view.fragment.BaseListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import javax.inject.Inject;

public class AccountEntryFragment extends BaseListFragment implements AccountEntryView{
    /**
     * Static hook read by PatchProxy.proxy at the top of most methods; when the call reports
     * isSupported, its result is used and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled by AccountEntryFragmentMembersInjector through the ViewComponent in onCreate; stays
     * null when no component is found, so loadData, loadMore and onDestroy check it before use.
     */
    @Inject
    AccountEntryPresenter present;

    private AccountEntryAdapter adapter;

    /**
     * Set through getInstance, kept in the arguments and read back in onCreate, and sent to the
     * presenter as a decimal string. It stays 0 if the fragment is built any other way.
     */
    private int status;

    /**
     * True from loadMore until addAccountEntry, setAccountEntry or showError clears it, so the
     * scroll listener does not send a second next-page request while one is pending.
     */
    private boolean loadingMore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1410, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to the current field value, so a missing key leaves status
            // unchanged.
            status = getArguments().getInt("status", status);
        }
        // Injection and presenter binding happen only when a ViewComponent is available; otherwise
        // present stays null and loadData and loadMore send nothing.
        if(getComponent(ViewComponent.class) != null){
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
    }

    public static AccountEntryFragment getInstance(int status){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(status)}, null, changeQuickRedirect, true, 1411, new Class[]{Integer.TYPE}, AccountEntryFragment.class);
        if (result.isSupported) {
            return (AccountEntryFragment) result.result;
        }
        // Status is written to both the field and the arguments bundle, so a fragment the system
        // recreates from its arguments gets it back in onCreate.
        AccountEntryFragment fragment = new AccountEntryFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1412, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.initView();
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 1419, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Refresh is allowed before any data has loaded (adapter null), or when position 0
                // is the first visible row and its top sits exactly at the list's top edge, that
                // is, the list is scrolled fully up.
                return adapter == null || (llm.findFirstVisibleItemPosition() == 0 && llm.getChildCount() > 0 && llm.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 1420, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A pull reloads from the first page; the result replaces the adapter in
                // setAccountEntry.
                loadData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 1421, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Pages only when isEnd is false, no request is pending and there are more than
                // two items, once the last visible position passes itemCount - 3. Example: with 20
                // items, position 18 becoming visible gives 18 > 17 and calls loadMore.
                if (!isEnd && !loadingMore && adapter != null && adapter.getItemCount()>2 && llm.findLastVisibleItemPosition() > llm.getItemCount() - 3) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 1422, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        loadData();
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadData();
    }

    private void loadData(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1414, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present != null) {
            // The status goes to the presenter as its decimal string, so 2 becomes "2".
            present.loadEntries(String.valueOf(status));
        }
    }

    private void loadMore(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1415, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present != null) {
            // Set before the request so scroll events that arrive while it is pending are ignored.
            loadingMore = true;
            // wp is the cursor kept from the last page received and asks for the page after it.
            present.searchEntries(String.valueOf(status), wp);
        }
    }

    @Override
    public void setAccountEntry(AccountEntryEntity accountEntryEntity) {
        if (PatchProxy.proxy(new Object[]{accountEntryEntity}, this, changeQuickRedirect, false, 1416, new Class[]{AccountEntryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ends the refresh animation and clears the load-more flag whether or not any entries came
        // back.
        ptrFrameLayout.refreshComplete();
        loadingMore = false;
        // A null entity, a null list or an empty list shows the empty-state text and keeps the
        // previous adapter, isEnd and wp.
        if(accountEntryEntity == null || accountEntryEntity.getList() == null || accountEntryEntity.getList().size() < 1){
            llempty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂无明细");
        }else{
            llempty.setVisibility(View.GONE);
            // A new adapter for each first page, so a refresh replaces the earlier rows instead of
            // appending to them.
            adapter = new AccountEntryAdapter(context);
            adapter.setEntries(accountEntryEntity.getList());
            // isEnd stops the scroll listener from paging further and is passed to the adapter for
            // display; wp is the cursor for the next page.
            isEnd = accountEntryEntity.isEnd();
            wp = accountEntryEntity.getWp();

            adapter.setEnd(isEnd);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addAccountEntry(AccountEntryEntity accountEntryEntity) {
        if (PatchProxy.proxy(new Object[]{accountEntryEntity}, this, changeQuickRedirect, false, 1417, new Class[]{AccountEntryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        loadingMore = false;
        // A null entity only clears the pending flag and leaves isEnd and wp as they were, so the
        // next scroll near the bottom asks again with the same cursor.
        if(accountEntryEntity != null){
            adapter.addEntries(accountEntryEntity.getList());
            isEnd = accountEntryEntity.isEnd();
            wp = accountEntryEntity.getWp();
            adapter.setEnd(isEnd);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError(int code, String message) {
        // A failed next page may be asked for again on the next scroll.
        loadingMore = false;
        super.showError(code, message);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // The presenter is released only if it was injected.
        if (present != null) {
            present.release();
        }
    }
}
