package com.hotfix;

/**
 * 闪屏页启动的热修复回调，与MainActivity的PatchCallback一样只记录日志
 */
public class HotfixCallback extends PatchCallback {
}
