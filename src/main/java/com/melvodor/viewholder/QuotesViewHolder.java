/*
 * Shows one dashboard card holding a quote, its author and five icons, all of them wired to a
 * shared click callback. The constructor binds the view fields through ButterKnife. The adapter
 * then calls setQuotesData to fill in the text and setClickListener to connect the icons, and both
 * calls are made again each time the holder is reused for a new position.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.TodayQuotesVo;
import com.melvodor.vo.DashboardItemObjModel;

public class QuotesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvQuotes)
    protected TextView tvQuotes;

    @BindView(R.id.tvQuotesBy)
    protected TextView tvQuotesBy;

    @BindView(R.id.ivFacebook)
    protected ImageView ivFacebook;

    @BindView(R.id.ivTwitter)
    protected ImageView ivTwitter;

    @BindView(R.id.ivInstagram)
    protected ImageView ivInstagram;

    @BindView(R.id.ivPinterest)
    protected ImageView ivPinterest;

    @BindView(R.id.ivContactUs)
    protected ImageView ivContactUs;


    public QuotesViewHolder(View itemView) {
        super(itemView);
        // Looks up every @BindView field in itemView, so those fields are usable only after this
        // line has run.
        ButterKnife.bind(QuotesViewHolder.this, itemView);
    }

    /**
     * Every icon reports to the same listener with the bound position, the row model and its own
     * view id, so a single callback can tell which icon was tapped. Calling this again on a reused
     * holder replaces the earlier listeners, because each view keeps only one click listener. The
     * pos captured here stays fixed until the next call.
     */
    public void setClickListener(final DashboardItemObjModel dashboardItemObjModel, final DashboardMainItemAdapter.DashboardItemClickListener listener, final int pos) {

        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivFacebook);
            }
        });

        ivTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivTwitter);
            }
        });

        ivInstagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivInstagram);
            }
        });

        ivPinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivPinterest);
            }
        });

        ivContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.ivContactUs);
            }
        });

    }

    public void setQuotesData(Object quotesVo, Context context) {
        if (quotesVo != null) {
            // Any non-null object that is not a TodayQuotesVo throws ClassCastException here. A
            // null object leaves the text from the previous binding on screen.
            TodayQuotesVo todayQuotesVo = (TodayQuotesVo) quotesVo;
            // Create Typeface object
            final Typeface myFont = Typeface.createFromAsset(context.getAssets(), "font/avenire_roman.ttf");
            // The typeface is loaded from the asset file each time a row is bound.
            tvQuotes.setTypeface(myFont);
            tvQuotesBy.setTypeface(myFont);

            tvQuotes.setText(todayQuotesVo.getQuotes());
            tvQuotesBy.setText(todayQuotesVo.getQuotesBy());
        }
    }
}
