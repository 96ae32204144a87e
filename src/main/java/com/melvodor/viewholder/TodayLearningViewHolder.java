/*
 * Binds one dashboard row that summarizes today's learning in five sections: grammar, vocab, quiz,
 * more words and idioms. The constructor fills the view fields through ButterKnife, which uses
 * TodayLearningViewHolder_ViewBinding. setClickListener then routes taps on seven views to one
 * listener. setTodayLearningData shows or hides the row and each section from a
 * DashboardTodayLearningStatusVo. When that data is non-null, the row, the badges and each section
 * layout are reset before they are set, so a recycled holder does not keep state from the row it
 * showed before.
 */
package com.melvodor.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvodor.R;
import com.melvodor.adapter.DashboardMainItemAdapter;
import com.melvodor.database.DashboardTodayLearningStatusVo;
import com.melvodor.vo.DashboardItemObjModel;

/**
 * Holds the bound views. Both public methods need the constructor to have run first, because every
 * field stays null until ButterKnife.bind fills it.
 */
public class TodayLearningViewHolder extends RecyclerView.ViewHolder {

    /**
     * The outer containers. The detail layout holds the five section cards, and cardTodayLearning
     * is the row itself.
     */
    @BindView(R.id.todayLearningComplationLayout)
    protected LinearLayout todayLearningComplationLayout;
    @BindView(R.id.todayLearningDetailLayout)
    protected RelativeLayout todayLearningDetailLayout;
    @BindView(R.id.grammarCardLayout)
    protected RelativeLayout grammarCardLayout;
    @BindView(R.id.vocabCardLayout)
    protected RelativeLayout vocabCardLayout;
    @BindView(R.id.idiomCardLayout)
    protected RelativeLayout idiomCardLayout;
    @BindView(R.id.moreWordCardLayout)
    protected RelativeLayout moreWordCardLayout;
    @BindView(R.id.quizCardLayout)
    protected RelativeLayout quizCardLayout;

    /**
     * Each section has a "new" badge, a completed badge and a section icon, and at most one of the
     * two badges is visible after setTodayLearningData runs.
     */
    @BindView(R.id.ivNewVocab)
    protected ImageView ivNewVocab;
    @BindView(R.id.ivVocabCompleted)
    protected ImageView ivVocabCompleted;
    @BindView(R.id.ivVocab)
    protected ImageView ivVocab;

    @BindView(R.id.ivNewIdiom)
    protected ImageView ivNewIdiom;
    @BindView(R.id.ivIdiomCompleted)
    protected ImageView ivIdiomCompleted;
    @BindView(R.id.ivIdioms)
    protected ImageView ivIdioms;

    @BindView(R.id.ivNewMoreWord)
    protected ImageView ivNewMoreWord;
    @BindView(R.id.ivMoreWordCompleted)
    protected ImageView ivMoreWordCompleted;
    @BindView(R.id.ivMoreWords)
    protected ImageView ivMoreWords;

    @BindView(R.id.ivGrammarCompleted)
    protected ImageView ivGrammarCompleted;
    @BindView(R.id.ivNewGrammar)
    protected ImageView ivNewGrammar;
    @BindView(R.id.ivGrammar)
    protected ImageView ivGrammar;

    @BindView(R.id.ivQuizCompleted)
    protected ImageView ivQuizCompleted;
    @BindView(R.id.ivNewQuiz)
    protected ImageView ivNewQuiz;
    @BindView(R.id.ivQuiz)
    protected ImageView ivQuiz;

    @BindView(R.id.cardTodayLearning)
    protected RelativeLayout cardTodayLearning;

    public TodayLearningViewHolder(View itemView) {
        super(itemView);
        // Looks up each @BindView id inside itemView and assigns it to the matching field. A
        // missing id or a wrong view type fails here, not later when the view is used.
        ButterKnife.bind(this, itemView);

    }

