/*
 * Holds one card record that Gson fills from a JSON object and Sugar ORM stores as a row in a
 * table named after this class. Each field is read from the JSON key given in its @SerializedName.
 * Its database column is derived from the Java field name instead, so renaming a field changes
 * storage even when the JSON key stays the same. There is no logic: every getter returns its field
 * unchanged and every setter overwrites it. Callers parse or build an instance, adjust fields,
 * then persist it through the inherited SugarRecord calls such as save.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

/**
 * SugarRecord supplies the id column and the persistence methods. Both Gson and Sugar create
 * instances through the implicit no-argument constructor, so adding a constructor with parameters
 * needs an explicit empty one kept beside it.
 */
public class TodayLearningHistroyCardVo extends SugarRecord {

    /**
     * Keys missing from the JSON leave booleans false, numbers 0 and strings null. A card parsed
     * from partial data can still be stored, but callers cannot tell an absent flag from a false
     * one.
     */
    @SerializedName(value = "AccessStatus")
    private boolean mAccessStatus;
    @SerializedName(value = "AudioScript")
    private String mAudioScript;
    /**
     * Revision counts and status codes are plain ints with no range check, so negative or
     * unexpected values from the server are stored as received.
     */
    @SerializedName(value = "BookmarkeRevisionCount")
    private int mBookmarkeRevisionCount;
    @SerializedName(value = "BookmarkeStatus")
    private int mBookmarkeStatus;
    @SerializedName(value = "CardBackAudio")
    private String mCardBackAudio;
    @SerializedName(value = "CardBackImage")
    private String mCardBackImage;
    @SerializedName(value = "CardDetail")
    private String mCardDetail;
    @SerializedName(value = "CardFrontAudio")
    private String mCardFrontAudio;
    @SerializedName(value = "CardFrontImage")
    private String mCardFrontImage;
    @SerializedName(value = "CardFullTitle")
    private String mCardFullTitle;
    /**
     * The card id and the goal id are ints, while the chapter, paper, resource and user ids are
     * longs. A JSON number outside the int range, such as 3000000000, makes Gson fail the whole
     * parse rather than truncate it.
     */
    @SerializedName(value = "CardSysId")
    private int mCardSysId;
    @SerializedName(value = "CardTitle")
    private String mCardTitle;
    /**
     * CardType is text while CategoryType is numeric. If the JSON sends a number for a String
     * field, Gson keeps its text, so 2 becomes "2".
     */
    @SerializedName(value = "CardType")
    private String mCardType;
    @SerializedName(value = "CategoryName")
    private String mCategoryName;
    @SerializedName(value = "CategoryType")
    private int mCategoryType;
    @SerializedName(value = "ChapterSysId")
    private long mChapterSysId;
    /**
     * The expected answer is held as text, with no link to the EX slots or any other field
     * enforced here.
     */
    @SerializedName(value = "CorrectAns")
    private String mCorrectAns;
    @SerializedName(value = "DoFlipEnable")
    private boolean mDoFlipEnable;
    @SerializedName(value = "DoneRevisionCount")
    private int mDoneRevisionCount;
    @SerializedName(value = "DoneStatus")
    private int mDoneStatus;
    /**
     * The ten EX slots are independent nullable strings declared in sorted key order, which is why
     * EX10 sits between EX1 and EX2. Only the key names tie each field to its slot.
     */
    @SerializedName(value = "EX1")
    private String mEX1;
    @SerializedName(value = "EX10")
    private String mEX10;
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
    @SerializedName(value = "GainPoint")
    private int mGainPoint;
    @SerializedName(value = "GoalSysId")
    private int mGoalSysId;
    /**
     * Audio availability and audio enablement are separate flags. Nothing here keeps them
     * consistent with each other or with the audio path strings.
     */
    @SerializedName(value = "IsAudioAvailable")
    private boolean mIsAudioAvailable;
    @SerializedName(value = "IsAudioEnabled")
    private boolean mIsAudioEnabled;
    /**
     * The image flags are not checked against CardFrontImage or CardBackImage, so a card can
     * report an image as available while its path is null.
     */
    @SerializedName(value = "IsBackImgAvailable")
    private boolean mIsBackImgAvailable;
    @SerializedName(value = "IsFrontImgAvailable")
    private boolean mIsFrontImgAvailable;
    @SerializedName(value = "IsHtmlUsed")
    private boolean mIsHtmlUsed;
    @SerializedName(value = "IsImageAtBack")
    private boolean mIsImageAtBack;
    @SerializedName(value = "IsShareEnabled")
    private boolean mIsShareEnabled;
    @SerializedName(value = "LikeStatus")
    private int mLikeStatus;
    @SerializedName(value = "Meaning")
    private String mMeaning;
    @SerializedName(value = "PaperSysId")
    private long mPaperSysId;
    @SerializedName(value = "PartOfSpeech")
    private String mPartOfSpeech;
    @SerializedName(value = "Pronounce")
    private String mPronounce;
    /**
     * The timeout is stored as sent, and zero or negative values are not rejected by this class.
     */
    @SerializedName(value = "QuizTimeout")
    private int mQuizTimeout;
    @SerializedName(value = "ResRefId")
    private long mResRefId;
    @SerializedName(value = "ResType")
    private int mResType;
    /**
     * The JSON key SetForGoalLStatus must be matched exactly, since Gson compares key names
     * case-sensitively and character by character.
     */
    @SerializedName(value = "SetForGoalLStatus")
    private int mSetForGoalLStatus;
    @SerializedName(value = "ShareCardImage")
    private String mShareCardImage;
    @SerializedName(value = "Synonyms")
    private String mSynonyms;
    @SerializedName(value = "UserSysId")
    private long mUserSysId;
    private long todayLearningSysId;

