/*
 * Gson-mapped pair of an integer type code and a keyword string, read from the JSON keys
 * keyWordsType and keyWords.
 */
package com.belrilin.modules.coupon.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class AbKeyWordsListEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * If the key is missing, Gson leaves this at 0, so 0 cannot be told apart from an absent
     * value.
     */
    @Expose
    @SerializedName("keyWordsType")
    int keyWordsType;

    @Expose
    @SerializedName("keyWords")
    String keyWords;

    public int getKeyWordsType() {
        return keyWordsType;
    }

    public void setKeyWordsType(int keyWordsType) {
        this.keyWordsType = keyWordsType;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
