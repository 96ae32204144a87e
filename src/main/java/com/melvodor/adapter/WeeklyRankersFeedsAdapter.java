/*
 * Fills RecyclerView rows with weekly ranker entries from a caller-supplied list and reports taps
 * on two buttons in each row. onCreateViewHolder inflates a row and Holder binds its views.
 * onBindViewHolder then sets the name, rank text, rank icon and the two counts, hands the photo,
 * button styling and medal badges to startNewThread, and finally wires the buttons through
 * bindClick. startNewThread applies its updates later on the handler's thread. Holder.boundFeed is
 * the shared state that lets a late update notice that its row has since been rebound to another
 * entry.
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
import com.melvodor.database.WeeklyRankersFeedsVo;

import java.io.Serializable;
import java.util.List;

public class WeeklyRankersFeedsAdapter extends RecyclerView.Adapter<WeeklyRankersFeedsAdapter.Holder> implements Serializable {
    /**
     * Read directly on every count and bind, and stored without copying. It must be non-null, and
     * changes to it show only after the caller notifies the adapter.
     */
    private List<WeeklyRankersFeedsVo> list;
    /**
     * Called from the row buttons' click handlers. A null listener would only fail at the first
     * tap.
     */
    private final OnFeedsClickListener listener;
    /**
     * Source of the drawables and colours used while binding.
     */
    private Context context;

    public WeeklyRankersFeedsAdapter(Context mContext, List<WeeklyRankersFeedsVo> mList, OnFeedsClickListener listener){
        this.list=mList;
        this.context=mContext;
        this.listener = listener;
    }

    public interface OnFeedsClickListener {
        /**
         * viewId is R.id.btnDidWell or R.id.btnWow and tells the receiver which button was tapped.
         * position is the adapter position at the time the row was bound.
         */
        void onFeedsItemClick(int position, WeeklyRankersFeedsVo vo, int viewId);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    @Override
    public long getItemId(int i) {return i;}

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception is logged and swallowed. A failure partway leaves the row with whatever
        // was already set and skips the photo, styling and click wiring.
        try {
            WeeklyRankersFeedsVo vo = list.get(position);
            holder.tvUserName.setText(Util.toTitleCase(vo.getUserName()));
            holder.tvRank.setText(Util.ordinal(vo.getCurrentRank()));
            // Ranks 1, 2 and 3 get their own icons. Every other value, including 0 or a negative
            // rank, falls to the generic icon.
            switch (vo.getCurrentRank()){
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
            // Counts are shown in parentheses, e.g. a value of 5 becomes "(5)".
            holder.tvCountDidWell.setText("("+vo.getAcoloType1()+")");
            holder.tvCountWow.setText("("+vo.getAcoloType3()+")");
            // Order matters here: startNewThread sets boundFeed before bindClick runs, and the
            // styling it queues runs only after this method returns.
            startNewThread(vo, holder);
            holder.bindClick(position, vo);
        }catch (Exception ex){
            CommonCustomLog.error(ex);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so that the root's layout parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rankers_feeds_item, parent, false);
        return new Holder(view);
    }

    /**
     * Records feed as the holder's current entry and then starts a thread whose only job is to
     * post the view updates to a Handler created on the calling thread. As a result, the updates
     * run after the current bind has returned.
     */
    protected void startNewThread(WeeklyRankersFeedsVo feed, Holder holder){
        holder.boundFeed = feed;
        // new Handler() uses the calling thread's Looper. When called from onBindViewHolder this
        // is the UI thread, the thread that may touch these views.
        final Handler mHandler = new Handler();
        Thread thread = new Thread() {
            public void run() {
                // View updates are posted back to the handler's (UI) thread
                mHandler.post(new Runnable() {
                    public void run() {
                        // A recycled holder may be rebound before this runs. The reference
                        // comparison drops the update if, say, the post for entry A arrives after
                        // the holder has moved on to entry B.
                        if (holder.boundFeed != feed) {
                            return;
                        }
                        String url = Util.getProperImageUrl(feed.getUserPhoto());
                        Util.imageWithPicasso(holder.ivUser, url, context, holder.animator, true, true, context.getResources().getDrawable(R.drawable.no_image),0);

                        // Both buttons are first reset to the normal look, because recycled views
                        // keep the previous entry's styling.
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

                        // Type 1 is checked first, so if both flags are set only did-well is
                        // highlighted. At most one button ends up active.
                        if(feed.isAcoloType1Enable()){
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

                        }else if(feed.isAcoloType3Enable()){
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

                        // Medal totals should be integer strings. This runs after onBindViewHolder
                        // and its try/catch have returned, so a null or non-numeric value is
                        // counted as zero here.
                        int goldMedal = Util.parseOrZero(feed.getTotalGoldMedal());
                        int silverMedal = Util.parseOrZero(feed.getTotalSilverMedal());

                        // The badge text is the original string, not the parsed number. For
                        // example, gold "3" and silver "0" show only the gold layout, hide
                        // divider2 and keep badgesLayout visible.
                        if(goldMedal > 0){
                            holder.goldLayout.setVisibility(View.VISIBLE);
                            holder.tvGoldMedalCount.setText(feed.getTotalGoldMedal());
                        }else{
                            holder.goldLayout.setVisibility(View.GONE);
                        }

                        if(silverMedal > 0){
                            holder.silverLayout.setVisibility(View.VISIBLE);
                            holder.tvSilverMedalCount.setText(feed.getTotalSilverMedal());
                        }else{
                            holder.silverLayout.setVisibility(View.GONE);
                        }

                        // The divider separates the two medals, so it appears only when both are
                        // shown.
                        if(goldMedal > 0 && silverMedal > 0){
                            holder.divider2.setVisibility(View.VISIBLE);
                        }else{
                            holder.divider2.setVisibility(View.GONE);
                        }

                        // The whole badge area is hidden only when both counts are zero.
                        if(goldMedal == 0 && silverMedal == 0){
                            holder.badgesLayout.setVisibility(View.GONE);
                        }else{
                            holder.badgesLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };
        thread.start();
    }

    /**
     * Inner (non-static) class, so its click handlers can reach the adapter's listener. One
     * instance is reused for many entries as rows scroll.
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
         * Entry most recently passed to startNewThread for this holder. Posted updates compare
         * against it to detect that the holder was rebound.
         */
        private WeeklyRankersFeedsVo boundFeed;

        public Holder(View itemview) {
            super(itemview);
            // Fills the @BindView fields from itemview, so a row layout missing one of the ids
            // fails here.
            ButterKnife.bind(this, itemview);
        }

        /**
         * Called on every bind, so each call replaces the previous listeners. The captured pos and
         * feed are those of the latest bind and are not updated if the item moves without a
         * rebind.
         */
        public void bindClick(final int pos, final WeeklyRankersFeedsVo feed){
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnDidWell);
                }
            });

            btnWow.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos, feed, R.id.btnWow);
                }
            });

        }
    }

}
