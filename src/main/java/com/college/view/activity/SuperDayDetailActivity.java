/*
 * Screen for one super-brand activity, identified by the id in its URI. On creation and on each
 * new intent it reads the id, asks the presenter for the detail and records an exposure event.
 * Scrolling switches the toolbar between a transparent look and an opaque look, and load-more
 * pages through the presenter with the last cursor it returned. Buying, copying and sharing use
 * the detail the presenter holds. Copy and buy pass through the CheckTaoBaoAuth advice, and share
 * requests arrive as EventBus events.
 */
package com.college.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.vodplayerview.widget.SimpleVodPlayerView;
import com.college.bean.SuperDayDetailEvent;
import com.college.contract.SuperDayDetailContract;
import com.belrilin.annotation.aspectj.check.CheckTaoBaoAuth;
import com.belrilin.event.BindEventBus;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.share.ZoneShareManager;
import com.lorridor.R;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.databinding.ActivitySuperDayDetailBinding;

import app.aspect.check.AspectInterceptor;
import app.college.aspect.closure.ClosureBuilderAlt;
import app.college.model.SuperDayDetailModel;
import app.college.presenter.SuperDayDetailPresenter;
import app.common.core.bean.RequestParam;
import app.common.core.utils.DisplayUtils;
import app.common.core.utils.TrackUtils;
import app.common.core.utils.UriParamsParser;
import app.common.router.LinkRouter;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class SuperDayDetailActivity extends BaseDetailActivity implements SuperDayDetailContract.View {

    public ActivitySuperDayDetailBinding binding;
    public SuperDayDetailPresenter presenter;
    public Map<String, String> uriParams;
    /**
     * Cursor from the last successful page; it is sent back on the next load-more and stays
     * unchanged after a failure.
     */
    public String loadMoreCursor;
    public String activityId;
    /**
     * Created lazily by getVodPlayerView and reused for the life of the activity.
     */
    public SimpleVodPlayerView vodPlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without a URI, uriParams and activityId stay null, and the null id is still passed to
        // the presenter and the tracker.
        if (getUri() != null) {
            uriParams = UriParamsParser.parse(getUri());
            activityId = uriParams.get("id");
        }

        presenter = new SuperDayDetailPresenter(new SuperDayDetailModel(), this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_day_detail);
        // Exposes the presenter and this activity to the layout's binding variables and applies
        // them at once.
        binding.setVariable(21, presenter);
        binding.setVariable(20, this);
        binding.executePendingBindings();
        super.onCreate(savedInstanceState);

        initView();

        presenter.requestDetail(true, activityId);

        List<NameValuePair> param = new ArrayList<>();
        param.add(new RequestParam("activityId", activityId));
        TrackUtils.trackEventWithParams(getApplication(), "superbrand_detail_exposure", param);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-reads the id; when there is no URI, the previous activityId is kept and
        // loaded again.
        if (getUri() != null) {
            uriParams = UriParamsParser.parse(getUri());
            activityId = uriParams.get("id");
        }

        presenter.requestDetail(true, activityId);

        List<NameValuePair> param = new ArrayList<>();
        param.add(new RequestParam("activityId", activityId));
        TrackUtils.trackEventWithParams(getApplication(), "superbrand_detail_exposure", param);
    }

    private void initView() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        params.height = DisplayUtils.getInstance(this).getStatusBarHeight();
        binding.contentLayout.setLayoutParams(params);

        // Pull-to-refresh is off and only load-more is active; load-more asks the presenter for
        // the next page with the stored cursor.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.requestBuy(loadMoreCursor, activityId));
        updateToolbarStyle(0);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // On an empty list this returns RecyclerView.NO_POSITION (-1), which
                // updateToolbarStyle treats like any scrolled position.
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                updateToolbarStyle(firstPos);
            }
        });
    }

    public SimpleVodPlayerView getVodPlayerView(){
        if(this.vodPlayerView==null){
            vodPlayerView = new SimpleVodPlayerView(this);
        }
        return vodPlayerView;
    }

    /**
     * When position 0 is visible the toolbar takes the overlay look: title hidden, white arrow,
     * both backgrounds at alpha 0. Any other value, for example 3 after scrolling, shows the
     * title, swaps the icon and sets alpha 255. Every scroll callback reapplies the full state.
     */
    public void updateToolbarStyle(int firstPos) {
        if (firstPos == 0) {
            binding.titleText.setVisibility(android.view.View.GONE);
            binding.shareImage.setImageResource(R.drawable.arrows_nav_white);
            binding.rootLayout.getBackground().setAlpha(0);
            binding.contentLayout.getBackground().setAlpha(0);
            binding.contentLayout.setVisibility(android.view.View.INVISIBLE);
            transparent(false);
        } else {
            binding.titleText.setVisibility(android.view.View.VISIBLE);
            binding.shareImage.setImageResource(R.drawable.ic_toolbar_back_44);
            binding.rootLayout.getBackground().setAlpha(255);
            binding.contentLayout.getBackground().setAlpha(255);
            binding.contentLayout.setVisibility(android.view.View.VISIBLE);
            transparent(true);
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public void initReqAction() {

    }

    public void closePage() {
        finish();
    }

    /**
     * This method and buyCoupon both read presenter.detail, so the detail must be loaded before
     * either is used.
     */
    public void openRankLink() {
        LinkRouter.openLink(this, presenter.detail.get().getListLink());
        TrackUtils.trackEvent(getApplication(), "superbrand_ranklink_click", "activityId", activityId);
    }

    public void buyCoupon() {
        // The purchase goes through jumpTobuy and its CheckTaoBaoAuth advice. The tracking event
        // is sent straight after, before any response arrives.
        jumpTobuy(presenter.detail.get().getItemId(), presenter.detail.get().getLinkParams());
        TrackUtils.trackEvent(getApplication(), "superbrand_coupon_click", "activityId", activityId);
    }

    @Override
    public void onDestroy() {
        // The presenter is disposed before super.onDestroy sets the destroyed flag.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public String returnPageName() {
        return "超品详情页";
    }

    @Override
    public void loadingMoreFinish(String cursor, boolean isEnd, boolean failed) {
        // The load-more spinner stops on every outcome. On failure, the cursor and the load-more
        // state stay as they were, so the next pull retries the same page.
        binding.smartRefreshLayout.finishLoadMore();
        if (!failed) {
            setLoadMoreState(cursor, isEnd);
        }
    }

    public void setLoadMoreState(String cursor, boolean isEnd) {
        loadMoreCursor = cursor;
        // When isEnd is true, load-more is disabled and the footer is marked as out of data; when
        // false, load-more is re-enabled and that mark is cleared.
        binding.smartRefreshLayout.setEnableLoadMore(!isEnd);
        if (isEnd) {
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartRefreshLayout.resetNoMoreData();
        }
    }

    // Woven by AspectJ: the copy action runs through the CheckTaoBaoAuth advice.
    @CheckTaoBaoAuth
    public void N() {
        try {
            JoinPoint point = Factory.makeJP(copyClickStaticPart, this, this);
            AspectInterceptor interceptor = AspectInterceptor.aspectOf();
            // The closure arguments are this activity and the join point, matching the parameters
            // of handleCopyClick_aroundBody2.
            Object[] closureArgs = {this, point};
            ProceedingJoinPoint proceedingPoint = new ClosureBuilderAlt(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = SuperDayDetailActivity.copyClickAnnotation;
            // The annotation is read once by reflection from N and cached in the static field.
            if (annotation == null) {
                annotation = SuperDayDetailActivity.class.getDeclaredMethod("N").getAnnotation(CheckTaoBaoAuth.class);
                SuperDayDetailActivity.copyClickAnnotation = annotation;
            }
            interceptor.checkTaoBaoAuth(proceedingPoint, (CheckTaoBaoAuth) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copy body: asks reqTkl for the loaded item's tkl, which does nothing if a request is already
     * in flight. It then logs the click event whether or not a request started.
     */
    public static final void handleCopyClick_aroundBody2(SuperDayDetailActivity inst, JoinPoint point) {
        inst.reqTkl(inst.presenter.detail.get().getItemId(), inst.presenter.detail.get().getLinkParams());

        TrackUtils.trackEvent(inst.getApplication(), "superbrand_copy_click", "activityId", inst.activityId);
    }

    /**
     * Builds the static join point part for the copy action; the static block runs it once when
     * the class loads.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("SuperDayDetailActivity.java", SuperDayDetailActivity.class);
        copyClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCopyClick", "com.college.view.activity.SuperDayDetailActivity", "", "", "", "void"), 179);
    }
    /**
     * Declared ahead of the static block so its null initializer runs before ajc$preClinit assigns
     * the field.
     */
    public static JoinPoint.StaticPart copyClickStaticPart = null;
    public static Annotation copyClickAnnotation;

    static {
        SuperDayDetailActivity.ajc$preClinit();
    }

    @Override
    public void downloadShare(ZoneShareEntity entity) {
        ZoneShareManager.getInstance(this, entity).downloadMulti();
    }

    @Override
    public void showShare(ZoneShareEntity entity) {
        // Share type 1 opens the image dialog and type 2 the card dialog; any other type shows
        // nothing.
        if (entity.getShareType() == 1) {
            ZoneShareManager.getInstance(this, entity).showShareImageDialog("youxuan");
        } else if (entity.getShareType() == 2) {
            ZoneShareManager.getInstance(this, entity).showShareCardDialog("youxuan");
        }
    }

    @Subscribe
    public void onReceived(SuperDayDetailEvent event) {
        presenter.requestShare(event.getId(), event.getMaterialId(), event.getType());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
