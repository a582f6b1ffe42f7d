/*
 * Shows a single banner image and, on request, fetches a HotMenuBean for an item id and acts on
 * its link settings through ShareUtils. loadItem shows a progress indicator and issues a GET with
 * the itemId parameter. The callback hides the indicator, then either opens the link and reports a
 * click event, or shows the failure as a toast.
 */
package com.belrilin.modules.coupon.view.viewhoder;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorridor.R;
import com.lorridor.base.BaseActivity;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.uicomoponent.business.bean.HotMenuBean;
import com.lorridor.common.bean.NameValue;
import com.lorridor.common.network.request.NetworkClient;
import com.lorridor.common.utils.EventTracker;
import com.lorridor.utils.ShareUtils;

public class SinglePicViewHolder extends BaseViewHolder {
    public SimpleDraweeView sdvImage;

    public SinglePicViewHolder(Context context, ViewGroup parent) {
        super(context,parent, R.layout.vh_single_banner);

        sdvImage = (SimpleDraweeView) itemView.findViewById(R.id.sdv_image);
    }

    /**
     * The context must be a BaseActivity, since it is cast for the progress, hide and toast calls.
     * The callback hides progress before checking success, so the indicator is cleared on every
     * reply.
     */
    public void loadItem(final Context context, String itemId) {

        ((BaseActivity)context).showProgress();
        NameValue nv = new NameValue("itemId", itemId);
        NetworkClient.getInstance().get(647,
                HotMenuBean.class,
                (success, items) -> {
                    ((BaseActivity)context).hideProgress();
                    if (success) {
                        HotMenuBean resp = (HotMenuBean) items;
                        // A successful reply with a null body does nothing beyond hiding the
                        // progress indicator.
                        if (resp != null) {
                            openBeanLink(resp);
                            EventTracker.reportSingleValueEvent(context, "click_app_homepage_limitedtimeseckill_tocommoditydetail", "type", "广告位");
                        }
                    } else {
                        ((BaseActivity)context).showToast(items.toString());
                    }
                },nv);

    }

    /**
     * Passes the bean's auth, login, link and share fields to ShareUtils, using the holder's own
     * context rather than the one given to loadItem.
     */
    public void openBeanLink(HotMenuBean resp){
        if (resp == null) return;
        ShareUtils.share(resp.getNeedAuth(),
                resp.getIsLogin(),
                resp.getCpsId(),
                resp.getLinkParams(),
                resp.getShareImage(),
                resp. getShareText(),
                resp. getShareRequest(),
                resp. getLink(),
                resp. getIsAddParamrter(),
                context);
    }
}
