// Stand-in for the Alibaba Baichuan SDK protocol, newer generation (not served by any registry):
// the business parameters of opening a Taobao page by code.
package com.alibaba.alibcprotocol.param;

import java.util.Map;

public class AlibcBizParams {

    private String id;
    private Map<String, String> extParams;

    public AlibcBizParams() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setExtParams(Map<String, String> extParams) {
        this.extParams = extParams;
    }
}
