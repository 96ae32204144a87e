/*
 * Lists learning-history entries; each row shows a date label and a nested RecyclerView of that
 * entry's cards. onBindViewHolder reformats the entry's created date, rebuilds the nested list
 * through setRecyclerView, and at the last position calls scrollEndListener with the stored
 * request code. Card clicks go to the listener passed to each inner adapter. Failures while
 * binding or building the nested list are logged rather than thrown.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.TodayLearningHistoryVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class TodayLearningHistoryAdapter extends RecyclerView.Adapter<TodayLearningHistoryAdapter.Holder> implements Serializable {
    private List<TodayLearningHistoryVo> list;
    private Context context;
    private final ScrollEndListener scrollEndListener;
    /**
     * Passed back unchanged to scrollEndListener, so one listener can tell which list reached its
     * end.
     */
    private int scrollEndReqCode;
    private TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener onTodayLearningCardClickListener;

    public TodayLearningHistoryAdapter(Context context, List<TodayLearningHistoryVo> list, ScrollEndListener scrollEndListener, int scrollEndReqCode, TodayLearningHistoryInnerAdapter.OnTodayLearningCardClickListener onTodayLearningCardClickListener) {
        this.list = list;
        this.context = context;
        this.scrollEndListener = scrollEndListener;
        this.scrollEndReqCode = scrollEndReqCode;
        this.onTodayLearningCardClickListener = onTodayLearningCardClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            TodayLearningHistoryVo item = list.get(position);
            // Converts the stored date from day, month name, year, hours and minutes to just day,
            // month name and year, dropping the time.
            String on = Util.convertDateFormat("dd MMM yyyy HH:mm", "dd MMM yyyy", item.getCreatedDate());
            holder.tvTodayLearningDate.setText(on);
            setRecyclerView(holder, item);

            // Reaching the last item lets the listener load more history
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, scrollEndReqCode);
            }
        } catch (Exception ex) {
            // Any exception from a bind step is only logged. A failure before the last-position
            // check also skips that bind's scrollEnd call.
            CommonCustomLog.error(ex);
        }

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.today_learning_history_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTodayLearningDate)
        public TextView tvTodayLearningDate;
        @BindView(R.id.rvHistory)
        public RecyclerView rvHistory;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each bind creates a new layout manager and inner adapter for the row, replacing those from
     * the entry it showed before. setHasFixedSize tells the nested list that its own size does not
     * change with its adapter's content.
     */
    private void setRecyclerView(TodayLearningHistoryAdapter.Holder holder, TodayLearningHistoryVo item) {
        try {
            holder.rvHistory.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.rvHistory.setLayoutManager(layoutManager);

            TodayLearningHistoryInnerAdapter todayLearningHistoryInnerAdapter = new TodayLearningHistoryInnerAdapter(context, item, onTodayLearningCardClickListener);
            holder.rvHistory.setAdapter(todayLearningHistoryInnerAdapter);
        } catch (Exception ex) {
            // A failure here is logged inside this method, so onBindViewHolder still reaches its
            // scroll-end check.
            CommonCustomLog.error(ex);
        }

    }
}
