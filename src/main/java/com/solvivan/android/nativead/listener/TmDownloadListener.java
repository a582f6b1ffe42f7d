/*
 * Receives the stages of an OkDownload task: an init tip, task start, progress with the bytes just
 * added and the current offset, and the end with its cause and an optional exception.
 */
package com.solvivan.android.nativead.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.DownloadTask;

public interface TmDownloadListener {

    void taskInit(String tip);

    void taskStart(@NonNull DownloadTask task);

    void fetchProgress(@NonNull DownloadTask task, long increaseBytes, long currentOffset);

    void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause);
}
