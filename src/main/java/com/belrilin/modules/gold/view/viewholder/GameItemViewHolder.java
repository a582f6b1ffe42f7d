/*
 * Binds one game task row. The cover and tag images load through Fresco when present, and the
 * title, subtitle and gold button are styled by status. A tap either joins a third-party task
 * first (request 690 with the third id) and then opens the game, or opens it directly. Opening
 * asks request 689 for a URL and passes it, with the status, to LinkRouter.openWebLink. Both
 * requests cast the context to BaseActivity for progress and toasts.
 */
package com.belrilin.modules.gold.view.viewholder;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.gold.view.entity.GameCovertEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.network.bean.BaseResp;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.EventTracker;
import app.common.router.LinkRouter;

public class GameItemViewHolder extends BaseViewHolder {

    public TextView titleText;
    public TextView subtitleText;
    public TextView goldText;
    public LinearLayout goButtonLayout;
    public SimpleDraweeView coverImage;
    public SimpleDraweeView tagImage;
    /**
     * The constructor context, used to resolve colours and as the BaseActivity for both requests.
     */
    public Context viewContext;
    public ImageView goldIcon;

    public GameItemViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_gold_game_item);

        this.viewContext = context;
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        subtitleText = (TextView) itemView.findViewById(R.id.tv_subtitle);
        goldText = (TextView) itemView.findViewById(R.id.tv_gold);
        coverImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_cover_image);

        tagImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_tag);

        goButtonLayout = (LinearLayout) itemView.findViewById(R.id.tv_go);
        goldIcon = itemView.findViewById(R.id.img_gold);

    }


    //状态，0:可领取金币,1:继续参与
    public void bind(final SignHomeEntity.GamesBean.GameListBean bean) {
        // A null bean leaves the row and its previous listener unchanged.
        if (bean == null) {
            return;
        }

        // An empty URL hides the image, so a reused row does not show the previous cover or tag.
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            coverImage.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(coverImage, bean.getCoverImg());
        } else {
            coverImage.setVisibility(View.GONE);

        }

        if (!TextUtils.isEmpty(bean.getTags())) {
            tagImage.setVisibility(View.VISIBLE);
            FrescoUtils.loadImage(tagImage, bean.getTags());
        } else {
            tagImage.setVisibility(View.GONE);
        }

        // Status 0 shows the gold icon, white "+" gold text, a red gradient button and a grey
        // subtitle. Status 1 hides the icon and shows red "继续参与" on a pale button with a red
        // subtitle. Any other status keeps the previous row's styling.
        if (bean.getStatus() == 0) {
            goldIcon.setVisibility(View.VISIBLE);
            goldText.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
            goldText.setText("+" + bean.getGoldText());
            goButtonLayout.setBackground(createButtonBackground(R.color.color_FB366E, R.color.color_FF0000, R.color.color_E60000, 16));
            subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_969696));
        } else if (bean.getStatus() == 1) {
            goldIcon.setVisibility(View.GONE);
            goldText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
            goldText.setText("继续参与");
            goButtonLayout.setBackground(createButtonBackground(R.color.color_FFEEEE, R.color.color_FFEEEE, R.color.color_E6D6D6, 16));
            subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        }

        // An empty title or subtitle keeps the text from the previous bind.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            titleText.setText(bean.getTitle());
        }

        if (!TextUtils.isEmpty(bean.getSubtitle())) {
            subtitleText.setText(bean.getSubtitle());
        }

        // The listener is replaced on every bind and captures this bean. The tracking event fires
        // right after the request starts, not after it succeeds, and only when the title is
        // non-empty.
        goButtonLayout.setOnClickListener(view -> {
            if (bean.getIsHsCallback() == 1) {
                joinThirdPartyGame(viewContext, bean);
            } else {
                openGame(viewContext, bean);
            }
            if (!TextUtils.isEmpty(bean.getTitle()))
                EventTracker.reportEventWithParams(context, "click_btn_adgame", new NameValue("click_btn_adgame", bean.getTitle()));
        });
    }

    //开启一个第三方平台游戏的任务
    private void joinThirdPartyGame(Context context, SignHomeEntity.GamesBean.GameListBean bean) {
        // Does nothing when the third id is empty. The game opens only after this request
        // succeeds, and openGame then shows progress again for its own request.
        if (bean == null || TextUtils.isEmpty(bean.getThirdId())) {
            return;
        }
        ((BaseActivity) context).showProgress();
        NameValue requestParams[] = {new NameValue("taskId", bean.getThirdId())};
        // If the activity has been destroyed, the callback returns before hiding progress.
        NetworkClient.getInstance().request(690, BaseResp.class, (success, object) -> {
            BaseActivity activity = (BaseActivity) context;
            if (activity.isDestroyed()) {
                return;
            }

            activity.hideProgress();
            if (success) {
                openGame(viewContext, bean);
            } else {
                activity.showToast(object.toString());
            }


        }, requestParams);
    }

    private StateListDrawable createButtonBackground(int borderStartColor, int borderEndColor,
                                                     int shapeSolidColor, int cornerRadius) {
        // Same construction as the calendar header: the colour ids are resolved with ContextCompat
        // and a gradient and a round shape with one corner radius are combined into a pressed
        // selector.
        ShapeDrawableUtils factory = ShapeDrawableUtils.getInstance(viewContext);
        return SelectorDrawableUtils.createPressedDrawable(factory.createHorizontalGradientDrawable(ContextCompat.getColor(viewContext, borderStartColor),
                ContextCompat.getColor(viewContext, borderEndColor), cornerRadius),
                factory.createRoundDrawable(ContextCompat.getColor(viewContext, shapeSolidColor), cornerRadius));
    }

    /**
     * 打开一个游戏
     */
    private void openGame(Context context, SignHomeEntity.GamesBean.GameListBean bean) {

        // Does nothing without a game id. On success with an empty URL, progress is hidden and
        // nothing opens.
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return;
        }
        ((BaseActivity) context).showProgress();
        NameValue requestParams[] = {new NameValue("id", bean.getId())};
        NetworkClient.getInstance().request(689, GameCovertEntity.class, (success, object) -> {
            BaseActivity activity = (BaseActivity) context;
            if (activity.isDestroyed()) {
                return;
            }
            activity.hideProgress();

            if (success) {
                GameCovertEntity entity = (GameCovertEntity) object;
                if (entity != null && !TextUtils.isEmpty(entity.getUrl())) {
                    // The extras set addSystemParameter to 0 and pass the row status as
                    // gold_status to the web page.
                    Bundle extra = new Bundle();
                    extra.putInt("addSystemParameter", 0);
                    extra.putInt("gold_status", bean.getStatus());
                    LinkRouter.openWebLink(context, entity.getUrl(), extra);
                }
            } else {
                activity.showToast(object.toString());
            }

        }, requestParams);
    }
}
