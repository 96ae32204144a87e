/*
 * Holds and fills one advertisement banner row in the dashboard list. The constructor binds the
 * three views, and setAdvertisement shows or hides the card depending on whether an advertisement
 * object was given, then starts loading its image. setClickListener reports taps on the card back
 * to the adapter's listener with the row position.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.Util;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.AdvertisementVo;
import com.melvodor.vo.DashboardItemObjModel;

public class AdvBannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.cardAdvBanner)
    protected LinearLayout cardAdvBanner;
    @BindView(R.id.ivAdvBanner)
    protected ImageView ivAdvBanner;
    @BindView(R.id.animator)
    public ViewAnimator animator;


    public AdvBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setAdvertisement(Object obj,Context context) {
        // The card is hidden first so that a recycled holder which showed an ad earlier does not
        // keep showing it when obj is null.
        cardAdvBanner.setVisibility(View.GONE);
        if(obj!=null) {
            cardAdvBanner.setVisibility(View.VISIBLE);
            // obj must be an AdvertisementVo with a non-null image URL; the trimmed relative path
            // is appended to a fixed media prefix.
            String image_url="http://srv.example/Media/advertisement/"+((AdvertisementVo)obj).getImageUrl().trim();
            Util.imageWithPicasso(ivAdvBanner,image_url,context,animator,true,false,
                    context.getResources().getDrawable(R.drawable.adv_loading),context.getResources().getDrawable(R.drawable.adv_loading),0);
        }
    }

    public void setClickListener(DashboardItemObjModel dashboardItemObjModel, DashboardMainItemAdapter.DashboardItemClickListener listener, int pos) {
        cardAdvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The card's own id is passed so that a listener shared by all rows can tell
                    // which control was tapped.
                    listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.cardAdvBanner);
            }
        });
    }
}
