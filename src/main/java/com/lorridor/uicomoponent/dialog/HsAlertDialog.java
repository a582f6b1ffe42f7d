/*
 * Builds a configurable alert dialog: the Builder stores texts, image URLs, layout choices and
 * listeners in fields, and build() turns them into one vertical LinearLayout added to the dialog
 * it created up front. A non-empty URL from setImageDialog gives an image-only dialog with a close
 * icon. Otherwise a padded rounded card stacks the top image, icon, title, message, sub-message,
 * note, input field and up to three buttons, each only when its value is set. Clicks go through
 * small handler classes back into Builder methods, which pass any typed text to the edit-confirm
 * listener before a button listener runs.
 */
package com.lorridor.uicomoponent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.uicomoponent.R;
import com.lorridor.uicomoponent.button.HsButton;

/**
 * 通用弹出警示窗
 */
public class HsAlertDialog extends Dialog {

    /**
     * Builder passes R.style.HsAlertDialogTheme here unless a theme is given explicitly.
     */
    public HsAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Set through setLeftBottomButton; when present it runs after the edit-confirm listener, and
     * the dialog is not dismissed for it, so closing is up to the listener.
     */
    public interface OnLeftBottomButtonClickListener {
        void onClick(HsAlertDialog dialog);
    }

    /**
     * Same contract as the left/bottom listener: edit-confirm runs first, then this, and the
     * dialog stays open.
     */
    public interface OnRightTopButtonClickListener {
        void onClick(HsAlertDialog dialog);
    }

    /**
     * Called for the optional third button; nothing dismisses the dialog around this call.
     */
    public interface OnThreeButtonClickListener {
        void onClick(HsAlertDialog dialog);
    }

    /**
     * Receives the input field's text, or an empty string when no field was built, each time a
     * left or right button that has its own listener is clicked.
     */
    public interface OnEditConfirmListener {
        void onConfirm(HsAlertDialog dialog, String content);
    }

    /**
     * onImageClick runs on taps on the image and leaves the dialog open; onCloseClick runs after
     * the close icon has already dismissed the dialog.
     */
    public interface OnImageDialogClickListener {
        void onImageClick(HsAlertDialog dialog);
        void onCloseClick(HsAlertDialog dialog);
    }

    /**
     * Text, URL, icon and layout fields are read only inside build(), so changing them afterwards
     * does not touch the shown views. The image, three-button and edit-confirm listeners are read
     * at click time, so replacing them after build() still takes effect, while the left and right
     * listeners are captured when their buttons are bound.
     */
    public static class Builder {
        /**
         * Static hook handed to every PatchProxy.proxy call in this class; when a call reports
         * isSupported, its result replaces the method body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        Context context;
        /**
         * Created in the constructor, so getDialog() returns the same instance before and after
         * build().
         */
        final HsAlertDialog dialog;
        private OnLeftBottomButtonClickListener leftBottomClickListener;
        private OnRightTopButtonClickListener rightTopClickListener;
        private OnThreeButtonClickListener threeButtonClickListener;
        private OnEditConfirmListener editConfirmListener;
        private OnImageDialogClickListener imageClickListener;
        // 顶部图片链接
        String topImageUrl;
        //Icon
        int iconResId = 0;
        // 标题
        String title;
        // 消息
        CharSequence message;
        // 子消息
        String subMessage;
        // 注
        CharSequence note;
        /**
         * A button is added only when its text is non-empty; a listener without text adds nothing.
         */
        String leftBottomText;
        String rightTopText;
        /**
         * Shown only in the vertical layout and only when both the left and right texts are also
         * set.
         */
        String threeButtonText;
        // 输入框提示
        String editHint;
        // 按钮布局(0水平，1垂直)
        int buttonLayout = 0;
        // 图片链接
        String imageUrl;
        /**
         * In dp; each button height goes through dpToPx or dp2px before use.
         */
        final int buttonHeight = 40;
        final int imageHeight = 44;
        /**
         * Applied only to the sub-message and note; title and message are always centered.
         */
        int textGravity = Gravity.LEFT;
        // 用于点击按钮时找回输入框
        final int editTextId = -1001847;

