/*
 * Lists notifications, one notification_row per NotificationVo in a list owned by the caller.
 * onBindViewHolder shades unread entries grey and shows a remote card image for entries of type
 * Card, or the alternate image layout otherwise. It then fills in the title, date and message, and
 * routes taps on four views to OnItemClickListener with the id of the tapped view. removeItem
 * drops an entry, redraws the list and reveals a caller-supplied view once nothing remains.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.NotificationVo;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.TitleHolder> {
    /**
     * This is the same instance the caller passed, and removeItem mutates it directly.
     */
    private List<NotificationVo> list;

    private OnItemClickListener listener;
    private Context context;

    public NotificationAdapter(Context context, List<NotificationVo> list, OnItemClickListener listener) {
        this.list = list;
        this.listener = listener;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public void onBindViewHolder(final TitleHolder viewHolder, final int i) {
        // Exceptions during binding, such as a null read flag or a null image name, are caught
        // below and logged, leaving the row partly filled.
        try {

            NotificationVo notification = list.get(i);

            // Only the string "true", in any letter case, counts as read: "TRUE" gives white,
            // while "false" or "1" give grey.
            if (notification.getRead().equalsIgnoreCase("true")) {

                viewHolder.notificationContent.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                viewHolder.notificationContent.setBackgroundColor(context.getResources().getColor(R.color.grey_level_7));

            }
            // The type check is null-safe and ignores case, so a null type takes the else branch,
            // and "card" counts like "Card".
            if (notification.getType() != null && notification.getType().equalsIgnoreCase("Card")) {
                viewHolder.vocabImageLayout.setVisibility(View.GONE);
                viewHolder.animator.setVisibility(View.VISIBLE);

                // The image name is trimmed before it is appended to a fixed base path, so
                // surrounding spaces in the stored name do not reach the URL.
                final String NotificationUrl = "http://media.example/Media/FlashCards/" + notification.getImageUrl().trim();

                Util.imageWithPicasso(viewHolder.ivCard, NotificationUrl, context, viewHolder.animator, true, false, context.getResources().getDrawable(R.drawable.default_image_card), context.getResources().getDrawable(R.drawable.default_image_card), 0);

            } else {
                // Both visibilities are set in each branch because a recycled holder may come from
                // a row of the other type.
                viewHolder.vocabImageLayout.setVisibility(View.VISIBLE);
                viewHolder.animator.setVisibility(View.GONE);

            }
            viewHolder.tvTitle.setText(notification.getTitle());
            viewHolder.tvDate.setText(Util.convertDateFormat(notification.getNotificationDate()));
            viewHolder.tvDesc.setText(notification.getMsg());
            // This runs last, after all views are filled. If an earlier step throws, the holder
            // keeps the callbacks from its previous bind.
            viewHolder.onBindView(i, notification, listener);
        } catch (Exception e) {

            CommonCustomLog.error(e);
        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.notification_row, viewGroup, false);

        TitleHolder titleHolder = new TitleHolder(view);
        return titleHolder;
    }

    /**
     * Removes by index, redraws every row, and shows noActivity once the list is empty; it never
     * hides that view again. For example, removing position 2 of 3 entries leaves 2 entries and
     * does not touch noActivity. An out-of-range position throws from list.remove.
     */
    public void removeItem(int position, TextView noActivity) {
        list.remove(position);
        notifyDataSetChanged();
        if (list.size() == 0) {
            noActivity.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, NotificationVo notificationVo, int id);
    }

    /**
     * A static nested class, so it holds no reference to the adapter; the listener is passed in at
     * bind time instead.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDate)
        public TextView tvDate;
        @BindView(R.id.tvDesc)
        public TextView tvDesc;
        @BindView(R.id.ivCard)
        public ImageView ivCard;
        @BindView(R.id.ivDelete)
        public ImageView ivDelete;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.vocabImageLayout)
        public RelativeLayout vocabImageLayout;
        @BindView(R.id.notificationContent)
        public RelativeLayout notificationContent;
        @BindView(R.id.animator)
        public ViewAnimator animator;

        public TitleHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

        /**
         * The four listeners differ only in the view id they pass, so one callback can tell apart
         * taps on ivDelete, tvTitle, tvDesc and mainLayout. pos is the position at bind time.
         */
        private void onBindView(final int pos, final NotificationVo notificationVo, final OnItemClickListener onItemClickListener) {

            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.ivDelete);

                }
            });
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.tvTitle);
                }
            });
            tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.tvDesc);

                }
            });

            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos, notificationVo, R.id.mainLayout);

                }
            });

        }
    }
}
