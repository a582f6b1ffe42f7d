/*
 * FileProvider subclass that inherits all of its behavior unchanged.
 */
package com.lorridor.common.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
