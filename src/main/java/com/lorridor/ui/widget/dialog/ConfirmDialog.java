package com.lorridor.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorridor.R;

/**
 * Cloud confirm dialog: a title, optional tips, a cancel button and a confirm button whose text
 * the caller gives. Confirm tells the listener and closes the dialog; cancel only closes it.
 */
public class ConfirmDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm(View view);
    }

    private final Context context;
    private final String title;
    private final String tips;
    private final String txtRight;
    private OnConfirmListener onConfirmListener;

    public ConfirmDialog(Context context, String title, String tips, String txtRight) {
        super(context, R.style.pop_style_01);
        this.context = context;
        this.title = title;
        this.tips = tips;
        this.txtRight = txtRight;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_cloud_confirm, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvTips = layout.findViewById(R.id.tv_tips);
        TextView tvRight = layout.findViewById(R.id.tv_right);
        tvTitle.setText(title);
        // Empty tips hide the line, e.g. the low-balance dialog has only a title.
        tvTips.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
        tvTips.setText(tips);
        tvRight.setText(txtRight);
        layout.findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(v);
            }
        });
        setContentView(layout);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        lp.width = (int) (d.widthPixels * 0.8);
        getWindow().setAttributes(lp);
    }
}
