/*
 * Shows a full-screen share dialog that lists groups in a RecyclerView and may add one toggleable
 * circle option row, then reports the user's choice through OnDialogCallBack. The views exist only
 * after onCreate runs initViews. Each group's checked state lives in the
 * ShareDialogBean.GroupsBean objects that are handed to the adapter. The circle choice lives in
 * wechatChecked. Confirm reads both at that moment and passes a comma-joined id string and a
 * "1"/"0" flag to the callback. Cancel just dismisses.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.app.view.adapter.newwelfare.YfdQuickShareAdapter;
import com.lorridor.R;
import com.lorridor.bean.cloud.ShareDialogBean;
import com.lorridor.uicomoponent.button.HsButton;

import com.lorridor.common.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class YfdQuickShareDialog extends Dialog {

    public Activity activity;
    public RecyclerView recyclerView;
    public HsButton cancelButton;
    public HsButton confirmButton;
    public LinearLayout wechatLayout;
    public ImageView checkImage;
    public ShareDialogBean shareBean;
    public OnDialogCallBack callback;

    /**
     * Starts true, so a shown circle row begins checked. When the row is hidden this value never
     * changes, and confirm still reports "1".
     */
    public boolean wechatChecked = true;

    public YfdQuickShareDialog(Activity activity, ShareDialogBean bean, OnDialogCallBack callBack) {
        super(activity, R.style.people_screen_dialog);
        this.activity = activity;
        this.shareBean = bean;
        this.callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yfd_quick_share);
        // The root's existing LayoutParams object is changed in place, so its width and height
        // match the screen size that DisplayUtils reports.
        LinearLayout relativeLayout = (LinearLayout) findViewById(R.id.ll_main);
        ViewGroup.LayoutParams lp = relativeLayout.getLayoutParams();
        lp.width = DisplayUtils.getInstance(activity).getScreenWidth();
        lp.height = DisplayUtils.getInstance(activity).getScreenHeight();

        // Taps outside the content do not close the dialog, which leaves the cancel and confirm
        // buttons as the visible ways to act.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        wechatLayout = findViewById(R.id.ll_wechat);
        checkImage = findViewById(R.id.img_seleced);

        cancelButton.setOnClickListener(view -> {
            dismiss();
        });

        // Confirm only reports the selection. Nothing here calls dismiss, so closing the dialog
        // after a confirm is left to the callback's owner.
        confirmButton.setOnClickListener(v -> {
            submitSelection();
        });

        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);

        // With a null group list no adapter is set, so the list stays empty and confirm sends an
        // empty id string.
        if (shareBean.getGroups() != null) {
            // The adapter gets the same list object that submitSelection later scans for
            // isChecked.
            YfdQuickShareAdapter adapter = new YfdQuickShareAdapter(activity, shareBean.getGroups());
            recyclerView.setAdapter(adapter);
        }

        // Only a showCircle value of exactly 1 shows the circle row; any other value hides it with
        // GONE.
        if (1 == shareBean.getShowCircle()) {
            wechatLayout.setVisibility(View.VISIBLE);
            // Sets the starting icon so that it matches wechatChecked before any click.
            if (wechatChecked) {
                checkImage.setImageResource(R.drawable.dialog_checkbox_item_red);
            } else {
                checkImage.setImageResource(R.drawable.dialog_checkbox_unselected_white);
            }
            // Each click flips the flag and swaps the icon: red means checked, white means
            // unchecked.
            wechatLayout.setOnClickListener(view -> {
                wechatChecked = !wechatChecked;
                if (wechatChecked) {
                    checkImage.setImageResource(R.drawable.dialog_checkbox_item_red);
                } else {
                    checkImage.setImageResource(R.drawable.dialog_checkbox_unselected_white);
                }
            });
        } else {
            wechatLayout.setVisibility(View.GONE);
        }
    }

    // Passes the checked group ids (comma separated) and the circle flag ("1"/"0") to the callback.
    private void submitSelection() {
        String circleShow = wechatChecked ? "1" : "0";
        StringBuilder groupId = new StringBuilder();
        List<String> ids = new ArrayList<>();
        // These guards let a null bean, a null list or an empty list all yield no ids instead of
        // throwing.
        if (shareBean != null && shareBean.getGroups() != null && shareBean.getGroups().size() > 0) {
            for (ShareDialogBean.GroupsBean groupsBean : shareBean.getGroups()) {
                if (groupsBean.isChecked()) {
                    ids.add(groupsBean.getGroupId());
                }
            }
        }

        // Joins the ids with commas and no trailing comma. For example, checked ids "a" and "c"
        // give "a,c", and no checked ids give "".
        if (ids.size() > 0) {
            for (int i = 0; i < ids.size(); i++) {
                if (i == ids.size() - 1) {
                    groupId.append(ids.get(i));
                } else {
                    groupId.append(ids.get(i));
                    groupId.append(",");
                }
            }
        }

        // Without a callback the selection is built and then discarded.
        if (callback != null) {
            callback.onConfirm(groupId.toString(), circleShow);
        }
    }

    public interface OnDialogCallBack {
        public void onConfirm(String groupIds, String circlePrivacy);
    }

}
