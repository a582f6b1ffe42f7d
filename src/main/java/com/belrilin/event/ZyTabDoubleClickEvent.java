package com.belrilin.event;

/**
 * 自营标签被再次点击（回到顶部）。
 */
public class ZyTabDoubleClickEvent {
}
