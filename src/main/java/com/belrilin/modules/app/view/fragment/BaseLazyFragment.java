/*
 * Defers loadInitData until the fragment is both shown to the user and its activity is created.
 * Either callback may arrive first; whichever comes second triggers the load. isDataLoad is never
 * reset, so the load runs at most once per instance.
 */
package com.belrilin.modules.app.view.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.lorridor.base.BaseFragment;

/**
 * 描述: 可见时懒加载数据
 */
public abstract class BaseLazyFragment extends BaseFragment {

    protected boolean isDataLoad = false;
    protected boolean isActivityCreated = false;
    protected boolean isShowToUser = false;

    @Override
    public void initReqAction() {
    }

    /**
     * 初始化数据
     */
    public void tryLoadData() {
        // All three conditions are needed. For example, a visible hint that arrives before
        // onActivityCreated does nothing until that call repeats the check.
        if (!isDataLoad && isShowToUser && isActivityCreated) {
            loadInitData();
            isDataLoad = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isShowToUser = isVisibleToUser;
        tryLoadData();
    }

    /**
     * No-op by default; subclasses override it to fetch their data.
     */
    public void loadInitData(){
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        tryLoadData();
    }
}
