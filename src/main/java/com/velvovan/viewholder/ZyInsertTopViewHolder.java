/*
 * View holder for a titled row that contains a horizontal list. bind sets the title and subtitle
 * and attaches a ZyInsertTopClickListener, built from this holder and the bean, to the title. It
 * then fills the inner RecyclerView with an IndexInsertAdapter over the bean's list and marks the
 * bean's cid as selected. openCategoryOnClick takes the same bean and opens a page with its cid in
 * a Bundle.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvovan.adapter.IndexInsertAdapter;
import com.velvovan.bean.InsertItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.utils.UiHelper;

public class ZyInsertTopViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public ZyInsertTopViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.zy_vh_insert_top_list);
        ButterKnife.bind(this, this.itemView);
    }

    public void bind(InsertItemBean bean) {
        if(!PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 5990, new Class[]{InsertItemBean.class}, Void.TYPE).isSupported) {
            this.tvTitle.setText(bean.getTitle());
            this.tvSubtitle.setText(bean.getSubTitle());

            this.tvTitle.setOnClickListener(new ZyInsertTopClickListener(this,bean));

            // A span count of 1 with orientation 0 (horizontal) lays the items out as a single
            // scrolling row, and every bind builds a new manager and adapter.
            GridLayoutManager manager = new GridLayoutManager(this.context, 1, 0, false);
            IndexInsertAdapter adapter = new IndexInsertAdapter(this.context, bean.getList(), 4);
            // Turning off nested scrolling keeps the inner list out of the parent's nested
            // scrolling.
            this.recyclerView.setNestedScrollingEnabled(false);
            adapter.setSelectedId(bean.getCid());
            this.recyclerView.setLayoutManager(manager);
            this.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    final void openCategoryOnClick(InsertItemBean bean, View view) {
        // For example, a bean with cid 7 produces a Bundle with bundle_cid 7, which is passed to
        // UiHelper.openBlankBundleThird.
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_cid", bean.getCid());

        UiHelper.openBlankBundleThird(this.context, bundle);
    }

}
