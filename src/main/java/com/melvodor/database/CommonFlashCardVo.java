/*
 * Carries one flash card both as received in JSON and as stored by Sugar ORM: the Gson annotations
 * map each key onto a private field, and SugarRecord writes the whole set as one row. The fields
 * cover the card's identity and placement, front and back content with image flags, bookmark and
 * done progress counters, display and sharing settings, and word-study text such as meaning,
 * pronunciation, synonyms and up to ten examples. The accessors copy values with no validation or
 * conversion, so a key missing from the payload leaves 0, false or null.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class CommonFlashCardVo extends SugarRecord {

    /**
     * Sugar ORM needs this no-arg constructor to rebuild rows. It sits before the fields, which
     * Java allows.
     */
    public CommonFlashCardVo() {}

    /**
     * This is the card's id from the JSON. Sugar rows are keyed by SugarRecord's own id, so saving
     * two objects with the same CardSysId stores two rows.
     */
    @SerializedName(value = "CardSysId")
    private int mCardSysId;
    @SerializedName(value = "CardTitle")
    private String mCardTitle;
    /**
     * The availability flag and the image string are separate keys, and nothing here ties one to
     * the other, so the flag can be true while the image is null.
     */
    @SerializedName(value = "IsFrontImgAvailable")
    private boolean mIsFrontImgAvailable;
    @SerializedName(value = "CardFrontImage")
    private String mCardFrontImage;
    @SerializedName(value = "GoalSysId")
    private int mGoalSysId;
    @SerializedName(value = "ChapterSysId")
    private int mChapterSysId;
    @SerializedName(value = "PaperSysId")
    private int mPaperSysId;
    /**
     * Raw int codes; this class defines no values for them.
     */
    @SerializedName(value = "ResRefId")
    private int mResRefId;
    @SerializedName(value = "ResType")
    private int mResType;
    /**
     * Only this field lacks the m prefix. setSeq assigns it without "this" because its parameter
     * is lower-case seq, so giving both the same spelling would turn that assignment into a
     * self-assignment of the parameter.
     */
    @SerializedName(value = "Seq")
    private int Seq;
    /**
     * Gson matches the keys BookmarkeStatus and BookmarkeRevisionCount exactly as spelled here, so
     * these annotations must keep that spelling to keep receiving values.
     */
    @SerializedName(value = "BookmarkeStatus")
    private int mBookmarkeStatus;
    @SerializedName(value = "BookmarkeRevisionCount")
    private int mBookmarkeRevisionCount;
    @SerializedName(value = "CardDetail")
    private String mCardDetail;
    /**
     * The back image string, its availability flag and IsImageAtBack are three independent values,
     * and none of them changes another when set.
     */
    @SerializedName(value = "CardBackImage")
    private String mCardBackImage;
    @SerializedName(value = "IsBackImgAvailable")
    private boolean mIsBackImgAvailable;
    @SerializedName(value = "IsImageAtBack")
    private boolean mIsImageAtBack;
    /**
     * Like the bookmark pair, status and revision count are two separate ints, and no method here
     * updates the count when the status changes.
     */
    @SerializedName(value = "DoneStatus")
    private int mDoneStatus;
    @SerializedName(value = "DoneRevisionCount")
    private int mDoneRevisionCount;
    /**
     * This is the only floating-point field, so a JSON integer such as 4 parses into it as 4.0.
     */
    @SerializedName(value = "CardRating")
    private double mCardRating;
    @SerializedName(value = "CardLikeStatus")
    private int mCardLikeStatus;
    /**
     * The color and background URL are kept as raw strings and not parsed here, so a malformed
     * value only shows up where it is used.
     */
    @SerializedName(value = "BgColor")
    private String mBgColor;
    @SerializedName(value = "BgUrl")
    private String mBgUrl;
    @SerializedName(value = "CategoryName")
    private String mCategoryName;
    @SerializedName(value = "IsNewCard")
    private boolean mIsNewCard;
    /**
     * Sharing can be enabled while ShareCardImage is null, because nothing here requires both.
     */
    @SerializedName(value = "IsShareEnabled")
    private boolean mIsShareEnabled;
    @SerializedName(value = "ShareCardImage")
    private String mShareCardImage;
    @SerializedName(value = "CategoryType")
    private int mCategoryType;
    /**
     * The key, the field, the getter and the setter all keep the same spelling, so a rename has to
     * change all of them together.
     */
    @SerializedName(value = "SetForGoalLStatus")
    private int mSetForGoalLStatus;
    @SerializedName(value = "DoFlipEnable")
    private boolean mDoFlipEnable;
    @SerializedName(value = "CardFullTitle")
    private String mCardFullTitle;

    /**
     * The fields from here on hold word-study content. The examples EX1 to EX10 are ten separate
     * columns rather than a list, so a card holds at most ten examples, and any unused slot stays
     * null.
     */
    @SerializedName(value = "Meaning")
    private String mMeaning;
    @SerializedName(value = "PartOfSpeech")
    private String mPartOfSpeech;
    @SerializedName(value = "Pronounce")
    private String mPronounce;
    @SerializedName(value = "Synonyms")
    private String mSynonyms;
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
    /**
     * The script text and the audio flag are independent, like the image pairs above.
     */
    @SerializedName(value = "AudioScript")
    private String mAudioScript;
    @SerializedName(value = "IsAudioAvailable")
    private boolean mIsAudioAvailable;
    /**
     * This user id is an ordinary int column, and nothing in this class filters or scopes rows by
     * user.
     */
    @SerializedName(value = "UserSysId")
    private int mUserSysId;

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

    public int getCardSysId() {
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
     * The boolean getters use get or getIs names rather than is. Gson reads the fields directly,
     * so these names matter only to callers.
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

    /**
     * The example accessors run in text order, EX1, EX10, EX2 and so on, not in numeric order.
     */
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

    public boolean getIsNewCard() {
        return mIsNewCard;
    }

    public boolean getIsShareEnabled() {
        return mIsShareEnabled;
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

    public int getResRefId() {
        return mResRefId;
    }

    public int getResType() {
        return mResType;
    }

    /**
     * Returns the unprefixed Seq field, the same one setSeq writes.
     */
    public int getSeq() {
        return Seq;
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

    public void setAudioScript(String mAudioScript) {
        this.mAudioScript = mAudioScript;
    }

    public void setBgColor(String mBgColor) {
        this.mBgColor = mBgColor;
    }

    public void setBgUrl(String mBgUrl) {
        this.mBgUrl = mBgUrl;
    }

    public void setBookmarkeRevisionCount(int mBookmarkeRevisionCount) {
        this.mBookmarkeRevisionCount = mBookmarkeRevisionCount;
    }

    public void setBookmarkeStatus(int mBookmarkeStatus) {
        this.mBookmarkeStatus = mBookmarkeStatus;
    }

    public void setCardBackImage(String mCardBackImage) {
        this.mCardBackImage = mCardBackImage;
    }

    public void setCardDetail(String mCardDetail) {
        this.mCardDetail = mCardDetail;
    }

    public void setCardFrontImage(String mCardFrontImage) {
        this.mCardFrontImage = mCardFrontImage;
    }

    public void setCardFullTitle(String mCardFullTitle) {
        this.mCardFullTitle = mCardFullTitle;
    }

    public void setCardLikeStatus(int mCardLikeStatus) {
        this.mCardLikeStatus = mCardLikeStatus;
    }

    /**
     * Stores the rating as given, with no range check.
     */
    public void setCardRating(double mCardRating) {
        this.mCardRating = mCardRating;
    }

    public void setCardSysId(int mCardSysId) {
        this.mCardSysId = mCardSysId;
    }

    public void setCardTitle(String mCardTitle) {
        this.mCardTitle = mCardTitle;
    }

    public void setCategoryName(String mCategoryName) {
        this.mCategoryName = mCategoryName;
    }

    public void setCategoryType(int mCategoryType) {
        this.mCategoryType = mCategoryType;
    }

    public void setChapterSysId(int mChapterSysId) {
        this.mChapterSysId = mChapterSysId;
    }

    public void setDoFlipEnable(boolean mDoFlipEnable) {
        this.mDoFlipEnable = mDoFlipEnable;
    }

    public void setDoneRevisionCount(int mDoneRevisionCount) {
        this.mDoneRevisionCount = mDoneRevisionCount;
    }

    public void setDoneStatus(int mDoneStatus) {
        this.mDoneStatus = mDoneStatus;
    }

    public void setEX1(String mEX1) {
        this.mEX1 = mEX1;
    }

    public void setEX10(String mEX10) {
        this.mEX10 = mEX10;
    }

    public void setEX2(String mEX2) {
        this.mEX2 = mEX2;
    }

    public void setEX3(String mEX3) {
        this.mEX3 = mEX3;
    }

    public void setEX4(String mEX4) {
        this.mEX4 = mEX4;
    }

    public void setEX5(String mEX5) {
        this.mEX5 = mEX5;
    }

    public void setEX6(String mEX6) {
        this.mEX6 = mEX6;
    }

    public void setEX7(String mEX7) {
        this.mEX7 = mEX7;
    }

    public void setEX8(String mEX8) {
        this.mEX8 = mEX8;
    }

    public void setEX9(String mEX9) {
        this.mEX9 = mEX9;
    }

    public void setGoalSysId(int mGoalSysId) {
        this.mGoalSysId = mGoalSysId;
    }

    public void setIsAudioAvailable(boolean mIsAudioAvailable) {
        this.mIsAudioAvailable = mIsAudioAvailable;
    }

    public void setIsBackImgAvailable(boolean mIsBackImgAvailable) {
        this.mIsBackImgAvailable = mIsBackImgAvailable;
    }

    public void setIsFrontImgAvailable(boolean mIsFrontImgAvailable) {
        this.mIsFrontImgAvailable = mIsFrontImgAvailable;
    }

    public void setIsImageAtBack(boolean mIsImageAtBack) {
        this.mIsImageAtBack = mIsImageAtBack;
    }

    public void setIsNewCard(boolean mIsNewCard) {
        this.mIsNewCard = mIsNewCard;
    }

    public void setIsShareEnabled(boolean mIsShareEnabled) {
        this.mIsShareEnabled = mIsShareEnabled;
    }

    public void setMeaning(String mMeaning) {
        this.mMeaning = mMeaning;
    }

    public void setPaperSysId(int mPaperSysId) {
        this.mPaperSysId = mPaperSysId;
    }

    public void setPartOfSpeech(String mPartOfSpeech) {
        this.mPartOfSpeech = mPartOfSpeech;
    }

    public void setPronounce(String mPronounce) {
        this.mPronounce = mPronounce;
    }

    public void setResRefId(int mResRefId) {
        this.mResRefId = mResRefId;
    }

    public void setResType(int mResType) {
        this.mResType = mResType;
    }

    /**
     * Assigning to Seq without "this" works only because the parameter differs from the field in
     * case.
     */
    public void setSeq(int seq) {
        Seq = seq;
    }

    public void setSetForGoalLStatus(int mSetForGoalLStatus) {
        this.mSetForGoalLStatus = mSetForGoalLStatus;
    }

    public void setShareCardImage(String mShareCardImage) {
        this.mShareCardImage = mShareCardImage;
    }

    public void setSynonyms(String mSynonyms) {
        this.mSynonyms = mSynonyms;
    }

    public void setUserSysId(int mUserSysId) {
        this.mUserSysId = mUserSysId;
    }
}
