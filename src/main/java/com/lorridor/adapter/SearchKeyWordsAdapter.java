package com.lorridor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggested keywords under the search box; the typed key is shown in the accent colour where a
 * suggestion contains it.
 */
public class SearchKeyWordsAdapter extends BaseAdapter {
    private final Context context;
    private List<String> keyWords = new ArrayList<>();
    private String key = "";

    public SearchKeyWordsAdapter(Context context) {
        this.context = context;
    }

    public void setKey(String key) {
        this.key = key == null ? "" : key;
    }

    public void setKeyWords(List<String> keyWords) {
        this.keyWords = keyWords == null ? new ArrayList<String>() : keyWords;
    }

    @Override
    public int getCount() {
        return keyWords.size();
    }

    @Override
    public Object getItem(int position) {
        return keyWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        String word = keyWords.get(position);
        int start = TextUtils.isEmpty(word) || TextUtils.isEmpty(key) ? -1 : word.indexOf(key);
        if (start >= 0) {
            SpannableString text = new SpannableString(word);
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5000")), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(text);
        } else {
            textView.setText(word);
        }
        return textView;
    }
}
