/*
 * Shows feed entries in RecyclerView rows inflated from public_feeds_item; each row gives a user's
 * accuracy, a speed label, reaction counts and medals. onBindViewHolder fills the text fields
 * directly, then hands the reaction and medal styling to startNewThread. startNewThread posts that
 * work back through a Handler and drops it if the holder has meanwhile been bound to a different
 * entry. Binding the last position notifies the ScrollEndListener, and every bind installs click
 * handlers that report the two reaction buttons to the OnFeedsItemClickListener.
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
import com.melvodor.database.PublicFeedsVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class BadgeWinnerAdapter extends RecyclerView.Adapter<BadgeWinnerAdapter.Holder> implements Serializable {
    /**
     * The constructor stores the caller's list itself, so changes the caller makes to it are what
     * this adapter counts and binds.
     */
    private List<PublicFeedsVo> list;
    private Context context;
    /**
     * Both listeners must be non-null: a null scrollEndListener makes binding the last row throw
     * into the logged catch, and a null listener throws when a button is clicked.
     */
    private final OnFeedsItemClickListener listener;
    private final ScrollEndListener scrollEndListener;

    public BadgeWinnerAdapter(Context context, List<PublicFeedsVo> feedList, OnFeedsItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = feedList;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        try {
            // Any exception from here to the end, such as a non-numeric count, is caught below and
            // only logged, leaving the row with whatever the earlier steps had already set.
            final PublicFeedsVo publicFeedsVo = list.get(position);
            holder.tvUserName.setText(Util.toTitleCase(publicFeedsVo.getUserName()));
            holder.tvFeedTime.setText(Util.convertDateFormat(publicFeedsVo.getFeedTimeStr()));
            holder.tvFeed1.setText(publicFeedsVo.getEntaType() + " (#" + publicFeedsVo.getEntaSysId() + ")");
            // Accuracy is correct answers as a whole percentage of total questions, truncated by
            // integer division. For example, 7 correct of 9 gives 700 / 9 = 77, shown as 77%. A
            // total that is zero or cannot be parsed leaves the text at 0%.
            int accuracy = 0;
            String accuracyStr = "0";
            if (Util.parseOrZero(publicFeedsVo.getTotalQues()) != 0) {
                accuracy = (Integer.parseInt(publicFeedsVo.getCorrectAns()) * 100) / Integer.parseInt(publicFeedsVo.getTotalQues());
                accuracyStr = String.valueOf(accuracy);
            }
            holder.tvAccuracy.setText(accuracyStr + "%");

            int speed = 0;
            // Speed is taken time as a truncated percentage of given time; a given time of zero,
            // or one that cannot be parsed, keeps it at 0.
            if (Util.parseOrZero(publicFeedsVo.getGivenTime()) != 0)
                speed = (Integer.parseInt(publicFeedsVo.getTakenTime()) * 100) / Integer.parseInt(publicFeedsVo.getGivenTime());
            String speedStr = "";
            // The first matching threshold picks the label. For example, taken 45 of given 60
            // gives 4500 / 60 = 75, which passes 60 and lands on Ok Speed. A ratio above 100
            // matches no branch and leaves the label empty.
            if (speed <= 60) {
                speedStr = "On Time";
            } else if (speed <= 80) {
                speedStr = "Ok Speed";
            } else if (speed <= 90) {
                speedStr = "Good Speed";
            } else if (speed <= 100) {
                speedStr = "High Speed";
            }
            holder.tvSpeed.setText(speedStr);
            // The reaction counts are shown as given, wrapped in parentheses; their colours and
            // weights are set later by startNewThread.
            holder.tvCountDidWell.setText("(" + publicFeedsVo.getAcoloType1() + ")");
            holder.tvCountWow.setText("(" + publicFeedsVo.getAcoloType3() + ")");
            // Runs before the click handlers are attached, and records this entry on the holder so
            // the deferred styling can tell whether the row was bound again.
            startNewThread(publicFeedsVo, holder);

            // Fires each time the last row is bound, including after scrolling back to it, so the
            // listener can hear the same position more than once; the second argument is always 0.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

            // Runs on every bind so the buttons report the current position and entry, not those
            // of the item the recycled holder showed before.
            holder.bindClick(position, publicFeedsVo);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.public_feeds_item, parent, false);
        return new Holder(view);
    }


    /**
     * First stores feed on the holder, then starts a thread whose only job is to post a Runnable
     * to mHandler. That Runnable resets and applies the reaction styles, starts the photo load and
     * sets up the medal views.
     */
    protected void startNewThread(final PublicFeedsVo feed, final Holder holder) {

        // A Handler built with no arguments uses the Looper of the thread that creates it; called
        // from onBindViewHolder, that is the thread the posted Runnable will run on.
        final Handler mHandler = new Handler();
        // Written before the thread starts, so a later bind of the same holder overwrites it and
        // makes this call's Runnable return early.
        holder.boundFeed = feed;

        Thread imgThread = new Thread() {
            public void run() {
                // the view updates themselves run on the handler's thread
                mHandler.post(new Runnable() {
                    // This runs after onBindViewHolder has returned, so that method's try/catch
                    // does not cover exceptions thrown here. The medal counts below fall back to 0
                    // when they cannot be parsed.
                    public void run() {
                        // Reference comparison: if the holder was bound to another entry before
                        // this Runnable ran, the stale update is dropped so it cannot overwrite
                        // the newer row.
                        if (holder.boundFeed != feed) {
                            return;
                        }
                        // Starts loading the user photo into ivUser through Util's Picasso helper,
                        // handing it the row's animator and the no_image drawable.
                        String imageUrl = Util.getProperImageUrl(feed.getUserPhoto());
                        Util.imageWithPicasso(holder.ivUser, imageUrl, context, holder.animator, true,
                                true, context.getResources().getDrawable(R.drawable.no_image), 0);

                        // Both reactions are first reset to grey and normal weight, because a
                        // recycled holder may still show the highlighted state of its previous
                        // entry.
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

                        // At most one reaction is highlighted. Type 1 is checked first, so when
                        // both flags are set did-well wins and wow stays grey; with neither set,
                        // the reset above stands.
                        if (feed.isAcoloType1Enable()) {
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
                        } else if (feed.isAcoloType3Enable()) {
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
                        }

                        // A BadgeRcv of "1" shows the gold medal and the gold write-up, and "2"
                        // shows the silver ones.
                        if (feed.getBadgeRcv().equalsIgnoreCase("1")) {
                            holder.ivMedal.setVisibility(View.VISIBLE);
                            holder.ivMedal.setImageDrawable(context.getResources().getDrawable(R.drawable.gold_badge));
                            holder.tvWriteUp.setText(context.getResources().getString(R.string.win_gold));
                        } else if (feed.getBadgeRcv().equalsIgnoreCase("2")) {
                            holder.ivMedal.setVisibility(View.VISIBLE);
                            holder.ivMedal.setImageDrawable(context.getResources().getDrawable(R.drawable.silver_badge));
                            holder.tvWriteUp.setText(context.getResources().getString(R.string.win_silver));
                        }

                        int goldCount = Util.parseOrZero(feed.getTotalGoldMedal());
                        int silverCount = Util.parseOrZero(feed.getTotalSilverMedal());
                        // All medal parts are hidden and the container is shown first, so the
                        // checks below only turn things on, apart from the last one, which hides
                        // the container.
                        holder.silverLayout.setVisibility(View.GONE);
                        holder.goldLayout.setVisibility(View.GONE);
                        holder.divider2.setVisibility(View.GONE);
                        holder.badgesLayout.setVisibility(View.VISIBLE);

                        // The count text is the entry's raw string, shown only when it parses to a
                        // positive number. For example, gold "3" with silver "0" shows the gold
                        // block alone, with no divider.
                        if (goldCount > 0) {
                            holder.goldLayout.setVisibility(View.VISIBLE);
                            holder.tvGoldMedalCount.setText(feed.getTotalGoldMedal());
                        }

                        if (silverCount > 0) {
                            holder.silverLayout.setVisibility(View.VISIBLE);
                            holder.tvSilverMedalCount.setText(feed.getTotalSilverMedal());
                        }

                        // The divider sits between the two blocks, so it appears only when both
                        // are visible.
                        if (goldCount > 0 && silverCount > 0) {
                            holder.divider2.setVisibility(View.VISIBLE);
                        }

                        // With no medals of either kind, the whole badge area collapses and the
                        // row takes no space for it.
                        if (goldCount == 0 && silverCount == 0) {
                            holder.badgesLayout.setVisibility(View.GONE);
                        }

                    }
                });
            }
        };
        // The thread ends right after posting; the Runnable then waits in the handler's queue
        // behind whatever that thread is already doing.
        imgThread.start();
    }

    /**
     * View references for one row, filled by ButterKnife.bind in the constructor. As an inner
     * class, its click handlers reach the adapter's listener.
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
        @BindView(R.id.tvFeed1)
        public TextView tvFeed1;
        @BindView(R.id.tvAccuracy)
        public TextView tvAccuracy;
        @BindView(R.id.tvSpeed)
        public TextView tvSpeed;
        @BindView(R.id.tvWriteUp)
        public TextView tvWriteUp;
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
        @BindView(R.id.ivMedal)
        public ImageView ivMedal;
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

        /**
         * The entry this holder was last asked to show. startNewThread sets it, and its Runnable
         * compares against it to detect a rebind.
         */
        private PublicFeedsVo boundFeed;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Replaces both click listeners on each call. pos and user are captured at bind time, so a
         * click reports the position the row had when last bound, even if items have moved since.
         */
        public void bindClick(final int pos, final PublicFeedsVo user) {
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, user, R.id.btnDidWell);
                }
            });
            btnWow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, user, R.id.btnWow);
                }
            });
        }
    }

    /**
     * id is R.id.btnDidWell or R.id.btnWow, which lets one callback tell the two buttons apart.
     */
    public interface OnFeedsItemClickListener {
        void onFeedsItemClick(int position, PublicFeedsVo feeds, int id);
    }

}
