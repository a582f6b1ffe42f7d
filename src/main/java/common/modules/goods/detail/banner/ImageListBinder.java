package common.modules.goods.detail.banner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.lorridor.common.utils.FrescoUtils;

import java.util.List;

/**
 * 商品详情头图轮播的数据绑定。
 */
public class ImageListBinder {

    public static void setImages(BannerView banner, List<String> images) {
        if (images == null || images.isEmpty()) {
            return;
        }
        banner.setAdapter(new BannerAdapter<String>(images) {
            @Override
            public void bindImage(SimpleDraweeView imageView, String item) {
                FrescoUtils.loadImage(imageView, item);
            }
        });
    }
}