        public Builder(Context context) {
            this(context, R.style.HsAlertDialogTheme);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.dialog = new HsAlertDialog(context, themeResId);
        }

        /**
         * 0 means no icon, because createContentLayout adds the ImageView only when iconResId !=
         * 0.
         */
        public Builder setIconResId(int resId) {
            this.iconResId = resId;
            return this;
        }

        /**
         * Used only in card mode, above the icon; ignored once setImageDialog has supplied a
         * non-empty URL.
         */
        public Builder setTopImageUrl(String topImageUrl) {
            this.topImageUrl = topImageUrl;
            return this;
        }

        /**
         * Takes a Gravity constant; it is applied only to the sub-message and note views.
         */
        public Builder setTextGravity(int gravity) {
            this.textGravity = gravity;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setSubMessage(String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public Builder setNote(CharSequence note) {
            this.note = note;
            return this;
        }

        /**
         * An empty text adds no button; a null listener makes the button just dismiss the dialog.
         */
        public Builder setLeftBottomButton(String text, OnLeftBottomButtonClickListener listener) {
            this.leftBottomText = text;
            this.leftBottomClickListener = listener;
            return this;
        }

        public Builder setRightTopButton(String text, OnRightTopButtonClickListener listener) {
            this.rightTopText = text;
            this.rightTopClickListener = listener;
            return this;
        }

        public Builder setThreeButton(String text, OnThreeButtonClickListener listener) {
            this.threeButtonText = text;
            this.threeButtonClickListener = listener;
            return this;
        }

        /**
         * A non-empty hint adds the input field; the listener fires on left or right clicks that
         * have their own listener, even if no field exists.
         */
        public Builder setEditConfirm(String hint, OnEditConfirmListener listener) {
            this.editHint = hint;
            this.editConfirmListener = listener;
            return this;
        }

        /**
         * 设置按钮布局
         *
         * @param layout 0水平，1垂直
         */
        public Builder setButtonLayout(int layout) {
            this.buttonLayout = layout;
            return this;
        }

        /**
         * A non-empty URL switches build() to image mode, where all text, icon, input and button
         * options are ignored and the content is not narrowed.
         */
        public Builder setImageDialog(String imageUrl, OnImageDialogClickListener listener) {
            this.imageUrl = imageUrl;
            this.imageClickListener = listener;
            return this;
        }

        public HsAlertDialog getDialog() {
            return dialog;
        }

        /**
         * Each call adds another content layout to the same dialog through addContentView, so
         * build() is meant to be called once.
         */
        public HsAlertDialog build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10531, new Class[0], HsAlertDialog.class);
            if (proxyResult.isSupported) {
                return (HsAlertDialog) proxyResult.result;
            }
            // The card is narrowed by 50dp overall; for example, if dp2px(50) returns 150 on a
            // 1080-pixel-wide screen, the content is 930 pixels wide, while image mode keeps the
            // full 1080.
            int dialogWidth = DisplayUtils.getInstance(context).getScreenWidth();
            if (TextUtils.isEmpty(imageUrl)) {
                dialogWidth -= dpToPx(50);
            }
            dialog.addContentView(createContentLayout(),
                new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            // Taps outside the content do not cancel the dialog; closing is left to the buttons,
            // the close icon or listener code.
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }

        /**
         * Builds the whole content tree in one pass from the current field values, choosing image
         * mode or card mode by whether imageUrl is empty.
         */
        private LinearLayout createContentLayout() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10532, new Class[0], LinearLayout.class);
            if (proxyResult.isSupported) {
                return (LinearLayout) proxyResult.result;
            }
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

