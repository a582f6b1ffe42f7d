/*
 * Screen for adding or editing a delivery address. onCreate binds the views and reads an optional
 * AddressBean from the "bundle_address" extra. initViews then either fills the form and selects
 * request action 501, which sends addressId and shows the delete button, or selects 502 for a new
 * address. The region is chosen in a bottom PopupWindow holding an AddressPickerView, whose sure
 * callback stores the province, city and area codes. Saving checks the fields in order and sends
 * the chosen action; on success it returns the AddressBean with result code 101 and finishes. The
 * submitting flag stops save and delete from starting a second request until the network callback
 * clears it.
 */
package com.velvovan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velvovan.bean.AddressBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.callback.NetworkCallback;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.network.bean.BaseResp;
import com.lorridor.ui.widget.adresspickview.AddressPickerView;

public class ManagerAddressActivity extends BaseActivity {

    public static ChangeQuickRedirect quickRedirect;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_place)
    TextView etPlace;
    @BindView(R.id.iv_more_tip)
    ImageView ivMoreTip;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.rl_address_place)
    RelativeLayout rlAddressPlace;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.tv_del_add)
    TextView tvDelAdd;
    @BindView(R.id.shd_view)
    View shdView;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    /**
     * Set true before a save or delete request and reset in its callback on success or failure.
     * While it is true, both saveAddress and deleteAddress return without sending.
     */
    private boolean submitting;


    /**
     * Created once in initPicker and reused each time showpop runs.
     */
    private PopupWindow popWindow;
    private AddressPickerView addressPicker;

    /**
     * Empty or null means no region has been chosen, and saveAddress then refuses to submit. It is
     * filled from the passed address in edit mode or from the picker's sure callback.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;

    Unbinder unbinder;

    /**
     * Request action passed to NetworkClient: 501 when editing an existing address, 502 when
     * adding one.
     */
    private int submitAction;
    /**
     * Address being edited, or null when adding.
     */
    private AddressBean address;
    /**
     * Set only in edit mode, so it stays null for a new address.
     */
    private String addressId;

    @Override
    public void initReqAction() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When the patch dispatcher reports the call as handled, the rest of onCreate, including
        // binding, is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, quickRedirect, false, 5421, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reads the bound fields.
        unbinder = ButterKnife.bind(this);
        setTextTitle("添加收货地址");
        // If the extra holds another type, the failed cast is caught and address stays null, so
        // the screen falls back to add mode.
        if (getIntent() != null && getIntent().getSerializableExtra("bundle_address") != null) {
            try {
                address = (AddressBean) getIntent().getSerializableExtra("bundle_address");
            } catch (Exception e) {
            }
        }
        initViews();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5422, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Edit mode: the form is filled from the bean and the stored codes let the address be
        // saved without picking the region again.
        if (address != null) {
            setTextTitle("编辑收货地址");
            etName.setText(address.getName());
            // The three region names are joined with no separator, so for example a province, city
            // and area of "A", "B" and "C" show as "ABC".
            etPlace.setText(address.getProvince() + address.getCity() + address.getArea());
            tvChoose.setVisibility(View.GONE);
            etPhone.setText(address.getPhone());
            etDetailAddress.setText(address.getAddress());
            tvDelAdd.setVisibility(View.VISIBLE);
            provinceCode = address.getProvinceCode();
            cityCode = address.getCityCode();
            areaCode = address.getAreaCode();
            addressId = address.getAddressId();
            submitAction = 501;
        } else {
            // Hidden in add mode, since there is no addressId to delete.
            tvDelAdd.setVisibility(View.GONE);
            submitAction = 502;
        }
        // Builds the popup before the listeners that open it are attached.
        initPicker();
        rlAddressPlace.setOnClickListener(new ManagerAddressDeleteClickListener(this));
        llSave.setOnClickListener(new ManagerAddressEditClickListener(this));
        tvDelAdd.setOnClickListener(new ManagerAddressSetDefaultClickListener(this));
    }


    /**
     * Opens the region picker; the view argument is passed through and showpop does not use it.
     */
    final void onChooseClick(View view) {
        showpop(view);
    }

    final void onSaveClick(View view) {
        saveAddress();
    }

    /**
     * Uses the addressId stored in edit mode; the delete button is visible only in that mode.
     */
    final void onDeleteClick(View view) {
        deleteAddress(addressId);
    }

    private void deleteAddress(String addressId) {
        // Returns early while another save or delete is still in flight.
        if (PatchProxy.proxy(new Object[]{addressId}, this, quickRedirect, false, 5423, new Class[]{String.class}, Void.TYPE).isSupported || submitting) {
            return;
        }
        submitting = true;
        showProgress();
        // Action 500 with a BaseResp response, sending the id as the single name-value parameter.
        NetworkClient.getInstance().get(
                500,
                BaseResp.class,
                new NetworkCallback() {
                    public static ChangeQuickRedirect quickRedirect;

                    @Override
                    public void onResponse(boolean success, Object result) {
                        if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, quickRedirect, false, 5433, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (success) {
                            // On success the screen closes; on failure result carries the message
                            // shown in the toast.
                            scrollToFinishActivity();
                        } else {
                            showToast(result.toString());
                        }
                        // Cleared after either outcome so the user can try again.
                        submitting = false;
                        hideProgress();
                    }
                },
                new NameValue("addressId", addressId)
        );
    }

    private void saveAddress() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5424, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checks run in order: name, phone, region, detail. Only the first empty one shows its
        // prompt, and nothing is sent. TextUtils.isEmpty is true for null or zero length, so text
        // made only of spaces passes. The region check looks at provinceCode alone.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
            showToast("请输入手机号");
        } else if (TextUtils.isEmpty(provinceCode)) {
            showToast("请选择所在地");
        } else if (TextUtils.isEmpty(etDetailAddress.getText().toString())) {
            showToast("请输入详细地址");
        } else {
            // Checked only after validation passes, so a repeated tap during a request still shows
            // validation prompts but sends nothing.
            if (!submitting) {
                submitting = true;
                showProgress();
                NameValue[] list;
                // The edit payload is the add payload plus addressId; both send isDefault as "0".
                if (submitAction == 501) {
                    list = new NameValue[]{
                            new NameValue("receiver", etName.getText().toString()),
                            new NameValue("phone", etPhone.getText().toString()),
                            new NameValue("provinceCode", provinceCode),
                            new NameValue("cityCode", cityCode),
                            new NameValue("areaCode", areaCode),
                            new NameValue("address", etDetailAddress.getText().toString()),
                            new NameValue("isDefault", "0"),
                            new NameValue("addressId", addressId)
                    };
                } else {
                    list = new NameValue[]{
                            new NameValue("receiver", etName.getText().toString()),
                            new NameValue("phone", etPhone.getText().toString()),
                            new NameValue("provinceCode", provinceCode),
                            new NameValue("cityCode", cityCode),
                            new NameValue("areaCode", areaCode),
                            new NameValue("address", etDetailAddress.getText().toString()),
                            new NameValue("isDefault", "0")
                    };
                }

                // submitAction doubles as the request action, and the response is parsed as an
                // AddressBean.
                NetworkClient.getInstance().get(
                        submitAction,
                        AddressBean.class,
                        new NetworkCallback() {
                            public static ChangeQuickRedirect quickRedirect;

                            @Override
                            public void onResponse(boolean success, Object result) {
                                if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : (byte) 0), result}, this, quickRedirect, false, 5434, new Class[]{Boolean.TYPE, Object.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                if (success) {
                                    AddressBean addressBean = (AddressBean) result;
                                    Intent intent = new Intent();
                                    intent.putExtra("address", addressBean);
                                    // Hands the saved bean back to the caller under the "address"
                                    // extra with result code 101.
                                    ManagerAddressActivity.this.setResult(101, intent);
                                    ManagerAddressActivity.this.finish();
                                } else {
                                    showToast(result.toString());
                                }
                                submitting = false;
                                hideProgress();
                            }
                        },
                        list
                );
            }

        }
    }


    /**
     * Inflates the picker layout and wraps it in a popup that is only shown later by showpop.
     */
    private void initPicker() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View popView = View.inflate(this, R.layout.view_pop_area, null);
        addressPicker = (AddressPickerView) popView.findViewById(R.id.apvAddress);

        // Full screen width, with height fitted to the picker content.
        popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置PopupWindow是否能响应触摸事件
        popWindow.setTouchable(true);
        //设置PopupWindow是否能响应外部点击
        popWindow.setOutsideTouchable(false);

        popWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        addressPicker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            public static ChangeQuickRedirect quickRedirect;

            @Override
            public void onSure(String address, String provinceCode, String cityCode, String areaCode) {
                if (PatchProxy.proxy(new Object[]{address, provinceCode, cityCode, areaCode}, this, quickRedirect, false, 5435, new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Closes the picker first, then shows the chosen text and replaces any codes that
                // came from the edited address.
                hidepop(null);
                tvChoose.setVisibility(View.GONE);
                etPlace.setText(address);
                // The parameters shadow the fields, so the outer instance has to be named
                // explicitly.
                ManagerAddressActivity.this.provinceCode = provinceCode;
                ManagerAddressActivity.this.cityCode = cityCode;
                ManagerAddressActivity.this.areaCode = areaCode;

            }


            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5436, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Cancel only closes the picker; the earlier text and codes stay as they were.
                hidepop(null);
            }
        });

        // Taps on the shade view are handled there, since the popup ignores touches outside
        // itself.
        shdView.setOnClickListener(new ManagerAddressSelectClickListener(this));
    }


    final void onShadeClick(View view) {
        hidepop(null);
    }

    public void showpop(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5426, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The picker data is re-initialised on every open.
        addressPicker.initData();
        // The shade fades in behind the popup, which is anchored to the bottom of rlMain.
        shdView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.fade_in_300));
        shdView.setVisibility(View.VISIBLE);//显示背景
        popWindow.showAtLocation(rlMain, Gravity.BOTTOM, 0, 0);
    }

    public void hidepop(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, quickRedirect, false, 5427, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hides the shade and closes the popup together so that neither is left visible alone.
        shdView.setVisibility(View.GONE);
        popWindow.dismiss();
    }


    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, quickRedirect, false, 5428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Dismisses a popup that is still showing before the activity window goes away.
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
        super.onDestroy();
        // unbinder stays null if onCreate returned early through the patch hook.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public int getLayoutResId() {
        // Layout resource for this screen.
        return R.layout.velvovan_activity_add_address;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public boolean isWhiteToolBar() {
        return true;
    }
}
