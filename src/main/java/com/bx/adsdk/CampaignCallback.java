/*
 * Empty hooks that a host subclasses to react when the campaign ends or when an ad should be
 * shown.
 */
package com.bx.adsdk;

public class CampaignCallback {
    public void campaignFinish() {
    }

    public void showAd() {
    }
}
