/*
 * An activity that shows a category screen by adding a CategoryFragment into its container,
 * setting its own title and page id. The activity itself makes no requests.
 */
package com.belrilin.modules.coupon.view.activity;

import com.belrilin.domain.base.MVPBaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.fragment.CategoryFragment;

public class TmShopActivity extends MVPBaseActivity {
    public static ChangeQuickRedirect patchRedirect;

    public TmShopActivity() {
    }

    @Override
    public void initViews() {
        if (!PatchProxy.proxy(new Object[0], this, patchRedirect, false, 2785, new Class[0], Void.TYPE).isSupported) {
            super.initViews();
            this.setPageId("1112");
            this.setTextTitle("分类");
            // The fragment goes into R.id.container, which must exist in the activity_tm_shp
            // layout returned below.
            this.addFragment(R.id.container, new CategoryFragment());
        }
    }

    @Override
    public void initReqAction() {
    }

    @Override
    public BaseActivity.BackButtonStyle getBackButton() {
        return BaseActivity.BackButtonStyle.DACKNEW;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_tm_shp;
    }
}
