/*
 * Lists Test items in a RecyclerView, reusing the capsule_topics_item row layout. ButterKnife
 * fills the holder's view fields when a row is created. On each bind the holder gets a click
 * handler for its mainLayout, and a tap reports the item, its position and R.id.mainLayout to the
 * OnTestClickListener.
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
import com.melvodor.vo.Test;

import java.util.Collections;
import java.util.List;

public class CapsuleTestAdapter extends RecyclerView.Adapter<CapsuleTestAdapter.ViewHolder> {


    /**
     * The empty default is replaced by the constructor's argument, which the adapter keeps by
     * reference, so the item count always follows the caller's list.
     */
    private List<Test> list = Collections.emptyList();

    private Context context;
    private OnTestClickListener listener;

    public CapsuleTestAdapter(Context context, List<Test> list, OnTestClickListener listener) {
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
        final Test test = list.get(position);
        // The item and position are captured here at bind time and passed on unchanged when the
        // row is later tapped.
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capsule_topics_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvStudyTime)
        protected TextView tvStudyTime;
        @BindView(R.id.mainLayout)
        protected LinearLayout mainLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Test item, final OnTestClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTestClick(item, pos, R.id.mainLayout);
                }
            });
        }
    }

    /**
     * viewId carries R.id.mainLayout, the only view in this row that reports taps.
     */
    public interface OnTestClickListener {
        void onTestClick(Test item, int position, int viewId);
    }

}
