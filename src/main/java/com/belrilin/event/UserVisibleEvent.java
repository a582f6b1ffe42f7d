package com.belrilin.event;

/**
 * 首页标签重新回到用户眼前。
 */
public class UserVisibleEvent {
}
