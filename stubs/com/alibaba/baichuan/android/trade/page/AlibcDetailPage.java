// Stand-in for the Alibaba Baichuan trade SDK, older generation (not served by any registry):
// a Taobao item detail page, named by its item id.
package com.alibaba.baichuan.android.trade.page;

public class AlibcDetailPage {

    private final String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }
}
