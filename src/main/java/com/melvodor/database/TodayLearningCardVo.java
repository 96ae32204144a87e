/*
 * Holds one learning card as a plain record that serves two purposes: Gson fills it from JSON
 * objects whose keys match the @SerializedName values, and Sugar ORM stores it as a table row
 * through the inherited SugarRecord methods. No method here holds logic. Each getter returns its
 * field, and each setter overwrites it. Data usually enters either through Gson's reflective field
 * writes or through the setters before a save, and it leaves through the getters. No state is
 * shared beyond the instance's own fields.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * Sugar ORM and Gson build instances with the implicit no-arg constructor, so adding a constructor
 * with parameters would also require an explicit empty one. The table columns come from the field
 * names, not from the JSON names, so renaming a field changes the stored schema even when its
 * annotation stays the same.
 */
public class TodayLearningCardVo extends SugarRecord{

    /**
     * Gson matches the key "AccessStatus" exactly and case-sensitively, then writes it into
     * mAccessStatus. The m prefix therefore never shows up in JSON, and serializing writes the
     * field back out under "AccessStatus".
     */
    @SerializedName("AccessStatus")
    private boolean mAccessStatus;
    @SerializedName("AudioScript")
    private String mAudioScript;
    /**
     * The annotation values must match the incoming keys character for character, including
     * spellings such as "BookmarkeRevisionCount". Correcting the spelling here alone would make
     * Gson leave the field at 0.
     */
    @SerializedName("BookmarkeRevisionCount")
    private int mBookmarkeRevisionCount;
    @SerializedName("BookmarkeStatus")
    private int mBookmarkeStatus;
    @SerializedName("CardBackAudio")
    private String mCardBackAudio;
    @SerializedName("CardBackImage")
    private String mCardBackImage;
    @SerializedName("CardDetail")
    private String mCardDetail;
    @SerializedName("CardFrontAudio")
    private String mCardFrontAudio;
    @SerializedName("CardFrontImage")
    private String mCardFrontImage;
    @SerializedName("CardFullTitle")
    private String mCardFullTitle;
    /**
     * Missing keys leave int fields at 0. For example, a payload with no "CardSysId" yields
     * getCardSysId() == 0, which cannot be told apart from a real 0 sent by the server.
     */
    @SerializedName("CardSysId")
    private int mCardSysId;
    @SerializedName("CardTitle")
    private String mCardTitle;
    @SerializedName("CardType")
    private String mCardType;
    @SerializedName("CategoryName")
    private String mCategoryName;
    @SerializedName("CategoryType")
    private int mCategoryType;
    @SerializedName("ChapterSysId")
    private int mChapterSysId;
    @SerializedName("CorrectAns")
    private String mCorrectAns;
    /**
     * Boolean fields expect JSON true or false, and a missing key leaves them false. A numeric
     * value such as 1 for one of these keys makes Gson fail the parse instead of converting it.
     */
    @SerializedName("DoFlipEnable")
    private boolean mDoFlipEnable;
    @SerializedName("DoneRevisionCount")
    private int mDoneRevisionCount;
    @SerializedName("DoneStatus")
    private int mDoneStatus;
    /**
     * The EX fields are declared in text order (EX1, EX10, EX2, and so on). Gson matches by key
     * name, not by position, so that order has no effect on parsing. All ten are Strings and stay
     * null when absent.
     */
    @SerializedName("EX1")
    private String mEX1;
    @SerializedName("EX10")
    private String mEX10;
    @SerializedName("EX2")
    private String mEX2;
    @SerializedName("EX3")
    private String mEX3;
    @SerializedName("EX4")
    private String mEX4;
    @SerializedName("EX5")
    private String mEX5;
    @SerializedName("EX6")
    private String mEX6;
    @SerializedName("EX7")
    private String mEX7;
    @SerializedName("EX8")
    private String mEX8;
    @SerializedName("EX9")
    private String mEX9;
    @SerializedName("GainPoint")
    private int mGainPoint;
    @SerializedName("GoalSysId")
    private int mGoalSysId;
    @SerializedName("IsAudioAvailable")
    private boolean mIsAudioAvailable;
    @SerializedName("IsAudioEnabled")
    private boolean mIsAudioEnabled;
    @SerializedName("IsBackImgAvailable")
    private boolean mIsBackImgAvailable;
    @SerializedName("IsFrontImgAvailable")
    private boolean mIsFrontImgAvailable;
    @SerializedName("IsHtmlUsed")
    private boolean mIsHtmlUsed;
    @SerializedName("IsImageAtBack")
    private boolean mIsImageAtBack;
    @SerializedName("IsShareEnabled")
    private boolean mIsShareEnabled;
    @SerializedName("LikeStatus")
    private int mLikeStatus;
    @SerializedName("Meaning")
    private String mMeaning;
    @SerializedName("PaperSysId")
    private int mPaperSysId;
    @SerializedName("PartOfSpeech")
    private String mPartOfSpeech;
    @SerializedName("Pronounce")
    private String mPronounce;
    /**
     * This is an int like the other counters, so a fractional JSON number for "QuizTimeout" would
     * fail the parse rather than be rounded.
     */
    @SerializedName("QuizTimeout")
    private int mQuizTimeout;
    @SerializedName("ResRefId")
    private int mResRefId;
    @SerializedName("ResType")
    private int mResType;
    /**
     * The key contains "GoalL" exactly as written, and its accessors keep the same spelling.
     */
    @SerializedName("SetForGoalLStatus")
    private int mSetForGoalLStatus;
    @SerializedName("ShareCardImage")
    private String mShareCardImage;
    @SerializedName("Synonyms")
    private String mSynonyms;
    @SerializedName("UserSysId")
    private int mUserSysId;

