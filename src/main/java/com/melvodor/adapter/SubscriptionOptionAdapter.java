/*
 * Shows subscription plans as cards in a RecyclerView and reports taps to the caller.
 * onCreateViewHolder inflates a card, and ViewHolder binds its views. onBindViewHolder styles the
 * card by plan title and fills in the title, prices and period. bindClick then wires the card to
 * the listener passed to the constructor. How the prices are shown depends on whether the plan's
 * discounted price is above zero.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.database.SubscriptionProductVo;

import java.util.List;

public class SubscriptionOptionAdapter extends RecyclerView.Adapter<SubscriptionOptionAdapter.ViewHolder> {

    private List<SubscriptionProductVo> data;
    private Context context;
    /**
     * Called from each card's click handler with the position and plan captured at bind time.
     */
    private OnSubscriptionItemClickListener listener;

    public SubscriptionOptionAdapter(Context context, List<SubscriptionProductVo> data, OnSubscriptionItemClickListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SubscriptionProductVo dataFeed = data.get(position);
        // The title picks the colour scheme. "Silver", "Gold" and "Platinum" each have their own
        // background colour, circle drawable and level icon; any other title gets the same look as
        // "Silver".
        switch (dataFeed.getTitle()) {
            case "Silver":
                holder.squreLayout.setBackgroundColor(context.getResources().getColor(R.color.plan_100_bg));
                // On API levels up to JELLY_BEAN, the circle gets its drawable through
                // setBackgroundDrawable and the level icon is set as the image view's background.
                // Above that level, setBackground and setImageDrawable are used. All four branches
                // follow this pattern.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.circleLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.plan_100_circle));
                    holder.ivLevel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.basic));
                }else{
                    holder.circleLayout.setBackground(context.getResources().getDrawable(R.drawable.plan_100_circle));
                    holder.ivLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.basic));
                }

                break;
            case "Gold":
                holder.squreLayout.setBackgroundColor(context.getResources().getColor(R.color.plan_200_bg));
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.circleLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.plan_200_circle));
                    holder.ivLevel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.standard));
                }else {
                    holder.circleLayout.setBackground(context.getResources().getDrawable(R.drawable.plan_200_circle));
                    holder.ivLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.standard));
                }
                break;

            case "Platinum":
                holder.squreLayout.setBackgroundColor(context.getResources().getColor(R.color.plan_600_bg));
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.circleLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.plan_600_circle));
                    holder.ivLevel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.advanced));
                }else {

                    holder.circleLayout.setBackground(context.getResources().getDrawable(R.drawable.plan_600_circle));
                    holder.ivLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.advanced));
                }
                break;
            default:
                holder.squreLayout.setBackgroundColor(context.getResources().getColor(R.color.plan_100_bg));
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN)
                {
                    holder.circleLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.plan_100_circle));
                    holder.ivLevel.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.basic));
                }else{
                    holder.circleLayout.setBackground(context.getResources().getDrawable(R.drawable.plan_100_circle));
                    holder.ivLevel.setImageDrawable(context.getResources().getDrawable(R.drawable.basic));
                }
                break;
        }

        holder.tvTitle.setText(dataFeed.getTitle());

        // Hidden first on every bind because holders are reused: a card that showed a struck price
        // must not keep it when rebound to a plan without a discount.
        holder.actualPriceLayout.setVisibility(View.GONE);
        if(dataFeed.getDiscountedPrice() > 0) {
            holder.actualPriceLayout.setVisibility(View.VISIBLE);
            String sourceString = "" + dataFeed.getActualPrice();
            SpannableStringBuilder builder = new SpannableStringBuilder(sourceString);
            // The span starts at builder.length() - sourceString.length(), which is 0 here, so the
            // strike covers the whole price text, e.g. all of "500".
            builder.setSpan(new StrikethroughSpan(), builder.length() - sourceString.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvActualPrice.setText(builder, TextView.BufferType.EDITABLE);
        }

        // With a discount, the main price is the discounted one: actual 500 and discounted 399
        // show 399 beside a struck 500. With zero or less, it shows the actual price and the
        // struck line stays hidden.
        holder.tvDiscountPrice.setText("" + (dataFeed.getDiscountedPrice() > 0 ? dataFeed.getDiscountedPrice() : dataFeed.getActualPrice()));


        // Periods above 1 take the plural, so 3 reads "3 Months" and 1 reads "1 Month".
        holder.tvPeriod.setText(dataFeed.getPeriod() > 1 ? dataFeed.getPeriod() + " Months" : dataFeed.getPeriod() + " Month");

        // Runs last so that the click handler captures this bind's position and plan, replacing
        // the handler a reused card had before.
        holder.bindClick(position, dataFeed);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_option_item, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * An inner, non-static class, so its click handler can reach the adapter's listener field.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.squreLayout)
        protected RelativeLayout squreLayout;

        @BindView(R.id.tvTitle)
        protected TextView tvTitle;

        @BindView(R.id.tvActualPrice)
        protected TextView tvActualPrice;

        @BindView(R.id.tvDiscountPrice)
        protected TextView tvDiscountPrice;

        @BindView(R.id.tvPeriod)
        protected TextView tvPeriod;

        @BindView(R.id.circleLayout)
        protected RelativeLayout circleLayout;

        @BindView(R.id.ivLevel)
        protected ImageView ivLevel;

        @BindView(R.id.actualPriceLayout)
        protected RelativeLayout actualPriceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Only the card background view gets the click. The listener receives pos as it was at
         * bind time, and that value changes only when the card is bound again.
         */
        public void bindClick(final int pos, final SubscriptionProductVo product) {
            this.squreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSubscriptionItemClick(pos, product);
                }
            });
        }
    }

    /**
     * Implemented by whoever creates the adapter, and called once per tap on a card.
     */
    public interface OnSubscriptionItemClickListener {
        void onSubscriptionItemClick(int pos, SubscriptionProductVo product);
    }

}
