/*
 * Lets the user enter or paste a link, sends it to the presenter for conversion, and shows the
 * result. onCreate fills the field from the URL-decoded "content" parameter, creates the presenter
 * and sets the NORMAL state. onResume reads the clipboard and either fills an empty field or
 * offers a paste button. setStatus is the only place btnTransform gets its click action, so the
 * button copies or converts according to the last state set. The presenter reports back through
 * showTransformResult, which uses the returned entity to choose the dialogs, the result list, the
 * field text and the next state.
 */
package com.belrilin.modules.app.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.contract.TransformContract;
import com.belrilin.modules.app.entity.TransformResultEntity;
import com.belrilin.modules.coupon.view.adapter.SingleItemAdapter;
import com.belrilin.utils.HsHelper;
import com.lorridor.R;
import com.lorridor.uicomoponent.button.HsButton;
import com.lorridor.uicomoponent.dialog.HsAlertDialog;

import com.belrilin.modules.app.data.TransformUseCase;
import com.belrilin.modules.app.presenter.TransformPresenter;
import com.lorridor.ui.widget.dialog.AuthVerifyDialog;
import app.common.router.LinkRouter;

import java.net.URLDecoder;

public class TransformActivity extends MVPBaseActivity implements TextWatcher ,TransformContract.View{

    @BindView(R.id.et_transform_content)
    public EditText etTransformContent;

