/*
 * Shows an icon beside a ViewFlipper that cycles one-line messages, each of which opens its item's
 * link when tapped. setMilliseconds, setArrowVisility and setImageWH only store values, so they
 * take effect on the next setMessageData call. That call rebuilds the flipper's children and
 * animation settings each time. Flipping starts only when the data holds at least one message.
 */
package com.lorridor.module.college.view.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.module.college.R;
import com.lorridor.module.college.bean.MessageBean;

import java.util.List;

public class CollegeMessageView extends LinearLayout {
    /**
     * Also read by MessageClickListener to open links.
     */
    public Context context;
    public ViewFlipper viewFlipper;
    public ImageView arrowView;
    public SimpleDraweeView iconView;

    //0 for show
    public int arrowVisibility = VISIBLE;

    //默认切换间隔（毫秒）
    public int flipInterval = 4000;
    /**
     * Zero by default, which keeps the icon size from the layout.
     */
    public int imageWidth;
    public int imageHeight;

    public CollegeMessageView(Context context) {
        this(context, null);
    }

    public CollegeMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.college_view_index_msg, this);
        arrowView = findViewById(R.id.iv_more);
        viewFlipper = findViewById(R.id.view_flipper);
        iconView = findViewById(R.id.sdv_icon);
    }

    public void setMilliseconds(int mls) {
        this.flipInterval = mls;
    }

    public void setArrowVisility(int visibilty) {
        this.arrowVisibility = visibilty;
    }

    public void setImageWH(int w, int h) {
        this.imageWidth = w;
        this.imageHeight = h;
    }

    /**
     * Null data returns early and leaves the current messages in place.
     */
    public void setMessageData(MessageBean data) {
        if (data == null) {
            return;
        }
        setVisibility(VISIBLE);
        // Clearing first keeps repeated calls from stacking old messages behind new ones.
        viewFlipper.removeAllViews();
        viewFlipper.setFocusable(false);
        viewFlipper.setInAnimation(context, R.anim.flipper_notice_in);
        viewFlipper.setOutAnimation(context, R.anim.flipper_notice_out);
        viewFlipper.setFlipInterval(flipInterval);
        arrowView.setVisibility(arrowVisibility);

        // Both sizes must be positive to apply. The cast requires the icon to sit inside a
        // RelativeLayout in the inflated layout.
        if (imageWidth > 0 && imageHeight > 0) {
            RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
            imgParams.width = imageWidth;
            imgParams.height = imageHeight;
            iconView.setLayoutParams(imgParams);
        }

        FrescoUtils.loadImage(iconView, data.getImage());

        List<MessageBean.MessageItem> messageItemList = data.getList();
        // An empty or missing list leaves the strip visible, with an empty flipper and only the
        // icon loaded.
        if (messageItemList != null && messageItemList.size() > 0) {
            for (MessageBean.MessageItem item : messageItemList) {
                TextView textView = new TextView(context);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                textView.setTextSize(12f);
                // A single line with a trailing ellipsis keeps every message the same height while
                // flipping.
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setText(item.getMessage());
                // Each text view gets its own listener, bound to its own item.
                textView.setOnClickListener(new MessageClickListener(this, item));
                viewFlipper.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            viewFlipper.startFlipping();
        }
    }

}
