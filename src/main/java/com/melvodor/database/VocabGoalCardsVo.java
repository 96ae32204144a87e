/*
 * Defines one flashcard record that is both parsed from JSON and stored as a database row. Gson
 * fills it by matching each @SerializedName key to its field, and extending Sugar ORM's
 * SugarRecord gives it a table plus save and query calls. The class holds no logic: every method
 * is a plain getter or setter, so values stay exactly as parsed or assigned, with no checks or
 * defaults beyond Java's own. Two fields, isSelected and goalType, have no JSON key and are filled
 * only through their setters after parsing or loading.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class VocabGoalCardsVo extends SugarRecord {

    /**
     * Declared as long while the user and chapter ids below are int. A JSON number beyond the int
     * range, such as 3000000000, still fits here, but the same value for an int field makes Gson
     * throw a JsonSyntaxException instead of truncating it.
     */
    @SerializedName(value = "CardSysId")
    private long mCardSysId;
    @SerializedName(value = "UserSysId")
    private int mUserSysId;
    @SerializedName(value = "ChapterSysId")
    private int mChapterSysId;
    @SerializedName(value = "BgColor")
    private String mBgColor;
    @SerializedName(value = "BgUrl")
    private String mBgUrl;
    @SerializedName(value = "CardTitle")
    private String mCardTitle;
    @SerializedName(value = "AudioScript")
    private String mAudioScript;
    @SerializedName(value = "CardDetail")
    private String mCardDetail;
    @SerializedName(value = "IsFrontImgAvailable")
    private boolean mIsFrontImgAvailable;
    @SerializedName(value = "IsBackImgAvailable")
    private boolean mIsBackImgAvailable;
    @SerializedName(value = "IsAudioAvailable")
    private boolean mIsAudioAvailable;
    @SerializedName(value = "CardFrontImage")
    private String mCardFrontImage;
    @SerializedName(value = "CardBackImage")
    private String mCardBackImage;
    /**
     * Ten separate String columns with the keys EX1 to EX10. Any key missing from the JSON leaves
     * its field null, so each getter can return null on its own.
     */
    @SerializedName(value = "EX1")
    private String mEX1;
    @SerializedName(value = "EX2")
    private String mEX2;
    @SerializedName(value = "EX3")
    private String mEX3;
    @SerializedName(value = "EX4")
    private String mEX4;
    @SerializedName(value = "EX5")
    private String mEX5;
    @SerializedName(value = "EX6")
    private String mEX6;
    @SerializedName(value = "EX7")
    private String mEX7;
    @SerializedName(value = "EX8")
    private String mEX8;
    @SerializedName(value = "EX9")
    private String mEX9;
    @SerializedName(value = "EX10")
    private String mEX10;
    @SerializedName(value = "Meaning")
    private String mMeaning;
    @SerializedName(value = "Pronounce")
    private String mPronounce;
    @SerializedName(value = "PartOfSpeech")
    private String mPartOfSpeech;
    @SerializedName(value = "Synonyms")
    private String mSynonyms;
    /**
     * For a primitive like this, a missing key or a JSON null leaves the field at 0, because Gson
     * sets primitive fields only when it reads a non-null value. Callers cannot tell an absent
     * value from a real 0.
     */
    @SerializedName(value = "Seq")
    private int mSeq;
    @SerializedName(value = "SetForGoalLStatus")
    private int mSetForGoalLStatus;
    @SerializedName(value = "GoalSysId")
    private int mGoalSysId;
    @SerializedName(value = "CategoryName")
    private String mCategoryName;
    @SerializedName(value = "CategoryType")
    private int mCategoryType;
    @SerializedName(value = "IsShareEnabled")
    private boolean mIsShareEnabled;
    @SerializedName(value = "IsImageAtBack")
    private boolean mIsImageAtBack;
    @SerializedName(value = "ShareCardImage")
    private String mShareCardImage;
    /**
     * Kept as a double, so a JSON value like 4.5 keeps its fraction. Any of the int fields would
     * reject that value during parsing.
     */
    @SerializedName(value = "CardRating")
    private double mCardRating;
    @SerializedName(value = "CardLikeStatus")
    private int mCardLikeStatus;
    /**
     * Held as an int, not a boolean, so any integer the JSON or a caller supplies is kept
     * unchanged. No range is enforced.
     */
    @SerializedName(value = "BookmarkeStatus")
    private int mBookmarkeStatus;
    @SerializedName(value = "DoneStatus")
    private int mDoneStatus;
    @SerializedName(value = "BookmarkeRevisionCount")
    private int mBookmarkeRevisionCount;
    @SerializedName(value = "DoneRevisionCount")
    private int mDoneRevisionCount;
    @SerializedName(value = "DoFlipEnable")
    private boolean mDoFlipEnable;
    @SerializedName(value = "CardFullTitle")
    private String mCardFullTitle;
    @SerializedName(value = "ResRefId")
    private int mResRefId;
    @SerializedName(value = "ResType")
    private int mResType;
    @SerializedName(value = "PaperSysId")
    private long mPaperSysId;

    private boolean isSelected;

    /**
     * Like isSelected, this field has no explicit JSON key and is set only by setGoalType. It
     * reads 0 until that call.
     */
    private int goalType;

    public String getAudioScript() {
        return mAudioScript;
    }

    public String getBgColor() {
        return mBgColor;
    }

    public String getBgUrl() {
        return mBgUrl;
    }

    public int getBookmarkeRevisionCount() {
        return mBookmarkeRevisionCount;
    }

    public int getBookmarkeStatus() {
        return mBookmarkeStatus;
    }

    public String getCardBackImage() {
        return mCardBackImage;
    }

    public String getCardDetail() {
        return mCardDetail;
    }

    public String getCardFrontImage() {
        return mCardFrontImage;
    }

    public String getCardFullTitle() {
        return mCardFullTitle;
    }

    public int getCardLikeStatus() {
        return mCardLikeStatus;
    }

    public double getCardRating() {
        return mCardRating;
    }

    public long getCardSysId() {
        return mCardSysId;
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

    public int getCategoryType() {
        return mCategoryType;
    }

    public int getChapterSysId() {
        return mChapterSysId;
    }

    /**
     * Gson and Sugar ORM both read and write the fields directly, not through accessors. Renaming
     * this getter or any other therefore changes neither parsing nor storage.
     */
    public boolean getDoFlipEnable() {
        return mDoFlipEnable;
    }

    public int getDoneRevisionCount() {
        return mDoneRevisionCount;
    }

    public int getDoneStatus() {
        return mDoneStatus;
    }

    public String getEX1() {
        return mEX1;
    }

    public String getEX10() {
        return mEX10;
    }

    public String getEX2() {
        return mEX2;
    }

    public String getEX3() {
        return mEX3;
    }

    public String getEX4() {
        return mEX4;
    }

    public String getEX5() {
        return mEX5;
    }

    public String getEX6() {
        return mEX6;
    }

    public String getEX7() {
        return mEX7;
    }

    public String getEX8() {
        return mEX8;
    }

    public String getEX9() {
        return mEX9;
    }

    public int getGoalSysId() {
        return mGoalSysId;
    }

    /**
     * Returns the value set by setGoalType, or 0 if that was never called on this instance.
     */
    public int getGoalType() {
        return goalType;
    }

    public boolean getIsAudioAvailable() {
        return mIsAudioAvailable;
    }

    public boolean getIsBackImgAvailable() {
        return mIsBackImgAvailable;
    }

    public boolean getIsFrontImgAvailable() {
        return mIsFrontImgAvailable;
    }

    public boolean getIsImageAtBack() {
        return mIsImageAtBack;
    }

    public boolean getIsShareEnabled() {
        return mIsShareEnabled;
    }

    public String getMeaning() {
        return mMeaning;
    }

    public long getPaperSysId() {
        return mPaperSysId;
    }

    public String getPartOfSpeech() {
        return mPartOfSpeech;
    }

    public String getPronounce() {
        return mPronounce;
    }

    public int getResRefId() {
        return mResRefId;
    }

    public int getResType() {
        return mResType;
    }

    public int getSeq() {
        return mSeq;
    }

    public int getSetForGoalLStatus() {
        return mSetForGoalLStatus;
    }

    public String getShareCardImage() {
        return mShareCardImage;
    }

    public String getSynonyms() {
        return mSynonyms;
    }

    public int getUserSysId() {
        return mUserSysId;
    }

    /**
     * This getter and setSelected form the bean-style pair for the isSelected field.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAudioScript(String audioScript) {
        this.mAudioScript = audioScript;
    }

    public void setBgColor(String bgColor) {
        this.mBgColor = bgColor;
    }

    public void setBgUrl(String bgUrl) {
        this.mBgUrl = bgUrl;
    }

    public void setBookmarkeRevisionCount(int BookmarkeRevisionCount) {
        this.mBookmarkeRevisionCount = BookmarkeRevisionCount;
    }

    /**
     * The parameter name suggests a flag, but any int is stored as given.
     */
    public void setBookmarkeStatus(int isBookmarked) {
        this.mBookmarkeStatus = isBookmarked;
    }

    public void setCardBackImage(String cardBackImage) {
        this.mCardBackImage = cardBackImage;
    }

    public void setCardDetail(String cardDetail) {
        this.mCardDetail = cardDetail;
    }

    public void setCardFrontImage(String cardFrontImage) {
        this.mCardFrontImage = cardFrontImage;
    }

    public void setCardFullTitle(String cardFullTitle) {
        this.mCardFullTitle = cardFullTitle;
    }

    public void setCardLikeStatus(int cardLikeStatus) {
        this.mCardLikeStatus = cardLikeStatus;
    }

    public void setCardRating(double cardRating) {
        this.mCardRating = cardRating;
    }

    /**
     * Sets the card id that comes from the JSON. This is separate from the row id that SugarRecord
     * assigns and manages for the table.
     */
    public void setCardSysId(long cardSysId) {
        this.mCardSysId = cardSysId;
    }

    public void setCardTitle(String cardTitle) {
        this.mCardTitle = cardTitle;
    }

    public void setCategoryName(String categoryName) {
        this.mCategoryName = categoryName;
    }

    public void setCategoryType(int categoryType) {
        this.mCategoryType = categoryType;
    }

    public void setChapterSysId(int chapterSysId) {
        this.mChapterSysId = chapterSysId;
    }

    public void setDoFlipEnable(boolean doFlipEnable) {
        this.mDoFlipEnable = doFlipEnable;
    }

    public void setDoneRevisionCount(int DoneRevisionCount) {
        this.mDoneRevisionCount = DoneRevisionCount;
    }

    /**
     * Like setBookmarkeStatus, this stores any int without checking it.
     */
    public void setDoneStatus(int isDone) {
        this.mDoneStatus = isDone;
    }

    public void setEX1(String eX1) {
        this.mEX1 = eX1;
    }

    public void setEX10(String eX10) {
        this.mEX10 = eX10;
    }

    public void setEX2(String eX2) {
        this.mEX2 = eX2;
    }

    public void setEX3(String eX3) {
        this.mEX3 = eX3;
    }

    public void setEX4(String eX4) {
        this.mEX4 = eX4;
    }

    public void setEX5(String eX5) {
        this.mEX5 = eX5;
    }

    public void setEX6(String eX6) {
        this.mEX6 = eX6;
    }

    public void setEX7(String eX7) {
        this.mEX7 = eX7;
    }

    public void setEX8(String eX8) {
        this.mEX8 = eX8;
    }

    public void setEX9(String eX9) {
        this.mEX9 = eX9;
    }

    public void setGoalSysId(int goalSysId) {
        this.mGoalSysId = goalSysId;
    }

    public void setGoalType(int goalType) {
        this.goalType = goalType;
    }

    public void setIsAudioAvailable(boolean isAudioAvailable) {
        this.mIsAudioAvailable = isAudioAvailable;
    }

    public void setIsBackImgAvailable(boolean isBackImgAvailable) {
        this.mIsBackImgAvailable = isBackImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean isFrontImgAvailable) {
        this.mIsFrontImgAvailable = isFrontImgAvailable;
    }

    public void setIsImageAtBack(boolean isImageAtBack) {
        this.mIsImageAtBack = isImageAtBack;
    }

    public void setIsShareEnabled(boolean isShareEnabled) {
        this.mIsShareEnabled = isShareEnabled;
    }

    public void setMeaning(String meaning) {
        this.mMeaning = meaning;
    }

    public void setPaperSysId(long paperSysId) {
        this.mPaperSysId = paperSysId;
    }

    public void setPartOfSpeech(String partOfSpeech) {
        this.mPartOfSpeech = partOfSpeech;
    }

    public void setPronounce(String pronounce) {
        this.mPronounce = pronounce;
    }

    public void setResRefId(int resRefId) {
        this.mResRefId = resRefId;
    }

    public void setResType(int resType) {
        this.mResType = resType;
    }

    /**
     * Changes only the object in memory. The stored row keeps its old value until save is called
     * on this record.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSeq(int seq) {
        this.mSeq = seq;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus) {
        this.mSetForGoalLStatus = setForGoalLStatus;
    }

    public void setShareCardImage(String shareCardImage) {
        this.mShareCardImage = shareCardImage;
    }

    public void setSynonyms(String synonyms) {
        this.mSynonyms = synonyms;
    }

    /**
     * Takes an int, so an id read elsewhere as a long must fit the int range before it is passed
     * here.
     */
    public void setUserSysId(int userSysId) {
        this.mUserSysId = userSysId;
    }

}
