package com.belrilin.utils.share.http;

/**
 * 下载进度事件，由 ProgressResponseBody 通过 EventBus 发出：progress 为百分比，total 为总字节数
 */
public class ProgressEvent {
    public int progress;
    public int total;
}