            // Image mode: no padding or background, the Fresco image spans the full screen width,
            // and the close icon sits under it with a 50dp top margin.
            if (!TextUtils.isEmpty(imageUrl)) {
                SimpleDraweeView imageView = new SimpleDraweeView(context);
                FrescoUtils.loadImage(imageView, imageUrl);
                imageView.setOnClickListener(new ImageDialogClickHandler(this));
                layout.addView(imageView, createLayoutParams(DisplayUtils.getInstance(context).getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                ImageView closeView = new ImageView(context);
                closeView.setImageResource(R.drawable.ic_hs_alert_dialog_close);
                // The close icon acts only when an image listener was set; see onCloseClick.
                closeView.setOnClickListener(new CloseClickHandler(this));
                layout.addView(closeView,
                        createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                0, DisplayUtils.getInstance(context).dp2px(50), 0, 0));
            } else {
                // Card mode: 24dp padding on all sides over a rounded white background built by
                // ShapeDrawableUtils with the value 16.
                int padding = dpToPx(24);
                layout.setPadding(padding, padding, padding, padding);
                layout.setBackground(ShapeDrawableUtils.getInstance(context)
                    .createRoundDrawable(ContextCompat.getColor(context, R.color.color_FFFFFF), 16));

                // The top image and the icon are independent, so both can appear, each 44dp high
                // with a 13dp bottom margin.
                if (!TextUtils.isEmpty(topImageUrl)) {
                    SimpleDraweeView imageView = new SimpleDraweeView(context);
                    FrescoUtils.loadImage(imageView, topImageUrl);
                    layout.addView(imageView, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            dpToPx(44), 0, 0, 0, DisplayUtils.getInstance(context).dp2px(13)));
                }
                if (iconResId != 0) {
                    ImageView imageView = new ImageView(context);
                    imageView.setImageResource(iconResId);
                    layout.addView(imageView, createLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            dpToPx(44), 0, 0, 0, DisplayUtils.getInstance(context).dp2px(13)));
                }

                // Title is bold, 16sp, centered, with a 16dp gap below; like every other optional
                // view it is skipped when its value is null or empty.
                if (!TextUtils.isEmpty(title)) {
                    TextView titleView = new TextView(context);
                    titleView.setText(title);
                    titleView.setTextColor(ContextCompat.getColor(context,
                        R.color.color_141414));
                    titleView.setTextSize(16);
                    titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleView.setGravity(Gravity.CENTER);
                    layout.addView(titleView, createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0,
                        DisplayUtils.getInstance(context).dp2px(16)));
                }

