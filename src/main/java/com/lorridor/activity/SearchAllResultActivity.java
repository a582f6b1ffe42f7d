/*
 * Runs a product coupon search screen with two modes, normal and super, chosen by tabs and sharing
 * one search box, a suggestion list and a single-page ViewPager. The overridden init, which must
 * have run by the time onCreate uses the views, finds and wires the views; onCreate then reads the
 * URI parameters and starts the first load. Typing fetches keyword suggestions in normal mode, and
 * doSearch or a tab switch sends the current key to setFragmentData. That method requests results
 * and either shows them directly or, when the response carries a URL, fetches that URL with OkHttp
 * and posts the body back through requestPubItem. Results go into a new SearchResultAdapter, which
 * pushes the shared fields key, checkNormal and nextUrl into its SearchCouponFragment.
 */
package com.lorridor.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.adapter.CouponWallAdapter;
import com.lorridor.adapter.SearchKeyWordsAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.SortBar;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.fragment.SearchCouponFragment;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.bean.NameValue;
import com.lorridor.network.bean.CouponItemResp;
import com.lorridor.network.bean.SearchSuggestKeyWordsResp;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.statistics.StatisticsUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.ui.widget.ViewPagerIndicator;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SearchAllResultActivity extends BaseActivity implements
		ViewPagerIndicator.OnItemClickListener, ViewPagerIndicator.PageChangeListener, View.OnClickListener{
	private ViewPagerIndicator viewPagerIndicator;
	private List<SortBar> sortBars;
	private ImageView ivClearText;
	private ViewPager viewPager;
	private SearchResultAdapter adapter;
	private EditText etSearchKey;
	/**
	 * Page index passed to setFragmentData by doSearch; it stays 0 unless the indicator reports a
	 * click.
	 */
	private int currentId;
	/**
	 * Last non-empty search text; onTextChanged compares against it to tell typed text from text
	 * set in code.
	 */
	private String key = "";
	/**
	 * Set once any explicit search runs, so that setFragmentData reloads even when the page
	 * already has items.
	 */
	private boolean doSearch = false;
	/**
	 * Next page URL from the last requestPubItem result, handed to fragments through setUrlItem.
	 */
	private String nextUrl;
	/**
	 * Guards setFragmentData so that only one result request is started at a time.
	 */
	private boolean isLoading;
	/**
	 * Request id for setFragmentData: 649 in normal mode, 676 in super mode.
	 */
	private int searchApi;
	private ImageView ivBack;
	private LinearLayout normalSearch;
	private LinearLayout superSearch;
	private TextView tabNormal;
	private TextView tabSuper;
	private View normalLine;
	private View superLine;
	private ListView lvSuggestionWords;
	private SearchKeyWordsAdapter searchKeyWordsAdapter;
	// 是否在普通搜索里，是true,否为false
	private boolean checkNormal;

	// 搜索类型 1 普通搜索 2 超级搜索
	private String searchType;

	private LinearLayout llActivity;

	private SimpleDraweeView sdvView;

	private String title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads all launch options from the URI parameters; any of them may be null when absent.
		title = mUriParams.get("title");
		key = mUriParams.get("q");

		from = mUriParams.get("from");

		searchType = mUriParams.get("searchType");
		isDialog = mUriParams.get("isDialog");

		// Key is assigned before setText, so onTextChanged sees the text equal to key and hides
		// suggestions instead of fetching them.
		if (!TextUtils.isEmpty(key)) {
			etSearchKey.setText(key);
			etSearchKey.setSelection(key.length());
		}
		// Any other searchType value leaves checkNormal at its default of false, which means super
		// mode.
		if ("1".equals(searchType)){
			checkNormal = true;
		} else if ("2".equals(searchType)){
			checkNormal = false;
		}

		// When isDialog is "1", the clipboard text is cleared.
		if (!TextUtils.isEmpty(isDialog) && isDialog.equals("1")){
			ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText("");
		}

		sortBars = new ArrayList<>();
		viewPagerIndicator.setVisibility(View.GONE);
		// Only page 0 triggers a request in setFragmentData; with from not "1", setFragmentData(1)
		// just picks the request id and records a statistics event.
		if ("1".equals(from)) {
			viewPager.setCurrentItem(0);
			setFragmentData(0);
		}else{
			viewPager.setCurrentItem(1);
			setFragmentData(1);
		}
		setTab(checkNormal);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * Makes the suggestion list visible again if it has been found; called after the clear button
	 * empties the field.
	 */
	private void hideEmptyView() {
		if (null != lvSuggestionWords) {
			lvSuggestionWords.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		super.init(savedInstanceState);
		llActivity = (LinearLayout) findViewById(R.id.ll_activity);
		sdvView = (SimpleDraweeView)findViewById(R.id.sdv_activity);
		// The banner shows only for agent users whose app banners include a search entry with a
		// non-empty image source.
		if (XsjApp.getInstance().isLorridorAgent() && XsjApp.getInstance().getBanners()!= null
				&& XsjApp.getInstance().getBanners().getSearch()!= null &&
				!TextUtils.isEmpty(XsjApp.getInstance().getBanners().getSearch().getImageSrc())){
			llActivity.setVisibility(View.VISIBLE);
			FrescoUtils.loadSimpleDraweeView(
					XsjApp.getInstance().getBanners().getSearch().getImageSrc(), sdvView);
		}else {
			llActivity.setVisibility(View.GONE);
		}
		// The listener is set in every case, but while the banner is GONE it cannot be clicked, so
		// the link lookup only runs when the banner entry exists.
		llActivity.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view) {
				UiHelper.startActivity(getBaseContext(),
						XsjApp.getInstance().getBanners().getSearch().getLink());
				StatisticsUtils.addUmengClick(getBaseContext(), "win_activity_click", "key_in_type","search");
			}
		});

		normalLine = findViewById(R.id.normal_line);
		superLine = findViewById(R.id.super_line);
		normalSearch = (LinearLayout) findViewById(R.id.ll_normal_search);
		superSearch = (LinearLayout) findViewById(R.id.ll_super_search);
		tabNormal = (TextView) findViewById(R.id.tab_normal_search);
		tabSuper = (TextView) findViewById(R.id.tab_super_search);
		lvSuggestionWords = (ListView) findViewById(R.id.list_view);
		// Suggestions stay hidden until the user types text that differs from key.
		lvSuggestionWords.setVisibility(View.GONE);
		viewPager = (ViewPager) findViewById(R.id.search_view_pager);
		etSearchKey = (EditText) findViewById(R.id.et_search_key);

		searchKeyWordsAdapter = new SearchKeyWordsAdapter(getApplicationContext());
		lvSuggestionWords.setAdapter(searchKeyWordsAdapter);


		this.ivClearText = (ImageView) findViewById(R.id.iv_search_clean);
		this.ivBack = (ImageView) findViewById(R.id.btn_search_back);
		ivBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		ivClearText.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				etSearchKey.setText("");
				hideEmptyView();
			}
		});
		ivClearText.setVisibility(View.GONE);
		TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
		tvCancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				doSearch();
			}
		});
		normalSearch.setOnClickListener(this);
		superSearch.setOnClickListener(this);

		if (!TextUtils.isEmpty("")) {
			tabNormal.setText(R.string.custom_search);
		} else {
			tabNormal.setText(R.string.normal_search);
		}
		etSearchKey.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence cs, int start, int count, int after){

			}

			@Override
			public void onTextChanged(CharSequence cs, int start, int before, int count){
				// Empty text hides the clear icon and the suggestions; key keeps its last
				// non-empty value.
				if (TextUtils.isEmpty(cs) || cs.length() == 0) {
					ivClearText.setVisibility(View.GONE);
					lvSuggestionWords.setVisibility(View.GONE);
					etSearchKey.setHint("");
				} else {
					ivClearText.setVisibility(View.VISIBLE);
					// onTextChanged runs before afterTextChanged, so key still holds the previous
					// text: typing "ab" after "a" compares "ab" with "a" and fetches suggestions
					// for "ab".
					if (!cs.toString().equals(key)){
						showNetKeyWords(cs);
						searchKeyWordsAdapter.setKey(cs.toString());
						lvSuggestionWords.setVisibility(View.VISIBLE);
					}else {
						lvSuggestionWords.setVisibility(View.GONE);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Only non-empty text updates key, so clearing the field does not wipe the last
				// search.
				if (!TextUtils.isEmpty(etSearchKey.getText().toString())){
					key = etSearchKey.getText().toString();

				}
			}
		});
		etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
				boolean isSearch = false;
				// The action is consumed only for the keyboard's search key; other actions fall
				// through to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					doSearch();
					isSearch = true;
				}
				return isSearch;
			}
		});
		viewPagerIndicator = (ViewPagerIndicator) findViewById(R.id.vp_indicator);
		viewPagerIndicator.setOnPageChangeListener(this);
		viewPagerIndicator.setOnItemClickListener(this);
	}

	/**
	 * True highlights the normal tab's underline and color; false does the same for the super tab.
	 * The hint asks for a keyword in normal mode and a full product title in super mode.
	 */
	private void setTab(boolean check) {
			if (check) {
				normalLine.setVisibility(View.VISIBLE);
				superLine.setVisibility(View.GONE);
				tabNormal.setTextColor(getResources().getColor(R.color.text_color_6));
				tabSuper.setTextColor(getResources().getColor(R.color.text_color_2));
				etSearchKey.setHint("输入商品关键词");
			} else {
				normalLine.setVisibility(View.GONE);
				superLine.setVisibility(View.VISIBLE);
				tabNormal.setTextColor(getResources().getColor(R.color.text_color_2));
				tabSuper.setTextColor(getResources().getColor(R.color.text_color_6));
				etSearchKey.setHint("输入商品完整标题");
			}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_normal_search:
				// A tab click only acts when it changes the mode, then reruns the search in the
				// new mode.
				if (!checkNormal) {
					checkNormal = true;
					setTab(checkNormal);
					doSearch();
				}
				break;
			case R.id.ll_super_search:
				if (checkNormal) {
					checkNormal = false;
					setTab(checkNormal);
					doSearch();
				}
				break;
		}
	}

	private void showNetKeyWords(CharSequence cs) {
		// Suggestions are fetched only in normal mode, with from sent as the type and the typed
		// text as keyword.
		if (checkNormal) {
			NameValue[] req = {new NameValue("type", from),
					new NameValue("keyword", cs.toString())};
			NetworkClient.getInstance().get(670, SearchSuggestKeyWordsResp.class
					, new NetworkCallback() {
				@Override
				public void onResponse(boolean result, Object msgOrBean) {
					if (result){
						final SearchSuggestKeyWordsResp resp = (SearchSuggestKeyWordsResp)msgOrBean;
						// An empty or null suggestion list hides the list view.
						if (resp.getKeyWords() != null && resp.getKeyWords().size() > 0){
							searchKeyWordsAdapter.setKeyWords(resp.getKeyWords());
							searchKeyWordsAdapter.notifyDataSetChanged();
							// The item listener is replaced on each successful response; choosing
							// an item sets key before the text, so no new suggestion fetch starts,
							// and then searches.
							lvSuggestionWords.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								@Override
								public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
									key = (String)searchKeyWordsAdapter.getItem(position);
									etSearchKey.setText(key);
									etSearchKey.setSelection(key.length());
									doSearch();
								}
							});
							lvSuggestionWords.setVisibility(View.VISIBLE);
						}else {
							lvSuggestionWords.setVisibility(View.GONE);
						}
					}
				}

			}, req);
		}
	}

	private void doSearch() {
		// Super mode searches only when the app holds the getSqbInfo data; otherwise the call does
		// nothing.
		if (checkNormal || XsjApp.getInstance().getSqbInfo() != null) {
			doSearch = true;
			lvSuggestionWords.setVisibility(View.GONE);
			key = etSearchKey.getText().toString();
			InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etSearchKey.getWindowToken(), 0);
			// An empty key shows a tip and skips both the history entry and the request.
			if (!TextUtils.isEmpty(key)) {
				SearchHistoryTable.getInstance().addSearch(key, 1);
				setFragmentData(currentId);
			} else {
				showToast(getString(R.string.input_search_key_tip));
			}
		}
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_search_result;
	}

	@Override
	protected String getTag() {
		return getClass().getSimpleName();
	}

	@Override
	public boolean hasToolbar() {
		return false;
	}

	@Override
	public void onItemClick(int id) {
		// Stored so that later doSearch calls reload the same page.
		currentId = id;
		if (sortBars != null){
			SortBar sortBar = sortBars.get(id);
			if (sortBar != null) {
				setFragmentData(id);
			}
		}
	}

	private String from;
	private String isDialog;
	public void setFragmentData(final int id) {
		// Calls made while a request is running are dropped, not queued.
		if (!isLoading) {
			if (checkNormal) {
				searchApi = 649;
				StatisticsUtils.addUmengClick(getBaseContext(), "search_click", "search_type","normal");
			} else {
				searchApi = 676;
				StatisticsUtils.addUmengClick(getBaseContext(), "search_click", "search_type","super");
			}
			// Setting from to "1" here also changes the type sent with later suggestion requests.
			if (id == 0) {
				from = "1";
				// The tag matches the name FragmentPagerAdapter gives the fragment at position 0
				// of this ViewPager, so it finds the page already shown.
				SearchCouponFragment currentFragment = (SearchCouponFragment) getSupportFragmentManager()
						.findFragmentByTag("android:switcher:" + R.id.search_view_pager + ":" + 0);

				// Loads when a search was requested, when no page exists yet, or when the existing
				// page reports zero coupon items.
				if (doSearch || currentFragment == null || currentFragment.getCouponItems() == 0) {
					showProgress();
					isLoading = true;
					NetworkClient.getInstance().get(searchApi, CouponItemResp.class,
							new NetworkCallback() {
								@Override
								public void onResponse(boolean result, Object msgOrBean) {
									if (result) {
										CouponItemResp resp = ((CouponItemResp) msgOrBean);
										// Skips view updates once the activity is finishing.
										if (!isFinishing()){
											// An empty URL means the response already holds the
											// items; otherwise the items must be fetched from that
											// URL first.
											if (TextUtils.isEmpty(resp.getUrl())){
												adapter = new SearchResultAdapter(getSupportFragmentManager(), 1);
												adapter.setCouponResp(resp);
												viewPager.setAdapter(adapter);
												adapter.notifyDataSetChanged();
											}else{
												requestItem((resp));
											}
										}
									} else {
										showToast(msgOrBean.toString());
									}
									// Cleared in both branches, including when requestItem is
									// still fetching.
									isLoading = false;
									hideProgress();
								}
							}, new NameValue("search", key));
					EventTracker.reportSimpleEvent(XsjApp.getContext(), "page_search_show");
				}
			}
		}
	}

	/**
	 * Fetches resp's URL with a new OkHttpClient and passes the body, with resp's wp value, to
	 * requestPubItem.
	 */
	private void requestItem(final CouponItemResp resp){
		showProgress();
		//1.初始化 okHttpClient
		OkHttpClient okHttpClient = new OkHttpClient();
		//2.用返回的url初始化一个Request
		Request request = new Request.Builder().url(resp.getUrl()).build();
		//3.利用okHttpClient对象获得一个Call对象
		Call call = okHttpClient.newCall(request);
		call.enqueue(new Callback() {
			//4.请求失败了
			@Override
			public void onFailure(Call call, IOException e) {
				// OkHttp callbacks run off the main thread, so toasts are posted with
				// runOnUiThread.
				runOnUiThread(() -> showToast("服务器开小差了"));
			}

			//5.请求成功了
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Reads the whole response body as one string.
				String json = response.body().string();
				if (TextUtils.isEmpty(json)){
					runOnUiThread(() -> showToast("搜索失败"));
				}else {
					requestPubItem(json, resp.getWp());
				}
			}
		});
		// enqueue returns at once, so the progress indicator is hidden before the fetch finishes.
		hideProgress();
	}

	private void requestPubItem(String json, String wp) {
		RequestParams req = new RequestParams();
		req.put("contents", json);
		req.put("wp", wp);
		req.put("search", key);
		// Posts the fetched body, the wp value and the current key as form values; the result
		// replaces the adapter as in setFragmentData.
		NetworkClient.getInstance().enqueue2(685, HttpType.POST,
				CouponItemResp.class, new NetworkCallback() {
					@Override
					public void onResponse(boolean result, Object msgOrBean) {
						if (result) {
							CouponItemResp resp = ((CouponItemResp) msgOrBean);
							if (resp != null){
								adapter = new SearchResultAdapter(getSupportFragmentManager(), 1);
								adapter.setCouponResp(resp);
								viewPager.setAdapter(adapter);
								nextUrl = resp.getNextPageUrl();
								adapter.notifyDataSetChanged();
							}else {
								showToast("搜索失败");
							}
						}
						// Reset whether or not the post succeeded.
						isLoading = false;
					}
				}, req.toNameValuePairs());

	}

	@Override
	public void onPageScrolled2(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	protected BackButtonStyle getBackButton() {
		return BackButtonStyle.DARK;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back hides the suggestion list first, then the event goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && lvSuggestionWords != null){
			lvSuggestionWords.setVisibility(View.GONE);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPageSelected2(int position) {
		// Selecting a page loads it through the same path as a search.
		setFragmentData(position);
	}

	@Override
	public void onPageScrollStateChanged2(int state) {

	}

	/**
	 * Adapter built fresh for each result, holding one CouponItemResp and reading key, checkNormal
	 * and nextUrl from the activity when pages are made.
	 */
	public class SearchResultAdapter extends FragmentPagerAdapter{
		private CouponItemResp couponItemResp;
		private int count;

		/**
		 * Every caller here passes 1, so the pager holds a single page.
		 */
		public SearchResultAdapter(FragmentManager fm, final int count) {
			super(fm);
			this.count = count;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager rebuild its pages on notifyDataSetChanged, so new
			// results reach the page.
			return FragmentPagerAdapter.POSITION_NONE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// FragmentPagerAdapter reuses a fragment already in the FragmentManager without
			// calling getItem, so the current results are pushed into it here as well.
			SearchCouponFragment fragment = (SearchCouponFragment) super.instantiateItem(container, position);
			if (couponItemResp != null) {
				fragment.setCoupon(couponItemResp.getCouponItems());
				fragment.setEnd(couponItemResp.isEnd());
				fragment.setWp(couponItemResp.getWp());
				fragment.setKey(key);
				fragment.setCheckNormal(checkNormal);
				fragment.setUrlItem(nextUrl);
				fragment.setIntegratedCouponItems(couponItemResp.getCouponItems());
			}
			return fragment;
		}

		@Override
		public Fragment getItem(int position) {
			// Called only when no fragment with this page's tag exists yet.
			SearchCouponFragment fragment = new SearchCouponFragment();
			if (couponItemResp != null) {
				fragment.setCoupon(couponItemResp.getCouponItems());
				fragment.setWp(couponItemResp.getWp());
				fragment.setEnd(couponItemResp.isEnd());
				fragment.setCheckNormal(checkNormal);

				// Lets the fragment switch a normal search to super mode and rerun it; it does
				// nothing when already in super mode.
				fragment.setSearchListener(new CouponWallAdapter.DoSearchListener() {
					@Override
					public void switchSearch() {
						if (checkNormal) {
							checkNormal = false;
							setTab(checkNormal);
							doSearch();
						}
					}
				});
				fragment.setUrlItem(nextUrl);
				fragment.setKey(key);

			}
			return fragment;
		}

		@Override
		public int getCount() {
			// Returns the count given to the constructor.
			return count;
		}

		public void setCouponResp(CouponItemResp resp){
			couponItemResp = resp;
		}
	}
}
