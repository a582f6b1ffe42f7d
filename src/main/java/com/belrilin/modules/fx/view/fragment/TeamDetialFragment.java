/*
 * Shows one page-by-page list of team members, which the user can sort and filter, and keeps it in
 * step with the injected presenter. initView reads the fragment arguments, builds the option lists
 * for the two bubble dialogs, and wires up pull-to-refresh and scroll-driven paging. Header taps
 * and dialog picks change the sortField, mType, mIsValid and isTutor state. Dialog picks arrive
 * back as MultiValueEvent objects on the main thread. loadAgentData and loadAgentMore turn that
 * state into a request map. The presenter answers through setTeamDataView, which replaces the
 * list, or setTeamMoreDataView, which appends to it; both store the wp cursor and the isEnd flag
 * that the next load-more call reads.
 */
package com.belrilin.modules.fx.view.fragment;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.event.BindEventBus;
import com.belrilin.event.MultiValueEvent;
import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.entity.TeamDialogEntity;
import com.belrilin.modules.fx.interactor.FxTeamDetailView;
import com.belrilin.modules.fx.presenter.TeamDetailPresenter;
import com.belrilin.modules.fx.view.adapter.MoreOrderAdapter;
import com.belrilin.modules.fx.view.adapter.TeamDetialAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseFragment;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.ui.widget.EmptyFrameLayout;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class TeamDetialFragment extends BaseFragment implements FxTeamDetailView {

    /**
     * Each method passes this to PatchProxy.proxy first. When the returned result reports
     * isSupported, the method returns at once, and for non-void methods it returns the proxy's
     * result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_see_tutor_only)
    TextView tvSeeTutorOnly;
    @BindView(R.id.tv_month_forecast)
    TextView mTvMonthForecast;
    @BindView(R.id.tv_today_forecast)
    TextView mTvTodayForecast;
    @BindView(R.id.tv_my_inviter)
    TextView mTvMyInviter;
    @BindView(R.id.ll_my_inviter)
    LinearLayout mLlMyInviter;
    @BindView(R.id.tv_registration_time)
    TextView mTvRegistrationTime;
    @BindView(R.id.total_count)
    TextView mTvtotalCount;
    @BindView(R.id.tv_more_order)
    TextView mTvMoreOrder;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_warning_tip)
    TextView mWarningTip;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;                   //下拉刷新列表
    @BindView(R.id.ptr_frame_layout)
    PtrClassicFrameLayout ptrFrameLayout;
    @BindView(R.id.ll_sort_bar)
    LinearLayout mLlSortBar;
    private BubbleDialog mBubbleDialog;
    private BubbleLayout mBubbleLayout;
    Unbinder unbinder;
    /**
     * Created only when the first non-empty result arrives. While it is null, pull-to-refresh is
     * always allowed and scroll paging never fires.
     */
    private TeamDetialAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    @Inject
    TeamDetailPresenter present;

    /**
     * Read from the arguments. Value 2 switches the header labels, the sort dialog options and the
     * sort fields, and sends type "group". Values 0 and 1 send direct_invitation and other.
     */
    private int mTeamType = 0;
    /**
     * Tracks which sort control is highlighted. Values 0 to 2 are the three header columns; values
     * 3 to 5 are positions 0 to 2 of the sort dialog, all shown on tv_more_order.
     */
    private int mType = 0;
    /**
     * Entry modes 2 and 3 override the request type and hide the sort bar, inviter row and notice.
     */
    private int mEntryMode = 0;
    private String userId;
    private boolean isTutor = false;

    /**
     * These constants are sent as sortField or type values. Which one a header column sends
     * depends on mTeamType.
     */
    public static final String CUR_MONTH_ESTIMATED = "cur_month_estimated";
    public static final String TODAY_ESTIMATED = "today_estimated";
    public static final String REG_TIME = "reg_time";
    public static final String DESC = "desc";
    public static final String CUR_MONTH_INVITED = "cur_month_invited";
    public static final String TODAY_INVITED = "today_invited";
    public static final String GROUP = "group";
    public static final String TEAM_COUNT = "team_count";
    public static final String TODAY_TEAM_NEW_COUNT = "today_team_new_count";
    public static final String MONTH_TEAM_NEW_COUNT = "month_team_new_count";
    public static final String GROUP_TIME = "group_time";
    public static final String HEADER_TEAM = "header_team";

    public static final String LEADER_UPGRADE_PROCESS = "leader_upgrade_process";
    public static final String DIRECT_INVITATION = "direct_invitation";
    public static final String OTHER = "other";

    /**
     * Starts on the month column, which matches the initial mType of 0.
     */
    private String sortField = CUR_MONTH_ESTIMATED;
    /**
     * Paging cursor returned with each page and sent back unchanged by loadAgentMore.
     */
    private String wp;
    /**
     * Set from the last response. While true, scrolling asks for no further pages.
     */
    private boolean isEnd;

    /**
     * -1 means no filter; 1 and 0 come from filter dialog positions 1 and 2. Sent as isValid on
     * every request.
     */
    private int mIsValid = -1;

    /**
     * The list order matters: onEventMainThread maps positions 0, 1 and 2 to sort fields, so
     * reordering these entries changes what each option sorts by.
     */
    List<TeamDialogEntity> mTeamDataList;
    List<TeamDialogEntity> mFilterDataList;
    /**
     * Kept across view recreation, so the same inflated views, RecyclerView and dialog lists
     * survive when the fragment returns from the back stack.
     */
    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3854, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Injection only happens when the host supplies a ViewComponent. Otherwise present stays
        // null, and both load methods return without sending a request.
        if (getComponent(ViewComponent.class) != null) {
            getComponent(ViewComponent.class).inject(this);
            present.setView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 3855, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // First call inflates the layout. Later calls reuse the cached root, and it must be
        // detached from its old parent first, because a View with a parent cannot be added to a
        // new container.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_team_detial, container, false);
            setEmptyLayout((EmptyFrameLayout) mRootView.findViewById(R.id.empty_layout));
        } else {
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        // Binds again on every call because onDestroyView unbinds, which clears the bound view
        // fields.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3856, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getArguments() must be non-null; a fragment created without arguments fails here.
        mTeamType = getArguments().getInt("teamType", 0);
        mEntryMode = getArguments().getInt("entryMode", 0);
        userId = getArguments().getString("userId");

        // For group teams the three columns read month, today and team count. Otherwise they read
        // month, registration time and today. onViewClicked relies on the same pairing to pick
        // sort fields.
        if (mTeamType == 2) {
            mTvMonthForecast.setText(getString(R.string.fx_month));
            mTvRegistrationTime.setText(getString(R.string.fx_today));
            mTvTodayForecast.setText(R.string.fx_team_count);
        } else {
            mTvMonthForecast.setText(getString(R.string.fx_month));
            mTvRegistrationTime.setText(R.string.fx_register_time);
            mTvTodayForecast.setText(getString(R.string.fx_today));
        }


        // Built only once, so the selection flags survive view recreation together with mRootView.
        if (mTeamDataList == null) {
            mTeamDataList = new ArrayList<>();
            if (mTeamType == 2) {
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.new_team_today), false));
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.team_added_month), false));
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.clouds_time), false));

            } else {
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.today_straight_invited), false));
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.month_straight_invited), false));
                mTeamDataList.add(new TeamDialogEntity(getString(R.string.Progress_lifting_head), false));
            }
        }

        if (mFilterDataList == null) {
            mFilterDataList = new ArrayList<>();
            // The first filter entry starts selected, which matches the initial mIsValid of -1.
            mFilterDataList.add(new TeamDialogEntity("全部", true));
            mFilterDataList.add(new TeamDialogEntity("有效", false));
            mFilterDataList.add(new TeamDialogEntity("无效", false));
        }

        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 3876, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                // Allows a pull when there is no adapter yet, or when the first item is visible
                // with its top flush at zero, so a pull in the middle of the list scrolls instead
                // of refreshing. mLayoutManager is assigned further down, before any pull can
                // happen.
                return mAdapter == null || (mLayoutManager.findFirstVisibleItemPosition() == 0 && mLayoutManager.getChildCount() > 0 && mLayoutManager.getChildAt(0).getTop() == 0);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 3877, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A refresh reloads the first page with the current sort, filter and tutor
                // settings, without wp.
                loadAgentData();
            }
        });
        // The RecyclerView is reused along with mRootView, so old listeners are cleared to avoid
        // paging twice per scroll.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 3878, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                // Asks for the next page when one of the last two items is visible. For example,
                // with 20 items, 20 - 3 = 17, so last visible positions 18 and 19 trigger it. At
                // least three items are needed.
                if (!isEnd && mAdapter != null && mAdapter.getItemCount() > 2 && mLayoutManager.findLastVisibleItemPosition() > mLayoutManager.getItemCount() - 3) {
                    loadAgentMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 3879, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // A new manager is created for each view creation and replaces the one on the reused
        // RecyclerView.
        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Highlights the current sort column and sends the first request. Then the filter label is
        // coloured to match the retained mIsValid.
        recoverData();
        setFilterColor();

    }


    /**
     * A fresh layout is built for each dialog: white, 4dp corners, and zero arrow length and width
     * so no pointer shows, with no shadow and no padding.
     */
    private void initBubbleLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3857, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mBubbleLayout = new BubbleLayout(context);
        mBubbleLayout.setBubbleColor(context.getResources().getColor(R.color.white));
        mBubbleLayout.setBubbleRadius(DisplayUtils.getInstance(context).dp2px(4));
        mBubbleLayout.setLook(BubbleLayout.Look.BOTTOM);
        mBubbleLayout.setLookLength(0);
        mBubbleLayout.setLookWidth(0);
        mBubbleLayout.setShadowRadius(0);
        mBubbleLayout.setPadding(0, 0, 0, 0);
    }


    /**
     * dialogType 1 lists the sort options in mTeamDataList; any other value lists the filter
     * options. The dialog is stored so that onEventMainThread can dismiss it after a pick.
     */
    private void showBubbleDialog(View v, final int dialogType) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(dialogType)}, this, changeQuickRedirect, false, 3858, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        initBubbleLayout();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_more_order, null);
        // Opens below the tapped view, raised by 5dp. setThroughEvent(false, true) sets how
        // touches outside the bubble are handled.
        mBubbleDialog = new BubbleDialog(context)
                .addContentView(view)
                .setBubbleLayout(mBubbleLayout)
                .calBar(true)
                .setTransParentBackground()
                .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0)
                .setThroughEvent(false, true)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setOffsetY(-DisplayUtils.getInstance(context).dp2px(5));
        mBubbleDialog.setClickedView(v);
        mBubbleDialog.show();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (dialogType == 1) {
            // Selections are handled in onEventMainThread, which expects an event labelled
            // "MoreOrderAdapter" carrying the position, the team type and this dialog type.
            recyclerView.setAdapter(new MoreOrderAdapter(context, mTeamDataList, mTeamType, 1));
        } else {
            recyclerView.setAdapter(new MoreOrderAdapter(context, mFilterDataList, mTeamType, 2));
        }
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3859, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // After unbind, the bound view fields are null. That is why the response callbacks check
        // ptrFrameLayout before using it.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_month_forecast, R.id.tv_registration_time, R.id.tv_today_forecast, R.id.tv_more_order, R.id.tv_filter, R.id.tv_see_tutor_only})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3860, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tapping a header column clears any sort-dialog selection through setSelectState, because
        // only one sort applies at a time.
        switch (view.getId()) {
            case R.id.tv_month_forecast:
                mType = 0;
                sortField = CUR_MONTH_ESTIMATED;
                recoverData();
                setSelectState();
                break;
            case R.id.tv_registration_time:
                mType = 1;
                // The same column sorts by different fields per team type. With mTeamType 2 this
                // column is labelled today and sorts by today_estimated; otherwise it sorts by
                // reg_time.
                if (mTeamType == 2) {
                    sortField = TODAY_ESTIMATED;
                } else {
                    sortField = REG_TIME;
                }
                recoverData();
                setSelectState();
                break;
            case R.id.tv_today_forecast:
                mType = 2;
                if (mTeamType == 2) {
                    sortField = TEAM_COUNT;
                } else {
                    sortField = TODAY_ESTIMATED;
                }
                recoverData();
                setSelectState();
                break;
            case R.id.tv_more_order:
                showBubbleDialog(view, 1);
                break;
            case R.id.tv_filter:
                showBubbleDialog(view, 2);
                break;
            case R.id.tv_see_tutor_only:
                // Toggles the tutor-only flag, recolours its label and reloads the list. The flag
                // is sent as isTutor 1 or 0.
                isTutor = !isTutor;
                setSeeTutorOnlyViewColor();
                loadAgentData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3861, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reloads with whatever sort and filter state the fragment already holds.
        recoverData();
    }

    private void recoverData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3862, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets all four sort labels to the default colour so that only the active control is red
        // afterwards.
        mTvMonthForecast.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        mTvRegistrationTime.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        mTvTodayForecast.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        mTvMoreOrder.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        switch (mType) {
            case 0:
                mTvMonthForecast.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                loadAgentData();
                break;
            case 1:
                mTvRegistrationTime.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                loadAgentData();
                break;
            case 2:
                mTvTodayForecast.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                loadAgentData();
                break;
            // All three sort-dialog choices share the single tv_more_order label.
            case 3:
            case 4:
            case 5:
                mTvMoreOrder.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                loadAgentData();
                break;
            default:
                // Any value outside 0 to 5 highlights the month column but sends no request.
                mTvMonthForecast.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 3863, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The subscriber accepts any Object, so events of other types are ignored here.
        if (!(event instanceof MultiValueEvent)) {
            return;
        }
        MultiValueEvent me = (MultiValueEvent) event;
        if (me == null) {
            return;
        }
        // Only events labelled "MoreOrderAdapter" come from the bubble dialogs.
        if (!"MoreOrderAdapter".equals(me.getLabel())) {
            return;
        }
        // The first value is the chosen position, the second is the team type of the dialog that
        // produced it, and the third is the dialog type.
        int position = me.getFirst();
        int type = me.getSecond();
        int dialogType = me.getThird();
        if (dialogType == 1) {
            // Ignores picks made in a dialog for a different team type, so several live instances
            // of this fragment do not react to each other's dialogs.
            if (mTeamType == type) {
                // Clears all sort flags before marking the chosen one. The position must be 0 to
                // 2, or get throws.
                setSelectState();
                mTeamDataList.get(position).setSeleted(true);
                // For example, position 1 with mTeamType 2 sets mType 4 and sorts by
                // month_team_new_count. The same position with another team type sorts by
                // cur_month_invited.
                if (position == 0) {
                    mType = 3;
                    if (mTeamType == 2) {
                        sortField = TODAY_TEAM_NEW_COUNT;
                    } else {
                        sortField = TODAY_INVITED;
                    }
                } else if (position == 1) {
                    mType = 4;
                    if (mTeamType == 2) {
                        sortField = MONTH_TEAM_NEW_COUNT;
                    } else {
                        sortField = CUR_MONTH_INVITED;
                    }
                } else if (position == 2) {
                    mType = 5;
                    if (mTeamType == 2) {
                        sortField = GROUP_TIME;
                    } else {
                        sortField = LEADER_UPGRADE_PROCESS;
                    }
                }
                // Recolours the labels and reloads before the dialog is closed.
                recoverData();
                mBubbleDialog.dismiss();
            }
        } else {
            if (mTeamType == type) {
                // Clears every filter flag so that exactly one entry ends up selected.
                if (mFilterDataList != null) {
                    for (TeamDialogEntity entity : mFilterDataList) {
                        entity.setSeleted(false);
                    }
                }
                mFilterDataList.get(position).setSeleted(true);
                // Filter positions 0, 1 and 2 become isValid values -1, 1 and 0.
                if (position == 0) {
                    mIsValid = -1;
                } else if (position == 1) {
                    mIsValid = 1;
                } else if (position == 2) {
                    mIsValid = 0;
                }
                setFilterColor();
                loadAgentData();
                mBubbleDialog.dismiss();

            }
        }
    }

    public void setFilterColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3864, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // An unfiltered or unknown state keeps the default colour. Values 0 and 1 turn the label
        // red to show that a filter is on.
        switch (mIsValid) {
            case -1:
            default:
                mTvFilter.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                break;
            case 0:
            case 1:
                mTvFilter.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
                break;
        }
    }

    /**
     * Unmarks every sort-dialog option. Header taps call it to drop a dialog sort, and the event
     * handler calls it before marking the new choice.
     */
    private void setSelectState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3865, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mTeamDataList != null) {
            for (TeamDialogEntity entity : mTeamDataList) {
                entity.setSeleted(false);
            }
        }
    }

    @Override
    public void setTeamDataView(AgentDetialEntity teamData) {
        if (PatchProxy.proxy(new Object[]{teamData}, this, changeQuickRedirect, false, 3866, new Class[]{AgentDetialEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Late responses that arrive after the fragment left its host are dropped before any view
        // is touched.
        if (!isAdded()) return;
        if (isDetached()) return;
        if (teamData == null) return;
        // Made visible here. Group teams hide it again further down.
        mTvFilter.setVisibility(View.VISIBLE);
        if (teamData.getAgents() != null && teamData.getAgents().size() > 0) {
            ptrFrameLayout.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The first non-empty result creates and attaches the adapter; later results replace
            // its list. Both paths store isEnd and wp for the next loadAgentMore.
            if (mAdapter == null) {
                mAdapter = new TeamDetialAdapter(context, mTeamType, mEntryMode);
                mAdapter.setAgents(teamData.getAgents());
                mAdapter.setEnd(teamData.isIsEnd());
                isEnd = teamData.isIsEnd();
                wp = teamData.getWp();
                mRecyclerView.setAdapter(mAdapter);

            } else {
                mAdapter.setAgents(teamData.getAgents());
                mAdapter.setEnd(teamData.isIsEnd());
                isEnd = teamData.isIsEnd();
                wp = teamData.getWp();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty or missing agent list swaps the list for the empty panel.
            setEmptyView();
        }
        // Ends the pull header whether or not any data came back.
        ptrFrameLayout.refreshComplete();
        // Entry modes 2 and 3 hide the sort bar, the inviter row and the notice. The total line is
        // shown only when both counts are non-empty.
        if (mEntryMode == 2 || mEntryMode == 3) {
            mWarningTip.setVisibility(View.GONE);
            mLlSortBar.setVisibility(View.GONE);
            mLlMyInviter.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(teamData.getAgentsNum()) && !TextUtils.isEmpty(teamData.getOrderAgentsNum())) {
                String advertStr1 = String.format(getString(R.string.total_count_people_order_agents), teamData.getAgentsNum(), teamData.getOrderAgentsNum());
                // The format string is rendered as HTML, so it can carry markup.
                mTvtotalCount.setText(Html.fromHtml(advertStr1));
            }

        } else {
            mLlSortBar.setVisibility(View.VISIBLE);
            // The inviter row only appears when the response names one.
            if (TextUtils.isEmpty(teamData.getMyInviter())) {
                mLlMyInviter.setVisibility(View.GONE);
            } else {
                mLlMyInviter.setVisibility(View.VISIBLE);
                mTvMyInviter.setText(teamData.getMyInviter());

            }
            if (mTeamType == 2) {
                mTvFilter.setVisibility(View.GONE);
                // A count of "0" or an empty count leaves the previous total text unchanged.
                if (!TextUtils.isEmpty(teamData.getAgentsNum()) && !"0".equals(teamData.getAgentsNum())) {
                    String advertStr1 = String.format(getString(R.string.total_count_people), teamData.getAgentsNum());
                    mTvtotalCount.setText(Html.fromHtml(advertStr1));
                }
                // The tutor-only toggle is shown only for agent level 6 or when the init response
                // flags the platform as 1.
                if (XsjApp.getInstance().getAgentLevel() == 6 || XsjApp.getInstance().getInitResp().getIsPlatform() == 1) {
                    tvSeeTutorOnly.setVisibility(View.VISIBLE);
                } else {
                    tvSeeTutorOnly.setVisibility(View.GONE);
                }
            } else {
                tvSeeTutorOnly.setVisibility(View.GONE);
                mTvFilter.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(teamData.getAgentsNum()) && !TextUtils.isEmpty(teamData.getOrderAgentsNum())) {
                    String advertStr1 = String.format(getString(R.string.total_count_people_order_agents), teamData.getAgentsNum(), teamData.getOrderAgentsNum());
                    mTvtotalCount.setText(Html.fromHtml(advertStr1));
                }
            }
            // The notice row follows the response. It is hidden when the notice is empty.
            if (TextUtils.isEmpty(teamData.getNotice())) {
                mWarningTip.setVisibility(View.GONE);
            } else {
                mWarningTip.setVisibility(View.VISIBLE);
                mWarningTip.setText(teamData.getNotice());
            }
        }
    }

    @Override
    public void setTeamMoreDataView(AgentDetialEntity teamMoreData) {
        if (PatchProxy.proxy(new Object[]{teamMoreData}, this, changeQuickRedirect, false, 3867, new Class[]{AgentDetialEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ends a pull begun while this page loaded, whose reload the presenter dropped. The header
        // is null once onDestroyView has unbound it.
        if (ptrFrameLayout != null) {
            ptrFrameLayout.refreshComplete();
        }
        // Appends the next page only when an adapter exists, and advances isEnd and wp so that
        // scrolling either stops or asks for the page after this one.
        if (teamMoreData != null && mAdapter != null) {
            mAdapter.addAgents(teamMoreData.getAgents());
            mAdapter.setEnd(teamMoreData.isIsEnd());
            isEnd = teamMoreData.isIsEnd();
            wp = teamMoreData.getWp();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void loadAgentData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3868, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present == null) {
            return;
        }
        // The type key is chosen in order of precedence: entry mode first, then team type. For
        // example, entryMode 3 with mTeamType 2 sends header_team, not group. A team type outside
        // 0 to 2 sends no type.
        Map<String, Object> map = new HashMap<>();
        if (mEntryMode == 2) {
            map.put("type", DIRECT_INVITATION);
        } else if (mEntryMode == 3) {
            map.put("type", HEADER_TEAM);
        } else if (mTeamType == 0) {
            map.put("type", DIRECT_INVITATION);
        } else if (mTeamType == 1) {
            map.put("type", OTHER);
        } else if (mTeamType == 2) {
            map.put("type", GROUP);
        }
        map.put("sortField", sortField);
        // Every request sorts in descending order.
        map.put("sortOrder", DESC);
        // The userId key is only added when a user id was passed in the arguments.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        // -1 is sent as is, to mean no validity filter.
        map.put("isValid", mIsValid);
        map.put("isTutor", isTutor ? 1 : 0);
        // No wp is sent, so the server returns the first page.
        present.loadTeamDetail(map);
    }

    private void loadAgentMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3869, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (present == null) {
            return;
        }
        // Builds the same map as loadAgentData, so the next page keeps the current sort and
        // filter.
        Map<String, Object> map = new HashMap<>();
        if (mEntryMode == 2) {
            map.put("type", DIRECT_INVITATION);
        } else if (mEntryMode == 3) {
            map.put("type", HEADER_TEAM);
        } else if (mTeamType == 0) {
            map.put("type", DIRECT_INVITATION);
        } else if (mTeamType == 1) {
            map.put("type", OTHER);
        } else if (mTeamType == 2) {
            map.put("type", GROUP);
        }
        map.put("sortField", sortField);
        map.put("sortOrder", DESC);
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }
        map.put("isValid", mIsValid);
        map.put("isTutor", isTutor ? 1 : 0);
        // wp was stored by the last response. This path only runs after an adapter exists, which
        // means at least one page has set it.
        map.put("wp", wp);
        present.loadMoreTeamDetail(map);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3870, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancels any request still in flight so no callback arrives for a destroyed fragment.
        if (present != null) {
            present.cancelRequest();
        }
    }

    @Override
    public void showError(int code, String message) {
        if (!PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 3871, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            // Shows the server message as a toast.
            showToast(message);
            // A failed load ends the refresh header as well.
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
        }
    }

    @Override
    public void showLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3872, new Class[0], Void.TYPE).isSupported) {
            // Runs only when the proxy did not handle the call, the same test as the early returns
            // elsewhere.
            showProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3873, new Class[0], Void.TYPE).isSupported) {
            hideProgress();
        }
    }


    private void setEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3874, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns early when the context is gone, the views are unbound, or the fragment is
        // detached.
        if (context == null) return;
        if (llEmpty == null) return;
        if (!isAdded()) return;
        // Hides the list, including its pull header, and shows the icon and message of the empty
        // panel instead.
        ptrFrameLayout.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.drawable.ic_team_empty);
        tvText.setText(getString(R.string.no_team_tip));
    }

    private void setSeeTutorOnlyViewColor() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3875, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Red marks tutor-only mode as on; the default colour marks it as off.
        if (!isTutor) {
            tvSeeTutorOnly.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
        } else {
            tvSeeTutorOnly.setTextColor(ContextCompat.getColor(context, R.color.color_FF0000));
        }
    }
}
