/*
 * Shows capsules in a RecyclerView, one capsule_item row per list entry, and reports taps and
 * reaching the end back to the caller. onCreateViewHolder inflates a row, and the Holder
 * constructor binds its views through ButterKnife. onBindViewHolder then fills those views from
 * the capsule at that position and calls Holder.bindClick to attach click handlers for the same
 * capsule. The list is kept by reference from the constructor, so getItemCount and
 * onBindViewHolder read whatever the caller's list holds at that moment.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.vo.CapsuleCommonResponseVo;

import java.io.Serializable;
import java.util.List;

public class CapsuleAdapter extends RecyclerView.Adapter<CapsuleAdapter.Holder> implements Serializable {
    private Context context;
    /**
     * Caller's list, held without copying; it must not be null, since getItemCount calls size on
     * it directly.
     */
    private List<CapsuleCommonResponseVo.Capsule> list;
    private final OnCapsuleItemClickListener listener;
    /**
     * Called from onBindViewHolder whenever the row at the last index is bound. This can happen
     * more than once for the same position as rows are bound again.
     */
    private final ScrollEndListener scrollEndListener;

    public interface OnCapsuleItemClickListener {
        /**
         * id is the resource id of the tapped view: R.id.btnLike, R.id.btnComment or
         * R.id.mainLayout. One callback can then tell the three targets apart.
         */
        void onCapsuleItemClick(int position, CapsuleCommonResponseVo.Capsule capsule, int id);
    }

    public CapsuleAdapter(Context context, List<CapsuleCommonResponseVo.Capsule> list, OnCapsuleItemClickListener listener, ScrollEndListener scrollEndListener) {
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
        // The position itself is the id, so an item's id changes when rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while filling the row goes to CommonCustomLog.error, and the row stays as
        // far as filling got. In that case the click handlers from bindClick at the end may not be
        // reattached.
        try {
            CapsuleCommonResponseVo.Capsule cf = list.get(position);

            // A positive capSysId shows ivNext and hides ivLocked, while zero or a negative value
            // does the opposite. Both branches set both views, so a reused row never keeps the
            // other state.
            if(cf.getCapSysId() > 0){
                holder.ivNext.setVisibility(View.VISIBLE);
                holder.ivLocked.setVisibility(View.GONE);
            } else {
                holder.ivNext.setVisibility(View.GONE);
                holder.ivLocked.setVisibility(View.VISIBLE);
            }

            // Each count's label is visible only when that count is above zero.
            holder.tvTopics.setVisibility(cf.getTopicCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvCards.setVisibility(cf.getCardsCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvTest.setVisibility(cf.getTestCount() > 0 ? View.VISIBLE : View.GONE);
            holder.tvVideo.setVisibility(cf.getVideoCount() > 0 ? View.VISIBLE : View.GONE);

            // layout1 needs topics or cards to be positive, and layout2 needs tests or videos.
            // One positive count alone shows the container.
            holder.layout1.setVisibility(cf.getTopicCount() > 0 || cf.getCardsCount() > 0 ? View.VISIBLE : View.GONE);
            holder.layout2.setVisibility(cf.getTestCount() > 0 || cf.getVideoCount() > 0 ? View.VISIBLE : View.GONE);

            // The plural is used only above one: 3 gives "3 Topics" and 1 gives "1 Topic". A zero
            // count gets "0 Topic", but its view is hidden by the lines above.
            holder.tvTopics.setText(cf.getTopicCount() > 1 ? (cf.getTopicCount() + " Topics") : (cf.getTopicCount() + " Topic"));
            holder.tvCards.setText(cf.getCardsCount() > 1 ? (cf.getCardsCount() + " Cards") : (cf.getCardsCount() + " Card"));
            holder.tvTest.setText(cf.getTestCount() > 1 ? (cf.getTestCount() + " Tests") : (cf.getTestCount() + " Test"));
            holder.tvVideo.setText(cf.getVideoCount() > 1 ? (cf.getVideoCount() + " Videos") : (cf.getVideoCount() + " Video"));

            holder.tvTitle.setText(cf.getTitle());
            // Adding the empty string turns each value into text. An int passed straight to
            // setText would be read as a string resource id.
            holder.tvStudyTime.setText("" + Util.convertMinToHours(cf.getStudyTimeInMin()));
            holder.tvLikeCount.setText("" + cf.getLikeCount());
            holder.tvCommentCount.setText("" + cf.getCommentCount());

            // getCapsuleStatus is handed to the progress bar as it is, with no scaling here.
            holder.progressBar.setProgress(cf.getCapsuleStatus());

            // Both counts and the like icon are first reset to grey and turn to the primary colour
            // only when the capsule is liked. Without this reset, a reused row that showed a liked
            // capsule would keep the primary colour for an unliked one.
            holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));
            holder.tvCommentCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));

            // MULTIPLY multiplies the icon's pixels by the colour, so the icon is tinted and keeps
            // its transparent areas.
            holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_13), PorterDuff.Mode.MULTIPLY);

            if (cf.getLikeStatus()) {
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
            }

            // last item bound: let the listener load more
            if (list.size() - 1 == position)
                scrollEndListener.scrollEnd(position, 0);

            // Handlers are reattached on every bind, so they hold this position and capsule rather
            // than those from the row's earlier use.
            holder.bindClick(position, cf);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent and
        // leaves attaching to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_item, parent, false);
        return new Holder(v);
    }

    /**
     * An inner class, not a static one, so its click handlers can reach the adapter's listener
     * field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTopics)
        public TextView tvTopics;

        @BindView(R.id.tvCards)
        public TextView tvCards;

        @BindView(R.id.tvTest)
        public TextView tvTest;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvVideo)
        public TextView tvVideo;

        @BindView(R.id.tvStudyTime)
        public TextView tvStudyTime;;

        @BindView(R.id.ivLike)
        public AppCompatImageView ivLike;

        @BindView(R.id.ivComment)
        public AppCompatImageView ivComment;

        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;

        @BindView(R.id.tvCommentCount)
        public TextView tvCommentCount;

        @BindView(R.id.btnLike)
        public RelativeLayout btnLike;

        @BindView(R.id.btnComment)
        public RelativeLayout btnComment;

        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        @BindView(R.id.layout1)
        public LinearLayout layout1;

        @BindView(R.id.layout2)
        public LinearLayout layout2;

        @BindView(R.id.ivNext)
        public ImageView ivNext;

        @BindView(R.id.ivLocked)
        public ImageView ivLocked;

        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; a missing or wrongly typed view throws
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each call replaces the earlier listeners on the three views, since a view holds only one
         * OnClickListener. pos and capsule are fixed when bindClick runs, and the callback reports
         * those values.
         */
        public void bindClick(final int pos, final CapsuleCommonResponseVo.Capsule capsule) {
            btnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleItemClick(pos, capsule, R.id.btnLike);
                }
            });

            btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleItemClick(pos, capsule, R.id.btnComment);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCapsuleItemClick(pos, capsule, R.id.mainLayout);
                }
            });
        }
    }
}
