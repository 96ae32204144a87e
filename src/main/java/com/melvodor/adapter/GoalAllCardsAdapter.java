/*
 * Lists vocabulary goal cards, each row showing the trimmed card title plus completed and
 * bookmarked markers. onBindViewHolder hides both markers, then shows each one whose status is 1.
 * It also reports reaching the last position to the ScrollEndListener and sends a click on the row
 * layout to OnImageClickListener with the card and its position.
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
import com.melvodor.listener.ScrollEndListener;

import java.util.Collections;
import java.util.List;

public class GoalAllCardsAdapter extends RecyclerView.Adapter<GoalAllCardsAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, which is read directly
     * on every bind.
     */
    private List<VocabGoalCardsVo> list = Collections.emptyList();

    private Context context;

    private OnImageClickListener listener;
    private final ScrollEndListener scrollEndListener;


    public interface OnImageClickListener {
        void onImageClick(VocabGoalCardsVo vo, int position);
    }

    public GoalAllCardsAdapter(List<VocabGoalCardsVo> list, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener) {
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
    public void onBindViewHolder(final ViewHolder holder, int position) {

        VocabGoalCardsVo vo = list.get(position);


        // trim removes surrounding whitespace from the title. A null title would throw
        // NullPointerException here.
        holder.tvTitle.setText(vo.getCardTitle().trim());
        // Both markers are hidden first because holders are reused. Without this reset, a row
        // could keep icons from the card it showed earlier.
        holder.ivCompleted.setVisibility(View.GONE);
        holder.ivBookmarked.setVisibility(View.GONE);

        if (vo.getDoneStatus() == 1) {
            holder.ivCompleted.setVisibility(View.VISIBLE);
        }

        if (vo.getBookmarkeStatus() == 1) {
            holder.ivBookmarked.setVisibility(View.VISIBLE);
        }

        // Fires on each bind of the final row, with 0 as the second argument.
        if(list.size() - 1 == position){
            scrollEndListener.scrollEnd(position, 0);
        }

        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kc_card_item, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        public ImageView image;

        @BindView(R.id.animator)
        public ViewAnimator animator;


        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.ivBookmarked)
        public ImageView ivBookmarked;

        @BindView(R.id.ivCompleted)
        public ImageView ivCompleted;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Installs a new click handler on each bind, capturing the card and position passed in at
         * that moment.
         */
        public void bind(final VocabGoalCardsVo item, final OnImageClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });
        }
    }
}
