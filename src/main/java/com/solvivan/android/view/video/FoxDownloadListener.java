/*
 * Callbacks for a download's start, progress, completion with a file path, cancellation and error.
 */
package com.solvivan.android.view.video;

public interface FoxDownloadListener {
    void foxDownloadStart();

    void foxDownloadProgress(int progress);

    void foxDownloadCompleted(String path);

    void foxDownloadCancel();

    void foxDownloadError(String error);
}
