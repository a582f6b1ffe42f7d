/*
 * Builds a centred, screen-wide dialog with an optional top image, title, subtitle and text input,
 * plus a row or column of tappable text buttons built from a list of entries. Constructors and
 * setters only store values, which initViews reads once during onCreate, so all configuration, the
 * click listener included, must be in place before the dialog is first shown. Each button click
 * reads the input's current text and reports it with the button's position to the registered
 * listener. The two long-click methods hand the same data to its mLongClick.
 */
package com.belrilin.modules.app.view.ui;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.utils.GlideUtils;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;

import java.util.List;

public class NormalDialog extends Dialog {
    private TextView titleView;
    private EditText wechatInput;
    private TextView subtitleView;
    private ImageView topImage;
    private LinearLayout contentLayout;

    /**
     * Must be set before the dialog is created: initViews attaches click and long-click handlers
     * to the buttons only when this is non-null, and never revisits them.
     */
    private OnNormalItemClickListener itemClickListener;

    private String title;
    private String subtitle;
    private String hint;
    /**
     * Holds the input's text as read at the most recent click or long click; it is refreshed at
     * each event rather than tracked live.
     */
    private String inputText;
    /**
     * One button per entry, in list order, so a button's reported position equals its index here;
     * null or empty leaves the content layout exactly as inflated.
     */
    private List<NormalEntity> items;
    /**
     * initViews tests only for zero, so any nonzero value, not just 1, lays the buttons out
     * vertically.
     */
    private int orientation;// 0：水平，1：竖直

    /**
     * A nonzero resource id wins over imageUrl; with both unset the top image is hidden whatever
     * the display mode.
     */
    private int imageResId = 0;
    /**
     * Width, height and radius are used only on the imageUrl path; width and height are in dp and
     * apply only when both are positive.
     */
    private int imageWidth;
    private int imageHeight;
    private int imageRadius;
    private String imageUrl = "";

    private boolean cancelableEnabled = true;// dialog是否可以被取消
    private boolean htmlEnabled = false;// 是否解析html

    /**
     * Values other than 1, 2, 3 and 5, including the default 0, take the final branch: image,
     * title and subtitle shown, input hidden.
     */
    private int displayMode;// 0：图片 1：只有主标题 2：只有副标题 3：显示全部view  5:显示主副标题

    private Context context;

