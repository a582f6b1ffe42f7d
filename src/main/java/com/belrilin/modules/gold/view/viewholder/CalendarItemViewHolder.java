/*
 * Renders one day cell of a seven-column sign-in calendar and decides what tapping it does. The
 * constructor sizes the cell as a square from the screen width. bind first resets the label, badge
 * and logo, then restyles them from isToday, the type code and the selection flags. A tap either
 * posts a CalendarSelectEvent on the default EventBus or, for a make-up day, opens a dialog whose
 * button passes count and date to SignHelper.signIn.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;

import com.belrilin.modules.gold.event.CalendarSelectEvent;
import com.lorridor.common.utils.ScreenUtils;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.belrilin.modules.gold.helper.SignHelper;

import org.greenrobot.eventbus.EventBus;

public class CalendarItemViewHolder extends BaseViewHolder {
    /**
     * Side length in pixels of the square status area, computed once in the constructor and
     * applied to both width and height.
     */
    public int cellSize; //宽高都是一样的
    public ImageView signStatusView; // 签到状态，是否已签到
    public ImageView logoView; // logo展示
    /**
     * Label under the logo that shows the day, "今日", "已签到" or "补签". It is fixed at 32 x 16 dp
     * whatever the cell size.
     */
    public TextView stateText;

    public CalendarItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_calendar_item);

        // The screen width in pixels is the only input to the cell size, so the cell does not
        // follow the parent's actual width.
        int windowWidth = DisplayUtils.getInstance(context).getScreenWidth();
        stateText = (TextView) itemView.findViewById(R.id.tv_state);
        signStatusView = (ImageView) itemView.findViewById(R.id.iv_sign_status);
        logoView = (ImageView) itemView.findViewById(R.id.iv_logo);
        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.layout_status);

        //一行7个日期格
        cellSize = Math.abs(
                (windowWidth - ScreenUtils.dpToPx(56) - 96) / 7
        );

        // cellSize above subtracts 56 dp plus 96 px of fixed horizontal space and splits the rest
        // into 7 columns with integer division. For example, on a 1080 px screen where dpToPx(56)
        // gives 168, the result is (1080 - 168 - 96) / 7 = 116 px. The status layout then gets
        // LinearLayout params of that square size.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellSize, cellSize);
        relativeLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = stateText.getLayoutParams();
        layoutParams1.width = DisplayUtils.getInstance(context).dpToPx(32);
        layoutParams1.height = DisplayUtils.getInstance(context).dpToPx(16);
        stateText.setLayoutParams(layoutParams1);
    }

    /**
     * type:
     * 0：普通正常签到
     * 1：需要通过补签实现
     * 2：已签到
     */
    public void bind(final int position, final SignHomeEntity.CalendarBean calendarBean, int count) {
        // A null bean returns before the reset, so the cell keeps whatever the previous bind drew,
        // including its click listener.
        if (calendarBean == null) {
            return;
        }

        // Restores the defaults on every bind because the same views are restyled for different
        // days: no label background, hidden badge, normal logo and grey text. The branches below
        // override only what differs.
        stateText.setBackground(null);
        signStatusView.setVisibility(View.INVISIBLE);
        logoView.setImageResource(R.drawable.sign_logo_normal);
        stateText.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
        //补签或正常签到状态
        if (calendarBean.isToday()) {
            // For today, type 2 shows "已签到" with the badge and the selected logo, and any other
            // type shows "今日". The text is red for types 1 and 2 and grey for type 0.
            stateText.setText(calendarBean.getType() == 2 ? "已签到" : "今日");
            signStatusView.setVisibility(calendarBean.getType() == 2 ? View.VISIBLE : View.INVISIBLE);
            logoView.setImageResource(calendarBean.getType() == 2 ? R.drawable.sign_logo_selected : R.drawable.sign_logo_normal);
            stateText.setTextColor(calendarBean.getType() != 0 ? context.getResources().getColor(R.color.color_FF0000)
                    : context.getResources().getColor(R.color.color_969696));
        } else {
            // Any non-zero type first gets the signed-in look (label, selected logo, red text).
            // For type 1 the make-up block below then overwrites the label and logo but keeps the
            // red text.
            if (calendarBean.getType() != 0) {
                stateText.setText("已签到");
                logoView.setImageResource(R.drawable.sign_logo_selected);
                stateText.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            } else {
                // A type 0 day shows its day string, or an empty label when the string is null or
                // empty.
                stateText.setText(TextUtils.isEmpty(calendarBean.getDay()) ? "" : calendarBean.getDay());
            }

            // The badge is visible for types other than 0 and 1, so a make-up day never shows it.
            signStatusView.setVisibility(calendarBean.getType() != 0 && calendarBean.getType() != 1 ? View.VISIBLE : View.INVISIBLE);

            // A make-up day gets a rounded pale background with a thin red stroke, created by
            // ShapeDrawableUtils. The earlier reset clears it again on the next bind.
            if (calendarBean.getType() == 1) {
                stateText.setText("补签");
                logoView.setImageResource(R.drawable.sign_logo_normal);

                Drawable backgroundDrawable = ShapeDrawableUtils.getInstance(context)
                        .createStrokeColorDrawable(0.5f, "#FF0000", "#FFEEEE", 7);

                stateText.setBackground(backgroundDrawable);
            }

            // A clickable day that is also checked shows the selected logo and red text,
            // overriding the normal or make-up styling. This applies only to days that are not
            // today.
            if (calendarBean.isCanClick() && calendarBean.isChecked()) {
                logoView.setImageResource(R.drawable.sign_logo_selected);
                stateText.setTextColor(context.getResources().getColor(R.color.color_FF0000));
            }
        }

        // canClick takes precedence over type 1, so a clickable make-up day posts a selection
        // event instead of opening the dialog. Clearing the listener in the last case stops the
        // view from keeping a listener from an earlier bind.
        if (calendarBean.isCanClick()) {
            itemView.setOnClickListener(view -> EventBus.getDefault().post(new CalendarSelectEvent(position, calendarBean.getDate())));
        } else if (calendarBean.getType() == 1) {
            itemView.setOnClickListener(view -> showSignDialog(context, count, calendarBean.getDate()));

        } else {
            itemView.setOnClickListener(null);
        }
    }


    /**
     * The dialog cannot be closed by the back key or an outside touch, only by the close icon or
     * the sign button. The button calls SignHelper only when the context is an Activity, and it
     * dismisses the dialog either way.
     */
    private void showSignDialog(Context context, int count, String date) {

        final Dialog dialog = new Dialog(context, R.style.ComponentNoramlDialog);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_gold, null);
        view.findViewById(R.id.iv_close).setOnClickListener((View v) -> dialog.dismiss());

        view.findViewById(R.id.bt_go_to_sign).setOnClickListener(v -> {
            if (context instanceof Activity) {
                SignHelper helper = new SignHelper((Activity) context);
                helper.signIn(count, date);
            }
            dialog.dismiss();
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
