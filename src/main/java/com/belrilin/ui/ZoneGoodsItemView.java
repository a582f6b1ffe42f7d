/*
 * A goods card filled from a ZoneGoodsItemChildEntity: image, tag icon, title, price label and a
 * one-line row of tag chips, styled red or grey by validity. bindData computes validity and
 * attaches a GoodsClickListener carrying that flag, the entity and the tracking flag. The listener
 * calls handleGoodsClick, which needs ensureLoggedIn to pass and a valid item before it builds the
 * link, opens it and optionally reports a click event. Colours are resolved once in initViews, so
 * initViews must run before any bind.
 */
package com.belrilin.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.entity.zone.ZoneGoodsItemChildEntity;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.utils.UiHelper;

import java.util.List;

/**
 * 专区商品item
 */

public class ZoneGoodsItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    SimpleDraweeView sdvGoodsImage;
    TextView tvGoodsTitle;
    SimpleDraweeView sdvTag;
    TextView tvGoodsPrice;
    ImageView ivValid;
    TextView tvStartText;
    FlowLayout flowView;

    private Context mContext;
    private View mView;

    /**
     * Resolved once in initViews and reused for the price label, the price and the tag chips on
     * every bind.
     */
    private int validPriceColor;
    private int invalidPriceColor;
    private Drawable validBackground;
    private Drawable invalidBackground;

    public ZoneGoodsItemView(Context context) {
        this(context, null);
    }

    public ZoneGoodsItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoneGoodsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4954, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mView = inflate(mContext, R.layout.hs_view_zone_goods_item, this);
        sdvGoodsImage = (SimpleDraweeView) findViewById(R.id.sdv_goods_image);
        tvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        sdvTag = (SimpleDraweeView) findViewById(R.id.sdv_goods_tag);
        tvGoodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        tvStartText = (TextView) findViewById(R.id.tv_start_text);
        flowView = findViewById(R.id.flow_view);
        ivValid = findViewById(R.id.iv_no_effect);

        validPriceColor = ContextCompat.getColor(mContext, R.color.color_FF0000);
        invalidPriceColor = ContextCompat.getColor(mContext, R.color.color_969696);
        validBackground = ContextCompat.getDrawable(mContext, R.drawable.r4_ffeeee);
        invalidBackground = ContextCompat.getDrawable(mContext, R.drawable.r4_f0f0f0);

    }

    public void bindData(final ZoneGoodsItemChildEntity zoneGoodsItem, final boolean isTrackClick) {
        if (PatchProxy.proxy(new Object[]{zoneGoodsItem, new Byte(isTrackClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4955, new Class[]{ZoneGoodsItemChildEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A null entity leaves the previous contents and click listener in place.
        if (zoneGoodsItem == null) {
            return;
        }

         FrescoUtils.loadImage(sdvGoodsImage, zoneGoodsItem.getImage());
        // A null or empty icon hides the tag image with GONE, so it takes no space.
        if (TextUtils.isEmpty(zoneGoodsItem.getIcon())) {
            sdvTag.setVisibility(GONE);
        } else {
            sdvTag.setVisibility(VISIBLE);
            FrescoUtils.loadImage(sdvTag, zoneGoodsItem.getIcon());
        }


        tvGoodsTitle.setText(zoneGoodsItem.getTitle());
        tvGoodsPrice.setText(zoneGoodsItem.getPrice());
        // Only the value 2 marks an item invalid; 0, 1 or any other value counts as valid.
        final boolean isValid = zoneGoodsItem.getIsValid() != 2;

        // An invalid item shows the iv_no_effect marker and grey price text.
        ivValid.setVisibility(isValid ? GONE : VISIBLE);
        tvStartText.setTextColor(isValid ? validPriceColor : invalidPriceColor);
        tvGoodsPrice.setTextColor(isValid ? validPriceColor : invalidPriceColor);
        // Both are reset to VISIBLE on every bind so an earlier type 3 bind does not leave them
        // hidden. Types other than 1, 2 and 3 keep whatever start text the view already had.
        tvStartText.setVisibility(VISIBLE);
        tvGoodsPrice.setVisibility(VISIBLE);
        if (zoneGoodsItem.getGoodsType() == 1) {
            // 券后
            tvStartText.setText("券后  ¥");
        } else if (zoneGoodsItem.getGoodsType() == 2) {
            // 秒杀价
            tvStartText.setText("秒杀价  ¥");
        } else if (zoneGoodsItem.getGoodsType() == 3) {
            // 自营
            tvStartText.setVisibility(INVISIBLE);
            tvGoodsPrice.setVisibility(INVISIBLE);
        }

        // A new listener per bind captures this bind's validity, entity and tracking flag,
        // replacing any earlier listener.
        mView.setOnClickListener(new GoodsClickListener(this, isValid, zoneGoodsItem, isTrackClick));

        final List<String> showTags = zoneGoodsItem.getTags();
        // Old chips are removed first so chips from earlier binds never stack; setMaxLine(1)
        // limits the row to one line.
        flowView.removeAllViews();
        flowView.setMaxLine(1);
        if (showTags != null && showTags.size() > 0) {
            flowView.setVisibility(VISIBLE);
            for (String tag : showTags) {
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.view_tag_001, flowView, false);
                TextView textView = (TextView) tagView.findViewById(R.id.tv_text);
                LinearLayout linearLayout = (LinearLayout) tagView.findViewById(R.id.ll_main);
                textView.setText(tag);
                // Chip background and text colour follow the same validity as the price.
                linearLayout.setBackground(ContextCompat.getDrawable(mContext, isValid ? R.drawable.r4_st1_ffeeee : R.drawable.r4_st1_f0f0f0));
                textView.setTextColor(isValid ? validPriceColor : invalidPriceColor);
                flowView.addView(tagView);
            }
            flowView.invalidate();
        } else {
            // INVISIBLE rather than GONE keeps the row's space in the layout when there are no
            // tags.
            flowView.setVisibility(INVISIBLE);
        }

    }

    /**
     * Runs on each click of the card. The ensureLoggedIn check comes before the validity check, so
     * a click on an invalid item still goes through it.
     */
    final void handleGoodsClick(final boolean isValid, final ZoneGoodsItemChildEntity zoneGoodsItem, final boolean isTrackClick, final View view){
        // 跳转
        if (!AppHelper.ensureLoggedIn(mContext)) {
            return;
        }

        if (!isValid){
            return;
        }
		
        String link = zoneGoodsItem.getLink();

        // Example: link x?id=1 with type 2 and goodSource 5 becomes
        // x?id=1&fromType=circle&goodSource=5&prepage=cricleofhaoshengconcentration. Parameters
        // are appended with &, so the link must already carry a query string.
        if (zoneGoodsItem.getGoodsType() == 2) {
            link = link+"&fromType=circle";
        }

        if (zoneGoodsItem.getGoodSource()>0){
            link = link + "&goodSource="+zoneGoodsItem.getGoodSource()+"&prepage=cricleofhaoshengconcentration";
        }

        // For type 3, openZiying runs and the link below is still opened afterwards; there is no
        // early return.
        if (zoneGoodsItem.getGoodsType() == 3) {
            UiHelper.openZiying(mContext);       //打开自营
        }
        UiHelper.openUrlFromContext(mContext, link);        // 打开链接


        if (isTrackClick) {
            // The empty source string turns the numeric goodSource into text: goodSource 5 reports
            // "5" and 0 reports "0", while type 2 always reports "100".
            final String source = "";
            EventTracker.reportEventWithParams(mContext, "click_app_cricleofhaoshengconcentration_commodity", new NameValuePair[]{new NameValue("comID", zoneGoodsItem.getItemId())
                    , new NameValue("goodSource", zoneGoodsItem.getGoodsType() == 2 ? "100" : source + zoneGoodsItem.getGoodSource())});
        }

	}

}
