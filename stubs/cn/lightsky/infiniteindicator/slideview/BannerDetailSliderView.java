// Stand-in for the InfiniteIndicator library (cn.lightsky.infiniteindicator; not served by any registry).
// Written from the app's call sites: a slider page that shows its image URL full size (Fresco).
package cn.lightsky.infiniteindicator.slideview;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class BannerDetailSliderView extends BaseSliderView {

    public BannerDetailSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        SimpleDraweeView image = new SimpleDraweeView(mContext);
        image.getHierarchy().setActualImageScaleType(getScaleType() == ScaleType.None
                ? ScalingUtils.ScaleType.CENTER : ScalingUtils.ScaleType.CENTER_CROP);
        if (getUrl() != null) {
            image.setImageURI(Uri.parse(getUrl()));
        }
        bindClick(image);
        return image;
    }
}
