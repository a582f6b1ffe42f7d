/*
 * Privacy settings screen with two switches. onCreate binds the views and seeds the contact switch
 * from the bundle_is_open_contact extra, where 1 means on. It seeds the goods-push switch from the
 * stored sp_goods_push flag, which defaults to true, and then attaches listeners. Toggling contact
 * sends request 667 with switch=1 or 0, and toggling goods push sends request 675 with
 * isOpenPersonalize=1 or 0. Replies go to callback objects that are given this activity, while
 * showFailureToast and onGoodsPushResult take a request outcome.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.bean.NameValuePair;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.SpUtils;
import com.lorridor.network.bean.BaseResp;

public class SecretSetActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sc_contact)
    SwitchCompat sContact;
    @BindView(R.id.goods_push_setting)
    SwitchCompat goodsPushSetting;
    /**
     * Contact-switch state from the launching intent; it stays 0 (off) when there is no intent, no
     * extras or no such key.
     */
    private int openContact;

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_secret;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6793,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding must happen before the switches are used below; otherwise sContact and
        // goodsPushSetting are still null.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                openContact = b.getInt("bundle_is_open_contact", 0);
            }
        }
        setTextTitle("隐私");
        // Only exactly 1 checks the switch; for example 0 or 2 leaves it off.
        sContact.setChecked(1 == openContact);
        // With the default of true, a user who never changed the setting sees push as on.
        boolean pushSwitch = SpUtils.getBoolean2("sp_goods_push", true);
        goodsPushSetting.setChecked(pushSwitch);
        // Listeners are attached only after both setChecked calls, so seeding the initial values
        // does not fire any requests.
        sContact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isChecked is boxed as a Byte of 1 or 0 to fit the patch proxy's Object argument
                // array.
                if (PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this,
                        changeQuickRedirect, false, 6798,
                        new Class[]{CompoundButton.class, boolean.class}, void.class).isSupported) {
                    return;
                }
                if (isChecked) {
                    postContactSwitch("1");
                } else {
                    postContactSwitch("0");
                }
            }
        });
        goodsPushSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (PatchProxy.proxy(new Object[]{compoundButton, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this,
                        changeQuickRedirect, false, 6799,
                        new Class[]{CompoundButton.class, boolean.class}, void.class).isSupported) {
                    return;
                }
                updatePersonalize(isChecked);
            }
        });
    }

    private void postContactSwitch(String isOpen) {
        if (PatchProxy.proxy(new Object[]{isOpen}, this, changeQuickRedirect, false, 6794,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        // The switch state goes as the single query pair of request 667.
        NameValuePair value = new NameValue("switch", isOpen);
        NetworkClient.getInstance().get(667, BaseResp.class, new SecretSetResponseCallback(this), value);
    }

    /**
     * Called with the request result; does nothing once the activity is destroyed and stays silent
     * on success. On failure result must be non-null, since its text is the toast message.
     */
    final void showFailureToast(boolean success, Object result) {
        if (mIsDestroy) {
            return;
        }
        if (!success) {
            showToast(result.toString());
        }
    }

    private void updatePersonalize(final boolean isOpen) {
        if (PatchProxy.proxy(new Object[]{new Byte(isOpen ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6795,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // isOpen is handed to the callback as well as sent as isOpenPersonalize, so the reply can
        // be matched to the value that was requested.
        NetworkClient.getInstance().get(675, BaseResp.class,
                new SecretSetFlagResponseCallback(this, isOpen), new NameValue("isOpenPersonalize", isOpen ? "1" : "0"));
    }

    /**
     * The flag is saved only after the server accepts the change, then a broadcast asks the
     * category and main pages to refresh. On failure the stored flag is unchanged and result's text
     * is shown.
     */
    final void onGoodsPushResult(boolean isOpen, boolean isSuccess, Object result) {
        if (isSuccess) {
            SpUtils.putBoolean2("sp_goods_push", isOpen);
            // Receivers listening for this exact action string are the ones that refresh; the name
            // must match theirs.
            Intent intent = new Intent("refresh_category_and_main_page");
            sendBroadcast(intent);
        } else {
            showToast(result.toString());
        }
    }
}
