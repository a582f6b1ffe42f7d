/*
 * Renders one SuperDayDetailItemBean as a post with collapsible text, an optional video thumbnail
 * and an image wall, and turns taps into navigation or EventBus events. bindData stores the bean
 * in youxuanBeanObs, which the click handlers read later, then fills text, video and images in
 * that order. bindId supplies sourceId separately; the share and download events carry it with the
 * item id, so until it is bound they carry null.
 */
package com.college.view.ui.superdaydetail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.college.bean.SuperDayDetailEvent;
import com.college.bean.SuperDayDetailItemBean;
import com.belrilin.utils.HsHelper;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.databinding.SuperDayDetailItemBinding;

import app.common.router.LinkRouter;

import org.greenrobot.eventbus.EventBus;

public class SuperDayDetailItemView extends LinearLayout {

    public SuperDayDetailItemBinding mBind;
    public ObservableField<SuperDayDetailItemBean> youxuanBeanObs = new ObservableField<>();
    public Context context;
    /**
     * Set only through bindId; stays null until a non-empty id arrives.
     */
    public String sourceId;

    public SuperDayDetailItemView(Context context) {
        this(context, null);
    }

    public SuperDayDetailItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperDayDetailItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mBind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.super_day_detail_item, this, false);
        mBind.setVariable(21, this);
        mBind.executePendingBindings();
        addView(mBind.getRoot());
    }

    @BindingAdapter("bindData")
    public static void bindData(SuperDayDetailItemView youxuanItemView, SuperDayDetailItemBean superDayDetailItemBean) {
        if (superDayDetailItemBean != null) {
            youxuanItemView.bindData(superDayDetailItemBean);
        }
    }

    /**
     * Null or empty ids are ignored, keeping whatever id was set before.
     */
    @BindingAdapter("bindId")
    public static void bindId(SuperDayDetailItemView youxuanItemView, String id) {
        if (id != null && !id.equals("")) {
            youxuanItemView.sourceId = id;
        }
    }

    /**
     * Returns the first tab, or an empty string when the bean or its tab list is null or empty.
     */
    public String getTab(SuperDayDetailItemBean superDayDetailItemBean) {
        if (superDayDetailItemBean != null && superDayDetailItemBean.getTabs() != null && !superDayDetailItemBean.getTabs().isEmpty()) {
            return superDayDetailItemBean.getTabs().get(0);
        }
        return "";
    }


    public void bindData(SuperDayDetailItemBean superDayDetailItemBean) {
        if (superDayDetailItemBean != null) {
            youxuanBeanObs.set(superDayDetailItemBean);
            initContent(superDayDetailItemBean);
            initVideo(superDayDetailItemBean);
            bindImages(superDayDetailItemBean);
        }
    }

    public void initContent(SuperDayDetailItemBean superDayDetailItemBean) {
        // Null content leaves the text view as it was.
        if (superDayDetailItemBean != null && superDayDetailItemBean.getContent() != null) {
            mBind.textOne.setText(superDayDetailItemBean.getContent());
        }
        // Lifts any earlier 6-line cap so the line count below measures the full text.
        mBind.textOne.setMaxLines(Integer.MAX_VALUE);
        // Posted so the check runs after layout, when getLineCount reflects the real wrapping.
        mBind.textOne.post(() -> {
            // Example: 8 lines collapse to 6 with the expand control textSeven shown; 4 lines show
            // neither textSeven nor textFour.
            if (mBind.textOne.getLineCount() > 6) {
                mBind.textOne.setMaxLines(6);
                mBind.textSeven.setVisibility(VISIBLE);
                mBind.textFour.setVisibility(GONE);
            } else {
                mBind.textSeven.setVisibility(GONE);
                mBind.textFour.setVisibility(GONE);
            }
        });
    }

    public void initVideo(SuperDayDetailItemBean superDayDetailItemBean) {
        // A non-empty video URL shows the right-hand thumbnail, loaded from the cover image;
        // onVideoClick opens the video itself.
        if (!TextUtils.isEmpty(superDayDetailItemBean.getVideo())) {
            mBind.layoutRight.setVisibility(VISIBLE);
            FrescoUtils.loadImage(mBind.imageThree, superDayDetailItemBean.getVideoCoverImg());
        } else {
            mBind.layoutRight.setVisibility(GONE);
        }
    }

    public void onCopyClick() {
        // Copies the stored bean's content, not the possibly truncated on-screen text.
        HsHelper.copyText(context, youxuanBeanObs.get().getContent());
    }


    /**
     * Posts an event of type "2" with sourceId and the item id for subscribers to act on.
     */
    public void onDownloadClick() {
        //下载
        EventBus.getDefault().post(new SuperDayDetailEvent(sourceId, youxuanBeanObs.get().getId(), "2"));
    }

    public void onMoreClick() {
        // 100 lines serves as the expanded limit; textFour is the collapse control.
        mBind.textOne.setMaxLines(100);
        mBind.textSeven.setVisibility(GONE);
        mBind.textFour.setVisibility(VISIBLE);
    }

    /**
     * Posts an event of type "1" with sourceId and the item id.
     */
    public void onShareClick() {
        //打开分享界面
        EventBus.getDefault().post(new SuperDayDetailEvent(sourceId, youxuanBeanObs.get().getId(), "1"));
    }

    /**
     * Restores the collapsed state that initContent sets for long text.
     */
    public void onShouQiClick() {
        mBind.textOne.setMaxLines(6);
        mBind.textSeven.setVisibility(VISIBLE);
        mBind.textFour.setVisibility(GONE);
    }

    /**
     * Uses the same "bundle_url" key as the banner's full-screen tap.
     */
    public void onVideoClick() {
        Bundle bundle = new Bundle();
        bundle.putString("bundle_url", youxuanBeanObs.get().getVideo());
        LinkRouter.openVideoPage(context, bundle);
    }


    private void bindImages(SuperDayDetailItemBean logBean) {
        // A null or empty list hides the wall and skips the listener.
        if (logBean.getImageList() == null || logBean.getImageList().size() <= 0) {
            mBind.picWallView.setVisibility(GONE);
            return;
        }
        mBind.picWallView.setVisibility(VISIBLE);
        // A tap opens the image viewer at the tapped index within the same list.
        mBind.picWallView.setImageList(logBean.getImageList(), (postPosition, position) -> {
            LinkRouter.openImageViewer(context, logBean.getImageList(), position, null);
        });
    }
}
