package com.belrilin.utils.share.http;

/**
 * fetchFileBean 的结果；目前不带任何字段
 */
public class FileBean {
}
