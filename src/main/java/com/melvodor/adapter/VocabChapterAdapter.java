/*
 * Shows vocabulary chapters, each row with an HTML-rendered title and optional done, bookmark and
 * total card counts, and passes row taps to an OnChapterClickListener. onBindViewHolder fills the
 * texts and sets the row background. It then has the Holder attach a click handler carrying the
 * chapter, its position and the layout id. Count labels appear only for values above zero.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.VocabChapterVo;

import java.io.Serializable;
import java.util.List;

public class VocabChapterAdapter extends RecyclerView.Adapter<VocabChapterAdapter.Holder> implements Serializable {
    private List<VocabChapterVo> list;
    private Context context;
    private OnChapterClickListener chapterClickListener;

    public VocabChapterAdapter(Context context, List<VocabChapterVo> list, OnChapterClickListener chapterClickListener) {
        this.list = list;
        this.context = context;
        this.chapterClickListener = chapterClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        try {
            VocabChapterVo vo = list.get(i);
            // Html.fromHtml renders markup in the title, such as bold tags, as styled text.
            holder.tvChapterName.setText(Html.fromHtml(vo.getTitle()));
            // Hiding all three labels first resets recycled rows: a row that showed "3 Done" shows
            // no done label if the new chapter has 0 done cards. INVISIBLE keeps their space, so
            // the row does not shift.
            holder.tvCardDone.setVisibility(View.INVISIBLE);
            holder.tvCardBookmark.setVisibility(View.INVISIBLE);
            holder.tvCardCountTitle.setVisibility(View.INVISIBLE);
            if (vo.getDoneCards() > 0) {
                holder.tvCardDone.setVisibility(View.VISIBLE);
                holder.tvCardDone.setText(vo.getDoneCards() + " Done");
            }
            if (vo.getBookmarkedCard() > 0) {
                holder.tvCardBookmark.setVisibility(View.VISIBLE);
                holder.tvCardBookmark.setText(vo.getBookmarkedCard() + " Bookmark");
            }
            if (vo.getTotalCards() > 0) {
                holder.tvCardCountTitle.setVisibility(View.VISIBLE);
                // Exactly one card takes the singular: 1 gives "1 Total Card", and 5 gives "5
                // Total Cards".
                holder.tvCardCountTitle.setText((vo.getTotalCards() > 1) ? vo.getTotalCards() + " Total Cards" : vo.getTotalCards() + " Total Card");
            }
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_vocab_bg_drawable));
            // The click handler is reattached on each bind with the position i captured at that
            // moment. If items move without a rebind, a tap reports the old position.
            holder.bind(list.get(i), chapterClickListener, i);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vocab_chapter_item, parent, false);
        return new Holder(view);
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
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Replaces any earlier click listener on mainLayout. A tap reports the captured item and
         * position together with the id of mainLayout, so the receiver can tell which view was
         * tapped.
         */
        public void bind(final VocabChapterVo item, final OnChapterClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChapterClick(item, pos, R.id.mainLayout);
                }
            });
        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(VocabChapterVo vo, int position, int id);
    }
}
