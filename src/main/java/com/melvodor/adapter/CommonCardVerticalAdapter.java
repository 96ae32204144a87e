/*
 * Shows a vertical list of flash cards in a RecyclerView, one vertical_card_item row per
 * CommonFlashCardVo. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose views
 * ButterKnife fills. onBindViewHolder then sets the title, background, lock, new, bookmark and
 * done indicators from the card and wires the click handlers through ViewHolder.bind. Clicks go to
 * the OnCardClickListener with the id of the tapped view, and binding the final position signals
 * the ScrollEndListener.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.database.CommonFlashCardVo;
import com.melvodor.listener.ScrollEndListener;

import java.util.Collections;
import java.util.List;

public class CommonCardVerticalAdapter extends RecyclerView.Adapter<CommonCardVerticalAdapter.ViewHolder> {

    private Context context;
    /**
     * Drawable resource id used as the background of every row's mainLayout; the constructor
     * replaces the 0 default.
     */
    private int bgDrawable = 0;
    private OnCardClickListener listener;
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own view.
     */
    private View view;
    /**
     * The constructor replaces this with the caller's list reference, so later changes to that
     * list appear once the adapter is notified.
     */
    private List<CommonFlashCardVo> list = Collections.emptyList();
    private final ScrollEndListener scrollEndListener;

    public CommonCardVerticalAdapter(Context context, List<CommonFlashCardVo> list, OnCardClickListener listener, ScrollEndListener scrollEndListener, int bgDrawable) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
        this.bgDrawable = bgDrawable;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        final CommonFlashCardVo obj = list.get(position);
        viewHolder.tvChapterName.setText(Html.fromHtml(obj.getCardTitle()));
        // Each indicator is first reset to its default and changed only if the card needs it.
        // RecyclerView reuses holders, so without the reset a recycled row would keep the previous
        // card's state.
        viewHolder.mainLayout.setBackgroundResource(bgDrawable);
        viewHolder.ivLocked.setVisibility(View.VISIBLE);

        // A positive system id unlocks the card; an id of 0 or below keeps the lock icon shown.
        if (obj.getCardSysId() > 0) {
            viewHolder.ivLocked.setVisibility(View.GONE);
        }

        viewHolder.ivNewCard.setVisibility(View.GONE);
        if (obj.getIsNewCard()) {
            viewHolder.ivNewCard.setVisibility(View.VISIBLE);
        }

        // The bookmark and done icons share one scheme. Status 1 gives a colorPrimary tint on a
        // filled white circle; any other value gives a white tint on an outlined circle.
        viewHolder.ivItemBookmarkVertical.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        viewHolder.ivItemBookmarkVertical.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
        if (obj.getBookmarkeStatus() == 1) {
            viewHolder.ivItemBookmarkVertical.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            viewHolder.ivItemBookmarkVertical.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_drawable));
        }

        viewHolder.ivItemCompleteVertical.setColorFilter(ContextCompat.getColor(context, R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        viewHolder.ivItemCompleteVertical.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
        if (obj.getDoneStatus() == 1) {
            viewHolder.ivItemCompleteVertical.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
            viewHolder.ivItemCompleteVertical.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_drawable));
        }
        // Notify when the last item is bound so more cards can be loaded
        if ((list.size() - 1) == position) {
            // Fires each time the last row is bound, including rebinds after scrolling back,
            // passing the last position and 0. An empty list never triggers it.
            scrollEndListener.scrollEnd(position, 0);
        }
        // Listeners are replaced on every bind, so they carry this card and the position it was
        // bound at.
        viewHolder.bind(obj, listener, position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.vertical_card_item, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * viewId is R.id.mainLayout for a tap on the row, or the bookmark or done icon id, so one
     * callback can tell the three actions apart.
     */
    public interface OnCardClickListener {
        void onVerticalCardClick(CommonFlashCardVo item, int position, int viewId);

    }

    /**
     * View holder for this adapter
     * Uses butterknife to inject views
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;

        @BindView(R.id.ivItemBookmarkVertical)
        public ImageView ivItemBookmarkVertical;

        @BindView(R.id.ivItemCompleteVertical)
        public ImageView ivItemCompleteVertical;

        @BindView(R.id.ivLocked)
        public ImageView ivLocked;

        @BindView(R.id.ivNewCard)
        public ImageView ivNewCard;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;


        /**
         * Create view holder for the view we inflate
         *
         * @param view The view to wrap and behave as our view holder
         */
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching ViewBinding class; this must happen
            // before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }

        /**
         * Set the click listeners of the card views
         *
         * @param item     the card shown by this holder
         * @param listener receives the clicks
         * @param pos      adapter position of the card
         */
        public void bind(final CommonFlashCardVo item, final OnCardClickListener listener, final int pos) {

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVerticalCardClick(item, pos, R.id.mainLayout);
                }
            });
            ivItemBookmarkVertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVerticalCardClick(item, pos, R.id.ivItemBookmarkVertical);
                }
            });
            ivItemCompleteVertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onVerticalCardClick(item, pos, R.id.ivItemCompleteVertical);
                }
            });
        }
    }
}
