package com.belrilin.event;

/**
 * 已在自营页时双击自营tab发出的事件
 */
public class ZyTabDoubleClickEvent {
}
