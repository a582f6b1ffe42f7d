/*
 * Fills one group row from a GroupItemEntity and turns user actions into EventBus posts: a switch
 * toggle posts EventCloudIndex with the row position, and a long press on a deletable row posts
 * EventDelGroup with the group id. bindItem attaches new listeners on each call; these call back
 * into the handlers below, and the switch handler shares the ignoreCheckChange flag with bindItem.
 */
package com.belrilin.modules.cloud.view.viewholder;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.cloud.entity.EventCloudIndex;
import com.belrilin.modules.cloud.entity.EventDelGroup;
import com.belrilin.modules.cloud.entity.GroupItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class CloudGroupListViewHolder extends BaseViewHolder {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * 分区名称
     */
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    /**
     * 分区状态
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * faq
     */
    @BindView(R.id.tv_faq)
    ImageView tvFaq;
    /**
     * 分区内人数
     */
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    /**
     * 功能开关
     */
    @BindView(R.id.switch_zone_view)
    Switch switchZoneView;

    // Set while the switch state is changed from code, so the listener does not post an event
    boolean ignoreCheckChange;

    public CloudGroupListViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.cloud_vh_group_list);
        ButterKnife.bind(this, itemView);
    }

    /**
     * deletable controls both whether the switch can be toggled and whether a long press posts a
     * delete event.
     */
    public void bindItem(GroupItemEntity item, boolean deletable, int position) {
        if (PatchProxy.proxy(new Object[]{item, new Byte((deletable ? (byte) 1 : (byte) 0)), new Integer(position)}, this, patchRedirect, false, 1965, new Class[]{GroupItemEntity.class, boolean.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // bind showed.
        if (item == null) {
            return;
        }
        tvGroupName.setText(item.getGroupName());
        tvPeopleNum.setText(item.getPeopleNum());
        tvStatus.setText(item.getStatusName());

        // The switch still holds the previous bind's listener here, so without the flag setChecked
        // could post an EventCloudIndex with a stale position.
        ignoreCheckChange = true;
        switchZoneView.setChecked(item.getIsOpen() == 1);
        ignoreCheckChange = false;
        switchZoneView.setEnabled(deletable);
        // The listener is replaced on each bind so that callbacks carry this row's position.
        switchZoneView.setOnCheckedChangeListener(new ZoneCheckListener(this, position));
        itemView.setOnLongClickListener(new GroupLongClickListener(deletable, item));

        // Status 0, 1 and 2 each set a text colour and background, and only status 2 shows the
        // help icon and wires its click. Any other value leaves these as they were last set.
        switch (item.getStatus()) {
            case 0:
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
                tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.r2_f0f0f0));
                tvFaq.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_00D22B));
                tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.r2_d7ffdf));
                tvFaq.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_EF9C00));
                tvStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.r2_fff2d9));
                tvFaq.setVisibility(View.VISIBLE);
                tvFaq.setOnClickListener(new FaqClickListener(this, item));
                break;
        }
    }

    /**
     * Posts nothing while bindItem is setting the switch state from the item.
     */
    final void onZoneCheckChanged(int position, CompoundButton compoundButton, boolean isChecked) {
        if (ignoreCheckChange) {
            return;
        }
        EventBus.getDefault().post(new EventCloudIndex(isChecked, position));
    }

    /**
     * Always returns true, so the press counts as handled even when nothing is posted.
     */
    static final boolean onGroupLongClick(boolean deletable, GroupItemEntity groupItemEntity, View v) {
        if (deletable) {
            EventBus.getDefault().post(new EventDelGroup(groupItemEntity.getGroupId()));
        }
        return true;
    }

    /**
     * Shows the dialog with the status name and faq text only when the context is a BaseActivity;
     * otherwise the click does nothing.
     */
    final void onFaqClick(GroupItemEntity item, View v) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showFaqDialog(item.getStatusName(), item.getFaq(), "");
        }
    }


}
