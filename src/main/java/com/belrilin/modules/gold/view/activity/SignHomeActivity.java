/*
 * Drives the sign-in home screen: a two-column list with a calendar and other full-width blocks
 * above a paged grid of goods, plus several popups. onCreate builds the presenter and starts the
 * home, popup-tab and goods loads. The presenter answers through the View callbacks, which store
 * the payload, update the adapter and decide which dialogs open. EventBus events select calendar
 * days, scroll and request refreshes. The needRefresh flag, shared by onResume, the event handler
 * and onSignCompleted, decides whether returning reloads data, and the text field holds a reward
 * message until onResume shows it.
 */
package com.belrilin.modules.gold.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrilin.annotation.aspectj.point.activitydialog.ActivityDialogShow;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.event.BindEventBus;
import com.belrilin.listener.ActivityDialogListener;
import com.belrilin.modules.app.entity.NormalEntity;
import com.belrilin.modules.app.view.ui.NormalDialog;
import com.belrilin.modules.gold.contract.SignHomeContract;
import com.belrilin.modules.gold.view.adapter.SignHomeAdapter;
import com.belrilin.modules.gold.view.entity.GoldSignEntity;
import com.belrilin.modules.gold.view.entity.SignHomeEntity;
import com.belrilin.modules.zy.entity.FlashSaleListEntity;
import com.lorridor.R;
import com.lorridor.bean.Double11Tab;
import com.lorridor.uicomoponent.appcomponent.CommonRecyclerView;
import com.lorridor.uicomoponent.button.HsButton;

import com.belrilin.annotation.aspectj.point.activitydialog.ActivityDialogAspect;
import com.belrilin.modules.gold.model.SuidUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.common.utils.SpUtils;
import com.belrilin.modules.gold.helper.AdHelper;
import app.common.router.LinkRouter;
import com.belrilin.modules.gold.event.CalendarSelectEvent;
import com.belrilin.event.RefreshEvent;
import com.belrilin.modules.gold.event.RefreshFlagEvent;
import com.belrilin.modules.gold.event.ScrollEvent;
import com.belrilin.modules.gold.event.SignResultEvent;
import com.belrilin.modules.gold.model.SignHomeModel;
import com.belrilin.modules.gold.presenter.SignHomePresenter;
import com.belrilin.modules.gold.view.dialog.ActivityPopDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * 签到Hub首页
 */
