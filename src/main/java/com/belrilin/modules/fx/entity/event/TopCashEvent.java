package com.belrilin.modules.fx.entity.event;

/**
 * Posted when the withdraw button on the top-cash overview row is tapped.
 */
public class TopCashEvent {
}
