/*
 * Asks the user for an account name, passes it to the presenter and, when the presenter calls
 * navigateToBindNew, routes to the page for binding a new phone. initViews sets the title,
 * attaches the presenter and wires the next button. No request runs on open; the only request
 * comes from the button, and onDestroy releases the presenter.
 */
package com.belrilin.modules.app.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.interactor.BindPhoneByAliView;
import com.belrilin.modules.app.presenter.BindPhoneByAliPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class UnbindByAliActivity extends MVPBaseActivity implements BindPhoneByAliView {
   public static ChangeQuickRedirect patchRedirect;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @Inject
    BindPhoneByAliPresenter presenter;

    @Override
    public void initViews() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1201, new Class[0], Void.TYPE).isSupported)
            return;
        super.initViews();
        setTextTitle("验证支付宝");
        // The view is attached before the button is wired, so any presenter callback from a click
        // has a target.
        presenter.setView(this);
        tvNext.setOnClickListener(view -> onNextClick(view));
    }

    final void onNextClick(View view){
        // The input is trimmed, so an entry of only spaces counts as empty and shows the toast
        // instead of sending a request.
        String account = etAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            presenter.bindPhoneByAli(account);
        } else {
            showToast("请输入支付宝账号");
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public void initializeInjector() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1202, new Class[0], Void.TYPE).isSupported)
            return;
        // presenter stays null until this injection runs; onDestroy checks for that.
        super.initializeInjector();
        ViewComponentImpl.builder()
                .viewModule(getViewModule())
                .appComponent(getAppComponent())
                .apiModule(getApiModule())
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_check_alipay;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1203, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDestroy();
        // Skipped when injection never ran and presenter is still null.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void navigateToBindNew() {
        if(PatchProxy.proxy(new Object[0], this, patchRedirect, false, 1204, new Class[0], Void.TYPE).isSupported)
            return;
        // Opens the next page through the app's xsj route instead of starting an activity class
        // directly.
        UiHelper.openUrlFromContext(this, "xsj://app/phone/bindNew");
    }
}
