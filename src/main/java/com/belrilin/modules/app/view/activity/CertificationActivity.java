/*
 * Collects the details for real-name certification (name, sex, ID number, expiry date, region and
 * street address) and passes them to the next in-app page. After injection, initViews registers
 * this activity with the presenter, seeds the date fields with today and builds the address popup.
 * initReqAction then asks the presenter to load saved details. showCertificateDetail fills the
 * form from them, stores the region codes and the date the picker opens on, and can lock the name
 * and ID fields. The sex dialog, date picker and address popup each update both a label and a
 * backing field, and submit reads the labels and those fields back into one entity.
 */
package com.belrilin.modules.app.view.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrilin.di.dagger.HasComponent;
import com.belrilin.di.dagger.component.ViewComponent;
import com.belrilin.di.dagger.component.ViewComponentImpl;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.entity.CertificateDetailEntity;
import com.belrilin.modules.app.interactor.CertificateView;
import com.belrilin.modules.app.presenter.CertificatePresenter;
import com.belrilin.utils.ValidateUtils;
import com.lorridor.R;
import com.lorridor.ui.widget.adresspickview.AddressPickerView;
import com.lorridor.utils.UiHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Serves as the view that CertificatePresenter reports to, and exposes its ViewComponent through
 * HasComponent.
 */
public class CertificationActivity extends MVPBaseActivity implements HasComponent, CertificateView {

