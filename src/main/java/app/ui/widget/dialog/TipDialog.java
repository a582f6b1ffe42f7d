package app.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.belrilin.entity.goodsdetail.TipInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import app.common.router.LinkRouter;

/**
 * 领券前的提示图：显示 tipInfo.image，点击图片打开 tipInfo.link 并关闭
 */
public class TipDialog extends Dialog {

    public TipDialog(Activity activity, TipInfo tipInfo) {
        super(activity);
        setCanceledOnTouchOutside(true);
        SimpleDraweeView imageView = new SimpleDraweeView(activity);
        imageView.setAspectRatio(0.75f);
        if (tipInfo != null && !TextUtils.isEmpty(tipInfo.getImage())) {
            imageView.setImageURI(tipInfo.getImage());
        }
        imageView.setOnClickListener(v -> {
            if (tipInfo != null && !TextUtils.isEmpty(tipInfo.getLink())) {
                LinkRouter.open(activity, tipInfo.getLink());
            }
            dismiss();
        });
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
