/*
 * Shows a scrolling list of new-member feed entries, each with a name, a formatted time, a photo,
 * a welcome count and a welcome button. onCreateViewHolder inflates the new_comers_item row, and
 * Holder binds its views. onBindViewHolder fills them from the list entry at that position and
 * styles the welcome controls by the entry's enabled flag. It then wires the button to the
 * OnFeedsClickListener with the row's position and entry. Binding the last row reports that
 * position to the ScrollEndListener.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.melvodor.customView.CircularImageView;
import com.melvodor.database.NewJoinersFeedsVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class NewJoinersFeedsAdapter extends RecyclerView.Adapter<NewJoinersFeedsAdapter.Holder> implements Serializable {


    private final OnFeedsClickListener listener;
    private Context context;
    /**
     * The list is held by reference as the caller passed it, so getItemCount and onBindViewHolder
     * see entries the caller adds or removes.
     */
    private List<NewJoinersFeedsVo> list;
    private final ScrollEndListener scrollEndListener;

    public NewJoinersFeedsAdapter(Context context, List<NewJoinersFeedsVo> list, OnFeedsClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener=scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list rather than a particular feed
        // entry.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder viewHolder, final int position) {
        // Any exception while binding is logged by the catch below, for example a non-numeric
        // count reaching parseInt. The row then keeps whatever was set before the failure.
        try {
            final NewJoinersFeedsVo item = list.get(position);
            viewHolder.tvUserName.setText(Util.toTitleCase(item.getUserName()));
            viewHolder.tvFeedTime.setText(Util.convertDateFormat(item.getFeedTimeStr()));

            // Shows the raw count in brackets; a null count becomes "(null)" through string
            // concatenation.
            viewHolder.tvWelcomeCount.setText("(" + item.getAcoloType1() + ")");

            // The plural label appears only for counts above one: "3" gives Welcomes, while "1",
            // "0" or a null count give Welcome.
            if (item.getAcoloType1() != null) {
                if (Integer.parseInt(item.getAcoloType1()) > 1)
                    viewHolder.tvSayHi.setText("Welcomes");
                else
                    viewHolder.tvSayHi.setText("Welcome");
            } else
                viewHolder.tvSayHi.setText("Welcome");


            final String cardUrl = Util.getProperImageUrl(
                    item.getUserPhoto());


            Util.imageWithPicasso(viewHolder.ivUser, cardUrl, context, viewHolder.animator, true, true,
                    context.getResources().getDrawable(R.drawable.no_image), 0);
            // Enabled entries get the active icon, the primary colour and bold text. The else
            // branch resets the same five properties, which matters because a recycled holder
            // still carries the styling of the row it last showed.
            if (item.isAcoloType1Enable()) {
                viewHolder.ivWelcome.setImageDrawable(context.getResources().getDrawable(R.drawable.welcome_activate));
                viewHolder.tvWelcomeCount.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvSayHi.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                viewHolder.tvWelcomeCount.setTypeface(null, Typeface.BOLD);
                viewHolder.tvSayHi.setTypeface(null, Typeface.BOLD);
            } else {
                viewHolder.ivWelcome.setImageDrawable(context.getResources().getDrawable(R.drawable.welcome_normal));
                viewHolder.tvWelcomeCount.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                viewHolder.tvSayHi.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                viewHolder.tvWelcomeCount.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvSayHi.setTypeface(null, Typeface.NORMAL);

            }
            // Attaches the click callback for this position and item; each rebind replaces the
            // holder's previous listener.
            viewHolder.bindClick(position, item);

            // With 10 entries this fires when position 9 is bound, and it fires again each time
            // that last row is rebound.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position,0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);

        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.new_comers_item, viewGroup, false);


        return new Holder(view);
    }


    /**
     * An inner, non-static class, so the click handler can reach the adapter's listener field.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tvFeedTime)
        public TextView tvFeedTime;
        @BindView(R.id.ivUser)
        public CircularImageView ivUser;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.tvSayHi)
        public TextView tvSayHi;
        @BindView(R.id.tvWelcomeCount)
        public TextView tvWelcomeCount;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;
        @BindView(R.id.btnSayHi)
        public RelativeLayout btnSayHi;
        @BindView(R.id.ivWelcome)
        public ImageView ivWelcome;


        public Holder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }

        /**
         * pos and feed are captured when bound, so a tap reports the values from this holder's
         * most recent bind.
         */
        public void bindClick(final int pos, final NewJoinersFeedsVo feed) {


            btnSayHi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnSayHi);
                }
            });


        }
    }

    public interface OnFeedsClickListener {
        void onFeedsItemClick(int pos, NewJoinersFeedsVo feed, int id);
    }
}
