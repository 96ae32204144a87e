/*
 * Lists videos with topic, chapter, publish date and a thumbnail, reports row taps through
 * OnItemClick, and tells a ScrollEndListener when the last row is bound. For a row with a video
 * URL, the video id is extracted and a YouTube thumbnail address is built; otherwise only the logo
 * placeholder is passed. The logo drawable is loaded once in the constructor and the same object
 * is shared by all rows. Rows are inflated in onCreateViewHolder and filled by position in
 * onBindViewHolder.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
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

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> implements Serializable {

    private final Drawable dLogo;
    private OnItemClick listener;
    private List<VideoVo> list;
    private Context context;
    private final ScrollEndListener scrollEndListener;

    public VideoAdapter(Context context, List<VideoVo> list, OnItemClick listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        dLogo = ContextCompat.getDrawable(context, R.drawable.melvodor_logo);
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int i) {
        try {
            VideoVo vo = list.get(i);
            holder.tvTitle.setText(vo.getTopicName());
            holder.tvChapter.setText(vo.getChapterName());
            holder.tvDate.setText(vo.getPublishedDate());
            // A null or empty video URL cancels any earlier load and shows the placeholder.
            if (!TextUtils.isEmpty(vo.getVideoUrl())) {
                String imagePath = vo.getVideoUrl();
                String videoId = Util.getVideoId(imagePath);
                // The id sits between the fixed thumbnail prefix and "/0.jpg", so each video id
                // maps to exactly one thumbnail path ending in that id.
                imagePath = "http://img.youtube.com/vi/" + videoId + "/0.jpg";
                Util.imageWithPicasso(holder.ivImage, imagePath, context, holder.ivAnimator, false, false, dLogo, 0);
            } else {
                Util.imageWithPicasso(holder.ivImage, null, context, holder.ivAnimator, false, false, dLogo, 0);
            }
            // A new click listener is set on every bind. It reads getAdapterPosition() at tap time
            // rather than capturing i, so the reported position stays current after items move.
            // During a pending layout that value can be RecyclerView.NO_POSITION, and it is passed
            // on as is.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClicked(holder.getAdapterPosition());
                }
            });
            // With 10 videos, binding index 9 calls scrollEnd(9, 0), and every later rebind of
            // that row calls it again.
            if (list.size() - 1 == i) {
                scrollEndListener.scrollEnd(i, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new Holder(view);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        protected TextView tvTitle;
        @BindView(R.id.tvChapter)
        protected TextView tvChapter;
        @BindView(R.id.tvDate)
        protected TextView tvDate;
        @BindView(R.id.ivImage)
        protected ImageView ivImage;
        @BindView(R.id.llMain)
        protected LinearLayoutCompat llMain;

        @BindView(R.id.ivAnimator)
        public ViewAnimator ivAnimator;


        public Holder(@NonNull View view) {
            super(view);
            // A binding failure here is only logged, which leaves the view fields null. Filling
            // that row later would then throw inside onBindViewHolder and be logged there too.
            try {
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                CommonCustomLog.error(e);
            }
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClick {
        void onItemClicked(int position);
    }
}
