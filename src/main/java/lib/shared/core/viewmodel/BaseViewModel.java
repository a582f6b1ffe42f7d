package lib.shared.core.viewmodel;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 对话框布局绑定的视图模型：对话框创建后放入所在的 Activity、Fragment（弱引用）并调用 init，
 * 销毁时调用 destroy；子类按需覆盖这两个方法
 */
public class BaseViewModel {
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    public void init() {
    }

    public void destroy() {
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public Fragment getFragment() {
        return fragmentRef == null ? null : fragmentRef.get();
    }
}
