/*
 * Builds a two-button tip dialog from one fixed layout. OrderTipDialogBuilder creates the dialog
 * in its own constructor, and each builder setter stores its value in a field and at once pushes
 * it onto the dialog's views, so nothing is applied later at create() or show(). The builder keeps
 * copies of texts, colors and the cancelable flag for its getters, and registers itself on the
 * dialog through setBuilder so the dialog can hand it back. The click setters adapt
 * View.OnClickListener to the dialog-typed callback interfaces.
 */
package com.lorridor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorridor.R;

public class OrderTipDialog extends Dialog {

    /**
     * Set by the builder's setters; it stays null if the dialog was built directly through a
     * constructor.
     */
    private OrderTipDialogBuilder builder;

    private TextView tipText;
    private TextView subTipText;
    private TextView title;
    private TextView rightButton;
    private TextView leftButton;
    private View divider;

    public void setBuilder(OrderTipDialogBuilder builder) {
        this.builder = builder;
    }

    public OrderTipDialogBuilder getBuilder() {
        return builder;
    }

    public OrderTipDialog(Context context) {
        super(context);
        // Both constructors inflate the layout and bind the views at once, so every setter below
        // can be called right after construction, before show().
        initViews();
    }

    public OrderTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only setTitle and setSubTipText change visibility, so the title and sub tip start with
     * whatever visibility the layout gives them.
     */
    private void initViews() {
        setContentView(R.layout.velvovan_tip_dialog);

        tipText = (TextView) findViewById(R.id.tv_dialog_tip);
        subTipText = (TextView) findViewById(R.id.tv_dialog_tip1);
        title = (TextView) findViewById(R.id.tv_title);
        rightButton = (TextView) findViewById(R.id.tv_right);
        leftButton = (TextView) findViewById(R.id.tv_left);
        divider = findViewById(R.id.btn_line);
    }

    /**
     * A null or empty title is ignored, and the view keeps its current text and visibility, so a
     * title set earlier cannot be cleared through this method.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title.setVisibility(View.VISIBLE);
            this.title.setText(title);
        }
    }

    /**
     * The divider is hidden along with the left button, so only the right button remains.
     */
    public void hideLeftButton() {
        leftButton.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
    }

    public void setTipText(String content) {
        tipText.setText(content);
    }

    public void setSubTipText(String content) {
        // The view is made visible for any content, including null or empty.
        subTipText.setVisibility(View.VISIBLE);
        subTipText.setText(content);
    }

    /**
     * The value goes straight to setTextColor, so it is applied as a color int and is not resolved
     * as a resource id.
     */
    public void setTipTextColor(int colorRes) {
        tipText.setTextColor(colorRes);
    }

    public void setLeftText(String content) {
        leftButton.setText(content);
    }

    public void setLeftTextColor(int colorRes) {
        leftButton.setTextColor(colorRes);
    }

    public void setLeftOnClickListener(View.OnClickListener clickListener) {
        leftButton.setOnClickListener(clickListener);
    }

    public void setRightText(String content) {
        rightButton.setText(content);
    }

    public void setRightTextColor(int colorRes) {
        rightButton.setTextColor(colorRes);
    }

    public void setRightOnClickListener(View.OnClickListener clickListener) {
        rightButton.setOnClickListener(clickListener);
    }

    /**
     * Called on a left-button click with the dialog, not the clicked view.
     */
    public interface OnClickLeftCallback {
        public void onClick2(OrderTipDialog dialog);
    }

    public interface OnClickRightCallback {
        public void onClick3(OrderTipDialog dialog);
    }

    /**
     * Every setter writes to the dialog created in the constructor, so setters take effect in call
     * order, and a later call overrides an earlier one.
     */
    public static class OrderTipDialogBuilder {

        protected Context context;
        protected int theme;
        protected String tipText;
        protected String subTipText;
        protected int tipTextColor;
        protected String leftText;
        protected int leftTextColor;
        protected String rightText;
        protected int rightTextColor;
        protected boolean cancelable;
        protected String title;

        protected OrderTipDialog dialog;

        public OrderTipDialogBuilder(Context context, int theme, int dialogWidth, int margin) {
            this.context = context;
            this.theme = theme;
            dialog = new OrderTipDialog(context, theme);
            // Dialog creates its window in its constructor, so getWindow() returns a window here,
            // and the width is written into that window's attributes object.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = dialogWidth;
        }

        /**
         * The flag is stored for isCancelable() and also passed to the dialog, where it decides
         * whether the back key cancels it.
         */
        public final OrderTipDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            dialog.setCancelable(cancelable);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setTipText(String content) {
            tipText = content;
            dialog.setTipText(tipText);
            dialog.setBuilder(this);
            return this;
        }
        public final OrderTipDialogBuilder setSubTipText(String content) {
            subTipText = content;
            dialog.setSubTipText(subTipText);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setTitle(String title) {
            this.title = title;
            dialog.setTitle(this.title);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setTipTextColor(int colorResId) {
            tipTextColor = colorResId;
            dialog.setTipTextColor(tipTextColor);
            dialog.setBuilder(this);
            return this;
        }

        /**
         * Unlike the other setters, this stores no state and does not call setBuilder.
         */
        public final OrderTipDialogBuilder hideLeftButton() {
            dialog.hideLeftButton();
            return this;
        }

        public final OrderTipDialogBuilder setLeftText(String content) {
            leftText = content;
            dialog.setLeftText(leftText);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setRightText(String content) {
            rightText = content;
            dialog.setRightText(rightText);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setLeftTextColor(int colorResId) {
            leftTextColor = colorResId;
            dialog.setLeftTextColor(leftTextColor);
            dialog.setBuilder(this);
            return this;
        }

        public final OrderTipDialogBuilder setRightTextColor(int colorResId) {
            rightTextColor = colorResId;
            dialog.setRightTextColor(rightTextColor);
            dialog.setBuilder(this);
            return this;
        }

        /**
         * The callback is captured and called with this builder's dialog on each left click; a
         * null callback only fails when the button is clicked.
         */
        public final OrderTipDialogBuilder setOnLeftClickListener(final OnClickLeftCallback callback) {
            dialog.setLeftOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    callback.onClick2(dialog);
                }
            });
            return this;
        }

        public final OrderTipDialogBuilder setOnRightClickListener(final OnClickRightCallback callback) {
            dialog.setRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    callback.onClick3(dialog);
                }
            });
            return this;
        }

        /**
         * The dialog calls this listener when it is cancelled, for example through the back key
         * while it is cancelable.
         */
        public final OrderTipDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            dialog.setOnCancelListener(onCancelListener);
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public String getLeftText() {
            return leftText;
        }

        public int getLeftTextColor() {
            return leftTextColor;
        }

        public String getRightText() {
            return rightText;
        }

        public int getRightTextColor() {
            return rightTextColor;
        }

        public String getTipText() {
            return tipText;
        }

        public int getTipTextColor() {
            return tipTextColor;
        }

        /**
         * Returns the same instance on every call; setters called after create() still change that
         * dialog, because they write to its views directly.
         */
        public final OrderTipDialog create() {
            if (dialog == null) {
                throw new NullPointerException("The dialog has not been build !");
            }
            return dialog;
        }

        /**
         * Any exception from Dialog.show() is printed and swallowed, so the caller gets no signal
         * that the dialog did not appear.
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
