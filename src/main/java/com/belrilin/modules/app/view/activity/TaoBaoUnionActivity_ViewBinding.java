/*
 * Connects the five view fields of TaoBaoUnionActivity, including the list and the pull-to-refresh
 * frame, to its layout and clears them on unbind. The activity's ButterKnife.bind call reaches
 * this class through the one-argument constructor, which searches the window's decor view. unbind
 * may run only once.
 */
package com.belrilin.modules.app.view.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class TaoBaoUnionActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TaoBaoUnionActivity target;

    @UiThread
    public TaoBaoUnionActivity_ViewBinding(TaoBaoUnionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaoBaoUnionActivity_ViewBinding(TaoBaoUnionActivity target, View source) {
        this.target = target;
        // A missing id or a wrong view type throws here, and the message names the field, so
        // setupViews never receives a null view.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRlChannel = Utils.findRequiredViewAsType(source, R.id.rl_channel_position, "field 'mRlChannel'", RelativeLayout.class);
        target.mImgClose = Utils.findRequiredViewAsType(source, R.id.iv_close_channel, "field 'mImgClose'", ImageView.class);
        target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open_channel, "field 'mTvOpen'", TextView.class);
        target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1175, new Class[0], Void.TYPE).isSupported) {
            TaoBaoUnionActivity target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Clearing the target first makes any later unbind throw. The nulled fields stop the
            // activity from keeping references to its views after unbinding.
            this.target = null;
            target.mRecyclerView = null;
            target.mRlChannel = null;
            target.mImgClose = null;
            target.mTvOpen = null;
            target.ptrFrameLayout = null;
        }
    }
}
