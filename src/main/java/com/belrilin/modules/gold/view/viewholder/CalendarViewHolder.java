/*
 * Renders the sign-in header card: the account balance, a pulsing sign button, links to the gold
 * pages, and a seven-column calendar grid filled by CalenderAdapter. The button's text, background
 * and tap action depend on today's sign-in status. Status 0 sends a sign-in request, guarded by
 * signInProgress, and opens a RewardDialog on success. Status 1 passes count and date to
 * SignHelper, and status 2 stops the pulse and posts ScrollEvent(1). The pulse AnimatorSet is
 * built in the constructor and follows the button's attach and detach unless pulseStopped is set.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrilin.modules.gold.view.adapter.CalenderAdapter;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.ui.NoSpaceTextView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.network.callback.NetworkCallback;

import com.belrilin.modules.gold.event.ScrollEvent;
import com.belrilin.modules.gold.view.dialog.RewardDialog;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import app.common.router.LinkRouter;
import com.belrilin.modules.gold.helper.SignHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CalendarViewHolder extends BaseViewHolder {
    /**
     * The constructor context, which createButtonBackground uses to resolve colours and build
     * drawables.
     */
    public Context viewContext;
    public RecyclerView recyclerView;
    /**
     * Replaced by a new CalenderAdapter on each bind that has calendar data.
     */
    public CalenderAdapter adapter;
    public TextView goldText;
    public RelativeLayout signLayout;
    public TextView getGoldText;
    public ImageView enterIcon;
    public TextView exchangeText;
    public NoSpaceTextView accountGoldText;
    /**
     * Set before the sign-in request and cleared at the end of its callback. While it is true,
     * further taps on the status 0 button return at once.
     */
    public boolean signInProgress;
    /**
     * The pulse animation. It stays null only if signLayout was null when the constructor ran.
     */
    public AnimatorSet animatorSet;
    /**
     * Set only by cancelAnimator and never reset here, so once status 2 has been bound the attach
     * listener no longer restarts the pulse.
     */
    private boolean pulseStopped;
    /**
     * Today's sign-in gold amount from the last bind that had a TodayBean. It is read when the
     * sign-in response arrives and passed to RewardDialog.
     */
    public int goldNum;
    /**
     * Visible for every status except 0.
     */
    public TextView signGoldView;

    public CalendarViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_calendar);
        this.viewContext = context;
        recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        getGoldText = itemView.findViewById(R.id.tv_get_gold);
        goldText = itemView.findViewById(R.id.tv_gold);
        exchangeText = itemView.findViewById(R.id.tv_exchange);
        accountGoldText = itemView.findViewById(R.id.tv_account_gold);
        signLayout = itemView.findViewById(R.id.ll_sign);
        enterIcon = itemView.findViewById(R.id.iv_enter);
        signGoldView = itemView.findViewById(R.id.layout_sign_gold);
        // The pulse starts as soon as the holder is built, before any bind. Only status 2 stops
        // it for good; it is paused while the button is detached from the window.
        startPulseAnimation(signLayout);
        // On attach, the set restarts only if it exists, has not been stopped for good and is not
        // already running. On detach it is cancelled, which pauses the pulse without setting
        // pulseStopped.
        signLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (animatorSet != null && !pulseStopped && !animatorSet.isStarted()) {
                    animatorSet.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (animatorSet != null) {
                    animatorSet.cancel();
                }
            }
        });
    }


    /**
     * 开始启动放大缩小动画
     */
    private void startPulseAnimation(RelativeLayout view) {
        if (view != null) {
            // Both scale animators go from 0.8 to 1 and back forever in REVERSE mode. The set's
            // 500 ms duration and decelerate interpolator apply to each child, so one
            // shrink-and-grow cycle takes about one second. Calling this again replaces
            // animatorSet without stopping the old set.
            animatorSet = new AnimatorSet();
            ObjectAnimator objectAnimatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
            objectAnimatorScaleX.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimatorScaleX.setRepeatCount(ValueAnimator.INFINITE);
            ObjectAnimator objectAnimatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
            objectAnimatorScaleY.setRepeatMode(ValueAnimator.REVERSE);
            objectAnimatorScaleY.setRepeatCount(ValueAnimator.INFINITE);
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(objectAnimatorScaleX).with(objectAnimatorScaleY);//两个动画同时开始
            animatorSet.start();
        }
    }


    private void cancelAnimator() {

        // The flag is set before the animation stops so that a later attach does not restart it.
        // Listeners are removed, then the set is ended and cancelled.
        pulseStopped = true;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.end();
            animatorSet.cancel();
        }
    }


    public void bind(int accountGold, final SignHomeEntity.TodayBean todayBean, List<SignHomeEntity.CalendarBean> calendarBeans, final int count) {

        // The exchange button background is a selector built from a gradient shape and a solid
        // rounded shape, both with a 16 radius, and it is rebuilt on every bind.
        exchangeText.setBackground(createButtonBackground(R.color.color_FFEDF0, R.color.color_FFD4D6, R.color.color_FFD4D6, 16));

        enterIcon.setImageResource(R.drawable.arrow_white_right_14_24);
        // With a null todayBean, the balance, button, goldText and signGoldView keep their
        // previous state, and only the links and the calendar are refreshed.
        if (todayBean != null) {
            goldNum = todayBean.getSignInGoldNum();
            accountGoldText.setText(String.valueOf(accountGold));
            ViewGroup.LayoutParams layoutParams = goldText.getLayoutParams();
            //0：金币待领取；1：翻倍今日金币；2：玩游戏赚金币
            if (todayBean.getSignInStatus() == 0) {
                // Status 0 shows the pending gold count in both the sentence and goldText, which
                // is narrowed to 20 dp. A tap sends the request only when the date is non-empty.
                signLayout.setBackground(ShapeDrawableUtils.getInstance(context).createHorizontalGradientDrawable(ContextCompat.getColor(context, R.color.color_FB366E),
                        ContextCompat.getColor(context, R.color.color_FF0000), 24));
                getGoldText.setText("您有" + todayBean.getSignInGoldNum() + "个金币待领取");
                goldText.setVisibility(View.VISIBLE);
                layoutParams.width = DisplayUtils.getInstance(context).dpToPx(20);
                goldText.setLayoutParams(layoutParams);
                goldText.setText("" + todayBean.getSignInGoldNum());
                signLayout.setOnClickListener(view -> {
                    if (!TextUtils.isEmpty(todayBean.getDate()))
                        requestSign(context, todayBean.getDate(), count);
                });
            } else if (todayBean.getSignInStatus() == 1) {
                signLayout.setBackground(ShapeDrawableUtils.getInstance(context)
                        .createHorizontalGradientDrawable(ContextCompat.getColor(context, R.color.color_FB366E),
                                ContextCompat.getColor(context, R.color.color_FF0000),
                                24));
                getGoldText.setText("翻倍今日金币");
                // goldText is widened to 32 dp to fit "X2". A tap reaches SignHelper only when the
                // context is an Activity; otherwise nothing happens.
                layoutParams.width = DisplayUtils.getInstance(context).dpToPx(32);
                goldText.setLayoutParams(layoutParams);
                goldText.setVisibility(View.VISIBLE);
                goldText.setText("X2");
                signLayout.setOnClickListener(view -> {
                    if (context instanceof Activity) {
                        SignHelper helper = new SignHelper((Activity) context);
                        helper.signIn(count, todayBean.getDate());
                    }
                });
            } else if (todayBean.getSignInStatus() == 2) {
                // Stops the pulse for good, switches to a pale background with a red arrow, hides
                // goldText, and makes taps post ScrollEvent(1) on the default EventBus.
                cancelAnimator();
                signLayout.setBackground(ShapeDrawableUtils.getInstance(context)
                        .createHorizontalGradientDrawable(ContextCompat.getColor(context, R.color.color_FFDEDE),
                                ContextCompat.getColor(context, R.color.color_FFD8D8),
                                24));
                getGoldText.setText("玩游戏赚金币");
                getGoldText.setTextColor(context.getResources().getColor(R.color.hs_color_02));
                enterIcon.setImageResource(R.drawable.arrow_red_right_14_24);
                goldText.setVisibility(View.GONE);
                signLayout.setOnClickListener(view -> {
                    EventBus.getDefault().post(new ScrollEvent(1));
                });
            }
            // Any status other than 0 shows signGoldView, including values that none of the
            // branches above handle.
            if (todayBean.getSignInStatus() != 0) {
                signGoldView.setVisibility(View.VISIBLE);
            } else {
                signGoldView.setVisibility(View.GONE);
            }
        }

        // Both link listeners are set on every bind, whether or not todayBean is present.
        itemView.findViewById(R.id.tv_my_gold).setOnClickListener(v -> {
            LinkRouter.openLink(context, "xsj://gold/mine/gold");
        });
        exchangeText.setOnClickListener(v -> {
            LinkRouter.openLink(context, "xsj://gold/gold/exchange");
        });
        //日历
        if (calendarBeans != null && calendarBeans.size() > 0) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CalenderAdapter(context, calendarBeans, count);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * The guard and the progress call both come before the request, so a second tap while the
     * request is pending does nothing. The context must be a BaseActivity.
     */
    private void requestSign(Context context, String date, int count) {

        if (signInProgress) {
            return;
        }
        this.signInProgress = true;
        ((BaseActivity) context).showProgress();

        NameValue requestParams[] = {new NameValue("date", date)};
        // Sends request 688 with a single "date" parameter and parses the result as
        // GoldSignEntity. If the activity has been destroyed the callback returns early, leaving
        // progress and signInProgress untouched. On success the reward dialog opens only when the
        // entity has non-empty text. On failure object.toString() is shown as a toast.
        NetworkClient.getInstance().request(688, GoldSignEntity.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object object) {
                BaseActivity activity = (BaseActivity) context;
                if (activity.isDestroyed()) {
                    return;
                }

                activity.hideProgress();

                if (success) {
                    GoldSignEntity entity = (GoldSignEntity) object;
                    if (entity != null && !TextUtils.isEmpty(entity.getText())) {
                        openRewardDialog(context, entity.getText(), goldNum, count, date);
                    }
                } else {
                    activity.showToast(object.toString());
                }

                signInProgress = false;
            }
        }, requestParams);

    }

    /**
     * Casts the context to Activity. num is the goldNum value at response time, not at tap time.
     */
    private void openRewardDialog(Context context, String text, int num, int count, String date) {
        RewardDialog rewardDialog = new RewardDialog((Activity) context, text, num, count, date);
        rewardDialog.show();
    }

    /**
     * Resolves the colour resource ids with ContextCompat, builds a gradient shape and a solid
     * round shape with the same corner radius, and combines them with
     * SelectorDrawableUtils.createPressedDrawable.
     */
    private StateListDrawable createButtonBackground(int borderStartColor, int borderEndColor,
                                                     int shapeSolidColor, int cornerRadius) {
        ShapeDrawableUtils factory = ShapeDrawableUtils.getInstance(viewContext);
        return SelectorDrawableUtils.createPressedDrawable(factory.createHorizontalGradientDrawable(ContextCompat.getColor(viewContext, borderStartColor),
                ContextCompat.getColor(viewContext, borderEndColor), cornerRadius),
                factory.createRoundDrawable(ContextCompat.getColor(viewContext, shapeSolidColor), cornerRadius));
    }
}
