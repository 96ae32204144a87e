/*
 * Holds one vocabulary entry parsed by Gson from JSON and persisted by Sugar ORM as a row in a
 * table named after this class. Nearly every field is a String, so flags and ids keep whatever
 * text the source sent. isAddedToCollection is the only boolean bound to a named key, and
 * isVisisble has no @SerializedName. Accessors read and overwrite fields with no checks.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TopsVocabVo extends SugarRecord {
    @SerializedName(value = "ExampleOne")
    private String exampleOne;
    @SerializedName(value = "ExampleTwo")
    private String exampleTwo;
    /**
     * These flags are strings. Gson turns a JSON true into the text "true", so callers must
     * compare text rather than test a boolean, and a missing key leaves null.
     */
    @SerializedName(value = "IsActive")
    private String isActive;
    @SerializedName(value = "IsMarkForDelete")
    private String isMarkForDelete;
    @SerializedName(value = "Meanings")
    private String meanings;
    @SerializedName(value = "MeaningsHindi")
    private String meaningsHindi;
    /**
     * The __type key is bound to type and read like any other string.
     */
    @SerializedName(value = "__type")
    private String type;
    @SerializedName(value = "USAPronounce")
    private String uSAPronounce;
    @SerializedName(value = "UkPronounce")
    private String ukPronounce;
    @SerializedName(value = "UserRecording")
    private String userRecording;
    @SerializedName(value = "UserWriteUp")
    private String userWriteUp;
    @SerializedName(value = "Vocab")
    private String vocab;
    /**
     * The id is held as text, so a JSON number 42 is stored as "42". Comparing it with numeric ids
     * requires parsing, which can fail on null or non-digit text.
     */
    @SerializedName(value = "VocabSysId")
    private String vocabSysId;
    /**
     * Unlike the other keys, this one starts in lower case. Gson matches keys case-sensitively, so
     * "IsAddedToCollection" would not fill it.
     */
    @SerializedName(value = "isAddedToCollection")
    private boolean isAddedToCollection;
    @SerializedName(value = "PronounceStr")
    private String pronounceStr;
    /**
     * This field has no JSON key annotation, so parsing leaves it false unless the JSON has a key
     * spelled exactly isVisisble. It is still persisted as a column.
     */
    private boolean isVisisble;

    public String getExampleOne() {
        return exampleOne;
    }

    public String getExampleTwo() {
        return exampleTwo;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsMarkForDelete() {
        return isMarkForDelete;
    }

    public boolean getIsVisisble() {
        return isVisisble;
    }

    public String getMeanings() {
        return meanings;
    }

    public String getMeaningsHindi() {
        return meaningsHindi;
    }

    public String getPronounceStr() {
        return pronounceStr;
    }

    public String getType() {
        return type;
    }

    public String getUkPronounce() {
        return ukPronounce;
    }

    public String getUserRecording() {
        return userRecording;
    }

    public String getUserWriteUp() {
        return userWriteUp;
    }

    public String getVocab() {
        return vocab;
    }

    public String getVocabSysId() {
        return vocabSysId;
    }

    /**
     * The lowercase u after get mirrors the field name uSAPronounce. Any code calling it must use
     * this exact spelling.
     */
    public String getuSAPronounce() {
        return uSAPronounce;
    }

    /**
     * This getter and its setter drop the Is prefix, unlike setIsVisisble. Gson and Sugar work on
     * fields, so these names do not affect parsing or storage.
     */
    public boolean isAddedToCollection() {
        return isAddedToCollection;
    }

    public void setAddedToCollection(boolean addedToCollection) {
        isAddedToCollection = addedToCollection;
    }

    public void setExampleOne(String exampleOne) {
        this.exampleOne = exampleOne;
    }

    public void setExampleTwo(String exampleTwo) {
        this.exampleTwo = exampleTwo;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsMarkForDelete(String isMarkForDelete) {
        this.isMarkForDelete = isMarkForDelete;
    }

    public void setIsVisisble(boolean isVisisble) {
        this.isVisisble = isVisisble;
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

    public void setVocab(String vocab) {
        this.vocab = vocab;
    }

    public void setVocabSysId(String vocabSysId) {
        this.vocabSysId = vocabSysId;
    }

    /**
     * Last setter; it stores the value in memory only, and a save is still needed to persist it.
     */
    public void setuSAPronounce(String uSAPronounce) {
        this.uSAPronounce = uSAPronounce;
    }
}
