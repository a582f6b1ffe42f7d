package com.belrilin.ks.kssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import com.belrilin.doukuai.DouyinTestSupport;
import com.lorridor.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Kuaishou live room, opened from the Douyin tools' menu through the Kuaishou SDK (its
 * stand-in has no live page to show), and the way back the SDK is given: its back link opens a
 * screen that closes at once, so the user is back where the room was opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class KuaiShouLivePageActivityTest {

    @After
    public void tearDown() {
        DouyinTestSupport.reset();
    }

    @Test
    public void liveRoomOpensFromTheToolsMenuAndItsBackLinkReturns() throws Exception {
        KuaiShouLivePageActivity live = DouyinTestSupport.openTool(DouyinTestSupport.openHome("10001"), "快手直播",
                KuaiShouLivePageActivity.class);
        assertEquals("dk", live.mUriParams.get(KuaiShouLivePageActivity.COMMENT_KEY));
        // the SDK's stand-in loads no live page: the room stays empty
        assertEquals(null, live.getContentPage());
        assertEquals(0, ((ViewGroup) live.findViewById(R.id.container)).getChildCount());

        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("xsj://ks_returnback_hs"));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0);
        assertEquals(ReturnBackActivity.class.getName(), target.activityInfo.name);
        ReturnBackActivity returned = Robolectric.buildActivity(ReturnBackActivity.class, back).setup().get();
        assertTrue(returned.isFinishing());
        assertFalse(live.isFinishing());
    }
}
