package com.belrilin.modules.feedback;

import static com.lorridor.testing.AppTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrilin.modules.feedback.viewmodel.FeedbackViewModel;
import com.google.gson.Gson;
import com.lorridor.activity.MainActivity;
import com.lorridor.common.network.interceptor.CacheSigningInterceptor;
import com.lorridor.common.network.interceptor.SignInterceptor;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.databinding.ActivityFeedBackNewBindingImpl;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import backend.ApiError;
import backend.BackendServer;
import backend.SettingsArea;

/**
 * Feedback with screenshots from the program's start: the mine tab's "意见反馈" opens
 * xsj://app/feed/back; a type, a text and a picked picture reach the stand-in (the picture as an
 * upload, its key with the feedback); a text of five characters or fewer can't be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private MainActivity main;
    private final Map<String, String> sent = new HashMap<>();
    private byte[] uploaded;
    private BackendServer.Route feedback;
    private BackendServer.Route upload;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startBackend();
        // what reaches the stand-in, on its way to the stand-in's own handlers
        feedback = BackendServer.route(SettingsArea.FEEDBACK, request -> {
            for (String name : new String[]{"type", "title", "image"}) {
                sent.put(name, request.param(name));
            }
            return feedback.answer(request);
        });
        upload = BackendServer.route(SettingsArea.IMAGE_UPLOAD, request -> {
            uploaded = request.body();
            return upload.answer(request);
        });
        main = AppTestSupport.launchMain();
        AppTestSupport.logIn(main, "10001");
    }

    @After
    public void tearDown() {
        NetworkClient.getInstance().logout("");
        BackendServer.stop();
    }

    @Test
    public void feedbackWithAScreenshotReachesTheBackend() throws Exception {
        FeedbackActivity page = openFeedback();
        ActivityFeedBackNewBindingImpl binding = (ActivityFeedBackNewBindingImpl) page.getBinding();
        assertTrue(AppTestSupport.visibleTexts(binding.contactList).containsAll(java.util.List.of("功能建议", "使用问题", "收益提现")));

        ((View) findText(binding.contactList, "使用问题").getParent()).performClick();
        AppTestSupport.idle();
        assertEquals("使用中遇到的问题，可附上截图", binding.contentEditText.getHint().toString());
        // five characters are too few: the code keeps the button disabled
        binding.contentEditText.setText("图片加载慢");
        AppTestSupport.idle();
        assertFalse(binding.submitButton.isEnabled());
        binding.contentEditText.setText("首页商品图片加载很慢");
        AppTestSupport.idle();
        assertTrue(binding.submitButton.isEnabled());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        binding.addImageButton.performClick();
        AppTestSupport.idle();
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppTestSupport.idle();
        assertTrue(AppTestSupport.visibleTexts(binding.getRoot()).contains("1/4"));

        binding.submitButton.performClick();
        AppTestSupport.idle();

        assertTrue(new String(uploaded, "ISO-8859-1").contains(new String(Files.readAllBytes(picture.toPath()), "ISO-8859-1")));
        assertEquals("2", sent.get("type"));
        assertEquals("首页商品图片加载很慢", sent.get("title"));
        assertTrue(sent.get("image").startsWith("feedback/"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theFormsFieldsGoInItsBodyOnly() throws Exception {
        // the signed address carries the common parameters and the signature, the fields only the body
        for (Interceptor signing : new Interceptor[]{new CacheSigningInterceptor(new Gson()), new SignInterceptor()}) {
            List<HttpUrl> signed = new ArrayList<>();
            sent.clear();
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(signing)
                    .addInterceptor(chain -> {
                        signed.add(chain.request().url());
                        return chain.proceed(chain.request());
                    })
                    .build();
            client.newCall(new Request.Builder().url(BackendServer.url() + SettingsArea.FEEDBACK)
                    .post(new FormBody.Builder().add("type", "2").add("title", "首页商品图片加载很慢").build())
                    .build()).execute().close();
            assertNull(signed.get(0).queryParameter("title"));
            assertNotNull(signed.get(0).queryParameter("_at"));
            assertEquals("首页商品图片加载很慢", sent.get("title"));
        }
    }

    @Test
    public void aFailedUploadLetsTheFeedbackBeSentAgain() throws Exception {
        FeedbackActivity page = openFeedback();
        ActivityFeedBackNewBindingImpl binding = (ActivityFeedBackNewBindingImpl) page.getBinding();
        ((View) findText(binding.contactList, "使用问题").getParent()).performClick();
        binding.contentEditText.setText("首页商品图片加载很慢");
        AppTestSupport.idle();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        binding.addImageButton.performClick();
        AppTestSupport.idle();
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        AppTestSupport.idle();

        // the first upload fails: nothing is sent, and the second tap uploads and sends
        BackendServer.route(SettingsArea.IMAGE_UPLOAD, request -> {
            BackendServer.route(SettingsArea.IMAGE_UPLOAD, upload);
            throw new ApiError(2001, "服务繁忙");
        });
        binding.submitButton.performClick();
        AppTestSupport.idle();
        assertNull(sent.get("title"));
        binding.submitButton.performClick();
        AppTestSupport.idle();
        assertEquals("首页商品图片加载很慢", sent.get("title"));
        assertTrue(sent.get("image").startsWith("feedback/"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTurnedScreenIsNotTakenForAClosingOne() {
        FeedbackActivity page = openFeedback();
        FeedbackViewModel model = page.getViewModel();
        // a turn of the screen makes a new page on the same view model
        page.recreate();
        AppTestSupport.idle();
        assertFalse(model.isFinishing());
    }

    // ---- the program's joins ----

    /** The mine tab's menu item "意见反馈", then the screen its link opens. */
    private FeedbackActivity openFeedback() {
        return AppTestSupport.openMineMenuItem(main, "意见反馈");
    }
}
