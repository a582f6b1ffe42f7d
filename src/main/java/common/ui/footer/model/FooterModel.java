package common.ui.footer.model;

/**
 * 列表末尾的“没有更多了”一行：列表里放一个它，按 gf_common_footer 布局显示
 */
public class FooterModel {
}
