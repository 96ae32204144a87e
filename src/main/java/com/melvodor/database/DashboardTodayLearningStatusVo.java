/*
 * Holds today's learning progress that Gson fills from JSON and Sugar ORM can persist as a row. It
 * holds done and total card counts for grammar, idiom, more-word and vocab cards, two quiz flags
 * and an overall percentage. Fields carry an m prefix that the JSON keys lack. The accessors pass
 * values through with no checks and no derived sums.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class DashboardTodayLearningStatusVo extends SugarRecord {

    /**
     * mDonePercentage comes straight from the JSON and is not recomputed from the counts below.
     * With 6 of 10 vocab and 2 of 10 grammar cards done, it still holds whatever percentage was
     * sent.
     */
    @SerializedName("DonePercentage")
    private int mDonePercentage;

    @SerializedName("GrammarDoneCard")
    private int mGrammarDoneCard;

    @SerializedName("GrammarTotalCard")
    private int mGrammarTotalCard;

    @SerializedName("IdiomDoneCard")
    private int mIdiomDoneCard;

    @SerializedName("IdiomTotalCard")
    private int mIdiomTotalCard;

    @SerializedName("MoreWordDoneCard")
    private int mMoreWordDoneCard;

    @SerializedName("MoreWordTotalCard")
    private int mMoreWordTotalCard;

    /**
     * The quiz entries are booleans where the other categories have int done and total counts, so
     * for quizzes only "done or not" is kept.
     */
    @SerializedName("QuizCardAvailable")
    private boolean mQuizCardAvailable;

    /**
     * Gson reads a JSON boolean, or a true/false string, into this field. A number such as 1 under
     * QuizDoneCard makes parsing throw rather than map to true.
     */
    @SerializedName("QuizDoneCard")
    private boolean mQuizDoneCard;

    @SerializedName("VocabDoneCard")
    private int mVocabDoneCard;

    @SerializedName("VocabTotalCard")
    private int mVocabTotalCard;

    public int getDonePercentage() {
        return this.mDonePercentage;
    }

    public int getGrammarDoneCard() {
        return this.mGrammarDoneCard;
    }

    public int getGrammarTotalCard() {
        return this.mGrammarTotalCard;
    }

    public int getIdiomDoneCard() {
        return this.mIdiomDoneCard;
    }

    public int getIdiomTotalCard() {
        return this.mIdiomTotalCard;
    }

    public int getMoreWordDoneCard() {
        return this.mMoreWordDoneCard;
    }

    public int getMoreWordTotalCard() {
        return this.mMoreWordTotalCard;
    }

    /**
     * These boolean getters use the get prefix rather than is, so code looking up
     * isQuizCardAvailable or isQuizDoneCard will not find them.
     */
    public boolean getQuizCardAvailable() {
        return this.mQuizCardAvailable;
    }

    public boolean getQuizDoneCard() {
        return this.mQuizDoneCard;
    }

    public int getVocabDoneCard() {
        return this.mVocabDoneCard;
    }

    public int getVocabTotalCard() {
        return this.mVocabTotalCard;
    }

    public void setDonePercentage(int donePercentage) {
        this.mDonePercentage = donePercentage;
    }

    public void setGrammarDoneCard(int grammarDoneCard) {
        this.mGrammarDoneCard = grammarDoneCard;
    }

    public void setGrammarTotalCard(int grammarTotalCard) {
        this.mGrammarTotalCard = grammarTotalCard;
    }

    public void setIdiomDoneCard(int idiomDoneCard) {
        this.mIdiomDoneCard = idiomDoneCard;
    }

    public void setIdiomTotalCard(int idiomTotalCard) {
        this.mIdiomTotalCard = idiomTotalCard;
    }

    public void setMoreWordDoneCard(int moreWordDoneCard) {
        this.mMoreWordDoneCard = moreWordDoneCard;
    }

    public void setMoreWordTotalCard(int moreWordTotalCard) {
        this.mMoreWordTotalCard = moreWordTotalCard;
    }

    public void setQuizCardAvailable(boolean quizCardAvailable) {
        this.mQuizCardAvailable = quizCardAvailable;
    }

    public void setQuizDoneCard(boolean quizDoneCard) {
        this.mQuizDoneCard = quizDoneCard;
    }

    public void setVocabDoneCard(int vocabDoneCard) {
        this.mVocabDoneCard = vocabDoneCard;
    }

    public void setVocabTotalCard(int vocabTotalCard) {
        this.mVocabTotalCard = vocabTotalCard;
    }
}
