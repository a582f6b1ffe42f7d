/*
 * Builds and runs one tab of a product index page: a banner, a row of tag icons, a flash-sale
 * countdown with its items, a horizontal red list and a paged vertical list with pull-to-refresh
 * and load-more. Loading is lazy: onActivityCreated and setUserVisibleHint each record a gate and
 * call tryLoadData, and only when both are open does loadData fire the side requests and reqData.
 * For cid "0", reqData waits for the insert-list response before asking for the list, so the
 * adapter receives the insert items with the first page. The flags isLoading, isRefresh and
 * isReloadPending keep at most one list request in flight and queue a tab switch that arrives
 * mid-request. The root view, the view bindings and a broadcast receiver live from the first
 * onCreateView until onDestroy.
 */
package com.velvovan.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.zy.entity.SevenAlertEntity;
import com.belrilin.modules.zy.entity.SevenReturnEntity;
import com.belrilin.modules.zy.entity.ShopListEntity;
import com.belrilin.modules.zy.entity.ZyRedItemListEntity;
import com.velvovan.adapter.IndexAdapter;
import com.velvovan.adapter.SeckillAdapter;
import com.velvovan.adapter.ZyRedIndexAdapter;
import com.velvovan.bean.BotTagItem;
import com.velvovan.bean.BotTagResp;
import com.velvovan.bean.FlashSaleResp;
import com.velvovan.bean.InsertItemBean;
import com.velvovan.bean.InsertItemResp;
import com.velvovan.bean.ZyBannerResp;
import com.velvovan.bean.ZyRedBean;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.uicomoponent.business.bean.BannerInfo;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.TimeBean;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.common.utils.TimeUtils;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * Instances come from getInstance, which fixes type, api and cid; those three and sort are written
 * to the saved-state bundle and read back after recreation.
 */
public class IndexItemFragment extends BaseFragment {

	/**
	 * Handed to PatchProxy.proxy at the top of most methods; when the returned result reports
	 * isSupported, the method returns that result and skips its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@BindView(R.id.banner_view)
	BannerView mBannerView;
	@BindView(R.id.ll_seckill_item)
	LinearLayout mLlSeckillItem;

	@BindView(R.id.seckill_recycler_view)
	RecyclerView mSeckillRecyclerView;
	@BindView(R.id.tv_more)
	TextView mTvMore;
	@BindView(R.id.tv_hour)
	TextView mTvHour;
	@BindView(R.id.tv_minue)
	TextView mTvMinue;
	@BindView(R.id.tv_second)
	TextView mTvSecond;

	/**
	 * Set by pull-to-refresh so loadData skips the progress overlay; cleared when the list
	 * response arrives.
	 */
	private boolean isRefresh;
	/**
	 * Guards the list requests: set by loadData, reloadIfPending and loadMore, cleared in their
	 * response callbacks, so a second request is not sent while one is in flight.
	 */
	private boolean isLoading;
	/**
	 * Taken from each list response; while true, scrolling no longer triggers loadMore.
	 */
	private boolean isEnd;

	/**
	 * isVisibleToUser and isActivityCreated are the two gates tryLoadData waits for; isDataLoad is
	 * set by the first loadData and never cleared, so tryLoadData starts at most one load.
	 */
	private boolean isVisibleToUser;
	private boolean isActivityCreated;
	private boolean isDataLoad;

	/**
	 * Kept across view recreation; a later onCreateView returns this same view instead of
	 * inflating again.
	 */
	private View rootView;
	private IndexItemReceiver receiver;

	/**
	 * Sent as the sortBy parameter; tab 0 selects SORT_JX and tab 1 selects SORT_NEW.
	 */
	private final String SORT_JX = "computeSales";
	private final String SORT_NEW = "startTime";

