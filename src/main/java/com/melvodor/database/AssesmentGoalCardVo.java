/*
 * Maps one test record from JSON through its Gson key names and stores it as a Sugar ORM row; with
 * only the implicit no-arg constructor, Gson runs the field initializers, so a payload missing
 * EntaType or isDone leaves them at 0 and false.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class AssesmentGoalCardVo extends SugarRecord {

    @SerializedName(value = "TestSysId")
    private long testSysId;

    @SerializedName(value = "TestDate")
    private String testDate;

    @SerializedName(value = "EntaType")
    private int entaType = 0;

    /**
     * Unlike the other keys in this class, this key is lower camel case, and Gson matches keys
     * exactly, so the payload must send "isDone".
     */
    @SerializedName(value = "isDone")
    private boolean isDone = false;

    public long getTestSysId() {
        return testSysId;
    }

    public String getTestDate() {
        return testDate;
    }

    public int getEntaType() {
        return entaType;
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setTestSysId(long testSysId) {
        this.testSysId = testSysId;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setEntaType(int entaType) {
        this.entaType = entaType;
    }
}
