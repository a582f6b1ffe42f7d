/*
 * Phone-call page with its own numeric keypad: digit, delete, paste and call buttons edit etPhome
 * while the system soft keyboard is suppressed. The presenter, created directly in onCreate, loads
 * the balance, notice and banners, which come back through showAmountAndNotice and showBanners.
 * Tapping call checks the number length and the shown balance, then ensures location and
 * phone-state permissions. It takes one location fix and hands number and coordinates to
 * presenter.submitCallMe. openCallTips opens CallPhoneStateActivity with an entity's description,
 * and most methods first consult PatchProxy and return early when a patch redirect handles the
 * call.
 */
package com.belrilin.modules.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.belrilin.domain.base.MVPBaseActivity;
import com.belrilin.modules.app.contract.CallMeContract;
import com.belrilin.modules.app.data.CallMeRepository;
import com.belrilin.modules.app.entity.CallMeEntity;
import com.belrilin.modules.app.entity.SuningCategoryEntity;
import com.belrilin.modules.app.presenter.CallMePresenter;
import com.belrilin.utils.AppHelper;
import com.belrilin.utils.LocationHelper;
import com.lany.banner.BannerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.utils.PermissionManager;
import com.lorridor.network.bean.MiddleDetialResp;
import com.lorridor.utils.BannerHelper;

import java.lang.reflect.Method;
import java.util.List;

public class CallMeActivity extends MVPBaseActivity implements CallMeContract.View {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Not injected; built in onCreate with a new CallMeRepository and this view.
     */
    private CallMePresenter presenter;

    @BindView(R.id.banner_view)
    BannerView bannerView;
    @BindView(R.id.et_phone)
    EditText etPhome;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    /**
     * Hold the last location used for a call, filled by locateAndCall; both stay 0.0 until a fix
     * succeeds.
     */
    private double latitude = 0.0d;
    private double longitude = 0.0d;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 948, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setPageId("1111");
        setTextTitle("好省电话");