@BindEventBus
public class SignHomeActivity extends MVPBaseActivity implements SignHomeContract.View, ActivityDialogListener {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_rules)
    public TextView mTvRules;

    /**
     * Filled by SignHomeActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.common_recycler_view)
    public CommonRecyclerView commonRecyclerView;

    public SignHomePresenter presenter;

    public SignHomeAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * Cursor received with the last goods page, passed to loadGoods for the next one; null until
     * the first page arrives.
     */
    public String pageCursor;
    /**
     * Latest home payload; the calendar selection lives in its CalendarBean items and is pushed to
     * the adapter after each change.
     */
    public SignHomeEntity signHome;

    /**
     * Reward or alert dialog, rebuilt on every showAlertDialog call.
     */
    public Dialog signDialog;
    /**
     * Notice dialog, built on first use and afterwards only shown again.
     */
    public NormalDialog normalDialog;
    /**
     * Auto sign-in popup, built once from the payload's SignAlert and then reused.
     */
    public ActivityPopDialog signAlertDialog;
    /**
     * Pending reward message from onExcitationLoaded; onResume keeps showing it until the dialog's
     * button clears it.
     */
    public String text;

    /**
     * Popups from showDoubleTabs, keyed by each tab's index in the received list, so valueAt order
     * follows list order.
     */
    public SparseArray<ActivityPopDialog> popupDialogs = new SparseArray<>();

    /**
     * When true, the next onResume reloads the home data. It starts false so the first resume does
     * not repeat the request reloadAll already made. onResume then sets it true. The event handler
     * clears it when it starts a refresh itself, and RefreshFlagEvent sets it directly.
     */
    public boolean needRefresh = false;

    /**
     * Starts the home refresh, the popup-tab load (20 is handed to the presenter as is) and the
     * first goods page.
     */
    private void reloadAll() {
        if (presenter != null) {
            presenter.refresh(true);
            presenter.loadDoubleTabs(20);
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        if (presenter != null) {
            presenter.loadFirstPage(SuidUtils.getSuid(438));
        }
    }

    /**
     * Asks for the page after pageCursor; showMoreGoods appends the result.
     */
    private void loadNextPage() {
        if (presenter != null) {
            presenter.loadGoods(SuidUtils.getSuid(438), pageCursor);
        }
    }


    /**
     * Does nothing without a payload or a SignAlert. Showing the popup stores today's date under
     * last_open_sign_home_time, which showSignHome checks so the popup does not open again the
     * same day.
     */
    private void showSignAlert() {
        if (signHome == null) {
            return;
        }
        SignHomeEntity.SignAlert signAlert = signHome.getSignAlert();
        if (signAlertDialog == null && signAlert != null) {
            Double11Tab tab = new Double11Tab();
            tab.setImg(signAlert.getImg());
            tab.setLink(signAlert.getLink());
            signAlertDialog = new ActivityPopDialog(this, R.style.pop_style_01, tab);
            signAlertDialog.setActivityDialogListener(this);
        }
        if (signAlert != null) {
            if (!signAlertDialog.isShowing()) {
                SpUtils.putString("last_open_sign_home_time", TimeUtils.formatDate(System.currentTimeMillis()));
                signAlertDialog.show();
            }
        }
    }

    /**
     * 自动签到弹窗
     */
    @Override
    public void onDialogResult(@NotNull Object item) {

        // Result of the auto sign-in popup: signs in for the payload's today date, and sends
        // nothing when there is no today entry.
        if (signHome != null && signHome.getToday() != null) {
            presenter.signIn(signHome.getToday().getDate());
        }
    }

    /********************* 实现 *******************/
    @Override
    public int getLayoutResId() {
        return R.layout.activity_sign_home;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public String returnPageName() {
        return "签到首页";
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public void initReqAction() {
        // Reloads only the first goods page, not the home data or the popup tabs.
        loadFirstPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before reloadAll below, which skips every load while the presenter is null.
        presenter = new SignHomePresenter(new SignHomeModel(), this);
        mIvBack.setOnClickListener(v -> {
            finish();
        });
        mTvRules.setOnClickListener(v -> {
            if (signHome != null && !TextUtils.isEmpty(signHome.getRuleLink())) {
                LinkRouter.open(this, signHome.getRuleLink());
            }
        });

        reloadAll();

        // Two-span grid: full-width row types return 2 and fill a row, and any other type takes
        // one span, so goods cells sit two per row.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case SignHomeAdapter.FOOTER_TYPE:
                    case SignHomeAdapter.CALENDAR_TYPE:
                    case SignHomeAdapter.GAME_TYPE:
                    case SignHomeAdapter.DEDUCTION_TYPE:
                        return 2;
                    default:
                        return 1;
                }
            }

        });
        commonRecyclerView.setLayoutManager(layoutManager);
        commonRecyclerView.setItemDecoration(new ItemSpaceDecoration());
        // Pull-to-refresh is disabled; paging still goes through onLoadMore and loadNextPage.
        commonRecyclerView.getRefreshLayout().setEnabled(false);
        commonRecyclerView.setOnViewListener(new CommonRecyclerView.OnViewListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override
            public void onLoadMore() {
                loadNextPage();
            }
        });
        // The span lookup above reads this field without a null check, so no layout pass may run
        // before this line.
        adapter = new SignHomeAdapter(this);
        commonRecyclerView.setAdapter(adapter);
    }

    /**
     * Spacing applies only to DEDUCTION_ITEM_TYPE cells. The parity of the adapter position decides the
     * column. This assumes even positions fall in the left column, which holds only while the
     * full-width rows before these cells keep that parity.
     */
    public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            if (adapter != null) {
                int position = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(position);
                if (type == SignHomeAdapter.DEDUCTION_ITEM_TYPE) {
                    outRect.top = getResources().getDimensionPixelOffset(R.dimen.space_16px);
                    // Example: a goods cell at position 4 gets right = space_30px; one at position
                    // 5 gets left = space_30px and right = space_16px; both get top = space_16px.
                    if (position % 2 == 0) {
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                    } else {
                        outRect.left = getResources().getDimensionPixelOffset(R.dimen.space_30px);
                        outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_16px);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Subscribe
    public void onReceiver(Object object) {
        if (object instanceof CalendarSelectEvent) {
            int position = ((CalendarSelectEvent) object).getPosition();
            // Out-of-range positions are ignored; this reads signHome, so a payload must already
            // be loaded.
            if (position < 0 || position >= signHome.getCalendar().size()) {
                return;
            }
            /*日历选择*/
            for (int i = 0; i < signHome.getCalendar().size(); i++) {
                // All days are cleared, then the chosen one is set, so one day ends up checked.
                // Example: with 7 days and position 2, only index 2 stays checked.
                signHome.getCalendar().get(i).setChecked(false);
            }
            SignHomeEntity.CalendarBean bean = signHome.getCalendar().get(position);
            bean.setChecked(true);
            adapter.setSignHome(signHome);
            adapter.notifyDataSetChanged();
        } else if (object instanceof SignResultEvent) {
            SignResultEvent event = (SignResultEvent) object;
            if (event.isSuccess()) {
                if (presenter != null) {
                    // Cleared because the loadExcitation result reaches onExcitationLoaded, which
                    // refreshes by itself; leaving the flag set would refresh again on the next
                    // resume.
                    needRefresh = false;
                    if (!TextUtils.isEmpty(event.getDate())) {
                        presenter.loadExcitation(event.getDate());
                    }
                }
            }
        } else if (object instanceof RefreshEvent) {
            /*刷新*/
            if (((RefreshEvent) object).isRefresh()) {
                if (presenter != null) {
                    // The refresh happens now, so the next onResume does not repeat it.
                    needRefresh = false;
                    presenter.refresh(false);
                }
            }
        } else if (object instanceof ScrollEvent) {
            /*滑动到指定位置*/
            int position = ((ScrollEvent) object).getPosition();
            // Negative positions are dropped here; scrollToPosition2 also rejects any past the
            // last item.
            if (position < 0) {
                return;
            }
            if (presenter != null) {
                scrollToPosition2(position);
            }
        } else if (object instanceof RefreshFlagEvent) {
            /*更新刷新信号*/
            needRefresh = ((RefreshFlagEvent) object).isNeedRefresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to the running activity scrolls to adapter position 1, aligned to the top.
        scrollToPosition2(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when an earlier visit armed the flag, then arms it again so the next
        // return reloads unless an event clears it.
        if (needRefresh) {
            if (presenter != null) {
                presenter.refresh(true);
            }
        }
        needRefresh = true;
        /*获取奖励弹框*/
        if (!TextUtils.isEmpty(text)) {
            showAlertDialog(this, "", text);
        }
    }

    /**
     * Ignores positions outside 0 to itemCount - 1. Offset 0 puts the item's top at the top of the
     * list, not merely somewhere in view.
     */
    private void scrollToPosition2(int position) {
        if (commonRecyclerView != null && layoutManager != null) {
            int all = commonRecyclerView.getRecyclerView().getAdapter().getItemCount();
            if (position >= 0 && position < all) {
                commonRecyclerView.getRecyclerView().scrollToPosition(position);
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    @Override
    public void onSignCompleted() {
        // Runs after sign-in: closes the auto sign-in popup. If the activity is still alive and
        // today is known, it shows an ad through AdHelper for the payload's ad type and date, and
        // arms needRefresh so the next resume reloads.
        if (signAlertDialog != null) {
            signAlertDialog.dismiss();
        }
        if (!isDestroyed()) {
            if (signHome != null && signHome.getToday() != null) {
                AdHelper signUtils = new AdHelper(this);
                signUtils.show(signHome.getAdType(), signHome.getToday().getDate());
                needRefresh = true;
            }
        }
    }

    /**
     * Built once with a single confirm option; later calls only show it again, so a title or info
     * passed after the first call is not applied.
     */
    private void showNormalDialog(String title, String info) {
        if (normalDialog == null) {
            List<NormalEntity> list = new ArrayList<>();
            list.add(new NormalEntity("确定"));
            normalDialog = new NormalDialog(this, list, 0, title, info, "");
            normalDialog.setDisplayMode(5);
            normalDialog.setOnNormalItemClickListener(new NormalDialog.OnNormalItemClickListener() {
                @Override
                public void mLongClick(View view, int position, String content) {
                }

                @Override
                public void myClick(View view, int position, String content) {
                    // Confirming calls confirmNotice, and the dialog closes when
                    // dismissNormalDialog gets a non-null result; without a presenter it closes at
                    // once.
                    if (presenter != null) {
                        presenter.confirmNotice();
                    } else {
                        normalDialog.dismiss();
                    }
                }
            });
            normalDialog.show();
        } else {
            if (!normalDialog.isShowing()) {
                normalDialog.show();
            }
        }
    }

    /**********************************************************
     *************************实现接口**************************
     **********************************************************/
    @Override
    public void showSignHome(SignHomeEntity signHome) {
        // A null payload switches the list to its empty state and hides the RecyclerView.
        if (signHome == null) {
            commonRecyclerView.showEmpty(R.drawable.ic_live_empty, "当前没有活动");
            commonRecyclerView.getRecyclerView().setVisibility(View.GONE);
            commonRecyclerView.setRefresh(false);
        } else {
            this.signHome = signHome;
            // The selection starts on the day flagged isToday; if no day is flagged, none is
            // checked.
            if (this.signHome.getCalendar() != null && this.signHome.getCalendar().size() > 0) {
                for (SignHomeEntity.CalendarBean b : this.signHome.getCalendar()) {
                    b.setChecked(b.isToday());
                }
            }
            commonRecyclerView.getRecyclerView().setVisibility(View.VISIBLE);
            commonRecyclerView.hideEmpty();
            commonRecyclerView.setRefresh(false);
            adapter.setSignHome(this.signHome);
            adapter.notifyDataSetChanged();
            /*处理提醒弹框*/
            if (signHome != null) {
                SignHomeEntity.AlertBean bean = signHome.getAlert();
                // The alert needs both an id and text; the id is what setAlertRead later
                // acknowledges.
                if (bean != null && !TextUtils.isEmpty(bean.getId()) && !TextUtils.isEmpty(bean.getText())) {
                    showAlertDialog(this, bean.getId(), bean.getText());
                }
                /*签到*/
                if (!TimeUtils.isRecordedToday("last_open_sign_home_time")) {
                    if (signHome.getToday() != null && signHome.getToday().getSignInStatus() == 0) {
                        showSignAlert();
                    }
                }
                SignHomeEntity.tuiaNoticeBean tuiaNoticeBean = signHome.getTuiaNotice();
                // The notice opens whenever its contents are non-empty; its title may be empty.
                if (tuiaNoticeBean != null && !TextUtils.isEmpty(tuiaNoticeBean.getContents())) {
                    showNormalDialog(tuiaNoticeBean.getTitle(), tuiaNoticeBean.getContents());
                }
            }
        }
    }

    @Override
    public void dismissSignDialog(Object o) {
        // Only a non-null result closes the dialog; a null one leaves it open.
        if (o != null) {
            if (signDialog != null && signDialog.isShowing()) {
                signDialog.dismiss();
            }
        }
    }

    private void showAlertDialog(final Context context, final String id, final String text) {
        // Any previous dialog is dismissed and dropped, so each call builds a fresh one bound to
        // the new id and text.
        if (signDialog != null) {
            signDialog.dismiss();
            signDialog = null;
        }
        if (signDialog == null) {
            signDialog = new Dialog(context, R.style.ComponentNoramlDialog);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_gold, null);
            TextView title = (TextView) view.findViewById(R.id.tv_name);
            ImageView ico = (ImageView) view.findViewById(R.id.iv_close);
            HsButton button = (HsButton) view.findViewById(R.id.bt_go_to_sign);
            ico.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
            button.setText("好的");
            button.setButtonStyle(HsButton.STYLE_PINK);
            button.setOnClickListener(v -> {
                // With an id, the alert is acknowledged and dismissSignDialog closes the dialog
                // later; without one (the reward case) it closes here. Either way text is cleared
                // so onResume stops showing it.
                if (presenter != null && !TextUtils.isEmpty(id)) {
                    presenter.setAlertRead(id);
                } else {
                    signDialog.dismiss();
                }
                this.text = "";
            });
            signDialog.setContentView(view);
            // Back and outside touches cannot close the dialog; only its button can.
            signDialog.setCanceledOnTouchOutside(false);
            signDialog.setCancelable(false);
            signDialog.show();
        } else {
            if (!signDialog.isShowing())
                signDialog.show();
        }
    }

    @Override
    public void showGoods(FlashSaleListEntity flashSaleListEntity) {
        if (flashSaleListEntity == null) {
            return;
        }
        // The new cursor replaces the old one; showGoods replaces the goods list, while
        // showMoreGoods appends to it.
        this.pageCursor = flashSaleListEntity.getWp();
        adapter.setDeductionList(flashSaleListEntity.getList());
        adapter.setHasMore(!flashSaleListEntity.isEnd());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showDoubleTabs(List<Double11Tab> double11Tabs) {
        // The popup set is rebuilt from scratch on each call.
        popupDialogs.clear();
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        // Holds a JSON array of keys, each a formatted date followed by a tab type; an empty
        // string means nothing has been stored yet.
        String sta = SpUtils.getString("last_open_double_time_sign_home", "");
        if (!sta.equals("")) {
            list = gson.fromJson(sta, new TypeToken<List<String>>() {
            }.getType());
        }
        for (int i = 0; i < double11Tabs.size(); i++) {
            // Example: a tab of type 3 makes the key today's date string followed by 3; if that
            // key is already in the list, the tab was shown today and is skipped.
            if (!list.contains(TimeUtils.formatDate(System.currentTimeMillis()) + double11Tabs.get(i).getType())) {/*今日未展示过该类型弹窗*/
                if (double11Tabs.get(i).getIsShow() == 1) {/*该类型弹窗需展示*/
                    list.add(TimeUtils.formatDate(System.currentTimeMillis()) + double11Tabs.get(i).getType());/*缓存到已展示列表*/
                    popupDialogs.put(i, new ActivityPopDialog(this, R.style.pop_style_01, double11Tabs.get(i)));
                }
            }
        }
        // Saved only when non-empty; keys from earlier days stay in the list.
        if (!list.isEmpty()) {
            SpUtils.putString("last_open_double_time_sign_home", gson.toJson(list));
        }
        if (popupDialogs.size() > 0) {
            for (int i = 0; i < popupDialogs.size(); i++) {
                // Each popup goes through showDialog, so the aspect is told about every one.
                showDialog(popupDialogs.valueAt(i));
            }
        }
    }

    /**
     * 活动弹窗
     */
    @ActivityDialogShow
    public void showDialog(ActivityPopDialog dialog) {
        // Builds the join point from the static part made in ajc$preClinit, with this activity as
        // both this and target and the dialog as argument.
        JoinPoint joinPoint = Factory.makeJP(showDialogPoint, this, this, dialog);
        try {
            dialog.show();
        } finally {
            // Runs in finally, so the aspect is told even if show throws.
            ActivityDialogAspect.aspectOf().afterDialogShow(joinPoint);
        }
    }

    /**
     * Static join-point metadata, set once when the class is initialized.
     */
    public static JoinPoint.StaticPart showDialogPoint = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        // Creates the method-execution static part that showDialog passes on to
        // ActivityDialogAspect.
        Factory factory = new Factory("SignHomeActivity.java", SignHomeActivity.class);
        showDialogPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showActivityDialog", "com.belrilin.modules.gold.view.activity.SignHomeActivity", "com.belrilin.ui.dialog.IndexFillScreenDialog", "dialog", "", "void"), 409);
    }

    @Override
    public void onExcitationLoaded(GoldSignEntity o) {
        // A null result changes nothing.
        if (o != null) {
            if (presenter != null) {
                // Reloads the data and keeps the reward text for onResume to show; an empty text
                // leaves any earlier pending one in place.
                presenter.refresh(false);
            }
            if (!TextUtils.isEmpty(o.getText())) {
                text = o.getText();
            }
        }
    }

    @Override
    public void dismissNormalDialog(Object object) {
        // Same rule as dismissSignDialog: only a non-null result closes the notice.
        if (object != null) {
            if (normalDialog != null && normalDialog.isShowing()) {
                normalDialog.dismiss();
            }
        }
    }

    @Override
    public void showMoreGoods(FlashSaleListEntity data) {
        if (data == null) {
            return;
        }
        // Same paging rules as showGoods, except that the items are appended.
        this.pageCursor = data.getWp();
        adapter.appendDeductionList(data.getList());
        adapter.setHasMore(!data.isEnd());
        adapter.notifyDataSetChanged();
    }
}
