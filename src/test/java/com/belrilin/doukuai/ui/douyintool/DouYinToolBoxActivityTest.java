package com.belrilin.doukuai.ui.douyintool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.belrilin.doukuai.DouyinTestSupport;
import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractFragment;
import com.belrilin.doukuai.ui.douyintool.imagetexttiqu.ImageTextExtractVM;
import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkFragment;
import com.belrilin.doukuai.ui.douyintool.qushuiyin.WatermarkVM;
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractFragment;
import com.belrilin.doukuai.ui.douyintool.videotexttiqu.VideoTextExtractVM;
import com.lorridor.databinding.FragmentImageTextTiQuBinding;
import com.lorridor.databinding.FragmentVideoTextTiQuBinding;
import com.lorridor.databinding.FragmentWatermarkBinding;
import com.lorridor.testing.AppTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Data;

/**
 * The tool box the tools' home menu opens, one tool a page: the watermark-free video of a link,
 * the spoken text of a video and the words of an image, against the backend stand-in's videos and
 * images.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class DouYinToolBoxActivityTest {

    @After
    public void tearDown() {
        DouyinTestSupport.reset();
    }

    @Test
    public void watermarkIsRemovedFromAKnownVideoLinkAndAnUnknownLinkIsRefused() throws Exception {
        DouYinToolBoxActivity box = DouyinTestSupport.openTool(DouyinTestSupport.openHome("10001"), "去水印", DouYinToolBoxActivity.class);
        assertEquals(1, box.getBinding().pager.getCurrentItem());
        WatermarkFragment page = page(box, WatermarkFragment.class);
        FragmentWatermarkBinding binding = page.getBinding();

        binding.inputEdit.setText("https://v.douyin.com/Unknown1/");
        binding.submitButton.performClick();
        AppTestSupport.idle();
        assertEquals("未识别到视频，请检查链接是否正确", ShadowToast.getTextOfLatestToast());
        assertEquals(WatermarkVM.STATE_IDLE, (int) page.getViewModel().getState().get());

        binding.inputEdit.setText("2.56 复制打开抖音，看看【拾光好物的作品】百元内的宝藏保温杯 https://v.douyin.com/Jd7102/ ");
        binding.submitButton.performClick();
        AppTestSupport.idle();
        assertEquals("水印已去除", ShadowToast.getTextOfLatestToast());
        assertEquals("https://video.douyin.example/play/7102.mp4", page.getViewModel().getVideo().get().getUrl());
        assertTrue(binding.cardContainer.isShown());
    }

    @Test
    public void spokenTextIsExtractedFromAVideoLink() throws Exception {
        DouYinToolBoxActivity box = DouyinTestSupport.openTool(DouyinTestSupport.openHome("10001"), "文案提取", DouYinToolBoxActivity.class);
        VideoTextExtractFragment page = page(box, VideoTextExtractFragment.class);
        FragmentVideoTextTiQuBinding binding = page.getBinding();

        binding.etUrl.setText("https://v.douyin.com/Jd7101/");
        binding.tvOneKey.performClick();
        DouyinTestSupport.waitUntil(() -> page.getViewModel().getState().get() == VideoTextExtractVM.STATE_FINISHED);

        assertEquals("您的文案已提取完成", ShadowToast.getTextOfLatestToast());
        assertEquals("今天教大家做芝士焗饭，米饭加上玉米和火腿，铺满芝士，烤箱两百度烤十五分钟就好啦。", page.getViewModel().getCopyText().get());
        assertTrue(AppTestSupport.visibleTexts(binding.getRoot()).contains(page.getViewModel().getCopyText().get()));
    }

    @Test
    public void wordsAreReadFromAnUploadedImage() throws Exception {
        DouYinToolBoxActivity box = DouyinTestSupport.openTool(DouyinTestSupport.openHome("10001"), "图片取字", DouYinToolBoxActivity.class);
        ImageTextExtractFragment page = page(box, ImageTextExtractFragment.class);

        pickImage(box, page.getBinding(), Files.readAllBytes(new File(Data.dir(), "img/zone_pic1.png").toPath()));
        DouyinTestSupport.waitUntil(() -> page.getViewModel().getLoadingState().get() == ImageTextExtractVM.STATE_DONE);

        assertEquals("限时特惠\n芝士焗饭套餐\n到店扫码立减10元\n", page.getBinding().inputText.getText().toString());
    }

    @Test
    public void aVideoWithoutSpeechAndAnUnknownImageGiveNoText() throws Exception {
        DouYinToolBoxActivity box = DouyinTestSupport.openTool(DouyinTestSupport.openHome("10001"), "文案提取", DouYinToolBoxActivity.class);
        VideoTextExtractFragment video = page(box, VideoTextExtractFragment.class);
        video.getBinding().etUrl.setText("https://v.douyin.com/Jd7104/");
        video.getBinding().tvOneKey.performClick();
        DouyinTestSupport.waitUntil(() -> "视频中未识别到人声，换个视频试试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", video.getViewModel().getCopyText().get());

        box.getBinding().pager.setCurrentItem(2);
        AppTestSupport.idle();
        ImageTextExtractFragment image = page(box, ImageTextExtractFragment.class);
        pickImage(box, image.getBinding(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 9, 9, 9});
        DouyinTestSupport.waitUntil(() -> "提取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", image.getBinding().inputText.getText().toString());
    }

    /** Taps the image page's upload and picks a picture with these bytes in the picker it opens. */
    private static void pickImage(DouYinToolBoxActivity box, FragmentImageTextTiQuBinding binding, byte[] image) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster.png");
        Files.write(picture.toPath(), image);
        binding.resultText.performClick();
        AppTestSupport.idle();
        ShadowActivity.IntentForResult picker = shadowOf(box).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(box).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppTestSupport.idle();
    }

    private static <F extends Fragment> F page(DouYinToolBoxActivity box, Class<F> type) {
        for (Fragment fragment : box.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
