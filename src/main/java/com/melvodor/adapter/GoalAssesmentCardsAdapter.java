/*
 * Shows assessment goal cards as icons with a done overlay. onBindViewHolder picks a grey drawable
 * from the card's numeric type and shows or hides doneLayout from isDone. It also hooks a click on
 * mainLayout to OnImageClickListener with the card and its position. Every icon is applied through
 * setImageDrawable.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.database.AssesmentGoalCardVo;

import java.util.Collections;
import java.util.List;

public class GoalAssesmentCardsAdapter extends RecyclerView.Adapter<GoalAssesmentCardsAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty default with the caller's list, which the adapter reads
     * by position on each bind and never changes.
     */
    private List<AssesmentGoalCardVo> list = Collections.emptyList();

    /**
     * Used only to load drawables from resources during binding.
     */
    private Context context;

    private OnImageClickListener listener;

    public interface OnImageClickListener {
        void onImageClick(AssesmentGoalCardVo vo, int position);
    }

    public GoalAssesmentCardsAdapter(Context context, List<AssesmentGoalCardVo> list, OnImageClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        AssesmentGoalCardVo vo = list.get(position);

        // Only types 7 to 10 set an icon. Any other value leaves whatever drawable the reused
        // ImageView already holds.
        switch (vo.getEntaType()) {
            case 7:  // Listen & Catch
                setImageDrawable(holder.image, context.getResources().getDrawable(R.drawable.listenandcatch_nav_grey));
                break;
            case 8:  // Speed Reading
                setImageDrawable(holder.image, context.getResources().getDrawable(R.drawable.speedreading_nav_grey));
                break;
            case 9:  // Vocab Bravo
                setImageDrawable(holder.image, context.getResources().getDrawable(R.drawable.vocabbravo_nav_grey));
                break;
            case 10:  // Grammar Check
                setImageDrawable(holder.image, context.getResources().getDrawable(R.drawable.grammar_check_nav_grey));
                break;
        }


        // Both branches set the visibility, so a reused holder does not keep the overlay state of
        // its previous card.
        if (vo.isDone()) {
            holder.doneLayout.setVisibility(View.VISIBLE);
        } else {
            holder.doneLayout.setVisibility(View.GONE);
        }
        holder.bind(list.get(position), listener, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goal_assesment_card_item, parent, false);
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;

        @BindView(R.id.doneLayout)
        public RelativeLayout doneLayout;

        @BindView(R.id.mainLayout)
        public RelativeLayout mainLayout;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Each bind replaces the click listener, so a click reports the card and position given in
         * the latest bind of this holder.
         */
        public void bind(final AssesmentGoalCardVo item, final OnImageClickListener listener, final int pos) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(item, pos);
                }
            });
        }
    }

    // Set Image View Drawable
    private void setImageDrawable(ImageView imageView, Drawable drawable) {
        // Every icon choice in onBindViewHolder goes through this one call on the holder's
        // ImageView.
        imageView.setImageDrawable(drawable);
    }

}
