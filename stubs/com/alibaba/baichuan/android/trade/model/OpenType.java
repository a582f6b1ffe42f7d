// Stand-in for the Alibaba Baichuan trade SDK, older generation (not served by any registry).
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto,
    Native
}
