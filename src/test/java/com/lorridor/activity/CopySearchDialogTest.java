package com.lorridor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import android.app.Instrumentation;

import com.belrilin.modules.coupon.view.activity.SearchAllResultActivity;
import com.lorridor.R;
import com.lorridor.testing.AppTestSupport;
import com.lorridor.testing.GoodsTestSupport;
import com.lorridor.testing.IncomeTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paste-to-search: a goods title copied elsewhere is offered for a search (CopySearchDialog) when
 * the app comes back to the front, and the search opens its results (xsj://search).
 */
@RunWith(RobolectricTestRunner.class)
public class CopySearchDialogTest {

    private static final String TITLE = "高腰显瘦直筒牛仔裤女";
    /** Pauses and resumes the main screen as the system does when the user leaves and comes back. */
    private static final Instrumentation INSTRUMENTATION = new Instrumentation();

    @After
    public void tearDown() {
        IncomeTestSupport.logOut();
    }

    private static ClipboardManager clipboard(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Copies the text in another app: the app is in the background meanwhile, then comes back. */
    private static void copyElsewhereAndComeBack(MainActivity main, String text) {
        INSTRUMENTATION.callActivityOnPause(main);
        clipboard(main).setPrimaryClip(ClipData.newPlainText("", text));
        INSTRUMENTATION.callActivityOnResume(main);
        AppTestSupport.idle();
    }

    private static void pauseAndComeBack(MainActivity main) {
        INSTRUMENTATION.callActivityOnPause(main);
        INSTRUMENTATION.callActivityOnResume(main);
        AppTestSupport.idle();
    }

    /** The search offer showing now, or null. */
    private static CopySearchDialog offer() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CopySearchDialog && dialog.isShowing()) {
                return (CopySearchDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aTitleCopiedElsewhereIsOfferedForASearchWhenTheAppComesBack() {
        MainActivity main = GoodsTestSupport.launchMain();
        GoodsTestSupport.logIn(main, "10001");

        copyElsewhereAndComeBack(main, TITLE);
        CopySearchDialog offer = offer();
        assertTrue("no search offered", offer != null);
        assertEquals(TITLE, ((TextView) offer.findViewById(R.id.copy_content)).getText().toString());

        offer.findViewById(R.id.confirm).performClick();
        SearchAllResultActivity results = GoodsTestSupport.open(main, SearchAllResultActivity.class).get();
        assertEquals(TITLE, ((TextView) results.findViewById(R.id.et_search_key)).getText().toString());
        assertTrue(GoodsTestSupport.texts(results), GoodsTestSupport.texts(results).contains(TITLE));
    }

    @Test
    public void guestsShortTextsCopiesMadeInTheAppAndDismissedOffersAreNotOffered() {
        MainActivity main = GoodsTestSupport.launchMain();
        copyElsewhereAndComeBack(main, "防晒衣女冰丝薄款外套");
        assertTrue("a guest was offered a search", offer() == null);

        GoodsTestSupport.logIn(main, "10001");
        copyElsewhereAndComeBack(main, "女装");
        assertTrue("a short text was offered", offer() == null);

        // copied while the app is in front: the app's own copy
        clipboard(main).setPrimaryClip(ClipData.newPlainText("", "纯棉短袖T恤女宽松百搭"));
        pauseAndComeBack(main);
        assertTrue("the app's own copy was offered", offer() == null);

        copyElsewhereAndComeBack(main, "防晒衣女冰丝薄款外套");
        offer().findViewById(R.id.cancel).performClick();
        assertTrue(offer() == null);
        pauseAndComeBack(main);
        assertTrue("a dismissed text was offered again", offer() == null);
    }
}
