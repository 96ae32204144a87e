/*
 * Shows a list of DaysVo values as circular cells in a RecyclerView and highlights any whose
 * selected flag is set. onCreateViewHolder inflates days_item and ButterKnife binds its views.
 * onBindViewHolder writes the value and picks the filled or outlined style from the item's
 * selected flag. It also attaches a click handler that passes the item, its position, the
 * mainLayout id and this adapter's reqCode to the OnDaysClickListener. selectCard rewrites the
 * selected flags across the shared list and redraws every row.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.vo.DaysVo;

import java.util.Collections;
import java.util.List;

public class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, so selectCard changes
     * the flags on the same DaysVo objects the caller holds.
     */
    private List<DaysVo> list = Collections.emptyList();

    private Context context;

    /**
     * Value chosen by the caller and passed back unchanged with every click, so one listener can
     * tell apart several DaysAdapter instances.
     */
    private int reqCode = -1;

    private OnDaysClickListener listener;

    public interface OnDaysClickListener {
        void onDaysClick(DaysVo model, int position, int type, int reqCode);
    }

    public DaysAdapter(List<DaysVo> list, Context context, OnDaysClickListener listener, int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.reqCode = reqCode;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final DaysAdapter.ViewHolder holder, int position) {

        DaysVo vo = list.get(position);
        // Concatenating with an empty string turns the value into text. An int passed straight to
        // setText would be read as a string resource id.
        holder.tvCount.setText(vo.getValue() + "");

        // Both branches set the background and the text colour, so a reused holder never keeps the
        // style of the row it showed before.
        if (vo.isSelected()) {
            holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.primary_color_circle));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.mainLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.grey_color_circle_boundry));
            holder.tvCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));
        }
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public DaysAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.days_item, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Marks only the item at pos as selected and clears every other flag, then refreshes all rows.
     * For example, pos 2 in a five-item list leaves items 0, 1, 3 and 4 unselected, and a pos
     * outside 0..size-1 leaves nothing selected.
     */
    public void selectCard(int pos, boolean isMonthly) {

        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        protected RelativeLayout mainLayout;

        @BindView(R.id.tvCount)
        protected TextView tvCount;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Replaces the click handler on each bind, so a click reports the item and position most
         * recently bound to this holder.
         */
        public void bind(final DaysVo model, final OnDaysClickListener listener, final int position) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDaysClick(model, position, R.id.mainLayout, reqCode);
                }
            });
        }
    }
}
