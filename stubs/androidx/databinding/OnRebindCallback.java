// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not
// served by any registry). Told before and after a binding runs its pending bindings; a false
// from onPreBind cancels that run (bindingcollectionadapter2 uses it while a RecyclerView lays out).
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
