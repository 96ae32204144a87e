/*
 * Lists selected grammar chapter topics in a RecyclerView, reusing the selected_card_item row
 * layout. onBindViewHolder sets each row's trimmed title and calls ViewHolder.bind, which wires
 * only the select icon to OnSelectedTopicClickListener. There is no scroll-end callback or request
 * code here, so the list shows exactly the items it was given.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.database.GrammarChapterTopicsVo;

import java.util.Collections;
import java.util.List;

public class SelectedGrammarTopicAdapter extends RecyclerView.Adapter<SelectedGrammarTopicAdapter.ViewHolder> {

    private List<GrammarChapterTopicsVo> list = Collections.emptyList();
    private Context context;
    private OnSelectedTopicClickListener listener;

    public SelectedGrammarTopicAdapter(List<GrammarChapterTopicsVo> list, Context context, OnSelectedTopicClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GrammarChapterTopicsVo detailsVo = list.get(position);
        // Topics never show the bookmark or done icons; both are hidden on every bind, whatever
        // the row showed before reuse.
        holder.ivBookmark.setVisibility(View.GONE);
        holder.ivDone.setVisibility(View.GONE);
        // getTitle must not return null, since trim is called on it and nothing here catches the
        // exception.
        holder.tvTitle.setText(detailsVo.getTitle().trim());

        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_card_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        protected ImageView image;
        @BindView(R.id.ivBookmark)
        protected ImageView ivBookmark;
        @BindView(R.id.ivDone)
        protected ImageView ivDone;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.ivSelectCard)
        protected ImageView ivSelectCard;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final GrammarChapterTopicsVo item, final OnSelectedTopicClickListener listener, final int pos) {
            // Only ivSelectCard is made clickable; taps on the image or the rest of the row reach
            // no listener from this adapter, and the action passed is ivSelectCard's id with pos
            // as it was at bind time.
            ivSelectCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelectedTopicClick(item, pos, R.id.ivSelectCard);
                }
            });
        }
    }

    public interface OnSelectedTopicClickListener {
        void onSelectedTopicClick(GrammarChapterTopicsVo vocabGoalCardsVo, int pos, int action);
    }

}
