/*
 * Bottom sheet that offers to apply a red packet to a rebate: a check row toggles selected, and
 * refreshViews redraws the icon, total and messages from it. Checked shows totalMoney as the
 * total; unchecked shows totalMoney minus the packet amount. The action button posts option "1" or
 * "0" for the current choice. On success the callback runs and the dialog closes; on failure the
 * response object is shown as a toast. type 0 styles and labels the button for sharing, and any
 * other type for ordering.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.hsRedPacketBean;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.network.bean.BaseResp;

import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import java.math.BigDecimal;

public class UseRedDialog extends Dialog   {
    public Activity activity;

    public ImageView closeButton, redCheckIcon;

    public TextView  returnMoneyMsg, returnMoneyText, shareTitle, returnMoneySumMsg, returnMoneySumText;

    public LinearLayout redCheckLayout, shareLayout;

    /**
     * Starts from the packet's status, where 1 means checked, and is flipped by the check row.
     */
    public boolean selected = false;

    public int type = 0;

    public hsRedPacketBean redPacket;

    public String totalMoney = "";

    /**
     * Packet amount as text; stays null when the packet gives an empty one.
     */
    public String redMoney;

    public String chooseText;

    public OnDialogCallBack callback;

    public UseRedDialog(@NonNull Activity context,int type,hsRedPacketBean redPacket,String total,OnDialogCallBack callBack) {
        super(context, R.style.BottomDialog);
        this.activity = context;
        this.type = type;
        this.redPacket = redPacket;
        this.totalMoney = total;
        this.callback = callBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_use_red);
        Window window = this.getWindow();
        // Full-width window pinned to the bottom, using the bottom-dialog animation style.
        window.getAttributes().width = DisplayUtils.getInstance(activity).getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        bindViews();
    }

    private void bindViews() {
        closeButton = findViewById(R.id.img_close);
        redCheckIcon = findViewById(R.id.img_red_check);
        returnMoneyMsg = findViewById(R.id.tv_return_money_msg);
        returnMoneyText = findViewById(R.id.tv_return_money);
        shareTitle = findViewById(R.id.tv_share_title);
        returnMoneySumMsg = findViewById(R.id.tv_return_money_sum_msg);
        returnMoneySumText = findViewById(R.id.tv_return_money_sum);
        redCheckLayout = findViewById(R.id.ll_red_check);
        shareLayout = findViewById(R.id.ll_share);

        // Button background is a red gradient for type 0 and dark solids otherwise. The two
        // drawables are the normal and pressed states.
        if (type == 0) {
            StateListDrawable drawable = SelectorDrawableUtils.createPressedDrawable(ShapeDrawableUtils.getInstance(activity).createHorizontalGradientDrawable(ContextCompat.getColor(activity, R.color.color_FC366D), ContextCompat.getColor(activity, R.color.color_FF0204), 24),
                    ShapeDrawableUtils.getInstance(activity).createRoundDrawable(ContextCompat.getColor(activity, R.color.color_FF0204), 24));
            shareLayout.setBackground(drawable);
        }else {
            StateListDrawable drawable = SelectorDrawableUtils.createPressedDrawable( ShapeDrawableUtils.getInstance(activity).createRoundDrawable(ContextCompat.getColor(activity, R.color.color_141414), 24),
                    ShapeDrawableUtils.getInstance(activity).createRoundDrawable(ContextCompat.getColor(activity, R.color.c_000000), 24));
            shareLayout.setBackground(drawable);
        }

        // Without a packet, the texts are not filled and no click handlers are set, including on
        // the close icon.
        if (redPacket == null) {
            return;
        }

        if (redPacket.getStatus() == 1) {
            selected = true;
        } else {
            selected = false;
        }

        if (!TextUtils.isEmpty(redPacket.getMoney())) {
            redMoney = redPacket.getMoney();
        }

        if (!TextUtils.isEmpty(redPacket.getChooseText())) {
            chooseText = redPacket.getChooseText();
        }

        refreshViews();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        redCheckLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling only redraws; nothing is sent until the action button is tapped.
                selected = !selected;
                refreshViews();
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // option mirrors the checkbox: "1" to use the packet, "0" not to.
                String option = "";
                if (selected) {
                    option = "1";
                } else {
                    option = "0";
                }
                setOption(option);
            }
        });

    }

    /**
     * An empty or unreadable amount counts as 0.
     */
    private static BigDecimal toDecimal(String amount) {
        try {
            // A null amount throws at trim, and the catch turns that into 0 as well.
            return new BigDecimal(amount.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    private void refreshViews() {
        // Example: with total "12.35" and packet "2.1", checked shows ￥12.35 and unchecked shows
        // ￥10.25.
        if (selected) {
            redCheckIcon.setImageResource(R.drawable.ic_check_sel_24);
            returnMoneySumText.setText("共返 ￥" + totalMoney);
            returnMoneySumMsg.setText(chooseText + "+惠享红包￥" + redMoney);
        } else {
            redCheckIcon.setImageResource(R.drawable.ic_check_unsel_24);
            // Unchecked shows totalMoney - redMoney as a double,
            // so a whole result prints with a trailing ".0".
            double sum = toDecimal(totalMoney).subtract(toDecimal(redMoney)).doubleValue();
            returnMoneySumText.setText("共返 ￥" + sum);
            returnMoneySumMsg.setText(chooseText);
        }

        // Type 0 labels the button for sharing and adds a note that the first order after sharing
        // uses this packet; other types label it for placing an order.
        if (type == 0) {
            shareTitle.setText("去分享");
            returnMoneyMsg.setText("下单后返￥" + redMoney + "，分享后使用的首笔订单将使用此红包。");
        } else {
            shareTitle.setText("去下单");
            returnMoneyMsg.setText("下单后返￥" + redMoney);
        }

        returnMoneyText.setText(redMoney);
    }

    private void setOption(String option) {
        RequestParams body = new RequestParams();
        body.put("option", option);

        // Sends a POST carrying only option. Inside the lambda, this is the dialog, so dismiss
        // closes it. Dismissal sits inside the callback check, so with no callback a success
        // leaves the dialog open.
        NetworkClient.getInstance().sendRequest(695, HttpType.POST, BaseResp.class, (isSuccess, objects) -> {

                    if (isSuccess) {
                        if (callback != null) {
                            callback.confirm();
                            this.dismiss();
                        }
                    } else {
                        // The failure text is shown only when the host is a BaseActivity.
                        if (activity instanceof BaseActivity) {
                            ((BaseActivity) activity).showToast(objects.toString());
                        }
                    }
                }
                , body.toNameValuePairs(), new NameValuePair[0]
                );
    }

    /**
     * Called after the server accepts the choice, just before the dialog closes.
     */
    public interface OnDialogCallBack {

        void confirm();
    }
}
