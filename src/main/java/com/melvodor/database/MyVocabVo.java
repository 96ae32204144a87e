/*
 * Represents one vocabulary entry that Gson fills from JSON and that Sugar ORM stores. The
 * annotated fields come from their keys, while isVisisble has no annotation and is normally
 * changed through its setters. Every field except the two booleans is a String, including the
 * dates and the revision count, so any parsing or arithmetic on them happens in callers.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and Sugar ORM both use the implicit no-arg one. Missing keys
 * leave the strings null and the booleans false.
 */
public class MyVocabVo extends SugarRecord {
    @SerializedName("CreateDateStr")
    private String createDateStr;
    @SerializedName("ExampleOne")
    private String exampleOne;
    @SerializedName("ExampleTwo")
    private String exampleTwo;
    @SerializedName("IsRevised")
    private boolean isRevised;
    private boolean isVisisble;
    @SerializedName("LastRevisedDateStr")
    private String lastRevisedDateStr;
    @SerializedName("Meanings")
    private String meanings;
    @SerializedName("MeaningsHindi")
    private String meaningsHindi;
    @SerializedName("PronounceStr")
    private String pronounceStr;
    /**
     * RevisionCount is a String, so a JSON number such as 3 is stored as the text "3". Counting or
     * comparing it requires the caller to parse it, for example with Integer.parseInt, which
     * throws on null or non-numeric text.
     */
    @SerializedName("RevisionCount")
    private String revisionCount;
    /**
     * The __type key is read into type and stored like any other string. Nothing here acts on its
     * value.
     */
    @SerializedName("__type")
    private String type;
    /**
     * The USAPronounce key maps to uSAPronounce, whose accessors are named getuSAPronounce and
     * setuSAPronounce, with a lower-case u after get and set.
     */
    @SerializedName("USAPronounce")
    private String uSAPronounce;
    @SerializedName("UkPronounce")
    private String ukPronounce;
    @SerializedName("UserRecording")
    private String userRecording;
    @SerializedName("UserWriteUp")
    private String userWriteUp;
    @SerializedName("Vocab")
    private String vocab;
    @SerializedName("VocabSysId")
    private String vocabSysId;

    public String getCreateDateStr() {
        return this.createDateStr;
    }

    public String getExampleOne() {
        return this.exampleOne;
    }

    public String getExampleTwo() {
        return this.exampleTwo;
    }

    public boolean getIsVisisble() {
        return this.isVisisble;
    }

    public String getLastRevisedDateStr() {
        return this.lastRevisedDateStr;
    }

    public String getMeanings() {
        return this.meanings;
    }

    public String getMeaningsHindi() {
        return this.meaningsHindi;
    }

    public String getPronounceStr() {
        return this.pronounceStr;
    }

    public String getRevisionCount() {
        return this.revisionCount;
    }

    public String getType() {
        return this.type;
    }

    public String getUkPronounce() {
        return this.ukPronounce;
    }

    public String getUserRecording() {
        return this.userRecording;
    }

    public String getUserWriteUp() {
        return this.userWriteUp;
    }

    public String getVocab() {
        return this.vocab;
    }

    public String getVocabSysId() {
        return this.vocabSysId;
    }

    public String getuSAPronounce() {
        return this.uSAPronounce;
    }

    /**
     * isRevised reads the field filled from IsRevised. Its setter is setRevised, and there is no
     * setIsRevised.
     */
    public boolean isRevised() {
        return this.isRevised;
    }

    public boolean isVisisble() {
        return this.isVisisble;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setExampleOne(String exampleOne) {
        this.exampleOne = exampleOne;
    }

    public void setExampleTwo(String exampleTwo) {
        this.exampleTwo = exampleTwo;
    }

    public void setIsVisisble(boolean isVisisble) {
        this.isVisisble = isVisisble;
    }

    public void setLastRevisedDateStr(String lastRevisedDateStr) {
        this.lastRevisedDateStr = lastRevisedDateStr;
    }

    public void setMeanings(String meanings) {
        this.meanings = meanings;
    }

    public void setMeaningsHindi(String meaningsHindi) {
        this.meaningsHindi = meaningsHindi;
    }

    public void setPronounceStr(String pronounceStr) {
        this.pronounceStr = pronounceStr;
    }

    public void setRevised(boolean revised) {
        this.isRevised = revised;
    }

    public void setRevisionCount(String revisionCount) {
        this.revisionCount = revisionCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUkPronounce(String ukPronounce) {
        this.ukPronounce = ukPronounce;
    }

    public void setUserRecording(String userRecording) {
        this.userRecording = userRecording;
    }

    public void setUserWriteUp(String userWriteUp) {
        this.userWriteUp = userWriteUp;
    }

    public void setVisisble(boolean visisble) {
        this.isVisisble = visisble;
    }

    public void setVocab(String vocab) {
        this.vocab = vocab;
    }

    public void setVocabSysId(String vocabSysId) {
        this.vocabSysId = vocabSysId;
    }

    public void setuSAPronounce(String uSAPronounce) {
        this.uSAPronounce = uSAPronounce;
    }
}
