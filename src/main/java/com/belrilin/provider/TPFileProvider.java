package com.belrilin.provider;

import android.support.v4.content.FileProvider;

/**
 * Adds nothing to FileProvider; a separate class can be declared as its own provider entry.
 */
public class TPFileProvider extends FileProvider {
}
