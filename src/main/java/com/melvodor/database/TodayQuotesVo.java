/*
 * Carries one quote that Gson reads from the QuoteSysId, QuoteTitle, Quotes and QuotesBy keys and
 * Sugar ORM stores as a row. The accessors only read or overwrite fields.
 */
package com.melvodor.database;

import com.orm.SugarRecord;
import com.google.gson.annotations.SerializedName;

public class TodayQuotesVo extends SugarRecord {

    /**
     * An absent key leaves 0, and a number beyond the int range fails the parse.
     */
    @SerializedName(value = "QuoteSysId")
    private int mQuoteSysId;
    @SerializedName(value = "QuoteTitle")
    private String mQuoteTitle;
    /**
     * Missing text keys leave these fields null.
     */
    @SerializedName(value = "Quotes")
    private String mQuotes;
    @SerializedName(value = "QuotesBy")
    private String mQuotesBy;

    public int getQuoteSysId()
    {
        return mQuoteSysId;
    }

    public String getQuoteTitle()
    {
        return mQuoteTitle;
    }

    public String getQuotes()
    {
        return mQuotes;
    }

    public String getQuotesBy()
    {
        return mQuotesBy;
    }

    public void setQuoteSysId(int quoteSysId)
    {
        mQuoteSysId = quoteSysId;
    }

    public void setQuoteTitle(String quoteTitle)
    {
        mQuoteTitle = quoteTitle;
    }

    public void setQuotes(String quotes)
    {
        mQuotes = quotes;
    }

    public void setQuotesBy(String quotesBy)
    {
        mQuotesBy = quotesBy;
    }
}
