/*
 * Builds the top block of an index screen from one IndexHotTopResp: a timed-sale row with a live
 * countdown and up to two product cards, a top-sale row that can rotate through categories on an
 * Rx interval, and an optional three-column shop grid. setDataView is the entry point and hands
 * each part of the response to bindTimeSale, bindTopSale and showShopList, in that order. Two
 * long-running callbacks write to the views after binding returns: hourCountDownTimer and the
 * interval subscription held in disposable. Each rebind cancels or disposes the previous one
 * before starting another, and destroyView stops both when the view is no longer used.
 */
package com.belrilin.modules.zy.view.ui;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.HotSaleTopCatEntity;
import com.belrilin.modules.zy.entity.HotTopSaleEntity;
import com.belrilin.modules.zy.entity.HotTopSaleItemEntity;
import com.belrilin.modules.zy.entity.IndexHotTopResp;
import com.belrilin.modules.zy.entity.IndexShopItemBean;
import com.belrilin.modules.zy.view.adapter.IndexShopListAdapter;
import com.velvovan.bean.ZyItemBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.ui.widget.RmbLayout;
import com.lorridor.utils.UiHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class IndexTopView extends LinearLayout {
    /**
     * Static hook read by the PatchProxy.proxy guards in this class's own methods; the anonymous
     * timer and observer declare their own. When a guard reports isSupported, the method returns
     * before its own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Whole seconds left on the timed-sale countdown, rewritten on each tick as
     * millisUntilFinished / 1000 with truncation, so 3660500 ms gives 3660.
     */
    private long remainingSeconds = 0;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;

    @BindView(R.id.sdv_bing_left)
    SimpleDraweeView sdvBingLeft;
    @BindView(R.id.tv_bing_price_left)
    RmbLayout tvBingPriceLeft;
    @BindView(R.id.tv_bing_origin_left)
    TextView tvBingOriginLeft;
    @BindView(R.id.ll_bing_left)
    LinearLayout llBingLeft;

    @BindView(R.id.sdv_bing_right)
    SimpleDraweeView sdvBingRight;
    @BindView(R.id.tv_bing_price_right)
    RmbLayout tvBingPriceRight;
    @BindView(R.id.tv_bing_origin_right)
    TextView tvBingOriginRight;
    @BindView(R.id.ll_bing_right)
    LinearLayout llBingRight;
    @BindView(R.id.ll_sale_bing)
    LinearLayout llSaleBing;

    @BindView(R.id.tv_tag)
    TextView tvTag;

    @BindView(R.id.sdv_top_left)
    SimpleDraweeView sdvTopLeft;
    @BindView(R.id.tv_top_price_left)
    RmbLayout tvTopPriceLeft;
    @BindView(R.id.tv_top_origin_left)
    TextView tvTopOriginLeft;
    @BindView(R.id.ll_top_left)
    LinearLayout llTopLeft;

    @BindView(R.id.sdv_top_right)
    SimpleDraweeView sdvTopRight;
    @BindView(R.id.tv_top_price_right)
    RmbLayout tvTopPriceRight;
    @BindView(R.id.tv_top_origin_right)
    TextView tvTopOriginRight;
    @BindView(R.id.ll_top_right)
    LinearLayout llTopRight;

    @BindView(R.id.ll_sale_top)
    LinearLayout llSaleTop;
    @BindView(R.id.shop_recycler_view)
    RecyclerView shopRecyclerView;
    @BindView(R.id.ll_time)
    LinearLayout llTime;


    @BindView(R.id.fl_shop_list)
    FrameLayout flShopList;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Context context;

    /**
     * Timer behind the timed-sale clock. It is replaced on each bindTimeSale with a positive
     * countdown, and the old one is cancelled first so it stops writing the clock.
     */
    private CountDownTimer hourCountDownTimer;

    private CountDownTimer spareCountDownTimer;

    /**
     * Handle of the category rotation, stored in onSubscribe. It is disposed before a new rotation
     * starts, when only one category is shown, and in destroyView.
     */
    private Disposable disposable;
    /**
     * Index of the next category in the rotation. It is reset to 0 for each new rotation and
     * wrapped back to 0 in bindNextCat once it reaches the list size.
     */
    private int catIndex = 0;
    /**
     * One slide-in animation, loaded once here and started on both top-sale images each time a
     * category is bound.
     */
    Animation animation;

    public IndexTopView(Context context) {
        this(context, null);
    }

    public IndexTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors delegate here, so every instance inflates the layout
     * and binds its views the same way.
     */
    public IndexTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.zy_vh_index_sale_list, this);
        animation = AnimationUtils.loadAnimation(context,R.anim.slide_image_in);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // bind must follow inflate because it looks up the @BindView ids among the inflated
        // children. The click listener and layout manager are set after it because llSaleBing and
        // shopRecyclerView are null until then.
        ButterKnife.bind(this);
        llSaleBing.setOnClickListener(v -> openSeckillList(context, v));
        // Three columns: a list of 7 shops fills rows of 3, 3 and 1.
        shopRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
    }


    /**
     * A null response leaves every section as it was. Otherwise a null time-sale or top-sale
     * object leaves only its own row unchanged, while a null or empty activity list hides the shop
     * grid.
     */
    public void setDataView(IndexHotTopResp entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4849, new Class[]{IndexHotTopResp.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }
        bindTimeSale(entity.getTimeSaleList());
        bindTopSale(entity.getTopSaleList());
        showShopList(entity.getActivityList());
    }


    /**
     * A fresh IndexShopListAdapter is built on every call instead of updating the old one. The
     * title and the grid frame are always shown or hidden together.
     */
    private void showShopList(List<IndexShopItemBean> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4850, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }

        if (list == null || list.size() == 0) {
            flShopList.setVisibility(GONE);
            tvTitle.setVisibility(GONE);
        } else {
            flShopList.setVisibility(VISIBLE);
            tvTitle.setVisibility(VISIBLE);
            IndexShopListAdapter adapter = new IndexShopListAdapter(context, list);
            shopRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Binds the countdown clock first, then up to two product cards. Items 0 and 1 go to the left
     * and right cards, and items past index 1 are not shown.
     */
    private void bindTimeSale(HotTopSaleEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4851, new Class[]{HotTopSaleEntity.class}, Void.TYPE).isSupported || entity == null) {
            return;
        }


        // A countdown of zero or less hides the time row, starts no timer and cancels any timer
        // from an earlier bind.
        if (entity.getCountdown() <= 0) {
            llTime.setVisibility(GONE);
            if (hourCountDownTimer != null) {
                hourCountDownTimer.cancel();
            }
        } else {
            //秒杀
            llTime.setVisibility(VISIBLE);
            if (hourCountDownTimer != null) {
                hourCountDownTimer.cancel();
            }

            // Duration is the countdown in seconds times 1000, with 1000 ms ticks. For a countdown
            // of 90 the timer runs 90000 ms and the clock steps down about once a second.
            hourCountDownTimer = new CountDownTimer(entity.getCountdown()*1000, 1000) {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onTick(long millisUntilFinished) {
                    if (PatchProxy.proxy(new Object[]{millisUntilFinished}, this, changeQuickRedirect, false, 4860, new Class[]{long.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    remainingSeconds = millisUntilFinished / 1000;
                    TimeBean t = TimeUtils.secondsToTimeBean(remainingSeconds);
                    tvHour.setText(t.getHour());
                    tvMin.setText(t.getMin());
                    tvSec.setText(t.getSec());
                }

                public void onFinish() {
                    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4861, new Class[]{}, Void.TYPE).isSupported) {
                        return;
                    }
                    // On finish, a new ZyItemBean is passed to EventBus.getDefault().post. This view does not
                    // reload itself.
                    EventBus.getDefault().post(new ZyItemBean());
                }
            };
            hourCountDownTimer.start();
        }


        // A null list returns here, after the clock is already bound, so the cards keep whatever
        // they showed before.
        if (entity.getList() == null) {
            return;
        }


        if (entity.getList().size() > 0) {
            llBingLeft.setVisibility(VISIBLE);
            HotTopSaleItemEntity itemEntity = entity.getList().get(0);
            // Queued on the image's message queue so that layoutBingLeftSquare reads the width
            // after the current layout pass.
            sdvBingLeft.post(this::layoutBingLeftSquare);
            FrescoUtils.loadImage(sdvBingLeft, itemEntity.getCoverImage());
            tvBingPriceLeft.setNumText(itemEntity.getPrice());
            // rmb_num is used as a format string, with the original price as its only argument.
            tvBingOriginLeft.setText(String.format(context.getString(R.string.rmb_num), itemEntity.getOriginPrice()));
            // OR-ing in the flag keeps the paint's other flags. Repeated binds cause no harm,
            // because setting the strike-through bit again changes nothing.
            tvBingOriginLeft.getPaint().setFlags(tvBingOriginLeft.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (entity.getList().size() > 1) {
            llBingRight.setVisibility(VISIBLE);
            HotTopSaleItemEntity itemEntity = entity.getList().get(1);
            sdvBingRight.post(this::layoutBingRightSquare);
            FrescoUtils.loadImage(sdvBingRight, itemEntity.getCoverImage());
            tvBingPriceRight.setNumText(itemEntity.getPrice());
            tvBingOriginRight.setText(String.format(context.getString(R.string.rmb_num), itemEntity.getOriginPrice()));
            tvBingOriginRight.getPaint().setFlags(tvBingOriginRight.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Makes the left image square by copying its width into its layout height. The cast requires
     * the image's parent to supply LinearLayout params.
     */
    final void layoutBingLeftSquare() {
        LinearLayout.LayoutParams layoutParams1 = (LayoutParams) sdvBingLeft.getLayoutParams();
        layoutParams1.height = sdvBingLeft.getWidth();
        sdvBingLeft.setLayoutParams(layoutParams1);
    }

    /**
     * Same squaring as the left image, applied to the right one, with the same parent requirement.
     */
    final void layoutBingRightSquare() {
        LinearLayout.LayoutParams layoutParams1 = (LayoutParams) sdvBingRight.getLayoutParams();
        layoutParams1.height = sdvBingRight.getWidth();
        sdvBingRight.setLayoutParams(layoutParams1);
    }


    /**
     * Shows the top-sale row, either fixed on one category or rotating through several. A missing
     * or empty category list returns without touching the row.
     */
    private void bindTopSale(HotTopSaleEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4852, new Class[]{HotTopSaleEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        final List<HotSaleTopCatEntity> catList = entity.getCatEntity();
        if (catList == null || catList.size() == 0) {
            return;
        }

        // This value is passed with TimeUnit.SECONDS below, so a value of 5 switches categories
        // every five seconds.
        int timerMills = entity.getTimeInterval();

        // With no positive interval, or with only one category, there is nothing to rotate. Any
        // running rotation is stopped and the first category is bound once.
        if (timerMills <= 0 || catList.size() == 1) {
            if (disposable != null) {
                disposable.dispose();
            }
            bindCatEntity(catList.get(0));
            return;
        }
        // Restarting at 0 means each rebind begins from the first category, not from where the
        // last rotation stopped.
        catIndex = 0;

        if (disposable != null) {
            disposable.dispose();
        }

        // An initial delay of 0 emits at once, so the first category appears without waiting a
        // full interval. Emissions are moved to the main thread because bindCatEntity touches
        // views.
        Observable.interval(0, timerMills, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (PatchProxy.proxy(new Object[]{d}, this, changeQuickRedirect, false, 4862, new Class[]{Disposable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The handle is stored here because subscribe(Observer) returns nothing.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The emitted tick count is ignored; the category to show comes from
                        // catIndex.
                        bindNextCat(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void bindNextCat(Long aLong) {
                        if (PatchProxy.proxy(new Object[]{aLong}, this, changeQuickRedirect, false, 4863, new Class[]{Long.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The wrap check runs before use. With 3 categories and an interval of 5,
                        // ticks at 0, 5 and 10 seconds bind categories 0, 1 and 2 and leave
                        // catIndex at 3. The tick at 15 resets it to 0 and binds category 0 again.
                        if (catIndex >= catList.size()) {
                            catIndex = 0;
                        }

                        bindCatEntity(catList.get(catIndex));
                        catIndex++;

                    }
                });


    }

    /**
     * Updates the tag text, the click target and the items for one category. Re-registering the
     * listener each time makes a click open the category currently on screen.
     */
    private void bindCatEntity(final HotSaleTopCatEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 4853, new Class[]{HotSaleTopCatEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        tvTag.setText(entity.getCatName());
        llSaleTop.setOnClickListener(v -> bindCatClick(entity, v));
        bindTopItems(entity.getList());
    }

    /**
     * Puts the captured category's cid into the bundle under bundle_cid and hands it to
     * UiHelper.openBlankBundleThird.
     */
    final void bindCatClick(HotSaleTopCatEntity entity,
                            View v) {
        Bundle b = new Bundle();
        b.putInt("bundle_cid", entity.getCid());
        UiHelper.openBlankBundleThird(context, b);
    }

    /**
     * Fills the left card from item 0 and the right card from item 1. A null or empty list returns
     * before any card is touched, so the previous category's items stay on screen.
     */
    private void bindTopItems(List<HotTopSaleItemEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 4854, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        llTopLeft.setVisibility(View.VISIBLE);
        HotTopSaleItemEntity item = list.get(0);
        sdvTopLeft.post(() -> {
            LinearLayout.LayoutParams layoutParams0 = (LayoutParams) sdvTopLeft.getLayoutParams();
            // Posted so the height follows a measured width. A width read before layout can
            // still be 0.
            layoutParams0.height = sdvTopLeft.getWidth();
            sdvTopLeft.setLayoutParams(layoutParams0);
        });
        FrescoUtils.loadImage(sdvTopLeft, item.getCoverImage());
        // Restarts the shared slide-in animation, so each category change slides the new image in.
        sdvTopLeft.startAnimation(animation);
        tvTopPriceLeft.setNumText(item.getPrice());
        // This text view shows the item's sale text, and no strike-through is applied to it here.
        tvTopOriginLeft.setText(item.getSaleText());

        if (list.size() > 1) {
            llTopRight.setVisibility(View.VISIBLE);
            HotTopSaleItemEntity item1 = list.get(1);
            sdvTopRight.post(() -> {
                LinearLayout.LayoutParams layoutParams1 = (LayoutParams) sdvTopRight.getLayoutParams();
                layoutParams1.height = sdvTopRight.getWidth();
                sdvTopRight.setLayoutParams(layoutParams1);
            });
            FrescoUtils.loadImage(sdvTopRight, item1.getCoverImage());
            sdvTopRight.startAnimation(animation);
            tvTopPriceRight.setNumText(item1.getPrice());
            tvTopOriginRight.setText(item1.getSaleText());
        }
    }

    /**
     * Static because it needs only the context it is given; it opens a fixed in-app route string
     * through UiHelper.openUrlFromContext.
     */
    static final void openSeckillList(Context context,
                                      View v) {
        String url = "xsj://zy/seckill/list";
        UiHelper.openUrlFromContext(context, url);
    }

    /**
     * Stops everything that would keep updating the view after it is gone: the countdown, the
     * spare timer and the rotation subscription. Each is null-checked because its section may
     * never have been bound.
     */
    public void destroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 4855, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (hourCountDownTimer != null) {
            hourCountDownTimer.cancel();
        }
        if (spareCountDownTimer != null) {
            spareCountDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
