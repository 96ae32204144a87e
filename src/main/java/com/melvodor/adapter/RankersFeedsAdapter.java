/*
 * Shows a list of ranked users in a RecyclerView. onCreateViewHolder inflates rankers_feeds_item,
 * and Holder's constructor binds its views. onBindViewHolder then fills the name, the rank text
 * and icon, and the reaction counts, and sets the click handlers. startNewThread defers the photo,
 * the reaction styling and the medal badges to a Runnable posted through a Handler.
 * Holder.boundFeed is the state shared between a bind and that deferred Runnable: each bind
 * overwrites it, and the Runnable does nothing once its holder has been rebound to another feed.
 * Clicks on the two reaction buttons reach OnFeedsClickListener with the position, the feed and
 * the button's id.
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
import com.melvodor.database.RankersFeedsVo;

import java.io.Serializable;
import java.util.List;

/**
 * The caller's list is kept by reference, so items the caller adds or changes appear once the
 * adapter is notified.
 */
public class RankersFeedsAdapter extends RecyclerView.Adapter<RankersFeedsAdapter.Holder> implements Serializable {

    private List<RankersFeedsVo> list;
    private Context context;
    /**
     * Receives clicks from both reaction buttons of every row. The constructor does not check it
     * for null.
     */
    private final OnFeedsClickListener listener;


