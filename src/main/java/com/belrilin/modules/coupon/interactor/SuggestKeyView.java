package com.belrilin.modules.coupon.interactor;

import com.lorridor.network.bean.SearchSuggestKeyWordsResp;

/**
 * 输入时的联想词
 */
public interface SuggestKeyView {

    void setSuggestKeyWords(SearchSuggestKeyWordsResp entity);
}