    /**
     * Boolean getters here use the get prefix rather than is. They return the stored primitive, so
     * a flag whose key was absent reads as false.
     */
    public boolean getAccessStatus()
    {
        return mAccessStatus;
    }

    public String getAudioScript()
    {
        return mAudioScript;
    }

    public int getBookmarkeRevisionCount()
    {
        return mBookmarkeRevisionCount;
    }

    public int getBookmarkeStatus()
    {
        return mBookmarkeStatus;
    }

    public String getCardBackAudio()
    {
        return mCardBackAudio;
    }

    public String getCardBackImage()
    {
        return mCardBackImage;
    }

    public String getCardDetail()
    {
        return mCardDetail;
    }

    public String getCardFrontAudio()
    {
        return mCardFrontAudio;
    }

    public String getCardFrontImage()
    {
        return mCardFrontImage;
    }

    public String getCardFullTitle()
    {
        return mCardFullTitle;
    }

    /**
     * Returns an int, unlike the long chapter and user ids, so callers that mix these ids must
     * widen it themselves.
     */
    public int getCardSysId()
    {
        return mCardSysId;
    }

    public String getCardTitle()
    {
        return mCardTitle;
    }

    public String getCardType()
    {
        return mCardType;
    }

    public String getCategoryName()
    {
        return mCategoryName;
    }

    public int getCategoryType()
    {
        return mCategoryType;
    }

    public long getChapterSysId()
    {
        return mChapterSysId;
    }

    public String getCorrectAns()
    {
        return mCorrectAns;
    }

    public boolean getDoFlipEnable()
    {
        return mDoFlipEnable;
    }

    public int getDoneRevisionCount()
    {
        return mDoneRevisionCount;
    }

    public int getDoneStatus()
    {
        return mDoneStatus;
    }

    /**
     * Each EX getter may return null when its key was missing. Callers must null-check before
     * using the text.
     */
    public String getEX1()
    {
        return mEX1;
    }

    public String getEX10()
    {
        return mEX10;
    }

    public String getEX2()
    {
        return mEX2;
    }

    public String getEX3()
    {
        return mEX3;
    }

    public String getEX4()
    {
        return mEX4;
    }

    public String getEX5()
    {
        return mEX5;
    }

    public String getEX6()
    {
        return mEX6;
    }

