/*
 * Lists idioms chapters in a RecyclerView, each row showing the chapter title as HTML plus counts
 * of done, bookmarked and total cards. Rows are inflated from the vocab chapter layout and filled
 * in onBindViewHolder from the entry at that position. Each row gets a whole-row click handler
 * that calls the OnChapterClickListener with the entry, its position and the mainLayout id.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.IdiomsChapterVo;

import java.io.Serializable;
import java.util.List;

public class IdiomsChapterAdapter extends RecyclerView.Adapter<IdiomsChapterAdapter.Holder> implements Serializable {
    /**
     * Held by reference, not copied. The item count and bound rows follow this list's contents.
     */
    private List<IdiomsChapterVo> list;
    private Context context;
    private OnChapterClickListener chapterClickListener;


    public IdiomsChapterAdapter(Context context, List<IdiomsChapterVo> list, OnChapterClickListener chapterClickListener) {
        this.list = list;
        this.context = context;
        this.chapterClickListener= chapterClickListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id, so ids are tied to slots rather than to chapters.
        return i;
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Errors while filling a row are logged and dropped, leaving any unset fields as the
        // recycled row had them.
        try{
            final IdiomsChapterVo vo = list.get(position);
            // The title is parsed as HTML, so tags in it become styling instead of visible text.
            holder.tvChapterName.setText(Html.fromHtml(vo.getTitle()));

            // All three counters are hidden first because rows are recycled. Each is shown again
            // only when its count is above zero. INVISIBLE keeps the view's space, so a zero count
            // leaves a gap rather than shifting the others.
            holder.tvCardDone.setVisibility(View.INVISIBLE);
            holder.tvCardBookmark.setVisibility(View.INVISIBLE);
            holder.tvCardCountTitle.setVisibility(View.INVISIBLE);

            if(vo.getDoneCards()>0) {
                holder.tvCardDone.setVisibility(View.VISIBLE);
                holder.tvCardDone.setText(vo.getDoneCards() + " Done");
            }
            if(vo.getBookmarkedCard()>0) {
                holder.tvCardBookmark.setVisibility(View.VISIBLE);
                holder.tvCardBookmark.setText(vo.getBookmarkedCard() + " Bookmark");
            }
            if(vo.getTotalCards()>0) {
                holder.tvCardCountTitle.setVisibility(View.VISIBLE);
                // The singular form is used only for exactly one card. A count of 1 gives "1 Total
                // Card" and a count of 3 gives "3 Total Cards".
                holder.tvCardCountTitle.setText(vo.getTotalCards()>1 ? vo.getTotalCards()+" Total Cards" : vo.getTotalCards()+" Total Card");
            }
            // Every row gets the idiom background from code on each bind, whatever the inflated
            // layout set.
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.dashboard_idiom_bg_drawable));

            // Re-registers the click listener so a recycled row reports its current item and
            // position.
            holder.bind(list.get(position),chapterClickListener, position);
        }catch(Exception e){
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vocab_chapter_item, parent, false));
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
            ButterKnife.bind(this,itemView);
        }

        /**
         * The listener always receives R.id.mainLayout as clickId, since the whole row is this
         * holder's only click target.
         */
        public void bind(final IdiomsChapterVo item, final OnChapterClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onChapterClick(item,pos,R.id.mainLayout);
                }
            });
        }
    }

    public interface OnChapterClickListener {
        void onChapterClick(IdiomsChapterVo item, int position, int clickId);
    }
}
