/*
 * Lists Topics in a RecyclerView using the capsule_topics_item row. Each bind writes the title,
 * the study time converted from minutes by Util.convertMinToHours, and the completion percentage
 * both as text and as the progress bar value. It then sets a click handler that reports the item,
 * its position and R.id.mainLayout to the OnTopicsClickListener.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.customView.RoundCornerProgressBar;
import com.melvodor.vo.Topics;

import java.util.Collections;
import java.util.List;

public class CapsuleTopicsAdapter extends RecyclerView.Adapter<CapsuleTopicsAdapter.ViewHolder> {


    private List<Topics> list = Collections.emptyList();

    private Context context;
    private OnTopicsClickListener listener;

    public CapsuleTopicsAdapter(Context context, List<Topics> list, OnTopicsClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Topics course = list.get(position);
        holder.tvTitle.setText(course.getTitle());
        holder.tvStudyTime.setText(Util.convertMinToHours(course.getStudyTimeInMin()));
        // The same completion number drives both views; for example, 40 shows the text "40%" and
        // sets the bar's progress to 40.
        holder.donePercentage.setText(course.getCompletionPercentage()+"%");
        holder.progressBar.setProgress(course.getCompletionPercentage());
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_topics_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Being non-static, the holder can only be created through an adapter instance. Its fields are
     * filled by ButterKnife.bind in the constructor, which fails if any view is missing, so the
     * fields are set once construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;

        @BindView(R.id.tvStudyTime)
        protected TextView tvStudyTime;
        @BindView(R.id.mainLayout)
        protected LinearLayout mainLayout;
        @BindView(R.id.progressBar)
        public RoundCornerProgressBar progressBar;
        @BindView(R.id.donePercentage)
        public TextView donePercentage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener is passed in rather than read from the adapter, and the item and position
         * stay fixed at the values they had when the row was bound.
         */
        public void bind(final Topics item, final OnTopicsClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopicClick(item, pos, R.id.mainLayout);
                }
            });
        }
    }

    public interface OnTopicsClickListener {
        void onTopicClick(Topics item, int position, int viewId);
    }

}