    /**
     * Primary constructor for a local image resource; the other resource-id constructors delegate
     * here with orientation 0, which is horizontal.
     */
    public NormalDialog(@NonNull Context context, List<NormalEntity> items, int orientation, int imageResId, String title,
                        String subtitle, String hint) {
        super(context, R.style.ComponentNoramlDialog);
        this.context = context;
        this.items = items;
        this.orientation = orientation;
        this.imageResId = imageResId;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    /**
     * Counterpart taking an image URL; imageResId keeps its default 0, so initViews takes the URL
     * path.
     */
    public NormalDialog(@NonNull Context context, List<NormalEntity> items, int orientation, String imageUrl, String title,
                        String subtitle, String hint) {
        super(context, R.style.ComponentNoramlDialog);
        this.context = context;
        this.items = items;
        this.orientation = orientation;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    /**
     * Defaults to horizontal buttons and an empty hint, which initViews skips, leaving the
     * layout's own hint.
     */
    public NormalDialog(@NonNull Context context, List<NormalEntity> items, int imageResId, String title, String subtitle) {
        this(context, items, 0, imageResId, title, subtitle, "");
    }

    public NormalDialog(@NonNull Context context, List<NormalEntity> items, int imageResId, String title, String subtitle, String hint) {
        this(context, items, 0, imageResId, title, subtitle, hint);
    }

    /**
     * Same defaults as the resource-id variant: horizontal buttons and an empty hint.
     */
    public NormalDialog(@NonNull Context context, List<NormalEntity> items, String imageUrl, String title, String subtitle) {
        this(context, items, 0, imageUrl, title, subtitle, "");
    }

    public NormalDialog(@NonNull Context context, List<NormalEntity> items, String imageUrl, String title, String subtitle, String hint) {
        this(context, items, 0, imageUrl, title, subtitle, hint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal);
        // Stretches the window to the full screen width through its layout attributes and centres
        // it on both axes.
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().width = DisplayUtils.getInstance(context).getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);

        // Runs once when the dialog is created, so values changed after this point are never
        // shown.
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        topImage = (ImageView) findViewById(R.id.img_top);
        titleView = (TextView) findViewById(R.id.tv_title);
        subtitleView = (TextView) findViewById(R.id.tv_subtitle);
        wechatInput = (EditText) findViewById(R.id.et_wechat);

        // Touches outside never dismiss the dialog, even when cancelableEnabled lets the back key
        // cancel it.
        setCanceledOnTouchOutside(false);
        setCancelable(cancelableEnabled);

        // Visibility chosen here is only narrowed later: the image or subtitle can still be hidden
        // when their data is empty, but nothing hidden here is shown again. Mode 1 shows the title
        // alone, pushed down by a 20dp top margin.
        if (displayMode == 1) {
            topImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.GONE);
            wechatInput.setVisibility(View.GONE);

            LinearLayout.LayoutParams lly = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            lly.topMargin = DisplayUtils.getInstance(context).dp2px(20);
            titleView.setLayoutParams(lly);
        } else if (displayMode == 2) {
            topImage.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            subtitleView.setVisibility(View.VISIBLE);
            wechatInput.setVisibility(View.GONE);

            LinearLayout.LayoutParams lly = (LinearLayout.LayoutParams) subtitleView.getLayoutParams();
            lly.topMargin = DisplayUtils.getInstance(context).dp2px(22);
            subtitleView.setLayoutParams(lly);
        } else if (displayMode == 3) {
            topImage.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            wechatInput.setVisibility(View.VISIBLE);
        } else if (displayMode == 5) {
            topImage.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            wechatInput.setVisibility(View.GONE);
        } else {
            topImage.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            subtitleView.setVisibility(View.VISIBLE);
            wechatInput.setVisibility(View.GONE);
        }

        // The resource id takes priority; the URL is loaded only without one, and with neither the
        // image is hidden, overriding the mode chosen above.
        if (imageResId != 0) {
            topImage.setImageResource(imageResId);
        } else if (!TextUtils.isEmpty(imageUrl)) {
            // Sizes are converted from dp, e.g. setImageSize(120, 80) gives a view of dp2px(120)
            // by dp2px(80) pixels; a zero in either keeps the layout's own size.
            if (imageWidth > 0 && imageHeight > 0) {
                ViewGroup.LayoutParams layoutParams = topImage.getLayoutParams();
                layoutParams.width = DisplayUtils.getInstance(context).dp2px(imageWidth);
                layoutParams.height = DisplayUtils.getInstance(context).dp2px(imageHeight);
                topImage.setLayoutParams(layoutParams);
            }

            // A positive radius loads through the rounded-corner helper; zero or negative loads
            // the image plainly.
            if (imageRadius > 0) {
                GlideUtils.loadImageWithRadius(context, topImage, imageUrl, imageRadius);
            } else {
                GlideUtils.loadImage(context, topImage, imageUrl);
            }
        } else {
            topImage.setVisibility(View.GONE);
        }

        // An empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            // With HTML enabled the subtitle is parsed as markup and given a link movement method,
            // so links in it respond to taps.
            if (htmlEnabled) {
                subtitleView.setText(Html.fromHtml(subtitle));
                subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                subtitleView.setText(subtitle);
            }
        } else {
            // An empty subtitle hides its view in every display mode.
            subtitleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(hint)) {
            wechatInput.setHint(hint);
        }

