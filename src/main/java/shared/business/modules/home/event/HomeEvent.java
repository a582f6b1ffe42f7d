package shared.business.modules.home.event;

import androidx.fragment.app.Fragment;

import com.belrilin.modules.home.fragment.BaseHomeFragment;
import com.lorridor.mvvm.RedPacketListModel;

/**
 * 首页的事件：分类到了建 ViewPager（refresh_classify），切页（selectViewPage），
 * 刷新当前页数据（refresh_classify_item），弹活动弹窗（refresh_activity_dialog）
 */
public class HomeEvent extends RedPacketListModel {

    private int page;

    public void selectPage(int page) {
        this.page = page;
    }

    @Override
    public void handleAction(Fragment fragment, String name) {
        if (fragment instanceof BaseHomeFragment && name != null) {
            BaseHomeFragment<?, ?> home = (BaseHomeFragment<?, ?>) fragment;
            switch (name) {
                case "refresh_classify":
                    home.setViewPage();
                    return;
                case "selectViewPage":
                    home.onViewPageSelect(page);
                    return;
                case "refresh_classify_item":
                    home.reloadFragmentData();
                    return;
                case "refresh_activity_dialog":
                    home.refreshActivityDialog();
                    return;
                default:
                    break;
            }
        }
        super.handleAction(fragment, name);
    }
}
