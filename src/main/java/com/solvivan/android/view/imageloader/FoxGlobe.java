/*
 * Shared image-loading constants: a temp directory name and a default 1 MiB memory cache size.
 */
package com.solvivan.android.view.imageloader;

/**
 * 图片管理
 */
public class FoxGlobe {

	public static final String IMAGE_TEMP_DIR = "";
	public static int DEFAULT_MEM_CACHE_SIZE = 1024 * 1024;
}
