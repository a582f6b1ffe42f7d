/*
 * Shows the result of a zero-cost lottery application. onCreate reads an activity id, a total code
 * count and a serialized ApplyResultResp from the launching intent. bindResult then turns the
 * response status into the hasWon, quotaFull and missedDraw flags, which renderResult reads to
 * pick the icon, texts and button actions. Further items from the response fill a vertical
 * RecyclerView; its adapter's timers are cancelled on pause and destroy, and the list is refreshed
 * on resume. Sharing builds a ShareWInBean from the QR image URL and extension text cached in
 * onCreate, then opens the share screen with it.
 */
package com.lorridor.activity.win;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.adapter.WinIndexAdapter;
import com.lorridor.base.BaseActivity;
import com.lorridor.bean.ShareWInBean;
import com.lorridor.network.bean.ApplyResultResp;
import com.lorridor.utils.UiHelper;

import java.net.URLEncoder;

public class WinResultActivity extends BaseActivity {
    /**
     * Redirect handle that each PatchProxy.proxy check in this class is given; whenever a check
     * reports isSupported, the method returns at once without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.iv_result_status)
    ImageView ivResultStatus;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_gary_text)
    TextView tvGaryText;
    @BindView(R.id.tv_gary_text_no)
    TextView tvGaryTextNo;

    /**
     * Set from the intent in onCreate. The rule-detail click listener is attached only after this
     * is set, so openRuleDetail can read its rules URL.
     */
    private ApplyResultResp applyResult;
    /**
     * Read from the intent with a default of 0 and shown in the success headline; it is not
     * derived from the size of the codes list.
     */
    private int totalWinCodeCount;
    private String activityId;
    /**
     * Outcome flags are written only by applyStatus and start false. An unrecognised status
     * therefore leaves all three false and renders the no-ticket branch.
     */
    private boolean hasWon;
    private boolean quotaFull;
    private boolean missedDraw;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private WinIndexAdapter winIndexAdapter;
    @BindView(R.id.tv_red_text)
    TextView tvRedText;

    @BindView(R.id.tv_btn_left)
    TextView tvLeft;
    @BindView(R.id.tv_btn_right)
    TextView tvRight;

    @BindView(R.id.tv_show_rule_detail)
    TextView tvShowRuleDetail;

    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    @BindView(R.id.tv_rule)
    TextView tvRule;

