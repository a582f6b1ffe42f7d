package com.belrilin.modules.coupon.entity.event;

/**
 * 选城页右侧字母索引被点中；"#" 表示回到顶部
 */
public class MeituanSelectWordEvent {
    private String word;

    public MeituanSelectWordEvent(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }
}
