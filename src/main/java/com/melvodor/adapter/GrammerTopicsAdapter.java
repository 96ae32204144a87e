/*
 * Shows grammar chapter topics in a RecyclerView, one row per list entry, each with a title, a
 * completion progress bar and four tappable areas. onCreateViewHolder inflates the row, and the
 * Holder constructor binds its views through ButterKnife. onBindViewHolder fills the row from the
 * entry at that position and calls Holder.bind. bind routes every tap to the single
 * OnTopicClickListener given to the constructor, tagged with the id of the tapped view.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.database.GrammarChapterTopicsVo;

import java.io.Serializable;
import java.util.List;

public class GrammerTopicsAdapter extends RecyclerView.Adapter<GrammerTopicsAdapter.Holder> implements Serializable {
    /**
     * Held by reference, not copied, so the item count and rows follow whatever this list holds
     * when the RecyclerView next asks.
     */
    private List<GrammarChapterTopicsVo> list;
    private Context context;
    private OnTopicClickListener topicClickListener;


    public GrammerTopicsAdapter(Context context, List<GrammarChapterTopicsVo> list, OnTopicClickListener topicClickListener) {
        this.list = list;
        this.context = context;
        this.topicClickListener= topicClickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The id is the position itself, so it belongs to a slot rather than to an item. It only takes
     * effect when stable ids are switched on.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Any exception while filling the row, such as a position past the list end, is logged and
        // swallowed. Fields not yet set then keep the values from the row's previous use.
        try{
            final GrammarChapterTopicsVo vo = list.get(position);

            holder.tvTopicsName.setText(vo.getTitle());
            holder.progressBar.setProgress(vo.getCompletionPercentage());

            // The line is reset to visible first because rows are recycled. Without this, a row
            // that was once last would stay without its lower line after reuse. With 5 topics,
            // only position 4 hides it.
            holder.verticalLineLower.setVisibility(View.VISIBLE);
            if(position == list.size()-1)
                holder.verticalLineLower.setVisibility(View.GONE);

            // Rebinding replaces all four click listeners, so a recycled row reports its current
            // item and position.
            holder.bind(list.get(position),topicClickListener, position);
        }catch(Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.grammar_topics_item, parent, false));
    }

    /**
     * An inner class, so it can reach the adapter's members. Its public view fields are assigned
     * by ButterKnife.bind in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTopicsName)
        public TextView tvTopicsName;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.ivTopicCards)
        public ImageView ivTopicCards;
        @BindView(R.id.ivTopicVideo)
        public ImageView ivTopicVideo;
        @BindView(R.id.ivTopicNotes)
        public ImageView ivTopicNotes;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.verticalLineLower)
        public View verticalLineLower;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * item and pos are captured at bind time, so the position sent to the listener is the one
         * from the last bind, not a live adapter position. clickId lets one listener tell cards,
         * video, notes and whole-row taps apart.
         */
        public void bind(final GrammarChapterTopicsVo item, final OnTopicClickListener listener, final int pos) {
            ivTopicCards.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(item,pos,R.id.ivTopicCards);
                }
            });
            ivTopicVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(item,pos,R.id.ivTopicVideo);
                }
            });
            ivTopicNotes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(item,pos,R.id.ivTopicNotes);
                }
            });
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(item,pos,R.id.mainLayout);
                }
            });
        }
    }

    /**
     * clickId is R.id.ivTopicCards, ivTopicVideo, ivTopicNotes or mainLayout, matching the view
     * that was tapped.
     */
    public interface OnTopicClickListener{
        void onTopicClick(GrammarChapterTopicsVo item, int position, int clickId);
    }
}
