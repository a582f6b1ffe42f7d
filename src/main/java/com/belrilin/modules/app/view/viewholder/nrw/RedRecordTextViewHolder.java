package com.belrilin.modules.app.view.viewholder.nrw;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;

import com.lorridor.R;

/**
 * Heading row placed before the first red packet that is no longer claimable (claimed or invalid).
 */
public class RedRecordTextViewHolder extends BaseTextViewHolder {

    public RedRecordTextViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
        bindText("红包记录", ContextCompat.getColor(context, R.color.color_969696), 14f, false);
    }
}
