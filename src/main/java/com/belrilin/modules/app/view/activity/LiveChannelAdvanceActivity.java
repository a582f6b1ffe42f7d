/*
 * Preview screen for an upcoming live broadcast. It reads a TopListBean from the "livedata" extra
 * and a TransUrlEntity from "transUrl", then fills the background, anchor avatar, nick, room title
 * and remaining-time text, hiding the avatar when no URL is given. Tapping share requests a share
 * image for the room id through NetworkClient and opens ZoneShareManager's image dialog with it. A
 * failure is shown as a toast.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.LiveChannelBean;
import com.belrilin.modules.app.entity.zone.LiveShareImageEntity;
import com.belrilin.modules.app.entity.zone.TransUrlEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.share.ZoneShareManager;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.FrescoUtils;

import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播频道预告页面
 */

public class LiveChannelAdvanceActivity extends MVPBaseActivity{

    @BindView(R.id.img_close)
    public ImageView mImgClose;
    @BindView(R.id.sdv_anchor_avatar)
    public SimpleDraweeView mSdvAchorAvatar;
    @BindView(R.id.tv_share)
    public TextView mTvShare;
    @BindView(R.id.tv_anchor_nick)
    public TextView mTvAnchorNick;
    @BindView(R.id.tv_room_title)
    public TextView mTvRoomTitle;
    @BindView(R.id.sdv_main)
    public SimpleDraweeView mSdvMain;
    @BindView(R.id.tv_surplustime)
    public TextView mSurplusTime;


    /**
     * Taken from the "transUrl" extra and may be null; only its surplus time is read here.
     */
    public TransUrlEntity transUrl;

    /**
     * Taken from the "livedata" extra and null when that is absent; the view filling and the share
     * tap both check it first.
     */
    public LiveChannelBean.TopListBean liveData;


    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_channel_advance;
    }

    /**
     * Nothing is requested on start, because all displayed data comes from the intent extras.
     */
    @Override
    public void initReqAction() {
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public String returnPageName() {
        return "直播频道预告页面";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mImgClose.setOnClickListener(v -> this.finish());


        if (getIntent() != null) {
            // getSerializableExtra returns null for a missing extra, and the cast throws
            // ClassCastException if the extra holds another type.
            liveData = (LiveChannelBean.TopListBean) getIntent().getSerializableExtra("livedata");
            transUrl = (TransUrlEntity) getIntent().getSerializableExtra("transUrl");

        }

        if (liveData != null) {
            // Empty values leave the layout defaults in place; only the avatar is hidden when
            // empty.
            if (!TextUtils.isEmpty(liveData.getBgImg())) {
                FrescoUtils.loadImage(mSdvMain, liveData.getBgImg());
            }
            if (!TextUtils.isEmpty(liveData.getAnchorAvatar())) {
                mSdvAchorAvatar.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(mSdvAchorAvatar, liveData.getAnchorAvatar());
            }else {
                mSdvAchorAvatar.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(liveData.getAnchorNick())) {
                mTvAnchorNick.setText(liveData.getAnchorNick());
            }
            if (!TextUtils.isEmpty(liveData.getRoomTitle())) {
                mTvRoomTitle.setText(liveData.getRoomTitle());
            }
        }


        if (transUrl != null&& !TextUtils.isEmpty(transUrl.getSurplusTime())) {
            mSurplusTime.setText(transUrl.getSurplusTime());

        }


        mTvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a non-empty room id; without one the tap does nothing.
                if (liveData!=null&&!TextUtils.isEmpty(liveData.getId())){
                    // The activity serves as both target and context, and miniPath is sent as an
                    // empty string.
                    requestShareImage(LiveChannelAdvanceActivity.this, LiveChannelAdvanceActivity.this, liveData.getId(), "");
                }
            }
        });

    }

    public static void requestShareImage(LiveChannelAdvanceActivity fragment, Context context, String id, String miniPath) {
        fragment.fetchShareImage(context, id, miniPath);
    }


    private void fetchShareImage(Context context, String id, String miniPath) {
        // The progress indicator shows only when the context is a BaseActivity, and the callback
        // hides it on success and failure alike.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).showProgress();
        }
        NameValue[] params = {
                new NameValue("id", id),
                new NameValue("miniPath", miniPath),
        };
        // The callback receives a success flag and data: on success data is cast to
        // LiveShareImageEntity, on failure its toString() becomes the toast text.
        NetworkClient.getInstance().request(681, LiveShareImageEntity.class, (success, data) -> {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).hideProgress();
            }
            if (success) {
                LiveShareImageEntity model = (LiveShareImageEntity) data;
                // No dialog opens when the response carries no share image.
                if (model != null && !TextUtils.isEmpty(model.getShareImg())) {
                    List<String> list = new ArrayList<>();
                    list.add(model.getShareImg());
                    ZoneShareEntity zoneShareEntity = new ZoneShareEntity();
                    zoneShareEntity.setShareImages(list);
                    // A one-image list is wrapped in ZoneShareEntity, and "live_zhibo" is passed
                    // to the share dialog.
                    ZoneShareManager.getInstance(context, zoneShareEntity).showShareImageDialog("live_zhibo");
                }
            } else {
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).showToast(data.toString());
                }
            }
        }, params);
    }


}
