/*
 * Full-screen welfare popup built from a WelfareBean. onCreate sizes the root layout to the screen
 * and calls setupViews. setupViews fills a RecyclerView through NewPeopleAdapter, then styles the
 * header image, the bottom background and the list height from the bean. The close button
 * dismisses the dialog through NewPeopleCloseClickListener, and outside touches do not cancel it.
 */
package com.belrilin.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.modules.app.view.adapter.newwelfare.NewPeopleAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.bean.WelfareBean;
import com.lorridor.common.utils.DisplayUtils;
import com.lorridor.common.utils.FrescoUtils;
import com.lorridor.common.utils.ShapeDrawableUtils;

/**
 * 新人福利弹框
 */
public class NewPeopleDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    /**
     * May be null. setupViews checks it before styling, but the adapter receives it either way.
     */
    private WelfareBean welfare;
    private SimpleDraweeView image;
    private LinearLayout bottomLayout;
    private ImageView closeButton;
    private RecyclerView recyclerView;


    public NewPeopleDialog(@NonNull Activity context, WelfareBean welfare) {
        super(context, R.style.people_screen_dialog);
        this.activity = context;
        this.welfare = welfare;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4999, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_people);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_main);
        ViewGroup.LayoutParams lp = linearLayout.getLayoutParams();
        // The root fills the screen in both directions, using the sizes DisplayUtils reports, and
        // is set in place before the first layout.
        lp.width = DisplayUtils.getInstance(activity).getScreenWidth();
        lp.height = DisplayUtils.getInstance(activity).getScreenHeight();
        setCanceledOnTouchOutside(false);
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5000,new Class[0], Void.TYPE).isSupported){
            return;
        }
        image = (SimpleDraweeView) findViewById(R.id.sdv_item_image);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the dialog itself along with the activity and bean, and it is attached
        // even when the bean is null.
        NewPeopleAdapter adapter = new NewPeopleAdapter(activity, welfare,this);
        recyclerView.setAdapter(adapter);

        if (welfare != null) {
            if (!TextUtils.isEmpty(welfare.getTopImg())) {
                FrescoUtils.loadImage(image, welfare.getTopImg());
            }

            if (!TextUtils.isEmpty(welfare.getBackColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
                // non-empty but malformed color therefore ends setupViews here, and the remaining
                // steps, including the close listener, do not run.
                int color = Color.parseColor(welfare.getBackColor());
                Drawable drawable = ShapeDrawableUtils.getInstance(activity).createCornerRadiiDrawable(color,0,0,8,8);
                bottomLayout.setBackground(drawable);
            }

            if (welfare.getItems() != null && welfare.getItems().size() >0) {
                // Three or more items fix the list at 260dp so it scrolls, so 3 items give 260dp.
                // One or two items keep the layout's height.
                if (welfare.getItems().size() > 2){
                    ViewGroup.LayoutParams recyclerLp = recyclerView.getLayoutParams();
                    recyclerLp.height = DisplayUtils.getInstance(activity).dp2px(260);
                    recyclerView.setLayoutParams(recyclerLp);
                }
            }
        }

        closeButton.setOnClickListener(new NewPeopleCloseClickListener(this));
    }

    final void onCloseClick(View v) {
        dismiss();
    }
}
