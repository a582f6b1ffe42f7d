/*
 * Shows a pageable list of coupon entries for one category id inside a pull-to-refresh
 * RecyclerView. It fetches pages through an injected presenter and receives results through the
 * SuningCouponView callbacks setDataView and setMoreDataView. getInstance stores the category id
 * and banner list. onCreateView injects the presenter, inflates and binds the layout once, and
 * requests the first page on every call. setDataView replaces the list and stores the paging value
 * and end flag, and the scroll listener passes that value to loadMore until the end flag is set.
 * onCreate registers with EventBus, and onDestroy unbinds the views, cancels requests and
 * unregisters.
 */
package com.belrilin.modules.coupon.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.entity.SuningCouponLinkEntity;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.modules.app.interactor.SuningCouponView;
import com.belrilin.modules.app.presenter.SuningCouponPresenter;
import com.belrilin.modules.coupon.entity.SuningListEntity;
import com.belrilin.modules.coupon.view.adapter.SuningListAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseFragment;
import com.lorridor.network.bean.MiddleDetialResp;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SuningCouponFragment extends BaseFragment implements SuningCouponView {
   public static ChangeQuickRedirect changeQuickRedirect;
   private SuningListAdapter adapter;
   private String cid;
   private boolean isDataLoad;
   /**
    * Taken from each response; while it is true, the scroll listener stops asking for more pages.
    */
   private boolean isEnd;
   @BindView(R.id.ll_empty_text)
   LinearLayout llEmptyText;
   private LinearLayoutManager llm;
   private List<MiddleDetialResp> mBannerList;
   @Inject
   SuningCouponPresenter present;
   @BindView(R.id.ptr_frame_layout)
   PtrClassicFrameLayout ptrClassicFrameLayout;
   @BindView(R.id.recycler_view)
   RecyclerView recyclerView;
   /**
    * Inflated once and reused whenever the view is recreated, so binding and initView happen only
    * on the first onCreateView.
    */
   private View rootView;
   private Unbinder unbinder;
   /**
    * Paging value from the latest response, sent back with the next loadMoreData call; it is null
    * until the first page arrives.
    */
   private String wp;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      if(!PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3107, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
         super.onCreate(savedInstanceState);
         // Paired with unregister in onDestroy; registration relies on the onReceiveData
         // subscriber below.
         EventBus.getDefault().register(this);
      }
   }

   /**
    * cid and bannerList are kept in plain fields: bannerList goes to the adapter in initView, and
    * cid goes into every presenter request.
    */
   public static SuningCouponFragment getInstance(String cid, List<MiddleDetialResp> bannerList) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{cid, bannerList}, null, changeQuickRedirect, true, 3108, new Class[]{String.class, List.class}, SuningCouponFragment.class);
      if(result.isSupported) {
         return (SuningCouponFragment)result.result;
      } else {
         SuningCouponFragment fragment = new SuningCouponFragment();
         fragment.cid = cid;
         fragment.mBannerList = bannerList;
         return fragment;
      }
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      if(!PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3109, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         super.setUserVisibleHint(isVisibleToUser);
      }
   }

   @Override
   @Nullable
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3110, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
      if(result.isSupported) {
         return (View)result.result;
      } else {
         // loadData below uses present without a null check, so present must have been injected by
         // this point.
         if(this.getComponent(ViewComponent.class) != null) {
            this.getComponent(ViewComponent.class).inject(this);
            this.present.setView(this);
         }

         if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.coupon_fragment_suning, container, false);
            this.unbinder = ButterKnife.bind(this, this.rootView);
            this.initView();
         } else {
            // A reused root view may still be attached to the previous container, and Android
            // allows a view only one parent, so the view is detached before it is returned again.
            ViewGroup parent = (ViewGroup)this.rootView.getParent();
            if(parent != null) {
               parent.removeView(this.rootView);
            }
         }

         // Runs for both fresh and reused views, so every view creation requests the first page
         // again.
         this.loadData();
         return this.rootView;
      }
   }

   @Override
   public void initReqAction() {
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3111, new Class[0], Void.TYPE).isSupported) {
         this.loadData();
      }
   }

   private void initView() {
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3112, new Class[0], Void.TYPE).isSupported) {
         this.llm = new LinearLayoutManager(this.context);
         this.recyclerView.setLayoutManager(this.llm);
         this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
               if(PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)}, this, patchRedirect, false, 3119, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                  return;
               }

               super.onScrolled(recyclerView, dx, dy);
               // Load the next page when the last visible item is near the end of the list
               if(!SuningCouponFragment.this.isEnd && SuningCouponFragment.this.adapter != null && SuningCouponFragment.this.adapter.getItemCount() > 2 && SuningCouponFragment.this.llm.findLastVisibleItemPosition() > SuningCouponFragment.this.llm.getItemCount() - 3) {
                  SuningCouponFragment.this.loadMore();
               }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
               if(!PatchProxy.proxy(new Object[]{recyclerView, Integer.valueOf(newState)}, this, patchRedirect, false, 3120, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                  super.onScrollStateChanged(recyclerView, newState);
               }
            }
         });
         this.ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
               PatchProxyResult result = PatchProxy.proxy(new Object[]{frame, content, header}, this, patchRedirect, false, 3121, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
               if(result.isSupported) {
                  return (Boolean)result.result;
               } else {
                  // Refresh is allowed when there is no adapter yet, or when item 0 is the first
                  // visible one and its view sits at y exactly 0, meaning the list is fully at the
                  // top; any partial scroll blocks the pull. The && operators bind before the ||.
                  return SuningCouponFragment.this.adapter == null || SuningCouponFragment.this.llm != null && SuningCouponFragment.this.llm.findFirstVisibleItemPosition() == 0 && SuningCouponFragment.this.llm.getChildCount() > 0 && SuningCouponFragment.this.llm.getChildAt(0).getY() == 0.0F;
               }
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
               if(!PatchProxy.proxy(new Object[]{frame}, this, patchRedirect, false, 3122, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                  SuningCouponFragment.this.loadData();
               }
            }
         });
         // Created after both listeners are attached; each listener tests adapter for null, so it
         // copes with being called before this line.
         this.adapter = new SuningListAdapter(this.context, this.mBannerList, true);
         this.recyclerView.setAdapter(this.adapter);
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      if(!PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 3113, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
         super.onSaveInstanceState(outState);
      }
   }

   @Subscribe
   public void onReceiveData(Object eventCenter) {
   }

   private void loadData() {
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3114, new Class[0], Void.TYPE).isSupported) {
         // Asks for the first page for cid, the same request used by onCreateView, initReqAction
         // and pull-to-refresh.
         this.present.loadData(this.cid, true);
      }

   }

   private void loadMore() {
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3115, new Class[0], Void.TYPE).isSupported) {
         // Sends the stored paging value together with cid; before any first page arrives, that
         // value is null.
         this.present.loadMoreData(this.wp, this.cid);
      }

   }

   @Override
   public void onDestroy() {
      // The views are unbound here rather than when the view is destroyed, because rootView is
      // kept and reused across view recreations; pending presenter requests are cancelled before
      // EventBus unregisters.
      if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3116, new Class[0], Void.TYPE).isSupported) {
         super.onDestroy();
         if(this.unbinder != null) {
            this.unbinder.unbind();
         }

         this.present.cancelRequests();
         EventBus.getDefault().unregister(this);
      }
   }

   @Override
   public void setCouponLink(SuningCouponLinkEntity entity) {

   }

   @Override
   public void setShareInfo(ZoneShareEntity entity) {

   }

   @Override
   public void setDataView(SuningListEntity entity) {
      if(!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3117, new Class[]{SuningListEntity.class}, Void.TYPE).isSupported) {
         // Called before the null check so the refresh indicator stops even when the response
         // carries no list.
         this.ptrClassicFrameLayout.refreshComplete();
         // A null entity or list leaves the current items, paging value and end flag unchanged.
         if(entity != null && entity.getList() != null) {
            // An empty list shows the empty-state view, and it still replaces the items below,
            // which clears the list.
            if(entity.getList().size() > 0) {
               this.llEmptyText.setVisibility(View.GONE);
            } else {
               this.llEmptyText.setVisibility(View.VISIBLE);
            }

            this.wp = entity.getWp();
            this.isEnd = entity.isEnd();
            // setItems replaces the whole list, unlike setMoreDataView, which appends with
            // addItems.
            this.adapter.setItems(entity.getList());
            this.adapter.setEnd(this.isEnd);
            this.adapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public void setMoreDataView(SuningListEntity entity) {
      // refreshComplete is not called here because load-more is started by scrolling, not by the
      // pull gesture; a null list leaves isEnd as it was, so further scrolling can ask again.
      if(!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 3118, new Class[]{SuningListEntity.class}, Void.TYPE).isSupported) {
         if(entity != null && entity.getList() != null) {
            this.wp = entity.getWp();
            this.isEnd = entity.isEnd();
            this.adapter.addItems(entity.getList());
            this.adapter.setEnd(this.isEnd);
            this.adapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   public void setCategoryAndBanners(SuningCategoryEntity entity) {

   }
}