    @BindView(R.id.iv_tip)
    public ImageView ivTip;
    @BindView(R.id.btn_paste)
    public HsButton btnPaste;
    @BindView(R.id.btn_clear)
    public HsButton btnClear;
    @BindView(R.id.ll_main)
    public RelativeLayout llMain;
    @BindView(R.id.btn_transform)
    public HsButton btnTransform;
    @BindView(R.id.ll_notice)
    public LinearLayout llNotice;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_trans_title)
    public TextView tvTransTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_transform;
    }

    /**
     * Set on each resume on Android 10 and later and used by onStop to cancel the pending
     * clipboard check; it stays null on older versions.
     */
    public Handler handler;
    public Runnable clipboardTask;

    public TransformContract.Presenter presenter;

    @Override
    public boolean setClipEnable() {
        return false;
    }

    /**
     * Emptying the field, by typing or with the clear button, resets the screen to NORMAL, so the
     * button goes back to converting instead of copying.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(editable.toString())) {
            setStatus(STATUS.NORMAL);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A link passed in as the content parameter arrives URL-encoded; it is decoded before
        // display and the caret is placed after its last character.
        if (!TextUtils.isEmpty(mUriParams.get("content"))) {
            String linkUrl = URLDecoder.decode(mUriParams.get("content"));
            etTransformContent.setText(linkUrl);
            etTransformContent.setSelection(linkUrl.length());
        }
        etTransformContent.addTextChangedListener(this);
        setStatus(STATUS.NORMAL);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        presenter = new TransformPresenter(new TransformUseCase(), this);
        btnClear.setOnClickListener((clear) -> etTransformContent.setText(""));
        // While a finger is down, the parent is asked not to intercept touches, so the field can
        // scroll its own text inside a scrolling parent; the request is lifted on ACTION_UP.
        // Returning false keeps normal EditText handling.
        etTransformContent.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) == event.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.dispose();
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Android 10 and later let only the app with input focus read the clipboard, and focus may
        // not be held yet during onResume, so the read is posted 500 ms later. Older versions read
        // it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            handler = new Handler();
            clipboardTask = new ClipboardCheckTask();
            handler.postDelayed(clipboardTask, 500);
        } else {
            applyClipboardText(getClipData());
        }
    }


    /**
     * If both the clipboard and the field hold text, the tip and paste button appear; a tap puts
     * the clip in the field, empties the clipboard and resets to NORMAL. Otherwise an empty field
     * is filled straight from the clipboard, which is then emptied, and the paste option is
     * hidden. Example: clip "abc" with an empty field gives "abc" and no tip.
     */
    private void applyClipboardText(String clip) {
        if (!TextUtils.isEmpty(clip) && !TextUtils.isEmpty(etTransformContent.getText().toString())) {
            ivTip.setVisibility(View.VISIBLE);
            btnPaste.setPinkClickEnable(true);
            btnPaste.setOnClickListener((view) -> {
                etTransformContent.setText(clip);
                etTransformContent.setSelection(clip.length());
                HsHelper.clearClipboard(this);
                ivTip.setVisibility(View.GONE);
                btnPaste.setPinkClickEnable(false);
                btnPaste.setOnClickListener(null);
                setStatus(STATUS.NORMAL);
            });
        } else {
            if (TextUtils.isEmpty(etTransformContent.getText().toString())) {
                etTransformContent.setText(clip);
                HsHelper.clearClipboard(this);
            }
            ivTip.setVisibility(View.GONE);
            btnPaste.setPinkClickEnable(false);
            btnPaste.setOnClickListener(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a clipboard check still pending from onResume, so it cannot run after the screen
        // stops.
        if (handler != null && clipboardTask != null) {
            handler.removeCallbacks(clipboardTask);
        }
    }

    @Override
    public void showTransformResult(TransformResultEntity entity) {
        // A null result changes nothing. A result that needs authorization only shows a dialog and
        // returns, leaving the field, list and state as they were. Type 1 uses AuthVerifyDialog,
        // type 2 shows an alert whose button opens the authorization link, and other types show
        // nothing.
        if (entity == null)
            return;
        if (entity.isNeedOauth()) {
            if (entity.getOauthType() == 1) {
                AuthVerifyDialog.getInstance(this).show();
            }else if (entity.getOauthType() == 2){
                Dialog dialog = new HsAlertDialog.Builder(this).setIconResId(R.drawable.ic_dialog_pdd_oauth)
                        .setTitle(getString(R.string.pdd_oauth_tip_title))
                        .setMessage(Html.fromHtml(getString(R.string.pdd_oauth_tip_html)))
                        .setTextGravity(Gravity.CENTER_HORIZONTAL)
                        .setRightTopButton("前往拼多多授权",(HsAlertDialog.OnRightTopButtonClickListener) (dialog1) ->{
                            dialog1.dismiss();
                            openLink(entity.getOauthUrl(),entity.getOauthHttpUrl());
                        }).build();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
            }
            return;
        }
        // A non-empty list is bound through a new footerless SingleItemAdapter marked as ended,
        // which replaces any earlier adapter; otherwise the notice takes the list's place.
        if (entity.getList() != null && entity.getList().size() > 0) {
            llNotice.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            SingleItemAdapter adapter = new SingleItemAdapter(this);
            adapter.setUseFooter(false);
            adapter.setEnd(true);
            adapter.setCoupons(entity.getList());
            recyclerView.setAdapter(adapter);
        } else {
            llNotice.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // 转换后的链接、
        if (!TextUtils.isEmpty(entity.getContent()) && entity.getStatus() == 1) {
            // Plain content is shown only with status 1 and HTML content only with status 0; any
            // other pairing keeps the user's text.
            etTransformContent.setText(entity.getContent());
        }else if (!TextUtils.isEmpty(entity.getHtmlContent()) && entity.getStatus() == 0){
            etTransformContent.setText(Html.fromHtml(entity.getHtmlContent()));
        }
        // Status 0 sets FAIL, which hides the list again even if one was just bound. Status 1 sets
        // SUCCESS, which hides the notice only when the list has items. Any other status resets to
        // NORMAL.
        if (entity.getStatus() == 0) {
            showToast("转链失败");
            setStatus(STATUS.FAIL);
        } else if (entity.getStatus() == 1) {
            showToast("转链成功");
            setStatus(STATUS.SUCCESS,entity.getList() != null && entity.getList().size() > 0);
        } else {
            setStatus(STATUS.NORMAL);
        }

    }

    /**
     * The deep link is used only when it is non-empty, starts with the checked scheme, and some
     * app can handle that scheme. Otherwise a non-empty web URL goes through LinkRouter, and if
     * neither applies nothing opens.
     */
    private void openLink(String deepUrl,String h5Url){
        if(!TextUtils.isEmpty(deepUrl) && LinkRouter.canHandleScheme(this,"pinduoduo://") && deepUrl.startsWith("pinduoduo")){
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(deepUrl));
            startActivity(intent);
        } else if(!TextUtils.isEmpty(h5Url)) {
            LinkRouter.open(this,h5Url);
        }
    }


    public enum STATUS {
        SUCCESS, FAIL, NORMAL
    }

    private void setStatus(STATUS status) {
        setStatus(status, false);
    }


    /**
     * Each status sets a title, colour, icon, background, button label and whether the button
     * copies; NORMAL has no icon. Only SUCCESS with hasList true hides the notice.
     */
    private void setStatus(STATUS status, boolean hasList) {
        Drawable drawable;
        boolean useCopyMode;
        int text;
        String title;
        int color;
        int background;
        switch (status) {
            case SUCCESS:
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_transform_success);
                title = "转链成功";
                text = R.string.hs_str_click_copy;
                background = R.drawable.bg_transform_success;
                color = R.color.color_00D22B;
                useCopyMode = true;
                break;
            case FAIL:
                drawable = ContextCompat.getDrawable(this, R.drawable.ic_transform_fail);
                title = "转链失败";
                text = R.string.hs_str_start_transform;
                background = R.drawable.bg_transform_fail;
                color = R.color.color_FF0000;
                useCopyMode = false;
                break;
            default:
                drawable = null;
                title = "待转换的链接";
                text = R.string.hs_str_start_transform;
                background = R.drawable.r8_ffffff;
                color = R.color.color_141414;
                useCopyMode = false;
                break;
        }
        tvTransTitle.setText(title);
        tvTransTitle.setTextColor(ContextCompat.getColor(this, color));
        tvTransTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        llMain.setBackground(ContextCompat.getDrawable(this, background));
        btnTransform.setText(getString(text));
        llNotice.setVisibility(useCopyMode && hasList ? View.GONE : View.VISIBLE);
        // Only copy mode leaves the list's visibility alone, so FAIL and NORMAL always hide the
        // results.
        if (!useCopyMode) {
            recyclerView.setVisibility(View.GONE);
        }
        // The listener captures useCopyMode and is replaced on every call. In SUCCESS a click
        // copies the field; otherwise an empty field only shows a toast, and other text goes to
        // the presenter.
        btnTransform.setOnClickListener((v -> {
            String transformContent = etTransformContent.getText().toString();
            if (!useCopyMode) {
                if (TextUtils.isEmpty(transformContent)) {
                    showToast("请输入要转链的链接");
                    return;
                }
                presenter.transform(transformContent);
            } else {
                HsHelper.copyText(this, transformContent);
            }
        }));
    }

    public class ClipboardCheckTask implements Runnable {
        @Override
        public void run() {
            // mIsPause comes from the base activity; a check that fires while the screen is paused
            // is skipped instead of reading the clipboard.
            if (mIsPause) {
                return;
            }
            applyClipboardText(getClipData());
        }
    }


    @Override
    public String returnPageName() {
        return "批量转链";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
