/*
 * Shows the user's saved vocabulary in a RecyclerView, with a word, its HTML meaning, a
 * last-revised date and a speaker icon in each row. onCreateViewHolder inflates a row, and
 * ButterKnife fills the Holder's fields. onBindViewHolder fills the views and calls bindClick,
 * which sends taps on five views to the OnItemClickListener together with the holder. When the
 * last row is bound, the ScrollEndListener is told, so the caller can react when the end of the
 * list is reached.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.text.Html;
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
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.database.MyVocabVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class MyVocabAdapter extends RecyclerView.Adapter<MyVocabAdapter.Holder> implements Serializable {
    private Context context;
    private final OnItemClickListener listener;
    private final ScrollEndListener scrollEndListener;
    private List<MyVocabVo> list;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public MyVocabAdapter(Context context, List<MyVocabVo> list, OnItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {

            MyVocabVo vocab = list.get(position);
            // Only the first character is upper-cased: "apple" becomes "Apple". An empty or null
            // word shows as empty text.
            String word = vocab.getVocab();
            String str_vocab = (word == null || word.isEmpty()) ? "" : word.substring(0, 1).toUpperCase() + word.substring(1);
            holder.tvVocabWord.setText(str_vocab);
            // Meanings are parsed as HTML, so markup in them is rendered rather than shown as
            // text.
            holder.tvVocabMeaning.setText(Html.fromHtml(vocab.getMeanings()));

            // The date is reformatted as "dd MMM yyyy", and the view is cleared when no date
            // exists.
            if (vocab.getLastRevisedDateStr() != null) {
                holder.tvLastRevisedDate.setText("Last Revised on: " + Util.getParticularPartFromDate(vocab.getLastRevisedDateStr(), "dd MMM yyyy"));
            } else {
                holder.tvLastRevisedDate.setText("");
            }

            // The speaker background is reset to the animation drawable on every bind, so a
            // recycled row does not keep state a listener may have changed on the previous item.
            holder.ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
            float density = context.getResources().getDisplayMetrics().scaledDensity;
            // Padding of 16 is scaled by the font-scaled density and truncated: at 2.0 it is 32
            // px, and at 2.625 it is 42 px (from 42.0). Because scaledDensity is used, the user's
            // font-size setting also changes it.
            int pad = (int) (16 * density);
            holder.ivSpeaker.setPadding(pad, pad, pad, pad);

            // Listeners are bound before the scroll-end check, so the last row is clickable even
            // if the scroll-end callback throws into the catch.
            holder.bindClick(position, vocab, holder);


            if (list.size() - 1 == position) {
                // Runs on every bind of the last position: with 10 items it fires at position 9,
                // and again if that row is rebound. The second argument is always 0.
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vocab_collection_item, viewGroup, false));
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVocabWord)
        public TextView tvVocabWord;

        @BindView(R.id.tvVocabMeaning)
        public TextView tvVocabMeaning;

        @BindView(R.id.tvRemember)
        public TextView tvRemember;

        @BindView(R.id.tvLastRevisedDate)
        public TextView tvLastRevisedDate;

        @BindView(R.id.ivSpeaker)
        public ImageView ivSpeaker;

        @BindView(R.id.ivDelete)
        public ImageView ivDelete;

        @BindView(R.id.speakerLayout)
        public RelativeLayout speakerLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The holder is passed along so the listener can reach this row's views directly, for
         * example to animate ivSpeaker. Listeners are replaced on each bind, so they always carry
         * the current position and item.
         */
        public void bindClick(int pos, MyVocabVo vocabVo, Holder holder) {
            tvVocabWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, vocabVo, R.id.tvVocabWord, holder);
                }
            });
            tvVocabMeaning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, vocabVo, R.id.tvVocabMeaning, holder);
                }
            });
            // The tap area is speakerLayout, but it reports R.id.ivSpeaker, so a listener must
            // check for ivSpeaker, not speakerLayout.
            speakerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, vocabVo, R.id.ivSpeaker, holder);
                }
            });
            ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, vocabVo, R.id.ivDelete, holder);
                }
            });
            tvRemember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pos, vocabVo, R.id.tvRemember, holder);
                }
            });
        }
    }

    public interface OnItemClickListener {
        /**
         * adapterId is one of R.id.tvVocabWord, tvVocabMeaning, ivSpeaker, ivDelete or tvRemember,
         * depending on which view was tapped.
         */
        void onItemClick(int pos, MyVocabVo vocab, int adapterId, Holder holder);
    }
}
