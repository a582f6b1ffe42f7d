// Stand-in for the Alibaba Baichuan trade SDK (not served by any registry): the result of a
// finished trade. The stand-in never finishes a trade, so none is ever made.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
