/*
 * Displays referral entries as rows with a title-cased name, a reformatted referral date and an
 * avatar loaded through the shared Picasso helper with the no_image drawable. Rows are inflated in
 * onCreateViewHolder, and the Holder binds their views. onBindViewHolder fills them from the
 * stored list by position.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.CircularImageView;
import com.melvodor.database.ReferalCodeListVo;

import java.io.Serializable;
import java.util.List;

public class UserReferalCodeAdapter extends RecyclerView.Adapter<UserReferalCodeAdapter.Holder> implements Serializable {
    /**
     * Holds the caller's list by reference. The adapter reads it and does not add or remove
     * entries.
     */
    private List<ReferalCodeListVo> list;
    private Context context;

    public UserReferalCodeAdapter(Context context, List<ReferalCodeListVo> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so row 0 always has id 0, whatever entry it holds.
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {
        // Errors while binding are logged instead of thrown, which can leave that row partly
        // filled.
        try {
            final ReferalCodeListVo as = list.get(i);
            holder.tvUserName.setText(Util.toTitleCase(as.getName()));
            holder.tvFeedTime.setText(Util.convertDateFormat(as.getReferalDateStr()));
            // The shared helper turns the avatar value into a full image URL before the load. The
            // load also receives the row's animator, two flags and the placeholder drawable.
            String imagePath = Util.getProperImageUrl(as.getAvatar());
            Util.imageWithPicasso(holder.ivUser, imagePath, context, holder.animator, true, true, context.getResources().getDrawable(R.drawable.no_image), 0);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.refer_code_item, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        public TextView tvUserName;
        @BindView(R.id.tvFeedTime)
        public TextView tvFeedTime;
        @BindView(R.id.ivUser)
        public CircularImageView ivUser;
        @BindView(R.id.animator)
        public ViewAnimator animator;
        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
