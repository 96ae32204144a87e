/*
 * Holds a contact-us row of the dashboard list. It binds the layout, query field and send button,
 * shows the layout only when a data object is supplied, and forwards send-button taps to the
 * adapter's listener with the row's model and position.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.vo.DashboardItemObjModel;

public class ContectUsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.contactUsLayout)
    protected LinearLayout contactUsLayout;
    @BindView(R.id.btnSendQuery)
    protected TextView btnSendQuery;
    @BindView(R.id.etQuery)
    protected EditText etQuery;
    public ContectUsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * pos and the model are captured when this is called, and each call replaces the previous
     * listener, so it must be called again when the holder is rebound to another row.
     */
    public void setClickListener(DashboardItemObjModel dashboardItemObjModel, DashboardMainItemAdapter.DashboardItemClickListener listener, int pos) {
        btnSendQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.btnSendQuery);
            }
        });
    }


    public void setContactUsData(Object o, Context context) {
        // Hiding first keeps a recycled holder hidden when o is null; only the presence of o
        // matters, and its contents are never read.
        contactUsLayout.setVisibility(View.GONE);
        if (o!=null){
            contactUsLayout.setVisibility(View.VISIBLE);
        }
    }
}
