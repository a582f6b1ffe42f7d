/*
 * Shows a red-packet dialog from a response object at most once per day, and only when the
 * response flags it. show() checks and records the shown date in preferences before onCreate
 * builds the view. The close icon dismisses the dialog, while the red image opens the response's
 * link and then dismisses.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorridor.R;
import com.lorridor.bean.RedDialogResp;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.utils.UiHelper;

/**
 * 弹框
 */
public class RedPacketDialog extends Dialog {


    private TextView amountText;

    private ImageView closeButton;

    LinearLayout redImageLayout;

    private RedDialogResp dialogData;

    private Activity activity;

    public RedPacketDialog(@NonNull Activity activity, RedDialogResp dialogData) {
        super(activity, R.style.pop_style_01);
        this.activity = activity;
        this.dialogData = dialogData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zy_red);
        setCanceledOnTouchOutside(false);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.ll_main);
        int screenWidth = DisplayUtils.getInstance(activity).getScreenWidth();
        // Makes the panel 80 units narrower than the screen width that DisplayUtils reports, so a
        // width of 1080 gives a panel of 1000.
        mainLayout.getLayoutParams().width = screenWidth - 80;
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        amountText = findViewById(R.id.tv_amount);
        closeButton = findViewById(R.id.iv_close);
        redImageLayout = findViewById(R.id.ll_red_image);

        // An absent or empty amount leaves the layout's default text in place.
        if (dialogData != null && !TextUtils.isEmpty(dialogData.getAmount())) {
            amountText.setText(dialogData.getAmount());
        }

        closeButton.setOnClickListener(new DialogCloseListener(this));

        redImageLayout.setOnClickListener(new RedPacketOpenListener(this));
    }

    final void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Relies on dialogData being non-null, which show() checks before the dialog can be displayed.
     */
    final void onOpenLinkClick(View view) {
        UiHelper.openUrlFromContext(activity, dialogData.getLink());
        dismiss();
    }

    @Override
    public void show() {
        if (dialogData == null) {
            return;
        }
        if (activity == null) {
            return;
        }

        String sp = SpUtils.getString2("sp_zy_dialog_show_time","");

        // shown at most once per day
        if (sp.equals(TimeUtils.formatDate(System.currentTimeMillis()))) {
            return ;
        }

        // Only a flag of exactly 1 shows the dialog. Any other value returns without recording the
        // date, so a later call on the same day can still show it.
        if (dialogData.getIsShow() == 1) {
            SpUtils.putString4("sp_zy_dialog_tip", dialogData.getCode());
            SpUtils.putString4("sp_zy_dialog_show_time", TimeUtils.formatDate(System.currentTimeMillis()));
            super.show();
        }
    }
}