    public RankersFeedsAdapter(Context context, List<RankersFeedsVo> list,OnFeedsClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public RankersFeedsAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; parent is
        // passed only so the row's layout params are resolved.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rankers_feeds_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception while binding is only logged. The
        // recycled row then keeps whatever the steps before the failure left on it.
        try {

            // An index outside the list throws here, and the catch below logs it, leaving the
            // recycled row as it was.
            RankersFeedsVo rankersFeedsVo = list.get(position);

            holder.tvUserName.setText(Util.toTitleCase(rankersFeedsVo.getUserName()));
            // The rank is stored as a string. A value that does not parse as an int is shown as
            // is and gets rank_icon.
            int rank = Util.parseOrZero(rankersFeedsVo.getRank());
            // The rank string is parsed twice: parseOrZero above chooses the icon, and
            // Integer.parseInt here chooses the text. For example, "2" shows ordinal(2) with the
            // rank2 icon.
            try {
                holder.tvRank.setText(Util.ordinal(Integer.parseInt(rankersFeedsVo.getRank())));
            } catch (NumberFormatException e) {
                holder.tvRank.setText(rankersFeedsVo.getRank());
            }
            // Only 1, 2 and 3 have their own icons. Every other parsed value, including 0 and
            // negative ranks, takes rank_icon.
            switch (rank){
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
            // Both counts are wrapped in parentheses, so a count of 5 shows as (5).
            holder.tvCountDidWell.setText("("+rankersFeedsVo.getAcoloType1()+")");
            holder.tvCountWow.setText("("+rankersFeedsVo.getAcoloType3()+")");
            // This must run on every bind, because it records the feed in holder.boundFeed. The
            // Runnable it posts checks that field to decide whether it still applies.
            startNewThread(rankersFeedsVo,holder);
            // The listeners are replaced on every bind, so a click reports the position and feed
            // from the most recent bind of this row.
            holder.bindClick(position,rankersFeedsVo);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because size() is called on it directly.
        return list.size();
    }


    /**
     * Declared as an inner class, not a static one, so its click handlers can reach the adapter's
     * listener.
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
        @BindView(R.id.tvDidWell)
        public TextView tvDidWell;
        @BindView(R.id.ivDidWell)
        public ImageView ivDidWell;
        @BindView(R.id.ivWow)
        public ImageView ivWow;
        @BindView(R.id.ivRank)
        public ImageView ivRank;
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

        /**
         * The feed from the latest bind of this holder. It is written by startNewThread and read
         * by the posted Runnable, which uses it to drop updates meant for an earlier feed.
         */
        private RankersFeedsVo boundFeed;

        public Holder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView. This has to happen in the
            // constructor, before onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos and feed are captured when the row is bound. A click therefore reports them as they
         * were then, until the row is bound again.
         */
        public void bindClick(final int pos, final RankersFeedsVo feed) {
            btnDidWell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the button id lets a single listener tell the two buttons apart.
                    listener.onFeedsItemClick(pos,feed, R.id.btnDidWell);
                }
            });
            btnWow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFeedsItemClick(pos,feed, R.id.btnWow);
                }
            });
        }
    }

    // The view updates are posted back to the thread that created the handler.
    protected void startNewThread(final RankersFeedsVo feed,final Holder holder) {
        // new Handler() takes the Looper of the thread that calls it, so this method must run on a
        // thread that has one.
        final Handler mHandler=new Handler();
        // Set before the thread starts. For example, if the holder is bound to feed A and then to
        // feed B before A's Runnable runs, boundFeed is B and A's Runnable returns at the check
        // below.
        holder.boundFeed = feed;
        // The thread only posts the Runnable. All view changes happen inside that Runnable, on the
        // handler's thread.
        Thread t=new Thread() {

            public void run() {
                mHandler.post(new Runnable() {

                    public void run() {
                        // Compares references, not equals, so only the same feed object counts as
                        // the current one.
                        if (holder.boundFeed != feed) {
                            return;
                        }
                        String imageUrl = Util.getProperImageUrl(feed.getUserPhoto());
                        Util.imageWithPicasso(holder.ivUser,imageUrl,context,holder.animator,true,true,context.getResources().getDrawable(R.drawable.no_image),0);
                        // Both reactions are reset to their normal look first, because a recycled
                        // row may still carry active styling from a previous feed.
                        holder.ivDidWell.setImageDrawable(context.getResources().getDrawable(R.drawable.didwell_normal));
                        holder.tvDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                        holder.tvDidWell.setTypeface(null, Typeface.NORMAL);
                        holder.tvCountDidWell.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                        holder.tvCountDidWell.setTypeface(null, Typeface.NORMAL);
                        holder.ivWow.setImageDrawable(context.getResources().getDrawable(R.drawable.wow_normal));
                        holder.tvWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                        holder.tvWow.setTypeface(null, Typeface.NORMAL);
                        holder.tvCountWow.setTextColor(context.getResources().getColor(R.color.grey_level_13));
                        holder.tvCountWow.setTypeface(null, Typeface.NORMAL);
                        // DidWell takes priority. If both flags are set, only DidWell is styled
                        // active, and Wow stays normal.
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
                        // Medal totals that do not parse as ints count as 0. This runs inside the
                        // posted Runnable, outside the try in onBindViewHolder.
                        int gold=Util.parseOrZero(feed.getTotalGoldMedal());
                        int silver=Util.parseOrZero(feed.getTotalSilverMedal());
                        // Example: gold "3" and silver "0" show goldLayout with the text "3", hide
                        // silverLayout, show badgesLayout and hide divider2. The text shown is the
                        // original string, not the parsed int.
                        if(gold>0){
                            holder.goldLayout.setVisibility(View.VISIBLE);
                            holder.tvGoldMedalCount.setText(feed.getTotalGoldMedal());
                        }else{
                            holder.goldLayout.setVisibility(View.GONE);
                        }
                        if(silver>0){
                            holder.silverLayout.setVisibility(View.VISIBLE);
                            holder.tvSilverMedalCount.setText(feed.getTotalSilverMedal());
                        }else{
                            holder.silverLayout.setVisibility(View.GONE);
                        }
                        // Badges are hidden only when both totals are exactly 0. A negative total,
                        // such as -1, keeps badgesLayout visible while its own medal layout is
                        // hidden.
                        if(gold==0 && silver==0){
                            holder.badgesLayout.setVisibility(View.GONE);
                        }else{
                            holder.badgesLayout.setVisibility(View.VISIBLE);
                        }
                        // The divider is shown only when both medals are present, so it separates
                        // two visible medal layouts.
                        if(gold>0 && silver>0){
                            holder.divider2.setVisibility(View.VISIBLE);
                        }else{
                            holder.divider2.setVisibility(View.GONE);
                        }

                    }
                });
            }
        };
        // Every call to startNewThread starts a new thread, so each bind of each row starts one.
        t.start();
    }

    /**
     * The id argument is R.id.btnDidWell or R.id.btnWow, depending on which button was pressed.
     */
    public interface OnFeedsClickListener {

        void onFeedsItemClick(int position, RankersFeedsVo rankersFeedsVo, int id);

    }



}
