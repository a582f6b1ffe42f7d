/*
 * Shows a dialog with an account id and a description taken from its arguments, and lets the user
 * copy that id and jump to an external app. Callers build it with newInstance, passing a Bundle
 * filled under the INFO_DATA, JF_TUIAID, JF_URL and JF_SLOT_ID keys, then show it with
 * showAllowingStateLoss. onCreate sets the style and creates mHandler. onCreateView finds the
 * views, wires the clicks and then calls initData to read the arguments into fields. The show and
 * every user action go through logUpload with a location code: 0 show, 1 title tap, 2 main button,
 * 3 close.
 */
package com.solvivan.android.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.solvivan.android.base.util.FoxBaseCommonUtils;
import com.solvivan.android.base.util.FoxBaseMaidianUtil;
import com.solvivan.android.view.video.bean.FoxPackageBaen;

public class FoxJFDialog extends DialogFragment {


    private TextView mTvId;
    private TextView mTvDescribe;
    private Button mBtnToWechat;
    private Button mBtnClose;
    private TextView mIvTitle;
    /**
     * Serialized bean from the arguments. It stays null when the argument is absent, so the text
     * views keep their layout defaults and no id is copied.
     */
    private FoxPackageBaen mFoxPackageBaen;
    private String mTuiaId;
    private String mUrl;
    private String mSlotId;

    public final static String INFO_DATA = "dialog_info_data";//info_dialog信息
    public final static String JF_TUIAID = "jf_tuiaid";
    public final static String JF_URL = "jf_url";
    public final static String JF_SLOT_ID = "jf_slot_id";
    public final static int OPERATE_TYPE = 2;//info_dialog点击

    /**
     * Created in onCreate on the calling thread's looper and used only for the delayed toast;
     * onDestroy removes any post still pending.
     */
    private Handler mHandler;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before onCreateDialog builds the dialog, for the style and the
        // no-title flag to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FoxDialogFragmentStyle);

        mHandler = new Handler();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fox_dialog_jf, container, false);

        mTvId = (TextView) view.findViewById(R.id.tv_jf_id);//微信号
        mTvDescribe = (TextView) view.findViewById(R.id.tv_jf_describe);//微信号描述
        mBtnToWechat = (Button) view.findViewById(R.id.btn_jf_to_wechat);//跳转微信
        mBtnClose = (Button) view.findViewById(R.id.btn_jf_close);
        mIvTitle = (TextView) view.findViewById(R.id.iv_jf_title);

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the fragment is hidden, a tap neither logs nor dismisses.
                if (!isHidden()) {
                    logUpload(3);
                    // Allowing state loss means a tap after the host has saved its state dismisses
                    // the dialog instead of throwing.
                    dismissAllowingStateLoss();
                }
            }
        });

        mIvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logUpload(1);
            }
        });

        mBtnToWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Logged before the launch, so the tap is counted even when the launch fails.
                    logUpload(2);
                    ClipboardManager clipboardManager = (ClipboardManager) FoxSDK.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    // Throws ActivityNotFoundException when that component is not installed.
                    // Control then jumps to the catch, so the id is not copied and the delayed
                    // toast is not posted.
                    startActivity(intent);

                    String toastText = null;
                    // Without a bean nothing is copied and toastText stays null, so the string
                    // resource below is used.
                    if (mFoxPackageBaen != null) {
                        toastText = mFoxPackageBaen.getToastDesc();
                        ClipData clipData = ClipData.newPlainText("Label", mFoxPackageBaen.getWechatId());
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    // A null or empty toast text from the bean is replaced by the js_toast
                    // resource.
                    if (FoxBaseCommonUtils.isEmpty(toastText)) {
                        toastText = FoxSDK.getContext().getResources().getString(R.string.js_toast);
                    }
                    final String finalToastText = toastText;
                    // 3 * 1000 = 3000 ms, so the toast appears three seconds after the launch; it
                    // uses the SDK's application context rather than the fragment's.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FoxSDK.getContext(), finalToastText, Toast.LENGTH_SHORT).show();
                        }
                    }, 3 * 1000);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(FoxSDK.getContext(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Must follow the findViewById calls, because initData writes into mTvId and mTvDescribe.
        initData();

        return view;
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // Any exception here, such as a failed cast, is swallowed and leaves this field
                // and the ones after it unset.
                mFoxPackageBaen = (FoxPackageBaen) bundle.getSerializable(INFO_DATA);
                mTuiaId = bundle.getString(JF_TUIAID);
                mUrl = bundle.getString(JF_URL);
                mSlotId = bundle.getString(JF_SLOT_ID);
                if (mFoxPackageBaen != null) {
                    // For an id "abc", the view shows the fixed prefix followed by "abc".
                    mTvId.setText(String.format("微信号：%s", mFoxPackageBaen.getWechatId()));
                    mTvDescribe.setText(mFoxPackageBaen.getWindowDesc());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public static FoxJFDialog newInstance(Bundle args) {
        FoxJFDialog fragment = new FoxJFDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds the fragment in its own transaction and commits allowing state loss. The show event
     * (location 0) is logged only when beginTransaction, add and commit did not throw.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
            logUpload(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于上传用户的浏览、点击、关闭新建
     */
    private void logUpload(int type) {
        // mTuiaId and mUrl go through + "", so a null becomes the text "null", while slot_id is
        // passed as is. type is sent as its decimal text, so 3 becomes "3".
        FoxBaseMaidianUtil.build(0)
                .set("slot_id", mSlotId)
                .set("order_id", mTuiaId + "")
                .set("tuiaId", mTuiaId + "")
                .set("promote_url", mUrl + "")
                .set("url", mUrl + "")
                .set("operateType", OPERATE_TYPE + "")
                .set("location", String.valueOf(type))
                .postDownload(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a toast still waiting on the 3 s delay, so it does not appear after the dialog is
        // gone.
        mHandler.removeCallbacksAndMessages(null);

    }

}
