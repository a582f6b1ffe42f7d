/*
 * Backs a suggestion list with plain strings. setWords copies the given list into an owned one,
 * and setKeyword stores the search text. getView passes each word, the keyword and a grey color to
 * SuggestTextView.setSpecifiedTextsColor. The keyword is read only at draw time, so it has to be
 * set before the list refreshes for the rows to use it.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.lorridor.R;
import com.lorridor.ui.widget.SuggestTextView;

import java.util.ArrayList;
import java.util.List;

public class SearchNetWordsAdapter extends BaseAdapter {

	public static ChangeQuickRedirect patchRedirect;
    private List<String> words = new ArrayList<>();
    private Context context;
    private String keyword;

    public void setWords(List<String> words) {
        // After the Robust hook, a null or empty list is ignored and the words already shown are
        // kept, while a non-empty list replaces them.
        if (!PatchProxy.proxy(new Object[]{words}, this, patchRedirect, false, 7800, new Class[]{List.class}, Void.TYPE).isSupported) {
	        if (words != null && words.size() > 0) {
	            this.words.clear();
	            this.words.addAll(words);
	        }
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public SearchNetWordsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 7801, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : this.words.size();
    }

    @Override
    public Object getItem(int position) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, patchRedirect, false, 7802, new Class[]{Integer.TYPE}, Object.class);
        return proxy.isSupported ? proxy.result : this.words.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), view, parent}, this, patchRedirect, false, 7803, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        return proxy.isSupported ? (View) proxy.result : setItemView(position, view, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    private View setItemView(int position, View view, ViewGroup parent) {

        // Reuses a recycled row only if it contains the tv view; otherwise inflates the row layout
        // without attaching it to parent, since the list view adds rows itself.
        if (view == null || view.findViewById(R.id.tv) == null) {

            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.search_net_words_item, parent, false);
        }



        SuggestTextView tv = (SuggestTextView) view.findViewById(R.id.tv);
        // Rows beyond the word list keep their recycled text. The keyword is null if setKeyword
        // was never called, and that value goes straight to SuggestTextView.
        if (position < words.size()) {
            tv.setSpecifiedTextsColor(words.get(position), keyword, Color.parseColor("#9a9a9a"));
        }


        return view;
    }

}
