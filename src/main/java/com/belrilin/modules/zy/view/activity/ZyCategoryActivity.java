/*
 * Shows activity categories as vertical tabs and the selected category's activities in a
 * three-column grid, with further pages loaded on demand. onCreate attaches this view to both
 * injected presenters and requests the categories. renderCategories then rebuilds the tabs, picks
 * the saved category or the first one, loads its list and listens for tab changes. setActList
 * replaces the grid and addActList appends to it; both record the page cursor that the next
 * loadMore sends. categoryId is carried across recreation in the saved-state bundle under "cid".
 */
package com.belrilin.modules.zy.view.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.zy.entity.ActCatListEntity;
import com.belrilin.modules.zy.entity.ZyActivityCategotyEntity;
import com.belrilin.modules.zy.interactor.ZyActCatListView;
import com.belrilin.modules.zy.interactor.ZyActCatView;
import com.belrilin.modules.zy.presenter.ActCatListPresenter;
import com.belrilin.modules.zy.presenter.ActCatPresenter;
import com.belrilin.modules.zy.view.adapter.ActCatAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.network.request.ApiEndpoints;
import com.lorridor.ui.customtabtablayout.VerticalTabLayout;
import com.lorridor.ui.customtabtablayout.widget.TabView;
import com.lorridor.ui.customtabtablayout.widget.ZyTabView;
import com.lorridor.utils.UiHelper;

import java.util.List;

import javax.inject.Inject;

public class ZyCategoryActivity extends MVPBaseActivity implements HasComponent, ZyActCatListView, ZyActCatView {
	public static ChangeQuickRedirect patchRedirect;
	@BindView(R.id.tab_layout)
	VerticalTabLayout tabLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	/**
	 * Although typed ActCatPresenter, this field requests the category list and has cancelRequest
	 * called on it in onDestroy.
	 */
	@Inject
	ActCatPresenter actCatListPresenter;
	/**
	 * Typed ActCatListPresenter; it loads first and further pages for categoryId and has
	 * cancelRequest called on every tab switch.
	 */
	@Inject
	ActCatListPresenter actCatPresenter;

	private ViewComponent viewComponent;
	/**
	 * Id of the selected category. Empty or null means none is chosen yet, and renderCategories
	 * then falls back to the first category.
	 */
	private String categoryId = "";
	private List<ZyActivityCategotyEntity.CategoryItem> categories;
	private ActCatAdapter adapter;
	/**
	 * Cursor taken from the last page received (getWp) and passed to loadMoreActList. It is
	 * replaced by first pages as well as by appended ones.
	 */
	private String pageCursor;

	@Override
	public Object getComponent() {
		return getViewComponent2();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 4449, new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}

		super.onCreate(savedInstanceState);
		// Restoring happens before categories are requested, so renderCategories selects the saved
		// tab instead of the first.
		if (null != savedInstanceState) {
			categoryId = savedInstanceState.getString("cid");
		}
		actCatListPresenter.setView(this);//把 this，绑到 actCatListPresenter,构造，绑了 view
		actCatPresenter.setView(this);

		// ZyCategoryLoadMoreListener receives this activity; loadMore at the bottom of the class
		// is the package-visible way to fetch the next page.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		adapter = new ActCatAdapter(this);
		recyclerView.setAdapter(adapter);
		adapter.setOnLoadMoreListener(new ZyCategoryLoadMoreListener(this));

