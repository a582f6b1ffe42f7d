/*
 * Shows a tabbed pager of course categories and lets the user share a course. On create it binds
 * views, registers with EventBus and requests the category list. A non-empty list becomes one
 * custom tab per category and a FragmentPagerAdapter that builds one CollegeItemFragment per
 * position, with tab and page listeners keeping the two in step. A CourseBean posted on the bus
 * opens a three-option share dialog, and the chosen option goes to shareCourse, which records the
 * share and then either opens the system chooser or fetches a thumbnail before calling
 * WechatShareUtils. The categories field is shared by setupTabs and the adapter.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.belrilin.modules.app.entity.SingShareEntity;
import com.belrilin.modules.app.entity.zone.CategoryEntity;
import com.belrilin.modules.app.entity.zone.CategoryListEntity;
import com.belrilin.modules.app.view.adapter.SingleShareAdapter;
import com.belrilin.modules.app.view.ui.SingleShareDialog;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CourseBean;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.fragment.zone.CollegeItemFragment;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.ItemViewWithPoint;
import com.lorridor.utils.WechatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 总代商学院
 */
public class GeneralAgencySchoolActivity extends BaseActivity {
    /**
     * Hook read by each PatchProxy.proxy call in this class; when that call reports isSupported,
     * the method skips its own body or returns the redirected result instead.
     */
    public static ChangeQuickRedirect patchRedirect;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Set only in onCategoriesLoaded and only with a non-empty list; setupTabs and the adapter
     * index into it by tab position, so both depend on it being set first.
     */
    private List<CategoryEntity> categories;
    private ItemActivityPagerAdapter pagerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_general_agency_school;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A supported redirect replaces the whole lifecycle body, super.onCreate included.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 1091, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must come before loadCategories, because setupTabs later uses tabLayout and
        // viewPager.
        ButterKnife.bind(this);
        setTextTitle("总代商学院");
        // Registration lets onReceived get posted CourseBean objects; onDestroy removes it.
        EventBus.getDefault().register(this);

        loadCategories();