    private String qrImageUrl;
    private String shareTitle;
    private String shareMessage;
    private String placeholderText;
    private int unusedCount;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_win_result;

    }

    @Override
    public void initReqAction() {

    }

    @Override
    public boolean topGray() {
        return true;
    }

    @Override
    public BackButtonStyle getBackButton() {
        return BackButtonStyle.DACKNEW;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // In the redirected case, neither super.onCreate nor view binding runs.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7609, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);

        // Binding must come before bindResult, which writes to the injected views.
        ButterKnife.bind(this);

        // Without extras no field is read, the views keep their layout defaults and no adapter is
        // created.
        if (getIntent().getExtras() != null) {

            activityId = getIntent().getStringExtra("activity_id");
            totalWinCodeCount = getIntent().getIntExtra("total_win_code_count", 0);

            applyResult = (ApplyResultResp) getIntent().getSerializableExtra("win_apply_resp");
            // Cached before bindResult because shareResult, called from bindResult and later from
            // the click handlers, reads them.
            qrImageUrl = applyResult.getQrImage();
            shareMessage = applyResult.getExtensionText();

            bindResult(applyResult);

            // The rule-detail view gets a listener only when a rules URL exists, so that view
            // never leads to openRuleDetail with an empty URL.
            if (!TextUtils.isEmpty(applyResult.getRulesUrl())) {
                tvShowRuleDetail.setOnClickListener(new WinResultEditClickListener(this));

            }

            tvRule.setText(applyResult.getRule());


        }
    }

    final void openRuleDetail(View view) {
        // The rules URL is percent-encoded so it travels as a single url query parameter. The
        // receiving screen must decode it, as WinRuleWebViewActivity does with its url parameter.
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://win_rule?url=" + URLEncoder.encode(applyResult.getRulesUrl()));
    }


    /**
     * Order matters: applyStatus must set the flags before renderResult and shareResult read them.
     * shareResult always opens the share screen, so binding opens it once right away: type 0 after
     * a win (status 0 or 1), type 1 for status 3, and type 2 for status 2.
     */
    private void bindResult(final ApplyResultResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 7610, new Class[]{ApplyResultResp.class}, Void.TYPE).isSupported) {
            return;
        }
        applyStatus(resp.getStatus());
        renderResult(resp);
        shareResult(resp.getStatus() == 3 ? true : false);
    }

    // 0: codes granted, 1: codes granted but quota full, 2: draw already finished, 3: no tickets left
    private void applyStatus(int status) {
        // Cases only set flags to true, and none clears quotaFull or missedDraw; any other status
        // leaves every flag unchanged.
        switch (status) {
            case 0:
                hasWon = true;
                break;
            case 1:
                hasWon = true;
                quotaFull = true;
                break;
            case 2:
                hasWon = false;
                missedDraw = true;
                break;
            case 3:
                hasWon = false;
                break;
        }
    }

    private void renderResult(ApplyResultResp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 7611, new Class[]{ApplyResultResp.class}, Void.TYPE).isSupported) {
            return;
        }

        setTextTitleColor(getResources().getColor(R.color.text_color_1));

        if (hasWon) {
            // Joins the codes with the ideographic comma and no trailing separator. For example,
            // codes [12, 34, 56] give "12、34、56", and an empty list gives an empty string.
            String codes = "";
            for (int i = 0; i < resp.getCodes().size(); i++) {
                if (i == resp.getCodes().size() - 1) {
                    codes += String.valueOf(resp.getCodes().get(i));
                } else {
                    codes += String.valueOf(resp.getCodes().get(i)) + "、";
                }
            }

            setTextTitle("0元抽奖成功");
            ivResultStatus.setImageResource(R.drawable.ic_win_result_right);
            tvTipTitle.setTextColor(getResources().getColor(R.color.color_1CB907));
            tvTipTitle.setText("恭喜获得" + totalWinCodeCount + "个抽奖码");
            tvGaryText.setVisibility(View.VISIBLE);
            tvGaryText.setText("抽奖码：" + codes);
            tvGaryTextNo.setVisibility(View.GONE);

            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText("查看抽奖商品");
            tvLeft.setOnClickListener(new WinResultFirstClickListener(this));

            tvRight.setText("立即分享");
            tvRight.setOnClickListener(new WinResultSecondClickListener(this));


            // quotaFull arises only together with hasWon (status 1), so the red note with the
            // remaining count appears only here. INVISIBLE hides it but keeps its space in the
            // layout.
            if (quotaFull) {
                tvRedText.setVisibility(View.VISIBLE);
                tvRedText.setText("因为名额已满，" + resp.getRemainCount() + " 张抽奖券未使用");

            } else {
                tvRedText.setVisibility(View.INVISIBLE);
            }


        } else {
            // The failure layout removes the left button and red note entirely (GONE) and swaps
            // the code line for the explanatory gray text.
            setTextTitle("无法抽奖");
            tvTipTitle.setTextColor(getResources().getColor(R.color.color_FF332C));
            tvLeft.setVisibility(View.GONE);
            tvRedText.setVisibility(View.GONE);
            tvGaryTextNo.setVisibility(View.VISIBLE);
            tvGaryText.setVisibility(View.GONE);

            // missedDraw singles out status 2; status 3 and any unrecognised status fall to the
            // no-ticket branch.
            if (missedDraw) {
                ivResultStatus.setImageResource(R.drawable.ic_win_result_warn);

                tvTipTitle.setText("错过开奖机会了");
                tvGaryTextNo.setText("该商品已经开奖，无法参与抽奖啦，不过别灰心，我们还有更多商品等你免费来拿");

                tvRight.setText("返回抽奖首页");
                tvRight.setOnClickListener(new WinResultThirdClickListener(this));

            } else {

                ivResultStatus.setImageResource(R.drawable.ic_win_result_fail);
                tvTipTitle.setText("没有可用的抽奖券");
                tvGaryTextNo.setText("你还没有抽奖券，无法参与抽奖，请通过分享来赢得抽奖券");

                tvRight.setText("立即分享");
                tvRight.setOnClickListener(new WinResultClickListener(this));


            }

        }


        // List setup runs for every outcome. Nested scrolling is turned off so the list does not
        // scroll on its own inside the page's ScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        winIndexAdapter = new WinIndexAdapter(getBaseContext());
        winIndexAdapter.setUseFooter(false);
        winIndexAdapter.setEnd(true);
        winIndexAdapter.setFlagVisible(true);
        winIndexAdapter.setItems(resp.getList());
        recyclerView.setAdapter(winIndexAdapter);

        if (winIndexAdapter != null) {
            // Timers are cancelled right after the adapter is attached, and the list is then
            // refreshed; onPause and onResume repeat this cancel-and-refresh pair.
            winIndexAdapter.cancelTimers();
        }

        winIndexAdapter.notifyDataSetChanged();

    }

    final void onLotteryClick(View view) {
        UiHelper.openUrlFromContext(getBaseContext(), "xsj://sqb_my_lottery?type=1");
    }

    /**
     * apply false gives share type 0 after a win and type 2 otherwise.
     */
    final void onShareNoWinClick(View view) {
        shareResult(false);
    }

    final void onHomeClick(View view) {
        UiHelper.openWinIndex(getBaseContext());
    }


    /**
     * apply true gives share type 0 after a win and type 1 otherwise.
     */
    final void onShareClick(View view) {
        shareResult(true);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7612, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();

        // The null check covers a screen destroyed before renderResult ever ran, for example one
        // launched without intent extras.
        if (winIndexAdapter != null) {
            winIndexAdapter.cancelTimers();
        }

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();

        // Refreshes the list on return; the adapter is null when no extras were present.
        if (winIndexAdapter != null) {
            winIndexAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (winIndexAdapter != null) {
            winIndexAdapter.cancelTimers();
        }
    }

    private void shareResult(boolean apply) {
        if (PatchProxy.proxy(new Object[]{apply ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 7615, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ShareWInBean bean = new ShareWInBean();
        bean.setImg(qrImageUrl);
        bean.setTitle(shareTitle);
        bean.setMsg(shareMessage);
        // Share type priority: a win gives 0 whatever apply is; otherwise apply true gives 1 and
        // apply false gives 2.
        if (hasWon) {
            bean.setType(0);
        } else if (apply) {
            bean.setType(1);
        } else {
            bean.setType(2);
        }
        Bundle extras = new Bundle();
        // The same "bundle_date" key carries the bean in WinRuleWebViewActivity's share flow, so
        // both callers of openWinShare pass it the same way.
        extras.putSerializable("bundle_date", bean);

        UiHelper.openWinShare(this, extras);
    }
}
