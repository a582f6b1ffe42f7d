/*
 * Collects a refund request for one order item and posts it to the server. onCreate either reads a
 * serialized refund record, to edit an existing work order, or reads an order number and fetches
 * the order detail. Either path fills goodsBean, realAmount and refundMoney, then calls
 * refreshView, which shapes the amount field and the received-state row by refundType. The user
 * picks a received state and a reason in bottom dialogs and adds photos, each uploaded into
 * uploadedImages. Save calls submitRefund with a request code chosen by whether a record was
 * passed in; the shared requesting flag keeps the detail and submit requests from overlapping.
 */
package com.velvovan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.belrilin.modules.zy.entity.OrderItemBeanRemark;
import com.velvovan.adapter.ImageUploadAdapter;
import com.velvovan.adapter.ReasonAdapter;
import com.velvovan.bean.ImageBean;
import com.velvovan.bean.OrderDetailResp;
import com.velvovan.bean.OrderGoodsBean;
import com.velvovan.bean.ReasonResp;
import com.velvovan.bean.RefundOrderDetailResp;
import com.velvovan.bean.UploadResBean;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.activity.SelectPicActivity;
import com.lorridor.common.bean.HttpType;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.LogUtils;
import com.lorridor.network.bean.BaseResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退货退款页面
 */

