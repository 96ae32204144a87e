/*
 * Shows a list of subscriptions in a RecyclerView, one row per SubscriptionDetailsVo in the list
 * passed to the constructor. onCreateViewHolder inflates the row layout, and Holder binds its four
 * text views. onBindViewHolder then fills them from the item at that position: it turns the period
 * code into a readable length, colours the status and drops the time from both dates.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.SubscriptionDetailsVo;

import java.io.Serializable;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.Holder> implements Serializable{
    /**
     * The caller's list is kept as given and read on every count and bind, so later changes to it
     * appear after the next refresh.
     */
    private List<SubscriptionDetailsVo> list;
    private Context context;

    public SubscriptionAdapter(Context c,List<SubscriptionDetailsVo> list){
        this.list = list;
        this.context = c;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an id names a slot in the list rather than a
        // particular subscription.
        return position;
    }

    @Override
    public void onBindViewHolder(SubscriptionAdapter.Holder holder, int position) {
        try {
            SubscriptionDetailsVo svo = list.get(position);
            String duration = "";
            // Periods "1", "3" and "12" read as months; any other value is shown as a day count,
            // so "7" becomes "7 Days".
            switch (svo.getSubscriptionPeriod()){
                case "1":
                    duration = "1 Month";
                    break;

                case "3":
                    duration = "3 Months";
                    break;

                case "12":
                    duration = "12 Months";
                    break;

                default:
                    duration = svo.getSubscriptionPeriod()+" Days";
                    break;
            }

            holder.tvSubPeriodValue.setText(duration);

            holder.tvSubStatus.setText(svo.getStatus());
            // Only "Expire" and "Active" set a colour; any other status keeps whatever colour the
            // reused view had before.
            switch (svo.getStatus()){
                case "Expire":
                    holder.tvSubStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    break;

                case "Active":
                    holder.tvSubStatus.setTextColor(context.getResources().getColor(R.color.performance_green));
                    break;
            }

            // Both dates arrive as "dd MMM yyyy HH:mm" and are shown as "dd MMM yyyy", so the hour
            // and minutes are dropped.
            holder.tvSubEndDateValue.setText(Util.convertDateFormat("dd MMM yyyy HH:mm","dd MMM yyyy",svo.getSubscrptionExpireDate()));
            holder.tvSubPurchaseDateValue.setText(Util.convertDateFormat("dd MMM yyyy HH:mm","dd MMM yyyy",svo.getSubscrptionDate()));
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvSubPeriodValue)
        public TextView tvSubPeriodValue;
        @BindView(R.id.tvSubPurchaseDateValue)
        public TextView tvSubPurchaseDateValue;
        @BindView(R.id.tvSubEndDateValue)
        public TextView tvSubEndDateValue;
        @BindView(R.id.tvSubStatus)
        public TextView tvSubStatus;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
