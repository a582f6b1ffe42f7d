/*
 * Screen for uploading two hand-held ID card photos. Each picture view opens SelectPicActivity for
 * a result, and the returned path is uploaded. The response's src and key are stored in fields,
 * shown as a preview and written into certificateDetail. initData2 first shows any photos already
 * in the incoming CertificateDetailEntity, delete buttons clear one side, and confirm needs both
 * URLs before it passes the updated entity on to its protocol URL. Request codes 0x3002 and 0x3003
 * become flags 0 and 1, which select the front or back fields.
 */
package com.belrilin.modules.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.DaggerViewComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.velvovan.bean.UploadResBean;
import com.lorridor.R;
import com.lorridor.activity.SelectPicActivity;
import com.lorridor.common.bean.RequestParams;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.utils.UiHelper;

/**
 * 上传手持证正反面 主页面
 */

public class UploadIdCardActivity extends MVPBaseActivity implements HasComponent {

    @BindView(R.id.sdv_card_front)
    SimpleDraweeView mSdvCardFront;
    @BindView(R.id.sdv_card_reverse)
    SimpleDraweeView mSdvCardReverse;
    @BindView(R.id.img_delete_card_front)
    ImageView ImgDeleteFront;
    @BindView(R.id.img_delete_card_reverse)
    ImageView ImgDeleteReverse;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Built in initializeInjector and handed out through getComponent; null before that.
     */
    private ViewComponent viewComponent;

