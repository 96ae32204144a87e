/*
 * Shows a list of selected goal topics as cards in a RecyclerView, each card with its trimmed
 * title and a done marker. onCreateViewHolder inflates one card layout and the ViewHolder binds
 * its views by id. onBindViewHolder then fills those views from the list entry at that position
 * and passes the entry, listener and position to bind. A tap on a card's main layout reports that
 * topic and its position to the OnTopicsClickListener given at construction.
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
import com.melvodor.database.SelectedGoalTopicsVo;

import java.util.List;

public class GoalGrammarCardsAdapter extends RecyclerView.Adapter<GoalGrammarCardsAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed in, not copied, so changes to the caller's list show up on the next layout
     * pass; a null list makes getItemCount throw.
     */
    private List<SelectedGoalTopicsVo> list;

    private OnTopicsClickListener listener;

    public GoalGrammarCardsAdapter(Context context, List<SelectedGoalTopicsVo> items, OnTopicsClickListener listener) {
        this.list = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        SelectedGoalTopicsVo entity = list.get(i);
        // A null title would make trim throw here; surrounding spaces are dropped before display.
        String replaceTitle = entity.getTitle().trim();
        viewHolder.tvTitle.setText(replaceTitle);

        // The done icon is set on every bind, whether or not the done layout ends up visible.
        viewHolder.ivDone.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_completed_primary));
        // Only exactly 100 shows the done layout; 99 hides it with GONE. Both outcomes are set
        // because a recycled holder may still show the previous card's state.
        viewHolder.doneLayout.setVisibility(entity.getCompletionPercentage() == 100 ? View.VISIBLE : View.GONE);
        // The position is captured at bind time and passed unchanged to the listener, even if
        // items later move.
        viewHolder.bind(list.get(i), listener, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the inflated view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goal_grammar_card_item, viewGroup, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDone)
        public ImageView ivDone;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.doneLayout)
        public RelativeLayout doneLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

        public void bind(final SelectedGoalTopicsVo item, final OnTopicsClickListener listener, final int pos) {
            // Setting a new listener replaces the one from any earlier bind, so a tap reports only
            // the item currently shown.
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTopicsClick(item, pos);
                }
            });

        }
    }

    /**
     * Implemented by the screen that owns the adapter, to react to a tapped topic card.
     */
    public interface OnTopicsClickListener {
        void onTopicsClick(SelectedGoalTopicsVo grammerTopicsVo, int pos);

    }
}
