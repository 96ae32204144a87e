/*
 * Shows vocabulary goal cards in a RecyclerView, each card with a trimmed title and a done marker.
 * onCreateViewHolder inflates the card layout and the ViewHolder binds views by id.
 * onBindViewHolder fills those views from the list entry at the given position and then attaches a
 * click handler through bind. A tap on the main layout sends that card and its position to the
 * OnImageClickListener passed to the constructor.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.database.VocabGoalCardsVo;

import java.util.Collections;
import java.util.List;

public class GoalVocabCardsAdapter extends RecyclerView.Adapter<GoalVocabCardsAdapter.ViewHolder> {

    private Context context;
    /**
     * The empty default is overwritten in the constructor, so passing null still leaves the list
     * null and getItemCount would throw.
     */
    private List<VocabGoalCardsVo> list = Collections.emptyList();

    private OnImageClickListener listener;

    public GoalVocabCardsAdapter(Context context, List<VocabGoalCardsVo> imagesList, OnImageClickListener listener) {
        this.list = imagesList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final VocabGoalCardsVo vocabCard = list.get(i);

        // A null card title would make trim throw.
        viewHolder.tvTitle.setText(vocabCard.getCardTitle().trim());

        // A status of exactly 1 shows the done layout; any other value, such as 0 or 2, hides it
        // with GONE. Both branches are set because holders are reused.
        viewHolder.doneLayout.setVisibility(vocabCard.getDoneStatus() == 1?View.VISIBLE:View.GONE);
        viewHolder.bind(list.get(i), listener, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the grammar card layout, so this holder depends on that layout's view ids.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goal_grammar_card_item, viewGroup, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDone)
        public ImageView ivDone;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.doneLayout)
        public RelativeLayout doneLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        // bind the item view  listener
        public void bind(final VocabGoalCardsVo item, final OnImageClickListener listener, final int pos) {
            // Replaces any listener from an earlier bind of this holder, so the tap reports the
            // current card and the position it had when bound.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });

        }
    }

    /**
     * Implemented by the owning screen to handle a tapped vocabulary card.
     */
    public interface OnImageClickListener {
        void onImageClick(VocabGoalCardsVo cardsVo, int pos);

    }
}
