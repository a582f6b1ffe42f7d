package com.belrilin.modules.app.entity.zone;

/**
 * EventBus event asking the main page to refresh its tab dots.
 */
public class DotEventAction {
}
