/*
 * Shows a help page as a single image whose URL comes from the launching intent's "bundle_yfd_faq"
 * extra. When there is no intent or the URL is empty, the image is left unset.
 */
package com.belrilin.modules.yfd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belrilin.domain.base.MVPBaseActivity;
import com.lorridor.R;
import com.lorridor.common.utils.FrescoUtils;

public class YfdFaqActivity extends MVPBaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTextTitle("常见问题");
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("bundle_yfd_faq");
            if (!TextUtils.isEmpty(url)) {
                // The cast requires the view with id sdv_faq in yfd_activity_faq to be a
                // SimpleDraweeView.
                FrescoUtils.loadImage((SimpleDraweeView) findViewById(R.id.sdv_faq), url);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yfd_activity_faq;
    }

    @Override
    public void initReqAction() {

    }

    @Override
    public String returnPageName() {
        return "云发单-常见问题";
    }
}
