/*
 * Wraps a server reply that lists earlier quizzes as PreviousQuizVo items plus three counters, all
 * set by Gson from the keys shown.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;
import com.melvodor.database.PreviousQuizVo;

import java.util.List;

public class UserPreviousQuizResponseVo {
    /**
     * Gson builds the list from the field's generic type, and the list stays null when the key is
     * missing. getQuiz returns the stored list itself, so changes to it change this object.
     */
    @SerializedName(value = "Quiz")
    private List<PreviousQuizVo> Quiz;

    @SerializedName(value = "QuizCount")
    private int QuizCount;

    @SerializedName(value = "QuizSysId")
    private int QuizSysId;

    @SerializedName(value = "TotalQuiz")
    private int TotalQuiz;

    public List<PreviousQuizVo> getQuiz() {
        return Quiz;
    }

    public int getQuizCount() {
        return QuizCount;
    }

    public int getQuizSysId() {
        return QuizSysId;
    }

    public int getTotalQuiz() {
        return TotalQuiz;
    }

    public void setQuiz(List<PreviousQuizVo> quiz) {
        Quiz = quiz;
    }

    public void setQuizCount(int quizCount) {
        QuizCount = quizCount;
    }

    public void setQuizSysId(int quizSysId) {
        QuizSysId = quizSysId;
    }

    public void setTotalQuiz(int totalQuiz) {
        TotalQuiz = totalQuiz;
    }
}
