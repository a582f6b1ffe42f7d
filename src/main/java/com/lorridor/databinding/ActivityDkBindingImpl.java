/*
 * Binds a home-screen layout to a view model. The constructor maps the inflated views by slot
 * index, wires three click callbacks and calls invalidateAll to schedule the first pass. Setters
 * and observable-change handlers only record work as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * view-model members whose bits are set, moves listener registrations to them, derives
 * visibilities and pushes the results into views and list adapters. The included skeleton binding
 * is invalidated, checked, given the lifecycle owner and executed alongside this one, and clicks
 * come back through _internalCallbackOnClick to the view model.
 */
package com.lorridor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.generated.callback.OnClickListener;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import common.binding.ViewClickBinder;
import common.binding.ViewLayoutHelper;
import common.binding.ViewStateHelper;
import common.module.home.binding.adapter.DataBinder;
import common.module.home.binding.adapter.ListBinder;
import common.module.home.binding.adapter.ListItemBinder;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One long of dirty bits holds all pending work. Bits 0x1 to 0x200 belong to the ten observables
 * in onFieldChange order. 0x800 is the fragment manager, 0x1000 the view model and 0x2000 a full
 * invalidation. Higher bits are set only on the local copy inside executeBindings, to record which
 * branch a derived value took.
 */
