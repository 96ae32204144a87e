/*
 * Fills a RecyclerView with the user's timeline entries, each a UserTimeLineVo whose resource type
 * picks which of four blocks in the shared row layout is shown. onBindViewHolder hides all four
 * blocks, then a switch on the type shows one and fills it. Card entries get titles and a
 * formatted date, test entries a score percentage and counts, and goal entries a done-of-total
 * percentage, dates and subtype labels. Any exception while binding is caught and logged, so one
 * bad entry does not stop the list from drawing. Each bound row forwards clicks to the listener
 * given at construction.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.DonutProgress;
import com.melvodor.database.UserTimeLineVo;

import java.util.List;

public class DashboardTimeLineAdapter extends RecyclerView.Adapter<DashboardTimeLineAdapter.Holder> {

    private Context context;

    /**
     * Held by reference; callers that change it must notify the adapter, and a null list makes
     * getItemCount throw.
     */
    private List<UserTimeLineVo> list;

    private final OnTimelineItemClickListener listener;


    public DashboardTimeLineAdapter(Context context, List<UserTimeLineVo> list, OnTimelineItemClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so it follows the slot rather than the entry when items
        // move.
        return i;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        try {
            // list.get runs inside the try, so an out-of-range position is logged instead of
            // thrown, and the holder keeps whatever it last showed.
            UserTimeLineVo feedVo = list.get(position);
            // All four blocks are hidden first because a recycled row may still show its previous
            // entry's block; only one is re-shown below.
            holder.goalTimelineLayout.setVisibility(View.GONE);
            holder.testTimelineLayout.setVisibility(View.GONE);
            holder.todayLearningTimelineLayout.setVisibility(View.GONE);
            holder.cardTimelineLayout.setVisibility(View.GONE);

            switch (feedVo.getResType()) {
                case 114:
                    // Only makes the block visible; nothing in it is set from the entry.
                    holder.todayLearningTimelineLayout.setVisibility(View.VISIBLE);
                    break;

                // Types 90, 91, 113 and 117 fill the card block identically; the type-name line
                // joins the entry title and chapter title as "Title >> Chapter".
                case 90:
                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(feedVo.getTitle() + " >> "+ feedVo.getChapterTitle());
                    holder.tvChapterTitle.setText(feedVo.getChapterTitle());
                    holder.tvCardTitle.setText(feedVo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    break;

                // Same card binding as type 90.
                case 91:
                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(feedVo.getTitle() + " >> "+feedVo.getChapterTitle());
                    holder.tvChapterTitle.setText(feedVo.getChapterTitle());
                    holder.tvCardTitle.setText(feedVo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    break;

                // Same card binding as type 90.
                case 113:
                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(feedVo.getTitle() + " >> "+feedVo.getChapterTitle());
                    holder.tvChapterTitle.setText(feedVo.getChapterTitle());
                    holder.tvCardTitle.setText(feedVo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    break;

                // Same card binding as type 90.
                case 117:
                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(feedVo.getTitle() + " >> "+feedVo.getChapterTitle());
                    holder.tvChapterTitle.setText(feedVo.getChapterTitle());
                    holder.tvCardTitle.setText(feedVo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    break;

                // The ring uses testScore over maxScore, while the two counters below show
                // getCorrectAns and getQuesAttempts, which are separate fields.
                case 115:
                    holder.testTimelineLayout.setVisibility(View.VISIBLE);
                    float testCardPercentage = 0;
                    int qesAttempt = feedVo.getMaxScore();
                    int correctAns = feedVo.getTestScore();
                    // Without this guard a maxScore of 0 with a positive score would give
                    // Infinity; with it, that case and any zero or negative value stay at 0.
                    if (qesAttempt > 0 && correctAns > 0) {
                        // Float division keeps the fraction, so 2 of 3 gives 66.67, shown as "67%".
                        testCardPercentage = (correctAns * 100f) / qesAttempt;
                    }
                    holder.tvTestTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    // The ring gets the unrounded value; only the label is rounded.
                    holder.testTimelineProgress.setProgress(testCardPercentage);
                    int progressVal = Math.round(testCardPercentage);
                    holder.testTimelineProgress.setText(progressVal+"%");

                    holder.tvTestName.setText(feedVo.getTitle());
                    holder.tvCorrectAns.setText(feedVo.getCorrectAns()+"");
                    holder.tvQuesAttempts.setText(feedVo.getQuesAttempts()+"");
                    // Shown as given with a " Sec" suffix, so 45 reads "45 Sec".
                    holder.tvTimeTaken.setText(feedVo.getTimeTaken()+" Sec");
                    break;

                // Goal types 111 and 112 share one binding.
                case 111:
                case 112:
                    int totalItem = feedVo.getGoalTotalItem();
                    int doneItem = feedVo.getGoalDoneItem();
                    float percentage = 0;
                    // Same guard as for tests: a total of 0, or no done items, leaves 0% instead
                    // of Infinity.
                    if(totalItem>0 && doneItem>0){
                        // Same float division: 7 done of 9 gives 77.78, shown as "78%".
                        percentage = (doneItem*100f)/totalItem;
                    }

                    holder.goalTimelineProgress.setProgress(percentage);
                    int progressVal2 = Math.round(percentage);
                    holder.goalTimelineProgress.setText(progressVal2+"%");

                    holder.goalTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvGoalName.setText(feedVo.getTitle());
                    // Counts are shown raw beside the ring, so 7 done of 9 reads "9" and "7".
                    holder.tvGoalTotalCardCount.setText(feedVo.getGoalTotalItem()+"");
                    holder.tvGoalDoneCard.setText(feedVo.getGoalDoneItem()+"");

                    holder.tvGoalTime.setText(Util.convertDateFormat(feedVo.getCreateDateStr()));
                    holder.tvGoalEndDate.setText(Util.convertDateFormat(feedVo.getGoalEndDate()));

                    // The subtype only picks the two counter labels.
                    int goalType = feedVo.getResSubType();
                    // Only these subtypes set the two titles. Any other subtype clears them.
                    switch (goalType){
                        case 1001:
                            holder.tvGoalTotalCardTitle.setText("Total Vocab Cards: ");
                            holder.tvGoalDoneCardTitle.setText("Done Vocab Cards: ");
                            break;

                        case 1002:
                            holder.tvGoalTotalCardTitle.setText("Total Assesment Test: ");
                            holder.tvGoalDoneCardTitle.setText("Done Assesment Test: ");
                            break;

                        case 1000:
                            holder.tvGoalTotalCardTitle.setText("Total Grammar Topics: ");
                            holder.tvGoalDoneCardTitle.setText("Done Grammar Topics: ");
                            break;

                        default:
                            // Set to empty rather than left alone, so a recycled row does not keep
                            // another goal's labels.
                            holder.tvGoalTotalCardTitle.setText("");
                            holder.tvGoalDoneCardTitle.setText("");
                            break;
                    }

                    break;

                // Unlisted types leave all four blocks hidden but still get a click listener
                // below.
                default:
                    break;
            }

            // Runs after the switch for every type; if any step above throws, it is skipped and
            // the row keeps the listener from its previous binding.
            holder.bindClick(position, feedVo);
        } catch (Exception e) {
            // Logged and swallowed so the RecyclerView keeps laying out the other rows.
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every entry type uses this one layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashbaord_user_timeline_item, parent, false);
        Holder holder = new Holder(view);
        return holder;
    }


    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainLayout)
        public LinearLayout mainLayout;

        @BindView(R.id.tvGoalTime)
        public TextView tvGoalTime;

        @BindView(R.id.tvGoalEndDate)
        public TextView tvGoalEndDate;

        @BindView(R.id.tvGoalName)
        public TextView tvGoalName;

        @BindView(R.id.tvGoalTotalCardCount)
        public TextView tvGoalTotalCardCount;

        @BindView(R.id.tvGoalTotalCardTitle)
        public TextView tvGoalTotalCardTitle;

        @BindView(R.id.tvGoalDoneCard)
        public TextView tvGoalDoneCard;

        @BindView(R.id.tvGoalDoneCardTitle)
        public TextView tvGoalDoneCardTitle;

        @BindView(R.id.goalTimelineProgress)
        public DonutProgress goalTimelineProgress;

        @BindView(R.id.tvTestTime)
        public TextView tvTestTime;

        @BindView(R.id.tvTestName)
        public TextView tvTestName;

        @BindView(R.id.tvCorrectAns)
        public TextView tvCorrectAns;

        @BindView(R.id.tvQuesAttempts)
        public TextView tvQuesAttempts;

        @BindView(R.id.tvTimeTaken)
        public TextView tvTimeTaken;

        @BindView(R.id.testTimelineProgress)
        public DonutProgress testTimelineProgress;

        @BindView(R.id.tvCardTime)
        public TextView tvCardTime;

        @BindView(R.id.tvCardTypeName)
        public TextView tvCardTypeName;

        @BindView(R.id.tvCardTitle)
        public TextView tvCardTitle;

        @BindView(R.id.tvChapterTitle)
        public TextView tvChapterTitle;

        @BindView(R.id.goalTimelineLayout)
        public LinearLayout goalTimelineLayout;

        @BindView(R.id.testTimelineLayout)
        public LinearLayout testTimelineLayout;

        @BindView(R.id.todayLearningTimelineLayout)
        public LinearLayout todayLearningTimelineLayout;

        @BindView(R.id.cardTimelineLayout)
        public LinearLayout cardTimelineLayout;


        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * pos and timelineVo are captured per bind. A click sends R.id.btnDidWell as the type for
         * every entry, so the listener must tell entries apart by timelineVo or pos.
         */
        public void bindClick(final int pos, final UserTimeLineVo timelineVo) {
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is final and set once in the constructor; if it is null, a click
                    // throws here.
                    listener.onTimelineItemClick(pos, timelineVo, R.id.btnDidWell);
                }
            });

        }
    }


    public interface OnTimelineItemClickListener {
        public void onTimelineItemClick(int pos, UserTimeLineVo timelineVo, int type);
    }
}
