/*
 * Shows a fixed list of words, one LocalViewHolder per word. Tapping a word posts a select-word
 * event carrying that word on the default EventBus. The list passed to the constructor is used as
 * is and must be non-null, since getItemCount reads its size directly.
 */
package com.belrilin.modules.coupon.view.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.belrilin.modules.coupon.entity.event.MeituanSelectWordEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationWorksAdapter extends RecyclerView.Adapter {

    Context context;
    List<String> words ;

    public LocationWorksAdapter(Context context, List<String> words) {
        this.context = context;
        this.words = words;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createLocalViewHolder(parent, viewType);
    }

    @NonNull
    public LocalViewHolder createLocalViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocalViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,int position) {
        bindLocalViewHolder((LocalViewHolder) holder,position);
    }

    public void bindLocalViewHolder(@NonNull LocalViewHolder holder,int position) {
        holder.textView.setText(words.get(position));
        // The position captured at bind time picks the word when the row is tapped.
        holder.textView.setOnClickListener(v -> onWordClicked(position, v));
    }

    final void onWordClicked(int position, View v) {
        EventBus.getDefault().post(new MeituanSelectWordEvent(words.get(position)));
    }

    @Override
    public int getItemCount() {
        return words.size();
    }
}
