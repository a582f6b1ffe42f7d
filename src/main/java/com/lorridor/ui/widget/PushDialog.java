/*
 * Shows a single coupon in a dialog: a cover image loaded through FrescoUtils, a title with tags,
 * the price, the coupon amount and a jump button. PushDialogBuilder creates the dialog in its
 * constructor, and each setter applies its value to the dialog right away. The builder also keeps
 * the coupon item, so the jump callback receives that item instead of the clicked view.
 */
package com.lorridor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.bean.CouponItem;
import com.lorridor.common.utils.FrescoUtils;

public class PushDialog extends Dialog {

    private PushDialogBuilder builder;
    private TextView priceView;
    private TextView couponPriceView;
    private FlowTextView titleView;
    private SimpleDraweeView coverImage;
    private TextView jumpButton;

    public void setBuilder(PushDialogBuilder builder) {
        this.builder = builder;
    }

    public PushDialogBuilder getBuilder() {
        return builder;
    }

    public PushDialog(Context context) {
        super(context);
        initViews();
    }

    public PushDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Views are bound during construction, so setCouponItem and setJumpListener work before
     * show().
     */
    private void initViews() {
        setContentView(R.layout.push_dialog);
        coverImage = (SimpleDraweeView) findViewById(R.id.sdv_cover_image);
        titleView = (FlowTextView) findViewById(R.id.tv_title);
        priceView = (TextView) findViewById(R.id.tv_price);
        couponPriceView = (TextView) findViewById(R.id.tv_coupon_price);
        jumpButton = (TextView) findViewById(R.id.tv_show_push);
    }

    /**
     * couponItem must not be null. With one or more tags, the title goes through setIcon2AndText
     * with the tag list; with a null or empty list, it goes through setIconAndText with an empty
     * first argument. The coupon price gets the suffix 元券, so a coupon price of 10 shows as 10元券.
     */
    public void setCouponItem(CouponItem couponItem) {
        if (couponItem.getTags() != null && couponItem.getTags().size() > 0) {
            titleView.setIcon2AndText(couponItem.getTags(), couponItem.getTitle());
        } else {
            titleView.setIconAndText("", couponItem.getTitle());
        }
        priceView.setText(couponItem.getPrice());
        couponPriceView.setText(couponItem.getCouponPrice() + "元券");
        FrescoUtils.loadSimpleDraweeView(couponItem.getCoverImage(), coverImage);
    }

    public void setJumpListener(View.OnClickListener clickListener) {
        jumpButton.setOnClickListener(clickListener);
    }

    public interface OnJumpListener {
        public void onJump(CouponItem couponItem);
    }

    public static class PushDialogBuilder {

        protected Context context;
        protected int theme;
        protected boolean cancelable;

        /**
         * Kept so the jump listener can pass the current item when the button is clicked.
         */
        protected CouponItem couponItem;
        protected PushDialog dialog;

        public PushDialogBuilder(Context context, int theme) {
            this.context = context;
            this.theme = theme;
            dialog = new PushDialog(context, theme);
        }

        public final PushDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            dialog.setCancelable(cancelable);
            dialog.setBuilder(this);
            return this;
        }

        public final PushDialogBuilder setCouponItem(CouponItem couponItem) {
            this.couponItem = couponItem;
            dialog.setCouponItem(couponItem);
            dialog.setBuilder(this);
            return this;
        }

        /**
         * The couponItem field is read at click time, so the listener gets the item from the
         * latest setCouponItem call, whichever setter ran first; if no item was set, it receives
         * null.
         */
        public final PushDialogBuilder setOnJumpListener(final OnJumpListener onJumpListener) {
            dialog.setJumpListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onJumpListener.onJump(couponItem);
                }
            });
            return this;
        }

        public final PushDialog create() {
            if (dialog == null) {
                throw new NullPointerException("The dialog has not been build !");
            }
            return dialog;
        }

        /**
         * Exceptions from Dialog.show() are printed and swallowed, so a dialog that fails to
         * appear goes unreported.
         */
        public final void show() {
            if (dialog != null) {
                try {
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
