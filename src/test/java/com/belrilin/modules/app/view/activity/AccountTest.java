package com.belrilin.modules.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorridor.R;
import com.lorridor.activity.AccountSecurityActivity;
import com.lorridor.activity.MainActivity;
import com.lorridor.activity.UserInfoSettingActivity;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.LoginArea;

/**
 * The account screens a logged-in user reaches from the Mine tab: their own invite code, the
 * WeChat id and the bound phone in the settings, and the real-name certification the Mine tab
 * asks for after a refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startBackend();
        main = AppTestSupport.launchMain();
    }

    /** Logs out as the app does, and the next start of the backend begins with its data as filed. */
    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    private View mineTab() {
        return main.getSupportFragmentManager().findFragmentByTag("4").getView();
    }

    private UserInfoSettingActivity openSettings(String phone) {
        AppTestSupport.logInWithPhone(main, phone);
        mineTab().findViewById(R.id.tv_set).performClick();
        return AppTestSupport.follow(main, UserInfoSettingActivity.class);
    }

    private static void submit(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
        AppTestSupport.idle();
    }

    private static Intent nextOpened(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void agentSetsTheirOwnInviteCodeThatNoOtherUserHolds() {
        AppTestSupport.logInWithPhone(main, "13600001101");
        // the page counts the team that the Mine tab shows
        assertTrue(AppTestSupport.visibleTexts(mineTab()).contains("10人"));
        mineTab().findViewById(R.id.iv_apply_code).performClick();
        ApplySelfCodeActivity apply = AppTestSupport.follow(main, ApplySelfCodeActivity.class);
        assertTrue(AppTestSupport.visibleTexts(apply.getWindow().getDecorView()).contains("已邀请10人，满10人可设置专属口令"));

        submit(apply, R.id.et_code, "XL3M7Q", R.id.tv_apply);
        assertEquals("该口令已被使用，请换一个", ShadowToast.getTextOfLatestToast());
        submit(apply, R.id.et_code, "ab", R.id.tv_apply);
        assertEquals("口令须为4-10位字母或数字", ShadowToast.getTextOfLatestToast());

        submit(apply, R.id.et_code, "SHIGUANG", R.id.tv_apply);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppTestSupport.visibleTexts(confirm.getWindow().getDecorView()).contains("确定将专属口令设为SHIGUANG吗？"));
        AppTestSupport.clickText(confirm.getWindow().getDecorView(), "确定");

        assertEquals("xsj://action_mine", nextOpened(apply).getDataString());
        AppTestSupport.returnTo(main);
        assertTrue(AppTestSupport.visibleTexts(mineTab()).contains("SHIGUANG"));
    }

    @Test
    public void settingsSetTheWeChatIdFansSee() {
        UserInfoSettingActivity settings = openSettings("13800000001");
        settings.findViewById(R.id.ll_wechat).performClick();
        SetWeChatActivity setWeChat = AppTestSupport.follow(settings, SetWeChatActivity.class);

        submit(setWeChat, R.id.et_wechat, "shiguang_2024", R.id.tv_save);
        assertTrue(setWeChat.isFinishing());
        shadowOf(settings).receiveResult(setWeChat.getIntent(), shadowOf(setWeChat).getResultCode(), shadowOf(setWeChat).getResultIntent());
        assertEquals("shiguang_2024", ((TextView) settings.findViewById(R.id.tv_wechat)).getText().toString());
    }

    @Test
    public void boundPhoneChangesOnceTheOldPhoneIsProvenBySms() {
        UserInfoSettingActivity settings = openSettings("13800000001");
        settings.findViewById(R.id.ll_account_security).performClick();
        AccountSecurityActivity security = AppTestSupport.follow(settings, AccountSecurityActivity.class);
        security.findViewById(R.id.ll_phone).performClick();
        ChooseBindPhoneActivity choose = AppTestSupport.follow(security, ChooseBindPhoneActivity.class);
        assertTrue(AppTestSupport.visibleTexts(choose.getWindow().getDecorView()).contains("当前绑定手机号：138****0001"));

        choose.findViewById(R.id.tv_bind_phone).performClick();
        AppTestSupport.idle();
        AppTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原手机号验证");
        UnbindByPhoneActivity oldPhone = AppTestSupport.follow(choose, UnbindByPhoneActivity.class);
        oldPhone.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.idle();
        String sent = LoginArea.smsCode("13800000001");
        submit(oldPhone, R.id.et_code, sent.equals("0000") ? "1111" : "0000", R.id.tv_next);
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(nextOpened(oldPhone));
        submit(oldPhone, R.id.et_code, sent, R.id.tv_next);

        BindNewPhoneActivity newPhone = AppTestSupport.follow(oldPhone, BindNewPhoneActivity.class);
        submit(newPhone, R.id.et_account, "13900000002", R.id.tv_get_code);
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast());
        submit(newPhone, R.id.et_account, "13500000005", R.id.tv_get_code);
        submit(newPhone, R.id.et_code, LoginArea.smsCode("13500000005"), R.id.tv_next);
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("xsj://setting_index", nextOpened(newPhone).getDataString());

        // the new phone logs the same user in from then on
        NetworkClient.getInstance().logout("");
        AppTestSupport.logInWithPhone(main, "13500000005");
        assertTrue(AppTestSupport.visibleTexts(mineTab()).contains("拾光小铺"));
    }

    @Test
    public void refusedCertificationIsResubmittedWithTheIdCardPhotosOnRecord() {
        AppTestSupport.logInWithPhone(main, "13600001101");
        Dialog refused = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("实名认证未通过")) {
                refused = dialog;
            }
        }
        assertTrue(AppTestSupport.visibleTexts(refused.getWindow().getDecorView()).contains("手持身份证照片不清晰，请重新提交"));
        AppTestSupport.clickText(refused.getWindow().getDecorView(), "重新认证");
        CertificationActivity form = AppTestSupport.follow(main, CertificationActivity.class);
        assertEquals("周小满", ((TextView) form.findViewById(R.id.et_realname)).getText().toString());
        assertFalse(form.findViewById(R.id.et_id_number).isEnabled());

        form.findViewById(R.id.tv_next_step).performClick();
        AppTestSupport.idle();
        UploadIdCardActivity photos = AppTestSupport.follow(form, UploadIdCardActivity.class);
        photos.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.idle();

        Intent protocol = nextOpened(photos);
        assertTrue(protocol.getData().getQueryParameter("url").endsWith("/h5s/certificate/protocol"));
    }

    @Test
    public void certificationWithNoRegionOnRecordAsksForOne() {
        BackendServer.Route certificate = BackendServer.route(LoginArea.CERTIFICATE, null);
        BackendServer.route(LoginArea.CERTIFICATE, request -> {
            JsonObject detail = (JsonObject) certificate.answer(request);
            detail.remove("province");
            detail.remove("city");
            detail.remove("area");
            return detail;
        });
        AppTestSupport.logInWithPhone(main, "13600001101");
        Dialog refused = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("重新认证")) {
                refused = dialog;
            }
        }
        AppTestSupport.clickText(refused.getWindow().getDecorView(), "重新认证");
        CertificationActivity form = AppTestSupport.follow(main, CertificationActivity.class);
        assertEquals("", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        form.findViewById(R.id.tv_next_step).performClick();
        AppTestSupport.idle();
        assertEquals("请选择常住地区", ShadowToast.getTextOfLatestToast());
    }
}
