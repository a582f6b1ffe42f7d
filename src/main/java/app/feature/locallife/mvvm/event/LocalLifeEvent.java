package app.feature.locallife.mvvm.event;

import android.app.Activity;

import com.belrilin.modules.locallife.view.activity.LocalLifeFlashSaleActivity;
import com.lorridor.mvvm.RedPacketHomeModel;

/**
 * 限时秒杀页的事件：场次到齐后建 ViewPager（initViewPager），选中场次后同步翻页和标签滚动（setCurrentItem）
 */
public class LocalLifeEvent extends RedPacketHomeModel {

    @Override
    public void onEvent(Activity activity, String name) {
        if (activity instanceof LocalLifeFlashSaleActivity) {
            LocalLifeFlashSaleActivity page = (LocalLifeFlashSaleActivity) activity;
            if ("initViewPager".equals(name)) {
                page.createViewModel();
                return;
            }
            if ("setCurrentItem".equals(name)) {
                page.syncTabScroll();
                return;
            }
        }
        super.onEvent(activity, name);
    }
}