		// Only the categories are requested here; activities are fetched once renderCategories has
		// settled on a category.
		actCatListPresenter.loadActCategories(ApiEndpoints.getApiPrefix(439));
	}

	/**
	 * 防回收
	 *
	 * @param outState
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (PatchProxy.proxy(new Object[]{outState}, this, patchRedirect, false, 4450, new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}

		super.onSaveInstanceState(outState);
		// Nothing is stored while no category is chosen. On restore getString then returns null,
		// which TextUtils.isEmpty treats the same as "".
		if (!TextUtils.isEmpty(categoryId)) {
			outState.putString("cid", categoryId);
		}
	}

	@Override
	public void renderCategories(ZyActivityCategotyEntity allActInfo) {
		if (PatchProxy.proxy(new Object[]{allActInfo}, this, patchRedirect, false, 4451, new Class[]{ZyActivityCategotyEntity.class}, void.class).isSupported) {
			return;
		}

		// A null, missing or empty list leaves the current tabs, selection and grid untouched.
		if (allActInfo == null || allActInfo.getList() == null || allActInfo.getList().size() == 0) {
			return;
		}
		categories = allActInfo.getList();
		tabLayout.removeAllTabs();
		for (ZyActivityCategotyEntity.CategoryItem categoryItem : allActInfo.getList()) {
			tabLayout.addTab(new ZyTabView(this, categoryItem.getTitle(), categoryItem.getCount()));//方法添加所有 tab
		}

		//未恢复分类时获取第一个分类的活动
		if (TextUtils.isEmpty(categoryId)) {
			// The first category is the default only when no id was restored.
			categoryId = categories.get(0).getId();
		}
		// For example, if the restored id matches the third item, tab 2 is selected. If no item
		// matches, no tab is selected here, but loadActivities still requests the restored id.
		for (int i = 0; i < categories.size(); i++) {
			if (TextUtils.equals(categoryId, categories.get(i).getId())) {
				tabLayout.setTabSelected(i);
			}
		}
		// The first load is made explicitly, because the selection listener is registered only
		// after the tab has been selected.
		loadActivities();

		tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
			public static ChangeQuickRedirect patchRedirect;

			@Override
			public void onTabSelected(TabView tab, int position) {
				if (PatchProxy.proxy(new Object[]{tab, new Integer(position)}, this, patchRedirect, false, 4460, new Class[]{TabView.class, int.class}, void.class).isSupported) {
					return;
				}

				// The old category's items are cleared before the new request, so they are not
				// shown under the new tab.
				recyclerView.scrollToPosition(0);
				adapter.setItems(null);
				adapter.notifyDataSetChanged();
				actCatPresenter.cancelRequest();
				// categoryId changes and a load starts only when position falls inside the known
				// category list.
				if (categories != null && categories.size() > position) {
					categoryId = categories.get(position).getId();
					loadActivities();
				}
			}

			@Override
			public void onTabReselected(TabView tab, int position) {

			}

			@Override
			public void onTabUnselected(TabView tab, int position) {

			}
		});
	}

	private void loadActivities() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4452, new Class[0], void.class).isSupported) {
			return;
		}

		// With no category id, no request is sent.
		if (!TextUtils.isEmpty(categoryId)) {
			actCatPresenter.loadActList(ApiEndpoints.getApiPrefix(438), categoryId);
		}
	}

	private void loadMoreActivities() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4453, new Class[0], void.class).isSupported) {
			return;
		}

		if (!TextUtils.isEmpty(categoryId)) {
			// The cursor passed is the one from the last page received; before any page arrives it
			// is null.
			actCatPresenter.loadMoreActList(ApiEndpoints.getApiPrefix(438), categoryId, pageCursor);
		}
	}

	@Override
	public void setActList(ActCatListEntity entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4454, new Class[]{ActCatListEntity.class}, void.class).isSupported) {
			return;
		}

		if (entity == null) {
			return;
		}
		// A first page replaces the grid contents, and its end flag is handed to the adapter.
		adapter.setItems(entity.getList());
		pageCursor = entity.getWp();
		adapter.setEnd(entity.isEnd());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void addActList(ActCatListEntity entity) {
		if (PatchProxy.proxy(new Object[]{entity}, this, patchRedirect, false, 4455, new Class[]{ActCatListEntity.class}, void.class).isSupported) {
			return;
		}

		if (entity == null) {
			return;
		}
		// Appends rather than replaces; the cursor and end flag are updated the same way as in
		// setActList.
		adapter.appendItems(entity.getList());
		pageCursor = entity.getWp();
		adapter.setEnd(entity.isEnd());
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean hasToolbar() {
		return false;
	}

	@Override
	public boolean useStatusBarColor() {
		return true;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.zy_activity_category;
	}

	@OnClick({R.id.btn_search_back, R.id.tv_cancel, R.id.et_search_key})
	public void onViewClicked(View view) {
		if (PatchProxy.proxy(new Object[]{view}, this, patchRedirect, false, 4456, new Class[]{View.class}, void.class).isSupported) {
			return;
		}

		// Back closes the screen. The cancel text and the search field both open the search screen
		// with argument 4.
		switch (view.getId()) {
			case R.id.btn_search_back:
				finish();
				break;
			case R.id.tv_cancel:
			case R.id.et_search_key:
				UiHelper.openHsSearch(this, 4);
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4457, new Class[0], void.class).isSupported) {
			return;
		}

		super.onDestroy();
		// Requests on the category presenter are cancelled; the list presenter only has its cache
		// cleared.
		if (actCatListPresenter != null) {
			actCatListPresenter.cancelRequest();
		}
		if (actCatPresenter != null) {
			actCatPresenter.clearCache();
		}
	}

	@Override
	public void initializeInjector() {
		if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 4458, new Class[0], void.class).isSupported) {
			return;
		}

		super.initializeInjector();
		this.viewComponent = ViewComponentImpl.builder()//view 层依赖 app 层的 component
				.appComponent(this.getAppComponent())
				.viewModule(this.getViewModule())
				.apiModule(this.getApiModule())
				.build();

		// onCreate calls setView on both injected presenters, so this injection must already have
		// happened by then.
		this.viewComponent.inject(this);
	}

	@Override
	public void initReqAction() {
	}

	public ViewComponent getViewComponent2() {
		return viewComponent;
	}

	final void loadMore() {
		loadMoreActivities();
	}
}
