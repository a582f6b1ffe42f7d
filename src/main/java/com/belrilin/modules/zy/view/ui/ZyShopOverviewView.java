/*
 * Custom LinearLayout that fills a shop summary from an IndexItemBean: logo, name, discount, a
 * day/hour/minute countdown, one row of red tags, a tvMoreRed link and an announcement.
 * ButterKnife binds the child views in the constructor, so setDataView can only run after
 * construction. setDataView may be called repeatedly and replaces the CountDownTimer each time.
 * destoryView cancels the timer; otherwise it keeps ticking until it finishes.
 */
package com.belrilin.modules.zy.view.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velvovan.bean.IndexItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

public class ZyShopOverviewView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;

    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.tv_time_desc)
    TextView tvTimeDesc;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.ll_time_view)
    LinearLayout llTimeView;
    @BindView(R.id.ll_discount_view)
    LinearLayout llDiscountView;
    @BindView(R.id.tv_red_desc)
    TextView tvRedDesc;
    @BindView(R.id.tv_more_red)
    TextView tvMoreRed;
    @BindView(R.id.flow_view)
    FlowLayout flowView;
    @BindView(R.id.rl_red_view)
    RelativeLayout rlRedView;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;


    private CountDownTimer countDownTimer;


    public ZyShopOverviewView(Context context) {
        this(context, null);
    }

    public ZyShopOverviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end up here. The layout is inflated into this view itself, and
     * ButterKnife.bind must come after inflation because it finds the children by id.
     */
    public ZyShopOverviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.zy_vh_shop_top_overview, this);
        ButterKnife.bind(this);
    }


    public void setDataView(final IndexItemBean bean) {
        // A null bean returns early and leaves whatever the previous call displayed.
        if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 4870, new Class[]{IndexItemBean.class}, Void.TYPE).isSupported || bean == null) {
            return;
        }
        FrescoUtils.loadImage(sdvLogo, bean.getLogo());
        tvTitle.setText(bean.getShopName());
        if (TextUtils.isEmpty(bean.getDiscount())) {
            // INVISIBLE rather than GONE keeps the discount block's space, so the surrounding row
            // does not shift.
            llDiscount.setVisibility(INVISIBLE);
        } else {
            llDiscount.setVisibility(VISIBLE);
            tvDiscount.setText(bean.getDiscount());
        }
        final long startTime = bean.getStanStartTime();
        // The outer row is hidden only when there is neither a start time nor a discount. For
        // example, startTime 0 with an empty discount gives GONE, and startTime 0 with a discount
        // gives VISIBLE.
        if (startTime <= 0 && TextUtils.isEmpty(bean.getDiscount())) {
            llDiscountView.setVisibility(GONE);
        } else {
            llDiscountView.setVisibility(VISIBLE);
        }

        if (startTime > 0) {
            llTimeView.setVisibility(VISIBLE);
            // Cancelling first stops the old timer from writing into the same TextViews after a
            // rebind.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The start time is treated as seconds: 3600 gives a 3,600,000 ms timer that ticks
            // every 1000 ms.
            countDownTimer = new CountDownTimer(startTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // llTimeView becomes null once the ButterKnife bindings are cleared by unbind,
                    // so this check keeps ticks from touching released views.
                    if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 4873, new Class[]{long.class}, Void.TYPE).isSupported || llTimeView == null) {
                        return;
                    }
                    // Milliseconds are cut to whole seconds before conversion: 90,061,500 ms
                    // becomes 90,061 s, which TimeUtils turns into the TimeBean whose day, hour
                    // and minute strings are shown.
                    TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);
                    tvDay.setText(timeBean.getDay());
                    tvMin.setText(timeBean.getMin());
                    tvHour.setText(timeBean.getHour());
                }

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4874, new Class[0], Void.TYPE).isSupported || llTimeView == null) {
                        return;
                    }
                    llTimeView.setVisibility(GONE);
                }
            };
            countDownTimer.start();
        } else {
            llTimeView.setVisibility(GONE);
        }

        List<String> list = bean.getRedTags();

        if (list != null && list.size() > 0) {
            rlRedView.setVisibility(VISIBLE);
            // Old tags are removed first, so rebinding does not append to the previous set.
            flowView.removeAllViews();
            flowView.setMaxLine(1);
            try {
                flowView.setVisibility(VISIBLE);
                TextView tv;
                for (String tag : list) {
                    // Each tag gets its own TextView inflated with attachToRoot false, so addView
                    // below is what attaches it; the r2_ffeeee drawable replaces the layout's
                    // background.
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.view_shape_text, flowView, false);
                    tv.setBackground(ContextCompat.getDrawable(context, R.drawable.r2_ffeeee));
                    tv.setText(tag);
                    flowView.addView(tv);
                }
                flowView.invalidate();
            } catch (Exception e) {
                // A failure while building tags hides only the flow. rlRedView stays visible, and
                // tags added before the failure remain in flowView.
                flowView.setVisibility(INVISIBLE);
            }
        } else {
            rlRedView.setVisibility(GONE);
        }

        // A new listener is set on every non-null call and captures that bean, so a tap uses the
        // most recently bound data.
        tvMoreRed.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4872, new Class[]{View.class}, Void.TYPE).isSupported) {
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns the activity id into text whatever
                    // its type; a null reference becomes the text "null".
                    bundle.putString("bundle_activity_id", bean.getActivityId() + "");
                    bundle.putString("fromType", "activity");
                    UiHelper.openBlankBundleFifth(context, bundle);
                }
            }
        });

        if (TextUtils.isEmpty(bean.getAnn())) {
            llRecommend.setVisibility(GONE);
        } else {
            llRecommend.setVisibility(VISIBLE);
            tvRecommend.setText(bean.getAnn());
        }

    }

    public void destoryView() {
        // Only cancels the countdown and leaves the views as they are. It is a no-op if no timer
        // was ever started.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4871, new Class[0], Void.TYPE).isSupported && countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