    public String getEX7()
    {
        return mEX7;
    }

    public String getEX8()
    {
        return mEX8;
    }

    public String getEX9()
    {
        return mEX9;
    }

    public int getGainPoint()
    {
        return mGainPoint;
    }

    public int getGoalSysId()
    {
        return mGoalSysId;
    }

    public boolean getIsAudioAvailable()
    {
        return mIsAudioAvailable;
    }

    public boolean getIsAudioEnabled()
    {
        return mIsAudioEnabled;
    }

    public boolean getIsBackImgAvailable()
    {
        return mIsBackImgAvailable;
    }

    public boolean getIsFrontImgAvailable()
    {
        return mIsFrontImgAvailable;
    }

    public boolean getIsHtmlUsed()
    {
        return mIsHtmlUsed;
    }

    public boolean getIsImageAtBack()
    {
        return mIsImageAtBack;
    }

    public boolean getIsShareEnabled()
    {
        return mIsShareEnabled;
    }

    public int getLikeStatus()
    {
        return mLikeStatus;
    }

    public String getMeaning()
    {
        return mMeaning;
    }

    public long getPaperSysId()
    {
        return mPaperSysId;
    }

    public String getPartOfSpeech()
    {
        return mPartOfSpeech;
    }

    public String getPronounce()
    {
        return mPronounce;
    }

    public int getQuizTimeout()
    {
        return mQuizTimeout;
    }

    public long getResRefId()
    {
        return mResRefId;
    }

    public int getResType()
    {
        return mResType;
    }

    public int getSetForGoalLStatus()
    {
        return mSetForGoalLStatus;
    }

    public String getShareCardImage()
    {
        return mShareCardImage;
    }

    public String getSynonyms()
    {
        return mSynonyms;
    }

    /**
     * Returns 0 when the value was never set or parsed, which is indistinguishable from an
     * explicit id of 0.
     */
    public long getTodayLearningSysId()
    {
        return todayLearningSysId;
    }

    public long getUserSysId()
    {
        return mUserSysId;
    }

    /**
     * Setters assign without validation. A change lives only in memory until the record is saved
     * again through SugarRecord.
     */
    public void setAccessStatus(boolean accessStatus)
    {
        mAccessStatus = accessStatus;
    }

    public void setAudioScript(String audioScript)
    {
        mAudioScript = audioScript;
    }

    public void setBookmarkeRevisionCount(int bookmarkeRevisionCount)
    {
        mBookmarkeRevisionCount = bookmarkeRevisionCount;
    }

    public void setBookmarkeStatus(int bookmarkeStatus)
    {
        mBookmarkeStatus = bookmarkeStatus;
    }

    public void setCardBackAudio(String cardBackAudio)
    {
        mCardBackAudio = cardBackAudio;
    }

    public void setCardBackImage(String cardBackImage)
    {
        mCardBackImage = cardBackImage;
    }

    public void setCardDetail(String cardDetail)
    {
        mCardDetail = cardDetail;
    }

    public void setCardFrontAudio(String cardFrontAudio)
    {
        mCardFrontAudio = cardFrontAudio;
    }

    public void setCardFrontImage(String cardFrontImage)
    {
        mCardFrontImage = cardFrontImage;
    }

    public void setCardFullTitle(String cardFullTitle)
    {
        mCardFullTitle = cardFullTitle;
    }

    /**
     * Accepts only an int, matching the field; a long id must be narrowed by the caller before
     * this call.
     */
    public void setCardSysId(int cardSysId)
    {
        mCardSysId = cardSysId;
    }

    public void setCardTitle(String cardTitle)
    {
        mCardTitle = cardTitle;
    }

    public void setCardType(String cardType)
    {
        mCardType = cardType;
    }

    public void setCategoryName(String categoryName)
    {
        mCategoryName = categoryName;
    }

    public void setCategoryType(int categoryType)
    {
        mCategoryType = categoryType;
    }

    public void setChapterSysId(long chapterSysId)
    {
        mChapterSysId = chapterSysId;
    }