                // Message keeps the TextView's default color and size and is always centered; as a
                // CharSequence it can carry styled text.
                if (!TextUtils.isEmpty(message)) {
                    TextView messageView = new TextView(context);
                    messageView.setText(message);
                    messageView.setGravity(Gravity.CENTER);
                    layout.addView(messageView, createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0,
                        DisplayUtils.getInstance(context).dp2px(16)));
                }

                // Sub-message and note share the same 14sp style and both follow textGravity.
                if (!TextUtils.isEmpty(subMessage)) {
                    TextView subMessageView = new TextView(context);
                    subMessageView.setText(subMessage);
                    subMessageView.setTextColor(ContextCompat.getColor(context,
                        R.color.color_141414));
                    subMessageView.setTextSize(14);
                    subMessageView.setGravity(textGravity);
                    layout.addView(subMessageView, createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0,
                        DisplayUtils.getInstance(context).dp2px(16)));
                }

                if (!TextUtils.isEmpty(note)) {
                    TextView noteView = new TextView(context);
                    noteView.setText(note);
                    noteView.setTextColor(ContextCompat.getColor(context,
                        R.color.color_141414));
                    noteView.setTextSize(14);
                    noteView.setGravity(textGravity);
                    layout.addView(noteView, createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0,
                        DisplayUtils.getInstance(context).dp2px(16)));
                }

                // Created only when a hint is set; the editTextId id is what lets
                // notifyEditConfirm read its text on a button click.
                if (!TextUtils.isEmpty(editHint)) {
                    EditText editText = new EditText(context);
                    editText.setId(editTextId);
                    editText.setHint(editHint);
                    editText.setTextSize(16);
                    editText.setHintTextColor(ContextCompat.getColor(context,
                            R.color.color_BEBEBE));
                    int editPadding = DisplayUtils.getInstance(context).dp2px(11);
                    editText.setPadding(editPadding, editPadding, editPadding, editPadding);
                    editText.setBackground(ShapeDrawableUtils.getInstance(context)
                            .createRoundDrawable(ContextCompat.getColor(context, R.color.color_F8F8F8), 4));

                    layout.addView(editText, createLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0,
                            DisplayUtils.getInstance(context).dp2px(16)));
                }

                // Three cases follow: no button text gives no buttons, one text gives a single
                // full-width button, both texts give a pair laid out according to buttonLayout.
                boolean hasLeftButton = !TextUtils.isEmpty(leftBottomText);
                boolean hasRightButton = !TextUtils.isEmpty(rightTopText);
                // True when at least one of the two texts is non-empty.
                if (!(!hasLeftButton && !hasRightButton)) {
                    if (hasLeftButton && hasRightButton) {
                        HsButton leftButton = new HsButton(context);
                        leftButton.setText(leftBottomText);
                        leftButton.setButtonStyle(2);
                        HsButton rightButton = new HsButton(context);
                        rightButton.setText(rightTopText);
                        rightButton.setButtonStyle(1);
                        // Listeners are bound before the buttons are placed, so both layout
                        // branches below share the same click handling.
                        bindLeftBottomButton(layout, leftButton, leftBottomClickListener);
                        bindRightTopButton(layout, rightButton, rightTopClickListener);
                        int btnHeight = dpToPx(buttonHeight);
                        // Vertical order is the right/top button first with an 8dp top margin,
                        // then the left/bottom one with 12dp, then the optional third button with
                        // 8dp.
                        if (buttonLayout == 1) {
                            LinearLayout.LayoutParams rightParam =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    btnHeight, 1);
                            rightParam.setMargins(0, dpToPx(8), 0, 0);
                            layout.addView(rightButton, rightParam);

                            LinearLayout.LayoutParams leftParam =
                                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    btnHeight, 1);
                            leftParam.setMargins(0, dpToPx(12), 0, 0);
                            layout.addView(leftButton, leftParam);

                            if (!TextUtils.isEmpty(threeButtonText)) {
                                HsButton middleButton = new HsButton(context);
                                middleButton.setText(threeButtonText);
                                middleButton.setButtonStyle(2);
                                LinearLayout.LayoutParams middleParam =
                                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                btnHeight, 1);
                                middleParam.setMargins(0, dpToPx(8), 0, 0);
                                middleButton.setOnClickListener(new ThreeButtonClickHandler(this));
                                layout.addView(middleButton, middleParam);
                            }
                        } else {
                            // Each button gets width 0 and weight 1 so the two share the row
                            // equally, with 4dp on each side of the gap, 8dp between them in
                            // total.
                            LinearLayout horizontalLayout = new LinearLayout(context);
                            horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams leftParam = new LinearLayout
                                .LayoutParams(0, btnHeight, 1);
                            leftParam.setMargins(0, 0, dpToPx(4), 0);
                            horizontalLayout.addView(leftButton, leftParam);
                            // The row is added to the parent before the right button is added to
                            // the row; the row is held by reference, so the final content is the
                            // same.
                            layout.addView(horizontalLayout, createLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
                            LinearLayout.LayoutParams rightParam = new LinearLayout
                                .LayoutParams(0, btnHeight, 1);
                            rightParam.setMargins(dpToPx(4), 0, 0, 0);
                            horizontalLayout.addView(rightButton, rightParam);
                        }
                    } else {
                        // Style 1 with the right text when only the right text is set, otherwise
                        // style 2 with the left text; in both cases the button spans the width
                        // with an 8dp top margin, and threeButtonText is not used.
                        HsButton button = new HsButton(context);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getInstance(context).
                            dp2px(buttonHeight), 1);
                        param.setMargins(0, dpToPx(8), 0, 0);
                        if (!hasLeftButton) {
                            button.setButtonStyle(1);
                            button.setText(rightTopText);
                            bindRightTopButton(layout, button, rightTopClickListener);
                        } else {
                            button.setButtonStyle(2);
                            button.setText(leftBottomText);
                            bindLeftBottomButton(layout, button, leftBottomClickListener);
                        }
                        layout.addView(button, param);
                    }
                }
            }
            return layout;
        }

        final void onImageClick(View v) {
            if (imageClickListener != null) {
                imageClickListener.onImageClick(dialog);
            }
        }

        /**
         * Dismisses first and then notifies, so the listener sees an already dismissed dialog;
         * with no image listener the close click does nothing.
         */
        final void onCloseClick(View v) {
            if (imageClickListener != null) {
                dialog.dismiss();
                imageClickListener.onCloseClick(dialog);
            }
        }

        final void onThreeButtonClick(View v) {
            if (threeButtonClickListener != null) {
                threeButtonClickListener.onClick(dialog);
            }
        }

        /**
         * Shorthand for the six-argument version with all margins 0.
         */
        private LinearLayout.LayoutParams createLayoutParams(int w, int h) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h)}, this, changeQuickRedirect, false, 10533, new Class[]{Integer.TYPE, Integer.TYPE}, LinearLayout.LayoutParams.class);
            if (proxyResult.isSupported) {
                return (LinearLayout.LayoutParams) proxyResult.result;
            }
            return createLayoutParams(w, h, 0, 0, 0, 0);
        }

        /**
         * Width and height, then left, top, right and bottom margins, all in pixels; callers
         * convert dp values before passing them.
         */
        private LinearLayout.LayoutParams createLayoutParams(int w, int h, int l, int t, int r, int b) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(l), new Integer(t), new Integer(r), new Integer(b)}, this, changeQuickRedirect, false, 10534, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, LinearLayout.LayoutParams.class);
            if (proxyResult.isSupported) {
                return (LinearLayout.LayoutParams) proxyResult.result;
            }
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w, h);
            param.setMargins(l, t, r, b);
            return param;
        }

        /**
         * Converts through DisplayUtils.dp2px using the builder's context.
         */
        private int dpToPx(int dp) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(dp)}, this, changeQuickRedirect, false, 10535, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (proxyResult.isSupported) {
                return ((Integer) proxyResult.result).intValue();
            }
            return DisplayUtils.getInstance(context).dp2px(dp);
        }

        /**
         * Captures the listener and layout in a LeftBottomClickHandler, so the listener in effect
         * at build time is used even if setLeftBottomButton is called again later.
         */
        private void bindLeftBottomButton(final LinearLayout layout, HsButton button, final OnLeftBottomButtonClickListener listener) {
            if (!PatchProxy.proxy(new Object[]{layout, button, listener}, this, changeQuickRedirect, false, 10536, new Class[]{LinearLayout.class, HsButton.class, OnLeftBottomButtonClickListener.class}, Void.TYPE).isSupported) {
                button.setOnClickListener(new LeftBottomClickHandler(this, listener, layout));
            }
        }

        /**
         * With a listener, the typed text first goes to the edit-confirm listener, then the button
         * listener runs and the dialog stays open; without one, the dialog is dismissed and
         * edit-confirm is not called.
         */
        final void onLeftBottomClick(OnLeftBottomButtonClickListener listener, LinearLayout layout, View v) {
            if (listener != null) {
                notifyEditConfirm(layout);
                listener.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        }

        private void bindRightTopButton(final LinearLayout layout, HsButton button, final OnRightTopButtonClickListener listener) {
            if (!PatchProxy.proxy(new Object[]{layout, button, listener}, this, changeQuickRedirect, false, 10537, new Class[]{LinearLayout.class, HsButton.class, OnRightTopButtonClickListener.class}, Void.TYPE).isSupported) {
                button.setOnClickListener(new RightTopClickHandler(this, listener, layout));
            }
        }

        /**
         * Same flow as onLeftBottomClick: a listener gets edit-confirm first and keeps the dialog
         * open, and a missing listener just dismisses.
         */
        final void onRightTopClick(OnRightTopButtonClickListener listener, LinearLayout layout, View v) {
            if (listener != null) {
                notifyEditConfirm(layout);
                listener.onClick(dialog);
            } else {
                dialog.dismiss();
            }
        }

        /**
         * Searches the given content layout, not the whole window, for the field; with no field
         * built, the listener receives an empty string.
         */
        private void notifyEditConfirm(LinearLayout layout) {
            if (!PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 10538, new Class[]{LinearLayout.class}, Void.TYPE).isSupported) {
                EditText editText = layout.findViewById(editTextId);
                String content = "";
                if (editText != null) {
                    content = editText.getText().toString();
                }
                if (editConfirmListener != null) {
                    editConfirmListener.onConfirm(dialog, content);
                }
            }
        }
    }
}
