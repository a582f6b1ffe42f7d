/*
 * Renders one selectable group row in a share list: the constructor inflates the row layout and
 * looks up the checkbox image, title and divider. bind then copies a group's name and checked flag
 * onto those views.
 */
package com.belrilin.modules.app.view.viewholder.newwelfare;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.cloud.ShareDialogBean;

public class YfdQuickShareViewHolder extends BaseViewHolder {

    public ImageView checkBoxImage;
    public TextView titleText;
    public View dividerView;

    public YfdQuickShareViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_yfd_quick_share);
        checkBoxImage = this.itemView.findViewById(R.id.img_checkbox);
        titleText = this.itemView.findViewById(R.id.tv_text);
        dividerView = this.itemView.findViewById(R.id.view_line);
    }

    /**
     * A null bean returns at once. An empty group name leaves the title's current text as it is,
     * which on a reused row can still be the previous group's name.
     */
    public void bind(ShareDialogBean.GroupsBean bean) {
        if (bean == null) return;

        if (!TextUtils.isEmpty(bean.getGroupName())) {
            titleText.setText(bean.getGroupName());
        }
        if (bean.isChecked()) {
            checkBoxImage.setImageResource(R.drawable.dialog_checkbox_item_red);
        } else {
            checkBoxImage.setImageResource(R.drawable.dialog_checkbox_unselected_white);
        }
    }
}
