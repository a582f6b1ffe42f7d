/*
 * Shows an icon, an optional arrow and a ViewFlipper that rotates one-line message texts, each
 * opening its own link when tapped. The setters for interval, icon size and arrow visibility only
 * store values, and setMessageData reads them, so they take effect only if called before it. Each
 * setMessageData call rebuilds the flipper's pages from the bean.
 */
package com.belrilin.modules.college.view;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.college.bean.MessageBean;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.util.List;

/**
 * Flips through a list of clickable messages next to an icon.
 */
public class CollegeMessageView extends LinearLayout {
    private ViewFlipper viewFlipper;
    private ImageView arrowView;
    private Context context;
    private int milliseconds = 4000;
    private int arrowVisibility = VISIBLE;
    /**
     * Icon size in pixels from setImageWH; both must be positive to override the layout's size, so
     * leaving them at zero keeps the layout's own size.
     */
    private int imageWidth;
    private int imageHeight;
    private SimpleDraweeView iconView;

    public CollegeMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.app_view_college_index_msg, this);
        arrowView = findViewById(R.id.iv_more);
        viewFlipper = findViewById(R.id.view_flipper);
        iconView = findViewById(R.id.sdv_icon);
    }

    public CollegeMessageView(Context context) {
        this(context, null);
    }

    public CollegeMessageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setMessageData(MessageBean messageBean) {
        if (messageBean != null) {
            setVisibility(VISIBLE);
            // Clears the earlier messages first, so repeated calls replace the flipper's pages
            // rather than append to them.
            viewFlipper.removeAllViews();
            viewFlipper.setFocusable(false);
            viewFlipper.setInAnimation(context, R.anim.flipper_notice_in);
            viewFlipper.setOutAnimation(context, R.anim.flipper_notice_out);
            viewFlipper.setFlipInterval(milliseconds);
            arrowView.setVisibility(arrowVisibility);
            if (imageWidth > 0 && imageHeight > 0) {
                // The cast assumes the icon's parent is a RelativeLayout; any other parent makes
                // it throw ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iconView
                        .getLayoutParams();
                params.width = imageWidth;
                params.height = imageHeight;
                iconView.setLayoutParams(params);
            }
            FrescoUtils.loadImage(iconView, messageBean.getImage());
            final List<MessageBean.MessageItem> list = messageBean.getList();
            if (list != null && list.size() > 0) {
                for (final MessageBean.MessageItem item : list) {
                    TextView tv = new TextView(context);
                    tv.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                    // Twelve scaled pixels on one line, cut with an ellipsis at the end, so long
                    // messages do not wrap.
                    tv.setTextSize(12);
                    tv.setMaxLines(1);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    tv.setText(item.getMessage());
                    // The listener captures the loop's final item, so each page opens its own link
                    // rather than the last one's.
                    tv.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            UiHelper.openUrlFromContext(context, item.getLink());
                        }
                    });
                    viewFlipper.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                // Flipping starts only when at least one page was added; with an empty list the
                // flipper stays empty.
                viewFlipper.startFlipping();
            }
        }
    }

    public void setMilliseconds(int milliseconds) {
        this.milliseconds = milliseconds;
    }

    public void setImageWH(int width, int height) {
        this.imageWidth = width;
        this.imageHeight = height;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, which is applied to the arrow on
     * the next setMessageData.
     */
    public void setArrowVisility(int arrowVisility) {
        this.arrowVisibility = arrowVisility;
    }
}