        // Removing the inflated children first makes the buttons built here the layout's only
        // content.
        if (items != null && items.size() > 0) {
            contentLayout.removeAllViews();

            if (orientation != 0) {// 竖直排列
                contentLayout.setOrientation(LinearLayout.VERTICAL);

                for (int i = 0; i < items.size(); i++) {
                    TextView itemView = new TextView(context);
                    itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtils.getInstance(context).dp2px(40)));

                    // Both colours must be nonzero resource ids to be used; if either is zero the
                    // default pair replaces both. Both states are drawn as rounded shapes of
                    // radius 20.
                    if (items.get(i).getBgNormalColor() == 0 || items.get(i).getBgPressedColor() == 0) {
                        itemView.setBackground(SelectorDrawableUtils.createPressedDrawable(
                                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context,
                                        R.color.color_FFEEEE), 20), ShapeDrawableUtils.getInstance(context).createRoundDrawable(
                                        ContextCompat.getColor(context, R.color.color_E6D6D6), 20)));
                    } else {
                        itemView.setBackground(SelectorDrawableUtils.createPressedDrawable(
                                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context,
                                        items.get(i).getBgNormalColor()), 20), ShapeDrawableUtils.getInstance(context).createRoundDrawable(
                                        ContextCompat.getColor(context, items.get(i).getBgPressedColor()), 20)));
                    }

                    if (!TextUtils.isEmpty(items.get(i).getText())) {
                        itemView.setText(items.get(i).getText());
                    }

                    // A zero text colour falls back to the red default resource.
                    if (items.get(i).getTextColor() != 0) {
                        itemView.setTextColor(ContextCompat.getColor(context, items.get(i).getTextColor()));
                    } else {
                        itemView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                    }

                    if (itemClickListener != null) {
                        // Copied to a final local so the anonymous listener captures this button's
                        // index rather than the loop variable.
                        final int position = i;
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The input is read at click time, so the listener gets the text
                                // as it stands now, even in modes where the input is hidden.
                                inputText = wechatInput.getText().toString();
                                itemClickListener.myClick(v, position, inputText);
                            }
                        });

                        itemView.setOnLongClickListener(new NormalDialogLongClickListener(this, i));
                    }

                    itemView.setTextSize(16);
                    itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    itemView.setGravity(Gravity.CENTER);

                    // Every button after the first gets a 12dp top gap; the params are edited in
                    // place before addView, so no further setLayoutParams call is needed.
                    if (i > 0) {
                        LinearLayout.LayoutParams lly = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                        lly.setMargins(0, DisplayUtils.getInstance(context).dp2px(12), 0, 0);
                    }

                    contentLayout.addView(itemView);
                }
            } else {
                contentLayout.setOrientation(LinearLayout.HORIZONTAL);

                for (int i = 0; i < items.size(); i++) {
                    TextView itemView = new TextView(context);
                    // Zero width with weight 1 shares the row equally, e.g. three buttons each
                    // take a third of the width left after the gaps.
                    itemView.setLayoutParams(new LinearLayout.LayoutParams(0, DisplayUtils.getInstance(context).dp2px(40), 1));

                    if (items.get(i).getBgNormalColor() == 0 || items.get(i).getBgPressedColor() == 0) {
                        itemView.setBackground(SelectorDrawableUtils.createPressedDrawable(
                                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context,
                                        R.color.color_FFEEEE), 20), ShapeDrawableUtils.getInstance(context).createRoundDrawable(
                                        ContextCompat.getColor(context, R.color.color_E6D6D6), 20)));
                    } else {
                        itemView.setBackground(SelectorDrawableUtils.createPressedDrawable(
                                ShapeDrawableUtils.getInstance(context).createRoundDrawable(ContextCompat.getColor(context,
                                        items.get(i).getBgNormalColor()), 20), ShapeDrawableUtils.getInstance(context).createRoundDrawable(
                                        ContextCompat.getColor(context, items.get(i).getBgPressedColor()), 20)));
                    }

                    if (!TextUtils.isEmpty(items.get(i).getText())) {
                        itemView.setText(items.get(i).getText());
                    }

                    if (items.get(i).getTextColor() != 0) {
                        itemView.setTextColor(ContextCompat.getColor(context, items.get(i).getTextColor()));
                    } else {
                        itemView.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                    }

                    if (itemClickListener != null) {
                        final int position = i;
                        itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                inputText = wechatInput.getText().toString();
                                itemClickListener.myClick(v, position, inputText);
                            }
                        });

                        itemView.setOnLongClickListener(new NormalDialogItemLongClickListener(this, i));
                    }

                    itemView.setTextSize(16);
                    itemView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                    itemView.setGravity(Gravity.CENTER);

                    // Buttons after the first get an 8dp left gap, so n buttons leave (n-1) gaps
                    // of 8dp between them.
                    if (i > 0) {
                        LinearLayout.LayoutParams lly = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                        lly.setMargins(DisplayUtils.getInstance(context).dp2px(8), 0, 0, 0);
                    }

                    contentLayout.addView(itemView);
                }
            }
        }
    }

    /**
     * Requires itemClickListener to be set. Re-reads the input, reports the long press and returns
     * true, so the press is consumed and no ordinary click follows it.
     */
    final boolean onVerticalItemLongClick(int position, View v) {
        inputText = wechatInput.getText().toString();
        itemClickListener.mLongClick(v, position, inputText);
        return true;
    }

    /**
     * Behaves exactly like onVerticalItemLongClick: it refreshes inputText, calls mLongClick and
     * consumes the press.
     */
    final boolean onHorizontalItemLongClick(int position, View v) {
        inputText = wechatInput.getText().toString();
        itemClickListener.mLongClick(v, position, inputText);
        return true;
    }

    /**
     * Read only in initViews, so like the other setters this must be called before the dialog is
     * first shown.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setHtmlEnabled(boolean htmlEnabled) {
        this.htmlEnabled = htmlEnabled;
    }

    public void setCancelableEnabled(boolean cancelableEnabled) {
        this.cancelableEnabled = cancelableEnabled;
    }

    /**
     * Values are in dp and take effect only for URL images, and only when both are positive.
     */
    public void setImageSize(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public void setImageRadius(int imageRadius) {
        this.imageRadius = imageRadius;
    }

    public void setOnNormalItemClickListener(OnNormalItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Both methods receive the tapped view, the button's index in items and the input's text as
     * read at that moment.
     */
    public interface OnNormalItemClickListener {
        void myClick(View v, int position, String inputText);

        void mLongClick(View v, int position, String inputText);
    }
}