@SuppressWarnings("unchecked")
public class ActivityDkBindingImpl extends ActivityDkBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 32 binding slots. Slot 14, a LinearLayout, hosts an include of
        // view_skeleton_dk, and that include's binding is placed in slot 29.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(14,
                new String[]{"view_skeleton_dk"},
                new int[]{29},
                new int[]{com.lorridor.R.layout.view_skeleton_dk});
        // Views with ids but no binding expressions take the slots after the include, 30 and 31.
        // They are passed to the superclass as the status-bar view and the nested scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorridor.R.id.ll_status_bar, 30);
        sViewsWithIds.put(com.lorridor.R.id.ns_root, 31);
    }

    /**
     * Callback id 2, attached to mboundView21; _internalCallbackOnClick turns it into
     * toHotVideoRank.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Callback id 3, attached to mboundView28, the guide image; it ends in dkGuide.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Callback id 1, attached to mboundView15; it ends in toHotStarRank.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView14;
    /**
     * Binding of the included skeleton layout. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all call it directly, so the layout must supply slot
     * 29.
     */
    @Nullable
    public final ViewSkeletonDkBinding msSkeleton;
    @NonNull
    public final android.widget.LinearLayout mboundView15;
    @NonNull
    public final android.widget.TextView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.ImageView mboundView18;
    @NonNull
    public final android.view.View mboundView2;
    @NonNull
    public final android.widget.Space mboundView20;
    @NonNull
    public final android.widget.LinearLayout mboundView21;
    @NonNull
    public final android.widget.TextView mboundView22;
    @NonNull
    public final android.widget.TextView mboundView23;
    @NonNull
    public final android.widget.ImageView mboundView24;
    @NonNull
    public final android.widget.Space mboundView26;
    @NonNull
    public final android.widget.ImageView mboundView27;
    /**
     * Guide image. Its visibility follows showGuide, its URL follows guideIcon, and a click on it
     * calls dkGuide.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView mboundView28;
    @NonNull
    public final android.widget.Space mboundView4;
    @NonNull
    public final android.widget.Space mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.view.View mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * Inflation path. mapBindings walks the root view tree and fills a 32-slot array using the
     * include and id tables above; the three-argument constructor then casts each slot.
     */
    public ActivityDkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * The 10 passed to super is the number of observable fields tracked through updateRegistration
     * and onFieldChange, local ids 0 to 9. Slot 0 is the refresh layout, and slots 1, 3, 5, 10, 19
     * and 25 are the typed views held by the superclass.
     */
    public ActivityDkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 10, (com.belrilin.doukuai.ui.home.DKHomeTopView) bindings[1], (com.belrilin.doukuai.ui.home.DKHomeBannerView) bindings[3], (com.belrilin.doukuai.ui.home.DKAppMenuView) bindings[5],
                (com.lorridor.common.view.smartRefreshLayout.MySmartRefreshLayout) bindings[0], (android.view.View) bindings[30], (androidx.core.widget.NestedScrollView) bindings[31], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[25]);
        // Bound views carry marker tags from inflation so mapBindings can find them. Clearing the
        // tags removes those markers once each view is held in a field.
        this.homeTopView.setTag(null);
        this.homeBannerView.setTag(null);
        this.appMenuView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Slot 11 is held as mboundView0. Its visibility is the whole hot section, shown when
        // either hot stars or hot videos is non-empty.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.msSkeleton = (ViewSkeletonDkBinding) bindings[29];
        // Links the skeleton binding to this one so it takes part in this binding's rebind cycle.
        setContainedBinding(this.msSkeleton);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.Space) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.Space) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (com.facebook.drawee.view.SimpleDraweeView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewTop.setTag(null);
        this.recyclerViewMiddle.setTag(null);
        this.recyclerViewBottom.setTag(null);
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after every field and callback exists, so the first pass can apply all
        // bindings including the fixed layout block.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x2000 (8192). Every section mask in
     * executeBindings, such as 0x3001 or 0x3200, contains 0x2000, so the next pass recomputes and
     * reapplies everything. The skeleton is invalidated as well because its bits are kept in its
     * own binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8192L;
        }
        msSkeleton.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included skeleton still has pending work.
     * The flag is read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setter by variable id: 6 goes to setActivity, 7 to setFragmentManager and 21 to
     * setViewModel. Any other id is ignored and reported as false. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setActivity((com.belrilin.doukuai.ui.home.DKMainActivity) variable);
        } else if (7 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        } else if (21 == variableId) {
            setViewModel((com.belrilin.doukuai.ui.home.DKHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference. Unlike the other two setters, it marks no dirty bit and schedules
     * no rebind.
     */
    @Override
    public void setActivity(@Nullable com.belrilin.doukuai.ui.home.DKMainActivity Activity) {
        this.mActivity = Activity;
    }

    /**
     * Bit 0x800 is in the menus masks (0x3802) but not in the spacer mask (0x3002). A new fragment
     * manager therefore re-reads menus and calls ListBinder.bindMenus again, but does not
     * recompute the menu spacer.
     */
    @Override
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls made close together fold into one pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel) {
        // Bit 0x1000 is in every section mask. A new view model makes the next pass re-read every
        // observable from it and move each listener registration to the new objects. A null view
        // model yields null lists and values, false flags and hidden sections.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included skeleton so both bindings use one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        msSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId is the index given to
     * updateRegistration in executeBindings: 0 hot videos, 1 menus, 2 loading, 3 guide icon, 4
     * show account manager, 5 home index, 6 course lists, 7 show guide, 8 hot stars, 9 banners.
     * Returning true means a dirty bit was set; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHotVideos((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.VideoInfo>) object, fieldId);
            case 1:
                return onChangeViewModelMenus((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.PageMenu>) object, fieldId);
            case 2:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelGuideIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelShowAccountManager((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelHomeIndex((androidx.databinding.ObservableField<com.belrilin.doukuai.bean.DKHomeIndexBean>) object, fieldId);
            case 6:
                return onChangeViewModelCourseLists((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.LessonList>) object, fieldId);
            case 7:
                return onChangeViewModelShowGuide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelHotStars((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.HotUserInfo>) object, fieldId);
            case 9:
                return onChangeViewModelBanners((androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.BannerInfo>) object, fieldId);
        }
        return false;
    }

    /**
     * Every handler here follows one pattern. Only field id 0 sets its bit, 1 << localFieldId (0x1
     * here), and returns true; any other field id is ignored. Hot videos feed the hot-video card,
     * the bottom list and the combined hot section.
     */
    private boolean onChangeViewModelHotVideos(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.VideoInfo> viewModelHotVideos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds both the menu bind and the menu spacer.
     */
    private boolean onChangeViewModelMenus(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.PageMenu> viewModelMenus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the skeleton's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 feeds only the guide image URL.
     */
    private boolean onChangeViewModelGuideIcon(androidx.databinding.ObservableField<java.lang.String> viewModelGuideIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 feeds only the visibility of mboundView27.
     */
    private boolean onChangeViewModelShowAccountManager(androidx.databinding.ObservableBoolean viewModelShowAccountManager, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds only DataBinder.bindHomeIndex on the top view.
     */
    private boolean onChangeViewModelHomeIndex(androidx.databinding.ObservableField<com.belrilin.doukuai.bean.DKHomeIndexBean> viewModelHomeIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 feeds the course title views, their spacer and the top list.
     */
    private boolean onChangeViewModelCourseLists(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.LessonList> viewModelCourseLists, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 feeds the guide image visibility and the height of the space above it.
     */
    private boolean onChangeViewModelShowGuide(androidx.databinding.ObservableBoolean viewModelShowGuide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 feeds the hot-star card and middle list, and also the combined hot-section
     * visibility.
     */
    private boolean onChangeViewModelHotStars(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.HotUserInfo> viewModelHotStars, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 feeds only the banner view.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.BannerInfo> viewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the dirty bits and clears the field under the lock. A change that arrives during
     * this pass sets fresh bits and causes another pass instead of being lost. mFragmentManager
     * and mViewModel are read once, so the whole pass uses one consistent pair.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        androidx.fragment.app.FragmentManager fragmentManager = mFragmentManager;
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList viewModelHotVideos = null;
        androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.PageMenu> viewModelMenus;
        int skeletonVisibility;
        com.belrilin.doukuai.bean.DKHomeIndexBean viewModelHomeIndexGet;
        OnItemBind viewModelHotStarItemBind;
        int accountManagerVisibility;
        int hotStarsVisibility;
        androidx.databinding.ObservableArrayList viewModelHotStars;
        int menusIsNull;
        int hotVideosSize;
        androidx.databinding.ObservableArrayList viewModelCourseLists;
        androidx.databinding.ObservableArrayList viewModelBanners;
        int hotStarsNotEmpty;
        int hotVideosVisibility;
        OnItemBind<com.belrilin.doukuai.bean.LessonList> viewModelCourseItemBind;
        int hotVideosNotEmpty;
        java.lang.String viewModelGuideIcon;
        int guideSpaceHeight;
        int guideVisibility;
        OnItemBind<com.belrilin.doukuai.bean.VideoInfo> viewModelHotVideoItemBind;
        int courseListsVisibility;
        // 0x3bff covers the ten observable bits plus 0x800, 0x1000 and 0x2000. Every write mask
        // further down is a subset of it.
        if ((dirtyFlags & 0x3bffL) != 0L) {
            // Hot videos are recomputed when their list, the view model or everything is dirty:
            // 0x1 | 0x1000 | 0x2000 = 0x3001.
            long hotVideosDirty = dirtyFlags & 0x3001L;
            androidx.databinding.ObservableArrayList<com.belrilin.doukuai.bean.VideoInfo> hotVideos;
            if (hotVideosDirty != 0L) {
                if (viewModel != null) {
                    viewModelHotVideoItemBind = viewModel.getHotVideoItemBind();
                    hotVideos = viewModel.getHotVideos();
                } else {
                    viewModelHotVideoItemBind = null;
                    hotVideos = null;
                }
                // Moves the change listener for local field 0 to this list, dropping the
                // registration on any previous list; passing null just removes it.
                updateRegistration(0, hotVideos);
                // A null list counts as size 0. For example, 0 items gives hotVideosNotEmpty 0 and
                // visibility 8 (View.GONE), while 3 items gives 0 (View.VISIBLE).
                if (hotVideos != null) {
                    hotVideosSize = hotVideos.size();
                } else {
                    hotVideosSize = 0;
                }
                if (hotVideosSize > 0) {
                    hotVideosNotEmpty = 1;
                } else {
                    hotVideosNotEmpty = 0;
                }
                if (hotVideosDirty != 0L) {
                    dirtyFlags |= hotVideosNotEmpty != 0 ? 2147483648L : 1073741824L;
                }
                if (hotVideosNotEmpty != 0) {
                    hotVideosVisibility = 0;
                } else {
                    hotVideosVisibility = 8;
                }
            } else {
                // Defaults when this section is clean. If only hot stars changed and that list is
                // empty, the zero for hotVideosNotEmpty is replaced later by re-reading the
                // videos.
                viewModelHotVideoItemBind = null;
                hotVideos = null;
                hotVideosVisibility = 0;
                hotVideosSize = 0;
                hotVideosNotEmpty = 0;
            }
            // Menus are re-read for 0x3802 because bindMenus also takes the fragment manager. The
            // null check that drives the spacer runs only for 0x3002.
            if ((dirtyFlags & 0x3802L) != 0L) {
                if (viewModel != null) {
                    viewModelMenus = viewModel.getMenus();
                } else {
                    viewModelMenus = null;
                }
                updateRegistration(1, viewModelMenus);
                long menusDirty = dirtyFlags & 0x3002L;
                if (menusDirty != 0L) {
                    // Null and empty are told apart here. Only a non-null list sets marker
                    // 0x400000000, which later gates the size() call.
                    if (viewModelMenus == null) {
                        menusIsNull = 1;
                    } else {
                        menusIsNull = 0;
                    }
                    if (menusDirty != 0L) {
                        if (menusIsNull != 0) {
                            dirtyFlags |= 0x800000000L;
                        } else {
                            dirtyFlags |= 0x400000000L;
                        }
                    }
                } else {
                    menusIsNull = 0;
                }
            } else {
                viewModelMenus = null;
                menusIsNull = 0;
            }
            // Loading drives the skeleton: true shows it (0), while false or a missing field hides
            // it (8).
            long loadingDirty = dirtyFlags & 0x3004L;
            if (loadingDirty != 0L) {
                androidx.databinding.ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading2();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                boolean loading;
                if (viewModelLoading != null) {
                    loading = viewModelLoading.get();
                } else {
                    loading = false;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 536870912L : 268435456L;
                }
                if (!loading) {
                    skeletonVisibility = 8;
                } else {
                    skeletonVisibility = 0;
                }
            } else {
                skeletonVisibility = 0;
            }
            // The current string of the guide icon field, or null when there is no field or view
            // model, goes to setImageUrl unchanged.
            if ((dirtyFlags & 0x3008L) != 0L) {
                androidx.databinding.ObservableField<java.lang.String> guideIconField;
                if (viewModel != null) {
                    guideIconField = viewModel.getGuideIcon();
                } else {
                    guideIconField = null;
                }
                updateRegistration(3, guideIconField);
                if (guideIconField != null) {
                    viewModelGuideIcon = guideIconField.get();
                } else {
                    viewModelGuideIcon = null;
                }
            } else {
                viewModelGuideIcon = null;
            }
            // Only a true flag shows mboundView27; false or a missing field hides it.
            long accountManagerDirty = dirtyFlags & 0x3010L;
            if (accountManagerDirty != 0L) {
                androidx.databinding.ObservableBoolean viewModelShowAccountManager;
                if (viewModel != null) {
                    viewModelShowAccountManager = viewModel.getShowAccountManager();
                } else {
                    viewModelShowAccountManager = null;
                }
                updateRegistration(4, viewModelShowAccountManager);
                boolean showAccountManager;
                if (viewModelShowAccountManager != null) {
                    showAccountManager = viewModelShowAccountManager.get();
                } else {
                    showAccountManager = false;
                }
                if (accountManagerDirty != 0L) {
                    dirtyFlags |= showAccountManager ? 134217728L : 67108864L;
                }
                if (!showAccountManager) {
                    accountManagerVisibility = 8;
                } else {
                    accountManagerVisibility = 0;
                }
            } else {
                accountManagerVisibility = 0;
            }
            // The field's current value, or null, is later passed to DataBinder.bindHomeIndex.
            if ((dirtyFlags & 0x3020L) != 0L) {
                androidx.databinding.ObservableField<com.belrilin.doukuai.bean.DKHomeIndexBean> viewModelHomeIndex;
                if (viewModel != null) {
                    viewModelHomeIndex = viewModel.getHomeIndex();
                } else {
                    viewModelHomeIndex = null;
                }
                updateRegistration(5, viewModelHomeIndex);
                if (viewModelHomeIndex != null) {
                    viewModelHomeIndexGet = viewModelHomeIndex.get();
                } else {
                    viewModelHomeIndexGet = null;
                }
            } else {
                viewModelHomeIndexGet = null;
            }
            // Item binding and list are read together. A non-empty list shows the four course
            // views; null or empty hides them all with the same value.
            long courseListsDirty = dirtyFlags & 0x3040L;
            if (courseListsDirty != 0L) {
                if (viewModel != null) {
                    viewModelCourseItemBind = viewModel.getCourseItemBind();
                    viewModelCourseLists = viewModel.getCourseLists();
                } else {
                    viewModelCourseLists = null;
                    viewModelCourseItemBind = null;
                }
                updateRegistration(6, viewModelCourseLists);
                int courseListsNotEmpty;
                if ((viewModelCourseLists != null ? viewModelCourseLists.size() : 0) > 0) {
                    courseListsNotEmpty = 1;
                } else {
                    courseListsNotEmpty = 0;
                }
                if (courseListsDirty != 0L) {
                    dirtyFlags |= courseListsNotEmpty != 0 ? 131072L : 65536L;
                }
                if (courseListsNotEmpty == 0) {
                    courseListsVisibility = 8;
                } else {
                    courseListsVisibility = 0;
                }
            } else {
                viewModelCourseLists = null;
                viewModelCourseItemBind = null;
                courseListsVisibility = 0;
            }
            // showGuide gives two values. The image visibility is 0 or 8, and the height of
            // mboundView26 is 234 when shown and 32 when hidden. For example, false gives 8 and
            // 32.
            long showGuideDirty = dirtyFlags & 0x3080L;
            if (showGuideDirty != 0L) {
                androidx.databinding.ObservableBoolean viewModelShowGuide;
                if (viewModel != null) {
                    viewModelShowGuide = viewModel.getShowGuide();
                } else {
                    viewModelShowGuide = null;
                }
                updateRegistration(7, viewModelShowGuide);
                boolean showGuide;
                if (viewModelShowGuide != null) {
                    showGuide = viewModelShowGuide.get();
                } else {
                    showGuide = false;
                }
                if (showGuideDirty != 0L) {
                    if (showGuide) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 33554432L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 16777216L;
                    }
                }
                if (showGuide) {
                    guideVisibility = 0;
                } else {
                    guideVisibility = 8;
                }
                if (showGuide) {
                    guideSpaceHeight = 234;
                } else {
                    guideSpaceHeight = 32;
                }
            } else {
                // Defaults when this section is clean. They are never written, because the guide
                // write checks the same 0x3080 mask.
                guideSpaceHeight = 0;
                guideVisibility = 0;
            }
            // The star item binding is fetched only for 0x3100, matching the mask on the adapter
            // write that uses it.
            viewModelHotStarItemBind = (dirtyFlags & 0x3100L) != 0L && viewModel != null ? viewModel.getHotStarItemBind() : null;
            // Mask 0x3101 includes the hot-videos bit, so a change to hot videos alone also
            // re-reads the stars list. The combined hot section needs both counts.
            long hotStarsDirty = dirtyFlags & 0x3101L;
            if (hotStarsDirty != 0L) {
                if (viewModel != null) {
                    viewModelHotStars = viewModel.getHotStars();
                } else {
                    viewModelHotStars = null;
                }
                updateRegistration(8, viewModelHotStars);
                if ((viewModelHotStars != null ? viewModelHotStars.size() : 0) > 0) {
                    hotStarsNotEmpty = 1;
                } else {
                    hotStarsNotEmpty = 0;
                }
                // Marker 0x400000 means the stars list is empty this pass. It tells the block
                // after this section to derive hotVideosNotEmpty from the videos list.
                if (hotStarsDirty != 0L) {
                    if (hotStarsNotEmpty != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The star card is hidden only when the star mask is dirty and the list is empty.
                // With only the videos bit dirty, the card keeps 0, which is not written because
                // the card write checks 0x3100.
                if ((dirtyFlags & 0x3100L) != 0L) {
                    dirtyFlags |= hotStarsNotEmpty != 0 ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x3100L) != 0L && hotStarsNotEmpty == 0) {
                    hotStarsVisibility = 8;
                } else {
                    hotStarsVisibility = 0;
                }
            } else {
                viewModelHotStars = null;
                hotStarsNotEmpty = 0;
                hotStarsVisibility = 0;
            }
            // Only the list reference is read and registered; the banner view receives it as is,
            // null included.
            if ((dirtyFlags & 0x3200L) != 0L) {
                if (viewModel != null) {
                    viewModelBanners = viewModel.getBanners();
                } else {
                    viewModelBanners = null;
                }
                updateRegistration(9, viewModelBanners);
            } else {
                viewModelBanners = null;
            }
            // Hands the list read in the videos section to the code after this block and to the
            // bottom adapter.
            viewModelHotVideos = hotVideos;
        } else {
            // Nothing relevant is dirty, so every value takes a default. No view write below
            // passes its mask; only the skeleton is still executed.
            viewModelBanners = null;
            viewModelHomeIndexGet = null;
            viewModelHotVideoItemBind = null;
            viewModelHotStarItemBind = null;
            viewModelMenus = null;
            viewModelCourseItemBind = null;
            viewModelCourseLists = null;
            viewModelGuideIcon = null;
            viewModelHotStars = null;
            guideSpaceHeight = 0;
            hotVideosVisibility = 0;
            hotStarsNotEmpty = 0;
            guideVisibility = 0;
            skeletonVisibility = 0;
            hotStarsVisibility = 0;
            courseListsVisibility = 0;
            hotVideosSize = 0;
            hotVideosNotEmpty = 0;
            menusIsNull = 0;
            accountManagerVisibility = 0;
        }
        // hot stars are empty: whether the hot section shows depends on the hot videos
        if ((dirtyFlags & 0x400000L) != 0L) {
            // Runs when the stars list was empty. The videos list is fetched again, or the earlier
            // value is kept when there is no view model, and re-registered at index 0 so the
            // section can be decided on videos alone. For example, stars changed to empty with 5
            // untouched videos gives hotVideosNotEmpty 1, and the section stays visible.
            viewModelHotVideos = viewModel != null ? viewModel.getHotVideos() : viewModelHotVideos;
            updateRegistration(0, viewModelHotVideos);
            // A null list falls back to hotVideosSize, the count from the videos section, or 0
            // when that section did not run.
            if ((viewModelHotVideos != null ? viewModelHotVideos.size() : hotVideosSize) > 0) {
                hotVideosNotEmpty = 1;
            } else {
                hotVideosNotEmpty = 0;
            }
            if ((dirtyFlags & 0x3001L) != 0L) {
                dirtyFlags |= hotVideosNotEmpty != 0 ? 2147483648L : 1073741824L;
            }
        }
        int menusEmpty;
        // menusEmpty starts as true only for a non-null list with zero items; the null case is
        // merged in below.
        if ((dirtyFlags & 0x400000000L) != 0L && (viewModelMenus != null ? viewModelMenus.size() : 0) == 0) {
            menusEmpty = 1;
        } else {
            menusEmpty = 0;
        }
        // Hot-section visibility is the OR of both lists being non-empty. A non-empty stars list
        // forces hotVideosNotEmpty to 1 here. The video card's own visibility was fixed earlier,
        // so this overwrite does not change it. For example, 0 stars and 0 videos gives 8, and 2
        // stars with 0 videos gives 0.
        long hotSectionDirty = dirtyFlags & 0x3101L;
        int hotSectionVisibility;
        if (hotSectionDirty != 0L) {
            if (hotStarsNotEmpty != 0) {
                hotVideosNotEmpty = 1;
            }
            if (hotSectionDirty != 0L) {
                dirtyFlags |= hotVideosNotEmpty != 0 ? 524288L : 262144L;
            }
            if (hotVideosNotEmpty == 0) {
                hotSectionVisibility = 8;
            } else {
                hotSectionVisibility = 0;
            }
        } else {
            hotSectionVisibility = 0;
        }
        // The menu spacer is hidden when menus are null or empty. For example, null gives
        // menusEmpty 1 and visibility 8, while 4 items gives 0.
        long menuSpaceDirty = dirtyFlags & 0x3002L;
        int menuSpaceVisibility;
        if (menuSpaceDirty != 0L) {
            if (menusIsNull != 0) {
                menusEmpty = 1;
            }
            if (menuSpaceDirty != 0L) {
                dirtyFlags |= menusEmpty != 0 ? 2097152L : 1048576L;
            }
            if (menusEmpty != 0) {
                menuSpaceVisibility = 8;
            } else {
                menuSpaceVisibility = 0;
            }
        } else {
            menuSpaceVisibility = 0;
        }
        // fixed sizes and click listeners, applied after invalidateAll()
        if ((dirtyFlags & 0x2000L) != 0L) {
            ViewLayoutHelper.setMarginBottom(this.homeTopView, 8);
            ViewLayoutHelper.setPaddingRight(this.homeTopView, 24);
            ViewLayoutHelper.setHeight(this.homeBannerView, 232);
            ViewLayoutHelper.setMarginLeft(this.homeBannerView, 28);
            ViewLayoutHelper.setMarginRight(this.homeBannerView, 28);
            ViewLayoutHelper.setMarginLeft(this.appMenuView, 24);
            ViewLayoutHelper.setMarginRight(this.appMenuView, 24);
            ViewLayoutHelper.setMarginTop(this.mboundView0, 40);
            ViewLayoutHelper.setPaddingLeft(this.mboundView0, 24);
            ViewLayoutHelper.setSize(this.mboundView12, 16, 36);
            ViewLayoutHelper.setPaddingLeft(this.mboundView13, 8);
            ViewLayoutHelper.setTextSize(this.mboundView13, 32);
            ViewLayoutHelper.setMarginLeft(this.mboundView14, 24);
            ViewLayoutHelper.setMarginRight(this.mboundView14, 24);
            ViewLayoutHelper.setMarginTop(this.mboundView14, 16);
            ViewLayoutHelper.setMarginBottom(this.mboundView14, 10);
            ViewLayoutHelper.setPaddingLeft(this.mboundView14, 24);
            ViewLayoutHelper.setPaddingRight(this.mboundView14, 24);
            ViewLayoutHelper.setPaddingTop(this.mboundView14, 24);
            // Star card click, callback 1, reaches toHotStarRank when a view model is set.
            ViewClickBinder.setOnClick(this.mboundView15, this.mCallback1);
            ViewLayoutHelper.setTextSize(this.mboundView16, 28);
            ViewLayoutHelper.setTextSize(this.mboundView17, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView18, 10);
            ViewLayoutHelper.setSize(this.mboundView18, 12, 20);
            ViewLayoutHelper.setHeight(this.mboundView2, 232);
            ViewLayoutHelper.setHeight(this.mboundView20, 24);
            // Video card click, callback 2, reaches toHotVideoRank when a view model is set.
            ViewClickBinder.setOnClick(this.mboundView21, this.mCallback2);
            ViewLayoutHelper.setMarginLeft(this.mboundView21, 24);
            ViewLayoutHelper.setMarginRight(this.mboundView21, 24);
            ViewLayoutHelper.setMarginBottom(this.mboundView21, 20);
            ViewLayoutHelper.setPaddingLeft(this.mboundView21, 24);
            ViewLayoutHelper.setPaddingRight(this.mboundView21, 24);
            ViewLayoutHelper.setPaddingTop(this.mboundView21, 24);
            ViewLayoutHelper.setTextSize(this.mboundView22, 28);
            ViewLayoutHelper.setTextSize(this.mboundView23, 24);
            ViewLayoutHelper.setMarginLeft(this.mboundView24, 10);
            ViewLayoutHelper.setSize(this.mboundView24, 12, 20);
            ViewLayoutHelper.setSize(this.mboundView27, 236, 68);
            // Guide image click, callback 3, reaches dkGuide when a view model is set.
            ViewClickBinder.setOnClick(this.mboundView28, this.mCallback3);
            ViewLayoutHelper.setCorner(this.mboundView28, 32);
            ViewLayoutHelper.setSize(this.mboundView28, 716, 192);
            ViewLayoutHelper.setHeight(this.mboundView4, 16);
            ViewLayoutHelper.setHeight(this.mboundView6, 40);
            ViewLayoutHelper.setPaddingLeft(this.mboundView7, 24);
            ViewLayoutHelper.setSize(this.mboundView8, 16, 36);
            ViewLayoutHelper.setPaddingLeft(this.mboundView9, 8);
            ViewLayoutHelper.setTextSize(this.mboundView9, 32);
            ViewLayoutHelper.setMarginLeft(this.recyclerViewTop, 24);
            ViewLayoutHelper.setMarginRight(this.recyclerViewTop, 24);
            ViewLayoutHelper.setMarginTop(this.recyclerViewTop, 16);
            // Each of the three lists has nested scrolling turned off, so none runs its own nested
            // scroll handling.
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerViewTop, Boolean.valueOf(false));
            ViewLayoutHelper.setMarginTop(this.recyclerViewMiddle, 12);
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerViewMiddle, Boolean.valueOf(false));
            ViewLayoutHelper.setMarginTop(this.recyclerViewBottom, 20);
            ViewStateHelper.setNestedScrollingEnabled(this.recyclerViewBottom, Boolean.valueOf(false));
        }
        // Passes the current home index, possibly null, to the top view.
        if ((dirtyFlags & 0x3020L) != 0L) {
            DataBinder.bindHomeIndex(this.homeTopView, viewModelHomeIndexGet);
        }
        if ((dirtyFlags & 0x3200L) != 0L) {
            ListItemBinder.bindBanners(this.homeBannerView, viewModelBanners);
        }
        if ((dirtyFlags & 0x3802L) != 0L) {
            // Also receives the fragment manager and view model, which is why 0x800 is in this
            // mask.
            ListBinder.bindMenus(this.appMenuView, viewModelMenus, fragmentManager, viewModel);
        }
        if ((dirtyFlags & 0x3101L) != 0L) {
            // Applies the combined hot-section visibility computed from both lists.
            this.mboundView0.setVisibility(hotSectionVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0L) {
            this.mboundView14.setVisibility(hotStarsVisibility);
            // Card visibility and the middle-list adapter change together. The adapter is built
            // from the current item binding and list, either of which may be null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewMiddle, BindingCollectionAdapters.toItemBinding(viewModelHotStarItemBind), viewModelHotStars, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // Visibility goes to the skeleton's root view, not to its host slot 14.
            this.msSkeleton.getRoot().setVisibility(skeletonVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // The spacer and the hot-video card share one visibility, followed by the bottom-list
            // adapter.
            this.mboundView20.setVisibility(hotVideosVisibility);
            this.mboundView21.setVisibility(hotVideosVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewBottom, BindingCollectionAdapters.toItemBinding(viewModelHotVideoItemBind), viewModelHotVideos, null, null, null, null);
        }
        // Height of the space above the guide image, and the image's visibility, both follow
        // showGuide.
        if ((dirtyFlags & 0x3080L) != 0L) {
            ViewLayoutHelper.setHeight(this.mboundView26, guideSpaceHeight);
            this.mboundView28.setVisibility(guideVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.mboundView27.setVisibility(accountManagerVisibility);
        }
        // The guide URL is applied separately from its visibility, under the guide icon's own
        // mask.
        if ((dirtyFlags & 0x3008L) != 0L) {
            ViewStateHelper.setImageUrl(this.mboundView28, viewModelGuideIcon);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            this.mboundView4.setVisibility(menuSpaceVisibility);
        }
        // All three course views and the top list get the same visibility before the adapter is
        // rebuilt.
        if ((dirtyFlags & 0x3040L) != 0L) {
            this.mboundView6.setVisibility(courseListsVisibility);
            this.mboundView7.setVisibility(courseListsVisibility);
            this.recyclerViewTop.setVisibility(courseListsVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerViewTop, BindingCollectionAdapters.toItemBinding(viewModelCourseItemBind), viewModelCourseLists, null, null, null, null);
        }
        // Runs the skeleton's pending bindings after this binding's own writes, on every pass,
        // even when no local bits were set.
        executeBindingsOn(msSkeleton);
    }

    /**
     * Entry point for the three click callbacks; sourceId is the id each callback was created
     * with. With no view model, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belrilin.doukuai.ui.home.DKHomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelIsNonNull = (viewModel) != null;

        switch (sourceId) {
            case 3: {
                // runs only if viewModelIsNonNull
                if (viewModelIsNonNull) {
                    viewModel.dkGuide();
                }
                break;
            }
            case 2: {
                // runs only if viewModelIsNonNull
                if (viewModelIsNonNull) {
                    viewModel.toHotVideoRank();
                }
                break;
            }
            case 1: {
                // runs only if viewModelIsNonNull
                if (viewModelIsNonNull) {
                    viewModel.toHotStarRank();
                }
                break;
            }
        }
    }
}
