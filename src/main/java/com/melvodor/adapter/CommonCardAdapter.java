/*
 * Shows flash cards as a RecyclerView list, each row with a title, an optional pronunciation, and
 * lock and new-card icons on a shared background. onBindViewHolder sets each view from the
 * CommonFlashCardVo at that position. It also tells the ScrollEndListener when the last row is
 * bound. Finally it calls ViewHolder.bind, so a tap on the row's main layout reaches the
 * OnImageClickListener with the card and its position.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.text.Html;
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
import com.melvodor.listener.ScrollEndListener;

import java.util.List;

public class CommonCardAdapter extends RecyclerView.Adapter<CommonCardAdapter.ViewHolder> {

    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder overwrites it.
     */
    private View view;
    private Context context;
    private List<CommonFlashCardVo> list;
    private OnImageClickListener listener;
    /**
     * The drawable resource id set as the main layout's background on every row.
     */
    private int bgDrawable;
    private final ScrollEndListener scrollEndListener;

    public CommonCardAdapter(List<CommonFlashCardVo> list, Context context, OnImageClickListener listener, ScrollEndListener scrollEndListener,  int bgDrawable) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.bgDrawable = bgDrawable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_today_learning_card_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int j) {
        CommonFlashCardVo cardVo = list.get(j);
        holder.mainLayout.setBackgroundResource(bgDrawable);
        // The lock shows by default and hides only for a positive card system id: 0 or -1 keeps it
        // visible, while 5 hides it. The default is set on every bind because recycled rows keep
        // their previous visibility.
        holder.ivLocked.setVisibility(View.VISIBLE);
        if ((cardVo.getCardSysId()) > 0) {
            holder.ivLocked.setVisibility(View.GONE);
        }
        holder.ivNewCard.setVisibility(View.GONE);
        if ((cardVo.getIsNewCard())) {
            holder.ivNewCard.setVisibility(View.VISIBLE);
        }
        // The title is cleared first so a card with a null or empty title does not show the
        // previous card's text. A non-empty title is parsed as HTML.
        holder.tvTitle.setText("");
        if (cardVo.getCardTitle() != null && cardVo.getCardTitle().length() > 0) {
            holder.tvTitle.setText(Html.fromHtml(cardVo.getCardTitle()));
        }

        holder.tvPronounce.setVisibility(View.GONE);
        // The pronunciation is shown in parentheses only when it is non-empty, so abc becomes
        // (abc). Otherwise it stays GONE.
        if (cardVo.getPronounce() != null && cardVo.getPronounce().length() > 0) {
            holder.tvPronounce.setVisibility(View.VISIBLE);
            holder.tvPronounce.setText("(" + cardVo.getPronounce() + ")");
        }

        // Fires whenever the last index is bound, including rebinds, so it can fire more than once
        // for the same list. With 10 cards, binding position 9 calls scrollEnd(9, 0).
        if (list.size() - 1 == j) {
            scrollEndListener.scrollEnd(j, 0);
        }

        holder.bind(list.get(j), listener, j);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnImageClickListener {
        void onImageClick(CommonFlashCardVo vo, int j);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvPronounce)
        public TextView tvPronounce;

        @BindView(R.id.ivLocked)
        public ImageView ivLocked;

        @BindView(R.id.ivNewCard)
        public ImageView ivNewCard;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reattaches the click handler on each bind, so a tap reports the card and position of the
         * current binding.
         */
        public void bind(final CommonFlashCardVo item, final OnImageClickListener listener, final int j) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, j);
                }
            });
        }
    }
}
