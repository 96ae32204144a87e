/*
 * Shows capsule videos as a RecyclerView of thumbnails, one row per VideoVo. The constructor loads
 * the logo_blue drawable once, and every bind passes it to Util.imageWithPicasso along with the
 * row's ImageView and ViewAnimator. A tap on a row reports the holder's current adapter position
 * to OnVideoItemClick. Binding the last row calls the ScrollEndListener.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.listener.ScrollEndListener;
import com.melvodor.vo.VideoVo;

import java.io.Serializable;
import java.util.List;

/**
 * This is the video adapter that show the video of capsule.
 */
public class CapsuleVideoAdapter extends RecyclerView.Adapter<CapsuleVideoAdapter.Holder> implements Serializable {

    private List<VideoVo> list;

    private Context context;
    /**
     * Loaded once in the constructor and shared by every row, instead of being fetched on each
     * bind.
     */
    private final Drawable dLogo;
    private OnVideoItemClick listener;
    private final ScrollEndListener scrollEndListener;

    public CapsuleVideoAdapter(Context context, List<VideoVo> list, OnVideoItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.dLogo = ContextCompat.getDrawable(context, R.drawable.logo_blue);
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Exceptions from building the thumbnail address, loading the image or setting the
        // listener are logged, and the row is left as it is.
        try {
            VideoVo video = list.get(position);
            // Rows without a video URL cancel any earlier load and show the placeholder instead.
            if (!TextUtils.isEmpty(video.getVideoUrl())) {
                // The thumbnail address joins the id that Util.getVideoId extracts from the video
                // URL with a fixed host and a path ending in /0.jpg.
                String thumbnailPath = "http://img.youtube.com/vi/" + Util.getVideoId(video.getVideoUrl()) + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, thumbnailPath, context, holder.ivAnimator, false, false, dLogo, 0);
            } else {
                Util.imageWithPicasso(holder.ivImage, null, context, holder.ivAnimator, false, false, dLogo, 0);
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads getAdapterPosition at tap time rather than capturing the bound
                    // position, so the reported index follows later moves. It can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    listener.onVideoItemClicked(holder.getAdapterPosition());
                }
            });
            // Fires when the last row is bound, for example position 19 of 20 items.
            if (list.size()-1==position) {
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.capsule_item_video, parent, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.llMain)
        protected LinearLayoutCompat llMain;
        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;

        public Holder(View view) {
            super(view);
            // A binding failure is logged and swallowed, so a holder can exist with null view
            // fields. onBindViewHolder would then hit those nulls inside its own try block.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    public interface OnVideoItemClick {
        void onVideoItemClicked(int pos);
    }
}
