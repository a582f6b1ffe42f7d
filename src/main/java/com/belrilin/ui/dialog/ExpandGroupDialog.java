/*
 * Shows label groups from a UserCricleLableEntity as a full-screen expandable list and lets the
 * user mark one group and toggle labels inside it, then reports the picks through a callback.
 * onCreate inflates the layout, bindViews finds the list and buttons, loadData builds the parallel
 * lists groups and childLabels, and bindListeners wires the clicks. All selection state lives in
 * each bean's switchX flag (1 marked, 0 not), which the click listeners write and which the
 * adapter, updateConfirmButton and submitSelection read. A group click marks only that group and
 * clears the children of every other group, so each confirmation reports labels from one group.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.yfd.bean.entity.UserCricleLableEntity;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpandGroupDialog extends Dialog {

    /**
     * key is the comma-joined ids of the marked child labels of the selected group, or an empty
     * string when none are marked; groupId is that group's id.
     */
    public interface OnDialogCallBack {
        void onConfirm(String key, String groupId);
    }

    public Activity activity;
    public ExpandAdapter adapter;
    /**
     * Index i of childLabels always holds the children of groups.get(i), so both lists must stay
     * the same length and order.
     */
    public List<UserCricleLableEntity.LabelsBean> groups = new ArrayList<>();
    public List<List<UserCricleLableEntity.LabelsBean.LabelBean>> childLabels = new ArrayList<>();
    public UserCricleLableEntity entity;
    /**
     * Index into groups of the current group; it starts at 0 and is changed by loadData and by
     * every group or child click.
     */
    public int selectedGroup = 0;
    public boolean confirmEnabled = false;
    public OnDialogCallBack callback;
    public ExpandableListView expandListView;
    public HsButton cancelButton;
    public HsButton confirmButton;

    public ExpandGroupDialog(Activity atv, UserCricleLableEntity entity, OnDialogCallBack callBack) {
        super(atv, R.style.people_screen_dialog);
        this.activity = atv;
        this.entity = entity;
        this.callback = callBack;
    }

    /**
     * Must run before loadData, because loadData sets the adapter on expandListView and
     * updateConfirmButton styles confirmButton.
     */
    private void bindViews() {
        expandListView = findViewById(R.id.expand_list_view);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        cancelButton.setOnClickListener(view -> dismiss());
        confirmButton.setOnClickListener(view -> submitSelection());
    }

    private void bindListeners() {
        // Returning true below consumes the click, so the list never expands or collapses on its
        // own; this handler does it explicitly and keeps the other groups collapsed.
        expandListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            selectedGroup = groupPosition;

            if (adapter != null && adapter.getGroupCount() > 0
                    && groups != null && groups.size() > 0
                    && childLabels != null && childLabels.size() > 0) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    if (i == groupPosition) {
                        if (parent.isGroupExpanded(groupPosition)) {
                            parent.collapseGroup(i);
                        } else {
                            parent.expandGroup(i);
                        }
                    } else {
                        // Clear previous selections and mark the clicked group as selected
                        for (UserCricleLableEntity.LabelsBean group : groups) {
                            group.setSwitchX(0);
                            for (UserCricleLableEntity.LabelsBean.LabelBean child : childLabels.get(i)) {
                                child.setSwitchX(0);
                            }

                        }

                        groups.get(groupPosition).setSwitchX(1);
                        parent.collapseGroup(i);
                    }
                }

                // Sets the flag again after the loop, because with a single group the else branch
                // never runs.
                groups.get(groupPosition).setSwitchX(1);
                adapter.notifyDataSetChanged();
            }

            updateConfirmButton();
            return true;
        });

        // Toggles one child's flag without touching any group flag, and moves selectedGroup to
        // that child's group so the confirm check and submit use it.
        expandListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            selectedGroup = groupPosition;
            if (childLabels != null && childLabels.size() > 0) {
                UserCricleLableEntity.LabelsBean.LabelBean label = childLabels.get(groupPosition).get(childPosition);

                if (label.getSwitchX() == 0) {
                    label.setSwitchX(1);
                } else {
                    label.setSwitchX(0);
                }

                adapter.notifyDataSetChanged();
            }

            updateConfirmButton();
            return true;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expand_group);

        LinearLayout llMain = findViewById(R.id.ll_main);

        // Stretches the root layout to the full screen width and height reported by DisplayUtils.
        ViewGroup.LayoutParams params = llMain.getLayoutParams();
        params.width = DisplayUtils.getInstance(activity).getScreenWidth();
        params.height = DisplayUtils.getInstance(activity).getScreenHeight();

        // Tapping outside does not close the dialog; only the cancel button dismisses it.
        setCanceledOnTouchOutside(false);

        // The listeners are attached after loadData, so no click handler runs before the adapter
        // exists.
        bindViews();
        loadData();
        bindListeners();
    }

    private void loadData() {
        if (entity != null && entity.getLabels() != null && entity.getLabels().size() > 0) {
            // groups is the entity's own list, so switchX changes made in this dialog are written
            // onto the entity's beans.
            groups = entity.getLabels();
            for (int i = 0; i < groups.size(); i++) {
                // When several groups are marked, the last marked one becomes selectedGroup; when
                // none are, it stays 0.
                if (groups.get(i).getSwitchX() == 1) {
                    selectedGroup = i;
                }

                List<UserCricleLableEntity.LabelsBean.LabelBean> childs = groups.get(i).getLabel();
                // A null or empty child list becomes a new empty list so getChildrenCount and the
                // loops never meet null; the bean itself keeps its original value.
                if (childs == null || childs.size() <= 0) {
                    childs = new ArrayList<>();
                }

                childLabels.add(childs);
            }

            adapter = new ExpandAdapter();
            expandListView.setAdapter(adapter);
            // With only one group nothing is expanded at start.
            if (adapter.getGroupCount() > 1) {
                expandListView.expandGroup(selectedGroup);
            }

            updateConfirmButton();
        }
    }

    private void submitSelection() {
        StringBuilder builder = new StringBuilder();
        List<String> chooseElements = new ArrayList<>();

        String groupId = "";
        // groupId stays an empty string when there are no groups.
        if (groups != null && groups.size() > 0 && selectedGroup >= 0) {
            groupId = groups.get(selectedGroup).getId();
        }

        if (childLabels != null && childLabels.size() > 0 && selectedGroup >= 0) {
            List<UserCricleLableEntity.LabelsBean.LabelBean> childs = childLabels.get(selectedGroup);
            if (childs != null && childs.size() > 0) {
                for (UserCricleLableEntity.LabelsBean.LabelBean child : childs) {
                    if (child.getSwitchX() == 1) {
                        chooseElements.add(child.getId());
                    }
                }
            }
        }

        // Joins ids with commas and no trailing comma: marked ids a and c give "a,c".
        if (chooseElements.size() > 0) {
            for (int i = 0; i < chooseElements.size(); i++) {
                if (i == (chooseElements.size() - 1)) {
                    builder.append(chooseElements.get(i));
                } else {
                    builder.append(chooseElements.get(i));
                    builder.append(",");
                }
            }
        }

        // The dialog is not dismissed here; closing it after a confirm is left to the caller.
        if (callback != null) {
            callback.onConfirm(builder.toString(), groupId);
        }
    }

    private void updateConfirmButton() {
        // Recomputes confirmEnabled from scratch on each call, so the button style always matches
        // the current flags of selectedGroup.
        if (groups != null && groups.size() > 0 && selectedGroup >= 0) {
            // The group with id "1" can be confirmed without any child selected
            if ("1".equals(groups.get(selectedGroup).getId()) && groups.get(selectedGroup).getSwitchX() == 1) {
                confirmEnabled = true;
            } else {
                confirmEnabled = false;
                if (childLabels != null) {
                    // Any group other than the special one needs at least one marked child in the
                    // selected group to enable confirmation.
                    List<UserCricleLableEntity.LabelsBean.LabelBean> childs = childLabels.get(selectedGroup);
                    if (childs != null && childs.size() > 0) {
                        for (UserCricleLableEntity.LabelsBean.LabelBean child : childs) {
                            if (child.getSwitchX() == 1) {
                                confirmEnabled = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Enabled uses the pink style; otherwise the button is set to the disabled state with
            // the given background and text colors.
            if (confirmEnabled) {
                confirmButton.setPinkClickEnable(true);
            } else {
                confirmButton.setClickEnable(false, R.color.color_FF9899, R.color.color_FFFFFF);
            }
        }
    }

    /**
     * Reads groups and childLabels directly, so callers change the flags and then call
     * notifyDataSetChanged to redraw.
     */
    public class ExpandAdapter extends BaseExpandableListAdapter {

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return childLabels.get(groupPosition).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions; with hasStableIds true the list treats a position as the
            // same item across refreshes.
            return childPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            // Rows are recycled through convertView, so the checkbox image is reset on every bind
            // rather than only on inflation.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.expand_child_item, null);
                holder.childTitle = convertView.findViewById(R.id.id_text);
                holder.childCheckbox = convertView.findViewById(R.id.id_checkbox);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (childLabels != null && childLabels.size() > 0) {
                holder.childTitle.setText(childLabels.get(groupPosition).get(childPosition).getName());

                if (childLabels.get(groupPosition).get(childPosition).getSwitchX() == 0) {
                    holder.childCheckbox.setImageResource(R.drawable.dialog_checkbox_unselected_white);
                } else {
                    holder.childCheckbox.setImageResource(R.drawable.dialog_checkbox_item_red);
                }
            }

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return childLabels.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(activity, R.layout.expand_group_item, null);
                holder.groupTitle = convertView.findViewById(R.id.id_group_text);
                holder.groupCheckbox = convertView.findViewById(R.id.id_group_checkbox);
                holder.groupSubtitle = convertView.findViewById(R.id.tv_subtitle);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The checkbox image follows the group's switchX: 0 shows the unselected image, any
            // other value the selected one.
            if (groups != null && groups.size() > 0) {
                holder.groupTitle.setText(groups.get(groupPosition).getTitle());
                holder.groupSubtitle.setText(groups.get(groupPosition).getSubTitle());

                if (groups.get(groupPosition).getSwitchX() == 0) {
                    holder.groupCheckbox.setImageResource(R.drawable.dialog_checkbox_unselected_white);
                } else {
                    holder.groupCheckbox.setImageResource(R.drawable.dialog_checkbox_selected_red);
                }
            }
            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * Shared by group and child rows; a group row fills only the group fields and a child row only
     * the child fields.
     */
    public class ViewHolder {
        public TextView groupTitle;
        public TextView groupSubtitle;
        public TextView childTitle;
        public ImageView groupCheckbox;
        public ImageView childCheckbox;
    }
}
