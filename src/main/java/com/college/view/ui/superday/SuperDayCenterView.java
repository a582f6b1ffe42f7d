/*
 * Shows one promotional item card. bindData fills the shared binding from a
 * SuperDayCenterItemBean, styles the countdown label and right-hand button by date type, starts a
 * per-second countdown and sizes the cover image to the screen. The bound item is kept in
 * todayBeanObs so onItemClick can later open its link and log its id, which means bindData must
 * run before any click. Only one CountDownTimer is held at a time, and each rebind cancels the
 * previous one through stopCountDown.
 */
package com.college.view.ui.superday;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.college.bean.SuperDayCenterItemBean;
import com.belrilin.annotation.aspectj.check.CheckUserActivate;
import com.lorridor.R;
import com.lorridor.common.BaseApplication;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.databinding.CollegeSuperDayCenterItemBinding;

import app.shared.common.utils.ScreenUtils;
import app.shared.common.utils.StatisticsUtils;
import app.shared.common.utils.TimeUtils;
import app.shared.common.utils.ViewUtils;
import app.common.router.LinkRouter;

public class SuperDayCenterView extends LinearLayout {
    public CollegeSuperDayCenterItemBinding mBind;
    /**
     * Holds the one running timer; it is null before the first bind and after stopCountDown.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Last item passed to bindData; onItemClick reads its link and id from here.
     */
    public ObservableField<SuperDayCenterItemBean> todayBeanObs = new ObservableField<>();

    public SuperDayCenterView(Context context) {
        this(context, null);
    }

    public SuperDayCenterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and attached by addView below, so the binding root
        // becomes this layout's child.
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.college_super_day_center_item, this, false);
        mBind.setVariable(21, this);
        mBind.executePendingBindings();

        addView(mBind.getRoot());
    }

    @BindingAdapter(value = {"bindData"})
    public static void bindData(SuperDayCenterView view, SuperDayCenterItemBean data) {
        // A null value from data binding is ignored, so the view keeps whatever it showed before.
        if (data != null) {
            view.bindData(data);
        }
    }

    public void bindData(SuperDayCenterItemBean data) {
        todayBeanObs.set(data);
        // Date type 1 gets green countdown text with tvButton shown; every other type gets dark
        // text on the light orange background with rlButton shown instead.
        if (data.getDateType() == 1) {
            //倒计时背景色
            mBind.countDownView.setTextColor(getResources().getColor(R.color.color_00D22B));
            mBind.countDownView.setBackgroundResource(R.drawable.bg_e4ffe9_4dp);
            //右侧按钮
            mBind.rlButton.setVisibility(GONE);
            mBind.tvButton.setVisibility(VISIBLE);
        } else {
            //倒计时背景色
            mBind.countDownView.setTextColor(getResources().getColor(R.color.color_141414));
            mBind.countDownView.setBackgroundResource(R.drawable.bg_ffefd0_4);
            //右侧按钮
            mBind.rlButton.setVisibility(VISIBLE);
            mBind.tvButton.setVisibility(GONE);
        }
        //倒计时
        initCountDown(data);

        updateCoverImage(data);
    }

    public void initCountDown(SuperDayCenterItemBean data) {
        // Cancelling first matters when the view is rebound: otherwise the old timer would keep
        // writing the previous item's text into the same label.
        stopCountDown();
        // getDateText() is read as seconds; multiplying by 1000L gives a long product, so 90061
        // runs the timer for 90,061,000 ms with a tick each second.
        countDownTimer = new CountDownTimer(data.getDateText() * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left become day, hour and minute parts; seconds are not shown, so
                // the visible text changes only once a minute although it is set on every tick.
                TimeBean timeBean = TimeUtils.secondsToTimeBean(millisUntilFinished / 1000);

                // The prefix counts down to the start for date type 1 and to the end otherwise,
                // matching the styling chosen in bindData.
                if (data.getDateType() == 1) {
                    mBind.countDownView.setText("距开始" + timeBean.getDay() + "天" + timeBean.getHour() + "时" + timeBean.getMin() + "分");
                } else {
                    mBind.countDownView.setText("距结束" + timeBean.getDay() + "天" + timeBean.getHour() + "时" + timeBean.getMin() + "分");
                }
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void updateCoverImage(SuperDayCenterItemBean data) {
        int spaceLeft = BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_08px);
        ViewGroup.LayoutParams params = mBind.sdvImage.getLayoutParams();

        // The cover spans the screen width minus the space_56px dimension; a width of 1000 px with
        // a ratio of 2.0 gives a height of 500.
        int newWith = ScreenUtils.getInstance(BaseApplication.instance).getScreenWidth() - BaseApplication.instance.getResources().getDimensionPixelOffset(R.dimen.space_56px);
        params.width = newWith;

        // A ratio of zero or less leaves the layout's height unchanged, which also avoids dividing
        // by zero.
        if (data.getCoverImageRatio() > 0) {
            int newHeight = (int) (newWith / data.getCoverImageRatio());
            params.height = newHeight;
        }

        mBind.sdvImage.setLayoutParams(params);

        FrescoUtils.load(mBind.sdvImage, data.getCoverImage());
    }

    public boolean isShowTags(SuperDayCenterItemBean feeds) {
        // True only for a non-null item whose tip is non-null and non-empty.
        return feeds != null && feeds.getTip() != null && !feeds.getTip().isEmpty();
    }

    @CheckUserActivate
    public void onItemClick() {
        // Uses the item stored by bindData; the link opens with the host context found from this
        // view, and the click is then logged with the item's id.
        LinkRouter.open(ViewUtils.getHostContext(this), todayBeanObs.get().getLink());

        //打点
        StatisticsUtils.onEvent(getContext(), "superbrand_activity_click", "activityId", todayBeanObs.get().getId());

    }

    public void stopCountDown() {
        // A second call finds null and does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
