/*
 * Lists grammar chapters. Each row shows a title, a progress bar, and either a lock, a set of
 * topic option icons, or an expand arrow over a nested list of topics. onBindViewHolder queries
 * the chapter's topics by chapter id and picks which controls to show from the topic count and the
 * chapter's expand flag. bind then attaches click listeners that forward every tap to one
 * OnChapterClickListener. The adapter only reads the expand flag; changing it and refreshing the
 * row is left to the listener. Errors during binding are logged and swallowed, so a failing row
 * can stay partly filled.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.database.GrammarChapterTopicsVo;
import com.melvodor.database.GrammarChapterVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GrammerChapterAdapter extends RecyclerView.Adapter<GrammerChapterAdapter.Holder> implements Serializable {

    /**
     * Held by reference from the constructor, not copied; a null list makes getItemCount throw.
     */
    private List<GrammarChapterVo> list;

    private OnChapterClickListener chapterClickListener;
    private Context context;
    /**
     * Handed to every nested topics adapter that setRecyclerView creates, so topic taps reach the
     * same listener.
     */
    private GrammerTopicsAdapter.OnTopicClickListener topicClickListener;

    public GrammerChapterAdapter(Context context, List<GrammarChapterVo> chapterList, OnChapterClickListener chapterClickListener, GrammerTopicsAdapter.OnTopicClickListener topicClickListener) {
        this.list = chapterList;
        this.context = context;
        this.chapterClickListener = chapterClickListener;
        this.topicClickListener = topicClickListener;
    }

    /**
     * Gives the nested list a vertical LinearLayoutManager and a fresh GrammerTopicsAdapter for
     * this chapter's topics. It runs on each bind of a chapter with more than one topic and
     * replaces the adapter left on a recycled holder.
     */
    private void setRecyclerView(Holder viewHolder, List<GrammarChapterTopicsVo> topicList) {
        try {

            // Tells the nested list that its own size does not change when its adapter contents
            // change.
            viewHolder.rvTopic.setHasFixedSize(true);

            LinearLayoutManager manager = new LinearLayoutManager(context);
            viewHolder.rvTopic.setLayoutManager(manager);
            GrammerTopicsAdapter topicsAdapter = new GrammerTopicsAdapter(context, topicList, topicClickListener);
            viewHolder.rvTopic.setAdapter(topicsAdapter);
        } catch (Exception e) {
            // A failure is only logged, so the row still shows, without working topics.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id follows a row slot rather than a particular
        // chapter.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, int i) {

        try {
            GrammarChapterVo chapter = list.get(i);
            viewHolder.tvChapterName.setText(chapter.getTitle());
            viewHolder.progressBar.setProgress(chapter.getDonePercentage());
            // Starts empty, so a locked chapter passes an empty list and a false topics flag to
            // bind.
            List<GrammarChapterTopicsVo> topicList = new ArrayList<>();

            // Collapsed state is applied first because a recycled holder may still show another
            // chapter's arrow and nested list.
            viewHolder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
            viewHolder.rvTopic.setVisibility(View.GONE);
            // An id above zero counts as unlocked; zero or a negative id takes the else branch,
            // which shows the lock and hides the arrow and option icons.
            if (list.get(i).getChaptSysId() > 0) {
                viewHolder.ivLocked.setVisibility(View.GONE);
                viewHolder.ivExpandCollapse.setVisibility(View.VISIBLE);
                viewHolder.topicOptionLayout.setVisibility(View.INVISIBLE);
                // The id is turned into a string argument for the query; for example, id 7 selects
                // topics whose CHAPT_SYS_ID equals "7".
                topicList.addAll(GrammarChapterTopicsVo.find(GrammarChapterTopicsVo.class, "CHAPT_SYS_ID = ? ", "" + list.get(i).getChaptSysId()));
                // More than one topic shows the expand arrow and builds the nested list; one or no
                // topic shows the option icons instead. For example, 2 topics give the arrow and 1
                // topic gives the icons.
                if (topicList.size() > 1) {
                    viewHolder.ivExpandCollapse.setVisibility(View.VISIBLE);
                    viewHolder.topicOptionLayout.setVisibility(View.INVISIBLE);
                    viewHolder.ivExpandCollapse.setVisibility(View.VISIBLE);
                    setRecyclerView(viewHolder, topicList);
                } else {
                    // With one topic or none there is nothing to expand, so the arrow is removed
                    // from the layout and the option icons act on the chapter directly.
                    viewHolder.ivExpandCollapse.setVisibility(View.GONE);
                    viewHolder.topicOptionLayout.setVisibility(View.VISIBLE);

                }


                viewHolder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
                viewHolder.rvTopic.setVisibility(View.GONE);
                // The expand flag decides the final state: collapsed shows the down arrow and
                // hides the list, expanded shows the up arrow and the list. This runs for every
                // unlocked chapter, whatever its topic count.
                if (!list.get(i).isExpand()) {
                    viewHolder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
                    viewHolder.rvTopic.setVisibility(View.GONE);
                } else {
                    viewHolder.ivExpandCollapse.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow));
                    viewHolder.rvTopic.setVisibility(View.VISIBLE);

                }
            } else {
                // Locked chapters keep the option icons' space with INVISIBLE but show neither
                // them nor the arrow.
                viewHolder.ivExpandCollapse.setVisibility(View.GONE);
                viewHolder.topicOptionLayout.setVisibility(View.INVISIBLE);
                viewHolder.ivLocked.setVisibility(View.VISIBLE);
            }

            // Uses the same more-than-one test as above, so the listener receives the same topics
            // flag that decided the row's layout.
            viewHolder.bind(list.get(i), chapterClickListener, i, topicList.size() > 1, topicList);
        } catch (Exception e) {
            // Any exception, including one from the topic query, is logged, and the row keeps
            // whatever was set before it.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grammar_chapter_item, viewGroup, false));

    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.ivExpandCollapse)
        public ImageView ivExpandCollapse;
        @BindView(R.id.rvTopic)
        public RecyclerView rvTopic;
        @BindView(R.id.chapterLayout)
        public RelativeLayout chapterLayout;
        @BindView(R.id.topicOptionLayout)
        public LinearLayout topicOptionLayout;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.ivTopicCards)
        public ImageView ivTopicCards;
        @BindView(R.id.ivTopicVideo)
        public ImageView ivTopicVideo;
        @BindView(R.id.ivTopicNotes)
        public ImageView ivTopicNotes;
        @BindView(R.id.ivLocked)
        public ImageView ivLocked;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Registers five listeners that call the same callback and differ only in the view id they
         * pass, for example R.id.ivTopicNotes for the notes icon, so the receiver must switch on
         * that id. Each bind replaces the listeners from earlier binds of this holder.
         */
        public void bind(final GrammarChapterVo item, final OnChapterClickListener listener, final int pos, boolean isTopicsAvailable, List<GrammarChapterTopicsVo> topicsVoList) {
            ivExpandCollapse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterClick(item, pos, R.id.ivExpandCollapse, isTopicsAvailable, topicsVoList);
                }
            });
            chapterLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterClick(item, pos, R.id.chapterLayout, isTopicsAvailable, topicsVoList);
                }
            });

            ivTopicCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterClick(item, pos, R.id.ivTopicCards, isTopicsAvailable, topicsVoList);
                }
            });

            ivTopicVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterClick(item, pos, R.id.ivTopicVideo, isTopicsAvailable, topicsVoList);
                }
            });
            ivTopicNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onChapterClick(item, pos, R.id.ivTopicNotes, isTopicsAvailable, topicsVoList);
                }
            });
        }
    }

    // Click listener for a chapter row and its topic options
    public interface OnChapterClickListener {
        /**
         * id is one of the five view ids passed in Holder.bind, and isTopicsAvailable is true only
         * when the chapter has more than one topic.
         */
        void onChapterClick(GrammarChapterVo item, int pos, int id, boolean isTopicsAvailable, List<GrammarChapterTopicsVo> topicList);
    }
}
