/*
 * Carries three long counters from a vocabulary reply, mapped by Gson, with one getter and one
 * setter each.
 */
package com.melvodor.vo;

import com.google.gson.annotations.SerializedName;

public class VocabCommonResponseVo {

    /**
     * The field name totalVocabs differs from the key TotalVocab, so only the annotation links
     * them; renaming the field does not change the JSON.
     */
    @SerializedName(value = "TotalVocab")
    private long totalVocabs;

    @SerializedName(value = "VocabCount")
    private long vocabCount;

    @SerializedName(value = "VocabSysId")
    private long vocabSysId;

    public long getTotalVocabs() {
        return totalVocabs;
    }

    public long getVocabCount() {
        return vocabCount;
    }

    public long getVocabSysId() {
        return vocabSysId;
    }

    public void setTotalVocabs(long totalVocabs) {
        this.totalVocabs = totalVocabs;
    }

    public void setVocabCount(long vocabCount) {
        this.vocabCount = vocabCount;
    }

    public void setVocabSysId(long vocabSysId) {
        this.vocabSysId = vocabSysId;
    }
}
