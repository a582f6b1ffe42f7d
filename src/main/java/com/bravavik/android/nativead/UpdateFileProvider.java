package com.bravavik.android.nativead;

import androidx.core.content.FileProvider;

/**
 * APK更新安装文件的FileProvider
 */
public class UpdateFileProvider extends FileProvider {
}
