// Stand-in for the Alibaba Baichuan SDK protocol, newer generation (not served by any registry):
// the affiliate (taoke) ids of a trade.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {

    public String pid;
    public String relationId;
    public String materialSourceUrl;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
