/*
 * Shows capsule comments in a RecyclerView, one row per CapsuleCommentVo.Comment in the list
 * passed in. onCreateViewHolder inflates a row, and the Holder binds its views. onBindViewHolder
 * fills the author line, comment text and like/dislike counts, highlights the side that matches
 * the comment's AcoloStatus, and wires the two buttons to the item click listener. Binding the
 * last row also calls the scroll-end listener. The adapter keeps the caller's list by reference,
 * so the caller's changes to it appear once the adapter is notified.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.vo.CapsuleCommentVo;

import java.io.Serializable;
import java.util.List;

public class CapsuleCommentAdapter extends RecyclerView.Adapter<CapsuleCommentAdapter.Holder> implements Serializable {

    private List<CapsuleCommentVo.Comment> list;

    private Context context;
    private final OnCapsuleCommentItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public CapsuleCommentAdapter(Context context, List<CapsuleCommentVo.Comment> list, OnCapsuleCommentItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Any exception while filling the row is logged through CommonCustomLog and swallowed,
        // which can leave that row partly filled instead of failing the whole list.
        try {
            final CapsuleCommentVo.Comment comment = list.get(position);
            holder.tvPublishedBy.setText("Comment By " + Util.toTitleCase(comment.getUserName()) + " on " + Util.convertDateFormat(comment.getCreatedDateStr()));
            holder.tvAnswer.setText(comment.getComment());
            holder.tvLikeCount.setText(comment.getLikeCount() + "");
            holder.tvDislikeCount.setText(comment.getDislikeCount() + "");
            // Each bind first resets both counts to grey and both icons to their grey drawables,
            // because a recycled holder may still show the highlighted state of the comment it
            // displayed before.
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));
            holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));
            holder.ivLike.setImageDrawable(context.getResources().getDrawable(R.drawable.likegray));
            holder.ivDislike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislikegray));
            // A status of 1 turns the like side to colorPrimary with the green icon, and 2 does
            // the same for the dislike side; any other value leaves both grey. Example: status 2
            // with counts 5 and 3 shows 5 in grey and 3 in colorPrimary, next to the green dislike
            // icon.
            if (comment.getAcoloStatus() == 1){
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivLike.setImageDrawable(context.getResources().getDrawable(R.drawable.likegreen));
            }else if (comment.getAcoloStatus() == 2){
                holder.tvDislikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivDislike.setImageDrawable(context.getResources().getDrawable(R.drawable.dislikegreen));
            }

            // Fires only when the last row is bound, for example position 9 of 10 items. Rows can
            // be bound again when scrolled back into view, so the listener may receive the same
            // position more than once.
            if (list.size()-1==position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            holder.bindClick(position, comment);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faq_reply_item, parent, false));
    }

    /**
     * This is an inner (non-static) class, so its click handlers can reach the adapter's listener
     * field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPublishedBy)
        public TextView tvPublishedBy;
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;
        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;
        @BindView(R.id.ivDislike)
        public AppCompatImageView ivDislike;
        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;
        @BindView(R.id.tvDislikeCount)
        public TextView tvDislikeCount;
        @BindView(R.id.btnLike)
        public RelativeLayout btnLike;
        @BindView(R.id.btnDislike)
        public RelativeLayout btnDislike;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Sets new click listeners on every bind. They capture the position and comment given here
         * and pass them along with the tapped button's id, R.id.btnLike or R.id.btnDislike, so one
         * callback can tell the two buttons apart.
         */
        public void bindClick(final int pos, final CapsuleCommentVo.Comment comment) {
            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleCommentItemClick(pos, comment, R.id.btnLike);
                }
            });

            btnDislike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleCommentItemClick(pos, comment, R.id.btnDislike);
                }
            });
        }
    }

    /**
     * viewId is the id of the tapped button, either R.id.btnLike or R.id.btnDislike.
     */
    public interface OnCapsuleCommentItemClickListener {
        void onCapsuleCommentItemClick(int pos, CapsuleCommentVo.Comment comment, int viewId);
    }
}
