/*
 * Shows a dashboard card whose content depends on whether a subscription record is stored.
 * configureSubscriptionStatus reads the first SubscriptionDetailsVo record and switches between
 * the expiry-date layout and the subscribe image. setClickListener sends taps on the card to the
 * shared dashboard callback.
 */
package com.melvodor.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.SubscriptionDetailsVo;
import com.melvodor.vo.DashboardItemObjModel;

public class SubscribeViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.cardSubscibe)
    protected RelativeLayout cardSubscibe;

    @BindView(R.id.ivSubscribe)
    protected ImageView ivSubscribe;

    @BindView(R.id.activeSubDetailLayout)
    protected LinearLayout activeSubDetailLayout;

    @BindView(R.id.tvExpireDate)
    protected TextView tvExpireDate;

    public SubscribeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(SubscribeViewHolder.this, itemView);
    }

    /**
     * Both branches set the visibility of both views, so a reused holder never keeps the layout
     * chosen for an earlier row.
     */
    public void configureSubscriptionStatus() {
        // Only the first stored record counts. Any other stored records have no effect on what is
        // shown.
        SubscriptionDetailsVo subscriptionDetailsVo = SubscriptionDetailsVo.first(SubscriptionDetailsVo.class);
        if (subscriptionDetailsVo != null) {
            activeSubDetailLayout.setVisibility(View.VISIBLE);
            ivSubscribe.setVisibility(View.GONE);
            // The stored expiry value is reformatted to day, abbreviated month and four-digit year
            // before it is displayed.
            tvExpireDate.setText(Util.getParticularPartFromDate(subscriptionDetailsVo.getSubscrptionExpireDate(), "dd MMM yyyy"));
        } else {
            activeSubDetailLayout.setVisibility(View.GONE);
            ivSubscribe.setVisibility(View.VISIBLE);
        }
    }

    public void setClickListener(final DashboardItemObjModel dashboardItemObjModel, final DashboardMainItemAdapter.DashboardItemClickListener listener, final int pos) {
        cardSubscibe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing the card's view id lets the shared callback tell this tap apart from
                // taps on other dashboard cards.
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.cardSubscibe);
            }
        });
    }
}
