/*
 * Full-screen dialog listing the entries of a RedDialogResp through BigKillAdapter, with a close
 * button that dismisses it. onCreate sizes the root layout to the screen, turns off dismissal on
 * outside touches and then builds the list. show() only opens the dialog for a live activity and a
 * response with a non-empty list and isShow equal to 1. Before opening, it stores the response
 * code and the current formatted time through SpUtils.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belrilin.modules.app.view.adapter.newwelfare.BigKillAdapter;
import com.lorridor.R;
import com.lorridor.bean.RedDialogResp;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.TimeUtils;

/**
 * 红包列表弹窗
 */

public class BigKillDialog extends Dialog {
    private Activity activity;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private RedDialogResp dialogResp;

    public BigKillDialog(@NonNull Activity context, RedDialogResp resp) {
        super(context, R.style.people_screen_dialog);
        activity = context;
        dialogResp = resp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_big_kill);
        // The root layout is stretched to the full screen width and height before the list is
        // built.
        ViewGroup.LayoutParams llParams = ((LinearLayout) findViewById(R.id.ll_main)).getLayoutParams();
        llParams.width = DisplayUtils.getInstance(activity).getScreenWidth();
        llParams.height = DisplayUtils.getInstance(activity).getScreenHeight();
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this dialog along with the activity and the list.
        BigKillAdapter adapter = new BigKillAdapter(activity, dialogResp.getList(), this);
        recyclerView.setAdapter(adapter);
        // With more than three entries the list is capped at 235dp. For example, four entries get
        // 235dp, while three keep the height set in the layout.
        if (dialogResp != null && dialogResp.getList() != null && dialogResp.getList().size() > 0 && dialogResp.getList().size() > 3) {
            ViewGroup.LayoutParams rvParams = recyclerView.getLayoutParams();
            rvParams.height = DisplayUtils.getInstance(activity).dp2px(235);
            recyclerView.setLayoutParams(rvParams);
        }
        closeView.setOnClickListener(new BigKillCloseListener(this));
    }

    final void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void show() {
        // A destroyed or finishing activity cannot host the dialog, so the call returns silently.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (dialogResp != null && dialogResp.getList() != null && dialogResp.getList().size() > 0) {
            // Both preference writes happen only when the dialog is really shown. If the list is
            // empty or isShow is not 1, nothing is stored.
            if (dialogResp.getIsShow() == 1) {
                SpUtils.putString("sp_zy_dialog_tip", dialogResp.getCode());
                SpUtils.putString("sp_zy_dialog_show_time", TimeUtils.formatDate(System.currentTimeMillis()));
                super.show();
            }
        }

    }
}
