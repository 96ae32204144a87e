/*
 * Fills a RecyclerView of dashboard option rows from a list of DashboardOptionVo, one row per
 * entry. onCreateViewHolder inflates the row, and the ViewHolder binds its views through the
 * matching binding class. onBindViewHolder then writes the title, background, a circular progress
 * value and two counters, and shows or hides the counter blocks by the entry's counts and option
 * id. Each bind re-sets every visibility it may change, since rows are recycled between positions.
 * Row clicks go to the listener given at construction, with the entry, its position and the
 * mainLayout id.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.customView.circleprogress.CircleProgressView;
import com.melvodor.customView.circleprogress.TextMode;
import com.melvodor.vo.DashboardOptionVo;

import java.util.List;

public class DashboardOptionAdapter extends RecyclerView.Adapter<DashboardOptionAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied; after changing it the caller must notify the adapter, and a
     * null list makes getItemCount throw.
     */
    private List<DashboardOptionVo> list;

    private OnDashboardOptionClickListener listener;


    public DashboardOptionAdapter(Context context, List<DashboardOptionVo> list, OnDashboardOptionClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DashboardOptionVo option = list.get(position);
        holder.bgDrawableLayout.setBackgroundDrawable(option.getBgDrawable());
        holder.tvTitle.setText(option.getTitle());
        holder.progressBar.setTextMode(TextMode.TEXT); // Set text mode to text to show text
        holder.progressBar.setValue(option.getDonePercentage()); // Set current value
        holder.progressBar.setSeekModeEnabled(false);

        // Float text first, so 0.5 shows "0.5" and 0 shows "0.0" until the branch below.
        holder.progressBar.setText(option.getDonePercentage() + "");
        // Values of 1 or more, or exactly 0, are rounded for both value and text: 66.6 becomes 67,
        // and 0 shows "0". Values strictly between 0 and 1, and negative ones, keep the unrounded
        // float set above.
        if(option.getDonePercentage()>=1 || option.getDonePercentage()==0){
            int progressVal = Math.round(option.getDonePercentage());
            holder.progressBar.setValue(progressVal);
            holder.progressBar.setText(progressVal+"");
        }

        holder.tvTotalCount.setText(option.getTotalCard()+"");
        holder.tvCompletedCount.setText(option.getDoneCard()+"");

        // Reset to visible on every bind, since a recycled row may still carry INVISIBLE from an
        // earlier entry.
        holder.doneCardLayout.setVisibility(View.VISIBLE);
        holder.totalCardLayout.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the block's space, so the row layout does not shift.
        if(option.getDoneCard()==0){
            holder.doneCardLayout.setVisibility(View.INVISIBLE);
        }

        // This id hides both counter blocks whatever its counts, overriding the done-count check
        // above.
        if(option.getOptionId()== 30002){
            holder.doneCardLayout.setVisibility(View.INVISIBLE);
            holder.totalCardLayout.setVisibility(View.INVISIBLE);
        }

        if(option.getOptionId()== 30000){
            holder.tvTotalTitle.setText("Topics");
        }else if(option.getOptionId()== 30003){
            // A total of 0 or 1 gives "Capsule"; 2 or more gives "Capsule Courses".
            holder.tvTotalTitle.setText(option.getTotalCard()>1?"Capsule Courses":"Capsule");
        } else{
            holder.tvTotalTitle.setText("Cards");
        }

        // list.get(position) returns the same entry already held in option.
        holder.bind(list.get(position), listener, position);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_option_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.bgDrawableLayout)
        public RelativeLayout bgDrawableLayout;

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvCompletedCount)
        public TextView tvCompletedCount;

        @BindView(R.id.tvCompletedTitle)
        public TextView tvCompletedTitle;

        @BindView(R.id.tvTotalCount)
        public TextView tvTotalCount;

        @BindView(R.id.tvTotalTitle)
        public TextView tvTotalTitle;

        @BindView(R.id.totalCardLayout)
        public LinearLayout totalCardLayout;

        @BindView(R.id.doneCardLayout)
        public LinearLayout doneCardLayout;

        @BindView(R.id.progressBar)
        public CircleProgressView progressBar;


        public ViewHolder(View view) {
            super(view);
            // The returned Unbinder is not kept, so the fields stay bound for the holder's
            // lifetime.
            ButterKnife.bind(this, view);
        }

        /**
         * item and pos are captured at bind time, so a click reports the entry and position from
         * this holder's latest bind. listener must be non-null, or a click throws.
         */
        public void bind(final DashboardOptionVo item, final OnDashboardOptionClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onOptionClick(item, pos, R.id.mainLayout);
                }
            });
        }

    }


    public interface OnDashboardOptionClickListener {
        public void onOptionClick( DashboardOptionVo optionVo, int pos, int viewId);
    }
}
