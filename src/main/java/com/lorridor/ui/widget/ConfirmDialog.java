package com.lorridor.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.lorridor.R;

/**
 * A message with a negative and a positive button (layout confirm_dialog). Built through
 * Builder; button callbacks get the dialog, and decide themselves whether to dismiss it.
 */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView negativeView;
    private final TextView positiveView;

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.confirm_dialog);
        messageView = (TextView) findViewById(R.id.tv_dialog_message);
        negativeView = (TextView) findViewById(R.id.tv_negative);
        positiveView = (TextView) findViewById(R.id.tv_positive);
    }

    public interface OnNegativeClickListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnPositiveClickListener {
        void onClick(ConfirmDialog dialog);
    }

    public static class Builder {
        private final ConfirmDialog dialog;

        /** Only the width is applied to the window; the height follows the content. */
        public Builder(Context context, int style, int width, int height) {
            dialog = new ConfirmDialog(context, style);
            dialog.getWindow().getAttributes().width = width;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            dialog.setOnCancelListener(listener);
            return this;
        }

        public Builder setMessage(String message) {
            dialog.messageView.setText(message);
            return this;
        }

        public Builder setMessageColor(int color) {
            dialog.messageView.setTextColor(color);
            return this;
        }

        public Builder setNegativeButton(String text) {
            dialog.negativeView.setText(text);
            return this;
        }

        public Builder setNegativeColor(int color) {
            dialog.negativeView.setTextColor(color);
            return this;
        }

        public Builder setOnNegativeClickListener(final OnNegativeClickListener listener) {
            dialog.negativeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog);
                }
            });
            return this;
        }

        public Builder setPositiveButton(String text) {
            dialog.positiveView.setText(text);
            return this;
        }

        public Builder setPositiveColor(int color) {
            dialog.positiveView.setTextColor(color);
            return this;
        }

        public Builder setOnPositiveClickListener(final OnPositiveClickListener listener) {
            dialog.positiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(dialog);
                }
            });
            return this;
        }

        public ConfirmDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
