/*
 * RecyclerView adapter, with the base adapter's footer option turned off, that lists privilege
 * entries as cells with a title, a subtitle, an optional icon and colors supplied by the server. A
 * tap goes through onPrivilegeClick, which first checks the login and authorization flags. It then
 * shows the auth dialog, opens the role-upgrade page, posts the link on EventBus as a TextEvent,
 * or opens the link as a URL. Counting, binding and holder creation first ask PatchProxy through
 * the static patchRedirect and use its result when it handles the call.
 */
package com.belrilin.modules.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.event.TextEvent;
import com.belrilin.modules.app.entity.GenerationPrivilegeEntity;
import com.belrilin.modules.app.view.viewholder.GenerationPrivilegeViewHolder;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.XsjApp;
import com.lorridor.base.BaseRecyclerViewAdapter;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import com.lorridor.utils.UiHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GenerationPrivilegeAdapter extends BaseRecyclerViewAdapter {

    private List<GenerationPrivilegeEntity.ListBean> privileges;

    public GenerationPrivilegeAdapter(Context context, List<GenerationPrivilegeEntity.ListBean> privilege) {
        super(context);
        setUseFooter(false);
        this.privileges = privilege;
    }

    @Override
    public int getCustomItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1339, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            // The count is the list size, so the list passed to the constructor must be non-null.
            return privileges.size();
        }
    }

    @Override
    public void onBindCustomItemView(RecyclerView.ViewHolder holder, int position) {
        if (!PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, patchRedirect, false, 1340, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            GenerationPrivilegeViewHolder generationPrivilegeViewHolder = (GenerationPrivilegeViewHolder) holder;
            GenerationPrivilegeEntity.ListBean listBean = privileges.get(position);
            // A missing title or subtitle is set to "" explicitly, so a recycled holder does not
            // keep the previous row's text.
            if (!TextUtils.isEmpty(listBean.getTitle())) {
                generationPrivilegeViewHolder.tvTitle.setText(listBean.getTitle());
            } else {
                generationPrivilegeViewHolder.tvTitle.setText("");
            }
            if (!TextUtils.isEmpty(listBean.getSubtitle())) {
                generationPrivilegeViewHolder.tvSubtitle.setText(listBean.getSubtitle());
            } else {
                generationPrivilegeViewHolder.tvSubtitle.setText("");
            }
            // The icon is made visible only when a URL is present; otherwise it is hidden.
            if (!TextUtils.isEmpty(listBean.getIcon())) {
                generationPrivilegeViewHolder.sdvIcon.setVisibility(View.VISIBLE);
                FrescoUtils.loadImage(generationPrivilegeViewHolder.sdvIcon, listBean.getIcon());
            } else {
                generationPrivilegeViewHolder.sdvIcon.setVisibility(View.GONE);
            }
            // Colors are applied only when they are given. Color.parseColor accepts forms such as
            // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for any other string.
            if (!TextUtils.isEmpty(listBean.getTitleClr())) {
                generationPrivilegeViewHolder.tvTitle.setTextColor(Color.parseColor(listBean.getTitleClr()));
            }
            if (!TextUtils.isEmpty(listBean.getSubtitleClr())) {
                generationPrivilegeViewHolder.tvSubtitle.setTextColor(Color.parseColor(listBean.getSubtitleClr()));
            }
            // A new listener is created per bind so the tap uses the entry now shown.
            generationPrivilegeViewHolder.itemContainer.setOnClickListener(new GenerationPrivilegeClickListener(this, listBean));
        }
    }

    final void onPrivilegeClick(GenerationPrivilegeEntity.ListBean listBean, View view) {
        if (listBean.getIsLogin() != 1 || AppHelper.ensureLoggedIn(context)) {
            if (listBean.getIsOauth() == 1 && XsjApp.getInstance().needsAuth()) {
                AuthVerifyDialog.getInstance(this.context).show();
            } else if (listBean.getIsUpgrade() == 1) {
                UiHelper.openUrlFromContext(this.context, "xsj://hs_scheme/hs_fx/update_role");
            } else if (!TextUtils.isEmpty(listBean.getLink()) && listBean.getLink().startsWith("xsj://fx/topcash/list")) {
                EventBus.getDefault().post(new TextEvent(listBean.getLink()));
            } else {
                UiHelper.openUrlFromContext(this.context, listBean.getLink());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateCustomItemViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, patchRedirect, false, 1341, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            // Every holder is built with the adapter's context.
            return new GenerationPrivilegeViewHolder(this.context, parent);
        }
    }

    /**
     * Shared runtime redirect for every PatchProxy check in this adapter; while it is null, the
     * code written here runs.
     */
    public static ChangeQuickRedirect patchRedirect;
}
