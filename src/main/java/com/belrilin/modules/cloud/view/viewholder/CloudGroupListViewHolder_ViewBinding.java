/*
 * Holds the view lookups for CloudGroupListViewHolder. ButterKnife.bind in the holder's
 * constructor creates this class, which assigns each @BindView field, and unbind clears them
 * again. The constructor must run before any bindItem call, because bindItem dereferences these
 * fields.
 */
package com.belrilin.modules.cloud.view.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

public class CloudGroupListViewHolder_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect patchRedirect;
    private CloudGroupListViewHolder target;

    @UiThread
    public CloudGroupListViewHolder_ViewBinding(CloudGroupListViewHolder target, View source) {
        this.target = target;

        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tv_faq, "field 'tvFaq'", ImageView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
        target.switchZoneView = Utils.findRequiredViewAsType(source, R.id.switch_zone_view, "field 'switchZoneView'", Switch.class);
    }

    /**
     * Runs only once: target is cleared first, so a second call throws. Nulling the fields drops
     * the holder's references to the row's views.
     */
    @CallSuper
    @Override
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1969, new Class[0], Void.TYPE).isSupported) {
            CloudGroupListViewHolder target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target.tvGroupName = null;
            target.tvStatus = null;
            target.tvFaq = null;
            target.tvPeopleNum = null;
            target.switchZoneView = null;
        }
    }
}
