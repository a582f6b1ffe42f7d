/*
 * Search results screen that shows two tabbed fragment lists for one keyword and sends share and
 * comment requests for events it receives through the event bus. onCreate reads the "q" and
 * "searchType" URI parameters and prefills the search box, then setupTabs builds the fragments and
 * the pager; performSearch and tab changes both end in searchInFragment, which calls reSearch on
 * the fragment at the given position. EventShareZone events with isChild set go to
 * submitZoneComment, shareMaterialById or shareZone. Those three share the requesting flag so that
 * only one request runs at a time, and the share callbacks and onCommentCopied reset it.
 */
package com.lorridor.activity;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrilin.event.BindEventBus;
import com.belrilin.modules.app.entity.zone.EventShareZone;
import com.belrilin.modules.app.entity.zone.ZoneShareEntity;
import com.belrilin.utils.share.ZoneShareHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.CommonBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.fragment.zone.GoodsItemSearchFragment;
import com.lorridor.fragment.zone.MarktingItemSearchFragment;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.ui.widget.tablayout.TabLayout;
import com.lorridor.utils.UiHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class ZoneSearchAllResultActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Robust patch hook consulted by every method of this class; each inner class carries its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Taken from the "q" URI parameter in onCreate; later searches read the edit box instead and
     * keep their keyword in lastKeyword.
     */
    private String keyword;

    /**
     * Pager index that performSearch searches; it starts at 0 and is changed only by
     * onTabSelected.
     */
    private int currentTab = 0;

    /**
     * Tab labels, index-aligned with fragments; the adapter's page count comes from this list's
     * size.
     */
    private List<String> tabTitles;

    /**
     * Pages of the pager, null until setupTabs runs; searchInFragment and performSearch guard
     * against null and against indexes past its end.
     */
    private List<Fragment> fragments;

    /**
     * Can be null if the system service lookup returns none, hence the check in performSearch.
     */
    private InputMethodManager inputMethodManager;

    /**
     * Most recent keyword searched or prefilled; an empty search box falls back to it, and
     * setupTabs hands it to both fragments as their first keyword.
     */
    private String lastKeyword;

    /**
     * Raw "searchType" text, parsed into searchType in onCreate.
     */
    private String searchTypeText;

    /**
     * Tab to open first, parsed from the "searchType" URI parameter. It stays 0 when that
     * parameter is absent, empty or not a number.
     */
    private int searchType = 0;

    /**
     * True while a share or comment request is in flight; each request method sends nothing while
     * it is set.
     */
    private boolean requesting;

    /**
     * Views bound by findViewById in onCreate; these fields are null until then.
     */
    ImageView backButton;

    EditText searchEditText;

    ImageView cleanButton;

    TextView searchButton;

    TabLayout tabLayout;

    ViewPager viewPager;

    AppBarLayout appBarLayout;

    FrameLayout fragmentContainer;




    /**
     * Binds views, reads URI parameters and prefills the box before setupTabs, so lastKeyword is
     * already set when the fragments are created with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7295, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // No setContentView appears here, so the findViewById calls below rely on the layout being
        // in place after super.onCreate.
        super.onCreate(savedInstanceState);
        backButton = (ImageView) findViewById(R.id.iv_search_back);
        searchEditText = (EditText) findViewById(R.id.et_search_key);
        cleanButton = (ImageView) findViewById(R.id.iv_search_clean);
        searchButton = (TextView) findViewById(R.id.tv_search);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        backButton.setOnClickListener(new ZoneSearchAllResultForwardClickListener(this));
        cleanButton.setOnClickListener(new ZoneSearchAllResultSecondClickListener(this));
        searchButton.setOnClickListener(new ZoneSearchAllResultThirdClickListener(this));
        // Created before setupTabs, which appends to it.
        tabTitles = new ArrayList<>();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // mUriParams comes from BaseActivity; when it is null, keyword and searchTypeText both
        // stay null.
        if (mUriParams != null) {
            keyword = mUriParams.get("q");
            searchTypeText = mUriParams.get("searchType");
        }


        // Example: searchType "1" parses to 1, and setupTabs then opens the second tab.
        if (!TextUtils.isEmpty(searchTypeText)) {
            try {
                searchType = Integer.parseInt(searchTypeText);
            } catch (NumberFormatException e) {
                searchType = 0;
            }
        }
        searchEditText.setHint("搜你想要的");


        // A prefilled keyword also becomes lastKeyword, so pressing search after clearing the box
        // reruns it.
        if (!TextUtils.isEmpty(keyword)) {
            searchEditText.setText(keyword);
            // The cursor goes after the last character so typing continues the keyword.
            searchEditText.setSelection(keyword.length());
            lastKeyword = keyword;
        }


        // The keyboard's search action runs performSearch and is consumed; other actions return
        // false so their default handling still applies.
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 7309, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return ((Boolean) result.result).booleanValue();
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Runs last so the fragments receive the lastKeyword set above.
        setupTabs();
    }


    /**
     * Empty override; no request is issued from here.
     */
    @Override
    public void initReqAction() {
    }


    /**
     * Builds the two fragments and their titles in matching order, attaches the adapter and the
     * tab strip, and then opens the page at searchType.
     */
    private void setupTabs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7296, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Index 0 holds the GoodsItemSearchFragment and index 1 the MarktingItemSearchFragment;
        // searchType and currentTab are indexes into this list.
        fragments = new ArrayList<>();
        tabTitles.add("优选");
        tabTitles.add("素材");
        fragments.add(GoodsItemSearchFragment.getInstance(lastKeyword));
        fragments.add(MarktingItemSearchFragment.getInstance(lastKeyword));
        // The adapter reads fragments and tabTitles directly, so both must be filled before it is
        // set.
        viewPager.setAdapter(new CustomPageAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // On each selection the box's trimmed text is searched in the newly chosen tab with
        // isTabClick false, and currentTab follows the selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (PatchProxy.proxy(new Object[]{tab}, this, changeQuickRedirect, false, 7310, new Class[]{TabLayout.Tab.class}, Void.TYPE).isSupported) {
                    return;
                }
                int position = tab.getPosition();
                // Shadows the keyword field: the current box text is searched, not the URI value.
                String keyword = searchEditText.getText().toString().trim();
                currentTab = position;
                // An empty box makes searchInFragment return without searching.
                searchInFragment(position, keyword, false);
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }


            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Called after the listener is added; a searchType of 0 leaves the pager on its first
        // page.
        viewPager.setCurrentItem(searchType);
    }


    /**
     * Re-searches the fragment at position and then expands the app bar.
     */
    private void searchInFragment(int position, String keyword, boolean isTabClick) {
        // Nothing happens when fragments is null, position is past its end, or the keyword is
        // empty; with two fragments, position 1 passes and position 2 returns.
        if (PatchProxy.proxy(new Object[]{new Integer(position), keyword, new Byte(isTabClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 7297, new Class[]{Integer.TYPE, String.class, Boolean.TYPE}, Void.TYPE).isSupported || fragments == null || fragments.size() <= position || TextUtils.isEmpty(keyword)) {
            return;
        }
        // Both instanceof checks run in turn; a fragment of any other type is skipped, yet the app
        // bar is still expanded.
        if (fragments.get(position) instanceof GoodsItemSearchFragment) {
            ((GoodsItemSearchFragment) fragments.get(position)).reSearch(keyword, isTabClick);
        }
        if (fragments.get(position) instanceof MarktingItemSearchFragment) {
            ((MarktingItemSearchFragment) fragments.get(position)).reSearch(keyword, isTabClick);
        }


        appBarLayout.setExpanded(true);
    }


    private void performSearch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7298, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard is hidden before the input is checked, so it closes even when the search
        // stops with a toast.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        String keyword = searchEditText.getText().toString().trim();
        // Example: box "  " with lastKeyword null shows the prompt toast and stops; box "" with
        // lastKeyword "shoe" refills the box with "shoe" and searches it.
        if (TextUtils.isEmpty(keyword)) {
            if (TextUtils.isEmpty(lastKeyword)) {
                showToast(getString(R.string.input_search_key_tip));
                return;
            } else {
                // An empty input falls back to the previous keyword, shown again in the box
                keyword = lastKeyword;
                searchEditText.setText(lastKeyword);
                moveCursorToEnd(lastKeyword);
            }
        }


        // Recording the keyword here lets a later empty search reuse it.
        lastKeyword = keyword;
        // This is the only place where the class hides fragmentContainer and shows viewPager.
        fragmentContainer.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        // Searches the tab in currentTab with isTabClick true, and saves the keyword to search
        // history with 3 as the second argument only when that tab exists.
        if (fragments != null && fragments.size() > currentTab) {
            viewPager.setCurrentItem(currentTab);
            searchInFragment(currentTab, keyword, true);
            SearchHistoryTable.getInstance().addSearch(keyword, 3);
        }
    }


    /**
     * The cursor index is the text's length, so this assumes the box already holds exactly that
     * text.
     */
    private void moveCursorToEnd(String keywork) {
        if (PatchProxy.proxy(new Object[]{keywork}, this, changeQuickRedirect, false, 7299, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(keywork)) {
            searchEditText.setSelection(keywork.length());
        }
    }


    /**
     * Dispatches by view id: back finishes the activity, clean empties the box but leaves
     * lastKeyword set, search runs performSearch, and any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7300, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_search_back:
                finish();
                break;
            case R.id.iv_search_clean:
                searchEditText.setText("");
                break;
            case R.id.tv_search:
                performSearch();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_zone_search_result;
    }

    @Override
    public boolean setStatusBarTran() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    /**
     * Only EventShareZone events with isChild true are handled: action 5 submits a comment, action
     * 4 shares a material by id, and every other action, including 1, 2, 3 and 6, goes to
     * shareZone.
     */
    @Subscribe
    public void onReceived(Object event) {
        // The subscriber takes Object, so every posted event arrives here, and all but
        // EventShareZone return at once.
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 7304, new Class[]{Object.class}, Void.TYPE).isSupported || !(event instanceof EventShareZone)) {
            return;
        }
        EventShareZone zone = (EventShareZone) event;
        if (zone != null && zone.isChild()) {
            if (zone.getAction() == 5) {
                submitZoneComment(zone);
            } else if (zone.getAction() == 4) {
                shareMaterialById(zone.getId());
            } else {
                shareZone(zone);
            }
        }
    }

    private void shareZone(EventShareZone zone) {
        // Returns while another request holds requesting, so repeated events do not stack
        // requests.
        if (PatchProxy.proxy(new Object[]{zone}, this, changeQuickRedirect, false, 7301, new Class[]{EventShareZone.class}, Void.TYPE).isSupported || requesting) {
            return;
        }
        requesting = true;
        showProgress();
        NameValue[] nameValues;


        // Example: action 1 sends type "2", actions 2 and 6 send type "1", and any other action
        // sends an empty type, each together with the zone id.
        switch (zone.getAction()) {
            case 1:
                nameValues = new NameValue[]{
                        new NameValue("id", zone.getId()),
                        new NameValue("type", "2"),
                };

                break;
            case 2:
            case 6:
                nameValues = new NameValue[]{
                        new NameValue("id", zone.getId()),
                        new NameValue("type", "1"),
                };

                break;
            default:
                nameValues = new NameValue[]{
                        new NameValue("id", zone.getId()),
                        new NameValue("type", ""),
                };

                break;
        }


        // The anonymous callback below clears requesting and hides progress before it acts on the
        // result.
        NetworkClient.getInstance().get(587, ZoneShareEntity.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 7311, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        requesting = false;
                        hideProgress();
                        // The action that chose the request also chooses the display: 1 starts a
                        // share, 2 and 6 open the full or basic dialog for shareType 1 or 2, 3
                        // opens the gallery at index 0 when images exist, and any other value
                        // shows nothing.
                        if (isSuccess) {
                            ZoneShareEntity resp = (ZoneShareEntity) response;
                            if (resp != null) {
                                switch (zone.getAction()) {
                                    case 1:
                                        ZoneShareHelper.create(ZoneSearchAllResultActivity.this, resp).startShare();
                                        break;
                                    case 2:
                                    case 6:
                                        if (resp.getShareType() == 1) {
                                            ZoneShareHelper.create(ZoneSearchAllResultActivity.this, resp).showFullShareDialog("youxuan");
                                        } else if (resp.getShareType() == 2) {
                                            ZoneShareHelper.create(ZoneSearchAllResultActivity.this, resp).showBasicShareDialog("youxuan");
                                        }
                                        break;
                                    case 3:
                                        if (resp != null && resp.getShareImages() != null) {
                                            UiHelper.openGalleryZone(ZoneSearchAllResultActivity.this, resp.getShareImages(), 0, zone.getDetailBean());
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            showToast(response.toString());
                        }
                    }
                }, nameValues);
    }

    /**
     * Uses the same guarded request pattern as shareZone for a single material id; the reply opens
     * the full share dialog for shareType 1, the basic one for 2, and nothing for other types.
     */
    private void shareMaterialById(String id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 7302, new Class[]{String.class}, Void.TYPE).isSupported || requesting) {
            return;
        }
        requesting = true;
        showProgress();


        NetworkClient.getInstance().get(583, ZoneShareEntity.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(boolean isSuccess, Object response) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0), response}, this, changeQuickRedirect, false, 7312, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        requesting = false;
                        hideProgress();
                        if (isSuccess) {
                            ZoneShareEntity entity = (ZoneShareEntity) response;

                            if (entity.getShareType() == 1) {
                                ZoneShareHelper.create(ZoneSearchAllResultActivity.this, entity).showFullShareDialog("material");
                            } else if (entity.getShareType() == 2) {
                                ZoneShareHelper.create(ZoneSearchAllResultActivity.this, entity).showBasicShareDialog("material");
                            }
                        } else {
                            showToast(response.toString());
                        }
                    }
                }, new NameValue("id", id));
    }


    private void submitZoneComment(EventShareZone zone) {
        if (PatchProxy.proxy(new Object[]{zone}, this, changeQuickRedirect, false, 7303, new Class[]{EventShareZone.class}, Void.TYPE).isSupported || zone == null) {
            return;
        }
        // When authorization is needed, the dialog is shown and no request is made, even while
        // another request runs; requesting is left untouched.
        if (XsjApp.getInstance().needsAuth()) {
            AuthVerifyDialog.getInstance(this).show();
        } else if (!requesting) {
            requesting = true;
            showProgress();
            String cpsId;
            // A missing cpsId is sent as an empty string instead of being left out.
            if (!TextUtils.isEmpty(zone.getmCpsId())) {
                cpsId = zone.getmCpsId();
            } else {
                cpsId = "";
            }

            NameValue[] values;
            // Type 2 zones send id, itemId, comment and cpsId; all other types send itemId,
            // activityId, a fixed type "1" and cpsId, and also report a tracking event with the
            // item id.
            if (zone.getType() == 2) {
                values = new NameValue[]{
                        new NameValue("id", zone.getId()),
                        new NameValue("itemId", zone.getItemId()),
                        new NameValue("comment", zone.getActivityId()),
                        new NameValue("cpsId", cpsId),
                };
            } else {
                values = new NameValue[]{
                        new NameValue("itemId", zone.getItemId()),
                        new NameValue("activityId", zone.getActivityId()),
                        new NameValue("type", "1"),
                        new NameValue("cpsId", cpsId),
                };


                EventTracker.reportEventWithParams(XsjApp.getAppContext(), "click_app_cricleofhaoshengconcentration_comment", new NameValue("comID", zone.getItemId()));
            }

            // requesting is not reset here but in onCommentCopied.
            NetworkClient.getInstance().get(597, CommonBean.class,
                    new ZoneSearchAllResultResponseCallback(this), values);
        }
    }


    // Copies the returned comment text to the clipboard
    final void onCommentCopied(boolean isSuccess, Object resp) {
        if (isSuccess) {
            CommonBean commentInfo = (CommonBean) resp;
            if (null != commentInfo) {
                copyContents(commentInfo.getComment());
            }
        } else {
            showToast(resp.toString());
        }
        // Reset after both branches so a later share or comment request can start.
        requesting = false;
        hideProgress();
    }

    /**
     * Pager adapter that reads the activity's fragments and tabTitles lists; the page count comes
     * from tabTitles, so the two lists must stay the same length or getItem can run past
     * fragments.
     */
    class CustomPageAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7313, new Class[]{Integer.TYPE}, Fragment.class);
            return result.isSupported ? (Fragment) result.result : fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 7314, new Class[]{Integer.TYPE}, CharSequence.class);
            return result.isSupported ? (CharSequence) result.result : tabTitles.get(position);
        }

        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7315, new Class[0], Integer.TYPE);
            return result.isSupported ? ((Integer) result.result).intValue() : tabTitles.size();
        }
    }
}
