/*
 * Screen that shows invite progress and lets the user claim a reward. onCreate builds an
 * InvitePresenter over an InviteModelImpl and asks it to load invite data. The presenter reports
 * back through showInviteInfo, which fills the bound text views and turns the confirm button on or
 * off. A confirm tap goes through InviteClickListener to onConfirmClick and then to
 * loadInviteRecords.
 */
package com.belrilin.modules.yfd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.yfd.bean.entity.YfdInviteEntity;
import com.belrilin.modules.yfd.contract.InviteContract;
import com.belrilin.modules.yfd.model.InviteModelImpl;
import com.belrilin.modules.yfd.presenter.InvitePresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;

public class YfdInviteActivity extends MVPBaseActivity implements InviteContract.View {
    public static ChangeQuickRedirect redirect;
    /**
     * These fields are filled by YfdInviteActivity_ViewBinding from the layout given by
     * getLayoutResId and are null again after unbind.
     */
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_status_text)
    TextView tvStatusText;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_confirm)
    HsButton tvConfirm;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    /**
     * Assigned only in onCreate, so reloadData, initReqAction and onConfirmClick rely on onCreate
     * having already run.
     */
    private InviteContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
if (PatchProxy.proxy(new Object[] { savedInstanceState }, this, redirect, false, 4103, new Class[] { Bundle.class }, Void.TYPE).isSupported) {
return;
}
        // The base class runs first; only after that are the title and presenter set up.
        super.onCreate(savedInstanceState);

        setTextTitle("拉新得时长");
        // The activity passes itself as the view, so presenter results come back through
        // showInviteInfo.
        presenter = new InvitePresenter(new InviteModelImpl(), this);
        presenter.loadInvite();
    }

    @Override
    public void showInviteInfo(YfdInviteEntity entity) {
if (PatchProxy.proxy(new Object[] { entity }, this, redirect, false, 4104, new Class[] { YfdInviteEntity.class }, Void.TYPE).isSupported) {
return;
}
        // A null entity leaves every view showing whatever it held before.
        if (entity == null) {
            return;
        }
        tvStatusText.setText(entity.getStatusText());
        tvActivityTime.setText(entity.getActivityTime());
        tvNotice.setText(entity.getNotice());
        tvConfirm.setText(entity.getButtonText());
        tvNum.setText(String.valueOf(entity.getInviteNum()));
        // Only the exact value 1 makes the button clickable and attaches a new
        // InviteClickListener. For example, 0 or 2 takes the else branch and shows the disabled
        // colours.
        if (entity.getIsExchange() == 1) {
            tvConfirm.setClickEnable(true);
            tvConfirm.setOnClickListener(new InviteClickListener(this));
        } else {
            // The disabled state uses the color_FF9899 and white resources, passed as the button's
            // two colour arguments.
            tvConfirm.setClickEnable(false, R.color.color_FF9899, R.color.white);
        }
    }

    /**
     * Not behind the PatchProxy gate, unlike the other methods here. Package-private so that
     * InviteClickListener can call it.
     */
    final void onConfirmClick(View view) {
        presenter.loadInviteRecords();
    }

    @Override
    public void reloadData() {
if (PatchProxy.proxy(new Object[0], this, redirect, false, 4105, new Class[0], Void.TYPE).isSupported) {
return;
}
        // Reloading just repeats the initial invite request; any new data arrives again through
        // showInviteInfo.
        presenter.loadInvite();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_invite_new;
    }

    @Override
    public void initReqAction() {
if (PatchProxy.proxy(new Object[0], this, redirect, false, 4106, new Class[0], Void.TYPE).isSupported) {
return;
}
        // Issues the same request as reloadData, so both entry points refresh the screen in the
        // same way.
        presenter.loadInvite();
    }
}
