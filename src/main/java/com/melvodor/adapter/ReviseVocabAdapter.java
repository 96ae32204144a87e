/*
 * Lists saved vocabulary words, each with a meaning that can be shown or hidden. onBindViewHolder
 * shows a row's meaning only when its item's visible flag is set. showMeaning and hideMeaning
 * change those flags and then rebind every row. Clicks on the speaker, the show/hide text, Yes and
 * No all go to a single OnItemClickListener, along with the row's position, item, an id and the
 * holder itself.
 */
package com.melvodor.adapter;

import android.content.Context;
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

public class ReviseVocabAdapter extends RecyclerView.Adapter<ReviseVocabAdapter.Holder> implements Serializable {

    /**
     * Each item's visible flag lives in this list. That is why the show/hide state survives when
     * rows are recycled.
     */
    private List<MyVocabVo> list;
    private final OnItemClickListener listener;

    public ReviseVocabAdapter(Context context, List<MyVocabVo> list,OnItemClickListener listener) {
        this.list = list;
        this.listener=listener;
    }

    @Override
    public ReviseVocabAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.revise_vocab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Any exception is logged, and the recycled row keeps whatever the steps before the
        // failure set.
        try {

            MyVocabVo myVocabVo = list.get(position);
            // Only the first letter is upper-cased, so "apple" becomes "Apple". An empty or null
            // word shows as empty text.
            String word=myVocabVo.getVocab();
            String vocab=(word==null||word.isEmpty())?"":word.substring(0,1).toUpperCase()+word.substring(1);
            holder.tvVocabWord.setText(vocab);
            holder.tvVocabMeaning.setText(myVocabVo.getMeanings());
            // The text and visibility are reset before the check below, because a recycled row may
            // still show the previous item's meaning.
            holder.tvShowMeaning.setText("SHOW MEANING");
            holder.tvVocabMeaning.setVisibility(View.GONE);
            if(myVocabVo.getIsVisisble()){
                holder.tvVocabMeaning.setVisibility(View.VISIBLE);
                holder.tvShowMeaning.setText("HIDE MEANING");
            }
            holder.ivSpeaker.setBackgroundResource(R.drawable.speaker_animation);
            // The holder is passed along so that listener callbacks can change this row's views
            // directly.
            holder.bindClick(position,myVocabVo,holder);
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvVocabWord)
        public TextView tvVocabWord;
        @BindView(R.id.tvVocabMeaning)
        public TextView tvVocabMeaning;
        @BindView(R.id.tvShowMeaning)
        public TextView tvShowMeaning;
        @BindView(R.id.ivSpeaker)
        public ImageView ivSpeaker;
        @BindView(R.id.tvYes)
        public TextView tvYes;
        @BindView(R.id.tvNo)
        public TextView tvNo;
        @BindView(R.id.speakerLayout)
        public RelativeLayout speakerLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * pos and vocabVo are captured at bind time. They are refreshed whenever
         * notifyDataSetChanged rebinds the row.
         */
        public void bindClick(final int pos, final MyVocabVo vocabVo,final Holder holder) {
            speakerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click anywhere on speakerLayout is reported with the id R.id.ivSpeaker,
                    // not the id of the layout.
                    listener.onItemClick(pos,vocabVo, R.id.ivSpeaker,holder);
                }
            });
            tvShowMeaning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos,vocabVo, R.id.tvShowMeaning,holder);
                }
            });
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos,vocabVo, R.id.tvYes,holder);
                }
            });
            tvNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(pos,vocabVo, R.id.tvNo,holder);
                }
            });
        }
    }


    /**
     * Leaves at most one meaning visible. For example, with four items and position 2, items 0, 1
     * and 3 are set to false and item 2 to true. A position outside the list hides every meaning.
     */
    public void showMeaning(int position){
        for (int i=0;i<list.size();i++){
            if(i==position){
                list.get(i).setIsVisisble(true);
            }else{
                list.get(i).setIsVisisble(false);
            }
        }
        // Rebinds every row, because any previously open meaning may sit in a different row.
        notifyDataSetChanged();

    }

    /**
     * Clears only this item's flag and leaves the others as they are. A position outside the list
     * throws from get.
     */
    public void hideMeaning(int position){
        MyVocabVo vpcVo=list.get(position);
        vpcVo.setIsVisisble(false);
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {

        /**
         * id is R.id.ivSpeaker, R.id.tvShowMeaning, R.id.tvYes or R.id.tvNo, depending on which
         * view was clicked.
         */
        void onItemClick(int position,MyVocabVo vocabVo, int id,Holder holder);

    }
}
