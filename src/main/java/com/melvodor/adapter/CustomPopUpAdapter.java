/*
 * Shows a list of PopUpVo choices in a RecyclerView, with each entry's text on its own row.
 * Selected entries get a visible selection image, the primary colour and bold type. Each bind
 * attaches a click handler to the text, which reports the position, the item and the reqCode given
 * at construction to the OnItemClickListener, so one listener can serve several pop-ups and tell
 * them apart by reqCode. The adapter reads the caller's list directly and never changes selection
 * itself. To change the marking, the caller must update isSelected and notify the adapter.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.vo.PopUpVo;

import java.io.Serializable;
import java.util.List;

public class CustomPopUpAdapter extends RecyclerView.Adapter<CustomPopUpAdapter.Holder> implements Serializable {

    /**
     * pop up list
     */
    private List<PopUpVo> list;
    private Context context;
    /**
     * OnItemClickListener listener
     */
    private final OnItemClickListener listener;
    /**
     * Sent back unchanged in every click callback, so the receiver can tell which pop-up the click
     * came from.
     */
    private int reqCode;

    public CustomPopUpAdapter(Context context, List<PopUpVo> list, int reqCode, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        this.reqCode = reqCode;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they shift whenever entries are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            PopUpVo value = list.get(position);
            holder.tvItem.setText(value.getItem());
            // Both branches set visibility, colour and typeface, because a recycled holder keeps
            // whatever the previous item left on it.
            if (value.isSelected()) {
                holder.ivSelected.setVisibility(View.VISIBLE);
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.tvItem.setTypeface(null, Typeface.BOLD);
            } else {
                holder.ivSelected.setVisibility(View.GONE);
                holder.tvItem.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                holder.tvItem.setTypeface(null, Typeface.NORMAL);
            }
            holder.bindClick(position, value);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public CustomPopUpAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_up_item, parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItem)
        public TextView tvItem;
        @BindView(R.id.ivSelected)
        public ImageView ivSelected;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * bind click event
         *
         * @param pos   int
         * @param value PopUpVo
         */
        public void bindClick(int pos, PopUpVo value) {
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos and value are captured at bind time, so the listener gets those and not
                    // the holder's current adapter position.
                    listener.onItemClick(pos, value, reqCode);
                }
            });
        }
    }

    /**
     * interface for OnItemClickListener "listener"
     */
    public interface OnItemClickListener {
        void onItemClick(int position, PopUpVo item, int reqCode);
    }
}
