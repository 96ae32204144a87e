/*
 * Shows TipsVo entries as RecyclerView rows with a title, a date, an HTML-rendered description,
 * and either an add-to-collection button or an already-added icon. Holder finds its views through
 * ButterKnife, and bindClick sends taps on the button or the content area to
 * OnTipsItemClickListener along with the position and the tapped view id. onBindViewHolder fills
 * each row and calls ScrollEndListener with code 0 when the last row is bound. Any exception while
 * binding is logged and swallowed, which leaves that row only partly updated.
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
import com.melvodor.database.TipsVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class AllTipsAdapter extends RecyclerView.Adapter<AllTipsAdapter.Holder> implements Serializable {
    private final ScrollEndListener scrollEndListener;
    private List<TipsVo> list;
    private final OnTipsItemClickListener listener;

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTipsTitle)
        public TextView tvTipsTitle;
        @BindView(R.id.tvTipsTime)
        public TextView tvTipsTime;
        @BindView(R.id.tvDescription)
        public TextView tvDescription;
        @BindView(R.id.tvAddToCollection)
        public TextView tvAddToCollection;
        @BindView(R.id.ivAllreadyAddToCollection)
        public ImageView ivAllreadyAddToCollection;
        @BindView(R.id.contentLayout)
        public RelativeLayout contentLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final TipsVo tipsVo) {
            tvAddToCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTipsItemClick(pos, tipsVo, R.id.tvAddToCollection);
                }
            });
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTipsItemClick(pos, tipsVo, R.id.contentLayout);
                }
            });
        }
    }

    public AllTipsAdapter(final Context context, List<TipsVo> list,final OnTipsItemClickListener listener,ScrollEndListener scrollEndListener) {
        // The list is kept by reference, and the context is not stored.
        this.list = list;
        this.listener=listener;
        this.scrollEndListener = scrollEndListener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes when items are inserted or
        // removed before it.
        return i;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int pos) {
        try {
            final TipsVo tipsBModels = list.get(pos);
            // Clicks are wired before any text is set, so they still work if a later step throws.
            holder.bindClick(pos, tipsBModels);
            holder.tvTipsTitle.setText(tipsBModels.getTipsTitle());
            holder.tvTipsTime.setText(tipsBModels.getTipsDate());
            // A null description shows as empty text; otherwise the HTML tags are turned into
            // styled text.
            holder.tvDescription.setText(tipsBModels.getTipsDescription() == null ? ""
                    : Html.fromHtml(tipsBModels.getTipsDescription()));

            // Exactly one of the two views is shown; both branches set both views because a
            // recycled holder may hold the other state.
            if (tipsBModels.isAddedToCollection()) {
                holder.ivAllreadyAddToCollection.setVisibility(View.VISIBLE);
                holder.tvAddToCollection.setVisibility(View.GONE);
            } else {
                holder.ivAllreadyAddToCollection.setVisibility(View.GONE);
                holder.tvAddToCollection.setVisibility(View.VISIBLE);
            }

            // Ask for more items when the last item is shown
            if (list.size() - 1 == pos) {
                // With 10 tips this fires when position 9 is bound, and again each time that row
                // is rebound; the request code is always 0.
                scrollEndListener.scrollEnd(pos,0);
            }
        } catch (Exception e) {
            // The row keeps whatever was set before the failure, possibly values left from the
            // item that last used the holder.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tips_item, viewGroup, false);
        return new Holder(view);
    }


    /**
     * itemViewId is R.id.tvAddToCollection or R.id.contentLayout, depending on which part of the
     * row was tapped.
     */
    public interface OnTipsItemClickListener {
        void onTipsItemClick(final int pos, TipsVo tipsVo, int itemViewId);
    }
}
