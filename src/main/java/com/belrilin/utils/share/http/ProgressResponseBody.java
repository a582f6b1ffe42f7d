/*
 * ResponseBody decorator that delegates the content type and length to the wrapped body and wraps
 * its source in a ForwardingSource that counts bytes. The buffered source is built on the first
 * source() call and cached, so all reads go through the same counter. Progress is a percentage of
 * contentLength, posted to the default EventBus for FileDownloadCallback subscribers.
 */
package com.belrilin.utils.share.http;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

/**
 * 进度监听的ResponseBody
 */
public class ProgressResponseBody extends ResponseBody {
  /**
   * Counts bytes as the body is read and posts a progress event after each read that returned
   * data, when the full length is known.
   */
  public static ChangeQuickRedirect changeRedirect;

  private ResponseBody responseBody;
  private BufferedSource bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody) {
    this.responseBody = responseBody;
  }

  @Override public MediaType contentType() {

    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5194, new Class[0],MediaType.class);
    if (result.isSupported) {
      return (MediaType) result.result;
    } else {
      return responseBody.contentType();
    }
  }

  @Override public long contentLength() {

    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5195, new Class[0],long.class);
    if (result.isSupported) {
      return ((Long) result.result).longValue();
    } else {
      return responseBody.contentLength();
    }
  }

  @Override public BufferedSource source() {

    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeRedirect, false, 5196, new Class[0],BufferedSource.class);
    if (result.isSupported) {
      return (BufferedSource) result.result;
    } else {
      // The cache matters: a second wrapper would restart bytesRead at zero and report progress
      // from the start again.
      if (bufferedSource == null) {
        bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
      }
      return bufferedSource;
    }
  }

  private Source wrapSource(Source source) {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeRedirect, false, 5197, new Class[]{Source.class},Source.class);
    if (result.isSupported) {
      return (Source) result.result;
    } else {
      return new ForwardingSource(source) {
        public static ChangeQuickRedirect changeRedirect;

        // Running total of bytes read through this source. The cache in source() keeps one
        // wrapper, and so one total, per body.
        long bytesRead = 0;

        @Override public long read(Buffer sink, long byteCount) throws IOException {

          PatchProxyResult result = PatchProxy.proxy(new Object[]{sink, new Long(byteCount)}, this, changeRedirect, false, 5198, new Class[]{Buffer.class, Long.TYPE},long.class);
          if (result.isSupported) {
            return (Long) result.result;
          } else {
            long bytesReadTemp = super.read(sink, byteCount); // 获取已读字节数量
            // A read of -1 marks end of stream and adds nothing to the total.
            bytesRead += (bytesReadTemp != -1 ? bytesReadTemp : 0); // 累加
            // No event is posted when the length is unknown (-1) or zero, which also avoids
            // dividing by zero, nor at end of stream.
            if (bytesReadTemp != -1 && responseBody.contentLength() > 0) {
              ProgressEvent progressEvent = new ProgressEvent();
              // Worked example: 51200 of 204800 bytes read gives 51200 * 100 / 204800 = 25. total
              // carries the body length in bytes, not 100.
              progressEvent.progress = (int) ((float) bytesRead * 100 / responseBody.contentLength());
              progressEvent.total = (int) contentLength();
              EventBus.getDefault().post(progressEvent);
            }
            return bytesReadTemp;
          }
        }
      };
    }
  }
}
