package com.belrilin.modules.gold.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrilin.modules.gold.helper.SignHelper;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

/**
 * Shown after signing in for a day: the server's reward text, and a button that doubles the day's
 * gold (num) by watching a reward video.
 */
public class RewardDialog extends Dialog {

    private final Activity activity;
    private final String text;
    private final int num;
    private final int count;
    private final String date;

    public RewardDialog(Activity activity, String text, int num, int count, String date) {
        super(activity, R.style.ComponentNoramlDialog);
        this.activity = activity;
        this.text = text;
        this.num = num;
        this.count = count;
        this.date = date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold);
        setCanceledOnTouchOutside(false);
        TextView title = findViewById(R.id.tv_name);
        if (!TextUtils.isEmpty(text)) {
            title.setText(text);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        HsButton button = findViewById(R.id.bt_go_to_sign);
        button.setText(num > 0 ? "看视频再领" + num + "金币" : "看视频翻倍金币");
        button.setOnClickListener(v -> {
            new SignHelper(activity).signIn(count, date);
            dismiss();
        });
    }
}
