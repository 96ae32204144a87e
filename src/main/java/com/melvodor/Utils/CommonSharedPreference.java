/*
 * Stores and reads the app's settings and cached values as key-value pairs in the application's
 * default SharedPreferences file. The constructor fetches that preferences object and one Editor,
 * which every setter of the instance reuses. Getters read straight from the preferences object
 * with a fixed default for each key. Setters put one value (two for setDashboardData) and call
 * apply, so later reads see the new value at once while the disk write happens in the background.
 * Several long refresh-date getters fall back to the current time minus two minutes when their key
 * was never written, and removeAllData empties the whole file with a synchronous commit.
 */
package com.melvodor.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Name - CommonSharedPreference
 * Description - Used for set and retrieving the
 * shared preference common values in application.
 */

public class CommonSharedPreference {

    /**
     * These string values are the keys actually stored on the device, so changing one leaves
     * previously saved data under the old key where no getter reads it. Each key is read and
     * written with one value type here, and reading a key with a different typed getter than the
     * one used to store it throws ClassCastException.
     */
    private static final String USER_SYS_ID = "userSysId";
    private static final String USER_AUTH_TOKEN = "authtoken";
    private static final String ASSESMENT_GOAL = "AssesmentGoal";
    private static final String VOCAB_GOAL = "VocabGoal";
    private static final String GRAMMAR_GOAL = "GrammarGoal";
    private static final String INTRO = "Intro";
    private static final String DONT_SHOW_AGAIN = "DontShowAgain";
    private static final String HELP_SCREEN_SHOW = "HelpScreenShow";
    private static final String SORT_BY = "MyVocabSortBy";
    /**
     * USER_ID holds the long read by getUserSysId, while USER_SYS_ID above holds the separate
     * string read by getStringUserSysId; the two keys are stored independently and setting one
     * does not update the other.
     */
    private static final String USER_ID = "UserId";
    private static final String TEST_DATA = "TestData";
    private static final String SUBJECT_SYS_ID = "SubjectSysId";
    private static final String VOCAB_DATA = "VocabData";
    private static final String GRAMMAR_DATA = "GrammarData";
    private static final String MORE_CARDS_DATA = "MoreCardData";
    private static final String UPDATE_MY_VOCAB = "UpdateMyVocab";
    private static final String IS_SOCIAL_LOGIN = "IsSocialLogin";
    private static final String IS_SUBSCRIBED = "IsSubscribed";
    private static final String SOCIAL_IMAGE = "SocialImage";
    private static final String ADVERTISEMENT_LAST_DISPLAY_INDEX = "AdvetisementDisplayIndex";
    private static final String QUOTES_LAST_DISPLAY_INDEX = "QuotesDisplayIndex";
    private static final String QUOTES_REFRESH_DATE = "QuotesRefreshDate";
    private static final String ADVERTISEMENT_REFRESH_DATE = "AdvertisementRefreshDate";
    private static final String AUTH_TYPE = "AuthType";
    private static final String DASHBOARD_TL_STATUS_REFRESH_DATE = "DashboardTlStatusRefreshDate";
    private static final String DASHBOARD_GOAL_STATUS_REFRESH_DATE = "DashboardGoalStatusRefreshDate";
    private static final String DASHBOARD_OVERALL_PERF_STATUS_REFRESH_DATE = "DashboardOverallPerfRefreshDate";
    private static final String TIMELINE_REFRESH = "TimelineRefresh";
    private static final String LAST_TL_REFRESH_DATE = "LastTlRereshDate";
    private static final String DASHBOARD_OPTION_SCROLL_POSITION = "DashboardOptionScrollPos";
    private static final String DASHBOARD_ITEM_SCROLL_POSITION = "DashboardItemScrollPosition";
    private static final String DASHBOARD_CARD_DATA = "DashboardCardData";
    private static final String TOTAL_POINT = "TotalPoint";
    private static final String OVERALL_PERF_DATA = "OverallPerfData";
    private static final String TEST_OPEN_FROM = "TestOpenFrom";
    private static final String LAST_LAUNCH_DATE = "LastLaunchDate";
    private static final String LAUNCH_COUNT = "LaunchCount";
    private static final String MY_VOCAB_COUNT = "MyVocabCount";
    private static final String TODAY_LEARNING_REFRESH = "TodayLearningRefresh";
    private static final String IDIOM_DATA = "IdiomData";
    private static final String REMOTE_CONFIG_DATE = "RemoteConfigDate";
    private static final String GOAL_TYPE = "GoalType";
    /**
     * The application's default SharedPreferences, fetched in the constructor and read directly by
     * every getter.
     */
    private SharedPreferences mSharedPreference;
    private Context context;
    /**
     * Single Editor reused by every setter of this instance; because each setter applies right
     * after putting its value, no put is left waiting for a later call.
     */
    private SharedPreferences.Editor editor;

