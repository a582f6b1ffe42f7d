package com.belrilin.modules.app.entity.zone;

/**
 * 分享区红点状态变化的事件，MainActivity订阅
 */
public class DotEventAction {
}
