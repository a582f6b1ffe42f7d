package com.btech;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Patterns for scanned text.
 */
public class UrlPattern {
    /** A web address, with or without scheme. */
    public static final Pattern WEB_URL = Patterns.WEB_URL;
}
