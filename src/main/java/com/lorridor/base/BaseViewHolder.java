package com.lorridor.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项ViewHolder的基类：按布局id填充itemView（不挂到parent上），并保存context。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public Context context;
    /** 同context（部分列表用这个名字）。 */
    public Context mContext;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        this.context = context;
        this.mContext = context;
    }
}
