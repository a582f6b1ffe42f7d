/*
 * Fills one list row for a shop activity from an IndexItemBean: the logo, the shop name, a
 * one-line tag strip, and a horizontal strip of inserted items shown through IndexInsertAdapter.
 * bindItem branches on mType. Type 2 shows the pre-sale block and attaches empty click handlers.
 * Any other type shows the buyer count, label, guarantee and up to five avatars, and wires both
 * clickable areas to open a page from the activity-id bundle. The GridLayoutManager is built once
 * in the constructor and reused by showInsertItems on every bind. Patchable methods hand their
 * arguments to PatchProxy first and run their own body only when the result is not supported.
 */
package com.velvovan.viewholder;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.adapter.IndexInsertAdapter;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class IndexItemViewHolder extends BaseViewHolder {
    /**
     * Passed to PatchProxy.proxy by each patchable method of this holder, along with that method's
     * arguments and signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.sdv1)
    SimpleDraweeView sdv1;
    @BindView(R.id.sdv2)
    SimpleDraweeView sdv2;
    @BindView(R.id.sdv3)
    SimpleDraweeView sdv3;
    @BindView(R.id.sdv4)
    SimpleDraweeView sdv4;
    @BindView(R.id.sdv5)
    SimpleDraweeView sdv5;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.flow_view)
    FlowLayout flowView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_day)
    public TextView tvDay;
    @BindView(R.id.tv_hour)
    public TextView tvHour;
    @BindView(R.id.tv_min)
    public TextView tvMin;
    @BindView(R.id.tv_jump_to_buy)
    ImageView tvJumpToBuy;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_month_Sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.ll_base_info)
    LinearLayout llBaseInfo;
    @BindView(R.id.tv_pre_text)
    TextView tvPreText;
    @BindView(R.id.ll_pre)
    LinearLayout mLlPre;
    @BindView(R.id.ll_panic_buying)
    LinearLayout mLlPanicBuying;
    @BindView(R.id.tv_belrilin_factory)
    TextView mTvBelriLinFactory;
    @BindView(R.id.tv_no_reason)
    TextView mNoReason;
    /**
     * Created once per holder and attached to recyclerView on every showInsertItems call; one span
     * in HORIZONTAL orientation places all inserted items in a single row.
     */
    private GridLayoutManager layoutManager;

    public IndexItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.velvovan_fragment_index_item);
        ButterKnife.bind(this, itemView);
        // Returning false stops this layout manager from taking vertical scrolling, so the strip
        // only scrolls sideways.
        layoutManager = new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
    }

    /**
     * A null bean returns before any view is reset, so the row keeps whatever the previous bind
     * showed.
     */
    public void bindItem(IndexItemBean itemBean, int mType) {
        if (!PatchProxy.proxy(new Object[]{itemBean, mType}, this,
                changeQuickRedirect, false, 5945, new Class[]{IndexItemBean.class, int.class},
                void.class).isSupported) {
            if (itemBean == null) {
                return;
            }

            FrescoUtils.loadImage(sdvLogo, itemBean.getLogo());
            tvTitle.setText(itemBean.getShopName());
            // String concatenation turns any activity id into text, e.g. 42 becomes "42" and null
            // becomes "null".
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", "" + itemBean.getActivityId());

            // Pre-sale branch: hides the label, guarantee, icon row, panic-buying block and buy
            // button, and shows the pre-text block.
            if (mType == 2) {
                mTvBelriLinFactory.setVisibility(View.GONE);
                mNoReason.setVisibility(View.GONE);
                llIcon.setVisibility(View.GONE);
                mLlPanicBuying.setVisibility(View.GONE);
                tvPreText.setText(itemBean.getPreText());
                mLlPre.setVisibility(View.VISIBLE);
                tvJumpToBuy.setVisibility(View.GONE);

                tvTimeDesc.setText("距秒杀开始");
                // Listeners are still replaced, with empty handlers, so a recycled view does not
                // keep the open-page listeners set by an earlier bind of another type.
                tvJumpToBuy.setOnClickListener(IndexItemViewHolder::onPlaceholderClick);
                llBaseInfo.setOnClickListener(IndexItemViewHolder::onIgnoreClick
                );
            } else {
                // Both lambdas capture this bind's bundle, so a click always uses the bean bound
                // last.
                tvJumpToBuy.setOnClickListener(view -> openBundleActivity(bundle, view));
                llBaseInfo.setOnClickListener(view -> openBundleItem(bundle, view));
                // Everything this branch may fill is cleared first, because the holder is recycled
                // and a bean without user data must not show the previous row's count, label or
                // avatars.
                mLlPre.setVisibility(View.GONE);
                mTvBelriLinFactory.setVisibility(View.GONE);
                mNoReason.setVisibility(View.GONE);
                tvMonthSales.setText("");
                sdv1.setImageURI((String) null);
                sdv2.setImageURI((String) null);
                sdv3.setImageURI((String) null);
                sdv4.setImageURI((String) null);
                sdv5.setImageURI((String) null);

                // Without user data the row keeps the cleared state set above: no count, no label,
                // no guarantee and empty avatar slots.
                if (itemBean.getUser() != null) {
                    if (!TextUtils.isEmpty(itemBean.getLabel())) {
                        mTvBelriLinFactory.setVisibility(View.VISIBLE);
                        mTvBelriLinFactory.setText(itemBean.getLabel());
                    } else {
                        mTvBelriLinFactory.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(itemBean.getGuarantee())) {
                        mNoReason.setVisibility(View.VISIBLE);
                        mNoReason.setText(itemBean.getGuarantee());
                    } else {
                        mNoReason.setVisibility(View.GONE);
                    }

                    tvMonthSales.setText(itemBean.getUser().getNum() + " 人正在抢购");
                    // Avatars are loaded by index, one per slot; a list of 3 fills sdv1 to sdv3
                    // and leaves sdv4 and sdv5 empty, and entries past the fifth are ignored.
                    if (itemBean.getUser().getImgs() != null) {
                        if (itemBean.getUser().getImgs().size() > 0)
                            FrescoUtils.loadImage(sdv1, itemBean.getUser().getImgs().get(0));
                        if (itemBean.getUser().getImgs().size() > 1)
                            FrescoUtils.loadImage(sdv2, itemBean.getUser().getImgs().get(1));
                        if (itemBean.getUser().getImgs().size() > 2)
                            FrescoUtils.loadImage(sdv3, itemBean.getUser().getImgs().get(2));
                        if (itemBean.getUser().getImgs().size() > 3)
                            FrescoUtils.loadImage(sdv4, itemBean.getUser().getImgs().get(3));
                        if (itemBean.getUser().getImgs().size() > 4)
                            FrescoUtils.loadImage(sdv5, itemBean.getUser().getImgs().get(4));
                    }

                }
            }

            // Tags are rebuilt from scratch on each bind: removeAllViews drops the previous row's
            // chips and setMaxLine(1) keeps them to one line.
            flowView.removeAllViews();
            flowView.setMaxLine(1);
            if (itemBean.getTags() != null && itemBean.getTags().size() > 0) {
                flowView.setVisibility(View.VISIBLE);
                for (String tag : itemBean.getTags()
                     ) {
                    View tagView = LayoutInflater.from(context).inflate(R.layout.tag_text_item, flowView, false);
                    TextView textView = (TextView) tagView.findViewById(R.id.tv_content);
                    textView.setText(tag);
                    flowView.addView(tagView);
                }
                flowView.invalidate();
            } else {
                // INVISIBLE rather than GONE keeps the tag area's space in the layout when there
                // are no tags.
                flowView.setVisibility(View.INVISIBLE);
            }
            // Item list beans are shown when there is no image list. Otherwise an image list is
            // shown only when getItemBeans is null, each URL wrapped in an ItemBean carrying just
            // a cover image, e.g. three URLs become three beans. If neither case matches, the
            // strip keeps the adapter from an earlier bind.
            if (itemBean.getItemListBeans() != null && itemBean.getImageList() == null) {
                showInsertItems(itemBean.getItemListBeans(), mType);
            } else {
                if (itemBean.getImageList() != null && itemBean.getItemBeans() == null) {
                    List<ItemBean> temlist = new ArrayList<>();
                    for (int i = 0; i < itemBean.getImageList().size(); i++) {
                        ItemBean bean = new ItemBean();
                        bean.setCoverImage(itemBean.getImageList().get(i));
                        temlist.add(bean);
                    }
                    showInsertItems(temlist, mType);
                }
            }
        }
    }

    /**
     * Empty handler that the type 2 branch sets on the buy button in place of an open-page
     * listener.
     */
    static final void onPlaceholderClick(View view) {
    }

    /**
     * Empty handler that the type 2 branch sets on the info area.
     */
    static final void onIgnoreClick(View view) {
    }

    /**
     * This method and openBundleItem pass the same bundle to UiHelper.openBlankBundle, so the buy
     * button and the info area lead to the same page.
     */
    final void openBundleActivity(Bundle bundle, View view) {
        UiHelper.openBlankBundle(this.context, bundle);
    }

    final void openBundleItem(Bundle bundle, View view) {
        UiHelper.openBlankBundle(this.context, bundle);
    }

    /**
     * Builds a new IndexInsertAdapter on every call and attaches it with the shared layout
     * manager; nested scrolling is turned off so the strip does not drive the parent list's
     * scrolling.
     */
    private void showInsertItems(List<ItemBean> list, int viewType) {
        if (!PatchProxy.proxy(new Object[]{list, viewType}, this,
                changeQuickRedirect, false, 5946, new Class[]{List.class, int.class},
                void.class).isSupported) {
            recyclerView.setNestedScrollingEnabled(false);
            IndexInsertAdapter adapter = new IndexInsertAdapter(context, list, viewType);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

}
