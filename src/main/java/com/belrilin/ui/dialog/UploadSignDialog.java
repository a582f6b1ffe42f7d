/*
 * Full-screen popup that shows a message and an amount from an UploadSignEntity. The constructor
 * already inflates the layout and looks up the views, so bind can be called before show. bind
 * fills the two texts and makes a tap on the jump image dismiss the dialog.
 */
package com.belrilin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.coupon.entity.UploadSignEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;

public class UploadSignDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ImageView jumpImage;
    private TextView subtitleText;
    private TextView amountText;


    public UploadSignDialog(@NonNull Context context) {
        super(context, R.style.ComponentNoramlDialog);
        this.context = context;
        // The views exist right after construction, and bind relies on that.
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5006, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setContentView(R.layout.dialog_upload_sign);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_main);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        // The root is sized to the full screen width and height reported by DisplayUtils, and
        // outside touches do not cancel the dialog.
        lp.width = DisplayUtils.getInstance(context).getScreenWidth();
        lp.height = DisplayUtils.getInstance(context).getScreenHeight();
        setCanceledOnTouchOutside(false);
        jumpImage = (ImageView) findViewById(R.id.iv_jump);
        subtitleText = (TextView)findViewById(R.id.tv_subtitle);
        amountText = (TextView)findViewById(R.id.tv_amount);
    }

    public void bind(UploadSignEntity entity) {
        if (PatchProxy.proxy(new Object[] { entity }, this, changeQuickRedirect, false, 5007, new Class[] { UploadSignEntity.class }, Void.TYPE).isSupported) {
            return;
        }

        // A null entity leaves the texts at their layout values and attaches no click handler to
        // the jump image.
        if (entity != null) {
            if (!TextUtils.isEmpty(entity.getMsg())) {
                subtitleText.setText(entity.getMsg());
            }

            // The amount is a string shown exactly as given, with no formatting applied.
            if (!TextUtils.isEmpty(entity.getAmount())) {
                amountText.setText(entity.getAmount());
            }

            jumpImage.setOnClickListener(new UploadSignCloseClickListener(this));
        }
    }

    final void onCloseClick(View v) {
        dismiss();
    }
}
