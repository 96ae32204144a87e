/*
 * Shows weekly ranking entries in a RecyclerView, one row per entry with name, ordinal rank, rank
 * icon, reaction counts, photo, reaction highlight and medal badges. onCreateViewHolder inflates a
 * row whose Holder binds its views through ButterKnife. onBindViewHolder fills the text and rank
 * icon directly, then passes photo, reaction styling and medals to startNewThread, which posts
 * them back to the binding thread. Taps on the two reaction buttons are reported to the listener
 * with the row position, the entry and the button id.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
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
import com.melvodor.database.PrvWeeklyRankersFeedsVo;

import java.io.Serializable;
import java.util.List;

public class PrvWeeklyRankersFeedsAdapter extends RecyclerView.Adapter<PrvWeeklyRankersFeedsAdapter.Holder> implements Serializable {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up in
     * getItemCount and binding once the adapter is notified.
     */
    private List<PrvWeeklyRankersFeedsVo> list;
    private Context context;

    /**
     * Called on every reaction tap with no null check, so a null listener only fails when a button
     * is tapped.
     */
    private final OnFeedsClickListener listener;

    public PrvWeeklyRankersFeedsAdapter(Context context, List<PrvWeeklyRankersFeedsVo> list, OnFeedsClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    public interface OnFeedsClickListener {
        /**
         * viewId is R.id.btnDidWell or R.id.btnWow, telling the caller which reaction was tapped.
         */
        public void onFeedsItemClick(int position, PrvWeeklyRankersFeedsVo obj, int viewId);
    }

    @Override
    public PrvWeeklyRankersFeedsAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        Holder holder = new Holder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.rankers_feeds_item, parent, false));
        return holder;
    }

    /**
     * Non-static so the click handlers can reach the adapter's listener.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvUserName)
        public TextView tvUserName;

        @BindView(R.id.ivUser)
        public CircularImageView ivUser;

        @BindView(R.id.animator)
        public ViewAnimator animator;

        @BindView(R.id.tvRank)
        public TextView tvRank;

        @BindView(R.id.ivDidWell)
        public ImageView ivDidWell;

        @BindView(R.id.ivWow)
        public ImageView ivWow;

        @BindView(R.id.tvDidWell)
        public TextView tvDidWell;

        @BindView(R.id.tvWow)
        public TextView tvWow;

        @BindView(R.id.tvCountDidWell)
        public TextView tvCountDidWell;

        @BindView(R.id.tvCountWow)
        public TextView tvCountWow;

        @BindView(R.id.tvGoldMedalCount)
        public TextView tvGoldMedalCount;

        @BindView(R.id.tvSilverMedalCount)
        public TextView tvSilverMedalCount;

        @BindView(R.id.ivGold)
        public ImageView ivGold;

        @BindView(R.id.ivSilver)
        public ImageView ivSilver;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        @BindView(R.id.btnDidWell)
        public RelativeLayout btnDidWell;

        @BindView(R.id.btnWow)
        public RelativeLayout btnWow;

        @BindView(R.id.badgesLayout)
        public RelativeLayout badgesLayout;

        @BindView(R.id.silverLayout)
        public RelativeLayout silverLayout;

        @BindView(R.id.goldLayout)
        public RelativeLayout goldLayout;

        @BindView(R.id.divider2)
        public View divider2;

        @BindView(R.id.ivRank)
        public ImageView ivRank;

        /**
         * Entry this holder was most recently bound to; posted styling work compares against it to
         * drop results meant for an earlier entry.
         */
        private PrvWeeklyRankersFeedsVo boundFeed;

        public Holder(View itemView) {
            super(itemView);
            // Must run before any bound field is used; it fills every @BindView field from
            // itemView or throws if one is missing.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Replaces both click listeners on each bind, so the captured pos and feed are always
         * those of the latest bind; pos can go stale if rows move without being rebound.
         */
        public void bindClick(final int pos, final PrvWeeklyRankersFeedsVo feed) {
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnDidWell);
                }
            });

            btnWow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnWow);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list on each call, so the count follows the list's current size.
        return list.size();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            // Any exception while binding is logged and the row keeps whatever it showed before.
            PrvWeeklyRankersFeedsVo feed = list.get(position);

            holder.tvUserName.setText(Util.toTitleCase(feed.getUserName()));
            holder.tvRank.setText(Util.ordinal(feed.getCurrentRank()));
            // Ranks 1 to 3 get their own icons and every other value gets the generic one; for
            // example rank 7 or rank 0 both show rank_icon.
            switch (feed.getCurrentRank()) {
                case 1:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank1));
                    break;
                case 2:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank2));
                    break;
                case 3:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank3));
                    break;
                default:
                    holder.ivRank.setImageDrawable(context.getResources().getDrawable(R.drawable.rank_icon));
                    break;
            }

            // Counts are wrapped in parentheses, so a count of 12 shows as "(12)".
            holder.tvCountDidWell.setText("(" + feed.getAcoloType1() + ")");
            holder.tvCountWow.setText("(" + feed.getAcoloType3() + ")");

            // Only schedules work; photo, reaction styling and medals are applied later, after
            // this method returns and after bindClick has run.
            startNewThread(feed, holder);

            holder.bindClick(position, feed);

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an item's id changes whenever items shift.
        return i;
    }

    /**
     * Applies the user photo, reaction states and medal badges on the main thread.
     */
    protected void startNewThread(final PrvWeeklyRankersFeedsVo feed, final Holder holder){

        // A Handler made without a Looper uses the current thread's Looper, so posts run on the
        // thread calling onBindViewHolder.
        final Handler mHandler = new Handler();
        // Recorded before the thread starts so that a later bind of this holder overwrites it
        // before the posted work checks it.
        holder.boundFeed = feed;

        // The background thread does nothing but post; all view changes happen in the posted
        // Runnable on the handler's thread.
        Thread tr = new Thread() {
            public void run() {
                mHandler.post(new Runnable() {
                    public void run() {
                        // Skips stale work: if the holder was bound to entry A and then B before
                        // A's Runnable ran, A's Runnable sees B here and returns.
                        if (holder.boundFeed != feed) return;

                        String url = Util.getProperImageUrl(feed.getUserPhoto());
                        Util.imageWithPicasso(holder.ivUser, url, context, holder.animator, true,true, context.getResources().getDrawable(R.drawable.no_image), 0);

                        // Did-well wins when both flags are set. Every branch sets both buttons'
                        // icon, colour and weight, so a recycled holder keeps none of its previous
                        // styling.
                        if(feed.isAcoloType1Enable()) {
                            holder.ivDidWell.setImageDrawable(context.getResources().getDrawable(R.drawable.didwell_activate));
                            holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvCountDidWell.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvDidWell.setTypeface(null, Typeface.BOLD);
                            holder.tvCountDidWell.setTypeface(null, Typeface.BOLD);

                            holder.ivWow.setImageDrawable(context.getResources().getDrawable(R.drawable.wow_normal));
                            holder.tvWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvCountWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvWow.setTypeface(null, Typeface.NORMAL);
                            holder.tvCountWow.setTypeface(null, Typeface.NORMAL);
                        }else if(feed.isAcoloType3Enable()) {
                            holder.ivDidWell.setImageDrawable(context.getResources().getDrawable(R.drawable.didwell_normal));
                            holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvCountDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvDidWell.setTypeface(null, Typeface.NORMAL);
                            holder.tvCountDidWell.setTypeface(null, Typeface.NORMAL);

                            holder.ivWow.setImageDrawable(context.getResources().getDrawable(R.drawable.wow_activate));
                            holder.tvWow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvCountWow.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                            holder.tvWow.setTypeface(null, Typeface.BOLD);
                            holder.tvCountWow.setTypeface(null, Typeface.BOLD);
                        } else {
                            holder.ivDidWell.setImageDrawable(context.getResources().getDrawable(R.drawable.didwell_normal));
                            holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvCountDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvDidWell.setTypeface(null, Typeface.NORMAL);
                            holder.tvCountDidWell.setTypeface(null, Typeface.NORMAL);

                            holder.ivWow.setImageDrawable(context.getResources().getDrawable(R.drawable.wow_normal));
                            holder.tvWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvCountWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                            holder.tvWow.setTypeface(null, Typeface.NORMAL);
                            holder.tvCountWow.setTypeface(null, Typeface.NORMAL);
                        }

                        // Medal totals arrive as strings. Null or non-numeric text counts as 0,
                        // because this code runs outside the try block of onBindViewHolder. The parsed numbers only decide visibility; the
                        // original strings are what gets displayed.
                        int goldMedal = Util.parseOrZero(feed.getTotalGoldMedal());
                        int silverMedal = Util.parseOrZero(feed.getTotalSilverMedal());
                        // Gold count is shown only when the parsed total is positive; otherwise
                        // its layout is removed.
                        if(goldMedal > 0) {
                            holder.goldLayout.setVisibility(View.VISIBLE);
                            holder.tvGoldMedalCount.setText(feed.getTotalGoldMedal());
                        } else holder.goldLayout.setVisibility(View.GONE);

                        // Same rule as gold, applied to the silver total.
                        if(silverMedal > 0) {
                            holder.silverLayout.setVisibility(View.VISIBLE);
                            holder.tvSilverMedalCount.setText(feed.getTotalSilverMedal());
                        } else holder.silverLayout.setVisibility(View.GONE);

                        // The divider appears only when both medal layouts are visible, for
                        // example gold "2" and silver "1".
                        if(goldMedal > 0 && silverMedal > 0){
                            holder.divider2.setVisibility(View.VISIBLE);
                        }else holder.divider2.setVisibility(View.GONE);

                        // The badge area is hidden only when both totals parse to 0, for example
                        // when gold is null and silver is "0".
                        if(goldMedal == 0 && silverMedal == 0){
                            holder.badgesLayout.setVisibility(View.GONE);
                        }else holder.badgesLayout.setVisibility(View.VISIBLE);

                    }
                });
            }
        };
        // Starts a new thread on every bind.
        tr.start();
    }
}
