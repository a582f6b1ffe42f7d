package com.lorridor.common.bean;

/**
 * One request parameter (NameValue implements it).
 */
public interface NameValuePair {
    String getName();

    String getValue();
}
