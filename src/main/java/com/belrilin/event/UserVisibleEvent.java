package com.belrilin.event;

/**
 * 已在首页时再次点击首页tab（500ms内双击）发出的事件
 */
public class UserVisibleEvent {
}
