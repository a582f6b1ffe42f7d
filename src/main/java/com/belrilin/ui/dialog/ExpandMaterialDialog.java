/*
 * Shows a full-screen, non-cancelable chooser of materials as an expandable list: an optional
 * default entry with no children, then a recommend header whose children are the entity's normal
 * items. groupList and childList are parallel, so index i of one pairs with index i of the other,
 * and the adapter renders straight from both. Each bean's switchX acts as its selected flag. The
 * click listeners rewrite those flags, refresh the adapter and recompute whether confirm is
 * enabled, and onConfirm turns the flags plus selectedGroup into one id for the callback. onCreate
 * must run initViews before initData and initListener, since both use the list view it finds.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.yfd.bean.entity.ExpandMaterialEntity;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

import com.lorridor.common.utils.DisplayUtils;
import app.common.router.LinkRouter;

import java.util.ArrayList;
import java.util.List;

public class ExpandMaterialDialog extends Dialog {

    public Activity activity;

    public OnDialogCallBack callback;

    public ExpandableListView expandListView;

    public HsButton confirmButton, cancelButton;

    /**
     * Groups in display order: the default bean first when present, then the synthetic recommend
     * header when there are normal items.
     */
    public List<ExpandMaterialEntity.NormalBean> groupList = new ArrayList<>();

    /**
     * Children parallel to groupList. The default group gets an empty list and the recommend group
     * gets the entity's normal list itself, so flag changes on children also change the beans held
     * by materialData.
     */
    public List<List<ExpandMaterialEntity.NormalBean>> childList = new ArrayList<>();

    /**
     * True when the default entry starts selected, which also keeps every group collapsed at start
     * and makes the recommend header start unselected.
     */
    public boolean defaultSelected = false;

    /**
     * Index into groupList and childList of the group the user last touched; onConfirm and
     * updateConfirmState both read it.
     */
    public int selectedGroup = 0;

    public ExpandMaterialAdapter adapter;

    /**
     * Recomputed by updateConfirmState after every flag change.
     */
    public boolean confirmEnabled = false;

    public ExpandMaterialEntity materialData = null;

    /**
     * Passed unchanged to the material list page opened from a child row's arrow.
     */
    public String materialType = "";


    public ExpandMaterialDialog(Activity context, ExpandMaterialEntity materialData,String materialType, OnDialogCallBack callBack) {
        super(context, R.style.people_screen_dialog);
        this.activity = context;
        this.materialData = materialData;
        this.callback = callBack;
        this.materialType = materialType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_expand_material);
        LinearLayout ll_main = findViewById(R.id.ll_main);
        // The root layout is stretched to the full screen size by editing its params object in
        // place, before the first layout pass.
        ViewGroup.LayoutParams params = ll_main.getLayoutParams();
        params.width = DisplayUtils.getInstance(activity).getScreenWidth();
        params.height = DisplayUtils.getInstance(activity).getScreenHeight();
        this.setCanceledOnTouchOutside(false);
        // initViews must come first: initData sets the adapter on expandListView and initListener
        // registers on it, and both would hit a null view otherwise.
        initViews();
        initData();
        initListener();
    }

    /**
     * With null materialData nothing is added, no adapter is set and the confirm button keeps its
     * layout state.
     */
    private void initData() {
        if (materialData != null) {
            ExpandMaterialEntity.NormalBean defaultBean = materialData.getDefaultX();
            List<ExpandMaterialEntity.NormalBean> normalBeanList = materialData.getNormal();

            // Example: a default with switchX 0 and three normal items gives selectedGroup 1 and
            // defaultSelected false, so the recommend header starts on and expanded. With no
            // default bean, selectedGroup stays 0 and defaultSelected stays false, so a recommend
            // header at index 0 starts on and expanded.
            if (defaultBean != null) {
                if (defaultBean.getSwitchX() == 1) {
                    selectedGroup = 0;
                    defaultSelected = true;
                } else {
                    // A switched-off default is still chosen when there are no normal items, since
                    // it is then the only group.
                    if (normalBeanList != null && normalBeanList.size() > 0) {
                        selectedGroup = 1;
                        defaultSelected = false;
                    } else {
                        selectedGroup = 0;
                        defaultSelected = true;
                    }
                }
                groupList.add(defaultBean);
                // The default group never has children, but it still needs an entry to keep
                // childList aligned with groupList.
                List<ExpandMaterialEntity.NormalBean> default_child = new ArrayList<>();
                childList.add(default_child);
            }
            if (normalBeanList != null && normalBeanList.size() > 0) {
                // Synthetic header for the normal items; id "-1" marks it in onConfirm, and its
                // flag is the opposite of defaultSelected.
                ExpandMaterialEntity.NormalBean recommendBean = new ExpandMaterialEntity.NormalBean();
                recommendBean.setFollowName("爆款商品素材");
                recommendBean.setFollowDesc("选择合适你分享群的素材吧");
                recommendBean.setId("-1");
                recommendBean.setRecommend(true);
                recommendBean.setSwitchX(defaultSelected ? 0 : 1);
                groupList.add(recommendBean);
                // The entity's own list is stored here, not a copy.
                childList.add(normalBeanList);
            }

            adapter = new ExpandMaterialAdapter();
            expandListView.setAdapter(adapter);
            // Only a non-default starting group is expanded; the count check keeps expandGroup
            // within range.
            if (!defaultSelected) {
                if (adapter.getGroupCount() > selectedGroup) {
                    expandListView.expandGroup(selectedGroup);
                }
            }
            // Makes the confirm button match the starting flags.
            updateConfirmState();
        }
    }

    private void initViews() {
        expandListView = findViewById(R.id.expand_list_view);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(v -> dismiss());
        confirmButton.setOnClickListener(v -> onConfirm());
    }

    /**
     * 点击确定回调
     */
    private void onConfirm() {
        // Group 0 reports its own id unless it is the recommend header. Any other group reports
        // the id of its last child with switchX 1, or an empty string when none is on.
        String materialId = "";
        // With no default bean, the recommend header sits at index 0, so its "-1" id sends this to
        // the child scan of group 0.
        if (selectedGroup == 0 && !groupList.isEmpty() && !"-1".equals(groupList.get(0).getId())) {
            materialId = groupList.get(0).getId();
        } else {
            if (childList != null && selectedGroup >= 0 && selectedGroup < childList.size()) {
                List<ExpandMaterialEntity.NormalBean> normalBeanList = childList.get(selectedGroup);
                if (normalBeanList != null && normalBeanList.size() > 0) {
                    for (ExpandMaterialEntity.NormalBean item : normalBeanList) {
                        if (item.getSwitchX() == 1) {
                            materialId = item.getId();
                        }
                    }
                }
            }
        }
        // The dialog is not dismissed here, and materialId can still be empty when nothing is
        // switched on.
        if (callback != null) {
            callback.confirm(materialId);
        }
    }

    private void initListener() {
        // Returning true marks the click as handled, so the list does not expand or collapse on
        // its own; the loop below toggles the clicked group and collapses every other one instead.
        expandListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            selectedGroup = groupPosition;
            if (adapter != null && adapter.getGroupCount() > 0) {
                if (groupList != null && groupList.size() > 0) {
                    if (childList != null && childList.size() > 0) {
                        // Example: clicking the default group while the header is expanded
                        // collapses the header, clears the header's children and leaves only the
                        // default switched on.
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            if (i == groupPosition) {
                                if (parent.isGroupExpanded(groupPosition)) {
                                    parent.collapseGroup(i);
                                } else {
                                    parent.expandGroup(i);
                                }
                            } else {
                                for (ExpandMaterialEntity.NormalBean groupItem : groupList) {
                                    groupItem.setSwitchX(0);
                                    for (ExpandMaterialEntity.NormalBean childItem : childList.get(i)) {
                                        childItem.setSwitchX(0);
                                    }
                                }
                                groupList.get(groupPosition).setSwitchX(1);
                                parent.collapseGroup(i);
                            }
                        }
                        // Set again after the loop, because with a single group the branch above
                        // never runs.
                        groupList.get(groupPosition).setSwitchX(1);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            updateConfirmState();
            return true;
        });

        // Child flags within the clicked group are exclusive. Group flags and other groups'
        // children are left as they are, and onConfirm then reads this group's children because
        // selectedGroup now points at it.
        expandListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            selectedGroup = groupPosition;
            if (childList != null && childList.size() > 0) {
                for (ExpandMaterialEntity.NormalBean normalBean : childList.get(groupPosition)) {
                    normalBean.setSwitchX(0);
                }
                childList.get(groupPosition).get(childPosition).setSwitchX(1);
                adapter.notifyDataSetChanged();
            }
            updateConfirmState();
            return true;
        });
    }

    /**
     * Enables confirm when the selected group has id "0" and its flag on, or when any of its
     * children is on. Example: with the recommend header selected and no child on, it stays
     * disabled; tapping a child enables it. Nothing changes when groupList is empty.
     */
    private void updateConfirmState() {
        if (groupList != null && groupList.size() > 0){
            if (selectedGroup >=0){
                if ("0".equals(groupList.get(selectedGroup).getId()) && groupList.get(selectedGroup).getSwitchX() == 1){
                    confirmEnabled = true;
                }else {
                    confirmEnabled = false;
                    if (childList != null){
                        // Relies on childList having an entry for every index of groupList.
                        List<ExpandMaterialEntity.NormalBean> tempList = childList.get(selectedGroup);
                        if (tempList != null && tempList.size()>0){
                            for (ExpandMaterialEntity.NormalBean bean: tempList) {
                                if (bean.getSwitchX() == 1){
                                    confirmEnabled = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (confirmEnabled) {
                    confirmButton.setPinkClickEnable(true);
                }else {
                    confirmButton.setClickEnable(false, R.color.color_FF9899, R.color.color_FFFFFF);
                }
            }
        }


    }

    public interface OnDialogCallBack {
        void confirm(String materialId);
    }

    /**
     * Reads groupList and childList directly, so flag edits appear after notifyDataSetChanged. Ids
     * are positions, which stay stable because the lists are only filled in initData.
     */
    public class ExpandMaterialAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return groupList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return childList.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childList.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Rows are recycled through the holder stored in the tag, so every field is set again
            // on each bind.
            ExpandItemHolder holder;
            if (convertView == null) {
                holder = new ExpandItemHolder();
                convertView = View.inflate(activity, R.layout.expand_material_item, null);
                holder.groupText = convertView.findViewById(R.id.id_group_text);
                holder.groupCheckbox = convertView.findViewById(R.id.id_group_checkbox);
                holder.groupSubtitle = convertView.findViewById(R.id.tv_subtitle);
                holder.groupRecommendIcon = convertView.findViewById(R.id.img_recommend);
                convertView.setTag(holder);
            } else {
                holder = (ExpandItemHolder) convertView.getTag();
            }

            if (groupList != null && groupList.size() > 0) {
                holder.groupText.setText(groupList.get(groupPosition).getFollowName());
                if (!TextUtils.isEmpty(groupList.get(groupPosition).getFollowDesc())) {
                    holder.groupSubtitle.setVisibility(View.VISIBLE);
                    holder.groupSubtitle.setText(groupList.get(groupPosition).getFollowDesc());
                } else {
                    holder.groupSubtitle.setVisibility(View.GONE);
                }
                // Any switchX other than 0 shows the selected box.
                if (groupList.get(groupPosition).getSwitchX() == 0) {
                    holder.groupCheckbox.setImageResource(R.drawable.dialog_checkbox_unselected_white);
                } else {
                    holder.groupCheckbox.setImageResource(R.drawable.dialog_checkbox_selected_red);
                }
                if (groupList.get(groupPosition).isRecommend()) {
                    holder.groupRecommendIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.groupRecommendIcon.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ExpandItemHolder holder;
            if (convertView == null) {
                holder = new ExpandItemHolder();
                convertView = View.inflate(activity, R.layout.expand_material_child_item, null);
                holder.childText = convertView.findViewById(R.id.id_text);
                holder.childCheckbox = convertView.findViewById(R.id.id_checkbox);
                holder.childSubtitle = convertView.findViewById(R.id.tv_subtitle);
                holder.childArrow = convertView.findViewById(R.id.img_arrows);
                convertView.setTag(holder);
            } else {
                holder = (ExpandItemHolder) convertView.getTag();
            }

            if (childList != null && childList.size() > 0) {
                holder.childText.setText(childList.get(groupPosition).get(childPosition).getFollowName());
                // The child subtitle is set even when empty, unlike the group subtitle, which is
                // hidden.
                holder.childSubtitle.setText(childList.get(groupPosition).get(childPosition).getFollowDesc());
                if (childList.get(groupPosition).get(childPosition).getSwitchX() == 0) {
                    holder.childCheckbox.setImageResource(R.drawable.dialog_checkbox_unselected_white);
                } else {
                    holder.childCheckbox.setImageResource(R.drawable.dialog_checkbox_selected_red);
                }
                // The listener is replaced on each bind so a recycled row opens the item it now
                // shows.
                holder.childArrow.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("materialType",materialType);
                    bundle.putString("materialId",childList.get(groupPosition).get(childPosition).getId());
                    bundle.putString("materialTitle", childList.get(groupPosition).get(childPosition).getFollowName());
                    LinkRouter.openLink(activity, "xsj://yfd/material/list", bundle);
                });
            }
            return convertView;
        }

        /**
         * Children must be selectable for the child click listener to be called.
         */
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shared by group and child rows; each row fills only its own half of the fields.
     */
    public class ExpandItemHolder {
        public ImageView groupCheckbox;

        public ImageView childCheckbox;

        public TextView groupText;

        public TextView groupSubtitle;

        public TextView childText;

        public TextView childSubtitle;

        public ImageView childArrow;

        public ImageView groupRecommendIcon;
    }
}
