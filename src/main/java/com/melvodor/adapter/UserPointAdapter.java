/*
 * Lists point-history entries, each row showing the points earned, the subtype with its type in
 * parentheses, and a reformatted creation date. Rows are inflated in onCreateViewHolder and filled
 * by position in onBindViewHolder. While binding the last row, the adapter calls the scroll-end
 * listener to signal that the end of the list has been reached.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.UserPointHistoryVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class UserPointAdapter extends RecyclerView.Adapter<UserPointAdapter.Holder> implements Serializable {
    private List<UserPointHistoryVo> list;
    private Context context;
    private final ScrollEndListener scrollEndListener;

    public UserPointAdapter(Context context, List<UserPointHistoryVo> list, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.scrollEndListener = scrollEndListener;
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
            final UserPointHistoryVo as = list.get(i);
            // For example, 15 earned points gives "15 Learning Point Earned", and a subtype Quiz
            // with type Daily gives "Quiz(Daily)".
            holder.tvPoint.setText(as.getEarnPoint() + " Learning Point Earned");
            holder.tvPointType.setText(as.getPointSubType() + "(" + as.getPointType() + ")");
            holder.tvPointTime.setText(Util.convertDateFormat(as.getCreatedDateStr()));
            // Only the final position triggers the callback: with 20 items, binding index 19 calls
            // scrollEnd(19, 0). Rebinding that row, such as after scrolling back to it, calls it
            // again.
            if (list.size() - 1 == i) {
                scrollEndListener.scrollEnd(i, 0);
            }

        } catch (Exception e) {
            // Exceptions, including one thrown by the listener, are logged so that one bad row
            // does not stop the list.
            CommonCustomLog.error(e);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_point_item_layout, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPointType)
        public TextView tvPointType;
        @BindView(R.id.tvPointTime)
        public TextView tvPointTime;
        @BindView(R.id.tvPoint)
        public TextView tvPoint;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
