/*
 * Holds one advertisement record in two roles: the Gson annotations map the four JSON keys onto
 * private fields, and SugarRecord stores those fields as one database row keyed by its own
 * inherited id, so saving two objects with the same AdvSysId gives two rows.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class AdvertisementVo extends SugarRecord {

    @SerializedName(value = "AdvSysId")
    private  int mAdvSysId;

    @SerializedName(value = "DeepLink")
    private String mDeepLink;

    @SerializedName(value = "ImageUrl")
    private String mImageUrl;

    @SerializedName(value = "AdvType")
    private String mAdvType;

    /**
     * Keep this no-arg constructor, since Sugar ORM uses it to rebuild objects from stored rows.
     */
    public AdvertisementVo(){}

    public  int getAdvSysId() {
        return mAdvSysId;
    }

    public String getAdvType() {
        return mAdvType;
    }

    public String getDeepLink() {
        return mDeepLink;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setAdvSysId( int mAdvSysId) {
        this.mAdvSysId = mAdvSysId;
    }

    public void setAdvType(String mAdvType) {
        this.mAdvType = mAdvType;
    }

    public void setDeepLink(String mDeepLink) {
        this.mDeepLink = mDeepLink;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }


}