    private CertificateDetailEntity certificateDetail;
    /**
     * The back and front URL/key pairs. Confirm checks only the URLs, and TextUtils.isEmpty treats
     * the empty string set by a delete the same as null.
     */
    private String backImageUrl;
    private String backImageKey;
    private String frontImageKey;
    private String frontImageUrl;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_upload_idcard;
    }

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        viewComponent = DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .viewModule(getViewModule())
                .apiModule(getApiModule())
                .build();
        viewComponent.inject(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTextTitle("上传手持身份证照片");
        // This default keeps the field non-null when there is no intent, no extras or no entity
        // under the key. The bundle value replaces it only when present.
        certificateDetail = new CertificateDetailEntity();
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                CertificateDetailEntity entity = (CertificateDetailEntity) bundle.getSerializable("bundle_certificate_detail_entity");
                if (entity != null) {
                    this.certificateDetail = entity;
                }
            }
        }
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void initData2() {
        if (certificateDetail == null)
            return;

        // A side is prefilled only if both its URL and key are present; otherwise its delete
        // button is hidden. Front data goes to mSdvCardReverse and its delete icon, and back data
        // goes to mSdvCardFront. onClick and handleUploadResult use the same pairing.
        if (!TextUtils.isEmpty(certificateDetail.getFrontImage()) && !TextUtils.isEmpty(certificateDetail.getFrontImageKey())) {
            frontImageUrl = certificateDetail.getFrontImage();
            frontImageKey = certificateDetail.getFrontImageKey();
            FrescoUtils.loadImage(mSdvCardReverse, frontImageUrl);
            ImgDeleteReverse.setVisibility(View.VISIBLE);
        } else {
            ImgDeleteReverse.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(certificateDetail.getBackImage()) && !TextUtils.isEmpty(certificateDetail.getBackImageKey())) {
            backImageUrl = certificateDetail.getBackImage();
            backImageKey = certificateDetail.getBackImageKey();
            FrescoUtils.loadImage(mSdvCardFront, backImageUrl);
            ImgDeleteFront.setVisibility(View.VISIBLE);
        } else {
            ImgDeleteFront.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.sdv_card_reverse, R.id.img_delete_card_reverse, R.id.sdv_card_front, R.id.img_delete_card_front, R.id.tv_confirm})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.sdv_card_reverse:
                // Request 0x3002 comes back as flag 0, which fills the front fields shown in this
                // view.
                startActivityForResult(new Intent(this, SelectPicActivity.class), 0x3002);
                break;

            case R.id.img_delete_card_reverse:
                // Clearing sets the fields to empty strings, so confirm stops at the front check
                // until this side is uploaded again.
                FrescoUtils.loadImage(mSdvCardReverse, "");
                frontImageUrl = "";
                frontImageKey = "";
                ImgDeleteReverse.setVisibility(View.GONE);
                break;
            case R.id.sdv_card_front:
                // Request 0x3003 becomes flag 1, the back fields.
                startActivityForResult(new Intent(this, SelectPicActivity.class), 0x3003);
                break;

            case R.id.img_delete_card_front:
                FrescoUtils.loadImage(mSdvCardFront, "");
                backImageUrl = "";
                backImageKey = "";
                ImgDeleteFront.setVisibility(View.GONE);
                break;

            case R.id.tv_confirm:
                // Front is checked before back, so when both are missing only the front message
                // appears.
                if (TextUtils.isEmpty(frontImageUrl)) {
                    showToast("请上传手持身份证人像面 ");
                    return;
                }
                if (TextUtils.isEmpty(backImageUrl)) {
                    showToast("请上传手持身份证国徽面 ");
                    return;
                }

                // With an empty protocol URL the click does nothing once both checks pass. The
                // bundle carries certificateDetail as updated by handleUploadResult.
                if (certificateDetail != null && !TextUtils.isEmpty(certificateDetail.getProtocolUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle_certificate_detail_entity", certificateDetail);

                    UiHelper.openUrlWithBundleAlt(this, certificateDetail.getProtocolUrl(), bundle);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // Cancelled or failed picks are ignored, and an unknown request code only reaches the
        // superclass.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x3002) {
                uploadImage(data.getStringExtra("photo_path"), 0);
            } else if (requestCode == 0x3003) {
                uploadImage(data.getStringExtra("photo_path"), 1);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Shows progress, then sends the file at path with the fixed imageKey field. The callback
     * object receives this activity and the flag.
     */
    private void uploadImage(String path, int flag) {
        showProgress();
        RequestParams params = new RequestParams();
        params.put("imageKey", "certificationImage");
        NetworkClient.getInstance().uploadImage("certificationImage", path, UploadResBean.class, "https://www.image-upload.example/service/image/upload", new UploadIdCardCallback(this, flag), params.toNameValuePairs());
    }

    /**
     * If the activity is destroyed, the method returns before hideProgress. On success the result
     * is applied through UploadIdCardTask on the UI thread; on failure its toString is shown as
     * the message. hideProgress runs right after the task is posted, not after it runs.
     */
    final void onUploadFinished(int flag, boolean isSuccess, Object result) {
        if (mIsDestroy) {
            return;
        }
        if (isSuccess) {
            runOnUiThread(new UploadIdCardTask(this, result, flag));
        } else {
            showToast(result.toString());
        }
        hideProgress();
    }

    final void handleUploadResult(Object result, int flag) {
        // The cast throws ClassCastException if the result is not an UploadResBean.
        UploadResBean resBean = (UploadResBean) result;
        if (flag == 0) {
            // The fields take the response values before the check, so they change even when src
            // or key is empty. The preview, certificateDetail and delete icon change only when
            // both are non-empty.
            frontImageUrl = resBean.getSrc();
            frontImageKey = resBean.getKey();
            if (!TextUtils.isEmpty(frontImageUrl) && !TextUtils.isEmpty(frontImageKey)) {
                FrescoUtils.loadImage(mSdvCardReverse, frontImageUrl);
                certificateDetail.setFrontImage(frontImageUrl);
                certificateDetail.setFrontImageKey(frontImageKey);
                ImgDeleteReverse.setVisibility(View.VISIBLE);
            }
        } else {
            backImageUrl = resBean.getSrc();
            backImageKey = resBean.getKey();
            if (!TextUtils.isEmpty(backImageUrl) && !TextUtils.isEmpty(backImageKey)) {
                FrescoUtils.loadImage(mSdvCardFront, backImageUrl);
                certificateDetail.setBackImage(backImageUrl);
                certificateDetail.setBackImageKey(backImageKey);
                ImgDeleteFront.setVisibility(View.VISIBLE);
            }
        }
    }


    public ViewComponent getViewComponent6() {
        return viewComponent;
    }

    @Override
    public Object getComponent() {
        return getViewComponent6();
    }
}
