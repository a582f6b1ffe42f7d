package common.module.home.binding.adapter;

import androidx.fragment.app.FragmentManager;

import com.belrilin.doukuai.bean.PageMenu;
import com.belrilin.doukuai.ui.home.DKAppMenuView;
import com.belrilin.doukuai.ui.home.DKHomeViewModel;

import java.util.List;

/**
 * 抖快首页菜单页的数据绑定。
 */
public class ListBinder {

    /** 没有 ViewModel（菜单点击要用它）或 FragmentManager（菜单页要用它）时不绑定 */
    public static void bindMenus(DKAppMenuView view, List<PageMenu> menus, FragmentManager fragmentManager,
                                 DKHomeViewModel viewModel) {
        if (viewModel != null && fragmentManager != null) {
            view.bindData(menus, fragmentManager, viewModel);
        }
    }
}
