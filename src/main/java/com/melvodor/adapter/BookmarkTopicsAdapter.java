/*
 * Lists bookmarked topics in rows inflated from bookmark_topic_item; each row shows the chapter
 * and topic titles as a path, a write-up title and a done mark. onBindViewHolder fills a row and
 * attaches a click handler that passes the position, entry and holder to the OnNoteClickListener.
 * It also notifies the ScrollEndListener when the last row is bound.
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
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.BookmarkTopicsVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class BookmarkTopicsAdapter extends RecyclerView.Adapter<BookmarkTopicsAdapter.Holder> implements Serializable {
    private List<BookmarkTopicsVo> list;
    private Context context;
    private final OnNoteClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public BookmarkTopicsAdapter(Context context, List<BookmarkTopicsVo> bookmarkTopicsVoList,
                                 OnNoteClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = bookmarkTopicsVoList;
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
        // Ids equal positions, so they shift when entries are added or removed ahead of a row.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            final BookmarkTopicsVo bookmarkTopicsVo = list.get(position);
            holder.tvChapterName.setText(bookmarkTopicsVo.getChapterTitle() + " > " + bookmarkTopicsVo.getTopicTitle());
            // Hidden first because a recycled row may still show the previous entry's mark; only a
            // done status of exactly 1 shows it again.
            holder.ivDoneStatus.setVisibility(View.GONE);
            if (bookmarkTopicsVo.getDoneStatus() == 1) {
                holder.ivDoneStatus.setVisibility(View.VISIBLE);
            }
            holder.tvWriteup.setText(bookmarkTopicsVo.getWriteUpTitle());

            // The holder itself is passed along so the listener can act on this row's views; the
            // captured position is the one at bind time.
            holder.bindClick(position, bookmarkTopicsVo, holder);

            // Reached on every bind of the last row, so the listener can be told more than once;
            // errors anywhere in this method are caught and logged, not rethrown.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_topic_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvChapterName)
        public TextView tvChapterName;
        @BindView(R.id.ivDoneStatus)
        public ImageView ivDoneStatus;
        @BindView(R.id.tvWriteup)
        public TextView tvWriteup;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindClick(final int pos, final BookmarkTopicsVo chaptersVo, final Holder holder) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onNoteItemClick(pos, chaptersVo, R.id.mainLayout, holder);
                }
            });
        }
    }

    /**
     * id is always R.id.mainLayout from this adapter, and holder is the row that was tapped.
     */
    public interface OnNoteClickListener {
        void onNoteItemClick(int position, BookmarkTopicsVo bookmarkTopicsVo, int id, Holder holder);
    }

}
