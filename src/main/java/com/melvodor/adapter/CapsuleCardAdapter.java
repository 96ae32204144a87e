/*
 * Lists flash cards in a RecyclerView, and passes taps on a row to a callback. Each row shows a
 * card's title and, when one is set, its pronunciation in parentheses. onCreateViewHolder inflates
 * capsule_flash_card_item, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills in the text and calls ViewHolder.bind to attach the click handler
 * for that card and position.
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
import com.melvodor.database.CommonFlashCardVo;

import java.util.Collections;
import java.util.List;

public class CapsuleCardAdapter extends RecyclerView.Adapter<CapsuleCardAdapter.ViewHolder> {
    private Context context;
    /**
     * The constructor overwrites this empty default, so getItemCount reads the caller's list.
     */
    private List<CommonFlashCardVo> list = Collections.emptyList();
    private CapsuleCardAdapter.OnCardClickListener listener;


    public interface OnCardClickListener {
        /**
         * viewId is the id of the tapped view; this adapter only ever sends R.id.mainLayout.
         */
        void onCardClick(CommonFlashCardVo card, int position, int viewId);
    }

    public CapsuleCardAdapter(Context context, List<CommonFlashCardVo> list, CapsuleCardAdapter.OnCardClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        CommonFlashCardVo card = list.get(i);
        // A null or empty title clears whatever text the recycled view already shows.
        if (card.getCardTitle() != null && card.getCardTitle().length() > 0)
            holder.tvTitle.setText(card.getCardTitle());
        else
            holder.tvTitle.setText("");

        // Hidden first so a reused row does not keep the previous card's pronunciation. It is
        // shown again only for a non-empty value: "abc" is shown as "(abc)".
        holder.tvPronounce.setVisibility(View.GONE);
        if (card.getPronounce() != null && card.getPronounce().length() > 0) {
            holder.tvPronounce.setVisibility(View.VISIBLE);
            holder.tvPronounce.setText("("+card.getPronounce()+")");
        }

        // The card is read again from the same index, so it is the same object as card above.
        holder.bind(list.get(i), listener, i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_flash_card_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.ivBookmarked)
        public ImageView ivBookmarked;

        @BindView(R.id.ivCompleted)
        public ImageView ivCompleted;

        @BindView(R.id.tvFront)
        public TextView tvFront;

        @BindView(R.id.htmlCardLayout)
        public RelativeLayout htmlCardLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener comes in as a parameter rather than from the adapter field. pos is fixed at
         * bind time, and onCardClick reports that value.
         */
        public void bind(final CommonFlashCardVo item, final CapsuleCardAdapter.OnCardClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCardClick(item, pos, R.id.mainLayout);
                }
            });
        }
    }
}
