/*
 * Lists comments, each with a copy button that, for a logged-in user, broadcasts a copy request
 * carrying the item id, activity id and a refund type. The refund type is "2" when there is more
 * than one comment, and each text is then cut to two lines; a single comment gets "1". A
 * YouxuanCommentClickListener built per row carries the item and the type into copyComment.
 */
package com.lorridor.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrilin.utils.AppHelper;
import com.lorridor.R;
import com.lorridor.base.BaseViewHolder;
import com.lorridor.bean.ImageItemBean;

import java.util.List;

public class YouxuanCommentAdapter extends RecyclerView.Adapter {
    private static final String SINGLE_TYPE = "1";
    private static final String MULTI_TYPE = "2";
    private Context context;
    private List<ImageItemBean> comments;

    public YouxuanCommentAdapter(Context context, List<ImageItemBean> comments) {
        this.comments = comments;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(context, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CommentViewHolder vh = (CommentViewHolder) holder;
        final ImageItemBean item = comments.get(position);
        // The divider is hidden only on the first row.
        if (position == 0) {
            vh.divider.setVisibility(View.GONE);
        } else {
            vh.divider.setVisibility(View.VISIBLE);
        }
        final String refundType;
        // Example: with three comments, every row gets type 2 and at most two lines; with one
        // comment, the type is 1.
        if (comments.size() > 1) {
            refundType = MULTI_TYPE;
            vh.contentView.setMaxLines(2);
        } else {
            refundType = SINGLE_TYPE;
        }
        vh.contentView.setText(item.getComment());
        vh.copyView.setOnClickListener(new YouxuanCommentClickListener(this, item, refundType));
    }


    /**
     * Does nothing unless AppHelper.ensureLoggedIn returns true; otherwise it sends the request as
     * a broadcast through the stored context.
     */
    final void copyComment(ImageItemBean item, String refundType, View view) {
        if (AppHelper.ensureLoggedIn(context)) {
            Intent intent = new Intent("copy_comment_req_action");
            intent.putExtra("bundle_item_id", item.getItemId());
            intent.putExtra("bundle_activity_id", item.getAdtivityId());
            intent.putExtra("bundle_refund_type", refundType);
            context.sendBroadcast(intent);
        }
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (comments != null && comments.size() > 0) {
            return comments.size();
        }
        return 0;
    }

    /**
     * Looks up the text, copy button and divider views of vh_zone_comment once, when the holder is
     * created.
     */
    class CommentViewHolder extends BaseViewHolder {

        TextView contentView;
        TextView copyView;
        View divider;

        public CommentViewHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.vh_zone_comment);
            contentView = (TextView) itemView.findViewById(R.id.tv_content);
            copyView = (TextView) itemView.findViewById(R.id.tv_copy_content);
            divider = itemView.findViewById(R.id.line);
        }
    }
}
