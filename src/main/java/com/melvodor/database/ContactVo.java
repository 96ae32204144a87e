/*
 * Holds one contact entry with its name, number, region, number type, profile and an availability
 * flag. The Gson annotations fill it from JSON, SugarRecord persists it as a row, and the
 * accessors copy values without checks.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class ContactVo extends SugarRecord {

    /**
     * The field names copy the capitalised JSON keys, but Gson goes by the annotations and Sugar
     * ORM derives its columns from the field names, so renaming a field changes its column while
     * the JSON key stays the same.
     */
    @SerializedName(value = "ContactName")
    private String ContactName;

    /**
     * Kept as a String, so values such as a leading plus sign or leading zeros survive unchanged,
     * where a numeric type would drop them.
     */
    @SerializedName(value = "ContactNumber")
    private String ContactNumber;

    @SerializedName(value = "Region")
    private String Region;

    @SerializedName(value = "NumberType")
    private int NumberType;

    @SerializedName(value = "Profile")
    private String Profile;

    /**
     * isAvailable and setAvailable read and write this field, and Gson ignores those method names.
     */
    @SerializedName(value = "IsAvailable")
    private boolean IsAvailable;

    public ContactVo() {
    }

    public String getContactName() {
        return ContactName;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public int getNumberType() {
        return NumberType;
    }

    public String getProfile() {
        return Profile;
    }

    public String getRegion() {
        return Region;
    }

    public boolean isAvailable() {
        return IsAvailable;
    }

    public void setAvailable(boolean available) {
        IsAvailable = available;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public void setNumberType(int numberType) {
        NumberType = numberType;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public void setRegion(String region) {
        Region = region;
    }
}