        EventTracker.reportEventWithParams(this, "click_app_generalagencyspecialpower_commercialschool", new NameValuePair[0]);
    }

    private void loadCategories() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Request 615, parsed as CategoryListEntity; no tabs or pages exist until a result is
        // handled.
        NetworkClient.getInstance().get(615, CategoryListEntity.class, new GeneralAgencySchoolResponseCallback(this));
    }

    /**
     * On success, a null entity, a null list or an empty list leaves the screen with no tabs and
     * no adapter. On failure the result's toString is shown as a toast, so a failed result must
     * not be null.
     */
    final void onCategoriesLoaded(boolean success, Object result) {
        if (success) {
            CategoryListEntity listEntity = (CategoryListEntity) result;
            if (listEntity != null && listEntity.getList() != null && listEntity.getList().size() > 0) {
                // Stored before setupTabs runs, because the tab loop and the adapter's getCount
                // both read this field.
                categories = listEntity.getList();
                setupTabs();
            }
        } else {
            showToast(result.toString());
        }
    }

    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // One tab per category in list order, so tab index i and pager position i name the same
        // category; each tab gets an ItemViewWithPoint as its custom view so setTabNewPoint can
        // reach it later.
        for (CategoryEntity categoryEntity : categories) {
            ItemViewWithPoint viewWithNewPoint = new ItemViewWithPoint(this);
            viewWithNewPoint.setTitle(categoryEntity.getName());
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(viewWithNewPoint);
            tabLayout.addTab(tab);
        }

        // The adapter is created only after the tabs, and its page count comes from the same list,
        // so tabs and pages have equal counts.
        pagerAdapter = new ItemActivityPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Tapping a tab moves the pager; the page listener below moves the tab back on a swipe, so
        // either control drives the other.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (!PatchProxy.proxy(new Object[]{tab}, this, patchRedirect, false, 1103, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 1104, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    // Keeps the tab strip in step with a swipe and clears the new-item dot on the
                    // tab of the page just shown.
                    tabLayout.getTabAt(position).select();
                    setTabNewPoint(false, position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first category; with three categories the positions run 0 to 2.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity stops receiving bus
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the dot on the tab at index id. An index past the last tab gives a null tab and a
     * tab without a custom view gives a null item; both cases do nothing. The cast relies on the
     * custom view set in setupTabs.
     */
    private void setTabNewPoint(boolean hasNew, int id) {
        if (!PatchProxy.proxy(new Object[]{new Byte(hasNew ? (byte) 1 : (byte) 0), new Integer(id)}, this, patchRedirect, false, 1095, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            TabLayout.Tab tab = tabLayout.getTabAt(id);
            if (tab != null) {
                ItemViewWithPoint item = (ItemViewWithPoint) tab.getCustomView();
                if (item != null) {
                    item.setNewPoint(hasNew);
                }
            }
        }
    }

    private void submitShareRecord(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, patchRedirect, false, 1096, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Request 585 carries the course id as the query pair named id; its response goes to
        // GeneralAgencySchoolStaticCallback.INSTANCE and nothing in this class waits for it.
        NetworkClient.getInstance().get(585, BaseResp.class, GeneralAgencySchoolStaticCallback.INSTANCE, new NameValue("id", id));
    }

    static final void noOp(boolean success, Object o) {

    }

    /**
     * type picks the channel. A negative value opens the system share sheet with the course URL as
     * plain text; any other value is passed to WechatShareUtils.shareWebpage. showShareDialog uses
     * 0, 1 and -1. A null course does nothing, and the share record is sent before either path
     * runs.
     */
    public void shareCourse(int type, final CourseBean mDetail) {
        if (!PatchProxy.proxy(new Object[]{new Integer(type), mDetail}, this, patchRedirect, false, 1097, new Class[]{Integer.TYPE, CourseBean.class}, Void.TYPE).isSupported) {
            if (mDetail != null) {
                submitShareRecord(mDetail.getId());
                if (type < 0) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, mDetail.getUrl());
                    startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
                } else {
                    // getImage() is dereferenced without a check, so a course that reaches this
                    // branch needs an image object.
                    final String thumbUrl = mDetail.getImage().getSmallImg();
                    final String title = mDetail.getTitle();
                    final String url = mDetail.getUrl();
                    final String descrption = mDetail.getContents();
                    // A non-empty thumbnail URL is fetched and decoded first so the share can
                    // carry a bitmap; an empty one shares at once with a null bitmap.
                    if (!TextUtils.isEmpty(mDetail.getImage().getSmallImg())) {
                        // Fresco request resized toward 150 by 150, allowed to go all the way to a
                        // full fetch, with auto-rotation applied.
                        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(
                                Uri.parse(thumbUrl))
                                .setAutoRotateEnabled(true)
                                .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
                                .setResizeOptions(new ResizeOptions(150, 150))
                                .build();
                        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
                        // Passes the course contents to openUrl, which hands them to
                        // AppHelper.copyText; only this thumbnail branch does so, and before the
                        // image result arrives.
                        openUrl(descrption);
                        dataSource.subscribe(new BaseBitmapDataSubscriber() {
                            public static ChangeQuickRedirect patchRedirect;

                            // CallerThreadExecutor runs this on the thread that delivers the
                            // result. The bitmap is used only inside this call, and the data
                            // source is closed in finally whatever the share does, releasing the
                            // pipeline's image reference.
                            @Override
                            public void onNewResultImpl(Bitmap bitmap) {
                                if (PatchProxy.proxy(new Object[]{bitmap}, this, patchRedirect, false, 1105, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                try {
                                    WechatShareUtils.shareWebpage(GeneralAgencySchoolActivity.this, type, title, descrption,
                                            url, thumbUrl, bitmap, null);
                                } catch (Throwable e) {
                                    LogUtils.logThrowable(e);
                                } finally {
                                    dataSource.close();
                                }
                            }

                            @Override
                            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                                if (!PatchProxy.proxy(new Object[]{dataSource}, this, patchRedirect, false, 1106, new Class[]{DataSource.class}, Void.TYPE).isSupported) {
                                    try {
                                        WechatShareUtils.shareWebpage(GeneralAgencySchoolActivity.this, type, title, descrption,
                                                url, thumbUrl, null, null);
                                    } catch (Throwable e) {
                                        LogUtils.logThrowable(e);
                                    } finally {
                                        dataSource.close();
                                    }
                                }
                            }
                        }, CallerThreadExecutor.getInstance());
                    } else {
                        // No thumbnail URL, so the share goes out at once with a null bitmap and
                        // any throwable is logged.
                        try {
                            WechatShareUtils.shareWebpage(this, type, title, descrption,
                                    url, thumbUrl, null, null);
                        } catch (Throwable e) {
                            LogUtils.logThrowable(e);
                        }
                    }
                }
            }
        }
    }

    private void showShareDialog(final CourseBean course) {
        if (!PatchProxy.proxy(new Object[]{course}, this, patchRedirect, false, 1098, new Class[]{CourseBean.class}, Void.TYPE).isSupported) {
            // The options are listed in display order. Click positions 0, 1 and 2 map to share
            // types 0, 1 and -1, so reordering this list must be matched in the switch below.
            List<SingShareEntity> managements = new ArrayList<>();
            managements.add(new SingShareEntity("微信好友", R.drawable.share_wechat_sheet));
            managements.add(new SingShareEntity("朋友圈", R.drawable.share_wechat_zone_sheet));
            managements.add(new SingShareEntity("更多", R.drawable.share_sheet_more));

            final SingleShareDialog dialog = new SingleShareDialog(this, managements);
            dialog.setOneItemClickListener(new SingleShareAdapter.OnMyItemClickListener() {
                                               public static ChangeQuickRedirect patchRedirect;

                                               @Override
                                               public void onItemClick(View view, int position) {
                                                   if (!PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, patchRedirect, false, 1107, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                       switch (position) {
                                                           case 0:
                                                               shareCourse(0, course);
                                                               break;
                                                           case 1:
                                                               shareCourse(1, course);
                                                               break;
                                                           case 2:
                                                               shareCourse(-1, course);
                                                               break;
                                                       }
                                                       // Dismiss runs for any position, including one
                                                       // outside 0 to 2 that shares nothing.
                                                       dialog.dismiss();
                                                   }
                                               }

                                               @Override
                                               public void onItemLongClick(View view, int position) {

                                               }
                                           }
            );
            dialog.show();
        }
    }

    /**
     * Hands the given string to AppHelper.copyText with this activity as the Context; nothing is
     * opened here.
     */
    private void openUrl(String url) {
        if (!PatchProxy.proxy(new Object[]{url}, this, patchRedirect, false, 1099, new Class[]{String.class}, Void.TYPE).isSupported) {
            AppHelper.copyText((Context) this, url);
        }
    }

    /**
     * The parameter type is Object, so any event posted to the default bus reaches this method.
     * Only a CourseBean opens the share dialog; every other event is ignored.
     */
    @Subscribe
    public void onReceived(Object object) {
        if (!PatchProxy.proxy(new Object[]{object}, this, patchRedirect, false, 1100, new Class[]{Object.class}, Void.TYPE).isSupported) {
            if (object instanceof CourseBean) {
                showShareDialog((CourseBean) object);
            }
        }
    }

    /**
     * 适配器
     */
    private class ItemActivityPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect patchRedirect;

        /**
         * Pages come from the categories field: the count is the list size, and each page is a
         * CollegeItemFragment built from that category's cid and open type.
         */
        ItemActivityPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // A supported redirect supplies the count; otherwise it is the size of categories,
            // which is already set when this adapter is created.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1108, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            } else {
                return categories.size();
            }
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 1109, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            } else {
                // Position i maps to category i, the same order the tabs were added in.
                return CollegeItemFragment.getInstance(categories.get(position).getCid(), categories.get(position).getOpenType());
            }
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 1110, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            } else {
                // Page titles are the category names, matching the titles on the custom tab views.
                return categories.get(position).getName();
            }
        }

    }

}
