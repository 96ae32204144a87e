/*
 * Shows CommentsVo entries in a RecyclerView using the same comments_item_layout row as
 * CardCommentsAdapter. onCreateViewHolder inflates a row, and the Holder binds its views once.
 * onBindViewHolder fills the user name, comment text, formatted feed time and photo from the entry
 * at that position. Unlike CardCommentsAdapter, this class sends the photo through
 * Util.getProperImageUrl and the Picasso helper with no empty check.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.CircularImageView;
import com.melvodor.vo.CommentsVo;

import java.io.Serializable;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.Holder> implements Serializable {

    private Context context;
    private List<CommentsVo> list;

    public CommentsAdapter(Context context, List<CommentsVo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so ids follow positions rather than particular comments.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Exceptions from any step are logged and swallowed, so one bad entry leaves its row
        // partly filled without stopping the list.
        try {
            CommentsVo item = list.get(position);
            holder.tvUserName.setText(item.getUserName());
            holder.tvComments.setText(item.getUserComment());
            holder.tvCommentTime.setText(Util.convertDateFormat(item.getFeedTimeStr()));
            // The raw photo value passes through Util.getProperImageUrl before loading, and
            // no_image is the only drawable argument given to the helper.
            String userImgUrl = Util.getProperImageUrl(item.getUserPhoto());
            Util.imageWithPicasso(holder.ivUser, userImgUrl, context, holder.animator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_item_layout, parent, false);
        return new Holder(v);
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.tvCommentTime)
        public TextView tvCommentTime;

        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;

        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;

        @BindView(R.id.tvComments)
        public TextView tvComments;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
