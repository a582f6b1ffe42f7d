/*
 * Shows a rotating one-line headline bar. The constructor inflates the layout and finds its views.
 * Then setAppIndexMessageData or setMessageData fills a ViewFlipper with one clickable TextView
 * per message and starts it flipping. The flip interval, arrow visibility and icon size are stored
 * in fields and read only inside those two calls, so their setters must run first. The
 * data-binding entry hides the bar for null data. Tapped app-index messages go to ShareUtils, and
 * plain messages go to LinkRouter.
 */
package com.belrilin.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.annotation.aspectj.point.home.HomeHeadLineClick;
import com.belrilin.entity.MessageBean;
import com.belrilin.utils.GlideUtils;
import com.lorridor.R;
import com.lorridor.bean.AppIndexMessageBean;
import com.lorridor.bean.AppIndexMessageItemBean;
import com.lorridor.common.utils.FrescoUtils;

import com.lorridor.common.utils.ShapeDrawableUtils;
import app.common.router.LinkRouter;
import com.lorridor.utils.ShareUtils;

import java.util.List;

/**
 * @description 大学主页的滚动信息条
 */

public class CollegeMessageView extends LinearLayout {

    public Context context;

    public ImageView moreIconView;
    public ViewFlipper viewFlipper;
    public SimpleDraweeView iconView;
    public RelativeLayout mainLayout;

    /**
     * Milliseconds between flips; stays 4000 unless setMilliseconds runs before the data is set.
     */
    public int flipIntervalMillis = 4000;
    public int arrowVisibility = VISIBLE;
    /**
     * Hex color string passed to Color.parseColor for app-index messages; it starts as #141414 and
     * keeps the last non-empty value from data across calls.
     */
    public String textColor;

    /**
     * Icon size in pixels, applied only when both values are above zero; otherwise the size from
     * the layout stays.
     */
    public int imageWidth;
    public int imageHeight;

    /**
     * These setters only store values; a list already on screen does not change until a data
     * setter runs again.
     */
    public void setArrowVisility(int visility) {
        this.arrowVisibility = visility;
    }

    public void setMilliseconds(int milliseconds) {
        this.flipIntervalMillis = milliseconds;
    }

    public void setImageWH(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public CollegeMessageView(Context context) {
        this(context, null);
    }

    public CollegeMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The icon's parent in this layout has to be a RelativeLayout, because the icon-size step
     * casts its layout params to that type.
     */
    public CollegeMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.app_view_college_index_msg, this);
        moreIconView = findViewById(R.id.iv_more);
        viewFlipper = findViewById(R.id.view_flipper);
        iconView = findViewById(R.id.sdv_icon);
        mainLayout = findViewById(R.id.rl_main);
        textColor = "#141414";
    }

    /**
     * Data-binding hook for the setAppIndexMessageData attribute. On null it hides the bar with
     * GONE, while the instance method just returns without touching visibility.
     */
    @BindingAdapter("setAppIndexMessageData")
    public static void setAppIndexMessageData(CollegeMessageView collegeMessageView, AppIndexMessageBean data) {
        if (data == null) {
            collegeMessageView.setVisibility(GONE);
        } else {
            collegeMessageView.setVisibility(VISIBLE);
            collegeMessageView.setAppIndexMessageData(data);
        }
    }

    public void setAppIndexMessageData(AppIndexMessageBean data) {
        if (data == null) {
            return;
        }
        setVisibility(VISIBLE);
        // Background and text colors go through Color.parseColor, which throws on a string it
        // cannot read.
        if (!TextUtils.isEmpty(data.getBackColor())) {
            mainLayout.setBackground(ShapeDrawableUtils.getInstance(context).createRoundDrawable(Color.parseColor(data.getBackColor()),8));
        }
        if (!TextUtils.isEmpty(data.getMoreIcon())) {
            GlideUtils.loadImage(context, moreIconView, data.getMoreIcon());
        }
        if (!TextUtils.isEmpty(data.getTextColor())) {
            textColor = data.getTextColor();
        }
        // Clearing first makes each call replace the messages instead of adding to those from an
        // earlier call.
        viewFlipper.removeAllViews();
        viewFlipper.setFocusable(false);
        viewFlipper.setInAnimation(context, R.anim.flipper_notice_in);
        viewFlipper.setOutAnimation(context, R.anim.flipper_notice_out);
        viewFlipper.setFlipInterval(flipIntervalMillis);
        moreIconView.setVisibility(arrowVisibility);
        if (imageWidth > 0 && imageHeight > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            iconView.setLayoutParams(params);
        }
        FrescoUtils.loadImage(iconView, data.getIcon());
        List<AppIndexMessageItemBean> messages = data.getList();
        // With a null or empty list, the flipper is left empty and startFlipping is not called.
        if (messages != null && messages.size() > 0) {
            // Each message becomes a 12sp single-line TextView with an ellipsis at the end, sized
            // full width and wrap-content height (-1, -2).
            for (AppIndexMessageItemBean message : messages) {
                TextView item = new TextView(context);
                item.setTextColor(Color.parseColor(textColor));
                item.setTextSize(12);
                item.setMaxLines(1);
                item.setEllipsize(TextUtils.TruncateAt.END);
                item.setText(message.getTitle());

                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loop variable is effectively final, so each listener keeps its own
                        // message.
                        toActivity(message);
                    }
                });
                viewFlipper.addView(item, new FrameLayout.LayoutParams(-1, -2));
            }
            viewFlipper.startFlipping();
        }
    }

    @HomeHeadLineClick
    private void toActivity(AppIndexMessageItemBean itemdata) {
        // Passes the tapped message's OAuth, login, CPS id, link, share and parameter fields,
        // together with the context, to ShareUtils.share, which handles the tap.
        ShareUtils.share(itemdata.getIsOauth(), itemdata.getIsLogin(), itemdata.getCpsId(),
                itemdata.getLinkParams(), itemdata.getShareImage(), itemdata.getShareText(), itemdata.getShareRequest(), itemdata.getLink(), itemdata.getIsAddParamrter(), context);
    }

    /**
     * Same flipper setup for a MessageBean, but the background, arrow image and text color are not
     * taken from the data. The text color is the color_141414 resource, and a tap opens the
     * message link through LinkRouter.
     */
    public void setMessageData(MessageBean data) {
        if (data == null) {
            return;
        }
        setVisibility(VISIBLE);
        viewFlipper.removeAllViews();
        viewFlipper.setFocusable(false);
        viewFlipper.setInAnimation(context, R.anim.flipper_notice_in);
        viewFlipper.setOutAnimation(context, R.anim.flipper_notice_out);
        viewFlipper.setFlipInterval(flipIntervalMillis);
        moreIconView.setVisibility(arrowVisibility);
        if (imageWidth > 0 && imageHeight > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            params.width = imageWidth;
            params.height = imageHeight;
            iconView.setLayoutParams(params);
        }
        FrescoUtils.loadImage(iconView, data.getImage());
        List<MessageBean.Message> messages = data.getList();
        if (messages != null && messages.size() > 0) {
            for (MessageBean.Message message : messages) {
                TextView item = new TextView(context);
                item.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                item.setTextSize(12);
                item.setMaxLines(1);
                item.setEllipsize(TextUtils.TruncateAt.END);
                item.setText(message.getMessage());

                item.setOnClickListener(v -> LinkRouter.open(context, message.getLink()));
                viewFlipper.addView(item, new FrameLayout.LayoutParams(-1, -2));
            }
            viewFlipper.startFlipping();
        }
    }
}
