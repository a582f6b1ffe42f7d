/*
 * Shows one switch that mirrors whether the system allows this app's notifications, and sends the
 * user to the system notification settings when they flip it. The switch is re-read on create and
 * on every resume, so returning from the settings screen refreshes it. notificationsEnabled holds
 * the last state that was read, and onCheckedChanged compares each change against it to tell a
 * user flip from updateSwitch setting the switch.
 */
package com.lorridor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationManagerCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;

public class PushTipActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.cb_push_setting)
    SwitchCompat cbPushSetting;

    /**
     * Last permission state stored by checkNotificationEnabled; it is false until the first read.
     */
    boolean notificationsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If an installed Robust patch handles this call, the whole body is skipped, including the
        // call to super.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6755, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Binding has to come before updateSwitch, which reads cbPushSetting.
        ButterKnife.bind(this);
        setPageId("1059");
        setTextTitle("推送设置");

        updateSwitch();
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6756, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        updateSwitch();
    }

    private void updateSwitch() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6757, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When the state changes, setChecked fires onCheckedChanged. By then notificationsEnabled
        // already equals the new value, so no settings screen opens.
        if (checkNotificationEnabled()) {
            cbPushSetting.setChecked(true);
        } else {
            cbPushSetting.setChecked(false);
        }
    }

    private boolean checkNotificationEnabled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6758, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The result is both stored and returned, and onCheckedChanged relies on this field being
        // current.
        notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        return notificationsEnabled ? true : false;
    }

    @OnCheckedChanged(R.id.cb_push_setting)
    public void onCheckedChanged(CompoundButton cbPushSetting, boolean isChecked) {
        if (PatchProxy.proxy(new Object[]{cbPushSetting, new Byte(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6759, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // A change that only mirrors the stored permission state was made by updateSwitch, not the user.
        if (isChecked == notificationsEnabled) {
            return;
        }

        // Only one switch is bound, so every change by the user leads to the settings screen.
        switch (cbPushSetting.getId()) {
            case R.id.cb_push_setting:
                // Example: notifications are off, so the switch shows off. The user turns it on,
                // true differs from false, and settings open. The switch stays on until onResume
                // re-reads the state. If the state is still off, onResume sets the switch back,
                // and that change passes the check above and does nothing.
                openNotificationSettings();
                break;
        }
    }

    public void openNotificationSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6760, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Picks the intent by API level. Levels 21 to 25 use the notification settings action with
        // package and uid extras. Below 21, the intent falls back to the app details page,
        // addressed by a package: URI. Level 26 and above use the notification settings action
        // with the standard package extra.
        Intent localIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("app_package", getPackageName());
            localIntent.putExtra("app_uid", getApplicationInfo().uid);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.addCategory("android.intent.category.DEFAULT");
            localIntent.setData(Uri.parse("package:" + getPackageName()));
        } else {
            localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
        }
        startActivity(localIntent);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_push_set;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DARK;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
}
