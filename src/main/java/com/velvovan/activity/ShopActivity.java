/*
 * Shows one sales venue: a collapsing header with logo, title, avatars, tags, announcement and a
 * start countdown, a horizontal strip of red items, and a two-column goods grid that pages as the
 * user scrolls. onCreate resolves the venue id and calls requestShopData, whose response stores
 * the paging cursor and end flag before bindShopData rebuilds the header, the adapter and the red
 * strip; loadMore then appends later pages using that cursor. Both goods requests share the
 * loading flag and requestSeq, so only one runs at a time and a newer first-page request causes
 * older responses to be dropped. Sort taps change sortBy and sortDirection and restart from the
 * first page, while the chat badge, cart badge and chat notifications follow the lifecycle.
 */
package com.velvovan.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import com.google.android.material.appbar.AppBarLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.CountBean;
import com.belrilin.modules.zy.entity.ZyRedItemListEntity;
import com.velvovan.adapter.GoodsHorAdapter;
import com.velvovan.adapter.ZyRedIndexAdapter;
import com.velvovan.bean.IndexItemBean;
import com.velvovan.bean.ItemBean;
import com.lorridor.common.bean.TimeBean;
import com.velvovan.bean.UnicornUserInfo;
import com.velvovan.bean.ZyRedBean;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.UserInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.ui.widget.DrawableCenterTextView;
import com.lorridor.uicomoponent.weight.FlowLayout;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.common.utils.UrlRouter;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class ShopActivity extends BaseActivity {

    private GoodsHorAdapter goodsAdapter;

    /**
     * True while a first-page or next-page goods request is in flight. Both request methods return
     * without sending while it is set, and each response handler clears it.
     */
    private boolean loading;
    /**
     * Incremented by each first-page request so that responses to earlier requests are ignored.
     */
    private int requestSeq;
    /**
     * Paging cursor from the last goods response, sent as "wp" by loadMore. A first-page response
     * overwrites it, so paging restarts after each sort change.
     */
    private String pageCursor;
    /**
     * Set from the server's end flag on every goods response. Once true, the scroll listener stops
     * calling loadMore; the flag is also passed to the adapter.
     */
    private boolean endReached;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(R.id.sdv_logo)
    SimpleDraweeView sdvLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_top)
    TextView tvTitleTop;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.iv_multi_share)
    ImageView ivMultiShare;
    @BindView(R.id.tv_belrilin_factory)
    TextView mTvBelriLinFactory;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.tv_ann)
    TextView tvAnn;
    @BindView(R.id.tv_rec)
    TextView tvRec;

    /**
     * Venue id sent with every goods request, red-item request and tracking event. When it is
     * empty, onCreate sends no first request.
     */
    private String activityId;

    @BindView(R.id.tv_price)
    DrawableCenterTextView tvPrice;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.red_recycler_view)
    RecyclerView redRecyclerView;
    @BindView(R.id.ll_red_main)
    LinearLayout llRedMain;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.flow_view)
    FlowLayout flowView;
    @BindView(R.id.tool_bar)
    LinearLayout toolBar;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.sdv1)
    SimpleDraweeView sdv1;
    @BindView(R.id.sdv2)
    SimpleDraweeView sdv2;
    @BindView(R.id.sdv3)
    SimpleDraweeView sdv3;
    @BindView(R.id.sdv4)
    SimpleDraweeView sdv4;
    @BindView(R.id.sdv5)
    SimpleDraweeView sdv5;
    @BindView(R.id.tv_month_Sales)
    TextView tvMonthSales;
    @BindView(R.id.tv_sort_new)
    DrawableCenterTextView tvSortNew;
    @BindView(R.id.tv_sale_num)
    DrawableCenterTextView tvSaleNum;
    @BindView(R.id.v_temp)
    View vTemp;


    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_sec)
    TextView tvSec;
    /**
     * Only one timer is kept. startCountDown cancels the previous timer before replacing it, and
     * onDestroy cancels the last one so its ticks stop writing to views.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.ll_shad)
    LinearLayout llShad;

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.iv_chat_service)
    ImageView ivChatService;
    /**
     * Created lazily on the first positive unread count and reused afterwards. It stays null until
     * then, which updateChatBadge checks before hiding it.
     */
    private Badge chatServiceBadge;
    private List<ItemBean> itemBeans;

    private GridLayoutManager gridLayoutManager;
    private ZyRedIndexAdapter zyRedAdapter;

    private String query = "";

    /**
     * These values are sent as "sortBy" and "sort". sortAsc and sortDesc are also passed to
     * applySort, where any value other than the sales or start-time key selects price sorting.
     */
    private final  String  sortSales = "computeSales";
    private final String sortPrice = "price";
    private final String sortAsc = "asc";
    private final String sortDesc = "desc";
    private final String sortStartTime = "startTime";
    /**
     * Holds the price order that the next price tap will request. onClick flips it after applySort
     * has read it, so the first price tap sends asc and the second sends desc.
     */
    private String sortOrder= "asc";

    /**
     * The default request is sales descending, which matches tvSaleNum being selected in
     * initViews.
     */
    private String sortDirection = "desc";
    private String sortBy = sortSales;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    protected BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    protected boolean setStatusBarTran() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.velvovan_activity_shop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initViews, because initViews uses the bound views.
        ButterKnife.bind(this);

        // The intent extra takes precedence; the URI parameter is used only when the extra is
        // missing or empty.
        if(getIntent()!=null){
            activityId = getIntent().getStringExtra("activity_id");
        }
        if(mUriParams!=null && TextUtils.isEmpty(activityId)){
            activityId = mUriParams.get("activityId");
        }

        initViews();

        // Without an id no goods request is sent here, so the grid stays without an adapter.
        if(!TextUtils.isEmpty(activityId)){
            requestShopData();
        }

        
    }

    /**
     * This base-class hook sends the same first-page request, which is skipped while another goods
     * request is running.
     */
    @Override
    protected void initReqAction() {
        requestShopData();
    }


    @BindView(R.id.rl_descc) LinearLayout rlDescc;
    private Badge cartBadge;

    /**
     * Sets up the collapsing-title switch, the two-column grid with its span rule, spacing and
     * paging trigger, and the chat badge listener. It sets no adapter; bindShopData supplies a new
     * one with each first-page response.
     */
    private void initViews(){

        tvSaleNum.setSelected(true);

        tvAgain.setOnClickListener(view->scrollToFinishActivity());

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The top title appears only when the header is fully collapsed, meaning the
                // absolute offset equals the total scroll range. Any partial expansion hides it
                // again.
                if(Math.abs(verticalOffset)==appBarLayout.getTotalScrollRange()){
                    tvTitleTop.setVisibility(View.VISIBLE);
                }else {
                    tvTitleTop.setVisibility(View.GONE);
                }
            }
        });

        gridLayoutManager = new GridLayoutManager(getBaseContext(), 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        // Items of any other view type fill one of the two columns, so two of them sit side by
        // side.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup(){
            @Override
            public int getSpanSize(int position) {
                // view types 65537 and 65538 take the full row
                switch (goodsAdapter.getItemViewType(position)){
                    case 65537:
                        return  2;
                    case 65538:
                        return 2;
                    default :
                        return 1;
                }
            }
        });

        recyclerView.addItemDecoration(new SpaceItemDecoration());
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging starts only once the adapter holds more than two items and the server has
                // not reported the end. loadMore ignores calls while a request is running, so a
                // burst of scroll events sends one request.
                if(!endReached && goodsAdapter!=null && goodsAdapter.getItemCount()>2){
                    int lastPosition = gridLayoutManager.findLastVisibleItemPosition();
                    // Triggers when one of the last two positions is visible. With 20 items, it
                    // fires at last visible position 18 or 19.
                    if (lastPosition > gridLayoutManager.getItemCount() - 3) {
                        loadMore();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        ivBack.setOnClickListener(view->scrollToFinishActivity());

        // Passing true registers the listener, and onDestroy passes false with the same instance.
        // The current count is read right away so the badge is correct before any change event
        // arrives.
        Unicorn.addUnreadCountChangeListener(unreadListener,true);
        int count = Unicorn.getUnreadCount();
        updateChatBadge(count);
    }

    /**
     * Kept in a field so the same instance that initViews registers is the one removed in
     * onDestroy.
     */
    private UnreadCountChangeListener unreadListener = count -> updateChatBadge(count);


    /**
     * Loads the first page for the current venue and sort. It skips while a request is in flight,
     * which is why applySort clears loading first. Incrementing requestSeq causes any pending
     * first-page or next-page response to be dropped.
     */
    private void requestShopData() {
        if(!this.loading) {
            addIdToRequestList(510);
            showProgress();
            loading = true;
            final int seq = ++requestSeq;
            NetworkClient.getInstance().sendRequest(510, IndexItemBean.class, new NetworkCallback() {
                public void onResponse(boolean succ, Object response) {
                    // A stale response returns before touching loading or the progress view,
                    // because the newer request owns them.
                    if(seq != requestSeq) return;
                    if(succ){
                        hideNetErrorCover();
                        // After the screen is destroyed, the response only resets the progress
                        // view and the flag and skips all view binding.
                        if(mIsDestroy){
                            hideProgress();
                            loading = false;
                            return;
                        }
                        IndexItemBean indexItemBean = (IndexItemBean) response;

                        // The end flag and cursor are stored before bindShopData so the new
                        // adapter receives the fresh end flag.
                        endReached = indexItemBean.isEnd();
                        ShopActivity.this.pageCursor = indexItemBean.getWp();

                        setUnicornUserInfo((IndexItemBean) response);
                        bindShopData((IndexItemBean) response);

                        llShad.setVisibility(View.GONE);
                    }else {
                        // On failure, the shade and empty view cover the content and the server's
                        // message is shown as a toast.
                        showNetErrorCover(BaseActivity.NET_ERROR_COVER.SHOW_STATUS_BAR);
                        llShad.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.VISIBLE);
                        showToast(response.toString());
                    }
                    hideProgress();
                    loading = false;
                }
            },new NameValue("activityId", activityId),
            new NameValue("sort", sortDirection),//asc,desc
            new NameValue("sortBy", sortBy));//startTime,computeSales,price
        }
    }

    /**
     * Sends the logged-in user's profile to the customer-service SDK; nothing is sent when no user
     * info exists. Each entry holds a key, a value and a label, and the list is serialized to JSON
     * in the data field. The venue name is added only when non-empty, and the venue id only when
     * nonzero.
     */
    private static void setUnicornUserInfo(IndexItemBean bean){
        UserInfo userInfo = XsjApp.getInstance().getUserInfo();
        if(userInfo!=null) {
            YSFUserInfo info = new YSFUserInfo();
            info.userId = userInfo.getUserId();

            List<UnicornUserInfo> unicornUserInfo = new ArrayList<>();
            unicornUserInfo.add(new UnicornUserInfo("real_name", userInfo.getName(), "用户名"));
            unicornUserInfo.add(new UnicornUserInfo("mobile_phone", userInfo.getMobile(), "手机号"));
            unicornUserInfo.add(new UnicornUserInfo("avatar", userInfo.getAvatar(), "头像"));
            if(bean!=null){
                if(!TextUtils.isEmpty(bean.getShopName())){
                    unicornUserInfo.add(new UnicornUserInfo("venue_name", bean.getShopName(), "会场名称"));
                }
                if(bean.getActivityId()!=0){
                    unicornUserInfo.add(new UnicornUserInfo("venue_id", String.valueOf(bean.getActivityId()), "会场ID"));
                }
            }
            info.data = JSON.toJSONString(unicornUserInfo);

            Unicorn.setUserInfo(info);
        }
    }

    /**
     * Rebuilds all header and grid content from a first-page response, so it runs again after each
     * sort change. It replaces the share handlers, tags, countdown and goods adapter, then
     * refetches the red items and reports a visit event each time.
     */
    private void bindShopData(IndexItemBean itemBean) {


        FrescoUtils.loadImage(sdvLogo,itemBean.getLogo());

        // Both share buttons capture this response's bean, so each rebind replaces them with the
        // newest data. The two buttons differ only in the event name they report.
        tvShare.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", itemBean);
            UrlRouter.openShare(getBaseContext(), bundle);
            EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "ziying_hall_share_click", "ziying_activity_id", activityId);
        });

        ivMultiShare.setOnClickListener(view->{
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", itemBean);
            UrlRouter.openShare(getBaseContext(), bundle);
            EventTracker.reportSingleValueEvent(XsjApp.getAppContext(), "ziying_multi_share_click", "ziying_activity_id", activityId);
        });

        // Up to five avatars are shown in order. Entries past the fifth are ignored, and views
        // beyond the list size keep whatever they showed before.
        if(itemBean.getUser().getImgs()!=null){
            if( itemBean.getUser().getImgs().size()>0){
                FrescoUtils.loadImage(sdv1,itemBean.getUser().getImgs().get(0));
            }
            if( itemBean.getUser().getImgs().size()>1){
                FrescoUtils.loadImage(sdv2,itemBean.getUser().getImgs().get(1));
            }
            if( itemBean.getUser().getImgs().size()>2){
                FrescoUtils.loadImage(sdv3,itemBean.getUser().getImgs().get(2));
            }
            if( itemBean.getUser().getImgs().size()>3){
                FrescoUtils.loadImage(sdv4,itemBean.getUser().getImgs().get(3));
            }
            if( itemBean.getUser().getImgs().size()>4){
                FrescoUtils.loadImage(sdv5,itemBean.getUser().getImgs().get(4));
            }
        }
        tvMonthSales.setText(String.format(getString(R.string.buy_num),  "" + itemBean.getUser().getNum()));

        tvTitle.setText(itemBean.getShopName());
        tvTitleTop.setText(itemBean.getShopName());

        if (!TextUtils.isEmpty(itemBean.getLabel())) {
            mTvBelriLinFactory.setVisibility(View.VISIBLE);
            mTvBelriLinFactory.setText(itemBean.getLabel());
        } else {
            mTvBelriLinFactory.setVisibility(View.GONE);
        }

        // Cleared first so rebinding after a sort does not duplicate tags. With no tags the row
        // becomes INVISIBLE, so it keeps its space.
        flowView.removeAllViews();
        if(itemBean.getTags()!=null && itemBean.getTags().size()>0){
            flowView.setVisibility(View.VISIBLE);
            for (String tag:itemBean.getTags()) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.tag_text_item, flowView, false);
                TextView textView = view.findViewById(R.id.tv_content);
                textView.setText(tag);

                flowView.addView(view);
            }
            flowView.invalidate();
        }else {
            flowView.setVisibility(View.INVISIBLE);
        }

        tvRec.setText(itemBean.getRecommend());
        tvAnn.setText(itemBean.getAnn());

        // The start time is passed to startCountDown as a number of seconds.
        startCountDown(itemBean.getStanStartTime());

        itemBeans = itemBean.getItemBeans();

        // A new adapter each time discards the items loadMore appended, so the grid restarts from
        // the first page. The start time is also passed to the adapter.
        goodsAdapter = new GoodsHorAdapter(getBaseContext(), itemBean.getStanStartTime());
        goodsAdapter.setEnd(endReached);
        goodsAdapter.setItems(itemBean.getItemBeans());
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();

        loadRedItems();

        List<NameValuePair> params = new ArrayList<>();
        params.add(new NameValue("ziying_activity_id", activityId));
        params.add(new NameValue("activitiy_title", itemBean.getShopName()));
        //上传访问会场的统计
        EventTracker.reportEventWithPairs(XsjApp.getAppContext(), "ziying_hall_page", params);

    }

    /**
     * Fetches the red items for the venue. The response is ignored once the activity is destroyed,
     * and a failure only shows a toast.
     */
    private void loadRedItems() {

        NetworkClient.getInstance().sendRequest(452, ZyRedItemListEntity.class,
                (b, response) -> {
                    if (!isDestroyed()) {
                        if (b) {
                            ZyRedItemListEntity zyRedItemListEntity = (ZyRedItemListEntity) response;
                            showRedList(zyRedItemListEntity.getList());
                        } else {
                            showToast(response.toString());
                        }
                    }
                },
                new NameValue("activityId", activityId));

    }

    /**
     * A null or empty list hides the whole red section. Otherwise a fresh horizontal adapter
     * replaces any earlier one.
     */
    private void showRedList(List<ZyRedBean> list){
        if (list==null||list.size()<1){
            llRedMain.setVisibility(View.GONE);
            return;
        }

        llRedMain.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        zyRedAdapter = new ZyRedIndexAdapter(this,list);
        redRecyclerView.setLayoutManager(layoutManager);
        redRecyclerView.setAdapter(zyRedAdapter);
        zyRedAdapter.notifyDataSetChanged();
    }


    /**
     * Appends the next page using pageCursor and the current sort. It reads requestSeq without
     * incrementing it, so a first-page request sent in the meantime causes this response to be
     * dropped. On success, the end flag and cursor advance and the items are added to the existing
     * adapter.
     */
    private void loadMore() {
        if(!loading){
            showProgress();
            loading = true;
            final int seq = requestSeq;
            NetworkClient.getInstance().sendRequest(510, IndexItemBean.class, new NetworkCallback() {
                public void onResponse(boolean succ, Object response) {
                    if(seq != requestSeq) return;
                    if(succ){
                        IndexItemBean indexItemBean = (IndexItemBean) response;
                        endReached = indexItemBean.isEnd();
                        pageCursor = indexItemBean.getWp();

                        goodsAdapter.setEnd(endReached);
                        goodsAdapter.addItems(indexItemBean.getItemBeans());
                        goodsAdapter.notifyDataSetChanged();

                    }else {
                        showToast(response.toString());
                    }
                    hideProgress();
                    loading = false;
                }
            },  new NameValue("activityId", activityId),
                    new NameValue("wp", pageCursor),
                    new NameValue("sort", sortDirection),
                    new NameValue("sortBy", sortBy));
        }
    }



    /**
     * Counts down requestTime seconds, converted to milliseconds, with one-second ticks. Each tick
     * truncates the remainder to whole seconds before calling TimeUtils; for example, 3599500 ms
     * becomes 3599 s. A zero or negative input, and the finish callback, set all four fields to
     * "00".
     */
    private void startCountDown(long requestTime) {
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        if(requestTime > 0) {
            countDownTimer = new CountDownTimer(requestTime*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    TimeBean d = TimeUtils.secondsToTimeBean(millisUntilFinished/1000);
                    tvDay.setText(d.getDay());
                    tvHour.setText(d.getHour());
                    tvMin.setText(d.getMin());
                    tvSec.setText(d.getSec());
                }

                @Override
                public void onFinish() {
                    tvDay.setText("00");
                    tvHour.setText("00");
                    tvMin.setText("00");
                    tvSec.setText("00");
                }
            }.start();
        }else {
            tvDay.setText("00");
            tvHour.setText("00");
            tvMin.setText("00");
            tvSec.setText("00");
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing false removes the listener that initViews registered.
        Unicorn.addUnreadCountChangeListener(unreadListener,false);
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    /**
     * Adds space between the two grid columns. Column 0 gets a right offset and column 1 a left
     * offset, each space_05px, so the gap between them is twice that and the outer edges get none.
     * Full-width items have span index 0 and so get only the right offset.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);


            int posi = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

            if(posi==0){
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.space_05px);
            }else {
                outRect.left  = getResources().getDimensionPixelOffset(R.dimen.space_05px);
            }

        }

    }

    /**
     * The three sort taps go through applySort, which restarts from page one. The cart and chat
     * taps open other pages, and search passes the venue id in its bundle.
     */
    @OnClick({R.id.tv_sort_new, R.id.tv_price, R.id.iv_search, R.id.tv_sale_num, R.id.iv_cart,R.id.iv_chat_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cart:
                UrlRouter.openPage(this, "zy_shop", null);
                break;

            case R.id.tv_sort_new:
                applySort(sortStartTime);
                break;
            case R.id.tv_sale_num:
                applySort(sortSales);
                break;
            case R.id.tv_price:
                // The argument only routes applySort to its price branch; the direction comes from
                // sortOrder as it stands before this branch flips it.
                if(sortOrder.equals(sortAsc)){
                    applySort(sortDesc);
                    sortOrder = sortDesc;
                }else {
                    applySort(sortAsc);
                    sortOrder = sortAsc;
                }

                break;
            case R.id.iv_search:



                Bundle bundle = new Bundle();
                bundle.putString("bundle_activity_id", activityId);
                UrlRouter.openUrl(getBaseContext(), "xsj://zy_search", bundle);

                EventTracker.reportSingleValueEvent(this, "ziying_search_click", "from", "zy_shop");

                break;
            case R.id.iv_chat_service:
                UiHelper.openConsult(this,"ShopActivity","会场",null);
                break;
        }
    }

    /**
     * Updates the selected state of the three sort buttons and the price arrow, sets sortBy and
     * sortDirection, then reloads the first page. Sales and start-time sorting always use
     * descending order and reset the price arrow to its default drawable.
     */
    private void applySort(String sort){
        if(sort.equals(sortSales)){
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(true);
            tvSortNew.setSelected(false);

            sortDirection = sortDesc;
            sortBy = sortSales;

            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);

        }else if(sort.equals(sortStartTime)){
            tvPrice.setSelected(false);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(true);

            sortDirection = sortDesc;
            sortBy = sortStartTime;

            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_def), null);
        }else {
            sortBy = sortPrice;

            tvPrice.setSelected(true);
            tvSaleNum.setSelected(false);
            tvSortNew.setSelected(false);
            // The arrow shows the direction being requested, which is sortOrder as read before
            // onClick flips it.
            if(sortOrder.equals(sortAsc)){
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_asc), null);
            }else {
                tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.shop_sort_desc), null);
            }

            sortDirection = sortOrder;
        }

        // Cleared so the reload is sent even while an older request is pending. The new sequence
        // number set by requestShopData causes that older response to be ignored.
        loading = false;
        requestShopData();
    }

    /**
     * Shows the count on the cart icon, creating the badge on the first positive count. A count of
     * zero or less hides an existing badge, and nothing happens after the screen is destroyed.
     */
    private void updateCartBadge(int count) {
        if(mIsDestroy || ivCart==null) return;
        if (count > 0) {
            if (cartBadge == null) {
                cartBadge = new QBadgeView(getBaseContext()).bindTarget(ivCart)
                        .setBadgeNumber(count);
            } else {
                cartBadge.setBadgeNumber(count);
            }

            cartBadge.setBadgeGravity(Gravity.TOP | Gravity.END);

        } else {
            if (cartBadge != null) {
                cartBadge.hide(false);
            }
        }
    }


    private void updateChatBadge(int count) {
        if(mIsDestroy || ivChatService==null) return;
        if (count > 0) {
            if (chatServiceBadge == null) {
                chatServiceBadge = new QBadgeView(getBaseContext()).bindTarget(ivChatService)
                        .setBadgeNumber(count);
            } else {
                chatServiceBadge.setBadgeNumber(count);
            }

            chatServiceBadge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            // The horizontal offset is larger for two-digit counts: a count of 12 gets 8 and a
            // count of 7 gets 5. The vertical offset is 5 in both cases.
            chatServiceBadge.setGravityOffset(count > 9 ? 8 : 5, 5, true);

        } else {
            if (chatServiceBadge != null) {
                chatServiceBadge.hide(false);
            }
        }
    }

    /**
     * Fetches the cart count and passes it to updateCartBadge. The response is ignored after the
     * activity is destroyed, and a failure shows a toast.
     */
    private void refreshCartCount() {
        NetworkClient.getInstance().sendRequest(461, CountBean.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean success, Object response) {
                if (!isDestroyed()) {
                    if (success) {
                        CountBean countBean = (CountBean) response;
                        updateCartBadge(countBean.getCount());
                    } else {
                        showToast(response.toString());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refetched every time the screen resumes.
        refreshCartCount();

        // 页面可见时关闭客服消息通知
        Unicorn.toggleNotification(false);

    }

    @Override
    public void onPause() {
        super.onPause();
        // 离开页面时恢复客服消息通知
        Unicorn.toggleNotification(true);
    }
}