    /**
     * The getters return the stored value as-is, with no defaults or conversion. The String
     * getters can therefore return null when the key was absent or sent as JSON null.
     */
    public boolean getAccessStatus() {
        return mAccessStatus;
    }

    public String getAudioScript() {
        return mAudioScript;
    }

    public int getBookmarkeRevisionCount() {
        return mBookmarkeRevisionCount;
    }

    public int getBookmarkeStatus() {
        return mBookmarkeStatus;
    }

    public String getCardBackAudio() {
        return mCardBackAudio;
    }

    public String getCardBackImage() {
        return mCardBackImage;
    }

    public String getCardDetail() {
        return mCardDetail;
    }

    public String getCardFrontAudio() {
        return mCardFrontAudio;
    }

    public String getCardFrontImage() {
        return mCardFrontImage;
    }

    public String getCardFullTitle() {
        return mCardFullTitle;
    }

    public int getCardSysId() {
        return mCardSysId;
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    public String getCardType() {
        return mCardType;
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

    public String getCorrectAns() {
        return mCorrectAns;
    }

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

    public int getGainPoint() {
        return mGainPoint;
    }

    public int getGoalSysId() {
        return mGoalSysId;
    }

    /**
     * Boolean accessors use the get prefix rather than is, so code that finds properties by
     * JavaBean naming sees names such as "isAudioAvailable" derived from getIsAudioAvailable.
     */
    public boolean getIsAudioAvailable() {
        return mIsAudioAvailable;
    }

    public boolean getIsAudioEnabled() {
        return mIsAudioEnabled;
    }

    public boolean getIsBackImgAvailable() {
        return mIsBackImgAvailable;
    }

    public boolean getIsFrontImgAvailable() {
        return mIsFrontImgAvailable;
    }

    public boolean getIsHtmlUsed() {
        return mIsHtmlUsed;
    }

    public boolean getIsImageAtBack() {
        return mIsImageAtBack;
    }

    public boolean getIsShareEnabled() {
        return mIsShareEnabled;
    }

    public int getLikeStatus() {
        return mLikeStatus;
    }

    public String getMeaning() {
        return mMeaning;
    }

    public int getPaperSysId() {
        return mPaperSysId;
    }

    public String getPartOfSpeech() {
        return mPartOfSpeech;
    }

    public String getPronounce() {
        return mPronounce;
    }

    public int getQuizTimeout() {
        return mQuizTimeout;
    }

    public int getResRefId() {
        return mResRefId;
    }

    public int getResType() {
        return mResType;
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
     * The setters only assign, without validation. Gson writes fields reflectively and never calls
     * them, so any check added here runs for application code but not while parsing JSON.
     */
    public void setAccessStatus(boolean AccessStatus) {
        this.mAccessStatus = AccessStatus;
    }

    public void setAudioScript(String AudioScript) {
        this.mAudioScript = AudioScript;
    }

    public void setBookmarkeRevisionCount(int BookmarkeRevisionCount) {
        this.mBookmarkeRevisionCount = BookmarkeRevisionCount;
    }

    public void setBookmarkeStatus(int BookmarkeStatus) {
        this.mBookmarkeStatus = BookmarkeStatus;
    }

    public void setCardBackAudio(String CardBackAudio) {
        this.mCardBackAudio = CardBackAudio;
    }

    public void setCardBackImage(String CardBackImage) {
        this.mCardBackImage = CardBackImage;
    }

    public void setCardDetail(String CardDetail) {
        this.mCardDetail = CardDetail;
    }

    public void setCardFrontAudio(String CardFrontAudio) {
        this.mCardFrontAudio = CardFrontAudio;
    }

    public void setCardFrontImage(String CardFrontImage) {
        this.mCardFrontImage = CardFrontImage;
    }

    public void setCardFullTitle(String CardFullTitle) {
        this.mCardFullTitle = CardFullTitle;
    }

    public void setCardSysId(int CardSysId) {
        this.mCardSysId = CardSysId;
    }

    public void setCardTitle(String CardTitle) {
        this.mCardTitle = CardTitle;
    }

    public void setCardType(String CardType) {
        this.mCardType = CardType;
    }

    public void setCategoryName(String CategoryName) {
        this.mCategoryName = CategoryName;
    }

    public void setCategoryType(int CategoryType) {
        this.mCategoryType = CategoryType;
    }

    public void setChapterSysId(int ChapterSysId) {
        this.mChapterSysId = ChapterSysId;
    }

    public void setCorrectAns(String CorrectAns) {
        this.mCorrectAns = CorrectAns;
    }

    public void setDoFlipEnable(boolean DoFlipEnable) {
        this.mDoFlipEnable = DoFlipEnable;
    }

    public void setDoneRevisionCount(int DoneRevisionCount) {
        this.mDoneRevisionCount = DoneRevisionCount;
    }

    public void setDoneStatus(int DoneStatus) {
        this.mDoneStatus = DoneStatus;
    }

    /**
     * The EX setters follow the same field mapping as the getters, so setEX1 writes mEX1 and
     * setEX10 writes mEX10.
     */
    public void setEX1(String EX1) {
        this.mEX1 = EX1;
    }

    public void setEX10(String EX10) {
        this.mEX10 = EX10;
    }

    public void setEX2(String EX2) {
        this.mEX2 = EX2;
    }

    public void setEX3(String EX3) {
        this.mEX3 = EX3;
    }

    public void setEX4(String EX4) {
        this.mEX4 = EX4;
    }

    public void setEX5(String EX5) {
        this.mEX5 = EX5;
    }

    public void setEX6(String EX6) {
        this.mEX6 = EX6;
    }

    public void setEX7(String EX7) {
        this.mEX7 = EX7;
    }

    public void setEX8(String EX8) {
        this.mEX8 = EX8;
    }

    public void setEX9(String EX9) {
        this.mEX9 = EX9;
    }

    public void setGainPoint(int GainPoint) {
        this.mGainPoint = GainPoint;
    }

    public void setGoalSysId(int GoalSysId) {
        this.mGoalSysId = GoalSysId;
    }

    public void setIsAudioAvailable(boolean IsAudioAvailable) {
        this.mIsAudioAvailable = IsAudioAvailable;
    }

    public void setIsAudioEnabled(boolean IsAudioEnabled) {
        this.mIsAudioEnabled = IsAudioEnabled;
    }

    public void setIsBackImgAvailable(boolean IsBackImgAvailable) {
        this.mIsBackImgAvailable = IsBackImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean IsFrontImgAvailable) {
        this.mIsFrontImgAvailable = IsFrontImgAvailable;
    }

    public void setIsHtmlUsed(boolean IsHtmlUsed) {
        this.mIsHtmlUsed = IsHtmlUsed;
    }

    public void setIsImageAtBack(boolean IsImageAtBack) {
        this.mIsImageAtBack = IsImageAtBack;
    }

    public void setIsShareEnabled(boolean IsShareEnabled) {
        this.mIsShareEnabled = IsShareEnabled;
    }

    public void setLikeStatus(int LikeStatus) {
        this.mLikeStatus = LikeStatus;
    }

    public void setMeaning(String Meaning) {
        this.mMeaning = Meaning;
    }

    public void setPaperSysId(int PaperSysId) {
        this.mPaperSysId = PaperSysId;
    }

    public void setPartOfSpeech(String PartOfSpeech) {
        this.mPartOfSpeech = PartOfSpeech;
    }

    public void setPronounce(String Pronounce) {
        this.mPronounce = Pronounce;
    }

    public void setQuizTimeout(int QuizTimeout) {
        this.mQuizTimeout = QuizTimeout;
    }

    public void setResRefId(int ResRefId) {
        this.mResRefId = ResRefId;
    }

    public void setResType(int ResType) {
        this.mResType = ResType;
    }

    /**
     * The doubled "Set" comes from the property name SetForGoalLStatus plus the set prefix.
     */
    public void setSetForGoalLStatus(int SetForGoalLStatus) {
        this.mSetForGoalLStatus = SetForGoalLStatus;
    }

    public void setShareCardImage(String ShareCardImage) {
        this.mShareCardImage = ShareCardImage;
    }

    public void setSynonyms(String Synonyms) {
        this.mSynonyms = Synonyms;
    }

    /**
     * A value changed through any setter reaches the database only after the inherited save() is
     * called on this instance.
     */
    public void setUserSysId(int UserSysId) {
        this.mUserSysId = UserSysId;
    }
}
