/*
 * Shows search results as cards in a RecyclerView: each SearchVo in the caller's list becomes one
 * row inflated from search_item, styled by its reference type and by its bookmark and done flags.
 * onCreateViewHolder builds a Holder whose views are bound by ButterKnife, onBindViewHolder fills
 * it, and Holder.bindClick routes taps on the card back through OnSearchClickListener. Binding the
 * last row also calls ScrollEndListener, which lets the caller load more results into the same
 * list.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.vo.SearchVo;

import java.io.Serializable;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> implements Serializable {


    /**
     * Held by reference, not copied, so changes the caller makes to this list show up in
     * getItemCount and in later binds.
     */
    private List<SearchVo> list;
    private Context context;

    private final OnSearchClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public SearchAdapter(Context context, List<SearchVo> list, OnSearchClickListener listener, ScrollEndListener scrollEndListener) {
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
    public long getItemId(int position) {
        // Ids are just positions: the row at position 4 reports id 4 whatever item it holds, so an
        // id follows the row's place, not its content.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int pos) {
        try {
            final SearchVo searchVo = list.get(pos);
            // Rows are recycled, so both optional sections are hidden first and each branch below
            // turns on the one it needs; without this a reused row could keep another type's
            // layout.
            holder.cardStatusLayout.setVisibility(View.GONE);
            holder.progressBarLayout.setVisibility(View.GONE);
            String type = "";
            // ref types: 113 grammar, 91 idiom, 90 vocabulary, anything else more words
            switch (searchVo.getRefType()) {
                // Grammar is the only type that shows the progress bar area; every other branch
                // shows the status layout with the bookmark and done icons instead.
                case 113:
                    holder.cardStatusLayout.setVisibility(View.GONE);
                    holder.progressBarLayout.setVisibility(View.VISIBLE);
                    holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_grammar_bg_drawable));
                    type = "Grammar";
                    break;

                case 91:
                    holder.cardStatusLayout.setVisibility(View.VISIBLE);
                    holder.progressBarLayout.setVisibility(View.GONE);
                    holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));
                    type = "Idiom";
                    break;

                case 90:
                    holder.cardStatusLayout.setVisibility(View.VISIBLE);
                    holder.progressBarLayout.setVisibility(View.GONE);
                    holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
                    type = "Vocab";
                    break;

                default:
                    holder.cardStatusLayout.setVisibility(View.VISIBLE);
                    holder.progressBarLayout.setVisibility(View.GONE);
                    holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_more_words_bg_drawable));
                    type = "More Word";
                    break;
            }
            holder.tvCardTitle.setText(searchVo.getTitle());
            holder.tvCardType.setText(type);
            // Prefixes the category with the type label, e.g. refType 91 and category Basics give
            // "Idiom >> Basics".
            holder.tvCardChapterName.setText(type+" >> "+searchVo.getCategoryName());

            // Each bind first applies the unmarked look, a white tint over a boundary circle, then
            // overwrites it only for status 1; without the reset a recycled row would keep the
            // previous item's mark.
            holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
            if (searchVo.getBookmarkStatus() == 1) {
                holder.ivBookmark.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.ivBookmark.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_drawable));
            }

            holder.ivComplete.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
            holder.ivComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_boundry));
            // Done status follows the same rule: only the value 1 gets the primary tint and filled
            // circle, and any other value stays unmarked.
            if (searchVo.getDoneStatus() == 1) {
                holder.ivComplete.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.ivComplete.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white_circle_drawable));
            }

            // The click listener is set anew on each bind so it carries this position and item
            // rather than those of a row the holder showed earlier.
            holder.bindClick(pos, searchVo, holder);

            // Fires when the last item is bound, e.g. at position 19 of 20 results; 0 is passed as
            // the second argument.
            if (list.size() - 1 == pos) {
                scrollEndListener.scrollEnd(pos, 0);
            }
        } catch (Exception e) {
            // Any exception while binding is logged and swallowed, so the row keeps whatever was
            // set before the failure and the list goes on drawing.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.search_item, viewGroup, false));
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardStatusLayout)
        public LinearLayout cardStatusLayout;
        @BindView(R.id.ivBookmark)
        public ImageView ivBookmark;
        @BindView(R.id.tvCardTitle)
        public TextView tvCardTitle;
        @BindView(R.id.tvCardType)
        public TextView tvCardType;
        @BindView(R.id.tvCardChapterName)
        public TextView tvCardChapterName;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.ivComplete)
        protected ImageView ivComplete;
        @BindView(R.id.progressBarLayout)
        protected RelativeLayout progressBarLayout;
        @BindView(R.id.progressBar)
        protected RoundCornerProgressBar progressBar;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindClick(final int pos, final SearchVo searchVo, final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tap with mainLayout's id as the action, the holder itself, and
                    // pos as it was captured at bind time.
                    listener.onSearchClick(pos, searchVo, R.id.mainLayout, holder);
                }
            });

        }
    }

    public interface OnSearchClickListener {
        void onSearchClick(int pos, SearchVo searchVo, int action, Holder holder);
    }
}
