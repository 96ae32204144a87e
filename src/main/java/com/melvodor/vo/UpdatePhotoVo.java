/*
 * Carries a user's email, name, photo, password and id, together with two image-source flags,
 * mapped to and from JSON by Gson through @SerializedName keys; each method reads or writes one
 * field.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class UpdatePhotoVo {
    @SerializedName(value = "EmailId")
    private String mEmailId;
    /**
     * Boxed Boolean, so an unset flag is null rather than false, and unboxing it into a boolean
     * throws NullPointerException. This key starts in lower case, unlike the others, and Gson
     * matches keys exactly.
     */
    @SerializedName(value = "isFbImageUsed")
    private Boolean mIsFbImageUsed;
    @SerializedName(value = "isGoogleImageUsed")
    private Boolean mIsGoogleImageUsed;
    @SerializedName(value = "Name")
    private String mName;
    @SerializedName(value = "Photo")
    private String mPhoto;
    @SerializedName(value = "Psw")
    private String mPsw;
    @SerializedName(value = "UserSysId")
    private Long mUserSysId;

    /**
     * Explicit no-arg constructor; every field starts null until a setter runs or Gson fills it.
     */
    public UpdatePhotoVo(){

    }

    public String getEmailId() {
        return mEmailId;
    }

    public Boolean getIsFbImageUsed() {
        return mIsFbImageUsed;
    }

    public Boolean getIsGoogleImageUsed() {
        return mIsGoogleImageUsed;
    }

    public String getName() {
        return mName;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public String getPsw() {
        return mPsw;
    }

    public Long getUserSysId() {
        return mUserSysId;
    }

    public void setEmailId(String mEmailId) {
        this.mEmailId = mEmailId;
    }

    public void setIsFbImageUsed(Boolean mIsFbImageUsed) {
        this.mIsFbImageUsed = mIsFbImageUsed;
    }

    public void setIsGoogleImageUsed(Boolean mIsGoogleImageUsed) {
        this.mIsGoogleImageUsed = mIsGoogleImageUsed;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPhoto(String mPhoto) {
        this.mPhoto = mPhoto;
    }

    public void setPsw(String mPsw) {
        this.mPsw = mPsw;
    }

    public void setUserSysId(Long mUserSysId) {
        this.mUserSysId = mUserSysId;
    }
}
