/*
 * Subclasses the AndroidX FileProvider without adding any behavior of its own.
 */
package com.belrilin.provider;

import androidx.core.content.FileProvider;

public class TPFileProvider extends FileProvider {
}
