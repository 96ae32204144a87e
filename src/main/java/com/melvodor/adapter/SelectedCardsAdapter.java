/*
 * Lists chosen vocabulary goal cards in a RecyclerView using the selected_card_item layout,
 * showing each card's title with done and bookmark icons. onBindViewHolder fills a ViewHolder and
 * calls its bind, which attaches three click handlers that all report to one
 * OnSelectedImageClickListener with the tapped view's id as the action. The request code given at
 * construction goes with every click and with the scroll-end call made when the last row binds, so
 * one listener can serve several such lists.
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

public class SelectedCardsAdapter extends RecyclerView.Adapter<SelectedCardsAdapter.ViewHolder> {

    /**
     * The empty default is always replaced by the constructor's list, which is kept by reference.
     */
    private List<VocabGoalCardsVo> list = Collections.emptyList();
    private Context context;
    private OnSelectedImageClickListener listener;
    private final ScrollEndListener scrollEndListener;
    /**
     * Holds -1 only until the constructor stores the caller's code.
     */
    private int reqCode = -1;

    public SelectedCardsAdapter(List<VocabGoalCardsVo> list, Context context, OnSelectedImageClickListener listener, ScrollEndListener scrollEndListener, int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode = reqCode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        VocabGoalCardsVo detailsVo = list.get(position);
        // Both icons are hidden first because holders are reused; each is shown again only when
        // its status is exactly 1.
        holder.ivBookmark.setVisibility(View.GONE);
        holder.ivDone.setVisibility(View.GONE);
        // Titles must be non-null, since trim is called on them and nothing here catches the
        // exception.
        holder.tvTitle.setText(detailsVo.getCardTitle().trim());
        if (detailsVo.getDoneStatus() == 1) {
            holder.ivDone.setVisibility(View.VISIBLE);
        }
        if (detailsVo.getBookmarkeStatus() == 1) {
            holder.ivBookmark.setVisibility(View.VISIBLE);
        }
        // Tells the listener the last row is being bound, passing its position and reqCode, e.g.
        // position 9 when the list holds 10 cards.
        if (list.size() - 1 == position) {
            scrollEndListener.scrollEnd(position, reqCode);
        }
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
        @BindView(R.id.cardLayout)
        protected RelativeLayout cardLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final VocabGoalCardsVo vocabGoalCardsVo, final OnSelectedImageClickListener listener, final int pos) {
            // The image, the whole card and the select icon each report their own view id, letting
            // the listener tell the three taps apart for the same card and pos.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelectedImageClick(vocabGoalCardsVo, pos, R.id.imageView, reqCode);
                }
            });
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelectedImageClick(vocabGoalCardsVo, pos, R.id.cardLayout, reqCode);
                }
            });

            ivSelectCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onSelectedImageClick(vocabGoalCardsVo, pos, R.id.ivSelectCard, reqCode);
                }
            });
        }
    }

    public interface OnSelectedImageClickListener {
        void onSelectedImageClick(VocabGoalCardsVo vocabGoalCardsVo, int pos, int action, int reqCode);
    }

}
