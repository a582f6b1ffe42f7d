/*
 * Shows a paged list of coupon items for the keyword entity it is given. Requests go through an
 * injected AbListPresenter, which calls back through the AbListView methods. The entity comes from
 * getInstance, or from the arguments in onCreate, and gives the keyword type and keywords for
 * every request. onCreateView injects the presenter, inflates and binds the layout once, sets up
 * the list and asks for the first page. setAbListResult fills the list, setAbListMoreResult
 * appends to it, and both store isEnd and the next-page cursor that the scroll listener and
 * loadMore read.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.coupon.entity.AbKeyWordsListEntity;
import com.belrilin.modules.coupon.interactor.AbListView;
import com.belrilin.modules.coupon.presenter.AbListPresenter;
import com.belrilin.modules.coupon.view.adapter.SingleItemAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.network.bean.CouponItemResp;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AbSingleSearchResultFragment extends BaseFragment implements AbListView  {
    /**
     * Stays null unless a hot-fix redirect is installed. Each method below first asks
     * PatchProxy.isSupport, and when it reports true the call is handed to PatchProxy and the
     * method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Inflated once and then reused, so later onCreateView calls return this same view instead of
     * inflating again.
     */
    private View rootView;
    /**
     * Set only when the layout is first inflated, so it stays null if no view was ever created.
     */
    private Unbinder unbinder;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private SingleItemAdapter adapter;

    /**
     * Becomes true the first time setUserVisibleHint reports the fragment visible. From then on it
     * lets loadData request even without the visibility hint.
     */
    private boolean isDateLoad;
    @Inject
    AbListPresenter abListPresent;

    /**
     * Copied from the latest non-empty response; while it is true the scroll listener stops
     * calling loadMore.
     */
    private boolean isEnd;
    private AbKeyWordsListEntity mAbKeyWordsListEntity;
    /**
     * Cursor from the last response's getWp(), handed back to the presenter by loadMore. It is
     * null until the first non-empty page arrives.
     */
    private String pageCursor;
    public AbSingleSearchResultFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2929, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2929, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // The arguments still hold the entity after the system re-creates the fragment.
        Bundle args = getArguments();
        if (args != null) {
            mAbKeyWordsListEntity = (AbKeyWordsListEntity) args.getSerializable("entity");
        }
        // Called once per instance. onDestroy calls unregister(this) on the same bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2930, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2930, new Class[0], Void.TYPE);
            return;
        }
        loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2931, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 2931, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // Injection happens here rather than in onCreate, so abListPresent is null until the view
        // is first requested. loadData and loadMore check for null for this reason, and without a
        // ViewComponent neither one ever sends a request.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            abListPresent.setView(this);
        }
        // The order matters on the first call: initView uses recyclerView, which stays null until
        // ButterKnife.bind has run.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.coupon_fragment_ab_single_search_result, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
            loadData();
        } else {
            // The cached view may still sit in the container of an earlier view. A view can have
            // only one parent, so it is detached here before being returned to be attached again.
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeView(rootView);
            }

        }

        return rootView;
    }


    /**
     * The entity goes into the field and the arguments, so a fragment that the system re-creates
     * through the no-arg constructor reads it back in onCreate and still loads.
     */
    public static AbSingleSearchResultFragment getInstance(AbKeyWordsListEntity abKeyWordsListEntity) {
        if (PatchProxy.isSupport(new Object[]{abKeyWordsListEntity}, null, changeQuickRedirect, true, 2932, new Class[]{AbKeyWordsListEntity.class}, AbSingleSearchResultFragment.class)) {
            return (AbSingleSearchResultFragment) PatchProxy.accessDispatch(new Object[]{abKeyWordsListEntity}, null, changeQuickRedirect, true, 2932, new Class[]{AbKeyWordsListEntity.class}, AbSingleSearchResultFragment.class);
        }
        AbSingleSearchResultFragment abProductIndexFragment = new AbSingleSearchResultFragment();
        abProductIndexFragment.mAbKeyWordsListEntity = abKeyWordsListEntity;
        Bundle args = new Bundle();
        args.putSerializable("entity", abKeyWordsListEntity);
        abProductIndexFragment.setArguments(args);
        return abProductIndexFragment;
    }

    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2933, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2933, new Class[0], Void.TYPE);
            return;
        }
        // The scroll listener below captures this same layout manager and reads its item count and
        // last visible position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.isSupport(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 2940, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 2940, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page once the last visible row is within the final two
                // positions, provided more pages exist and more than two items are loaded.
                // Example: with 20 items, a last visible position of 18 or 19 triggers loadMore,
                // and 17 does not.
                if (!isEnd && adapter != null && adapter.getItemCount() > 2 && layoutManager.findLastVisibleItemPosition() > (layoutManager.getItemCount() - 3)) {
                    loadMore();
                }
            }
        });
        adapter = new SingleItemAdapter(context);
        adapter.setUseGrid(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void loadData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2934, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2934, new Class[0], Void.TYPE);
            return;
        }
        // Requests the first page with an empty cursor. Example: if setUserVisibleHint(true)
        // arrives before onCreateView, this call does nothing because the presenter is still null,
        // but isDateLoad becomes true, so the call in onCreateView then goes through. Outside a
        // pager the hint keeps its default of true, so the request goes through at once.
        if ((getUserVisibleHint() || isDateLoad) && abListPresent != null && mAbKeyWordsListEntity != null) {
            abListPresent.refresh("", mAbKeyWordsListEntity.getKeyWordsType(), mAbKeyWordsListEntity.getKeyWords());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2935, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2935, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible hint triggers a request, and later hints leave the list as it is.
        // The flag is set after loadData, so this call passes through getUserVisibleHint, which
        // super has just set to true.
        if (!isDateLoad && isVisibleToUser) {
            loadData();
            isDateLoad = true;
        }
    }


    public void loadMore() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2936, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2936, new Class[0], Void.TYPE);
            return;
        }

        // Before any page has arrived, pageCursor is still null when it is passed on.
        if (abListPresent != null && mAbKeyWordsListEntity != null) {
            abListPresent.loadMore(pageCursor, mAbKeyWordsListEntity.getKeyWordsType(), mAbKeyWordsListEntity.getKeyWords());
        }

    }

    // 首次加载数据
    @Override
    public void setAbListResult(CouponItemResp result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2937, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2937, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        boolean isEmpty;
        // A null response, a null item list and an empty list are all treated as no results.
        if (result != null && result.getCouponItems() != null && result.getCouponItems().size() >= 1) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }


        if (!isEmpty) {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            adapter.setUseGoodSource(true);
            adapter.setCoupons(result.getCouponItems());
            adapter.setEnd(result.isEnd());
            adapter.notifyDataSetChanged();
            // Storing isEnd and the cursor here lets the scroll listener and loadMore continue
            // from this page.
            this.isEnd = result.isEnd();
            this.pageCursor = result.getWp();
         } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    // 更多加载数据
    @Override
    public void setAbListMoreResult(CouponItemResp result) {
        if (PatchProxy.isSupport(new Object[]{result}, this, changeQuickRedirect, false, 2938, new Class[]{CouponItemResp.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{result}, this, changeQuickRedirect, false, 2938, new Class[]{CouponItemResp.class}, Void.TYPE);
            return;
        }
        // A null response is ignored, so the list, isEnd and the cursor keep their previous
        // values.
        if (result != null && adapter != null) {
            // New items are added after the existing ones. setAbListResult instead replaces the
            // whole list through setCoupons.
            adapter.appendCoupons(result.getCouponItems());
            adapter.setEnd(result.isEnd());
            this.isEnd = result.isEnd();
            this.pageCursor = result.getWp();
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onReceiveData(Object data) {

    }


    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2939, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 2939, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // The binding throws if it is unbound twice, and here it is unbound only once, in this
        // teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (abListPresent != null) {
            abListPresent.dispose();
        }

        EventBus.getDefault().unregister(this);
    }
}