public class ApplyRefundActivity extends VelvovanBaseActivity implements ImageUploadAdapter.OnItemBtnClick,
        ReasonAdapter.ItemClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.velvovan_activity_apply_refound;
    }

    @BindView(R.id.ll_shouhuo_status)
    LinearLayout llStatus;

    @BindView(R.id.ll_reason)
    LinearLayout llReason;

    @BindView(R.id.sdv_cover_image)
    SimpleDraweeView sdvCoverImage;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_status_choose)
    TextView tvStatusChoose;

    /**
     * Refund amount input; refreshView makes it unfocusable for refundType 1, otherwise
     * submitRefund reads whatever was typed.
     */
    @BindView(R.id.tv_price)
    EditText tvPrice;

    @BindView(R.id.tv_max_money)
    TextView tvMaxMoney;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_spec)
    TextView tvSpec;

    @BindView(R.id.tv_select)
    TextView tvSelect;

    @BindView(R.id.edit_ins)
    EditText editIns;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Grid adapter over uploadedImages; it calls back onLogoClick to add a picture and onPicClick
     * to remove one.
     */
    private ImageUploadAdapter imageAdapter;

    private List<String> imageUrls;

    /**
     * Keys gathered from uploadedImages at submit time and serialized as a JSON array for the
     * images parameter; the save button swaps in a fresh list after each submit attempt.
     */
    private List<String> imageKeys;

    /**
     * Images already on the server, restored from refundDetail in onCreate or added by
     * uploadPhoto; created in initViews, so it is null before that runs.
     */
    private List<UploadResBean> uploadedImages;

    /**
     * Chosen reason, set from refundDetail or onReasonSelected; empty or the placeholder 请选择 makes
     * submitRefund stop with a toast.
     */
    public String refundReason = "";

    /**
     * 退款方式
     */
    private int refundType;

    /**
     * 收货状态
     * 0 没有收货,1 已经收货
     */
    private int receivedState = -1;
    /**
     * Values stored in receivedState; its initial -1 means not chosen, which for refundType 2
     * blocks opening the reason list.
     */
    private static final int RECEIVED_STATE_YES = 1;

    private static final int RECEIVED_STATE_NO = 0;

    @BindView(R.id.tv_btn_save)
    TextView tvBtnSave;

    //订单号
    public String orderNo;
    /**
     * Maximum refundable amount shown in tvMaxMoney; taken from the amount extra, refundDetail or
     * the order detail response, in that order of overriding.
     */
    private String realAmount;

    //退款金额
    private String refundMoney;

    /**
     * Local path returned by SelectPicActivity and read by uploadPhoto.
     */
    private String photoPath;

    //工单号
    private String workOrderNo;

    /**
     * Goods shown in the header; refreshView dereferences it, so refreshView is only called after
     * it has been set.
     */
    private OrderGoodsBean goodsBean;

    //是否请求中
    private boolean requesting;

    /**
     * Most recently built reason dialog; onReasonSelected acts only when it is non-null.
     */
    private Dialog reasonDialog;

    //原因选择adapter
    private ReasonAdapter reasonAdapter;

    /**
     * Existing refund passed under the extra refund; when present the form is prefilled, no order
     * detail is fetched, and saving uses request 482 with workOrderNo.
     */
    private RefundOrderDetailResp refundDetail;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("申请退款");

        // With a refund record every form field comes from it and the view is refreshed at once;
        // otherwise only the extras are used and the goods and amounts arrive later from
        // requestOrderDetail.
        if (getIntent() != null) {
            // -1 when the extra is absent; a refund record overrides it below.
            refundType = getIntent().getIntExtra("bundle_refund_type", -1);
            orderNo = getIntent().getStringExtra("orderNo");
            realAmount = getIntent().getStringExtra("amount");
            refundDetail = (RefundOrderDetailResp) getIntent().getSerializableExtra("refund");
            if (refundDetail != null) {
                refundType = refundDetail.getRefundType();
                orderNo = refundDetail.getOrderNo();
                workOrderNo = refundDetail.getWorkOrderNo();
                receivedState = refundDetail.getReceivedState();
                // Any other state, such as -1, leaves the status text as laid out.
                if (receivedState == RECEIVED_STATE_NO) {
                    tvStatus.setText("未收到货");
                } else if (receivedState == RECEIVED_STATE_YES) {
                    tvStatus.setText("已收到货");
                }
                refundReason = refundDetail.getRefundReason();
                tvSelect.setText(refundReason);
                workOrderNo = refundDetail.getWorkOrderNo();
                goodsBean = refundDetail.getGoodsBean();
                realAmount = refundDetail.getRealAmount();
                refundMoney = refundDetail.getRefundMoney();
                refreshView();
            } else {
                requestOrderDetail();
            }
            // initViews creates the image lists and adapter, so it must run before the restore
            // loop below, which adds to uploadedImages and updates imageAdapter.
            initViews();

            if (refundDetail != null && refundDetail.getImageBean() != null && refundDetail.getImageBean().size() > 0) {
                for (ImageBean imageBean : refundDetail.getImageBean()) {
                    // Each saved image becomes an UploadResBean holding its key and small image
                    // URL, so restored and newly uploaded images share one list and one submit
                    // path.
                    UploadResBean uploedImagePath = new UploadResBean();
                    uploedImagePath.setKey(imageBean.getKey());
                    uploedImagePath.setSrc(imageBean.getSmallImage());
                    uploadedImages.add(uploedImagePath);
                    imageAdapter.setUploads(uploadedImages);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reissues the order-detail request; if one is already in flight the requesting guard makes
     * this a no-op.
     */
    @Override
    public void initReqAction() {
        requestOrderDetail();
    }

    /**
     * @des 获取订单详情
     */
    private void requestOrderDetail() {
        // 防止重复点击
        if (requesting) {
            return;
        }
        // requesting is set before the call and cleared in the callback after both success and
        // failure, but not when the activity is destroyed, since the callback returns early then.
        showProgress();
        requesting = true;
        NetworkClient.getInstance().get(495,
                OrderDetailResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object result) {
                        // Responses arriving after destruction are dropped so no views are
                        // touched.
                        if (mIsDestroy) {
                            return;
                        }
                        if (isSuccess) {
                            hideNetErrorCover();
                            OrderDetailResp resp = (OrderDetailResp) result;
                            // Goods come from the first item of the first entry; if any level is
                            // null or empty, nothing is refreshed and no error is shown.
                            if (resp != null && resp.getList() != null && !resp.getList().isEmpty()
                                    && resp.getList().get(0) != null
                                    && resp.getList().get(0).getList() != null
                                    && !resp.getList().get(0).getList().isEmpty()
                                    && resp.getList().get(0).getList().get(0) != null
                                    && resp.getList().get(0).getList().get(0).getGoods() != null) {
                                OrderItemBeanRemark orderItemBean = resp.getList().get(0).getList().get(0);
                                goodsBean = orderItemBean.getGoods();
                                // Without a saved refund the suggested refund equals the whole
                                // paid amount, e.g. a realAmount of 59.00 prefills 59.00 into
                                // tvPrice.
                                refundMoney = resp.getRealAmount();
                                realAmount = resp.getRealAmount();
                                refreshView();
                            }
                        } else {
                            showNetErrorCover();
                            showToast(result.toString());
                        }
                        hideProgress();
                        requesting = false;
                    }
                }, new NameValue("orderNo", orderNo));
    }

    /**
     * Fills the goods header and configures the amount field per refundType: 1 shows a fixed,
     * locked amount, 2 also reveals the received-state row, 3 leaves the amount editable; other
     * values get only the header. Each call also installs the reason-row listener.
     */
    private void refreshView() {
        FrescoUtils.loadImage(sdvCoverImage, goodsBean.getImg());
        tvTitle.setText(goodsBean.getTitle());
        tvSpec.setText(goodsBean.getSku());

        switch (refundType) {
            case 1:
                tvPrice.setText(refundMoney);
                tvPrice.setTextColor(getResources().getColor(R.color.color_FFA8B1));
                tvPrice.setCursorVisible(false);
                tvPrice.setFocusable(false);
                tvPrice.setFocusableInTouchMode(false);
                // For example realAmount 59.00 shows 最大退款金额¥59.00，不可修改.
                tvMaxMoney.setText("最大退款金额¥" + realAmount + "，不可修改");
                break;
            case 2:
                llStatus.setVisibility(View.VISIBLE);
                llStatus.setOnClickListener(v -> {
                    showRefundTipDialog();
                });
                tvPrice.setText(refundMoney);
                // Moves the cursor after the prefilled amount; refundMoney must be non-null here
                // because its length is read.
                tvPrice.setSelection(refundMoney.length());
                tvMaxMoney.setText("最大退款金额¥" + realAmount);
                break;
            case 3:
                tvPrice.setText(refundMoney);
                tvPrice.setSelection(refundMoney.length());
                tvMaxMoney.setText("最大退款金额¥" + realAmount + "，点击修改");
                break;
        }
        llReason.setOnClickListener(v -> {
            // Only refundType 2 needs a received state before reasons load, since loadReasons
            // sends receivedState and the row that sets it is made visible only for that type.
            if (refundType == 2 && receivedState < 0) {
                showToast("请先选择收货状态");
            } else {
                loadReasons();
            }
        });
    }

    /**
     * Creates the image lists and the three-column upload grid, reports a page event carrying
     * refundType as text, and wires the save button.
     */
    private void initViews() {
        imageUrls = new ArrayList<>();
        imageKeys = new ArrayList<>();
        uploadedImages = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 3);
        //设置布局管理器
        imageAdapter = new ImageUploadAdapter(getBaseContext(), this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);

        //退款页面停留统计
        String type = "" + this.refundType;
        List<NameValuePair> nameValues = new ArrayList<>();
        nameValues.add(new NameValue("type", type));
        EventTracker.reportEventWithPairs(XsjApp.getAppContext(), "ziying_rollback_page", nameValues);

        tvBtnSave.setOnClickListener(v -> {
            // A passed-in refund is resubmitted with 482; a new one uses 492 for refundType 1 and
            // 486 for any other type.
            if (refundDetail != null) {
                submitRefund(482);
            } else {
                if (refundType == 1) {
                    submitRefund(492);
                } else {
                    submitRefund(486);
                }
            }

            // Runs right after submitRefund returns, whether it sent or stopped early, so the next
            // submit collects keys into an empty list instead of appending to earlier ones.
            imageKeys = new ArrayList<>();
        });
    }

    @Override
    public void onPicClick(UploadResBean bean) {
        // Removes the first element equal to bean, then pushes the list back to the adapter and
        // redraws.
        uploadedImages.remove(bean);
        imageAdapter.setUploads(uploadedImages);
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * @param requestCode 接口编号：482 已有工单时提交，492 退款方式为1时提交，其余为486
     * @des 申请退款网络请求
     */
    private void submitRefund(int requestCode) {
        // 防止重复点击
        if (requesting) {
            return;
        }
        // Checks run reason first, then amount; each failing check shows a toast and returns
        // before requesting is set, so the user can correct the form and tap again.
        if (TextUtils.isEmpty(refundReason) || refundReason.equals("请选择")) {
            showToast("请选择退款原因");
            return;
        }
        // For refundType 1 the field is prefilled and locked, so its text is used without the
        // emptiness check below.
        refundMoney = tvPrice.getText().toString();

        if (refundType != 1 && TextUtils.isEmpty(tvPrice.getText().toString())) {
            showToast("退款金额不能为空");
            return;
        }
        requesting = true;
        showProgress();
        String images = "";
        // With no images the images parameter stays the empty string; otherwise it is a JSON array
        // of keys, e.g. ["k1","k2"].
        if (uploadedImages != null && uploadedImages.size() > 0) {
            for (UploadResBean imageBean : uploadedImages) {
                imageKeys.add(imageBean.getKey());
            }
            Gson gson = new Gson();
            images = gson.toJson(imageKeys);
        }
        RequestParams params = new RequestParams();
        // An edit identifies the refund by workOrderNo alone, while a new request sends orderNo
        // and refundType; the remaining fields go in both cases.
        if (requestCode == 482) {
            params.put("workOrderNo", workOrderNo);
        } else {
            params.put("orderNo", orderNo);
            params.put("refundType", refundType + "");
        }
        String spediteDesc = editIns.getText().toString();
        if (!TextUtils.isEmpty(spediteDesc)) {
            params.put("description", spediteDesc);
        }
        // Sent as text even when unchosen, e.g. -1 for types 1 and 3, where no status row is
        // shown.
        params.put("receivedState", receivedState + "");
        params.put("refundAmount", refundMoney);
        params.put("reason", refundReason);
        params.put("images", images);
        NetworkClient.getInstance().enqueue2(requestCode, HttpType.POST, BaseResp.class, new NetworkCallback() {
            @Override
            public void onResponse(boolean isSuccess, Object message) {
                if (mIsDestroy) {
                    return;
                }
                if (isSuccess) {
                    Intent intent;
                    // An edit broadcasts refresh_refund_detail_action and a new request
                    // close_choose_refund_type_action, reaching any receiver registered for that
                    // action, before this page finishes; on failure the page stays and the flag is
                    // cleared for a retry.
                    if (requestCode == 482) {
                        intent = new Intent("refresh_refund_detail_action");
                    } else {
                        intent = new Intent("close_choose_refund_type_action");
                    }
                    sendBroadcast(intent);
                    finish();
                } else {
                    showToast(message.toString());
                }
                requesting = false;
                hideProgress();
            }
        }, params.toNameValuePairs());
    }

    /***
     * 选择图片
     */
    @Override
    public void onLogoClick() {
        // Opens SelectPicActivity with isFromSale set; 12289 is the request code matched in
        // onActivityResult.
        Intent intent = new Intent(ApplyRefundActivity.this, SelectPicActivity.class);
        intent.putExtra("isFromSale", true);
        startActivityForResult(intent, 12289);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick with that code reads photo_path and uploads it; every result is
        // still passed on to super.
        if (resultCode == RESULT_OK && requestCode == 12289) {
            photoPath = data.getStringExtra("photo_path");
            LogUtils.logDebug(getTag(), "最终选择的图片=" + photoPath);
            uploadPhoto();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @des 上传图片
     */
    private void uploadPhoto() {
        // Uploads the single file at photoPath under the form name certificationImage; the parsed
        // UploadResBean is appended through runOnUiThread so the list and adapter change on the
        // main thread.
        showProgress();
        RequestParams params = new RequestParams();
        params.put("imageKey", "certificationImage");
        NetworkClient.getInstance().uploadImage("certificationImage", photoPath, UploadResBean.class,
                "http://www.shop.example/service/image/upload", new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, final Object message) {
                        if (mIsDestroy) {
                            return;
                        }
                        if (isSuccess) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UploadResBean bean = (UploadResBean) message;
                                    ApplyRefundActivity.this.uploadedImages.add(bean);
                                    imageAdapter.setUploads(uploadedImages);
                                    imageAdapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            showToast(message.toString());
                        }
                        hideProgress();
                    }
                }, params.toNameValuePairs());

    }

    /**
     * @des 加载退款原因列表
     */
    private void loadReasons() {
        // Fetches the reasons valid for the current refundType and receivedState; a missing or
        // empty list opens no dialog and shows no message.
        showProgress();
        NetworkClient.getInstance().get(487,
                ReasonResp.class, new NetworkCallback() {
                    @Override
                    public void onResponse(boolean isSuccess, Object message) {
                        if (mIsDestroy) {
                            return;
                        }
                        if (isSuccess) {
                            ReasonResp reasons = (ReasonResp) message;
                            if (reasons != null && reasons.getList() != null && reasons.getList().size() > 0) {
                                showReasonDialog(reasons.getList(), refundReason);
                            }
                        } else {
                            showToast(message.toString());
                        }
                        hideProgress();
                    }
                }, new NameValue("refundType", refundType + ""), new NameValue("receivedState", receivedState + ""));
    }

    /**
     * @des 原因选择dialog
     */
    private void showReasonDialog(List<String> reasons, String refundReason) {
        // Each call builds a new bottom dialog and adapter, preselects the current reason and
        // stores both in fields, so onReasonSelected and the close listener act on the latest
        // ones.
        reasonDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.velvovan_view_dialog_reason, null);
        reasonDialog.setContentView(contentView);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        reasonAdapter = new ReasonAdapter(getBaseContext(), reasons);
        reasonAdapter.setSelected(refundReason);
        reasonAdapter.setItemClickListener(this);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(reasonAdapter);
        reasonAdapter.notifyDataSetChanged();
        iv_close.setOnClickListener(new ApplyRefundFourthClickListener());

        // Stretches the content to the full screen width in pixels, then anchors the window to the
        // bottom with the slide animation style.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        reasonDialog.getWindow().setGravity(Gravity.BOTTOM);
        reasonDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        reasonDialog.show();
    }

    /**
     * 关闭原因选择弹窗
     */
    public class ApplyRefundFourthClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Closes whichever dialog reasonDialog refers to at the time of the tap.
            reasonDialog.dismiss();
        }
    }


    /**
     * @des 收货状态选择dialog
     */
    private void showRefundTipDialog() {
        // Builds the received-state dialog fresh on each tap of the status row; both check icons
        // reflect the current receivedState, so with -1 neither is checked.
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.velvovan_view_refund_tip_dialog_item, null);
        dialog.setContentView(contentView);
        ImageView iv_close = (ImageView) contentView.findViewById(R.id.iv_close);
        RelativeLayout rl_main_nor = (RelativeLayout) contentView.findViewById(R.id.rl_main_nor);
        RelativeLayout rl_main_pro = (RelativeLayout) contentView.findViewById(R.id.rl_main_pro);
        ImageView iv_check_nor = (ImageView) contentView.findViewById(R.id.iv_check_nor);
        ImageView iv_check_pro = (ImageView) contentView.findViewById(R.id.iv_check_pro);
        if (receivedState == RECEIVED_STATE_NO) {
            iv_check_nor.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            iv_check_nor.setImageResource(R.drawable.ic_check_pay_way_nor);

        }
        if (receivedState == RECEIVED_STATE_YES) {
            iv_check_pro.setImageResource(R.drawable.ic_check_pay_way_pro);
        } else {
            iv_check_pro.setImageResource(R.drawable.ic_check_pay_way_nor);

        }
        // The second listener gets the two icons in swapped order, so in each listener the first
        // icon belongs to the tapped row and becomes checked while the other is cleared.
        rl_main_nor.setOnClickListener(new ApplyRefundDialogClickListener(iv_check_nor, iv_check_pro, dialog));
        rl_main_pro.setOnClickListener(new ApplyRefundDialogClickListener2(iv_check_pro, iv_check_nor, dialog));
        iv_close.setOnClickListener(new ApplyRefundDismissClickListener(dialog));

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 点击未收到货
     */
    public class ApplyRefundDialogClickListener implements View.OnClickListener {

        private ImageView ivCheckNor;

        private ImageView ivCheckPro;

        private Dialog dialog;

        public ApplyRefundDialogClickListener(ImageView ivCheckNor, ImageView ivCheckPro, Dialog dialog) {
            this.ivCheckNor = ivCheckNor;
            this.ivCheckPro = ivCheckPro;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Icons change only when the state actually changes, but the label is rewritten in the
            // normal text colour and the dialog closed on every tap.
            if (receivedState != RECEIVED_STATE_NO) {
                receivedState = RECEIVED_STATE_NO;
                ivCheckNor.setImageResource(R.drawable.ic_check_pay_way_pro);
                ivCheckPro.setImageResource(R.drawable.ic_check_pay_way_nor);
            }
            tvStatusChoose.setText("未收到货");
            tvStatusChoose.setTextColor(getResources().getColor(R.color.text_color_1));
            dialog.dismiss();
        }
    }

    /**
     * 点击已收到货
     */
    public class ApplyRefundDialogClickListener2 implements View.OnClickListener {

        private ImageView ivCheckNor;

        private ImageView ivCheckPro;


        private Dialog dialog;

        public ApplyRefundDialogClickListener2(ImageView ivCheckNor, ImageView ivCheckPro, Dialog dialog) {
            this.ivCheckNor = ivCheckNor;
            this.ivCheckPro = ivCheckPro;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // Same steps as the not-received listener for state 1; ivCheckNor here holds the
            // received row's icon because of the swapped arguments.
            if (receivedState != RECEIVED_STATE_YES) {
                receivedState = RECEIVED_STATE_YES;
                ivCheckNor.setImageResource(R.drawable.ic_check_pay_way_pro);
                ivCheckPro.setImageResource(R.drawable.ic_check_pay_way_nor);
            }
            tvStatusChoose.setText("已收到货");
            tvStatusChoose.setTextColor(getResources().getColor(R.color.text_color_1));
            dialog.dismiss();
        }
    }

    /**
     * 隐藏弹窗
     */
    private static class ApplyRefundDismissClickListener implements View.OnClickListener {

        /**
         * Holds the dialog directly because the class is static and has no reference to the
         * activity.
         */
        private Dialog dialog;

        public ApplyRefundDismissClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }

    /**
     * 选择原因item点击
     */
    @Override
    public void onReasonSelected(String reason) {
        // Selections are ignored unless a reason dialog and the image adapter exist; otherwise the
        // reason is stored, marked in the list, the dialog closed and the text shown in tvSelect,
        // after which submitRefund accepts it.
        if (reasonDialog != null && imageAdapter != null) {
            refundReason = reason;
            reasonAdapter.setSelected(refundReason);
            reasonAdapter.notifyDataSetChanged();
            reasonDialog.dismiss();
            tvSelect.setText(refundReason);
            tvSelect.setTextColor(getResources().getColor(R.color.text_color_1));
        }
    }
}
