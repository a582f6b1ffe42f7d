/*
 * Shows a promotional product popup built from intent extras: a cover image, a price, a coupon
 * amount label and a title drawn with optional tag icons. When both an item id and an activity id
 * arrive, it also asks the server for the coupon detail and keeps the returned navigation URL. The
 * show button opens the item detail deep link only once a coupon link is known, from the extras or
 * from that response. Otherwise that button, the close icon and the back key all just finish the
 * activity.
 */
package com.lorridor.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CouponDetailInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.FlowTextView;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;

public class PushActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    FlowTextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_show_push)
    TextView tvJump;

    private String title;
    private ArrayList<String> tags;
    private String amount;
    private String price;
    /**
     * A non-empty value enables the item detail jump in onClick; it is set from the "couponLink"
     * extra and overwritten by a successful coupon detail response.
     */
    private String couponLink;
    private String coverImage;
    private String itemId;
    private String activityId;


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.push_dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadIntentData();
    }

    @Override
    public void initReqAction() {

    }

    @OnClick({R.id.iv_push_close, R.id.tv_show_push})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_push_close:
                finish();
                break;
            case R.id.tv_show_push:
                if (TextUtils.isEmpty(couponLink)) {
                    finish();
                } else {
                    UiHelper.openUrlFromContext(PushActivity.this, "xsj://item_detail?itemId=" + itemId + "&activityId=" + activityId);
                    finish();
                }
                break;
        }
    }

    private void loadIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            tags = getIntent().getExtras().getStringArrayList("tags");
            amount = getIntent().getExtras().getString("amount");
            price = getIntent().getExtras().getString("price");
            couponLink = getIntent().getExtras().getString("couponLink");
            coverImage = getIntent().getExtras().getString("coverImage");
            itemId = getIntent().getExtras().getString("itemId");
            activityId = getIntent().getExtras().getString("activityId");
        }
        // The request needs both ids; if either is missing, couponLink keeps whatever the extras
        // supplied.
        if (!TextUtils.isEmpty(itemId) && !TextUtils.isEmpty(activityId)) {
            // The request is asynchronous, so the views below are filled before any response
            // arrives.
            requestCouponDetail();
        }
        FrescoUtils.loadSimpleDraweeView(coverImage, sdvCoverImage);
        tvPrice.setText(price);
        // Appends the yuan coupon suffix, so an amount of "10" shows as "10元券".
        tvCouponPrice.setText(amount + "元券");
        tvTitle.setTextSize(14f);
        // With tags, the title is drawn after the tag icons; otherwise an empty icon string is
        // passed along with the title.
        if (tags != null && tags.size() > 0) {
            tvTitle.setIcon2AndText(tags, title);
        } else {
            tvTitle.setIconAndText("", title);
        }
    }

    /**
     * 获取优惠价详情
     */
    private void requestCouponDetail() {
        // Request 516 is parsed into CouponDetailInfo and sent with itemId and activityId as
        // name-value parameters.
        NetworkClient.getInstance().get(516, CouponDetailInfo.class, new NetworkCallback() {

            @Override
            public void onResponse(boolean isSuccess, Object response) {
                // A response that arrives after the activity is destroyed is ignored, and a failed
                // response leaves couponLink unchanged.
                if (!mIsDestroy) {
                    if (isSuccess) {
                        CouponDetailInfo couponDetailInfo = (CouponDetailInfo) response;
                        couponLink = couponDetailInfo.getNavigateURL();
                    }
                }
            }

        }, new NameValue("itemId", itemId), new NameValue("activityId", activityId));
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and closes the popup the same way the close icon does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
