/*
 * Form where a winner enters or edits a delivery address, submits it, then waits for the server to
 * confirm before closing. initData prefills the form through loadAddress (request 579). A tap on
 * tvApply runs validateInput, which requires receiver, phone and detailed address before
 * submitAddress sends all fields with request 578. On success, pollConfirmation re-queries request
 * 579 from a pool thread up to three times, two seconds apart. FinishHandler then closes the
 * screen once isConfirm is 1, or after the last poll. The submitting and submitSucceeded flags
 * keep a submission from starting twice and the close from running twice.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.AddressResp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.threadpool.ThreadPoolManager;
import com.lorridor.network.bean.BaseResp;

import java.lang.ref.WeakReference;

public class InputAdressActivity extends BaseActivity {
    public static ChangeQuickRedirect patchRedirect;
    private int winCode;
    private String title;
    private int activityId;
    private FinishHandler finishHandler;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_win_code)
    TextView tvWinCode;
    @BindView(R.id.et_adress)
    EditText etAds;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_detail_adress)
    EditText etDetail;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    /**
     * Set true before the submit request and cleared either on a failed submit or by
     * FinishHandler. onApplyClicked and submitAddress both check it, so taps during a submission
     * are ignored.
     */
    private boolean submitting = false;
    /**
     * Written only by FinishHandler and read by the polling pool thread, which is why it is
     * volatile. Once it is true, further polls and finish messages do nothing.
     */
    private volatile boolean submitSucceeded = false;
    private String receiver;
    private String phone;
    private String address;
    private String remark;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, patchRedirect, false, 7529, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);
            initData();
        }
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_input_address;
    }

    @Override
    public void initReqAction() {
    }

    protected void initData() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7530, new Class[0], Void.TYPE).isSupported) {
            super.setTextTitle("添加收货地址");
            title = getIntent().getStringExtra("title");
            winCode = getIntent().getIntExtra("code", 0);
            activityId = getIntent().getIntExtra("activityId", 0);
            tvTitle.setText("恭喜获得" + title);
            tvWinCode.setText("中奖码  " + winCode);
            // The method reference routes every click through onApplyClicked's submitting guard.
            tvApply.setOnClickListener(this::onApplyClicked);
            loadAddress();
            // Created on the thread running onCreate, so handleMessage runs there. Only the submit
            // and poll path, which starts after a tap, posts to it.
            finishHandler = new FinishHandler(this);
        }
    }

    final void onApplyClicked(View view) {
        if (!submitting) {
            validateInput();
        }
    }

    /**
     * 获取收货人信息
     */
    private void loadAddress() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7531, new Class[0], Void.TYPE).isSupported) {
            showProgress();
            NetworkClient.getInstance().get(579, AddressResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean succeed, Object object) {
                            if (!PatchProxy.proxy(new Object[]{new Byte(succeed ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 7538, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported
                                    && !mIsDestroy) {
                                if (succeed) {
                                    AddressResp mData = (AddressResp) object;
                                    if (mData != null && mData.getInfo() != null) {
                                        etAds.setText(mData.getInfo().getReceiver());
                                        etPhone.setText(mData.getInfo().getPhone());
                                        etDetail.setText(mData.getInfo().getAddress());
                                        etRemark.setText(mData.getInfo().getRemark());
                                    }
                                } else {
                                    showToast(object.toString());
                                }
                                hideProgress();
                            }
                        }
                    }, new NameValue("activityId", activityId + ""));
        }
    }

    /**
     * 输入校验
     */
    private void validateInput() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7532, new Class[0], Void.TYPE).isSupported) {
            // The values are kept in fields because submitAddress reads them from the fields, not
            // from the views. Remark may be empty.
            receiver = etAds.getText().toString();
            phone = etPhone.getText().toString();
            address = etDetail.getText().toString();
            remark = etRemark.getText().toString();
            // For example, receiver "A", phone "1" and address "" fail the check: the toast is
            // shown and submitting is never set.
            if (!TextUtils.isEmpty(receiver) && !TextUtils.isEmpty(phone) &&
                    !TextUtils.isEmpty(address)) {
                submitAddress();
            } else {
                showToast("请输入完整信息");
            }
        }
    }

    /**
     * 新增收货地址信息
     */
    private void submitAddress() {
        // The second !submitting check repeats the tap guard, so a direct call during a submission
        // also does nothing.
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7533, new Class[0], Void.TYPE).isSupported && !submitting) {
            submitting = true;
            showProgress();
            // Five parameters in fixed order. Remark is sent even when empty, and activityId is
            // sent as its decimal string.
            NameValue[] params = new NameValue[5];
            params[0] = new NameValue("receiver", receiver);
            params[1] = new NameValue("phone", phone);
            params[2] = new NameValue("address", address);
            params[3] = new NameValue("remark", remark);
            params[4] = new NameValue("activityId", activityId + "");
            NetworkClient.getInstance().get(578, BaseResp.class,
                    new NetworkCallback() {

                        @Override
                        public void onResponse(boolean succeed, Object object) {
                            if (!PatchProxy.proxy(new Object[]{new Byte(succeed ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 7539, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported
                                    && !mIsDestroy) {
                                if (succeed) {
                                    // On success the progress indicator stays visible and
                                    // submitting stays true; FinishHandler clears both when the
                                    // screen closes.
                                    pollConfirmation();
                                } else {
                                    showToast(object.toString());
                                    hideProgress();
                                    // Clearing the flag here lets the user retry after a failed
                                    // submit.
                                    submitting = false;
                                }
                            }
                        }
                    }, params);
        }
    }


    private void checkConfirmStatus() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7534, new Class[0], Void.TYPE).isSupported) {
            NetworkClient.getInstance().get(579, AddressResp.class,
                    new NetworkCallback() {
                        @Override
                        public void onResponse(boolean succeed, Object object) {
                            if (!PatchProxy.proxy(new Object[]{new Byte(succeed ? (byte) 1 : (byte) 0), object}, this, patchRedirect, false, 7540, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported
                                    && !mIsDestroy) {
                                if (succeed) {
                                    AddressResp mData = (AddressResp) object;
                                    // Only isConfirm == 1 sends a finish message; any other value
                                    // leaves the poll loop to retry. Several answers may arrive,
                                    // but FinishHandler acts only on the first.
                                    if (mData != null && mData.getInfo() != null && mData.getIsConfirm() == 1) {
                                        finishHandler.sendEmptyMessage(1);
                                    }
                                } else {
                                    // A poll error is shown as a toast but does not end the loop.
                                    showToast(object.toString());
                                }
                            }
                        }
                    }, new NameValue("activityId", activityId + ""));
        }
    }

    private void pollConfirmation() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7535, new Class[0], Void.TYPE).isSupported) {
            ThreadPoolManager.getInstance().getPrimaryPool().execute(new Runnable() {
                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7541, new Class[0], Void.TYPE).isSupported) {
                        // Each of the three rounds sleeps 2000 ms before checking and is skipped
                        // once submitSucceeded is true. checkConfirmStatus returns at once and its
                        // answer arrives asynchronously, so the last answer may come after the
                        // loop ends.
                        for (int i = 0; i < 3; i++) {
                            if (!submitSucceeded) {
                                try {
                                    Thread.sleep(2000);
                                    checkConfirmStatus();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // If no confirmation was recorded after about six seconds, the screen
                        // closes anyway with the same success toast.
                        if (!submitSucceeded) {
                            finishHandler.sendEmptyMessage(1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Static, holding only a WeakReference, so pending messages do not keep a destroyed activity
     * reachable.
     */
    private static class FinishHandler extends Handler {
        public static ChangeQuickRedirect patchRedirect;
        WeakReference<InputAdressActivity> activityRef;

        public FinishHandler(InputAdressActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (!PatchProxy.proxy(new Object[]{msg}, this, patchRedirect, false, 7542, new Class[]{Message.class}, Void.TYPE).isSupported) {
                InputAdressActivity activity = activityRef.get();
                // The submitSucceeded check makes the close run only once, even when a confirmed
                // poll and the final timeout message both arrive.
                if (activity != null && !activity.submitSucceeded && !activity.mIsDestroy) {
                    activity.submitSucceeded = true;
                    activity.submitting = false;
                    // If tvApply is null, the flags are still updated, but the progress, toast and
                    // close steps are skipped.
                    if (activity.tvApply != null) {
                        activity.hideProgress();
                        activity.tvApply.setClickable(true);
                        activity.showToast("提交成功");
                        activity.scrollToFinishActivity();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7536, new Class[0], Void.TYPE).isSupported) {
            super.onDestroy();
            if (finishHandler != null) {
                // Removing queued messages here means a finish message still pending at destroy
                // time is never delivered.
                finishHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
