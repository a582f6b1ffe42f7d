/*
 * Drives a paged list screen fed by IndexRedPresenter, along with a flipping text banner, an image
 * share action and a WeChat authorisation flow. initViews sets this activity as the view of the
 * three injected presenters, registers for EventBus events and a broadcast, builds the list, and
 * requests the first page and the banner; the presenters answer through the onXxxLoaded,
 * onRedSuccess/onRedFailed and onOauthSuccess callbacks. Two pieces of list state, paginationToken
 * and end, are reset by each full load and advanced by each load-more. The scroll listener reads
 * them to request the next page. After a claim result or a completed authorisation the first page
 * is reloaded after a one-second delay. onDestroy undoes the EventBus and receiver registrations
 * made in initViews and releases the presenters.
 */
package com.belrilin.modules.app.view.activity.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.nrw.BarrageEntity;
import com.belrilin.modules.app.entity.nrw.IndexRedEntity;
import com.belrilin.modules.app.entity.nrw.RedEventEntity;
import com.belrilin.modules.app.entity.nrw.ShareEntity;
import com.belrilin.modules.app.interactor.nrw.IndexRedView;
import com.belrilin.modules.app.interactor.nrw.UserRedView;
import com.belrilin.modules.app.interactor.wechat.WechatOauthView;
import com.belrilin.modules.app.nrw.IndexRedPresenter;
import com.belrilin.modules.app.nrw.UserRedPresenter;
import com.belrilin.modules.app.presenter.wechat.WechatOauthPresenter;
import com.belrilin.modules.app.view.adapter.nrw.MainAdapter;
import com.belrilin.ui.ScrollRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.ImageUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.io.File;
import java.util.Iterator;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IndexActivity extends MVPBaseActivity implements IndexRedView, UserRedView, WechatOauthView {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.recycler_view) ScrollRecyclerView recyclerView;
    @BindView(R.id.ptr_frame_layout) PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.tv_share) TextView tvShare;
    @BindView(R.id.view_flipper) ViewFlipper viewFlipper;
    @BindView(R.id.top_bg) View topBg;
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_show_detail) TextView tvShowDetail;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;


    /**
     * All three presenters are filled by initializeInjector. initViews dereferences each of them,
     * so injection must have happened before it runs.
     */
    @Inject IndexRedPresenter indexPresenter;
    @Inject WechatOauthPresenter wechatOauthPresenter;
    @Inject UserRedPresenter userRedPresenter;
    private MainAdapter mainAdapter;
    private RedIndexReceiver indexReceiver;
    /**
     * Holds the cursor from the last response's getWp. It is passed to loadIndexRedByKey to fetch
     * the following page.
     */
    private String paginationToken;
    /**
     * Set once a response reports no further pages. While it is true, the scroll listener requests
     * nothing more.
     */
    private boolean end;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1295, new Class[0], void.class).isSupported) {
            return;
        }
        super.initViews();
        setPageId("1098");
        // Each presenter reports back through this activity's view interfaces, so the views must
        // be set before any load call below.
        indexPresenter.setView(this);
        wechatOauthPresenter.setView(this);
        userRedPresenter.setView(this);
        EventBus.getDefault().register(this);
        indexReceiver = new RedIndexReceiver();
        // From API 33 a runtime receiver can be registered with an export flag.
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; older platforms use the
        // overload without the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(indexReceiver, new IntentFilter("wei_xin_red_index_success_action"), RECEIVER_NOT_EXPORTED);
        else
            registerReceiver(indexReceiver, new IntentFilter("wei_xin_red_index_success_action"));
        // initRecyclerView creates mainAdapter, which onRedIndexLoaded writes into, so it has to
        // run before loadIndexRed.
        initRecyclerView();
        indexPresenter.loadIndexRed();
        indexPresenter.loadBarrage();
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiHelper.openNrwAccount(getBaseContext(),null);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvShowDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share data arrives later in onShareLoaded, which turns it into a share
                // sheet.
                indexPresenter.loadShare();
            }
        });
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1296, new Class[0], void.class).isSupported) {
            return;
        }
         // Reloads from the first page; the answer replaces the list state in onRedIndexLoaded.
         indexPresenter.loadIndexRed();
    }
    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1297, new Class[0], void.class).isSupported) {
            return;
        }

        // Declared final because both the scroll listener and the RecyclerView use this one
        // manager to read positions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 1315,
                        new Class[]{PtrFrameLayout.class}, void.class).isSupported) {
                    return;
                }
                indexPresenter.loadIndexRed();
            }
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Returning false tells the frame that the content may not be pulled down, so a
                // drag never starts a refresh.
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 1316,
                        new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // load the next page when the list is near its end
                if (!end && mainAdapter!=null && mainAdapter.getItemCount()>2) {
                    // Paging is only considered while more pages exist and the adapter holds more
                    // than two items.
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int count = layoutManager.getItemCount();
                    // Fires when one of the last two items is visible. With 20 items, last visible
                    // position 18 gives 18 > 17 and requests the page after paginationToken;
                    // position 17 does not.
                    if (lastVisibleItemPosition > count - 3) {
                        indexPresenter.loadIndexRedByKey(paginationToken);
                    }
                }
                // fade the top background in over the first 100dp of scrolling
                int top = layoutManager.getChildAt(0).getTop();
                // percent is how far the first child has moved above the top, as a share of 100dp.
                // At 3x density 100dp is 300px, so top = -150 gives 0.5 and an alpha of
                // (int)(255*0.5) = 127.
                double percent = (double) Math.abs(top) / DisplayUtils.getInstance(getBaseContext()).dp2px(100);
                // Once the first item has scrolled away, or more than 100dp has scrolled, the
                // background stays fully opaque at 255.
                if(layoutManager.findFirstVisibleItemPosition() == 0 && percent<=1){
                    topBg.getBackground().setAlpha((int) (255*percent));
                }else{
                    topBg.getBackground().setAlpha(255);
                }

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 1317,
                        new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created once here. Later responses only change its data and call
        // notifyDataSetChanged.
        mainAdapter = new MainAdapter(this);
        recyclerView.setAdapter(mainAdapter);
    }

    @Override
    public void onRedIndexLoaded(IndexRedEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1298, new Class[]{IndexRedEntity.class}, void.class).isSupported) {
            return;
        }
        // A null response changes nothing on screen.
        if(entity == null)
            return;
        recyclerView.setVisibility(View.VISIBLE);
        // The detail button and the bottom bar are shown only when getIsNewUser is 1; any other
        // value hides both.
        tvShowDetail.setVisibility(entity.getIsNewUser()==1?View.VISIBLE:View.GONE);
        llBottom.setVisibility(entity.getIsNewUser()==1?View.VISIBLE:View.GONE);
        // A full load resets paging, so end and paginationToken now describe this first page.
        end = entity.isEnd();
        paginationToken= entity.getWp();
        mainAdapter.setEnd(end);
        // The red URL and top image are written only when the response carries them; otherwise the
        // adapter keeps its previous values.
        if(entity.getRedUrl()!=null) {
            mainAdapter.setProcessText(entity.getRedUrl().getDetailUrl());
        }
        if(!TextUtils.isEmpty(entity.getTopImgUrl())){
            mainAdapter.setTopImageUrl(entity.getTopImgUrl());
        }
        mainAdapter.setNewUser(entity.getIsNewUser()==1);
        mainAdapter.setNewUserOverview(entity.getOverview());
        mainAdapter.setTexts(entity.getRule(),entity.getWay());
        // A full load hands over its list through setRedItems, while later pages go through
        // addRedItems in onRedIndexLoadMore.
        mainAdapter.setRedItems(entity.getList());
        mainAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh indicator if one is showing.
        ptrFrameLayout.refreshComplete();
    }

    @Override
    public void onRedIndexLoadMore(IndexRedEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1299, new Class[]{IndexRedEntity.class}, void.class).isSupported) {
            return;
        }
        if(entity == null)
            return;
        // Advances the cursor so that the next scroll-triggered request asks for the page after
        // this one.
        end = entity.isEnd();
        paginationToken= entity.getWp();
        mainAdapter.setEnd(end);
        mainAdapter.addRedItems(entity.getList());
        mainAdapter.notifyDataSetChanged();
    }


    @Override
    public void onShareLoaded(ShareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1300, new Class[]{ShareEntity.class}, void.class).isSupported) {
            return;
        }
        if(entity==null)
          return;
        // shareImage does nothing when the entity has no image URL.
        shareImage(entity);
    }
    @Override
    public void onRedSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1301, new Class[0], void.class).isSupported) {
            return;
        }
        // After a successful claim, the page reloads and the confirmation toast is shown.
        refreshAfterDelay(true);
    }

    @Override
    public void onRedFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1302, new Class[0], void.class).isSupported) {
            return;
        }
        // On failure the page still reloads, without the toast, and another screen is opened
        // through UiHelper.
        refreshAfterDelay(false);
        UiHelper.openBlankBundleFifth(this, null);
    }

    private void refreshAfterDelay(final boolean withToast){
        if (PatchProxy.proxy(new Object[]{new Byte(withToast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 1303,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // Loading is shown at once, and the reload happens 1000 ms later.
        showLoading();
        // new Handler() binds to the looper of the thread calling refreshAfterDelay, so the
        // Runnable runs on that thread one second later.
        new Handler().postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1318, new Class[0], void.class).isSupported) {
                    return;
                }
                // This check stops the reload and the toast when no presenter has been injected.
                if(indexPresenter!=null) {
                    if(withToast){
                        showToast("领取成功，1元已入账");
                    }
                    indexPresenter.loadIndexRed();
                }
            }
        }, 1000);
    }

    @Override
    public void onBarrageLoaded(BarrageEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1304, new Class[]{BarrageEntity.class}, void.class).isSupported) {
            return;
        }
        // showBarrage handles a null entity by hiding the flipper.
        showBarrage(entity);
    }

    @Override
    public void onOauthSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1305, new Class[0], void.class).isSupported) {
            return;
        }
        // After authorisation the page reloads after the delay, without the toast.
        refreshAfterDelay(false);
    }

    /**
     * The parameter type is Object, so every posted event arrives here and is filtered below. With
     * the default thread mode it runs on the posting thread, whatever the method name suggests.
     */
    @Subscribe()
    public void onEventMainThread(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 1306, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        if(!(event instanceof RedEventEntity))
            return;
        RedEventEntity eventEntity = (RedEventEntity) event;
        // Types 1 and 4 pass the event id to the user presenter, type 2 starts WeChat
        // authorisation, and types 3 and 104 both request the share. Any other type is ignored.
        switch (eventEntity.getType()) {
            case 1:
                userRedPresenter.loadUserRed(eventEntity.getId());
                break;
            case 2:
                sendWechatAuth();
                break;
            case 3:
                indexPresenter.loadShare();
                break;
            case 4:
                userRedPresenter.loadUserInfo(eventEntity.getId());
                break;
            case 104:
                indexPresenter.loadShare();
                break;
        }
    }

    // receives the WeChat auth code broadcast after the user authorised
    class RedIndexReceiver extends BroadcastReceiver{
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 1320,
                    new Class[]{Context.class, Intent.class}, void.class).isSupported) {
                return;
            }
            // Only the action registered in initViews is handled. getStringExtra yields null when
            // the code extra is absent, and that value is passed on unchanged.
            if (intent != null && "wei_xin_red_index_success_action".equals(intent.getAction())) {
                String respCode = intent.getStringExtra("bundle_resp_code");
                // The presenter reports the outcome through the WechatOauthView callbacks, such as
                // onOauthSuccess.
                wechatOauthPresenter.loginWithCode(respCode);
            }
        }
    }

    private void shareImage(final ShareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1307, new Class[]{ShareEntity.class},
                void.class).isSupported) {
            return;
        }
        final String img = entity.getImg();
        final String text = entity.getText();
        // Sharing happens only when an image URL is present; text without an image is never
        // shared.
        if(!TextUtils.isEmpty(img)){
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(img))
                    .setAutoRotateEnabled(true)
                    .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH).build();
            final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this.getApplicationContext());
            // CallerThreadExecutor runs the callbacks on whichever thread delivers the result, so
            // onNewResultImpl need not run on the main thread.
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 1319, new Class[]{Bitmap.class},
                            void.class).isSupported) {
                        return;
                    }
                    try{
                        // Earlier share images are removed before the new one is saved into the
                        // same folder.
                        delShareDir();
                        File file = ImageUtils.saveBitmapToShareDir(bitmap, 1);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String path = MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), System.currentTimeMillis()+".jpg", null);
                            uri=Uri.parse(path);
                        }else{
                            uri = Uri.fromFile(file);
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The flag is set on the inner send intent, while the chooser wrapping it
                        // is started from this activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
                        // The share text is handed to copyContents once the chooser has been
                        // started.
                        copyContents(text);
                    }catch (Throwable e){
                        // Any failure while saving or sharing is only logged, and the user sees
                        // nothing.
                        LogUtils.logThrowable(e);
                    }finally {
                        // The data source is closed whether or not sharing worked, which releases
                        // the pipeline's hold on the image.
                        dataSource.close();
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {

                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    // clears the images left by the last share; saveBitmapToShareDir writes into this folder
    private void delShareDir() {
        File shareDir = new File(Environment.getExternalStorageDirectory(), "com.belrilin.share");
        if (shareDir.exists()) {
            // The whole folder is removed, including any files not written by the share code.
            ImageUtils.deleteRecursively(shareDir);
        }
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public void setStatusBar() {
    }

    private void sendWechatAuth(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1308, new Class[0], void.class).isSupported) {
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // scope requests the user-info grant, and WeChat returns state unchanged with its
        // response.
        req.scope = "snsapi_userinfo";
        req.state = "wx_state_red_index";
        XsjApp.getInstance().getWechatApi().sendReq(req);
    }

    private void showBarrage(BarrageEntity entity){
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 1309, new Class[]{BarrageEntity.class}, void.class).isSupported) {
            return;
        }
        if(entity == null){
            viewFlipper.setVisibility(View.GONE);
        }else{
            // setFlipInterval takes milliseconds, so getStayTime is used as each text's display
            // time in ms.
            viewFlipper.setFlipInterval(entity.getStayTime());
            // Flipping starts only when there is at least one text; an empty list leaves the
            // flipper visible but idle.
            if(entity.getList()!=null && entity.getList().size()>0){
                Iterator<String> it = entity.getList().iterator();
                while(it.hasNext()){
                    String barrage = it.next();
                    // One view is inflated for each text and added as a child that the flipper
                    // cycles through.
                    View view = LayoutInflater.from(this).inflate(R.layout.nrw_flipper_view,null);
                    TextView tvText = (TextView) view.findViewById(R.id.tv_text);
                    tvText.setText(barrage);
                    viewFlipper.addView(view);
                }
                viewFlipper.startFlipping();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1310, new Class[0], void.class).isSupported) {
            return;
        }
        super.onDestroy();
        // These calls undo the registrations made in initViews. The null checks cover a destroy
        // that comes before initViews has finished.
        EventBus.getDefault().unregister(this);
        if (indexReceiver != null)
            unregisterReceiver(indexReceiver);
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
        if (indexPresenter != null) {
            indexPresenter.release();
        }
        if (wechatOauthPresenter != null) {
            wechatOauthPresenter.cancel();
        }
        if(userRedPresenter!=null){
            userRedPresenter.release();
        }
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1311, new Class[0], void.class).isSupported) {
            return;
        }
        super.initializeInjector();
        // Unlike AccountEntryActivity, this activity keeps no component; it is built once here
        // only to fill the @Inject fields.
        ViewComponentImpl.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build()
                .inject(this);
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.nrw_activity_index;
    }


}
