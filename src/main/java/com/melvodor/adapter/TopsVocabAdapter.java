/*
 * Shows a list of vocabulary words with their meanings, a speaker button and an add-to-collection
 * state. onBindViewHolder fills each row, wires its clicks through Holder.bindClick, and calls
 * scrollEndListener when the last row binds. Every click goes to one OnItemClickListener, which
 * receives the position, the word, the id of the tapped view and the holder, so the caller decides
 * what each tap does.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.database.TopsVocabVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class TopsVocabAdapter extends RecyclerView.Adapter<TopsVocabAdapter.Holder> implements Serializable {
    private final OnItemClickListener listener;
    private final ScrollEndListener scrollEndListener;
    /**
     * Read on every call, so the row count follows the list's current size.
     */
    private List<TopsVocabVo> list;
    private Context context1;

    public TopsVocabAdapter(Context context1, List<TopsVocabVo> list, OnItemClickListener listener, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context1 = context1;
        this.listener = listener;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they are only stable while the list order stays the same.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Exceptions during binding are logged, and the row keeps whatever it showed before.
        try {
            final TopsVocabVo vocab = list.get(position);
            // Upper-cases only the first character, so "apple" becomes "Apple". An empty word
            // throws, and the catch below logs it.
            String upperString = vocab.getVocab().substring(0, 1).toUpperCase() + vocab.getVocab().substring(1);
            holder.tvVocabWord.setText(upperString);
            // Meanings are treated as HTML, so markup in them is rendered as styled text.
            holder.tvVocabMeaning.setText(Html.fromHtml(vocab.getMeanings()));
            holder.ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);

            holder.bindClick(position, vocab, holder);

            // Exactly one of the two collection views is shown, depending on whether the word is
            // already added.
            if (vocab.isAddedToCollection()) {
                holder.ivAllreadyAddToCollection.setVisibility(View.VISIBLE);
                holder.tvAddToCollection.setVisibility(View.GONE);
            } else {
                holder.ivAllreadyAddToCollection.setVisibility(View.GONE);
                holder.tvAddToCollection.setVisibility(View.VISIBLE);
            }
            // With 20 words, binding position 19 calls scrollEnd(19, 0), and it does so again
            // whenever that row is re-bound.
            if ((list.size() - 1) == position) {
                scrollEndListener.scrollEnd(position, 0);
            }

        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.vocab_tops_item, parent, false));
    }

    /**
     * viewId is one of the four clickable view ids. The holder is passed so the caller can change
     * that row's views.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, TopsVocabVo vocabVo, int viewId, Holder holder);
    }

    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvVocabWord)
        public TextView tvVocabWord;
        @BindView(R.id.tvVocabMeaning)
        public TextView tvVocabMeaning;
        @BindView(R.id.ivSpeaker)
        public ImageView ivSpeaker;
        @BindView(R.id.tvAddToCollection)
        public TextView tvAddToCollection;
        @BindView(R.id.ivAllreadyAddToCollection)
        public ImageView ivAllreadyAddToCollection;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Attaches the same callback to four views, each tagged with its own id. The already-added
         * icon gets no listener. The listeners are replaced on every bind, so they carry this
         * bind's position and word.
         */
        public void bindClick(final int pos, final TopsVocabVo vocabVo, final Holder holder) {
            tvVocabWord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos, vocabVo, R.id.tvVocabWord, holder);
                }
            });
            tvVocabMeaning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos, vocabVo, R.id.tvVocabMeaning, holder);
                }
            });
            ivSpeaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos, vocabVo, R.id.ivSpeaker, holder);
                }
            });
            tvAddToCollection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos, vocabVo, R.id.tvAddToCollection, holder);
                }
            });
        }
    }
}
