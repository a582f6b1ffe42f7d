/*
 * Shows a centred, screen-wide dialog that displays a piece of copied text and offers to search
 * for it. onCreate inflates the layout and hands off to initViews, which styles both buttons,
 * fills the text view and installs the click and key listeners. Cancel and the back key both save
 * searchType through XsjApp, while confirm passes searchType to submitSearch, which opens the
 * search page. Each user path reports its own analytics event. The text shown (content) and the
 * value saved or searched (searchType) are separate fields, both fixed in the constructor.
 */
package com.lorridor.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.analytics.MobclickAgent;
import com.lorridor.R;
import com.lorridor.XsjApp;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.database.history.SearchHistoryTable;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.common.utils.SelectorDrawableUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;
import com.lorridor.utils.UiHelper;

public class CopySearchDialog extends Dialog implements View.OnClickListener {

    /**
     * Redirect checked by PatchProxy in onCreate, initViews, onClick and submitSearch; when
     * PatchProxy reports a call as supported, the patched code has handled it and the original
     * body is skipped.
     */
    public static ChangeQuickRedirect redirectPatch;

    TextView contentView;
    TextView confirmButton;
    TextView cancelButton;
    Context context;
    /**
     * Only shown in the text view; the value saved on cancel or searched on confirm is searchType.
     */
    String content;
    String searchType;


    /**
     * Used by submitSearch both to open the search page and as the context for the click event.
     */
    Activity activity;

    /**
     * Sent to the search page as a string; submitSearch raises any value below 1 to 1 and keeps it
     * in this field.
     */
    int sourceType = 0;

    public CopySearchDialog(Context context, int themeResId, String content,
                            String searchType, Activity activity, int sourceType) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.searchType = searchType;
        this.activity = activity;
        this.sourceType = sourceType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!PatchProxy.proxy(new Object[]{savedInstanceState}, this, redirectPatch, false, 6787, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_copy_search);
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // The window is widened to the full screen width reported by DisplayUtils and centred,
            // so the dialog spans the screen instead of using the theme's width.
            layoutParams.width = DisplayUtils.getInstance(context).getScreenWidth();
            dialogWindow.setGravity(Gravity.CENTER);
            initViews();
        }
    }

    private void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, redirectPatch, false, 6788, new Class[0], Void.TYPE).isSupported) {
            cancelButton = (TextView) findViewById(R.id.cancel);
            confirmButton = (TextView) findViewById(R.id.confirm);
            contentView = (TextView) findViewById(R.id.copy_content);
            // Lets copied text that is longer than the view be scrolled inside it.
            contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
            int textCleanColor = ContextCompat.getColor(context, R.color.color_FFEEEE);
            int textCleanSelectedColor = ContextCompat.getColor(context, R.color.color_E6D6D6);
            // Each button background is a StateListDrawable from createPressedDrawable, built from
            // two rounded shapes of radius 20, one for each of the two colours read just above.
            StateListDrawable cleanBg = SelectorDrawableUtils.createPressedDrawable(ShapeDrawableUtils.getInstance(context)
                            .createRoundDrawable(textCleanColor, 20),
                    ShapeDrawableUtils.getInstance(context).createRoundDrawable(textCleanSelectedColor, 20));
            cancelButton.setBackground(cleanBg);
            int textCleanColor2 = ContextCompat.getColor(context, R.color.color_FF0000);
            int textCleanSelectedColor2 = ContextCompat.getColor(context, R.color.color_E60000);
            StateListDrawable cleanBg2 = SelectorDrawableUtils.createPressedDrawable(ShapeDrawableUtils.getInstance(context)
                            .createRoundDrawable(textCleanColor2, 20),
                    ShapeDrawableUtils.getInstance(context).createRoundDrawable(textCleanSelectedColor2, 20));
            confirmButton.setBackground(cleanBg2);
            contentView.setText(content);
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            // Back-key handling goes through CopySearchKeyListener, which calls onBackKey below.
            this.setOnKeyListener(new CopySearchKeyListener(this));
            // Reported from initViews, so it fires each time onCreate runs the setup.
            EventTracker.reportEventWithParams(getContext(), "browse_app_searchpopup");
        }
    }

    /**
     * Runs for every key event the dialog receives. For the back key it saves searchType the same
     * way cancel does, but only when the repeat count is 0, so repeats from a held key are
     * ignored. It always returns false, so the event is not consumed and the dialog's own back
     * handling still runs.
     */
    final boolean onBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            XsjApp.getInstance().saveSelfCopyContent(searchType);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, redirectPatch, false, 6789, new Class[]{View.class}, Void.TYPE).isSupported) {
            switch (view.getId()) {
                case R.id.cancel:
                    // Cancel closes the dialog first and then saves searchType, matching what the
                    // back key does.
                    dismiss();
                    XsjApp.getInstance().saveSelfCopyContent(searchType);
                    EventTracker.reportEventWithParams(getContext(),"click_app_searchpopup_cancel");
                    break;
                case R.id.confirm:
                    // The value searched is searchType; the search page is opened before the
                    // dialog is dismissed.
                    submitSearch(searchType);
                    dismiss();
                    EventTracker.reportEventWithParams(getContext(),"click_app_searchpopup_search",
                            new NameValue("searchtype", searchType ));

                    break;
                default:
                    break;
            }
        }
    }

    private void submitSearch(String content) {
        // Null or empty input does nothing here, although onClick still dismisses the dialog and
        // reports the search click. Otherwise the clipboard is cleared and the search is added to
        // history before the page opens.
        if (!PatchProxy.proxy(new Object[]{content}, this, redirectPatch, false, 6790, new Class[]{String.class}, Void.TYPE).isSupported && !TextUtils.isEmpty(content)) {
            AppHelper.clearClipboard(context);
            SearchHistoryTable.getInstance().addSearch(content, 1);
            // sourceType values below 1 are stored as 1, so 0 or -2 are sent as "1" while 3 is
            // sent as "3"; the raised value stays in the field for any later call.
            if (sourceType < 1) {
                sourceType = 1;
            }
            UiHelper.openSearchFromActivity(activity, content, String.valueOf(sourceType));
            MobclickAgent.onEvent(activity, "search_prompts_click");
        }
    }
}
