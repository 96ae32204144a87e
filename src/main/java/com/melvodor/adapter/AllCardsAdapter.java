/*
 * Shows VocabGoalCardsVo cards as RecyclerView rows, each with a title, done and bookmark badges,
 * and a plus or minus icon that mirrors the card's selected flag. onCreateViewHolder inflates
 * all_card_item, and ViewHolder finds its views through ButterKnife. onBindViewHolder fills a row
 * and attaches click handlers that report the card, its position, the clicked view id and the
 * adapter's reqCode to AllCardsClickListener. Binding the row five from the end calls
 * ScrollEndListener to request more cards. selectCard changes one card's flag and redraws every
 * row.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.content.res.Resources;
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

public class AllCardsAdapter extends RecyclerView.Adapter<AllCardsAdapter.ViewHolder> {
    private Context context;
    private final ScrollEndListener scrollEndListener;
    /**
     * Replaced by the constructor's list, which is kept by reference, so outside changes to it are
     * seen by the adapter.
     */
    private List<VocabGoalCardsVo> list=Collections.emptyList();
    private AllCardsClickListener listener;
    /**
     * Defaults to -1 until the constructor sets it; it is passed unchanged to both the scroll and
     * the click callbacks.
     */
    private int reqCode=-1;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final AllCardsAdapter.ViewHolder holder, final int position) {
        final VocabGoalCardsVo tipsBModels = list.get(position);
        // Holders are recycled, so both badges are hidden first; otherwise a badge from the
        // previously shown card would stay visible.
        holder.mainLayout.setVisibility(View.VISIBLE);
        holder.ivBookmarked.setVisibility(View.GONE);
        holder.ivCompleted.setVisibility(View.GONE);

        // The title must not be null, since trim is called on it directly.
        holder.tvTitle.setText(tipsBModels.getCardTitle().trim());
        // Only a status of exactly 1 shows a badge; any other value leaves it hidden.
        if (tipsBModels.getDoneStatus() == 1) {
            holder.ivCompleted.setVisibility(View.VISIBLE);
        }
        if (tipsBModels.getBookmarkeStatus() == 1) {
            holder.ivBookmarked.setVisibility(View.VISIBLE);
        }

        // A selected card shows the minus icon (remove), an unselected one the plus icon (add).
        if(tipsBModels.isSelected())
            holder.ivSelectCard.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_minus_grey));
        else
            holder.ivSelectCard.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_primary));

        // Ask for more items when the fifth-from-last item is shown
        if (list.size() - 5 == position) {
            // With 20 cards this fires at position 15; with fewer than 5 it never fires, because
            // size minus 5 is negative. It fires again each time that row is rebound, including
            // after selectCard.
            scrollEndListener.scrollEnd(position,reqCode);
        }
        // Click handlers are replaced on every bind so they refer to the card now shown in this
        // holder.
        holder.bind(list.get(position), listener,position);
    }

    @Override
    public AllCardsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_card_item, parent, false);
        return new AllCardsAdapter.ViewHolder(root);
    }

    /**
     * The context is used only to load the select icons.
     */
    public AllCardsAdapter(List<VocabGoalCardsVo> list, Context applicationContext, AllCardsClickListener tipsClickListener, ScrollEndListener scrollEndListener, int ReqCode) {
        this.list = list;
        this.context = applicationContext;
        this.listener = tipsClickListener;
        this.scrollEndListener = scrollEndListener;
        this.reqCode=ReqCode;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        protected ImageView image;
        @BindView(R.id.ivBookmarked)
        protected ImageView ivBookmarked;
        @BindView(R.id.ivCompleted)
        protected ImageView ivCompleted;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.ivSelectCard)
        protected ImageView ivSelectCard;
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;
        @BindView(R.id.cardLayout)
        protected RelativeLayout cardLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * All three handlers report the same card and the position it had at this bind; only the
         * view id differs.
         */
        public void bind(final VocabGoalCardsVo item, final AllCardsClickListener listener, final int pos) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reqCode is read from the enclosing adapter, which is why ViewHolder is an
                    // inner class.
                    listener.onAllCardClick(item,pos,R.id.imageView,reqCode);
                }
            });
            cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAllCardClick(item,pos,R.id.cardLayout,reqCode);
                }
            });
            ivSelectCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAllCardClick(item,pos,R.id.ivSelectCard,reqCode);
                }
            });
        }
    }

    /**
     * A negative position is ignored; a position past the end makes list.get throw.
     * notifyDataSetChanged rebinds all visible rows, so the new icon appears.
     */
    public void selectCard(int pos,boolean status){
        if(pos>=0){
            list.get(pos).setSelected(status);
            notifyDataSetChanged();
        }
    }

    /**
     * viewId is R.id.imageView, R.id.cardLayout or R.id.ivSelectCard, telling the receiver which
     * part of the row was tapped.
     */
    public interface AllCardsClickListener {
        void onAllCardClick(VocabGoalCardsVo tipsVo, final int pos, int viewId, int ReqCode);
    }
}
