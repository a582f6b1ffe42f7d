/*
 * Popup showing one partner agent: a name, a phone number with an underlined copy link, a vertical
 * list of detail rows and a two-column grid of titles. onCreate sets the layout and calls
 * setupViews. setupViews fills the views from the AgentsEntity and attaches two listener objects
 * that call back into onCloseClick and onCopyPhoneClick. Each list is configured only when its
 * data is non-empty, and a long list gets a fixed height so it scrolls.
 */
package com.belrilin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.fx.entity.AgentDetialEntity;
import com.belrilin.modules.fx.view.adapter.PartnerDetailAdapter;
import com.belrilin.modules.fx.view.adapter.PartnerTitleAdapter;
import com.belrilin.utils.AppHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.common.utils.DisplayUtils;

/**
 * 合伙人代理详情弹框
 */
public class PartnerDetailDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private RecyclerView detailRecycler;
    private RecyclerView titleRecycler;
    private TextView nameText;
    private TextView phoneText;
    private TextView copyPhoneButton;
    /**
     * May be null, in which case the name, the phone and both lists keep their layout defaults.
     */
    private AgentDetialEntity.AgentsEntity agent;
    private ImageView closeButton;


    public PartnerDetailDialog(@NonNull Context context, AgentDetialEntity.AgentsEntity agent) {
        super(context, R.style.Partner_Dialog);
        this.context = context;
        this.agent = agent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5002, new Class[] { Bundle.class }, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_partner_detail);
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        detailRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        closeButton = (ImageView) findViewById(R.id.img_close);
        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        titleRecycler = (RecyclerView) findViewById(R.id.rv_title);
        copyPhoneButton = (TextView) findViewById(R.id.tv_copy_phone);

        // setFlags replaces the paint's whole flag set with the underline flag rather than adding
        // to it.
        copyPhoneButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        if (agent != null) {
            // A null or empty name is shown as an empty string instead of the layout's text.
            nameText.setText(!TextUtils.isEmpty(agent.getName()) ? agent.getName() : "");

            // The copy link appears only when there is a phone to copy. With no phone it is
            // hidden, and the phone text keeps its layout value.
            if (!TextUtils.isEmpty(agent.getPhone())) {
                copyPhoneButton.setVisibility(View.VISIBLE);
                phoneText.setText(agent.getPhone());
            } else {
                copyPhoneButton.setVisibility(View.GONE);
            }

            AgentDetialEntity.AgentsEntity.DetailEntity detail = agent.getDetail();
            if (detail != null && detail.getVerticalAlignment() != null && detail.getVerticalAlignment().size() > 0) {
                // More than 9 rows fix the list at 264dp, so 10 rows give 264dp, while 9 or fewer
                // keep the layout height. The new LinearLayout params replace the old ones, which
                // drops any margins set in the layout.
                if (detail.getVerticalAlignment().size() > 9) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getInstance(context).dp2px(264));
                    detailRecycler.setLayoutParams(lp);
                }

                LinearLayoutManager manager = new LinearLayoutManager(context);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                detailRecycler.setLayoutManager(manager);

                PartnerDetailAdapter adapter = new PartnerDetailAdapter(context, detail.getVerticalAlignment());
                detailRecycler.setAdapter(adapter);

            }

            if (detail != null && detail.getHorizontalAlignment() != null && detail.getHorizontalAlignment().size() > 0) {
                // More than 4 titles, meaning three or more rows in the two-column grid, fix the
                // grid at 136dp. Four titles fill two rows at the layout height.
                if (detail.getHorizontalAlignment().size() > 4) {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getInstance(context).dp2px(136));
                    titleRecycler.setLayoutParams(lp);
                }

                GridLayoutManager gridManager = new GridLayoutManager(context, 2);
                // A vertical grid with 2 spans places titles left to right, then moves down a row.
                gridManager.setOrientation(LinearLayoutManager.VERTICAL);
                titleRecycler.setLayoutManager(gridManager);

                PartnerTitleAdapter titleAdapter = new PartnerTitleAdapter(context, detail.getHorizontalAlignment());
                titleRecycler.setAdapter(titleAdapter);
            }
        }

        closeButton.setOnClickListener(new PartnerDetailCloseClickListener(this));
        copyPhoneButton.setOnClickListener(new PartnerPhoneCopyClickListener(this));
    }

    final void onCloseClick(View v) {
        dismiss();
    }

    final void onCopyPhoneClick(View v) {
        // Copies only when the context is a BaseActivity. The button is visible only for a
        // non-empty phone, so the copied text is normally non-empty.
        if (context instanceof BaseActivity) {
            AppHelper.copyTextWithMessage(context, agent.getPhone(), "手机号复制成功");
        }
    }
}