    /**
     * Gives all seven views the same listener and passes the view's own id, so the listener can
     * tell which part was tapped by comparing it with R.id values. Each call replaces the earlier
     * click listeners, so rebinding a recycled holder captures the current pos and model.
     */
    public void setClickListener(
            final DashboardItemObjModel dashboardItemObjModel,
            final DashboardMainItemAdapter.DashboardItemClickListener listener,
            final int pos) {

        cardTodayLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.cardTodayLearning);
            }
        });

        quizCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.quizCardLayout);
            }
        });

        grammarCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.grammarCardLayout);
            }
        });

        vocabCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.vocabCardLayout);
            }
        });

        idiomCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.idiomCardLayout);
            }
        });

        moreWordCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.moreWordCardLayout);
            }
        });

        // Registered even though setTodayLearningData only ever sets this layout to GONE, so the
        // listener fires only if other code shows it.
        todayLearningComplationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDashbaordItemClickListener(pos, dashboardItemObjModel, R.id.todayLearningComplationLayout);
            }
        });

    }

    /**
     * Does nothing when obj is null, so the views keep whatever state they had before. Any other
     * non-null type that is not a DashboardTodayLearningStatusVo throws ClassCastException at the
     * cast.
     */
    public void setTodayLearningData(Object obj, Context mContext) {

        if (obj != null) {

            DashboardTodayLearningStatusVo obj1 = (DashboardTodayLearningStatusVo) obj;

            // Hides the whole row first, so it stays hidden unless at least one section has
            // content.
            cardTodayLearning.setVisibility(View.GONE);
            todayLearningComplationLayout.setVisibility(View.GONE);
            todayLearningDetailLayout.setVisibility(View.GONE);

            // Puts every section back to "new" before the data is read. A completed badge from an
            // earlier bind would otherwise stay visible when this row is not complete.
            ivNewGrammar.setVisibility(View.VISIBLE);
            ivGrammarCompleted.setVisibility(View.GONE);
            ivNewQuiz.setVisibility(View.VISIBLE);
            ivQuizCompleted.setVisibility(View.GONE);
            ivNewVocab.setVisibility(View.VISIBLE);
            ivVocabCompleted.setVisibility(View.GONE);
            ivNewMoreWord.setVisibility(View.VISIBLE);
            ivMoreWordCompleted.setVisibility(View.GONE);
            ivNewIdiom.setVisibility(View.VISIBLE);
            ivIdiomCompleted.setVisibility(View.GONE);


            // The row is shown if any one section has content. For example, grammar 0, vocab 0,
            // idiom 0, more words 0 and no quiz leaves the whole row GONE.
            if (obj1 != null && (obj1.getIdiomTotalCard() > 0 ||
                    obj1.getMoreWordTotalCard() > 0 ||
                    obj1.getQuizCardAvailable() ||
                    obj1.getGrammarTotalCard() > 0 ||
                    obj1.getVocabTotalCard() > 0)) {


                cardTodayLearning.setVisibility(View.VISIBLE);
                todayLearningComplationLayout.setVisibility(View.GONE);
                todayLearningDetailLayout.setVisibility(View.VISIBLE);


                // Each count-based section follows the same steps: hide it, show it only when its
                // total is above zero, set the normal icon, then switch to the done icon and
                // completed badge when done equals total. With grammar total 3, done 3 gives the
                // done state; done 2 keeps the normal icon and the "new" badge. A total of 0 never
                // reaches the equality check.
                grammarCardLayout.setVisibility(View.GONE);
                if (obj1.getGrammarTotalCard() > 0) {

                    grammarCardLayout.setVisibility(View.VISIBLE);
                    ivGrammar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_grammar));
                    if (obj1.getGrammarDoneCard() ==
                            obj1.getGrammarTotalCard()) {

                        ivGrammar.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_grammar_done));

                        ivNewGrammar.setVisibility(View.GONE);
                        ivGrammarCompleted.setVisibility(View.VISIBLE);

                    }

                }

                vocabCardLayout.setVisibility(View.GONE);
                if (obj1.getVocabTotalCard() > 0) {

                    vocabCardLayout.setVisibility(View.VISIBLE);
                    ivVocab.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_vocab));
                    if (obj1.getVocabTotalCard() ==
                            obj1.getVocabDoneCard()) {

                        ivVocab.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_vocab_done));

                        ivNewVocab.setVisibility(View.GONE);
                        ivVocabCompleted.setVisibility(View.VISIBLE);

                    }

                }

                quizCardLayout.setVisibility(View.GONE);
                // Unlike the other sections, the quiz uses two booleans: one for whether a quiz
                // exists and one for whether it is done, with no counts.
                if (obj1.getQuizCardAvailable()) {

                    quizCardLayout.setVisibility(View.VISIBLE);
                    ivQuiz.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_quiz));
                    if (obj1.getQuizDoneCard()) {

                        ivQuiz.setImageDrawable(mContext.getResources().getDrawable(R.drawable.today_learning_quiz_done));

                        ivNewQuiz.setVisibility(View.GONE);
                        ivQuizCompleted.setVisibility(View.VISIBLE);

                    }

                }

                // Same steps as grammar, using the word_dash icons.
                moreWordCardLayout.setVisibility(View.GONE);
                if (obj1.getMoreWordTotalCard() > 0) {

                    moreWordCardLayout.setVisibility(View.VISIBLE);
                    ivMoreWords.setImageDrawable(mContext.getResources().getDrawable(R.drawable.word_dash));
                    if (obj1.getMoreWordTotalCard() ==
                            obj1.getMoreWordDoneCard()) {

                        ivMoreWords.setImageDrawable(mContext.getResources().getDrawable(R.drawable.word_dash_done));

                        ivNewMoreWord.setVisibility(View.GONE);
                        ivMoreWordCompleted.setVisibility(View.VISIBLE);

                    }

                }

                // Same steps again, with idiom counts and the idiom_dash icons.
                idiomCardLayout.setVisibility(View.GONE);
                if (obj1.getIdiomTotalCard() > 0) {

                    idiomCardLayout.setVisibility(View.VISIBLE);
                    ivIdioms.setImageDrawable(mContext.getResources().getDrawable(R.drawable.idiom_dash));
                    if (obj1.getIdiomTotalCard() ==
                            obj1.getIdiomDoneCard()) {

                        ivIdioms.setImageDrawable(mContext.getResources().getDrawable(R.drawable.idiom_dash_done));

                        ivNewIdiom.setVisibility(View.GONE);
                        ivIdiomCompleted.setVisibility(View.VISIBLE);

                    }

                }
            }
        }

    }
}
