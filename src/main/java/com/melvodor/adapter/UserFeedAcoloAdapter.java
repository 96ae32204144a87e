/*
 * Shows feed entries in a RecyclerView, one row per entry, with a title-cased name, a reformatted
 * feed date and an avatar image. onCreateViewHolder inflates a row and the Holder binds its views.
 * onBindViewHolder then fills that row from the list item at the given position. The adapter keeps
 * the caller's list and Context by reference, so changes to that list appear only after the caller
 * notifies the adapter.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.CircularImageView;
import com.melvodor.vo.UserFeedAcoloVo;

import java.io.Serializable;
import java.util.List;

public class UserFeedAcoloAdapter extends RecyclerView.Adapter<UserFeedAcoloAdapter.Holder> implements Serializable {
    private List<UserFeedAcoloVo> list;
    private Context context;

    public UserFeedAcoloAdapter(Context context, List<UserFeedAcoloVo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids follow positions: the item in slot 3 has id 3, so an id stays with the slot, not
        // with the entry.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        // Any exception from the list lookup or the shared helpers is logged rather than thrown.
        // The row keeps whatever the recycled views already showed for the fields not yet set.
        try {
            final UserFeedAcoloVo as = list.get(i);
            holder.tvUserName.setText(Util.toTitleCase(as.getName()));
            holder.tvFeedTime.setText(Util.convertDateFormat(as.getFeedDate()));
            String imagePath = Util.getProperImageUrl(as.getAvatar());
            Util.imageWithPicasso(holder.ivUser, imagePath, context, holder.animator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_feed_acolo_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tvFeedTime)
        public TextView tvFeedTime;
        @BindView(R.id.ivUser)
        public CircularImageView ivUser;
        @BindView(R.id.animator)
        public ViewAnimator animator;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