        presenter = new CallMePresenter(new CallMeRepository(), this);
        // The same two loads are repeated by initReqAction.
        if (presenter != null) {
            presenter.loadCallMeInfo();
            presenter.loadCategories();
        }
        // Input comes from the keypad buttons, so the soft keyboard is kept from opening when the
        // field gets focus.
        disableSoftKeyboard(etPhome);
        etPhome.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 959, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // INVISIBLE rather than GONE keeps the delete icon's space, so the layout does not
                // shift as text appears or disappears.
                if (TextUtils.isEmpty(s) || s.length() == 0) {
                    imgDelete.setVisibility(View.INVISIBLE);
                } else {
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Long press clears the whole number, and returning true consumes the gesture, so the
        // short-click delete in onClick does not also fire.
        imgDelete.setOnLongClickListener(new View.OnLongClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onLongClick(View v) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 960, new Class[]{View.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                etPhome.setText("");
                return true;
            }
        });

    }

    @OnClick({R.id.ll_number_one, R.id.ll_number_two, R.id.ll_number_three,
            R.id.ll_number_four, R.id.ll_number_five, R.id.ll_number_six,
            R.id.ll_number_seven, R.id.ll_number_eight, R.id.ll_number_nine,
            R.id.ll_number_zero, R.id.img_delete, R.id.img_call, R.id.img_paste})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 949, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each digit key routes to appendDigit, so digits go in at the cursor rather than always
        // at the end.
        switch (view.getId()) {
            case R.id.ll_number_one:
                appendDigit("1");
                break;
            case R.id.ll_number_two:
                appendDigit("2");
                break;
            case R.id.ll_number_three:
                appendDigit("3");
                break;
            case R.id.ll_number_four:
                appendDigit("4");
                break;
            case R.id.ll_number_five:
                appendDigit("5");
                break;
            case R.id.ll_number_six:
                appendDigit("6");
                break;
            case R.id.ll_number_seven:
                appendDigit("7");
                break;
            case R.id.ll_number_eight:
                appendDigit("8");
                break;
            case R.id.ll_number_nine:
                appendDigit("9");
                break;
            case R.id.ll_number_zero:
                appendDigit("0");
                break;
            case R.id.img_delete:
                deleteDigit();
                break;
            case R.id.img_paste:
                // Clipboard text replaces the whole field without filtering, and the cursor moves
                // to its end; an empty clipboard leaves the field untouched.
                if (etPhome != null) {
                    CharSequence content = AppHelper.getClipboardText(this);
                    if (!TextUtils.isEmpty(content)) {
                        etPhome.setText(content);
                        etPhome.setSelection(etPhome.getText().length());
                    }
                }
                break;
            case R.id.img_call:
                if (etPhome == null || TextUtils.isEmpty(etPhome.getText())) {
                    showToast("请输入手机号");
                } else if (etPhome.length() != 11) {
                    showToast("请输入正确的手机号");
                } else {
                    // The balance is read back from mTvMoney, so the check relies on it holding a
                    // numeric string such as one set by showAmountAndNotice. For example, "12.50"
                    // parses to 12.5 and proceeds, while "0" shows the insufficient-balance toast.
                    String amount = mTvMoney.getText().toString();
                    double amountValue = Double.parseDouble(amount);
                    if (amountValue > 0) {
                        checkPermissionsAndCall();
                    } else {
                        showToast("当前话费余额不足");
                    }
                }
                break;
        }
    }

    public void disableSoftKeyboard(EditText editText) {
        if (PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 950, new Class[]{EditText.class}, Void.TYPE).isSupported) {
            return;
        }
        // On releases up to GINGERBREAD_MR1, input type TYPE_NULL keeps the keyboard away.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // 通过反射禁止获取焦点时弹出软键盘
            Class<EditText> cls = EditText.class;
            Method method;
            try {
                method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }

            // Attempted separately from the first call, so whichever of the two method names
            // exists takes effect; a failure of either is ignored.
            try {
                method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
            }
        }
    }

    private void appendDigit(String digit) {
        if (PatchProxy.proxy(new Object[]{digit}, this, changeQuickRedirect, false, 951, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (etPhome != null && !TextUtils.isEmpty(digit)) {
            // Inserts at the selection start, e.g. text 138 with the cursor at 1 and digit 5 gives
            // 1538.
            int startPosition = etPhome.getSelectionStart();
            etPhome.getText().insert(startPosition, digit);
        }
    }

    private void deleteDigit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (etPhome != null) {
            int startPosition = etPhome.getSelectionStart();
            Editable editable = etPhome.getText();
            // Removes the single character before the selection start, e.g. 138 with the cursor at
            // 3 becomes 13. At position 0 or on empty text nothing happens, which keeps delete
            // from receiving a negative start.
            if (startPosition > 0 && !TextUtils.isEmpty(etPhome.getText())) {
                editable.delete(startPosition - 1, startPosition);
            }
        }
    }

    @Override
    public void initReqAction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 953, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (presenter != null) {
            presenter.loadCallMeInfo();
            presenter.loadCategories();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_activity_call_me;
    }

    @Override
    public void showBanners(SuningCategoryEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 954, new Class[]{SuningCategoryEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity != null && entity.getBanners() != null && entity.getBanners().size() > 0) {
            List<MiddleDetialResp> bannerList = entity.getBanners();
            bannerView.setVisibility(View.VISIBLE);
            // Only the first banner gets the 2.5 rate when its rate is 0; later banners keep
            // whatever they arrived with.
            if (bannerList.get(0).getWhRate() == 0) {
                bannerList.get(0).setWhRate(2.5);
            }
            BannerHelper.setupBanner(this, bannerView, 7, bannerList);
        } else {
            // A null entity or an empty banner list hides the banner view entirely.
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAmountAndNotice(CallMeEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 955, new Class[]{CallMeEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity != null) {
            // An empty amount or notice leaves the previous text in place, so an earlier balance
            // stays shown.
            if (!TextUtils.isEmpty(entity.getAmount())) {
                mTvMoney.setText(entity.getAmount());
            }
            if (!TextUtils.isEmpty(entity.getNotice())) {
                mTvNotice.setText(entity.getNotice());
            }
        }
    }

    @Override
    public void openCallTips(CallMeEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 956, new Class[]{CallMeEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity opens nothing; otherwise its description is passed under the
        // bundle_call_phone_tips extra.
        if (entity != null) {
            Intent intent = new Intent(this, CallPhoneStateActivity.class);
            intent.putExtra("bundle_call_phone_tips", entity.getDesc());
            startActivity(intent);
        }
    }

    private void checkPermissionsAndCall() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 957, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only fine location and phone state are checked here, but the request below also asks for
        // coarse location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onGranted(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 961, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Location is fetched only after a grant; both denial paths show the same
                    // toast and place no call.
                    locateAndCall();
                }

                @Override
                public void onDenied(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 962, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    showToast("根据公安部要求，请开放地理位置信息及电话权限才可正常拨打电话");
                }

                @Override
                public void onDeniedForever(String permission) {
                    if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 963, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    showToast("根据公安部要求，请开放地理位置信息及电话权限才可正常拨打电话");
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE);
        } else {
            locateAndCall();
        }
    }

    private void locateAndCall() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 958, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The location helper is shared on the application context, so the listener can fire after
        // this screen is gone, which the mIsDestroy check handles.
        LocationHelper.getInstance(XsjApp.getAppContext()).startLocation(new AMapLocationListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (PatchProxy.proxy(new Object[]{aMapLocation}, this, changeQuickRedirect, false, 964, new Class[]{AMapLocation.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mIsDestroy) return;
                // Error code 0 is the AMap success case; any other code shows the enable-location
                // toast and submits nothing.
                if (aMapLocation.getErrorCode() == 0) {
                    try {
                        // Converts the raw fix through LocationHelper; if conversion throws, the
                        // unconverted latitude and longitude are used instead.
                        DPoint dPoint = LocationHelper.getInstance(XsjApp.getAppContext()).convertCoordinate(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                        latitude = dPoint.getLatitude();
                        longitude = dPoint.getLongitude();
                    } catch (Exception e) {
                        e.printStackTrace();
                        latitude = aMapLocation.getLatitude();
                        longitude = aMapLocation.getLongitude();
                    }
                    // Location updates are stopped after the first successful fix.
                    LocationHelper.getInstance(XsjApp.getAppContext()).stopLocation();
                    // The number is read when the fix arrives, not when call was tapped.
                    // Coordinates are sent as strings by concatenation, e.g. 31.2304 becomes
                    // "31.2304".
                    String phone = etPhome.getText().toString().trim();
                    presenter.submitCallMe(phone, latitude + "", longitude + "");
                } else {
                    showToast("请开启定位服务");
                }
            }
        });
    }

}
