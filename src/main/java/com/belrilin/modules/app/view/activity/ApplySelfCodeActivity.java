/*
 * Screen for applying a code, or for editing one when the URI type is "2", through the injected
 * ApplyCodePresenter. initViews sets the title, attaches this view and asks for init data, and the
 * result arrives through showApplyCodeInit. That method shows either the code input or the people
 * section and wires up the button. A valid submit stores the code in pendingCode and calls
 * submitCode. A confirm dialog shown through showConfirmDialog then sends that stored code to
 * applyCode. initializeInjector must have filled presenter before initViews runs, since initViews
 * uses it without a null check.
 */
package com.belrilin.modules.app.view.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.ApplyCodeInitEntity;
import com.belrilin.modules.app.interactor.AppSelfCodeView;
import com.belrilin.modules.app.presenter.ApplyCodePresenter;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;
import com.lorridor.utils.UiHelper;

import javax.inject.Inject;

public class ApplySelfCodeActivity extends MVPBaseActivity implements AppSelfCodeView {
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_invite_num)
    TextView tvInviteNum;

    @BindView(R.id.et_code)
    EditText etCode;

    @BindView(R.id.tv_apply)
    HsButton tvApply;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.ll_people)
    LinearLayout llPeople;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Holds the code from the last valid submit, so the confirm dialog applies that value even if
     * the field is edited while the dialog is open. It stays empty until the first submit.
     */
    private String pendingCode = "";
    /**
     * This only picks the title string; a missing mUriParams or any type other than "2" keeps add
     * mode.
     */
    boolean isEditMode = false;

    @Inject
    ApplyCodePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_apply_encode;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (mUriParams != null) {
            String type = mUriParams.get("type");
            if ("2".equals(type)) {
                isEditMode = true;
            }
        }
        setPageId("1053");
        setTextTitle(getString(isEditMode ? R.string.edit_code_apply : R.string.add_code_apply));
        presenter.setView(this);
        presenter.loadInit();
    }

    /**
     * Reload hook; unlike initViews, it tolerates a null presenter.
     */
    @Override
    public void initReqAction() {
        if (presenter != null) {
            presenter.loadInit();
        }

    }

    @Override
    public void showApplyCodeInit(ApplyCodeInitEntity bean) {
        if (bean == null) {
            return;
        }
        tvInviteNum.setText(Html.fromHtml(bean.getTipText()));
        tvNotice.setText(Html.fromHtml(bean.getNotice()));
        // Any non-zero value allows applying. For example, 1 shows the input and tip, hides the
        // people section and enables the button; 0 does the reverse and leaves the button
        // disabled.
        boolean isCanApply = bean.getIsCanApply() != 0;
        llPeople.setVisibility(isCanApply ? View.GONE : View.VISIBLE);
        etCode.setVisibility(isCanApply ? View.VISIBLE : View.GONE);
        tvTip.setVisibility(isCanApply ? View.VISIBLE : View.GONE);
        tvApply.setClickEnable(isCanApply);
        tvApply.setText(bean.getBtnText());
        // The lambda captures isCanApply from this load, and each later load replaces the listener
        // with a fresh value.
        tvApply.setOnClickListener(view -> onApplyClick(isCanApply, view));
        llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Clicks are ignored when applying is not allowed.
     */
    final void onApplyClick(boolean isCanApply, View view) {
        if (isCanApply) {
            submitCode();
        }
    }

    private void submitCode() {
        // The input is trimmed, so text of only spaces counts as empty and just shows the prompt
        // toast.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入口令");
        } else {
            pendingCode = code;
            presenter.submitCode(code);
        }
    }

    @Override
    public void showConfirmDialog(String msg) {
        // The left button only dismisses, and the right button sends pendingCode to applyCode
        // before dismissing, so a cancelled dialog applies nothing.
        new HsAlertDialog.Builder(this)
                .setMessage(Html.fromHtml(msg))
                .setLeftBottomButton("我再想想", new HsAlertDialog.OnLeftBottomButtonClickListener() {
                    @Override
                    public void onClick(HsAlertDialog alertDialog) {
                        alertDialog.dismiss();
                    }
                })
                .setRightTopButton("确定", new HsAlertDialog.OnRightTopButtonClickListener() {
                    @Override
                    public void onClick(HsAlertDialog alertDialog) {
                        presenter.applyCode(pendingCode);
                        alertDialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void openMinePage() {
        UiHelper.openUrlFromContext(this, "xsj://action_mine");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Lets the presenter dispose of its work once the screen is destroyed.
            presenter.dispose();
        }
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // Builds the dependency component from the base class's modules and injects presenter into
        // this activity.
        ViewComponentImpl.builder()
                .apiModule(getApiModule())
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .build()
                .inject(this);
    }
}
