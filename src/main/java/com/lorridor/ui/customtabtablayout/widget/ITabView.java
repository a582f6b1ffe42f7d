package com.lorridor.ui.customtabtablayout.widget;

/**
 * 竖向标签的一格，可设标题、图标、角标样式。
 */
public interface ITabView {

    TabView getTabView();

    ITabView setBadge(BadgeSpec badgeStyle);

    ITabView setIcon(IconSpec iconStyle);

    ITabView setTitle(TitleSpec titleStyle);

    BadgeSpec getBadge();

    IconSpec getIcon();

    TitleSpec getTitle();

    /** 角标文字（空为不显示）。 */
    class BadgeSpec {
        public String text;
    }

    /** 图标资源id（0为无图标）。 */
    class IconSpec {
        public int iconRes;
    }

    /** 标题文字。 */
    class TitleSpec {
        public String content;
    }
}
