/*
 * Lists the cards of one today-learning history entry and shows each card's title with bookmark
 * and done markers. The constructor loads the cards once from the database by the entry's system
 * id, so later database changes appear only in a new adapter. onBindViewHolder tints each marker
 * from the card's status. Holder.bind then attaches a click that reports the parent entry, the
 * card, the position and the mainLayout id to the caller.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.TodayLearningHistoryVo;
import com.melvodor.database.TodayLearningHistroyCardVo;

import java.io.Serializable;
import java.util.List;

public class TodayLearningHistoryInnerAdapter extends RecyclerView.Adapter<TodayLearningHistoryInnerAdapter.Holder> implements Serializable {
    private OnTodayLearningCardClickListener topicClickListener;
    private List<TodayLearningHistroyCardVo> list;
    private Context context;
    /**
     * The parent entry. It is used for the card query and is passed back on every click.
     */
    private TodayLearningHistoryVo todayLearning;

    public TodayLearningHistoryInnerAdapter(Context context, TodayLearningHistoryVo todayLearning, OnTodayLearningCardClickListener topicClickListener) {
        this.todayLearning = todayLearning;
        this.context = context;
        this.topicClickListener = topicClickListener;
        // The id is turned into a string by concatenation before it fills the placeholder, so id
        // 42 becomes "42".
        list = TodayLearningHistroyCardVo.find(TodayLearningHistroyCardVo.class, "TODAY_LEARNING_SYS_ID = ?", todayLearning.getTodayLearningSysId() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so the ids change whenever the list order changes.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Any exception while binding is logged, and the row keeps whatever the holder already
        // showed.
        try {
            final TodayLearningHistroyCardVo item = list.get(position);
            holder.tvCardName.setText(item.getCardTitle());
            // Only a bookmark status of exactly 1 gives the white icon on a blue circle. Any other
            // value gives grey on light grey.
            if (item.getBookmarkeStatus() == 1) {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_circle_drawable));
            }
            else {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_13), android.graphics.PorterDuff.Mode.MULTIPLY);
                holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_circle_drawable));
            }

            // The done check is the other way round: only 0 is grey, and any non-zero status is
            // blue.
            if (item.getDoneStatus() == 0) {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.grey_level_13), android.graphics.PorterDuff.Mode.MULTIPLY);
                holder.ivDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.light_grey_circle_drawable));
            }
            else {
                holder.ivDone.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                holder.ivDone.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.blue_circle_drawable));
            }
            holder.bind(item, topicClickListener, position);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_history_inner_item, parent, false));
    }

    /**
     * viewId tells the caller which view was tapped. Only R.id.mainLayout is sent.
     */
    public interface OnTodayLearningCardClickListener {
        void onTodayLearningCardClick(TodayLearningHistoryVo item, TodayLearningHistroyCardVo card, int position, int viewId);
    }

    /**
     * Declared as an inner class, so its click handler can read the adapter's todayLearning field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDone)
        public ImageView ivDone;
        @BindView(R.id.ivBookmark)
        public ImageView ivBookmark;
        @BindView(R.id.tvCardName)
        public TextView tvCardName;
        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener is replaced on every bind, so a recycled row reports its current card and
         * position.
         */
        public void bind(final TodayLearningHistroyCardVo item,final OnTodayLearningCardClickListener listener, final int position) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTodayLearningCardClick(todayLearning, item, position, R.id.mainLayout);
                }
            });
        }
    }
}