	private String sort = SORT_JX;
	private IndexAdapter adapter;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.ptr_frame_layout)
	PtrClassicFrameLayout ptrFrameLayout;
	@BindView(R.id.tab_layout)
	TabLayout tabLayout;
	@BindView(R.id.ll_right)
	LinearLayout llRight;
	@BindView(R.id.iv_logo)
	SimpleDraweeView ivLogo;
	@BindView(R.id.tv_less_time)
	TextView tvLessTime;
	@BindView(R.id.ll_main)
	LinearLayout llMain;
	@BindView(R.id.ll_tags)
	LinearLayout llTags;
	@BindView(R.id.ll_tag_01)
	LinearLayout llTag01;
	@BindView(R.id.ll_tag_02)
	LinearLayout llTag02;
	@BindView(R.id.ll_tag_03)
	LinearLayout llTag03;
	@BindView(R.id.ll_tag_04)
	LinearLayout llTag04;
	@BindView(R.id.sdv1)
	SimpleDraweeView sdv1;
	@BindView(R.id.sdv2)
	SimpleDraweeView sdv2;
	@BindView(R.id.sdv3)
	SimpleDraweeView sdv3;
	@BindView(R.id.sdv4)
	SimpleDraweeView sdv4;
	@BindView(R.id.tv_01)
	TextView tv01;
	@BindView(R.id.tv_02)
	TextView tv02;
	@BindView(R.id.tv_03)
	TextView tv03;
	@BindView(R.id.tv_04)
	TextView tv04;
	@BindView(R.id.red_recycler_view)
	RecyclerView redRecyclerView;
	@BindView(R.id.ll_red_main)
	LinearLayout llRedMain;
	@BindView(R.id.ll_top_menu)
	LinearLayout llTopMenu;
	@BindView(R.id.app_bar_new)
	AppBarLayout appBarNew;
	@BindView(R.id.app_bar_top)
	CoordinatorLayout appBarTop;
	private ZyRedIndexAdapter redAdapter;
	/**
	 * Category id sent as categoryId; the value "0" switches on the banner, tags, return info,
	 * insert list and flash sale. It stays null for fragments built with a nonzero type.
	 */
	private String cid;
	/**
	 * Filled by the insert-list response and handed to the adapter with every first page; a failed
	 * insert request leaves the previous value in place.
	 */
	private List<InsertItemBean> insertItemBeans;
	/**
	 * Request id passed to NetworkClient for both the first page and loadMore.
	 */
	private int api = 0;
	/**
	 * Either 1 or 2 after getInstance; sent as the type parameter, given to IndexAdapter, and type
	 * 1 alone gets the sort tabs and the tip dialog.
	 */
	private int type;
	private Unbinder unbind;
	/**
	 * Returned by each list response and sent back as the wp parameter of the next loadMore.
	 */
	private String wp;
	private SeckillAdapter mSeckillAdapter;
	/**
	 * Replaced by each flash-sale response with a nonzero remaining time; cancelled in onDestroy.
	 */
	private CountDownTimer mCountDownTimer;
	/**
	 * Records that a tab was chosen while a list request was running, so reloadIfPending can send
	 * the list request again with the new sort.
	 */
	private boolean isReloadPending;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5831, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// First call: inflate, create the adapter, bind views, register the receiver, then set up
		// the views; binding must come before initView because initView touches the bound fields.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.velvovan_fragment_index_item_child, container, false);
			adapter = new IndexAdapter(getContext(), type);
			receiver = new IndexItemReceiver();
			unbind = ButterKnife.bind(this, rootView);
			IntentFilter filter = new IntentFilter();
			filter.addAction("refresh_index_item_action");
			// Registered on the context field once per fragment instance and unregistered in
			// onDestroy.
			context.registerReceiver(receiver, filter);
			initView();
			// Loads here only if visibility and onActivityCreated have both already been recorded.
			tryLoadData();
		} else {
			// A view can have only one parent, so the reused root is detached from the container
			// it was last added to before being returned again.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		return rootView;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5832, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityCreated(savedInstanceState);
		// Whichever of this and setUserVisibleHint comes last opens the second gate and starts the
		// first load.
		isActivityCreated = true;
		tryLoadData();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5833, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.setUserVisibleHint(isVisibleToUser);
		this.isVisibleToUser = isVisibleToUser;
		tryLoadData();
	}

	private void tryLoadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5834, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Example: the tab is visible but onActivityCreated has not run, so nothing loads until it
		// does; once isDataLoad is true this always returns.
		if (isDataLoad || !isVisibleToUser || !isActivityCreated) {
			return;
		}
		loadData();
	}

	@Override
	public void initReqAction() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5835, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Calls loadData directly, bypassing the visibility and activity gates of tryLoadData.
		loadData();
	}

	public static IndexItemFragment getInstance(int type, int cid) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(type), new Integer(cid)}, null, changeQuickRedirect, true, 5836, new Class[]{Integer.TYPE, Integer.TYPE}, IndexItemFragment.class);
		if (proxyResult.isSupported) {
			return (IndexItemFragment) proxyResult.result;
		}
		IndexItemFragment fragment = new IndexItemFragment();

		// Example: getInstance(0, 0) gives type 1, api 454 and cid "0", which takes the full path
		// with banner, tags and insert list; getInstance(1, 7) gives type 2, api 488 and a null
		// cid.
		if (type == 0) {
			fragment.type = 1;
			fragment.api = 454;
			fragment.cid = cid + "";
		} else {
			fragment.type = 2;
			fragment.api = 488;
		}
		return fragment;
	}


	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys match those written in onSaveInstanceState, so a recreated fragment keeps its
		// request settings before initView reads type and sort.
		if (savedInstanceState != null) {
			this.type = savedInstanceState.getInt("type");
			this.api = savedInstanceState.getInt("api");
			this.sort = savedInstanceState.getString("sort");
			this.cid = savedInstanceState.getString("cid");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 5837, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Each value below is read back in onCreate under the same key.
		super.onSaveInstanceState(outState);
		// Type, api, sort and cid are saved.
		if (outState != null) {
			outState.putInt("type", this.type);
			outState.putInt("api", this.api);
			outState.putString("sort", this.sort);
			outState.putString("cid", this.cid);
		}
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5838, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onViewStateRestored(savedInstanceState);
		// Runs after onCreateView and onActivityCreated; the same values are already restored in
		// onCreate, before initView builds the views.
		if (savedInstanceState != null) {
			this.type = savedInstanceState.getInt("type");
			this.api = savedInstanceState.getInt("api");
			this.sort = savedInstanceState.getString("sort");
		}
	}

	private void loadTagData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5839, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Request 470 supplies both the adapter's tag data and the tag strip above the list.
		NetworkClient.getInstance().get(470, BotTagResp.class, new NetworkCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onResponse(boolean success, Object object) {
				if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 5869, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
					return;
				}
				// The response can arrive after the fragment is removed; touching views then is
				// skipped.
				if (!isAdded() || isDetached()) {
					return;
				}
				if (success) {
					BotTagResp resp = (BotTagResp) object;
					if (adapter != null) {
						adapter.setBotTagResp(resp);
						adapter.notifyDataSetChanged();
						// The strip is bound only when the adapter exists, so both views show the
						// same response.
						bindBotTagData(resp.getList(), resp.getUrl());
					}
				} else {

					// On failure the callback's object is shown as text in a toast.
					showToast(object.toString());
				}
			}
		});
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5840, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Start state: the return-info block keeps its space but is invisible, while tags and
		// banner take no space until their responses arrive.
		llRight.setVisibility(View.INVISIBLE);
		llTags.setVisibility(View.GONE);
		mBannerView.setVisibility(View.GONE);
		mTvMore.setOnClickListener(this::onSeckillMoreClicked);
		// Type 1 gets two custom tabs, with the initial selection taken from the restored sort.
		if (type == 1) {
			tabLayout.setVisibility(View.VISIBLE);
			tabLayout.removeAllTabs();
			tabLayout.addTab(addCustomTab(getString(R.string.sort_jingxuan)));
			tabLayout.addTab(addCustomTab(getString(R.string.sort_new)));
			if (SORT_JX.equals(sort)) {
				tabLayout.getTabAt(0).select();
			} else {
				tabLayout.getTabAt(1).select();
			}
			// The listener is added after the initial select call, so restoring the selection does
			// not trigger a load.
			tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 5870, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
						return;
					}
					// Switching tabs changes the sort key and reloads from the first page; a running
					// list request is finished first and the list is then requested again.
					isReloadPending = isLoading;
					if (tab.getPosition() == 0) {
						sort = SORT_JX;
						// loadData also reruns the side requests, and it sends the list request
						// only when no other list request is running.
						loadData();
					} else if (tab.getPosition() == 1) {
						sort = SORT_NEW;
						loadData();
					}
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {

				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {

				}
			});
		} else if (type == 2) {
			tabLayout.setVisibility(View.GONE);
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// Pull-to-refresh is allowed only while the app bar is fully expanded, with offset 0; any
		// other offset disables it so the gesture scrolls the bar instead.
		appBarNew.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
				if (PatchProxy.proxy(new Object[]{appBarLayout, new Integer(verticalOffset)}, this, changeQuickRedirect, false, 5871, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				if (verticalOffset != 0) {
					ptrFrameLayout.setEnabled(false);
				} else {
					ptrFrameLayout.setEnabled(true);
				}
			}
		});
		ptrFrameLayout.setPtrHandler(new PtrHandler() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 5872, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
				if (proxyResult.isSupported) {
					return (Boolean) proxyResult.result;
				}
				if (adapter == null || layoutManager.getChildCount() == 0) {
					return true;
				} else if (layoutManager.findFirstVisibleItemPosition() == 0 && layoutManager.getChildCount() > 0) {
					return layoutManager.getChildAt(0).getTop() == 0;
				} else {
					return false;
				}
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 5873, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
					return;
				}
				// isRefresh keeps loadData from showing the progress overlay, since the pull
				// header already shows activity; adapter timers stop before its data is replaced.
				isRefresh = true;
				if (adapter != null) {
					adapter.cancelTimers();
				}
				loadData();
			}
		});
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 5874, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				super.onScrolled(recyclerView, dx, dy);
				// Loads more once the last visible position passes itemCount - 3, that is, within
				// the last two items: with 20 items, position 18 is greater than 17 and triggers
				// loadMore. loadMore's own isLoading check stops repeated scroll events from
				// sending duplicates.
				if (!isEnd && adapter != null && adapter.getItemCount() > 2) {
					if (layoutManager.findFirstVisibleItemPosition() >= 0) {
						if (layoutManager.findLastVisibleItemPosition() > layoutManager.getItemCount() - 3) {
							adapter.cancelTimers();
							loadMore();
						}
					}
				}
			}
		});
		// The same layoutManager is captured by the refresh handler and the scroll listener above,
		// so their position checks read this list.
		recyclerView.setLayoutManager(layoutManager);
		// The reported event name depends on type: type 1 uses one name and every other type uses
		// the other.
		EventTracker.reportEventWithAppInfo(getContext(), type == 1 ? "ziying_hot_page" : "ziying_notice_page");
	}

	final void onSeckillMoreClicked(View view) {
		// Opens the seckill list through the app's own URL route.
		UiHelper.openUrlFromContext(context, "xsj://zy/seckill/list");
	}

	private TabLayout.Tab addCustomTab(String tabName) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabName}, this, changeQuickRedirect, false, 5841, new Class[]{String.class}, TabLayout.Tab.class);
		if (proxyResult.isSupported) {
			return (TabLayout.Tab) proxyResult.result;
		}
		// Each tab gets its own inflated view with a null parent, since the tab takes ownership of
		// it.
		View view = View.inflate(context, R.layout.tab_zy_index_item, null);
		TextView tv = view.findViewById(R.id.tv_name);
		tv.setText(tabName);
		return tabLayout.newTab().setCustomView(view);
	}

	private void loadBannerData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5842, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Request 450 supplies the banner list.
		NetworkClient.getInstance().get(450, ZyBannerResp.class, this::onBannerDataResponse);
	}

	final void onBannerDataResponse(boolean success, Object object) {
		// Only this response drives the network-error cover: success hides it and failure shows
		// it.
		if (isDetached() || !isAdded()) {
			return;
		}
		if (success) {
			hideNetErrorCover();
			ZyBannerResp resp = (ZyBannerResp) object;
			dealBanner(resp.getBanner());
		} else {
			showNetErrorCover();
			showToast(object.toString());
		}
	}

	private void loadReturnInfo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5843, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Request 451 supplies both the return-info block and the optional tip dialog.
		NetworkClient.getInstance().get(451, ShopListEntity.class, this::onReturnInfoResponse);
	}

	final void onReturnInfoResponse(boolean success, Object object) {
		if (isDetached() || !isAdded()) {
			return;
		}
		if (success) {
			ShopListEntity listEntity = (ShopListEntity) object;
			// The right-hand block is shown only when a return entity with a non-empty tip exists;
			// otherwise it is made invisible again.
			if (listEntity.getReturnEntity() != null && !TextUtils.isEmpty(listEntity.getReturnEntity().getTip())) {
				dealSevenTag(listEntity.getReturnEntity());
				llRight.setVisibility(View.VISIBLE);
			} else {
				llRight.setVisibility(View.INVISIBLE);
			}

			// Runs after every successful response; showTipDialog itself decides whether anything
			// is shown.
			showTipDialog(listEntity.getAlertEntity());
		}
	}

	private void loadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5844, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Marks the first load as done, so later tryLoadData calls do nothing.
		isDataLoad = true;
		// Side requests depend on cid and type. Example: type 1 with cid "0" requests banner,
		// tags, return info and the red list; type 2 requests banner, tags and return info; type 1
		// with cid "5" requests only the red list.
		if (!TextUtils.isEmpty(cid) && "0".equals(cid)) {
			loadBannerData();
			loadTagData();
			loadReturnInfo();
		}
		if (type == 2) {
			loadBannerData();
			loadTagData();
			loadReturnInfo();
		} else {
			getRedList();
		}

		// A list request already in flight is not duplicated; its callback ends with
		// reloadIfPending, which picks up a queued tab switch.
		if (!isLoading) {
			isLoading = true;
			if (!isRefresh) {
				showProgress();
			}
			reqData();
		}
	}


	private void reloadIfPending() {
		// Called at the end of each list and loadMore callback after isLoading is cleared; it
		// sends one list request with the current sort and does not rerun the side requests.
		if (isReloadPending && !isLoading) {
			isReloadPending = false;
			isLoading = true;
			showProgress();
			reqData();
		}
	}

	private void reqData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5845, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// For cid "0" the insert list and flash sale are requested together, and the list request
		// follows from the insert response. Other cids go straight to the list, with whatever
		// insertItemBeans already holds, null at first.
		if (!TextUtils.isEmpty(cid) && "0".equals(cid)) {
			reqInsertList();
			flashSaleRecommend();
		} else {
			reqActivityList();
		}
	}

	private void reqInsertList() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5846, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Request 448 supplies the items that setInsertItems mixes into the list.
		NetworkClient.getInstance().get(448, InsertItemResp.class, this::onInsertListResponse);
	}

	final void onInsertListResponse(boolean success, Object object) {
		// No list request follows on this path, so the loading flags are cleared here; otherwise
		// isLoading would stay true and block every later load.
		if (!isAdded() || isDetached()) {
			isLoading = false;
			hideProgress();
			isRefresh = false;
			return;
		}
		if (success) {
			InsertItemResp resp = (InsertItemResp) object;
			insertItemBeans = resp.getList();
		}
		// The list is requested whether or not the insert request succeeded.
		reqActivityList();
	}

	private void flashSaleRecommend() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5847, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NetworkClient.getInstance().get(444, FlashSaleResp.class, this::onFlashSaleResponse);
	}

	final void onFlashSaleResponse(boolean success, Object object){
		if (isAdded() && !isDetached()) {
			if (success) {
				FlashSaleResp flashSaleResp = (FlashSaleResp) object;
				if (flashSaleResp != null) {
					long time = flashSaleResp.getRemainingTime();      // seconds
					if (0 != time) {
						 /*时分秒 倒计时有回调，倒计时结束回调*/
						if (mCountDownTimer != null) {
							mCountDownTimer.cancel();
							mCountDownTimer = null;
						}
						// Example: 3725 seconds becomes 3,725,000 ms with one tick per 1000 ms;
						// each tick passes whole seconds left, by integer division, to
						// formatRemaining.
						mCountDownTimer = new CountDownTimer(time * 1000, 1000) {
							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void onTick(long millisUntilFinished) {
								if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 5875, new Class[]{long.class}, Void.TYPE).isSupported) {
									return;
								}
								// Ticks can continue after the fragment leaves its activity; label
								// updates are skipped then.
								if (getActivity() == null) {
									return;
								}
								TimeBean bean = TimeUtils.formatRemaining(millisUntilFinished / 1000);
								mTvHour.setText(bean.getHour());
								mTvMinue.setText(bean.getMin());
								mTvSecond.setText(bean.getSec());
							}

							@Override
							public void onFinish() {
							}
						};
						mCountDownTimer.start();
					}

					/** 秒杀 */
					if (flashSaleResp.getList() != null) {
						setSeckllData(flashSaleResp.getList());
					}
				}
			}
		}
	}


	private void reqActivityList() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5848, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Requests the first page with type, sortBy and categoryId; the resulting data replaces
		// the whole list.
		NetworkClient.getInstance().get(api, ShopListEntity.class, new NetworkCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onResponse(boolean success, Object object) {
				if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 5876, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
					return;
				}
				// When the fragment or its list view is gone, the flags are reset so a later load
				// is not blocked.
				if (!isAdded() || isDetached() || recyclerView == null) {
					isLoading = false;
					hideProgress();
					isRefresh = false;
					return;
				}

				if (success) {
					ShopListEntity entity = (ShopListEntity) object;
					// The adapter is attached on the first successful response, so until then the
					// list has no adapter and no rows.
					recyclerView.setAdapter(adapter);
					adapter.cancelTimers();
					adapter.setData(entity.getBannerInfos(), entity.getList());
					adapter.setInsertItems(insertItemBeans);
					// isEnd and wp are replaced by this response, so paging restarts from this
					// page.
					isEnd = entity.isEnd();
					wp = entity.getWp();
					adapter.setEnd(isEnd);
					adapter.notifyDataSetChanged();
				} else {
					showToast(object.toString());
				}
				// Runs after success and failure alike: clears the flags, ends the pull-to-refresh
				// header, then checks for a queued reload, which needs isLoading already false.
				isLoading = false;
				hideProgress();
				isRefresh = false;
				if (ptrFrameLayout != null) {
					ptrFrameLayout.refreshComplete();
				}
				reloadIfPending();
			}
		}, new NameValue("type", "" + type), new NameValue("sortBy", sort), new NameValue("categoryId", cid));
	}

	private void loadMore() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5849, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The scroll listener calls this on many scroll events; this check lets only one page
		// request through at a time.
		if (isLoading) {
			return;
		}
		isLoading = true;
		showProgress();
		// Same request as reqActivityList plus the wp value from the previous page; the response
		// is appended rather than replacing the list.
		NetworkClient.getInstance().get(api, ShopListEntity.class, new NetworkCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onResponse(boolean success, Object object) {
				if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), object}, this, changeQuickRedirect, false, 5877, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
					return;
				}
				if (context == null) {
					return;
				}
				if (success) {
					if (recyclerView != null) {
						ShopListEntity entity = (ShopListEntity) object;
						// Appends the page; isEnd from this response stops further loadMore calls
						// once the last page arrives.
						adapter.addItems(entity.getList());
						isEnd = entity.isEnd();
						wp = entity.getWp();
						adapter.setEnd(isEnd);
						adapter.notifyDataSetChanged();
					} else {
						isLoading = false;
						hideProgress();
						return;
					}
				} else {
					showToast(object.toString());
				}
				// Ends the same way as the first-page callback, leaving isRefresh untouched
				// because load-more never sets it.
				isLoading = false;
				hideProgress();
				if (ptrFrameLayout != null) {
					ptrFrameLayout.refreshComplete();
				}
				reloadIfPending();
			}
		}, new NameValue("type", "" + type), new NameValue("wp", wp), new NameValue("sortBy", sort), new NameValue("categoryId", cid));
	}

	private void getRedList() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5850, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Request 452 supplies the horizontal red list.
		NetworkClient.getInstance().get(452, ZyRedItemListEntity.class, this::onRedListResponse);
	}

	final void onRedListResponse(boolean success, Object object) {
		if (!isAdded() || isDetached()) {
			return;
		}
		if (success) {
			ZyRedItemListEntity zyRedItemListEntity = (ZyRedItemListEntity) object;
			dealRedList(zyRedItemListEntity.getList());
		} else {
			showToast(object.toString());
		}
	}

	private void dealRedList(List<ZyRedBean> redList) {
		if (PatchProxy.proxy(new Object[]{redList}, this, changeQuickRedirect, false, 5851, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null or empty list hides the whole section.
		if (redList == null || redList.size() < 1) {
			llRedMain.setVisibility(View.GONE);
			return;
		}
		llRedMain.setVisibility(View.VISIBLE);
		// A fresh layout manager and adapter are built on each response; a layout manager serves
		// only one RecyclerView.
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		redAdapter = new ZyRedIndexAdapter(context, redList);
		redAdapter.setShowRed(true);
		redRecyclerView.setLayoutManager(layoutManager);
		redRecyclerView.setAdapter(redAdapter);
		redAdapter.notifyDataSetChanged();
	}

	private void setSeckllData(List<FlashSaleResp.ListEntity> datas) {
		if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 5852, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null or empty list hides the seckill section; otherwise a new horizontal layout
		// manager and adapter are built.
		if (datas == null || datas.size() <= 0) {
			mLlSeckillItem.setVisibility(View.GONE);
			return;
		}
		mLlSeckillItem.setVisibility(View.VISIBLE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mSeckillAdapter = new SeckillAdapter(context, datas);
		mSeckillRecyclerView.setLayoutManager(layoutManager);
		mSeckillRecyclerView.setAdapter(mSeckillAdapter);
		mSeckillAdapter.notifyDataSetChanged();
	}

	public void dealBanner(final List<BannerInfo> banner) {
		if (PatchProxy.proxy(new Object[]{banner}, this, changeQuickRedirect, false, 5853, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		/** Banner Info */
		if (banner == null || banner.size() <= 0) {
			mBannerView.setVisibility(View.GONE);
			return;
		}
		mBannerView.setVisibility(View.VISIBLE);
		int screenWidth = DisplayUtils.getInstance(context).getScreenWidth();
		// Height is (width - 20dp) / 5 * 2 + 20dp with integer division first: if width is 1080
		// and dp2px(20) returns 60, then 1020 / 5 = 204, times 2 is 408, plus 60 gives 468.
		int screenHeight = (screenWidth - DisplayUtils.getInstance(context).dp2px(20)) / 5 * 2 + DisplayUtils.getInstance(context).dp2px(20);
		// The params are LinearLayout params, matching a LinearLayout parent.
		LinearLayout.LayoutParams layoutPara = new LinearLayout.LayoutParams(screenWidth,
			screenHeight);
		mBannerView.setLayoutParams(layoutPara);
		mBannerView.setAdapter(new com.lany.banner.BannerAdapter(banner) {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void bindImage(SimpleDraweeView imageView, Object data) {
				loadBannerImage(imageView, (BannerInfo) data);
			}

			@Override
			public void onItemClicked(int position, Object data) {
				handleBannerClick(position, (BannerInfo) data);
			}

			public void loadBannerImage(SimpleDraweeView imageView, BannerInfo data) {
				if (PatchProxy.proxy(new Object[]{imageView, data}, this, changeQuickRedirect, false, 5878, new Class[]{SimpleDraweeView.class, BannerInfo.class}, Void.TYPE).isSupported) {
					return;
				}
				BannerInfo info = data;
				// Items without an image source are left without an image.
				if (!TextUtils.isEmpty(info.getImageSrc())) {
					FrescoUtils.loadImage(imageView, info.getImageSrc());
				}
			}

			public void handleBannerClick(int position, BannerInfo data) {
				if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 5879, new Class[]{Integer.TYPE, BannerInfo.class}, Void.TYPE).isSupported) {
					return;
				}
				// The base click handling runs first, then a non-null item opens its link and
				// reports the click with that link.
				super.onItemClicked(position, data);
				BannerInfo info = data;
				if (info != null) {
					UiHelper.openUrlFromContext(IndexItemFragment.this.context, info.getLink());
					EventTracker.reportSingleValueEvent(IndexItemFragment.this.context, "ziying_banner_click", "link", info.getLink());
				}
			}
		});
	}

	public void bindBotTagData(List<BotTagItem> list, final String tagUrl) {
		if (PatchProxy.proxy(new Object[]{list, tagUrl}, this, changeQuickRedirect, false, 5854, new Class[]{List.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// A null list leaves the tag strip hidden.
		if (list == null) {
			return;
		}
		llTags.setVisibility(View.VISIBLE);
		// Sizes 1 to 4 show that many slots and hide the rest; any other size makes the strip
		// visible without changing which slots show.
		if (list.size() == 1) {
			llTag01.setVisibility(View.VISIBLE);
			llTag02.setVisibility(View.GONE);
			llTag03.setVisibility(View.GONE);
			llTag04.setVisibility(View.GONE);
			setView(tv01, sdv1, list.get(0).getTitle(), list.get(0).getIcon());
		} else if (list.size() == 2) {
			llTag01.setVisibility(View.VISIBLE);
			llTag02.setVisibility(View.VISIBLE);
			llTag03.setVisibility(View.GONE);
			llTag04.setVisibility(View.GONE);
			setView(tv01, sdv1, list.get(0).getTitle(), list.get(0).getIcon());
			setView(tv02, sdv2, list.get(1).getTitle(), list.get(1).getIcon());
		} else if (list.size() == 3) {
			llTag01.setVisibility(View.VISIBLE);
			llTag02.setVisibility(View.VISIBLE);
			llTag03.setVisibility(View.VISIBLE);
			llTag04.setVisibility(View.GONE);
			setView(tv01, sdv1, list.get(0).getTitle(), list.get(0).getIcon());
			setView(tv02, sdv2, list.get(1).getTitle(), list.get(1).getIcon());
			setView(tv03, sdv3, list.get(2).getTitle(), list.get(2).getIcon());
		} else if (list.size() == 4) {
			llTag01.setVisibility(View.VISIBLE);
			llTag02.setVisibility(View.VISIBLE);
			llTag03.setVisibility(View.VISIBLE);
			llTag04.setVisibility(View.VISIBLE);
			setView(tv01, sdv1, list.get(0).getTitle(), list.get(0).getIcon());
			setView(tv02, sdv2, list.get(1).getTitle(), list.get(1).getIcon());
			setView(tv03, sdv3, list.get(2).getTitle(), list.get(2).getIcon());
			setView(tv04, sdv4, list.get(3).getTitle(), list.get(3).getIcon());
		}
		// The whole strip is one click target opening tagUrl, whichever slot is tapped.
		llTags.setOnClickListener(v -> onBotTagClicked(tagUrl, v));
	}

	final void onBotTagClicked(String tagUrl, View view) {
		UiHelper.openUrlFromContext(context, tagUrl);
	}

	private void setView(TextView textView, SimpleDraweeView draweeView, String title, String url) {
		if (PatchProxy.proxy(new Object[]{textView, draweeView, title, url}, this, changeQuickRedirect, false, 5855, new Class[]{TextView.class, SimpleDraweeView.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Sets the title text and loads the icon into the matching image view.
		textView.setText(title);
		FrescoUtils.loadImage(draweeView, url);
	}

	private void dealSevenTag(final SevenReturnEntity returnEntity) {
		if (PatchProxy.proxy(new Object[]{returnEntity}, this, changeQuickRedirect, false, 5856, new Class[]{SevenReturnEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		// Fills the return-info block; the click opens the entity's help link.
		tvLessTime.setText(returnEntity.getTip());
		FrescoUtils.loadImage(ivLogo, returnEntity.getIcon());
		llMain.setOnClickListener(v -> onSevenTagClicked(returnEntity, v));
	}

	final void onSevenTagClicked(SevenReturnEntity returnEntity, View view) {
		// Opens the help link of the entity captured when the block was bound.
		UiHelper.openUrlFromContext(context, returnEntity.getHelpLink());
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5857, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Views stay bound here because rootView is reused by the next onCreateView; unbinding
		// waits for onDestroy.
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5858, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		if (adapter != null) {
			// Adapter timers stop before the views they update are released.
			adapter.cancelTimers();
		}
		// The countdown is stopped with the fragment, before the kept root view is unbound.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		if (unbind != null) {
			unbind.unbind();
		}

		// Pairs with the registration in onCreateView on the same context field.
		if (context != null && receiver != null) {
			context.unregisterReceiver(receiver);
		}
	}

	/////// dialog

	private void showTipDialog(SevenAlertEntity alertEntity) {
		// Shown at most once per formatted date: the stored date is compared with today's and is
		// rewritten before the dialog opens. The dialog needs an alert with a non-empty expired
		// time and a type 1 fragment.
		if (PatchProxy.proxy(new Object[]{alertEntity}, this, changeQuickRedirect, false, 5859, new Class[]{SevenAlertEntity.class}, Void.TYPE).isSupported) {
			return;
		}
		String lastOpenTime = SpUtils.getString2("last_open_seven_alert_time", "");
		if (alertEntity == null || TextUtils.isEmpty(alertEntity.getExpiredTime())
			|| TimeUtils.formatDate(System.currentTimeMillis()).equals(lastOpenTime) || type != 1) {
			return;
		}
		// The date is written before showing, so a response arriving again the same day does
		// nothing.
		SpUtils.putString4("last_open_seven_alert_time", TimeUtils.formatDate(System.currentTimeMillis()));
		final Dialog dialog = new Dialog(context, R.style.pop_style_01);
		View view = LayoutInflater.from(context).inflate(R.layout.hs_dialog_read_normal, null);
		dialog.setContentView(view);

		ImageView ivTopImage = (ImageView) view.findViewById(R.id.iv_top_image);
		TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
		TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
		TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
		TextView tvContinue = (TextView) view.findViewById(R.id.tv_continue);

		ivTopImage.setImageResource(R.drawable.ic_seven_logo);
		tvTitle.setText(alertEntity.getTitle());
		tvDesc.setText(alertEntity.getSubtitle());
		// The expired time is appended directly after the content text.
		tvContent.setText(alertEntity.getContent() + alertEntity.getExpiredTime());
		tvContinue.setText("立即使用");
		tvContinue.setOnClickListener(v -> onTipDialogClicked(dialog, v));
		dialog.show();
	}

	static final void onTipDialogClicked(Dialog dialog, View view) {
		// The button only dismisses the dialog.
		dialog.dismiss();
	}

	/// class

	class IndexItemReceiver extends BroadcastReceiver {
		/**
		 * Receives the refresh broadcast registered in onCreateView.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onReceive(Context context, Intent intent) {
			if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 5880, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
				return;
			}
			if (intent != null) {
				String action = intent.getAction();
				if ("refresh_index_item_action".equals(action)) {
					// Reloads only while the adapter exists, the fragment is attached and the tab
					// is user-visible; a hidden tab ignores the broadcast and does not mark itself
					// for a later reload.
					if (adapter != null && isAdded() && !isDetached()) {
						if (getUserVisibleHint()) {
							loadData();
						}
					}
				}
			}
		}
	}

}
