/*
 * Callbacks for a file download: progress as an int, the finished File on success, or failure.
 */
package com.cd1236.agriculturalstore.ui.store.activitys;

import java.io.File;

public interface OnDownloadListener {
    /**
     * 下载成功
     */
    void onDownloadSuccess(File file);

    /**
     * 下载进度
     */
    void onDownloading(int progress);

    /**
     * 下载失败
     */
    void onDownloadFailed();
}