    /**
     * Both fields are still null in a new object, so the checks always pass and each instance
     * fetches the default preferences for the given context and creates its own editor; separate
     * instances work on the same stored file.
     */
    public CommonSharedPreference(Context context) {
        this.context = context;
        if (mSharedPreference == null) {
            mSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.context);
        }
        if (editor == null) {
            editor = this.mSharedPreference.edit();
        }
    }

    /**
     * Method - getCurrentTime
     * Description - Used for get the current time
     * minus two minutes in millis.
     *
     * @return long - current time minus two minutes in millis
     */
    private long getCurrentTime() {
        // Takes the device clock and steps it back two minutes; for a clock reading of 1,000,000
        // ms the result is 1,000,000 - 120,000 = 880,000 ms. It serves only as the default for the
        // refresh-date getters, so an unset refresh date reads as about two minutes old rather
        // than as zero.
        Calendar currentTime = Calendar.getInstance();
        currentTime.add(Calendar.MINUTE, -2);
        return currentTime.getTimeInMillis();
    }
    public int getAdvertisementLastDisplayIndex() {
        return this.mSharedPreference.getInt(ADVERTISEMENT_LAST_DISPLAY_INDEX, 0);
    }

    public long getAdvertisementRefreshDate() {
        // Falls back to getCurrentTime when the key was never written, so subtracting the result
        // from the current time gives about 120,000 ms; the other refresh-date getters with this
        // default behave the same way.
        return this.mSharedPreference.getLong(ADVERTISEMENT_REFRESH_DATE, getCurrentTime());
    }

    public boolean getAssesmentGoal() {
        return this.mSharedPreference.getBoolean(ASSESMENT_GOAL, false);
    }

    public String getAuthToken() {
        // Returns an empty string, not null, when no token has been stored or after removeAllData.
        return this.mSharedPreference.getString(USER_AUTH_TOKEN, "");
    }

    public String getAuthType() {
        return this.mSharedPreference.getString(AUTH_TYPE, "");
    }

    public long getDashboardGoalStatusRefreshDate() {
        return this.mSharedPreference.getLong(DASHBOARD_GOAL_STATUS_REFRESH_DATE, getCurrentTime());
    }

    public int getDashboardItemScrollPosition() {
        return this.mSharedPreference.getInt(DASHBOARD_ITEM_SCROLL_POSITION, 0);
    }

    public boolean getDashboardOptionDataRefresh() {
        return this.mSharedPreference.getBoolean(DASHBOARD_CARD_DATA, false);
    }

    public int getDashboardOptionScrollPosition() {
        return this.mSharedPreference.getInt(DASHBOARD_OPTION_SCROLL_POSITION, 0);
    }

    public long getDashboardOverallPerfRefreshDate() {
        return this.mSharedPreference.getLong(DASHBOARD_OVERALL_PERF_STATUS_REFRESH_DATE, getCurrentTime());
    }

    public long getDashboardTLStatusRefreshDate() {
        return this.mSharedPreference.getLong(DASHBOARD_TL_STATUS_REFRESH_DATE, getCurrentTime());
    }

    public boolean getDontShowAgain() {
        return this.mSharedPreference.getBoolean(DONT_SHOW_AGAIN, false);
    }

    public int getGoalType() {
        return this.mSharedPreference.getInt(GOAL_TYPE, 0);
    }

    public boolean getGrammarDataRefresh() {
        return this.mSharedPreference.getBoolean(GRAMMAR_DATA, false);
    }

    public boolean getGrammarGoal() {
        return this.mSharedPreference.getBoolean(GRAMMAR_GOAL, false);
    }

    public boolean getIdiomsDataRefresh() {
        return this.mSharedPreference.getBoolean(IDIOM_DATA, false);
    }

    public boolean getIsSocialLogin() {
        return this.mSharedPreference.getBoolean(IS_SOCIAL_LOGIN, false);
    }

    public long getLastLaunchDate() {
        // Unlike the refresh-date getters, defaults to 0 when no launch date has been stored.
        return this.mSharedPreference.getLong(LAST_LAUNCH_DATE, 0);
    }

    public long getLastTLRefreshDate() {
        return this.mSharedPreference.getLong(LAST_TL_REFRESH_DATE, getCurrentTime());
    }

    public long getLaunchCount() {
        // Stored as a long by setLaunchCount and defaults to 0; this class only stores the value
        // passed in and never increments it itself.
        return this.mSharedPreference.getLong(LAUNCH_COUNT, 0);
    }

    public boolean getMoreCardsDataRefresh() {
        return this.mSharedPreference.getBoolean(MORE_CARDS_DATA, false);
    }

    public String getOverallPerfData() {
        // Defaults to null, not an empty string, so callers must handle a missing value;
        // setDashboardData is the only method here that writes this key.
        return this.mSharedPreference.getString(OVERALL_PERF_DATA, null);
    }

    public int getQuotesLastDisplayIndex() {
        return this.mSharedPreference.getInt(QUOTES_LAST_DISPLAY_INDEX, 0);
    }

    public long getQuotesRefreshDate() {
        return this.mSharedPreference.getLong(QUOTES_REFRESH_DATE, getCurrentTime());
    }

    public String getRemoteConfigDate() {
        // Also defaults to null when no date string has been stored.
        return this.mSharedPreference.getString(REMOTE_CONFIG_DATE, null);
    }

    public String getSocialImage() {
        return this.mSharedPreference.getString(SOCIAL_IMAGE, "");
    }

    public int getSortBy() {
        // Defaults to 51 when no sort choice has been saved.
        return this.mSharedPreference.getInt(SORT_BY, 51);
    }

    public String getStringUserSysId() {
        return this.mSharedPreference.getString(USER_SYS_ID, "");
    }

    public int getSubjectSysId() {
        // Defaults to 10 when setSubjectSysId has never been called.
        return this.mSharedPreference.getInt(SUBJECT_SYS_ID, 10);
    }

    public boolean getTestDataRefresh() {
        return this.mSharedPreference.getBoolean(TEST_DATA, false);
    }

    public int getTestOpenFrom() {
        return this.mSharedPreference.getInt(TEST_OPEN_FROM, 0);
    }

    public boolean getTimelineRefresh() {
        // Defaults to true, unlike most boolean flags here, so it reads true until false is
        // stored.
        return this.mSharedPreference.getBoolean(TIMELINE_REFRESH, true);
    }

    public boolean getTodayLearningRefersh() {
        return this.mSharedPreference.getBoolean(TODAY_LEARNING_REFRESH, false);
    }

    public int getTotalPoint() {
        return this.mSharedPreference.getInt(TOTAL_POINT, 0);
    }

    public boolean getUpdateMyVocab() {
        // Also defaults to true until setUpdateMyVocab stores false.
        return this.mSharedPreference.getBoolean(UPDATE_MY_VOCAB, true);
    }

    public int getUserComplexityLevel() {
        // Uses the literal key ComplexityLevel rather than a constant; setUserComplexityLevel uses
        // the same literal, so both must change together. Defaults to 1.
        return this.mSharedPreference.getInt("ComplexityLevel", 1);
    }

    public long getUserMyVocabCount() {
        return this.mSharedPreference.getLong(MY_VOCAB_COUNT, 0);
    }

    public long getUserSysId() {
        return this.mSharedPreference.getLong(USER_ID, 0);
    }

    public boolean getVocabDataRefresh() {
        return this.mSharedPreference.getBoolean(VOCAB_DATA, false);
    }

    public boolean getVocabGoal() {
        return this.mSharedPreference.getBoolean(VOCAB_GOAL, false);
    }

    public boolean isHelpScreenShow(){
        return this.mSharedPreference.getBoolean(HELP_SCREEN_SHOW, false);
    }

    public boolean isIntroShown() {
        return this.mSharedPreference.getBoolean(INTRO, false);
    }

    public boolean isSubscribed() {
        return this.mSharedPreference.getBoolean(IS_SUBSCRIBED, false);
    }

    public void removeAllData() {
        // Removes every key in the default preferences file, including values other code wrote to
        // that file, not just the keys listed above.
        editor.clear();
        // commit writes synchronously on the calling thread, unlike the apply used by the setters,
        // and its success result is ignored.
        editor.commit();
    }

    public void setAdvertisementLastDisplayIndex(int index) {
        this.editor.putInt(ADVERTISEMENT_LAST_DISPLAY_INDEX, index);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getter already returns the new index.
        this.editor.apply();
    }

    public void setAdvertisementRefreshDate(long refreshDate) {
        this.editor.putLong(ADVERTISEMENT_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setAssesmentGoal(boolean goal) {
        this.editor.putBoolean(ASSESMENT_GOAL, goal);
        this.editor.apply();
    }

    /**
     * A null token removes the key, after which getAuthToken returns an empty string.
     */
    public void setAuthToken(String authToken) {
        this.editor.putString(USER_AUTH_TOKEN, authToken);
        this.editor.apply();
    }

    public void setAuthType(String authType) {
        this.editor.putString(AUTH_TYPE, authType);
        this.editor.apply();
    }

    /**
     * Writes the total point value and the overall performance string in one apply, so both keys
     * change together; passing null for overallPerfData removes that key, after which
     * getOverallPerfData returns its null default.
     */
    public void setDashboardData(int totalPoint, String overallPerfData) {
        this.editor.putInt(TOTAL_POINT, totalPoint);
        this.editor.putString(OVERALL_PERF_DATA, overallPerfData);
        this.editor.apply();
    }

    public void setDashboardGoalStatusRefreshDate(long refreshDate) {
        this.editor.putLong(DASHBOARD_GOAL_STATUS_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setDashboardItemScrollPosition(int scrollPosition) {
        this.editor.putInt(DASHBOARD_ITEM_SCROLL_POSITION, scrollPosition);
        this.editor.apply();
    }

    /**
     * Stored under the DashboardCardData key, which getDashboardOptionDataRefresh reads.
     */
    public void setDashboardOptionDataRefresh(boolean isRefresh) {
        this.editor.putBoolean(DASHBOARD_CARD_DATA, isRefresh);
        this.editor.apply();
    }

    public void setDashboardOptionScrollPosition(int scrollPosition) {
        this.editor.putInt(DASHBOARD_OPTION_SCROLL_POSITION, scrollPosition);
        this.editor.apply();
    }

    public void setDashboardOverallPerfRefreshDate(long refreshDate) {
        this.editor.putLong(DASHBOARD_OVERALL_PERF_STATUS_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setDashboardTLStatusRefreshDate(long refreshDate) {
        this.editor.putLong(DASHBOARD_TL_STATUS_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setDontShowAgain(boolean isDontShowAgain) {
        this.editor.putBoolean(DONT_SHOW_AGAIN, isDontShowAgain);
        this.editor.apply();
    }

    public void setGoalType(int goalType) {
        this.editor.putInt(GOAL_TYPE, goalType);
        this.editor.apply();
    }

    public void setGrammarDataRefresh(boolean isDataRefresh) {
        this.editor.putBoolean(GRAMMAR_DATA, isDataRefresh);
        this.editor.apply();
    }

    public void setGrammarGoal(boolean isDataRefresh) {
        this.editor.putBoolean(GRAMMAR_GOAL, isDataRefresh);
        this.editor.apply();
    }
    public void setHelpScreenShow(boolean isHelpScreenShow) {
        this.editor.putBoolean(HELP_SCREEN_SHOW, isHelpScreenShow);
        this.editor.apply();
    }
    public void setIdiomsDataRefresh(boolean isDataRefresh) {
        this.editor.putBoolean(IDIOM_DATA, isDataRefresh);
        this.editor.apply();
    }
    public void setIntroShown(boolean isIntroShown) {
        this.editor.putBoolean(INTRO, isIntroShown);
        this.editor.apply();
    }

    public void setIsSocialLogin(boolean isSocialLogin) {
        this.editor.putBoolean(IS_SOCIAL_LOGIN, isSocialLogin);
        this.editor.apply();
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.editor.putBoolean(IS_SUBSCRIBED, isSubscribed);
        this.editor.apply();
    }

    public void setLastLaunchDate(long launchDate) {
        this.editor.putLong(LAST_LAUNCH_DATE, launchDate);
        this.editor.apply();
    }

    public void setLastTLRefreshDate(long refreshDate) {
        this.editor.putLong(LAST_TL_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setLaunchCount(long launchCount) {
        this.editor.putLong(LAUNCH_COUNT, launchCount);
        this.editor.apply();
    }

    public void setMoreCardsDataRefresh(boolean isDataRefresh) {
        this.editor.putBoolean(MORE_CARDS_DATA, isDataRefresh);
        this.editor.apply();
    }

    public void setQuotesLastDisplayIndex(int index) {
        this.editor.putInt(QUOTES_LAST_DISPLAY_INDEX, index);
        this.editor.apply();
    }

    public void setQuotesRefreshDate(long refreshDate) {
        this.editor.putLong(QUOTES_REFRESH_DATE, refreshDate);
        this.editor.apply();
    }

    public void setRemoteConfigDate(String remoteConfigDate) {
        this.editor.putString(REMOTE_CONFIG_DATE, remoteConfigDate);
        this.editor.apply();
    }

    public void setSocialImage(String socialImage) {
        this.editor.putString(SOCIAL_IMAGE, socialImage);
        this.editor.apply();
    }

    public void setSortBy(int sortBy) {
        this.editor.putInt(SORT_BY, sortBy);
        this.editor.apply();
    }

    /**
     * A null userId removes the key, after which getStringUserSysId returns an empty string.
     */
    public void setStringUserSysId(String userId) {
        this.editor.putString(USER_SYS_ID, userId);
        this.editor.apply();
    }

    public void setSubjectSysId(int subjectSysId) {
        this.editor.putInt(SUBJECT_SYS_ID, subjectSysId);
        this.editor.apply();
    }

    public void setTestDataRefresh(boolean isDataRefresh) {
        this.editor.putBoolean(TEST_DATA, isDataRefresh);
        this.editor.apply();
    }

    public void setTestOpenFrom(int from) {
        this.editor.putInt(TEST_OPEN_FROM, from);
        this.editor.apply();
    }

    public void setTimelineRefresh(boolean isTimelineRefresh) {
        this.editor.putBoolean(TIMELINE_REFRESH, isTimelineRefresh);
        this.editor.apply();
    }

    public void setTodayLearningRefersh(boolean refreshDate) {
        this.editor.putBoolean(TODAY_LEARNING_REFRESH, refreshDate);
        this.editor.apply();
    }

    public void setUpdateMyVocab(boolean isVocabListUpdate) {
        this.editor.putBoolean(UPDATE_MY_VOCAB, isVocabListUpdate);
        this.editor.apply();
    }

    public void setUserComplexityLevel(int ComplexityLevel) {
        // Writes the literal ComplexityLevel key read by getUserComplexityLevel.
        this.editor.putInt("ComplexityLevel", ComplexityLevel);
        this.editor.apply();
    }

    public void setUserMyVocabCount(long userAddVocabCount) {
        this.editor.putLong(MY_VOCAB_COUNT, userAddVocabCount);
        this.editor.apply();
    }

    public void setUserSysId(long userId) {
        this.editor.putLong(USER_ID, userId);
        this.editor.apply();
    }

    public void setVocabDataRefresh(boolean isDataRefresh) {
        this.editor.putBoolean(VOCAB_DATA, isDataRefresh);
        this.editor.apply();
    }

    public void setVocabGoal(boolean goal) {
        this.editor.putBoolean(VOCAB_GOAL, goal);
        this.editor.apply();
    }

}
