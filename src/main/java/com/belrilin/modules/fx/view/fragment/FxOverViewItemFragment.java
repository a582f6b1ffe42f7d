/*
 * Displays one income overview page with a key and value text at the top. When an entity is
 * supplied, it also shows two non-scrolling lists, each filled from that entity with its own
 * title. getInstance stores the three inputs both in fields and in the argument Bundle. On its
 * first call, onCreateView reads them back from the arguments, inflates and binds the layout,
 * fills it, and caches the view. Later calls return the same cached view, and the bindings live
 * until onDestroy.
 */
package com.belrilin.modules.fx.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.modules.fx.entity.IncomeItemEntity;
import com.belrilin.modules.fx.view.adapter.OverviewItemAdapter;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;

public class FxOverViewItemFragment extends BaseFragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_key)
    TextView tvKey;
    @BindView(R.id.tv_value)
    DemiTextView tvValue;
    @BindView(R.id.mine_recycler_view)
    RecyclerView mineRecyclerView;
    @BindView(R.id.other_recycler_view)
    RecyclerView otherRecyclerView;
    /**
     * Cached root view, built on the first onCreateView and returned again on later calls, so
     * initView runs once per fragment instance.
     */
    private View view;
    private Unbinder unbinder;
    private String totalKey;
    private String totalCount;
    private IncomeItemEntity incomeItemEntity;
    private OverviewItemAdapter mineAdapter;
    private OverviewItemAdapter otherAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If a loaded patch handles this method, the view it returns is used and the body below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3849, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            if (null == view) {
                // The arguments still hold the values after the system re-creates the fragment.
                Bundle args = getArguments();
                if (args != null) {
                    totalKey = args.getString("key");
                    totalCount = args.getString("value");
                    incomeItemEntity = (IncomeItemEntity) args.getSerializable("entity");
                }
                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                view = inflater.inflate(R.layout.fx_fragment_overview_item, container, false);
                // Binding fills tvKey, tvValue and both recycler views, and it must come before
                // initView, which uses them. The unbinder is released in onDestroy.
                unbinder = ButterKnife.bind(this, view);
                initView();
            } else {
                // Reused view must be detached from its previous parent before being returned again
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
            }
            return view;
        }

    }

    @Override
    public void initReqAction() {

    }

    /**
     * Values go into the fields and the arguments. They are read once in initView, so they must be
     * set before the first onCreateView.
     */
    public static FxOverViewItemFragment getInstance(String key, String value, IncomeItemEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value, entity}, null, changeQuickRedirect, true, 3850, new Class[]{String.class, String.class, IncomeItemEntity.class}, FxOverViewItemFragment.class);
        if (result.isSupported) {
            return (FxOverViewItemFragment) result.result;
        } else {
            FxOverViewItemFragment fragment = new FxOverViewItemFragment();
            fragment.totalKey = key;
            fragment.totalCount = value;
            fragment.incomeItemEntity = entity;
            Bundle args = new Bundle();
            args.putString("key", key);
            args.putString("value", value);
            // After the process is re-created, the entity read back in onCreateView is a
            // deserialized object, not the one passed here.
            args.putSerializable("entity", entity);
            fragment.setArguments(args);
            return fragment;
        }

    }

    /**
     * Fills the header texts from the fields. With a null entity, neither list gets a layout
     * manager or adapter, so only the header shows.
     */
    private void initView() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3851, new Class[0], Void.TYPE).isSupported) {
            tvKey.setText(totalKey);
            tvValue.setText(totalCount);
            if (incomeItemEntity != null) {
                //子项1
                mineRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                mineAdapter = new OverviewItemAdapter(context);
                mineRecyclerView.setAdapter(mineAdapter);
                mineRecyclerView.setNestedScrollingEnabled(false);
                // Items and title are set before notifyDataSetChanged, so the first layout pass
                // already has both.
                mineAdapter.setItems(incomeItemEntity.getMineCount());
                mineAdapter.setTitle(incomeItemEntity.getMyTtile());
                mineAdapter.notifyDataSetChanged();
                //子项2
                otherRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                });
                otherAdapter = new OverviewItemAdapter(context);
                otherRecyclerView.setAdapter(otherAdapter);
                otherRecyclerView.setNestedScrollingEnabled(false);
                // Same setup as the first list, fed from the entity's other-count items and its
                // other title.
                otherAdapter.setItems(incomeItemEntity.getOtherCount());
                otherAdapter.setTitle(incomeItemEntity.getOrtherTitle());
                otherAdapter.notifyDataSetChanged();
            }
        }


    }
    /**
     * Bindings are released here rather than when the view is destroyed, because the cached view
     * and its bound fields are reused by later onCreateView calls.
     */
    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3852, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            // unbinder stays null when onCreateView never ran, for example when the fragment is
            // destroyed before its view was created.
            if (unbinder != null) {
                unbinder.unbind();
            }
        }


    }
}
