/*
 * Shows a popup DialogFragment built from an arguments Bundle and logs user actions through
 * FoxBaseMaidianUtil. newInstance attaches the Bundle, onCreate sets the style and creates the
 * Handler, and onCreateView binds the views, wires the close and container clicks, then runs
 * initData and startAnimation. A container click shows a toast at once, calls skipToWechat after 1
 * second and shows a second toast after 3 seconds, all through the Handler. onDestroy drops those
 * pending runnables and clears the button animation, and showAllowingStateLoss adds the dialog
 * without a state check.
 */
package com.bravavik.android.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravavik.android.base.util.FoxBaseAnimationUtil;
import com.bravavik.android.base.util.FoxBaseCommonUtils;
import com.bravavik.android.base.util.FoxBaseMaidianUtil;
import com.bravavik.android.view.imageloader.FoxImageView;
import com.bravavik.android.view.video.bean.FoxPackageBaen;
import com.bravavik.android.view.video.utils.FoxStringUtil;

public class FoxJFDialog extends DialogFragment {

    /**
     * Bundle keys that newInstance callers fill and initData reads back.
     */
    public static final String INFO_DATA = "dialog_info_data";
    public static final String JF_PROMOTE_URL = "jf_promote_url";
    public static final String JF_SLOT_ID = "jf_slot_id";
    public static final String JF_TUIAID = "jf_tuiaid";
    public static final String JF_URL = "jf_tuiaid";
    public static final int OPERATE_TYPE = 2;
    public TextView mTvId;
    public TextView mTvToWechat;
    public Button mBtnClose;
    public FoxImageView mFivTitle;
    /**
     * Created in onCreate on the calling thread's Looper; it holds the delayed click runnables
     * until they run or onDestroy removes them.
     */
    public Handler mHandler;
    public LinearLayout mLlcontainer;
    public FoxPackageBaen mFoxPackageBaen;
    public String mTuiaId;
    public String mUrl;
    public String mSlotId;
    public String mPromoteUrl;

    /**
     * Must run after the views are bound in onCreateView because it writes to mFivTitle. An
     * exception thrown before the log call ends the method without logging it.
     */
    private void initData() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        try {
            mFoxPackageBaen = (FoxPackageBaen) arguments.getSerializable(INFO_DATA);
            mTuiaId = arguments.getString(JF_TUIAID);
            mUrl = arguments.getString(JF_TUIAID);
            mSlotId = arguments.getString(JF_SLOT_ID);
            mPromoteUrl = arguments.getString(JF_PROMOTE_URL);
            // Without a FoxPackageBaen the title image keeps its layout state and only the IDs are
            // loaded.
            if (mFoxPackageBaen != null) {
                mFivTitle.setVisibility(View.VISIBLE);
                mFivTitle.setBackgroundDrawable(null);
                // Takes the "popup" entry of the image map and passes it through appandUrl; the
                // drawable given next is the placeholder image.
                String wechatImage = FoxStringUtil.appandUrl(mFoxPackageBaen.getWechatImageMap().get("popup"));
                mFivTitle.setImageUrl(wechatImage, R.drawable.default_image_background);
            }
            logUpload(701017, "", "", "");
        } catch (Exception e) {
        }
    }


    /**
     * 日志上传
     */
    private void logUpload(int eventid, String sign_type, String is_auto, String staytime) {
        // Prefixing with "" turns a null field into the text "null", while slot_id is passed as
        // is. The event code is sent as the location value.
        FoxBaseMaidianUtil util = FoxBaseMaidianUtil.build(0)
                .set("slot_id", mSlotId)
                .set("order_id", "" + mTuiaId)
                .set("tuiaId", "" + mTuiaId)
                .set("promote_url", "" + mPromoteUrl)
                .set("url", "" + mUrl)
                .set("location", String.valueOf(eventid));
        // Each call in this class passes empty strings, so only the base fields above are sent.
        if (!FoxBaseCommonUtils.isEmpty(sign_type))
            util.set("sign_type", sign_type);
        if (!FoxBaseCommonUtils.isEmpty(is_auto))
            util.set("is_auto", is_auto);
        if (!FoxBaseCommonUtils.isEmpty(staytime))
            util.set("staytime", staytime);
        util.postDownload(null);
    }

    /**
     * The Bundle should carry the key constants above, because initData reads only those.
     */
    public static FoxJFDialog newInstance(Bundle bundle) {
        FoxJFDialog fragment = new FoxJFDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void startAnimation(){
        // Waits for a layout pass so the width and height are real. Removing the listener first
        // makes the animation start only once; for example a 200 by 80 view scales by 0.7 around
        // pivot (100, 40).
        mTvToWechat.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvToWechat.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                FoxBaseAnimationUtil.startScaleAnimation(mTvToWechat,0.7f,mTvToWechat.getWidth()*0.5f,mTvToWechat.getHeight()*0.5f);
            }
        });
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FoxDialogFragmentStyle);
        mHandler = new Handler();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fox_dialog_jf, container, false);
        mTvId = (TextView) view.findViewById(R.id.tv_jf_id);
        mTvToWechat = (TextView) view.findViewById(R.id.btn_jf_to_wechat);
        mBtnClose = (Button) view.findViewById(R.id.btn_jf_close);
        mFivTitle = (FoxImageView) view.findViewById(R.id.fiv_jf_title);
        mLlcontainer = (LinearLayout) view.findViewById(R.id.ll_jf_container);

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skips logging and dismissing while the fragment is hidden.
                if (!isHidden()) {
                    logUpload(701019, "", "", "");
                    // Allowing state loss avoids the exception a plain dismiss throws after the
                    // host state has been saved.
                    dismissAllowingStateLoss();
                }
            }
        });

        mLlcontainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Records the click time in a static field that FoxJFView shares.
                    FoxJFView.toWechatTime = System.currentTimeMillis();
                    logUpload(701018, "", "", "");
                    String wechatId = "", toastDesc = "";
                    if (mFoxPackageBaen != null) {
                        toastDesc = mFoxPackageBaen.getToastDesc();
                        wechatId = mFoxPackageBaen.getWechatId();
                    }
                    Toast.makeText(FoxSDK.getContext(), FoxSDK.getContext().getResources().getString(R.string.js_toast_copy), Toast.LENGTH_LONG).show();
                    // Final copies are needed because the anonymous Runnable captures them, and
                    // toastDesc is reassigned below.
                    final String finalWechatId = wechatId;
                    final String finalToastDesc = toastDesc;
                    // The 1000 ms delay gives the first toast time to appear before skipToWechat
                    // runs.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FoxBaseCommonUtils.skipToWechat(finalWechatId, finalToastDesc);
                        }
                    }, 1000);

                    // An empty description falls back to the js_toast string resource.
                    toastDesc = FoxBaseCommonUtils.isEmpty(toastDesc) ? FoxSDK.getContext().getResources().getString(R.string.js_toast) : toastDesc;
                    final String toastText = toastDesc;
                    // Runs 3000 ms after the click, that is 2 seconds after the skip call.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(FoxSDK.getContext(), toastText, Toast.LENGTH_SHORT).show();
                        }
                    }, 3000);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(FoxSDK.getContext(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Binding must come first because initData and startAnimation both use the fields set
        // above.
        initData();
        startAnimation();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable so no delayed skip or toast fires after the dialog is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        // The view may never have been created, so the field can still be null here.
        if(mTvToWechat!=null){
            FoxBaseAnimationUtil.clearAnimation(mTvToWechat);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Commits with commitAllowingStateLoss, so the add goes through even after the host state is
     * saved; any exception from the transaction is only printed.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
