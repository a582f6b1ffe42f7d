// Stand-in for the Alibaba Baichuan SDK protocol, newer generation (not served by any registry).
package com.alibaba.alibcprotocol.param;

public enum OpenType {
    Native
}
