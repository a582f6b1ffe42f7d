package com.hotfix;

import com.lorridor.bean.PushInfo;
import com.zalvenex.patch.PatchFetcher;

/**
 * 闪屏页使用的补丁加载：与MainActivity的PatchFetcher相同，按PushInfo下载、校验sdcard/robust下的补丁
 */
public class HotfixPatchLoader extends PatchFetcher {

    public HotfixPatchLoader(PushInfo info) {
        super(info);
    }
}
