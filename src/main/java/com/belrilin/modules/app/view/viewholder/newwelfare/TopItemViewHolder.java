/*
 * Shows one WelfareBean.ItemsEntity as a two-sided row. The left side has an optional currency
 * mark, a title and a subtitle. The right side has a title, then either one subtitle line or a row
 * of coloured tag labels, and an optional use button. bindData fills the views bound from
 * vh_welfare_top_item and attaches a TopItemClickListener for the right entity. That listener
 * calls onUseClick to dismiss the dialog and open the right entity's link.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.app.Dialog;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.view.viewholder.nrw.BaseNrwViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.WelfareBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;

public class TopItemViewHolder extends BaseNrwViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_rmb)
    TextView mTvRmb;
    @BindView(R.id.tv_left_title)
    TextView mLeftTitle;
    @BindView(R.id.tv_left_subtitle)
    TextView mLeftSubTitle;
    @BindView(R.id.tv_right_title)
    TextView mRightTitle;
    @BindView(R.id.ll_right_subtitle)
    LinearLayout mLlRightSubTitle;
    @BindView(R.id.tv_use)
    TextView mUse;
    /**
     * Colour resource ids, one per tag, rebuilt on each bind that shows tags. Index i holds the
     * colour used for tag i's text and border.
     */
    private int[] colorIds;
    public TopItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_welfare_top_item);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Texts are only written when non-empty, so earlier text stays when a value is missing. The
     * null entity check returns before any view changes.
     */
    public void bindData(final WelfareBean.ItemsEntity entity, final Dialog dialog){
        if (PatchProxy.proxy(new Object[]{entity, dialog}, this, changeQuickRedirect, false, 1488,
                new Class[]{WelfareBean.ItemsEntity.class, Dialog.class}, Void.TYPE).isSupported) {
            return;
        }
        if(entity==null){
            return;
        }
        WelfareBean.ItemsEntity.LeftEntity left = entity.getLeft();
        if (left != null) {
            // mTvRmb is shown only when the left type is 1; any other type hides it with GONE.
            if (left.getType() == 1) {
                mTvRmb.setVisibility(View.VISIBLE);
            } else {
                mTvRmb.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(left.getTitle())) {
                mLeftTitle.setText(left.getTitle());
            }
            if (!TextUtils.isEmpty(left.getSubTitle())) {
                mLeftSubTitle.setText(left.getSubTitle());
            }
        }
        WelfareBean.ItemsEntity.RightEntity right = entity.getRight();
        // The container is emptied on every bind, even when right is null, so rebinding a recycled
        // holder never stacks the old subtitle or tags on top of new ones.
        mLlRightSubTitle.removeAllViews();
        if (right != null) {
            if (!TextUtils.isEmpty(right.getTitle())) {
                mRightTitle.setText(right.getTitle());
            }
            // A non-empty subtitle takes precedence: it is added as a single 11sp grey TextView,
            // and tags are ignored even if present.
            if (!TextUtils.isEmpty(right.getSubTitle())) {
                TextView view = new TextView(context);
                view.setTextSize(11);
                view.setTextColor(ContextCompat.getColor(context, R.color.color_BEBEBE));
                view.setText(right.getSubTitle());
                mLlRightSubTitle.addView(view);
            } else if (right.getTags() != null && right.getTags().size() > 0) {
                int size = right.getTags().size();
                colorIds = new int[size];
                for (int i = 0; i < size; i++) {
                    switch (i) {
                        case 0:
                            colorIds[0] = R.color.color_00CD80;
                            break;
                        case 1:
                            colorIds[1] = R.color.color_0055EC;
                            break;
                        default:
                            colorIds[i] = R.color.color_BEBEBE;
                            break;
                    }
                }
                // Each tag becomes its own 10sp TextView, with a 1-wide stroke border
                // (createStrokeDrawable(1, colour, 2)) in the same colour as its text.
                for (int i = 0; i < size; i++) {
                    String tag = right.getTags().get(i);
                    TextView tagtextView = new TextView(context);
                    // Padding is 4dp left and right and 1dp top and bottom, each converted to
                    // pixels through DisplayUtils.dp2px.
                    tagtextView.setPadding(DisplayUtils.getInstance(context).dp2px(4), DisplayUtils.getInstance(context).dp2px(1),
                            DisplayUtils.getInstance(context).dp2px(4), DisplayUtils.getInstance(context).dp2px(1));
                    tagtextView.setTextSize(10);
                    tagtextView.setTextColor(ContextCompat.getColor(context, colorIds[i]));
                    tagtextView.setBackground(ShapeDrawableUtils.getInstance(context).createStrokeDrawable(1,
                            ContextCompat.getColor(context, colorIds[i]), 2));
                    tagtextView.setText(tag);
                    tagtextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    // The params are set first so this cast yields LinearLayout.LayoutParams. The
                    // only margin is 4dp on the right, which spaces consecutive tags.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tagtextView.getLayoutParams();
                    params.setMargins(0, 0, DisplayUtils.getInstance(context).dp2px(4), 0);
                    tagtextView.setLayoutParams(params);
                    mLlRightSubTitle.addView(tagtextView);
                }
            }

            // The button is visible only when it has text, but the listener is attached either
            // way.
            if (!TextUtils.isEmpty(right.getButtonText())) {
                mUse.setText(right.getButtonText());
                mUse.setVisibility(View.VISIBLE);
            } else {
                mUse.setVisibility(View.GONE);
            }
            mUse.setOnClickListener(new TopItemClickListener(this, dialog, right));
        } else {
            // With no right entity, the button is hidden, but any listener from a previous bind
            // stays attached.
            mUse.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses the dialog when one was given, then opens the RightEntity's link if it is
     * non-empty.
     */
    final void onUseClick(Dialog dialog, WelfareBean.ItemsEntity.RightEntity entity, View v){
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!TextUtils.isEmpty(entity.getLink())) {
            UiHelper.openUrlFromContext(context, entity.getLink());
        }
    }
}
