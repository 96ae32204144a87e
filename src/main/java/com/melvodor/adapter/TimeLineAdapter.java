/*
 * Shows a user's timeline as RecyclerView rows, where each entry's resource type picks one of four
 * sections inside a single shared row layout. onCreateViewHolder inflates that layout, and the
 * Holder constructor binds its views through ButterKnife. onBindViewHolder then hides all four
 * sections, shows and fills the one matching the entry's type, and hides the connecting line under
 * the final row. Goal and test entries derive a percentage for a DonutProgress ring. When the last
 * position is bound, the adapter calls the ScrollEndListener it was given.
 */
package com.melvodor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.Util;
import com.melvodor.customView.DonutProgress;
import com.melvodor.database.UserTimeLineVo;
import com.melvodor.listener.ScrollEndListener;

import java.io.Serializable;
import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.Holder> implements Serializable {

    /**
     * The list reference is stored as passed, so getItemCount and the last-row checks read
     * whatever size it has at the time of each call.
     */
    private List<UserTimeLineVo> list;
    private Context context;
    /**
     * Called from onBindViewHolder each time the last position is bound, with that position and 0.
     */
    private final ScrollEndListener scrollEndListener;

    public TimeLineAdapter(Context context, List<UserTimeLineVo> list, ScrollEndListener scrollEndListener) {
        this.list = list;
        this.context = context;
        this.scrollEndListener = scrollEndListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an entry's id shifts whenever entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Any exception while binding is logged and swallowed, so the row stays as far as it got.
        // Once all sections are hidden, a failure can leave it blank, and the scroll end call
        // below is then skipped.
        try {

            UserTimeLineVo vo = list.get(position);

            // Holders are recycled, so one that last showed a goal may now get a card entry.
            // Hiding all four sections first leaves only the one picked below visible. For a
            // resType that no case matches, the row stays empty.
            holder.goalTimelineLayout.setVisibility(View.GONE);
            holder.testTimelineLayout.setVisibility(View.GONE);
            holder.todayLearningTimelineLayout.setVisibility(View.GONE);
            holder.cardTimelineLayout.setVisibility(View.GONE);

            // Codes 111 and 112 show a goal, 114 today's learning and 115 a test score. Codes 90,
            // 117, 113 and 91 share the card section and differ only in header color and label.
            switch (vo.getResType()) {
                // goal
                case 111:
                case 112:
                    int total = vo.getGoalTotalItem();
                    int done = vo.getGoalDoneItem();
                    // The value stays 0 when total or done is zero or negative, which also keeps
                    // total from being a divisor of 0. For example, done 7 and total 9 gives 700 /
                    // 9 = 77.78 in float math, so the ring shows "78%".
                    float percent = 0;
                    if (total > 0 && done > 0) {
                        percent = (done * 100f) / total;
                    }
                    // The ring gets the exact float, while the label is rounded. Math.round on a
                    // float rounds half up, so 12.5 becomes "13%".
                    holder.goalTimelineProgress.setProgress(percent);
                    holder.goalTimelineProgress.setText(Math.round(percent) + "%");

                    holder.goalTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvGoalTitle.setText(vo.getTitle());
                    // Appending "" turns the int into text. TextView.setText(int) would instead
                    // treat the number as a string resource id and fail to find it.
                    holder.tvGoalTotalCardCount.setText(vo.getGoalTotalItem() + "");
                    holder.tvGoalDoneCard.setText(vo.getGoalDoneItem() + "");
                    holder.tvGoalTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));
                    holder.tvGoalEndDate.setText(Util.convertDateFormat(vo.getGoalEndDate()));
                    // The subtype only changes the two count labels. Any other subtype clears them.
                    switch (vo.getResSubType()) {
                        case 1000:
                            holder.tvGoalTotalCardTitle.setText("Total Grammar Topics: ");
                            holder.tvGoalDoneCardTitle.setText("Done Grammar Topics: ");
                            break;
                        case 1001:
                            holder.tvGoalTotalCardTitle.setText("Total Vocab Cards: ");
                            holder.tvGoalDoneCardTitle.setText("Done Vocab Cards: ");
                            break;
                        case 1002:
                            holder.tvGoalTotalCardTitle.setText("Total Assesment Test: ");
                            holder.tvGoalDoneCardTitle.setText("Done Assesment Test: ");
                            break;
                        default:
                            holder.tvGoalTotalCardTitle.setText("");
                            holder.tvGoalDoneCardTitle.setText("");
                            break;
                    }
                    // The line is made visible again before the last-row check because a recycled
                    // holder may have had it hidden as the final row. Only the last entry drops
                    // the line, so the timeline does not run past its end.
                    holder.goalVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.goalVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
                // today's learning
                case 114:
                    // Only the section and its line are shown, and no entry data is written into
                    // this section.
                    holder.todayLearningTimelineLayout.setVisibility(View.VISIBLE);

                    holder.todayLearningVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.todayLearningVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
                // test score
                case 115:
                    holder.testTimelineLayout.setVisibility(View.VISIBLE);
                    //Set Progress
                    int totalScore = vo.getMaxScore();
                    int doneScore = vo.getTestScore();
                    // Same rule as the goal percentage. A score or maximum that is zero or
                    // negative shows 0%, and for example 2 of 3 shows 67%.
                    float percentScore = 0;
                    if (totalScore > 0 && doneScore > 0) {
                        percentScore = (doneScore * 100f) / totalScore;
                    }
                    // A test with score 0 of maximum 10 shows an empty ring and "0%". A maximum of
                    // 0 also gives 0% rather than a division by zero.
                    holder.tvTestTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));
                    holder.testTimelineProgress.setProgress(percentScore);
                    holder.testTimelineProgress.setText(Math.round(percentScore) + "%");
                    holder.tvtestTitle.setText(vo.getTitle());
                    holder.tvCorrectAns.setText(vo.getCorrectAns() + "");
                    holder.tvQuesAttempts.setText(vo.getQuesAttempts() + "");
                    // The time is shown as a raw number with a fixed unit, so 45 becomes "45 Sec".
                    holder.tvTimeTaken.setText(vo.getTimeTaken() + " Sec");

                    holder.testVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.testVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;

                // vocabulary card
                case 90:
                    // The header color and text are reset in each card case, because all four card
                    // types reuse the same header view.
                    holder.tvCardTimelineTitle.setBackgroundColor(context.getColor(R.color.dashboard_vocab_bg));
                    holder.tvCardTimelineTitle.setText("Vocabulary Building");

                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    // The title and chapter are joined with " >> ", so title "Unit 1" and chapter
                    // "Nouns" show "Unit 1 >> Nouns".
                    holder.tvCardTypeName.setText(vo.getTitle() + " >> " + vo.getChapterTitle());
                    holder.tvChapterTitle.setText(vo.getChapterTitle());
                    holder.tvCardTitle.setText(vo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));

                    holder.cardVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.cardVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
                // more words card
                case 117:
                    holder.tvCardTimelineTitle.setBackgroundColor(context.getColor(R.color.dashboard_more_words_bg));
                    holder.tvCardTimelineTitle.setText("More Words");

                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(vo.getTitle() + " >> " + vo.getChapterTitle());
                    holder.tvChapterTitle.setText(vo.getChapterTitle());
                    holder.tvCardTitle.setText(vo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));

                    holder.cardVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.cardVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
                // grammar topic card
                case 113:
                    holder.tvCardTimelineTitle.setBackgroundColor(context.getColor(R.color.dashboard_grammar_bg));
                    holder.tvCardTimelineTitle.setText("Grammar Learning");

                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(vo.getTitle() + " >> " + vo.getChapterTitle());
                    holder.tvChapterTitle.setText(vo.getChapterTitle());
                    holder.tvCardTitle.setText(vo.getCardTitle());

                    // Only this card case checks for a missing create date, showing empty text
                    // instead of passing null to the date conversion.
                    if (vo.getCreateDateStr() != null)
                        holder.tvCardTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));
                    else
                        holder.tvCardTime.setText("");

                    holder.cardVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.cardVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
                // idiom card
                case 91:
                    holder.tvCardTimelineTitle.setBackgroundColor(context.getColor(R.color.dashboard_idiom_bg));
                    holder.tvCardTimelineTitle.setText("Idioms");

                    holder.cardTimelineLayout.setVisibility(View.VISIBLE);
                    holder.tvCardTypeName.setText(vo.getTitle() + " >> " + vo.getChapterTitle());
                    holder.tvChapterTitle.setText(vo.getChapterTitle());
                    holder.tvCardTitle.setText(vo.getCardTitle());
                    holder.tvCardTime.setText(Util.convertDateFormat(vo.getCreateDateStr()));

                    holder.cardVerticalLineBottom.setVisibility(View.VISIBLE);
                    if (position == list.size() - 1) {
                        holder.cardVerticalLineBottom.setVisibility(View.GONE);
                    }
                    break;
            }

            // This runs after the switch for every type, including unmatched ones. It fires on
            // each bind of the last position, so scrolling back to the end or rebinding that row
            // calls the listener again.
            if (list.size() - 1 == position) {
                scrollEndListener.scrollEnd(position, 0);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView adds it itself. viewType is ignored, since every row holds all four
        // sections.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_timeline_item, parent, false);
        return new Holder(v);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its public fields are
     * filled by TimeLineAdapter$Holder_ViewBinding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvGoalTitle)
        public TextView tvGoalTitle;
        @BindView(R.id.tvGoalTime)
        public TextView tvGoalTime;
        @BindView(R.id.tvGoalEndDate)
        public TextView tvGoalEndDate;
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

        @BindView(R.id.tvtestTitle)
        public TextView tvtestTitle;
        @BindView(R.id.tvTestTime)
        public TextView tvTestTime;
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
        @BindView(R.id.tvCardTimelineTitle)
        public TextView tvCardTimelineTitle;

        @BindView(R.id.goalTimelineLayout)
        public RelativeLayout goalTimelineLayout;
        @BindView(R.id.testTimelineLayout)
        public RelativeLayout testTimelineLayout;
        @BindView(R.id.todayLearningTimelineLayout)
        public RelativeLayout todayLearningTimelineLayout;
        @BindView(R.id.cardTimelineLayout)
        public RelativeLayout cardTimelineLayout;

        @BindView(R.id.cardVerticalLineBottom)
        public View cardVerticalLineBottom;
        @BindView(R.id.todayLearningVerticalLineBottom)
        public View todayLearningVerticalLineBottom;
        @BindView(R.id.testVerticalLineBottom)
        public View testVerticalLineBottom;
        @BindView(R.id.goalVerticalLineBottom)
        public View goalVerticalLineBottom;

        public Holder(View itemView) {

            super(itemView);
            // This must run in the constructor so the fields are non-null before onBindViewHolder
            // touches them. It needs every id above in user_timeline_item, or binding fails at
            // inflation time.
            ButterKnife.bind(this, itemView);

        }

    }


}
