/*
 * Renders goal history entries as rows showing a goal type title, an active or expired status, a
 * completion percentage, start and end dates, and a done/total card count. onBindViewHolder
 * derives every text from one GoalHistoryVo. Whenever it binds the last position, it calls the
 * ScrollEndListener. removeItem deletes an entry from the shared list and shows a no-data view
 * once the list is empty.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.GoalHistoryVo;
import com.melvodor.listener.ScrollEndListener;

import java.util.List;

public class GoalAdapter extends RecyclerView.Adapter<GoalAdapter.TitleHolder> {

    private List<GoalHistoryVo> list;

    private Context context;

    private OnItemClickListener listener;

    /**
     * Called with the last position each time the final row is bound, so it can fire more than
     * once for the same position as that row is rebound.
     */
    private final ScrollEndListener scrollEndListener;

    public GoalAdapter(Context context, List<GoalHistoryVo> list, OnItemClickListener listener, ScrollEndListener scrollEndListener) {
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
    public void onBindViewHolder(final TitleHolder holder, int position) {

        try {
            GoalHistoryVo vo = list.get(position);
            String goalTitle = "";
            // Maps goal types 21, 22 and 23 to the Grammar, Vocab and Assesment labels. Any other
            // value leaves the title empty.
            switch (vo.getGoalType()) {
                case 21:
                    goalTitle = "Grammar";
                    break;
                case 22:
                    goalTitle = "Vocab";
                    break;
                case 23:
                    goalTitle = "Assesment";
                    break;
            }

            holder.tvTitle.setText(goalTitle);

            // Status 0 is shown as Active, and every other value as Expired.
            holder.tvStatus.setText(vo.getGoalStatus() == 0 ? "Active" : "Expired");


            // Requiring both counts above zero avoids dividing by a zero total and sends the
            // no-progress case straight to the red 0% branch.
            if (vo.getGoalTotalCardsCount() > 0 && vo.getGoalDoneCardsCount() > 0) {

                // Integer percentage rounded down. For example, 7 done of 9 total gives 700 / 9 =
                // 77, shown green, and 1 of 12 gives 100 / 12 = 8, shown red.
                int achivPer = (vo.getGoalDoneCardsCount() * 100) / vo.getGoalTotalCardsCount();
                holder.tvAchivmentPer.setText(achivPer + "%");

                // Thresholds are: up to 10 red, 11 to 74 grey, 75 and above green.
                if (achivPer <= 10) {
                    holder.tvAchivmentPer.setTextColor(context.getResources().getColor(R.color.performance_red));
                } else if (achivPer > 10 && achivPer < 75) {
                    holder.tvAchivmentPer.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                } else if (achivPer >= 75) {
                    holder.tvAchivmentPer.setTextColor(context.getResources().getColor(R.color.performance_green));
                }

            } else {
                holder.tvAchivmentPer.setText("0%");
                holder.tvAchivmentPer.setTextColor(context.getResources().getColor(R.color.performance_red));
            }

            String goalStartDate = Util.convertDateFormat(vo.getGoalStartDateStr());
            String goalEndDate = Util.convertDateFormat(vo.getGoalEndDateStr());
            holder.tvDate.setText("Start: " + goalStartDate + " - End: " + goalEndDate);

            holder.tvCardCount.setText(vo.getGoalDoneCardsCount() + "/" + vo.getGoalTotalCardsCount() + " Cards completed.");

            // Only the final position triggers the end-of-list callback, and the second argument
            // here is always 0.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

        } catch (Exception e) {
            // Any exception during binding is logged and swallowed, so the row may be left partly
            // filled rather than stopping the list.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goal_history_item, parent, false);
        return new TitleHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, GoalHistoryVo item, int id);
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvStatus)
        public TextView tvStatus;

        @BindView(R.id.tvAchivmentPer)
        public TextView tvAchivmentPer;

        @BindView(R.id.tvDate)
        public TextView tvDate;

        @BindView(R.id.tvCardCount)
        public TextView tvCardCount;

        public TitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Removes the entry at position from the shared list and redraws all rows. When the last entry
     * goes, tvNoData is made visible; this method only ever shows that view and never hides it.
     */
    public void removeItem(final int position, TextView tvNoData) {
        list.remove(position);
        notifyDataSetChanged();
        if (list.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
