/*
 * Lists quiz comments in a RecyclerView, each row showing name, comment text, like count and
 * state, avatar, answer-status colour and an optional nested list of reactions. Binding runs
 * inside a try that logs failures and leaves the row as it was. Taps on the like area or the whole
 * row go to the listener with position, comment and view id. Binding the last position calls the
 * scroll-end listener with this adapter's request code, letting the caller fetch more.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.CircularImageView;
import com.melvodor.database.UserQuizCommentVo;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.vo.UserFeedAcoloVo;

import java.io.Serializable;
import java.util.List;

public class QuizCommentAdapter extends RecyclerView.Adapter<QuizCommentAdapter.Holder> implements Serializable {

    private List<UserQuizCommentVo> list;
    private Context context;

    /**
     * Returned unchanged with each scroll-end call so the caller can tell which list reached its
     * end.
     */
    private int reqCode;
    private final ScrollEndListener scrollEndListener;
    private final OnQuizCommentItemClickListener listener;

    public QuizCommentAdapter(Context context, List<UserQuizCommentVo> list, OnQuizCommentItemClickListener listener, ScrollEndListener scrollEndListener, int reqCode) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener= scrollEndListener;
        this.reqCode = reqCode;
    }

    public interface OnQuizCommentItemClickListener {
        public void onQuizCommentItemClick(int position, UserQuizCommentVo obj, int viewId);
    }

    @Override
    public QuizCommentAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.quiz_comment_item, parent, false));
        return holder;
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.ivPhoto)
        public CircularImageView ivUser;

        @BindView(R.id.ivAnimator)
        public ViewAnimator animator;

        @BindView(R.id.tvComments)
        public TextView tvComments;

        @BindView(R.id.ivLike)
        public ImageView ivLike;

        @BindView(R.id.tvLikeCount)
        public TextView tvLikeCount;

        @BindView(R.id.likeLayout)
        public LinearLayout likeLayout;

        @BindView(R.id.recyclerViewAcolo)
        public RecyclerView recyclerViewAcolo;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindClick(final int pos, final UserQuizCommentVo comment) {
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuizCommentItemClick(pos, comment, R.id.likeLayout);
                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onQuizCommentItemClick(pos, comment, R.id.mainLayout);
                }
            });
        }
    }

    /**
     * Creates a fresh layout manager and UserFeedAcoloAdapter on every call, which happens on each
     * bind of a row with reactions; a failure is logged and leaves the nested list as it was.
     */
    private void setRecyclerView(RecyclerView recyclerView, List<UserFeedAcoloVo> commentAcoloList) {
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(llm);

            UserFeedAcoloAdapter adapter = new UserFeedAcoloAdapter(context, commentAcoloList);
            recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            UserQuizCommentVo userComment = list.get(position);

            // The ": " suffix makes the name read as a prefix to the comment text.
            holder.tvUserName.setText(userComment.getUserName() + ": ");
            holder.tvComments.setText(userComment.getComment());
            // Concatenating with "" turns the count into text; passing an int to setText would
            // treat it as a string resource id.
            holder.tvLikeCount.setText("" + userComment.getLikeCount());
            // Both branches set the icon tint and the count colour, so a recycled row never keeps
            // the previous comment's liked state.
            if(userComment.getIsUserLikedComment()){
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else {
                holder.ivLike.setColorFilter(ContextCompat.getColor(context, R.color.quiz_grey), PorterDuff.Mode.MULTIPLY);
                holder.tvLikeCount.setTextColor(context.getResources().getColor(R.color.quiz_grey));
            }

            String url = Util.getProperImageUrl(userComment.getAvatar());
            Util.imageWithPicasso(holder.ivUser, url, context, holder.animator, true,false, context.getResources().getDrawable(R.drawable.no_image), 0);

            // Status 0 shows grey and 1 shows green; any other value, such as 2 or -1, shows red.
            if(userComment.getUserAnsStatus() == 0) {
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.grey_level_12));
            }else if(userComment.getUserAnsStatus() == 1) {
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.performance_green));
            }else {
                holder.tvComments.setTextColor(context.getResources().getColor(R.color.performance_red));
            }


            // The nested adapter is attached only when the list has items. A null or empty list
            // clears the adapter, so no earlier comment's reactions remain.
            if(userComment.isShowAcoloList()) {
                holder.recyclerViewAcolo.setVisibility(View.VISIBLE);
                if (userComment.getCommentAcoloList() != null && userComment.getCommentAcoloList().size() > 0) {
                    setRecyclerView(holder.recyclerViewAcolo, userComment.getCommentAcoloList());
                } else holder.recyclerViewAcolo.setAdapter(null);
            }else holder.recyclerViewAcolo.setVisibility(View.GONE);

            holder.bindClick(position, userComment);

            // Fires each time the last row is bound, not only once; with 20 items, binding
            // position 19 calls scrollEnd(19, reqCode).
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, reqCode);
            }

            holder.bindClick(position, userComment);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return i;
    }

}
