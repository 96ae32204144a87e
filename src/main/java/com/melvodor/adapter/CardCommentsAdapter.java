/*
 * Shows a list of card comments in a RecyclerView, one comments_item_layout row per CardComment.
 * onCreateViewHolder inflates the row, and the Holder binds its views once. onBindViewHolder then
 * fills the name, text, formatted time and photo from the list entry at that position. The list is
 * kept by reference without copying, so the caller's later changes appear once the adapter is
 * notified.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.CircularImageView;
import com.melvodor.vo.CardCommentCommonResponseVo;

import java.io.Serializable;
import java.util.List;

public class CardCommentsAdapter extends RecyclerView.Adapter<CardCommentsAdapter.Holder> implements Serializable {

    private Context context;
    private List<CardCommentCommonResponseVo.CardComment> list;

    public CardCommentsAdapter(Context context, List<CardCommentCommonResponseVo.CardComment> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an item's id changes when rows before it are
        // inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Any exception while filling a row is logged and swallowed, which leaves that row partly
        // filled instead of stopping the whole list.
        try {
            CardCommentCommonResponseVo.CardComment item = list.get(position);
            holder.tvUserName.setText(item.getUserName());
            holder.tvComments.setText(item.getComment());
            holder.tvCommentTime.setText(Util.convertDateFormat(item.getCommentTimeStr()));
            // A null or empty photo value skips the image loader. Otherwise the trimmed URL goes
            // to the Picasso helper with no_image in both drawable slots. The else branch matters
            // because a recycled row would otherwise keep the previous comment's photo.
            if (item.getUserPhoto() != null && item.getUserPhoto().length() > 0) {
                Util.imageWithPicasso(holder.ivUser, item.getUserPhoto().trim(), context, holder.animator, true, false, context.getResources().getDrawable(R.drawable.no_image), context.getResources().getDrawable(R.drawable.no_image), 0);
            } else {
                holder.ivUser.setImageDrawable(context.getResources().getDrawable(R.drawable.no_image));
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_item_layout, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.tvCommentTime)
        public TextView tvCommentTime;

        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;

        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;

        @BindView(R.id.tvComments)
        public TextView tvComments;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
