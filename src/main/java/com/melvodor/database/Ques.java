/*
 * Holds one quiz question as received in JSON and stored through Sugar ORM, together with the
 * answer the user has picked. Gson fills the question fields from their SerializedName keys, while
 * selectedAns, the four option flags and quesNo are set by the app afterwards. isAttempted and
 * isCorrect test selectedAns against the marker "0" and the stored correctans, and
 * getTotalOptionSelected counts the per-option flags, which are tracked apart from selectedAns.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class Ques extends SugarRecord{

    @SerializedName(value = "QuesSysId")
    private int quessysid;
    @SerializedName(value = "QuesTitle")
    private String ques;
    @SerializedName(value = "AnsExplanation")
    private String ansexplanation;
    /**
     * Option number of the right answer; isCorrect turns it into a decimal string and compares
     * that with selectedAns.
     */
    @SerializedName(value = "CorrectAns")
    private int correctans;
    /**
     * Filled from the JSON key QuesType, even though the field and its accessors are named
     * anstype.
     */
    @SerializedName(value = "QuesType")
    private int anstype;
    @SerializedName(value = "Opt1")
    private String opt1;
    @SerializedName(value = "Opt2")
    private String opt2;
    @SerializedName(value = "Opt3")
    private String opt3;
    @SerializedName(value = "Opt4")
    private String opt4;

    /**
     * Starts as "0", which isAttempted and isCorrect read as no answer chosen. Keep it non-null:
     * both methods call equals on it and would throw NullPointerException.
     */
    private String selectedAns="0";

    /**
     * Per-option choice flags, kept apart from selectedAns; nothing in this class keeps the two in
     * step.
     */
    private boolean isASelected;
    private boolean isBSelected;
    private boolean isCSelected;
    private boolean isDSelected;

    public int getQuesNo() {
        return quesNo;
    }

    public void setQuesNo(int quesNo) {
        this.quesNo = quesNo;
    }

    private int quesNo;


    public int getQuessysid() {
        return quessysid;
    }

    public void setQuessysid(int quessysid) {
        this.quessysid = quessysid;
    }

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public String getAnsexplanation() {
        return ansexplanation;
    }

    public void setAnsexplanation(String ansexplanation) {
        this.ansexplanation = ansexplanation;
    }

    public int getCorrectans() {
        return correctans;
    }

    public void setCorrectans(int correctans) {
        this.correctans = correctans;
    }

    public int getAnstype() {
        return anstype;
    }

    public void setAnstype(int anstype) {
        this.anstype = anstype;
    }

    public String getOpt1() {
        return opt1;
    }

    public void setOpt1(String opt1) {
        this.opt1 = opt1;
    }

    public String getOpt2() {
        return opt2;
    }

    public void setOpt2(String opt2) {
        this.opt2 = opt2;
    }

    public String getOpt3() {
        return opt3;
    }

    public void setOpt3(String opt3) {
        this.opt3 = opt3;
    }

    public String getOpt4() {
        return opt4;
    }

    public void setOpt4(String opt4) {
        this.opt4 = opt4;
    }

    public String getSelectedAns() {
        return selectedAns;
    }

    public void setSelectedAns(String selectedAns) {
        this.selectedAns = selectedAns;
    }

    /**
     * Any value other than the exact string "0" counts as attempted, an empty string included.
     */
    public boolean isAttempted(){
        boolean result = false;
        if(!selectedAns.equals("0")){
            result = true;
        }
        return result;
    }

    public boolean isCorrect(){
        boolean result = false;
        // Checks for no answer first, so a question whose correctans is 0 can never score as
        // correct.
        if(!selectedAns.equalsIgnoreCase("0")){
            // Exact string match: with correctans 3, a selection of "3" gives true, but "03" or "
            // 3" gives false.
            if(selectedAns.equals(correctans+"")){
                result=true;
            }
        }

        return result;
    }

    public boolean isASelected() {
        return isASelected;
    }

    public void setASelected(boolean ASelected) {
        isASelected = ASelected;
    }

    public boolean isBSelected() {
        return isBSelected;
    }

    public void setBSelected(boolean BSelected) {
        isBSelected = BSelected;
    }

    public boolean isCSelected() {
        return isCSelected;
    }

    public void setCSelected(boolean CSelected) {
        isCSelected = CSelected;
    }

    public boolean isDSelected() {
        return isDSelected;
    }

    public void setDSelected(boolean DSelected) {
        isDSelected = DSelected;
    }

    /**
     * Counts the four flags, so the result is 0 to 4; with A and C set and B and D clear it
     * returns 2.
     */
    public int getTotalOptionSelected() {
        int opCount=0;
        if (isASelected()){
            opCount++;
        }
        if (isBSelected()){
            opCount++;
        }
        if (isCSelected()){
            opCount++;
        }
        if (isDSelected()){
            opCount++;
        }
        return opCount;
    }
}