    public void setCorrectAns(String correctAns)
    {
        mCorrectAns = correctAns;
    }

    public void setDoFlipEnable(boolean doFlipEnable)
    {
        mDoFlipEnable = doFlipEnable;
    }

    public void setDoneRevisionCount(int doneRevisionCount)
    {
        mDoneRevisionCount = doneRevisionCount;
    }

    public void setDoneStatus(int doneStatus)
    {
        mDoneStatus = doneStatus;
    }

    /**
     * Passing null clears the slot, and a later save stores that null.
     */
    public void setEX1(String eX1)
    {
        mEX1 = eX1;
    }

    public void setEX10(String eX10)
    {
        mEX10 = eX10;
    }

    public void setEX2(String eX2)
    {
        mEX2 = eX2;
    }

    public void setEX3(String eX3)
    {
        mEX3 = eX3;
    }

    public void setEX4(String eX4)
    {
        mEX4 = eX4;
    }

    public void setEX5(String eX5)
    {
        mEX5 = eX5;
    }

    public void setEX6(String eX6)
    {
        mEX6 = eX6;
    }

    public void setEX7(String eX7)
    {
        mEX7 = eX7;
    }

    public void setEX8(String eX8)
    {
        mEX8 = eX8;
    }

    public void setEX9(String eX9)
    {
        mEX9 = eX9;
    }

    public void setGainPoint(int gainPoint)
    {
        mGainPoint = gainPoint;
    }

    public void setGoalSysId(int goalSysId)
    {
        mGoalSysId = goalSysId;
    }

    public void setIsAudioAvailable(boolean isAudioAvailable)
    {
        mIsAudioAvailable = isAudioAvailable;
    }

    public void setIsAudioEnabled(boolean isAudioEnabled)
    {
        mIsAudioEnabled = isAudioEnabled;
    }

    public void setIsBackImgAvailable(boolean isBackImgAvailable)
    {
        mIsBackImgAvailable = isBackImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean isFrontImgAvailable)
    {
        mIsFrontImgAvailable = isFrontImgAvailable;
    }

    public void setIsHtmlUsed(boolean isHtmlUsed)
    {
        mIsHtmlUsed = isHtmlUsed;
    }

    public void setIsImageAtBack(boolean isImageAtBack)
    {
        mIsImageAtBack = isImageAtBack;
    }

    public void setIsShareEnabled(boolean isShareEnabled)
    {
        mIsShareEnabled = isShareEnabled;
    }

    public void setLikeStatus(int likeStatus)
    {
        mLikeStatus = likeStatus;
    }

    public void setMeaning(String meaning)
    {
        mMeaning = meaning;
    }

    public void setPaperSysId(long paperSysId)
    {
        mPaperSysId = paperSysId;
    }

    public void setPartOfSpeech(String partOfSpeech)
    {
        mPartOfSpeech = partOfSpeech;
    }

    public void setPronounce(String pronounce)
    {
        mPronounce = pronounce;
    }

    public void setQuizTimeout(int quizTimeout)
    {
        mQuizTimeout = quizTimeout;
    }

    public void setResRefId(long resRefId)
    {
        mResRefId = resRefId;
    }

    public void setResType(int resType)
    {
        mResType = resType;
    }

    public void setSetForGoalLStatus(int setForGoalLStatus)
    {
        mSetForGoalLStatus = setForGoalLStatus;
    }

    public void setShareCardImage(String shareCardImage)
    {
        mShareCardImage = shareCardImage;
    }

    public void setSynonyms(String synonyms)
    {
        mSynonyms = synonyms;
    }

    /**
     * The parameter shadows the field, so this. is needed; without it the assignment would only
     * overwrite the parameter.
     */
    public void setTodayLearningSysId(long todayLearningSysId)
    {
        this.todayLearningSysId = todayLearningSysId;
    }

    /**
     * Last setter; like the others, it does not save the record on its own.
     */
    public void setUserSysId(long userSysId)
    {
        mUserSysId = userSysId;
    }
}
