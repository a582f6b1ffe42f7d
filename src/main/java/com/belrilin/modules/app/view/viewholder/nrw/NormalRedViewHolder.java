/*
 * Renders one red-packet card in a RecyclerView from a RedItemEntity and turns a tap on its button
 * into an EventBus post. bindEntity first hides the invite block and description, then passes
 * flags derived from status to updateGetButton, fills the texts, and for type 3 items with invite
 * data shows a non-scrolling list of invited users through InviteUserAdapter. The listener
 * attached at the end carries the same entity, and onGetClick posts a RedEventEntity only while
 * that item's status is 0. Backgrounds and colours come from fields inherited from
 * BaseNrwViewHolder.
 */
package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrilin.modules.app.entity.nrw.InviteUserItemEntity;
import com.belrilin.modules.app.entity.nrw.RedEventEntity;
import com.belrilin.modules.app.entity.nrw.RedItemEntity;
import com.belrilin.modules.app.view.adapter.nrw.InviteUserAdapter;
import com.belrilin.ui.DemiTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NormalRedViewHolder extends BaseNrwViewHolder {
    /**
     * Read by PatchProxy.proxy at the top of each guarded method; when the proxy reports the call
     * as supported, the method returns without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tv_rmb)
    DemiTextView tvRmb;
    @BindView(R.id.tv_amount)
    DemiTextView tvAmount;
    @BindView(R.id.tv_desc_text)
    TextView tvDescText;
    @BindView(R.id.recycler_invite)
    RecyclerView recyclerInvite;
    @BindView(R.id.ll_invite)
    LinearLayout llInvite;
    @BindView(R.id.tv_get)
    TextView tvGet;
    @BindView(R.id.tv_over_time)
    TextView tvOverTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_red_item)
    RelativeLayout rlRedItem;
    @BindView(R.id.tv_invite_overview)
    TextView tvInviteOverview;

    public NormalRedViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.nrw_vh_normal_red_item);
        ButterKnife.bind(this, itemView);
    }

    public void bindEntity(RedItemEntity redItemEntity) {
        // When the Robust redirect takes the call (index 1509), the views keep whatever an earlier
        // bind left.
        if (PatchProxy.proxy(new Object[]{redItemEntity}, this, changeQuickRedirect, false, 1509,
                new Class[]{RedItemEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity returns before the resets below, so the recycled views keep showing the
        // previous item.
        if (redItemEntity == null) {
            return;
        }
        // A recycled holder may still show the invite block and description from an earlier type 3
        // item, so both are hidden before the type check turns them back on.
        llInvite.setVisibility(View.GONE);
        tvDescText.setVisibility(View.GONE);
        // Status mapping, traced: 0 gives valid and not got (red button, label from the item
        // type); 1 or 2 give valid and got (grey "已领取" button, expiry hidden); 3 gives neither
        // (button hidden, disabled colours).
        updateGetButton(
                redItemEntity.getStatus() != 3,
                redItemEntity.getStatus() == 1
                        || redItemEntity.getStatus() == 2,
                redItemEntity.getType()
        );
        tvTitle.setText(redItemEntity.getTitle());
        tvContent.setText(redItemEntity.getContent());
        tvAmount.setText(redItemEntity.getAmount());
        tvOverTime.setText(redItemEntity.getOverTime());
        // The invite section needs both type 3 and a non-null invite-user object; otherwise it
        // stays hidden from the reset above.
        if (redItemEntity.getType() == 3
                && redItemEntity.getInviteUser() != null) {
            // The recommendation text appears only for an unclaimed item (status 0).
            if (redItemEntity.getStatus() == 0) {
                tvDescText.setVisibility(View.VISIBLE);
                tvDescText.setText(redItemEntity.getInviteUser().getRecommend());
            }
            List<InviteUserItemEntity> list = redItemEntity.getInviteUser().getContent();
            // A null or empty list leaves llInvite hidden.
            if (list != null && list.size() > 0) {
                llInvite.setVisibility(View.VISIBLE);
                tvInviteOverview.setText(redItemEntity.getInviteUser().getTitle());
                // Both scroll directions are switched off, so the inner list never scrolls by
                // itself and drag gestures are left to the enclosing list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerInvite.setLayoutManager(linearLayoutManager);
                // A new layout manager and adapter are created on every bind, replacing those of
                // the previous item in this holder; the adapter's footer is turned off.
                InviteUserAdapter inviteUserAdapter = new InviteUserAdapter(context, list);
                inviteUserAdapter.setUseFooter(false);
                recyclerInvite.setAdapter(inviteUserAdapter);
                inviteUserAdapter.notifyDataSetChanged();
            }
        }
        // The listener is rebuilt on each bind so a tap acts on the current entity, not one from
        // an earlier position.
        tvGet.setOnClickListener(new NormalRedClickListener(redItemEntity));
    }

    /**
     * Uses only the entity passed in; any status other than 0 does nothing. The event carries the
     * item type and the id turned into a string by concatenation, e.g. id 42 becomes "42".
     */
    static final void onGetClick(RedItemEntity redItemEntity, View view) {
        if (redItemEntity.getStatus() == 0) {
            EventBus.getDefault().post(new RedEventEntity(redItemEntity.getType(), "" + redItemEntity.getId()));
        }
    }

    /**
     * isGot decides the button background, its label and whether the expiry text shows; isValid
     * decides button visibility, the card background and the text colours. Booleans are boxed as
     * Byte 1 or 0 for the proxy's argument array.
     */
    private void updateGetButton(boolean isValid, boolean isGot, int type) {
        if (PatchProxy.proxy(new Object[]{new Byte(isValid ? (byte) 1 : (byte) 0), new Byte(isGot ? (byte) 1 : (byte) 0),
                new Integer(type)}, this, changeQuickRedirect, false, 1510,
                new Class[]{Boolean.TYPE, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        tvGet.setBackground(isGot ? getGrayBgDrawable : getRedBgDrawable);
        // An unclaimed item takes its label from getButtonText, which bindEntity feeds with the
        // item type.
        tvGet.setText(isGot ? "已领取" : getButtonText(type));
        tvGet.setVisibility(isValid ? View.VISIBLE : View.GONE);
        tvOverTime.setVisibility(isGot ? View.GONE : View.VISIBLE);
        rlRedItem.setBackground(isValid ? normalProDrawable : normalNorDrawable);
        tvRmb.setTextColor(isValid ? textColorRed : textColorDisabled);
        tvAmount.setTextColor(isValid ? textColorRed : textColorDisabled);
        tvContent.setTextColor(isValid ? textColorPrimary : textColorDisabled);
        tvOverTime.setTextColor(isValid ? textColorPrimary : textColorDisabled);
    }

    /**
     * Maps 3 to "邀请好友", 2 to "绑定微信" and 1 to "立即领取"; any other value, including 0, yields an empty
     * label.
     */
    private String getButtonText(int status) {
        String ret = "";
        switch (status) {
            case 3:
                ret = "邀请好友";
                break;
            case 2:
                ret = "绑定微信";
                break;
            case 1:
                ret = "立即领取";
                break;
        }
        return ret;
    }
}