    @BindView(R.id.et_address_detial)
    EditText mEtAddressDetial;
    @BindView(R.id.et_id_number)
    EditText mEtIdNumber;
    @BindView(R.id.et_realname)
    EditText mEtRealName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_next_step)
    TextView mTvNextStep;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_validity)
    TextView mTvValidity;
    @BindView(R.id.shd_view)
    View shdView;

    /**
     * Index into sexItems, so only 0 or 1. It changes only when a sex is loaded or the dialog is
     * confirmed.
     */
    private int selectedSex = 0;
    /**
     * Holds the dialog's current choice until the dialog is confirmed. Cancelling drops it.
     */
    private int pendingSex = 0;
    @Inject
    CertificatePresenter presenter;
    private AlertDialog sexDialog;
    private PopupWindow popupWindow;
    private AddressPickerView addressPickerView;
    /**
     * Set once in initViews. showCertificateDetail reads it when the loaded detail has no expiry;
     * the local calendar declared there is a separate object.
     */
    Calendar calendar;

    /**
     * The month is zero-based, as Calendar and DatePicker use it. Each place that builds a label
     * adds 1 to it.
     */
    private int year;
    private int month;
    private int day;

    private String[] sexItems = new String[]{"男", "女"};
    private ViewComponent viewComponent;

    /**
     * Filled from the loaded detail or from the address picker, and copied into the entity by
     * submit. submit only checks that mTvAddress is not empty, not these codes.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Starts as an empty entity so submit has an object to fill when loading yields nothing. When
     * a detail is loaded it replaces this one, so the loaded fields not shown on the form go out
     * with the submitted entity unchanged.
     */
    private CertificateDetailEntity certificateDetail;

    @Override
    public void initializeInjector() {
        super.initializeInjector();
        // presenter stays null until inject(this) runs. initViews calls presenter.setView without
        // a null check.
        this.viewComponent = ViewComponentImpl.builder()
                .appComponent(getAppComponent()).viewModule(getViewModule()).apiModule(getApiModule()).build();
        this.viewComponent.inject(this);
    }

    public ViewComponent getViewComponent() {
        return this.viewComponent;
    }

    /**
     * The generated binding routes clicks on all five ids to this method, so each id needs a case
     * here.
     */
    @OnClick({R.id.shd_view, R.id.ll_sex, R.id.ll_validity, R.id.ll_address, R.id.tv_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_validity:
                // Opens at the last loaded or picked date. Before showCertificateDetail has run,
                // the three values hold today's date.
                new DatePickerDialog(this, this::updateValidity, year, month, day).show();
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_address:
                showpop(view);
                break;
            case R.id.shd_view:
                // The shade shown behind the address popup closes the popup when tapped.
                hidepop(null);
                break;
            case R.id.tv_next_step:
                submit();
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        setTextTitle("示例实名认证");
        presenter.setView(this);
        // Supplies today's date to seed the picker and when the loaded detail has no expiry.
        calendar = Calendar.getInstance(Locale.CHINA);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Replaced if showCertificateDetail receives a non-null detail.
        certificateDetail = new CertificateDetailEntity();
        initAddressPicker();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_certification;
    }

    @Override
    public void initReqAction() {
        initData2();
    }

    @Override
    public Object getComponent() {
        return getViewComponent();
    }

    @Override
    public void initData2() {
        if (presenter != null) {
            presenter.loadCertificate();
        }
    }

    @Override
    public void showCertificateDetail(CertificateDetailEntity certificateDetail) {
        // A null detail leaves the whole form as it is, including whether the reject reason is
        // shown.
        if (certificateDetail != null) {
            this.certificateDetail = certificateDetail;
            if (!TextUtils.isEmpty(certificateDetail.getRejectReason())) {
                mTvReason.setText(certificateDetail.getRejectReason());
                mTvReason.setVisibility(View.VISIBLE);
            } else {
                mTvReason.setVisibility(View.GONE);
            }

            // An empty value leaves the field's current text in place rather than clearing it.
            if (!TextUtils.isEmpty(certificateDetail.getRealName())) {
                mEtRealName.setText(certificateDetail.getRealName());
            }
            if (!TextUtils.isEmpty(certificateDetail.getSex())) {
                mTvSex.setText(certificateDetail.getSex());
                // Any non-empty value other than the first item maps to index 1.
                if ("男".equals(certificateDetail.getSex())) {
                    selectedSex = 0;
                } else {
                    selectedSex = 1;
                }
            } else {
                // With no saved sex, the label shows the current index, which is 0 unless the
                // dialog already changed it. This means the sex label is never blank after a load,
                // and submit's sex check passes.
                if (sexItems != null && sexItems.length > 0) {
                    mTvSex.setText(sexItems[selectedSex]);
                }
            }
            if (!TextUtils.isEmpty(certificateDetail.getIdCard())) {
                mEtIdNumber.setText(certificateDetail.getIdCard());
            }
            if (!TextUtils.isEmpty(certificateDetail.getExpire())) {
                mTvValidity.setText(certificateDetail.getExpire());
                // The label keeps the stored text, and only the picker's starting date is taken
                // from parsing it. For example, a month part of 05 gives month 4. If parsing
                // fails, the text is still shown and year, month and day keep their earlier
                // values.
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = format.parse(certificateDetail.getExpire());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // With no stored expiry, the label shows today's date, formatted without zero
                // padding, so a single-digit month or day shows one digit.
                if (calendar != null) {
                    year = calendar.get(Calendar.YEAR);
                    month = calendar.get(Calendar.MONTH);
                    day = calendar.get(Calendar.DAY_OF_MONTH);
                    mTvValidity.setText((year) + "-" + (month + 1) + "-" + day);
                }
            }
            // These are copied even when null, replacing any region chosen earlier in the popup.
            provinceCode = certificateDetail.getProvinceCode();
            cityCode = certificateDetail.getCityCode();
            areaCode = certificateDetail.getAreaCode();

            // The label needs both province and city, while the area is optional. Clearing the
            // label otherwise makes submit ask for a region.
            if (!TextUtils.isEmpty(certificateDetail.getProvince()) && !TextUtils.isEmpty(certificateDetail.getCity())) {
                mTvAddress.setText(certificateDetail.getProvince() + certificateDetail.getCity()
                        + (TextUtils.isEmpty(certificateDetail.getArea()) ? "" : certificateDetail.getArea()));
            } else {
                mTvAddress.setText("");
            }
            if (!TextUtils.isEmpty(certificateDetail.getStreet())) {
                mEtAddressDetial.setText(certificateDetail.getStreet());
            }
            CertificateDetailEntity.EditBean edit = certificateDetail.getEdit();
            // With no edit flags, both fields keep their current enabled state. Only the name and
            // ID fields are controlled here.
            if (edit != null) {
                if(edit.isRealName()){
                    mEtRealName.setEnabled(true);
                }else{
                    mEtRealName.setEnabled(false);
                }
                if(edit.isIdCard()){
                    mEtIdNumber.setEnabled(true);
                }else{
                    mEtIdNumber.setEnabled(false);
                }
            }

        }
    }

    /**
     * Used as the DatePickerDialog callback. The picked date also becomes the date the picker
     * opens on next time.
     */
    final void updateValidity(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        this.year = year;
        this.month = monthOfYear;
        this.day = dayOfMonth;
        mTvValidity.setText((this.year) + "-"
                + (this.month + 1) + "-" + this.day);
    }

    /**
     * Checks the fields in order; the first failure shows a toast and returns. Only the ID number
     * gets a format check beyond being non-empty.
     */
    private void submit() {
        String realName = mEtRealName.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            showToast("请填写真实姓名");
            return;
        }
        String sex = mTvSex.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            showToast("请选择性别");
            return;
        }
        String idNumber = mEtIdNumber.getText().toString();
        if (TextUtils.isEmpty(idNumber)) {
            showToast("请填写证件信息");
            return;
        } else {
            if(!ValidateUtils.isIdCardNumber(idNumber)){
                showToast("请填写正确的证件号码");
                return;
            }
        }
        String validity = mTvValidity.getText().toString();
        if (TextUtils.isEmpty(validity)) {
            showToast("请选择日期");
            return;
        }
        String address = mTvAddress.getText().toString();
        if (TextUtils.isEmpty(address)) {
            showToast("请选择常住地区");
            return;
        }
        String detailAddress = mEtAddressDetial.getText().toString();
        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请填写详细地址");
            return;
        }
        // Runs only once every check has passed.
        mTvNextStep.setBackgroundResource(R.drawable.gradient_fb366e_r21);
        certificateDetail.setRealName(realName);
        certificateDetail.setIdCard(idNumber);
        certificateDetail.setSex(sex);
        certificateDetail.setProvinceCode(provinceCode);
        certificateDetail.setCityCode(cityCode);
        certificateDetail.setAreaCode(areaCode);
        certificateDetail.setStreet(detailAddress);
        certificateDetail.setExpire(validity);
        Bundle bundle = new Bundle();
        // The whole entity is serialized into the Bundle under this key for the page opened next.
        bundle.putSerializable("bundle_certificate_detail_entity", certificateDetail);
        UiHelper.openUrlWithBundle(getBaseContext(), "xsj://app/upload/idcard", bundle);
    }


    public void showSexDialog() {
        // start from the current choice so confirming without a change keeps it
        pendingSex = selectedSex;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        // The checked row starts at the committed index. Each tap only updates pendingSex.
        builder.setSingleChoiceItems(sexItems, selectedSex, this::onSexItemSelected);
        builder.setPositiveButton("确定", this::onSexConfirm);
        builder.setNegativeButton("取消", this::onSexCancel);
        sexDialog = builder.create();
        sexDialog.show();
    }

    final void onSexItemSelected(DialogInterface dialog, int which) {
        this.pendingSex = which;
    }

    /**
     * Commits the pending choice and relabels. onSexCancel only closes the dialog, so selectedSex
     * keeps its earlier value.
     */
    final void onSexConfirm(DialogInterface dialog, int which) {
        this.sexDialog.dismiss();
        this.selectedSex = this.pendingSex;
        this.mTvSex.setText(this.sexItems[this.selectedSex]);
    }

    final void onSexCancel(DialogInterface dialog, int which) {
        this.sexDialog.dismiss();
    }


    /**
     * Runs once from initViews. The same popup and picker are reused every time the popup opens.
     */
    private void initAddressPicker() {
        View contentView = View.inflate(this, R.layout.view_pop_area, null);
        addressPickerView = (AddressPickerView) contentView.findViewById(R.id.apvAddress);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        // Touches outside the popup do not close it. Closing goes through hidepop, from the shade,
        // the picker's confirm or its cancel.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        addressPickerView.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSure(String address, String provinceCode, String cityCode, String areaCode) {
                // Stores the picked codes along with the label, so submit sends the codes that
                // match the shown text.
                hidepop(null);
                CertificationActivity.this.provinceCode = provinceCode;
                CertificationActivity.this.cityCode = cityCode;
                CertificationActivity.this.areaCode = areaCode;
                mTvAddress.setText(address);
            }

            @Override
            public void onCancel() {
                hidepop(null);
            }
        });
    }

    public void showpop(View view) {
        // Reloads the picker's data on every open, before the popup is shown.
        addressPickerView.initData();
        Animation fadeInAnimation = AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_in_300);
        shdView.startAnimation(fadeInAnimation);
        shdView.setVisibility(View.VISIBLE);
        // mTvReason is used only to reach the window. The popup is placed at the bottom of the
        // screen.
        popupWindow.showAtLocation(mTvReason, Gravity.BOTTOM, 0, 0);
    }

    public void hidepop(View view) {
        // Dismissing a popup that is not showing has no effect, so this can be called in any
        // state.
        shdView.setVisibility(View.GONE);
        popupWindow.dismiss();
    }

    @Override
    public void onDestroy() {
        // Closes the popup before super.onDestroy, while the window it is attached to still
        // exists. The presenter is released afterwards.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
    }
}
