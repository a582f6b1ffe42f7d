package com.lorridor.ui.customtabtablayout.widget;

/**
 * 竖向tab栏中的一个tab，可设置角标、图标和标题的样式
 */
public interface ITabView {

    ITabView setBadge(BadgeSpec badgeStyle);

    ITabView setIcon(IconSpec iconStyle);

    ITabView setTitle(TitleSpec titleStyle);

    BadgeSpec getBadge();

    IconSpec getIcon();

    TitleSpec getTitle();

    TabView getTabView();

    /**
     * 角标样式（ZyTabView不使用）
     */
    class BadgeSpec {
    }

    /**
     * 图标样式（ZyTabView不使用）
     */
    class IconSpec {
    }

    /**
     * 标题样式（ZyTabView不使用，标题在构造时给出）
     */
    class TitleSpec {
    }
}
