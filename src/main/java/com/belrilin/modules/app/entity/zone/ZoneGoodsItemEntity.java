package com.belrilin.modules.app.entity.zone;

import java.io.Serializable;

/**
 * One goods row of the share zone list. ZoneGoodsAdapter only keeps and counts these rows; the
 * row's view holder shows its own reset state.
 */
public class ZoneGoodsItemEntity implements Serializable {
}
