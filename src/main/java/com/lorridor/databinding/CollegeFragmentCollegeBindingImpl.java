/*
 * Wires the college fragment's two tab rows and its right-hand image to the fragment held in the
 * binding. No observable is watched and no value is bound. Only a full rebind does any work: it
 * attaches three click listeners. Each click looks up the current fragment, then calls
 * onTabClick(0), onTabClick(1) or onSearchClick.
 */
package com.lorridor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorridor.R;

import common.binding.ViewClickBinder;

public class CollegeFragmentCollegeBindingImpl extends CollegeFragmentCollegeBinding implements com.lorridor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 11 hold views found by id; slots 0 to 3 are the root, both tab rows and
        // imgRight, making 12 slots in all.
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.rl, 5);
        sViewsWithIds.put(R.id.img_left, 6);
        sViewsWithIds.put(R.id.tabText1, 7);
        sViewsWithIds.put(R.id.tabView1, 8);
        sViewsWithIds.put(R.id.tabText2, 9);
        sViewsWithIds.put(R.id.tabView2, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout1;
    @NonNull
    public final android.widget.LinearLayout tabLayout2;
    /**
     * Created once in the constructor; their ids 1 to 3 are the cases in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CollegeFragmentCollegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public CollegeFragmentCollegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this layout registers no observables, which is why onFieldChange can
        // return false unconditionally.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout1 = (android.widget.LinearLayout) bindings[1];
        this.tabLayout1.setTag(null);
        this.tabLayout2 = (android.widget.LinearLayout) bindings[2];
        this.tabLayout2.setTag(null);
        this.imgRight.setTag(null);
        setRootTag(root);
        mCallback3 = new com.lorridor.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lorridor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorridor.generated.callback.OnClickListener(this, 1);
        // Sets 0x2, so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so only a full rebind re-attaches
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is known here; any other id returns false. A value under id 21 that is not a
        // CollegeFragment throws from the cast.
        if (21 == variableId) {
            setFragment((com.college.view.fragment.CollegeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.college.view.fragment.CollegeFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // 0x1 is never tested in executeBindings, so setting the fragment updates no view.
            // _internalCallbackOnClick reads the fragment at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can require a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setFragment during this pass leaves 0x1
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewClickBinder.bindClick(this.tabLayout1, mCallback1);
            ViewClickBinder.bindClick(this.tabLayout2, mCallback2);
            ViewClickBinder.bindClick(this.imgRight, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click, so the fragment set most recently is the one called.
        com.college.view.fragment.CollegeFragment fragment = this.fragment;

        // Source 3 is imgRight, and sources 1 and 2 are the tab rows, passing positions 0 and 1.
        // With a null fragment, none of them does anything.
        switch(sourceId) {
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSearchClick();
                }
                break;
            }
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTabClick(0);
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onTabClick(1);
                }
                break;
            }
        }
    }
    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
