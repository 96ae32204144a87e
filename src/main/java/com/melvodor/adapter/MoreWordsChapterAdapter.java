/*
 * Shows a list of word chapters in a RecyclerView, one row per chapter. For each row it sets the
 * title, the done, bookmark and total counters, the background and the detail icon.
 * onCreateViewHolder inflates a row and lets ButterKnife fill the Holder's view fields.
 * onBindViewHolder then fills those views from the list item and calls Holder.bind, which sends
 * taps on the row or on the detail icon to the OnChapterClickListener given to the constructor.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.MoreWordsChapterVo;

import java.io.Serializable;
import java.util.List;

public class MoreWordsChapterAdapter extends RecyclerView.Adapter<MoreWordsChapterAdapter.Holder> implements Serializable {
    private Context context;
    private List<MoreWordsChapterVo> list;
    private OnChapterClickListener chapterClickListener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so an item's id changes whenever items before it are
        // added or removed.
        return i;
    }

    public MoreWordsChapterAdapter(Context context, List<MoreWordsChapterVo> list, OnChapterClickListener chapterClickListener) {
        // The list is kept by reference, so the caller's later changes to it become visible here
        // once the adapter is notified.
        this.list = list;
        this.context = context;
        this.chapterClickListener = chapterClickListener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding is logged, which can leave the recycled row showing part of
        // the previous item's data.
        try {
            MoreWordsChapterVo moreWordsChapterVo = list.get(position);
            holder.tvChapterName.setText(Html.fromHtml(moreWordsChapterVo.getTitle()));

            // Holders are recycled, so all three counters are hidden first. Otherwise a row reused
            // from a chapter with, say, 3 done cards would keep showing "3 Done" for a chapter
            // with none.
            holder.tvCardDone.setVisibility(View.INVISIBLE);
            holder.tvCardBookmark.setVisibility(View.INVISIBLE);
            holder.tvCardCountTitle.setVisibility(View.INVISIBLE);

            if (moreWordsChapterVo.getDoneCards() > 0) {
                holder.tvCardDone.setVisibility(View.VISIBLE);
                holder.tvCardDone.setText(moreWordsChapterVo.getDoneCards() + " Done");
            }

            if (moreWordsChapterVo.getBookmarkedCard() > 0) {
                holder.tvCardBookmark.setVisibility(View.VISIBLE);
                holder.tvCardBookmark.setText(moreWordsChapterVo.getBookmarkedCard() + " Bookmark");
            }

            if (moreWordsChapterVo.getTotalCards() > 0) {
                holder.tvCardCountTitle.setVisibility(View.VISIBLE);
                // Singular or plural label: a total of 1 gives "1 Total Card", and a total of 5
                // gives "5 Total Cards".
                holder.tvCardCountTitle.setText((moreWordsChapterVo.getTotalCards() > 1) ? moreWordsChapterVo.getTotalCards() + " Total Cards" : moreWordsChapterVo.getTotalCards() + " Total Card");
            }

            Drawable drawable = context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable);
            holder.mainLayout.setBackground(drawable);

            // The detail icon is reset to GONE on every bind and shown only when the intro has
            // non-whitespace text, so an intro of "  " keeps it hidden.
            holder.ivDetail.setVisibility(View.GONE);
            if(moreWordsChapterVo.getIntro().trim().length() > 0) {
                holder.ivDetail.setVisibility(View.VISIBLE);
            }
            // Called on every bind, so it replaces the click listeners left over from the holder's
            // previous item. The position is captured at bind time.
            holder.bind(list.get(position), chapterClickListener, position);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout parameters are resolved.
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vocab_chapter_item, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.tvCardDone)
        public TextView tvCardDone;
        @BindView(R.id.tvCardBookmark)
        public TextView tvCardBookmark;
        @BindView(R.id.tvCardCountTitle)
        public TextView tvCardCountTitle;
        @BindView(R.id.ivDetail)
        public ImageView ivDetail;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both clickable areas report to the same listener, and the view id passed as the last
         * argument tells them apart.
         */
        public void bind(final MoreWordsChapterVo item, final MoreWordsChapterAdapter.OnChapterClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChapterClick(item, pos, R.id.mainLayout);
                }
            });
            ivDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChapterClick(item, pos, R.id.ivDetail);
                }
            });
        }
    }

    public interface OnChapterClickListener {
        /**
         * adapterId is R.id.mainLayout for a tap on the row and R.id.ivDetail for a tap on the
         * detail icon.
         */
        void onChapterClick(MoreWordsChapterVo chapterVo, int pos, int adapterId);
    }
}
