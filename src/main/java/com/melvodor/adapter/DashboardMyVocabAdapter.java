/*
 * Lists saved vocabulary entries for a dashboard card, showing each word with its first letter
 * upper-cased and its meaning rendered from HTML. Each bind attaches two click handlers, one on
 * the whole row and one on the speaker icon. Both call the single OnMyVocabClickListener and pass
 * the clicked view's id, so the receiver can tell a row tap from a speaker tap. The holder itself
 * is passed along too, which gives the receiver access to that row's views.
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
import com.melvodor.database.MyVocabVo;

import java.io.Serializable;
import java.util.List;

public class DashboardMyVocabAdapter extends RecyclerView.Adapter<DashboardMyVocabAdapter.Holder> implements Serializable {
    /**
     * Kept as the caller's own list and never changed here; a caller that changes it must notify
     * the adapter.
     */
    private List<MyVocabVo> list;
    /**
     * context
     */
    private Context context;
    /**
     * OnMyVocabClickListener listener
     */
    private final OnMyVocabClickListener listener;

    public DashboardMyVocabAdapter(Context context, List<MyVocabVo> list, OnMyVocabClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id shifts when entries before it are added or
        // removed.
        return position;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            MyVocabVo vo = list.get(position);
            // Upper-cases only the first character, so "apple" shows as "Apple". An empty or null
            // word shows as empty text.
            String word = vo.getVocab();
            String vocab = (word == null || word.isEmpty()) ? "" : word.substring(0, 1).toUpperCase() + word.substring(1);
            holder.tvVocabWord.setText(vocab);
            // Any HTML tags in the meaning are applied as styling rather than shown literally.
            holder.tvVocabMeaning.setText(Html.fromHtml(vo.getMeanings()));
            holder.bindClick(position, vo, holder);
        } catch (Exception e) {
            // A failure for one row is logged, and that row keeps whatever an earlier bind put on
            // it.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public DashboardMyVocabAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dash_my_vocab_item, parent, false));
    }


    public class Holder extends RecyclerView.ViewHolder {

        /**
         * txt view vocab word
         */
        @BindView(R.id.tvVocabWord)
        public TextView tvVocabWord;
        /**
         * text view vocab meaning
         */
        @BindView(R.id.tvVocabMeaning)
        public TextView tvVocabMeaning;
        /**
         * img view of speaker
         */
        @BindView(R.id.ivSpeaker)
        public ImageView ivSpeaker;
        /**
         * layout myvocab relative
         */
        @BindView(R.id.myVocab)
        public RelativeLayout myVocab;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * bind click event
         *
         * @param pos      int
         * @param vocabVo  MyVocabVo
         * @param holder   Holder
         */
        public void bindClick(int pos, MyVocabVo vocabVo, Holder holder) {
            myVocab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // pos and vocabVo are fixed at bind time, so the callback receives the
                    // position this row had when it was last bound.
                    listener.onMyVocabClick(pos, vocabVo, R.id.myVocab, holder);
                }
            });

            ivSpeaker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMyVocabClick(pos, vocabVo, R.id.ivSpeaker, holder);
                }
            });
        }
    }

    /**
     * interface for OnMyVocabClickListener "listener"
     */
    public interface OnMyVocabClickListener {
        /**
         * viewId is either R.id.myVocab or R.id.ivSpeaker, as set in bindClick.
         */
        void onMyVocabClick(int position, MyVocabVo vocab, int viewId, Holder holder);
    }
}
