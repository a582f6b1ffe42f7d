// Stand-in for the Aliyun VOD player's UI module (com.aliyun.vodplayerview, not served by any
// registry): asked to download the video at a URL. The stand-in player has no download button,
// so it never asks.
package com.aliyun.vodplayerview.view.interfaces;

public interface VideoDownLoadListener {

    void onDownload(String url);
}
