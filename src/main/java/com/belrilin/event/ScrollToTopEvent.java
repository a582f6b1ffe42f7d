package com.belrilin.event;

/**
 * 搜索结果页的列表回到顶部，通知外层页面收起顶部栏。
 */
public class ScrollToTopEvent {
}
