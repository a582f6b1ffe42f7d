/*
 * A bottom-anchored dialog that lists one tappable 44dp row per LoginOutEntity under an optional
 * title. The rows are built once in setupViews during onCreate, which the platform runs on first
 * show. The title and the click listener must therefore be set before the first show, or they are
 * not applied. Rows get click handlers only when a listener is already set, and both clicks report
 * the row's index.
 */
package com.belrilin.modules.app.view.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrilin.modules.app.entity.LoginOutEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.common.utils.DisplayUtils;

import java.util.List;

public class LoginOutDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * 标题
     */
    private TextView titleView;


    /**
     * Shown only when non-empty; it is read only when the views are built.
     */
    private String title;
    /**
     * item点击事件
     */
    private OnLoginOutItemClickListener itemClickListener;

    private List<LoginOutEntity> entities;

    private LinearLayout contentLayout;

    public LoginOutDialog(@NonNull Context context, List<LoginOutEntity> list) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.entities = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1457, new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_login_out);
        final Window window = getWindow();
        // The width is set to the full screen width on the attributes object, and the window is
        // pinned to the bottom edge.
        WindowManager.LayoutParams attr = window.getAttributes();
        //设置宽度
        attr.width = DisplayUtils.getInstance(context).getScreenWidth();
        window.setGravity(Gravity.BOTTOM);
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1458, new Class[0], void.class).isSupported) {
            return;
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // A null or empty list leaves whatever the layout holds. Otherwise the container is
        // cleared first, so rows are never duplicated.
        if (entities != null && entities.size() > 0) {
            contentLayout.removeAllViews();
            for (int i = 0; i < entities.size(); i++) {
                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.getInstance(context).dp2px(44)));
                textView.setBackgroundResource(R.drawable.selector_ffffff_e6e6e6_r22);
                textView.setText(entities.get(i).getTitle());
                // A non-zero getColor is used as a color resource id; 0 falls back to
                // color_141414.
                if (entities.get(i).getColor() != 0) {
                    textView.setTextColor(ContextCompat.getColor(context, entities.get(i).getColor()));
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_141414));
                }

                // The index is copied into a final local so each lambda reports its own row. With
                // no listener, the rows are not clickable through this dialog.
                if (itemClickListener != null) {
                    final int position = i;
                    textView.setOnClickListener(v -> dispatchItemClick(position, v));
                    textView.setOnLongClickListener(v -> dispatchItemLongClick(position, v));
                }
                textView.setTextSize(16);
                textView.setGravity(Gravity.CENTER);
                ((LinearLayout.LayoutParams) textView.getLayoutParams()).setMargins(0, DisplayUtils.getInstance(context).dp2px(12), 0, 0);
                contentLayout.addView(textView);
            }
        }
    }

    void dispatchItemClick(int position, View v) {
        itemClickListener.onItemClick(v, position);
    }

    boolean dispatchItemLongClick(int position, View v) {
        // Returning true consumes the long press, so no ordinary click fires after it.
        itemClickListener.onItemLongClick(v, position);
        return true;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * item点击事件接口
     */
    public interface OnLoginOutItemClickListener {
        void onItemClick(View view, int pos);

        void onItemLongClick(View view, int pos);


    }


    /**
     * 设置item点击监听
     *
     * @param itemClickListener item点击事件
     */
    public void setOnLoginOutItemClickListener(OnLoginOutItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
