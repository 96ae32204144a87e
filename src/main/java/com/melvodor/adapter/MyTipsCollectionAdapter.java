/*
 * Shows saved tips in a RecyclerView, with a title, a date and an HTML description in each row. It
 * also reports, through a ScrollEndListener, when the last row is bound, so the caller can react
 * when the end of the list is reached. onCreateViewHolder inflates a row, and ButterKnife fills
 * the Holder's fields. onBindViewHolder then sets the texts and calls bindClick, which sends taps
 * on the delete icon or the content area to the OnTipsItemClickListener.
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
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.MyCollectionTipsVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class MyTipsCollectionAdapter extends RecyclerView.Adapter<MyTipsCollectionAdapter.Holder> implements Serializable {
    private Context context;
    private final OnTipsItemClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private List<MyCollectionTipsVo> list;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public MyTipsCollectionAdapter(Context context, List<MyCollectionTipsVo> list, OnTipsItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            MyCollectionTipsVo tips = list.get(position);

            holder.tvTipsTitle.setText(tips.getTipsTitle());
            holder.tvTipsTime.setText(tips.getTipsDate());
            // A null description shows as empty text; any other value is parsed as HTML before
            // display.
            holder.tvDescription.setText(tips.getTipsDescription() == null ? ""
                    : Html.fromHtml(tips.getTipsDescription()));

            // Fires each time the last row is bound, not just once. For example, with 20 items it
            // fires at position 19, including when that row is bound again after scrolling back.
            // The second argument is always 0.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }
            // Rebinds the listeners on every bind, so a recycled holder reports the tip and
            // position it currently shows.
            holder.bindClick(position,tips);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tips_collection_item, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTipsTitle)
        public TextView tvTipsTitle;

        @BindView(R.id.tvTipsTime)
        public TextView tvTipsTime;

        @BindView(R.id.tvDescription)
        public TextView tvDescription;

        @BindView(R.id.ivDelete)
        public ImageView ivDelete;

        @BindView(R.id.contentLayout)
        public RelativeLayout contentLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Both views go to the same listener callback; the view id passed as the last argument
         * tells the delete icon apart from the content area.
         */
        public void bindClick(int pos,MyCollectionTipsVo tip) {
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTipsItemClick(pos, tip, R.id.ivDelete);
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTipsItemClick(pos, tip, R.id.contentLayout);
                }
            });
        }
    }

    public interface OnTipsItemClickListener {
        /**
         * adapterId is R.id.ivDelete for the delete icon or R.id.contentLayout for the row
         * content.
         */
        void onTipsItemClick(int pos, MyCollectionTipsVo tips, int adapterId);
    }
}
