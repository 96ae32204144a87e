/*
 * Each public endpoint method names an endpoint and passes alternating parameter names and values
 * to post, which puts the stored credentials and those pairs into one JSON object and calls send.
 * send posts a dialog step to the main thread, runs the HTTP exchange on a shared thread pool,
 * then posts a second step that dismisses the dialog and calls the callback; AsyncSendImage reuses
 * send and readAll with its own multipart body. The executor and main-thread handler are static
 * and shared by every instance, while an instance holds only its context. Requests are
 * independent, so replies can arrive in any order and callers tell them apart by reqCode.
 */
package com.melvodor.async;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melvodor.R;
import com.melvodor.Utils.CommonCustomLog;
import com.melvodor.Utils.CommonSharedPreference;
import com.melvodor.listener.ParserCallbackInterface;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Client of the app's backend. Every call is a POST to {@code <server>/<endpoint>} with a JSON
 * object body holding the named parameters plus the signed-in user's userSysId and authToken. The
 * server is the system property {@code melvodor.server} when set, else the string resource
 * server_url. The reply text reaches {@link ParserCallbackInterface#onResponseSuccess} on the main
 * thread; when the server cannot be reached {@link ParserCallbackInterface#onConnectionTimeout}
 * is called instead. With showProgress a progress dialog is up while the request runs (only when
 * the context is an Activity).
 */
public class NetworkEngine {

    /**
     * Supplies the request bytes; send calls get() on the worker thread after the connection is
     * opened, and any IOException it throws ends the request through onConnectionTimeout.
     */
    interface Body {
        byte[] get() throws IOException;
    }

    /**
     * A cached pool starts a new thread when none is idle and reuses idle ones, so concurrent
     * requests do not queue behind each other and may finish in any order.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper; showing the dialog and delivering the outcome both go through it,
     * so they run on the main thread in the order they were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Milliseconds: 15 s to establish the connection and 30 s for the read timeout on the reply;
     * expiry of either throws and is reported as a failure.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    /**
     * Used for the server_url resource, for the stored credentials in post, and as the dialog's
     * owner when it is an Activity.
     */
    private final Context context;

    public NetworkEngine(Context context) {
        this.context = context;
    }

    /**
     * Looked up on every request, so setting the property changes the target for later calls
     * without a new instance; an empty property counts as unset. Example: server S and endpoint
     * getDashboardData give S/getDashboardData.
     */
    static String serverUrl(Context context) {
        String server = System.getProperty("melvodor.server");
        return server != null && !server.isEmpty() ? server : context.getString(R.string.server_url);
    }

    /**
     * Sends body to the endpoint on a background thread and hands the outcome to callback on the
     * main thread.
     */
    static void send(final Context context, final ParserCallbackInterface callback, final int reqCode, final boolean showProgress,
                     final String progressMessage, final String method, final String endpoint, final String contentType, final Body body) {
        // A one-element array lets both anonymous runnables share a reference that is filled in
        // later, which a final local variable could not allow.
        final ProgressDialog[] dialog = new ProgressDialog[1];
        // Posting, instead of showing directly, lets send be called from any thread. The reply
        // step is posted to the same handler after this one, so the dialog is always created
        // before the step that dismisses it.
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                // ProgressDialog needs an Activity window; an Application context or a finishing
                // Activity gets no dialog, and the request runs anyway. The dialog is
                // indeterminate and cannot be cancelled by the user.
                if (showProgress && context instanceof Activity && !((Activity) context).isFinishing()) {
                    try {
                        // A failure to show is only logged; dialog[0] then stays null and the
                        // dismiss step skips it.
                        dialog[0] = ProgressDialog.show(context, "", progressMessage, true, false);
                    } catch (Exception e) {
                        CommonCustomLog.error(e);
                    }
                }
            }
        });
        // The network call must run off the main thread, since Android throws
        // NetworkOnMainThreadException for network access there.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // By the end exactly one of reply and error is non-null: a 200 sets reply, any
                // other status or any exception sets error.
                String reply = null;
                String error = null;
                HttpURLConnection connection = null;
                try {
                    // A malformed address throws here and lands in the catch like any other
                    // failure.
                    connection = (HttpURLConnection) new URL(serverUrl(context) + "/" + endpoint).openConnection();
                    connection.setConnectTimeout(CONNECT_TIMEOUT);
                    connection.setReadTimeout(READ_TIMEOUT);
                    // post always passes "POST"; AsyncSendImage passes whatever method it was
                    // given.
                    connection.setRequestMethod(method);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", contentType);
                    // body.get() runs here on the worker thread; try-with-resources closes the
                    // stream so the whole body is sent before the status is read.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.get());
                    }
                    // Only 200 counts as success; any other code, 201 or 204 included, becomes an
                    // error such as "Server answered HTTP 500".
                    int status = connection.getResponseCode();
                    if (status == HttpURLConnection.HTTP_OK) {
                        // Decoded as UTF-8 whatever charset the reply declares; readAll closes the
                        // input stream.
                        reply = new String(readAll(connection.getInputStream()), StandardCharsets.UTF_8);
                    } else {
                        error = "Server answered HTTP " + status;
                    }
                } catch (Exception e) {
                    // Catches every exception, including timeouts, unknown hosts and errors thrown
                    // by body.get(); toString gives the class name followed by the message.
                    error = e.toString();
                } finally {
                    // Runs on every path, so each request releases its connection.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                // Copies into final locals so the main-thread runnable can capture them.
                final String result = reply;
                final String message = error;
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Guarded by try because the Activity may have been destroyed while
                            // the request ran, and dismissing then can throw.
                            if (dialog[0] != null && dialog[0].isShowing()) {
                                dialog[0].dismiss();
                            }
                        } catch (Exception e) {
                            CommonCustomLog.error(e);
                        }
                        // A null callback still gets the dialog dismissed; the outcome is dropped.
                        if (callback == null) {
                            return;
                        }
                        // Any 200 reply goes here as raw text, even one that reports an error
                        // inside its JSON; parsing and checking it is the callback's task.
                        if (result != null) {
                            callback.onResponseSuccess(reqCode, result);
                        } else {
                            // Called for every failure, not only timeouts: unreachable server,
                            // non-200 status or an exception while building the body.
                            callback.onConnectionTimeout(reqCode, message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Copies in 8 KB chunks until read returns -1; an empty stream gives an empty array. The
     * try-with-resources closes the stream passed in, so callers hand over ownership of it.
     */
    static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * namesAndValues alternates parameter names and their values.
     */
    private void post(ParserCallbackInterface callback, int reqCode, boolean showProgress, String endpoint, Object... namesAndValues) {
        // The object is finished before send is called and serialized only when the worker thread
        // calls get().
        final JSONObject json = new JSONObject();
        try {
            CommonSharedPreference preference = new CommonSharedPreference(context);
            // The credentials go in first, so a pair with the same name replaces them, as
            // JSONObject.put overwrites; changePassword, for example, sends its own userSysId
            // argument instead of the stored one.
            json.put("userSysId", preference.getUserSysId());
            json.put("authToken", preference.getAuthToken());
            // Names sit at even indices with each value right after; an odd count or a non-String
            // name throws, the catch logs it, and the request still goes out with the pairs put so
            // far.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                // Boxed ints, longs and booleans become JSON numbers and booleans; a null value
                // removes the key, so a null String parameter is left out of the body.
                json.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (Exception e) {
            CommonCustomLog.error(e);
        }
        // All JSON requests share this dialog text and content type; only the endpoint and the
        // pairs differ.
        send(context, callback, reqCode, showProgress, "Please wait...", "POST", endpoint, "application/json; charset=utf-8", new Body() {
            @Override
            public byte[] get() {
                return json.toString().getBytes(StandardCharsets.UTF_8);
            }
        });
    }

    /**
     * tipSysId is sent as a JSON number.
     */
    public void addTipsIntoCollection(ParserCallbackInterface callback, int reqCode, boolean showProgress, int tipSysId) {
        post(callback, reqCode, showProgress, "addTipsIntoCollection", "tipSysId", tipSysId);
    }

    public void applyReferalCode(ParserCallbackInterface callback, int reqCode, boolean showProgress, String referalCode) {
        post(callback, reqCode, showProgress, "applyReferalCode", "referalCode", referalCode);
    }

    public void callGetMeaningOfVocabApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, String vocab) {
        post(callback, reqCode, showProgress, "callGetMeaningOfVocabApi", "vocab", vocab);
    }

    public void callGetTimeline(ParserCallbackInterface callback, int reqCode, boolean showProgress, long timelineSysId) {
        post(callback, reqCode, showProgress, "callGetTimeline", "timelineSysId", timelineSysId);
    }

    /**
     * No extra pairs, so the body carries only userSysId and authToken from preferences; the same
     * holds for every endpoint method that passes no names.
     */
    public void callGetUserDetailByIdApi(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "callGetUserDetailByIdApi");
    }

    /**
     * Two pairs in the order vocabSysId then sortBy; JSON key order carries no meaning for the
     * server, only the names do.
     */
    public void callGetUserVocabApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, long vocabSysId, int sortBy) {
        post(callback, reqCode, showProgress, "callGetUserVocabApi", "vocabSysId", vocabSysId, "sortBy", sortBy);
    }

    public void callGetUserVocabListForRevisionApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, int count) {
        post(callback, reqCode, showProgress, "callGetUserVocabListForRevisionApi", "count", count);
    }

    /**
     * Never shows a dialog; feedSysId is a String here and so is sent as a JSON string, while
     * feedType is a number.
     */
    public void callUpdateAcoloApi(ParserCallbackInterface callback, int reqCode, String acoloType, String feedSysId, int feedType) {
        post(callback, reqCode, false, "callUpdateAcoloApi", "acoloType", acoloType, "feedSysId", feedSysId, "feedType", feedType);
    }

    /**
     * Runs without a dialog, as the progress flag is fixed to false.
     */
    public void callUpdateAndGetEntaApi(ParserCallbackInterface callback, int reqCode, int testType, int complexityLevel) {
        post(callback, reqCode, false, "callUpdateAndGetEntaApi", "testType", testType, "complexityLevel", complexityLevel);
    }

    /**
     * Thirteen values in one body; timeTaken and timeout are longs, answers and win are passed
     * through as text.
     */
    public void callUpdateAndSaveResultApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, String answers, long entaSysId,
                                           int testType, int difficIndex, int totalMarks, int gainMarks, int markInPercentage, int correctAns,
                                           long timeTaken, long timeout, int totalQues, int attemptQues, String win) {
        post(callback, reqCode, showProgress, "callUpdateAndSaveResultApi", "answers", answers, "entaSysId", entaSysId, "testType", testType,
                "difficIndex", difficIndex, "totalMarks", totalMarks, "gainMarks", gainMarks, "markInPercentage", markInPercentage,
                "correctAns", correctAns, "timeTaken", timeTaken, "timeout", timeout, "totalQues", totalQues, "attemptQues", attemptQues, "win", win);
    }

    public void callUpdateUserApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, String name, String nickName, String level,
                                  int ageGroup, boolean isTipsEnable, String phone) {
        post(callback, reqCode, showProgress, "callUpdateUserApi", "name", name, "nickName", nickName, "level", level, "ageGroup", ageGroup,
                "isTipsEnable", isTipsEnable, "phone", phone);
    }

    /**
     * vocabSysId goes as a number while systemVocabSysId goes as a string; a null in any of the
     * text fields leaves that key out.
     */
    public void callUpdateVocabApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, int vocabSysId, String vocab, String meanings,
                                   String meaningsHindi, String exampleOne, String exampleTwo, String pronounceStr, String userWriteUp,
                                   String userRecording, String ukPronounce, boolean isRevised, boolean isActive, String systemVocabSysId) {
        post(callback, reqCode, showProgress, "callUpdateVocabApi", "vocabSysId", vocabSysId, "vocab", vocab, "meanings", meanings,
                "meaningsHindi", meaningsHindi, "exampleOne", exampleOne, "exampleTwo", exampleTwo, "pronounceStr", pronounceStr,
                "userWriteUp", userWriteUp, "userRecording", userRecording, "ukPronounce", ukPronounce, "isRevised", isRevised,
                "isActive", isActive, "systemVocabSysId", systemVocabSysId);
    }

    /**
     * The explicit userSysId argument overwrites the stored one put by post.
     */
    public void changeAndVerifyEmailId(ParserCallbackInterface callback, int reqCode, boolean showProgress, long userSysId, String emailId, String otp) {
        post(callback, reqCode, showProgress, "changeAndVerifyEmailId", "userSysId", userSysId, "emailId", emailId, "otp", otp);
    }

    /**
     * The caller's userSysId replaces the stored one; both passwords are sent as given.
     */
    public void changePassword(ParserCallbackInterface callback, int reqCode, boolean showProgress, long userSysId, String oldPassword,
                               String newPassword) {
        post(callback, reqCode, showProgress, "changePassword", "userSysId", userSysId, "oldPassword", oldPassword, "newPassword", newPassword);
    }

    public void createAndGetTodayLearning(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "createAndGetTodayLearning");
    }

    public void createAndUpdateCardMynote(ParserCallbackInterface callback, int reqCode, boolean showProgress, long cardSysId, long noteSysId,
                                          String noteTitle, String noteDesc) {
        post(callback, reqCode, showProgress, "createAndUpdateCardMynote", "cardSysId", cardSysId, "noteSysId", noteSysId,
                "noteTitle", noteTitle, "noteDesc", noteDesc);
    }

    public void createCardComment(ParserCallbackInterface callback, int reqCode, boolean showProgress, long cardSysId, long commentSysId,
                                  int cardType, String comment) {
        post(callback, reqCode, showProgress, "createCardComment", "cardSysId", cardSysId, "commentSysId", commentSysId,
                "cardType", cardType, "comment", comment);
    }

    public void createUpdateChapterNote(ParserCallbackInterface callback, int reqCode, boolean showProgress, long noteSysId, long chapterSysId,
                                        long topicSysId, String title, String desc) {
        post(callback, reqCode, showProgress, "createUpdateChapterNote", "noteSysId", noteSysId, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId, "title", title, "desc", desc);
    }

    public void deleteCardMynote(ParserCallbackInterface callback, int reqCode, boolean showProgress, long noteSysId) {
        post(callback, reqCode, showProgress, "deleteCardMynote", "noteSysId", noteSysId);
    }

    public void deleteChapterNote(ParserCallbackInterface callback, int reqCode, boolean showProgress, long noteSysId) {
        post(callback, reqCode, showProgress, "deleteChapterNote", "noteSysId", noteSysId);
    }

    public void deleteUserVocabApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, int vocabSysId) {
        post(callback, reqCode, showProgress, "deleteUserVocabApi", "vocabSysId", vocabSysId);
    }

    public void getAdvertisementList(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getAdvertisementList");
    }

    public void getAllCapsules(ParserCallbackInterface callback, int reqCode, boolean showProgress, long capsuleSysId) {
        post(callback, reqCode, showProgress, "getAllCapsules", "capsuleSysId", capsuleSysId);
    }

    public void getAllReferalUserList(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getAllReferalUserList");
    }

    public void getBadgeWinnerList(ParserCallbackInterface callback, int reqCode, boolean showProgress, int testType, int count, long feedSysId) {
        post(callback, reqCode, showProgress, "getBadgeWinnerList", "testType", testType, "count", count, "feedSysId", feedSysId);
    }

    public void getBookmarkedWriteup(ParserCallbackInterface callback, int reqCode, boolean showProgress, long statusSysId) {
        post(callback, reqCode, showProgress, "getBookmarkedWriteup", "statusSysId", statusSysId);
    }

    public void getCapsuleAllComment(ParserCallbackInterface callback, int reqCode, boolean showProgress, long capsuleSysId, long commentSysId) {
        post(callback, reqCode, showProgress, "getCapsuleAllComment", "capsuleSysId", capsuleSysId, "commentSysId", commentSysId);
    }

    public void getCapsuleDetail(ParserCallbackInterface callback, int reqCode, boolean showProgress, long capsuleSysId) {
        post(callback, reqCode, showProgress, "getCapsuleDetail", "capsuleSysId", capsuleSysId);
    }

    public void getCardComment(ParserCallbackInterface callback, int reqCode, boolean showProgress, long commentSysId, long parentCommentSysId,
                               int cardType, long cardSysId) {
        post(callback, reqCode, showProgress, "getCardComment", "commentSysId", commentSysId, "parentCommentSysId", parentCommentSysId,
                "cardType", cardType, "cardSysId", cardSysId);
    }

    public void getCardDetail(ParserCallbackInterface callback, int reqCode, boolean showProgress, long cardSysId) {
        post(callback, reqCode, showProgress, "getCardDetail", "cardSysId", cardSysId);
    }

    public void getCardMyNote(ParserCallbackInterface callback, int reqCode, boolean showProgress, long noteSysId, long cardSysId) {
        post(callback, reqCode, showProgress, "getCardMyNote", "noteSysId", noteSysId, "cardSysId", cardSysId);
    }

    public void getChapterTopicCards(ParserCallbackInterface callback, int reqCode, boolean showProgress, long cardSysId, int seq, long chapterSysId,
                                     long topicSysId, boolean applyFilter, boolean doneCard, boolean bookMarkCard, boolean applyDoneFilter,
                                     boolean applyBookmarkFilter, boolean setForGoalCard) {
        post(callback, reqCode, showProgress, "getChapterTopicCards", "cardSysId", cardSysId, "seq", seq, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId, "applyFilter", applyFilter, "doneCard", doneCard, "bookMarkCard", bookMarkCard,
                "applyDoneFilter", applyDoneFilter, "applyBookmarkFilter", applyBookmarkFilter, "setForGoalCard", setForGoalCard);
    }

    public void getChapterTopicForCards(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId) {
        post(callback, reqCode, showProgress, "getChapterTopicForCards", "paperSysId", paperSysId);
    }

    public void getChapterTopicNotes(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId, long chapterSysId,
                                     long topicSysId, long noteSysId) {
        post(callback, reqCode, showProgress, "getChapterTopicNotes", "paperSysId", paperSysId, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId, "noteSysId", noteSysId);
    }

    public void getChapterTopicVideo(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId, long chapterSysId,
                                     long topicSysId, long videoSysId) {
        post(callback, reqCode, showProgress, "getChapterTopicVideo", "paperSysId", paperSysId, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId, "videoSysId", videoSysId);
    }

    public void getChapterTopicWriteup(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId, long chapterSysId,
                                       long topicSysId) {
        post(callback, reqCode, showProgress, "getChapterTopicWriteup", "paperSysId", paperSysId, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId);
    }

    /**
     * Unlike most methods, entaSysId comes before showProgress in the parameter list, so arguments
     * must be passed in this order.
     */
    public void getCommentsApi(ParserCallbackInterface callback, int reqCode, long entaSysId, boolean showProgress, int entaType) {
        post(callback, reqCode, showProgress, "getCommentsApi", "entaSysId", entaSysId, "entaType", entaType);
    }

    public void getContactList(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getContactList");
    }

    public void getDashboardData(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getDashboardData");
    }

    public void getDynamicPanelQuiz(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId) {
        post(callback, reqCode, showProgress, "getDynamicPanelQuiz", "quizSysId", quizSysId);
    }

    public void getGoalList(ParserCallbackInterface callback, int reqCode, boolean showProgress, long goalSysId) {
        post(callback, reqCode, showProgress, "getGoalList", "goalSysId", goalSysId);
    }

    public void getNewJoinersFeeds(ParserCallbackInterface callback, int reqCode, boolean showProgress, long feedSysId) {
        post(callback, reqCode, showProgress, "getNewJoinersFeeds", "feedSysId", feedSysId);
    }

    public void getPracticeTestStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getPracticeTestStatus");
    }

    public void getPreviousQuizList(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId) {
        post(callback, reqCode, showProgress, "getPreviousQuizList", "quizSysId", quizSysId);
    }

    public void getQuizCommentAcolo(ParserCallbackInterface callback, int reqCode, boolean showProgress, long commentSysId, int acoloType) {
        post(callback, reqCode, showProgress, "getQuizCommentAcolo", "commentSysId", commentSysId, "acoloType", acoloType);
    }

    public void getQuizComments(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId, long commentSysId) {
        post(callback, reqCode, showProgress, "getQuizComments", "quizSysId", quizSysId, "commentSysId", commentSysId);
    }

    public void getRankersFeeds(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getRankersFeeds");
    }

    /**
     * The userSysId argument replaces the stored value in the body.
     */
    public void getSubscriptionPlans(ParserCallbackInterface callback, int reqCode, boolean showProgress, long userSysId) {
        post(callback, reqCode, showProgress, "getSubscriptionPlans", "userSysId", userSysId);
    }

    public void getSubscriptionStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getSubscriptionStatus");
    }

    public void getSystemSelectedGoalCards(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId) {
        post(callback, reqCode, showProgress, "getSystemSelectedGoalCards", "paperSysId", paperSysId);
    }

    public void getSystemSelectedGoalTopics(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId) {
        post(callback, reqCode, showProgress, "getSystemSelectedGoalTopics", "paperSysId", paperSysId);
    }

    public void getTodayLearningHistory(ParserCallbackInterface callback, int reqCode, boolean showProgress, long todayLearningSysId) {
        post(callback, reqCode, showProgress, "getTodayLearningHistory", "todayLearningSysId", todayLearningSysId);
    }

    public void getTodayQuotesList(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getTodayQuotesList");
    }

    /**
     * Never shows a dialog; only level is added to the credentials.
     */
    public void getTodayTips(ParserCallbackInterface callback, int reqCode, int level) {
        post(callback, reqCode, false, "getTodayTips", "level", level);
    }

    public void getUserAcolo(ParserCallbackInterface callback, int reqCode, boolean showProgress, int feedSysId, int feedType, int acoloType) {
        post(callback, reqCode, showProgress, "getUserAcolo", "feedSysId", feedSysId, "feedType", feedType, "acoloType", acoloType);
    }

    public void getUserGoal(ParserCallbackInterface callback, int reqCode, boolean showProgress, int goalType) {
        post(callback, reqCode, showProgress, "getUserGoal", "goalType", goalType);
    }

    public void getUserGoalStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getUserGoalStatus");
    }

    public void getUserLastTestData(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getUserLastTestData");
    }

    public void getUserOverallStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getUserOverallStatus");
    }

    public void getUserPointList(ParserCallbackInterface callback, int reqCode, boolean showProgress, long goalSysId) {
        post(callback, reqCode, showProgress, "getUserPointList", "goalSysId", goalSysId);
    }

    /**
     * As in getSubscriptionPlans, the explicit userSysId wins over the stored one.
     */
    public void getUserSubscription(ParserCallbackInterface callback, int reqCode, boolean showProgress, long userSysId) {
        post(callback, reqCode, showProgress, "getUserSubscription", "userSysId", userSysId);
    }

    public void getUserTestPerformance(ParserCallbackInterface callback, int reqCode, boolean showProgress, int testType) {
        post(callback, reqCode, showProgress, "getUserTestPerformance", "testType", testType);
    }

    public void getUserTodayLearningStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getUserTodayLearningStatus");
    }

    public void getWeeklyRankersFeeds(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "getWeeklyRankersFeeds");
    }

    /**
     * Always runs without a dialog; quesSysId is an int while entaSysId is a long, both sent as
     * JSON numbers.
     */
    public void issueQuestion(ParserCallbackInterface callback, int reqCode, long entaSysId, int quesSysId, String testId, String ques, String issue) {
        post(callback, reqCode, false, "issueQuestion", "entaSysId", entaSysId, "quesSysId", quesSysId, "testId", testId, "ques", ques,
                "issue", issue);
    }

    /**
     * E-mail login; password is hashed as SignUpFragment hashes it for registration.
     */
    public void loginUser(ParserCallbackInterface callback, int reqCode, boolean showProgress, String emailId, String password) {
        // The password goes into the JSON body exactly as passed in.
        post(callback, reqCode, showProgress, "loginUser", "emailId", emailId, "password", password);
    }

    public void newTestCommentApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, String comment, long entaSysId, int entaType) {
        post(callback, reqCode, showProgress, "newTestCommentApi", "comment", comment, "entaSysId", entaSysId, "entaType", entaType);
    }

    public void registerdUserByData(ParserCallbackInterface callback, int reqCode, boolean showProgress, String name, String nickName,
                                    String emailId, String password, int level, int ageGroup, String phone) {
        // level and ageGroup are ints here, while callUpdateUserApi sends level as a string.
        post(callback, reqCode, showProgress, "registerdUserByData", "name", name, "nickName", nickName, "emailId", emailId,
                "password", password, "level", level, "ageGroup", ageGroup, "phone", phone);
    }

    public void registerWithSocial(ParserCallbackInterface callback, int reqCode, boolean showProgress, String uuid, String image, String nickName,
                                   String name, String emailId, int level, String authType) {
        post(callback, reqCode, showProgress, "registerWithSocial", "uuid", uuid, "image", image, "nickName", nickName, "name", name,
                "emailId", emailId, "level", level, "authType", authType);
    }

    /**
     * Both authToken and userSysId are passed explicitly and replace the values post read from
     * preferences.
     */
    public void resendOtp(ParserCallbackInterface callback, int reqCode, boolean showProgress, String authToken, long userSysId, String emailId) {
        post(callback, reqCode, showProgress, "resendOtp", "authToken", authToken, "userSysId", userSysId, "emailId", emailId);
    }

    /**
     * No dialog; level and testType are the only added pairs.
     */
    public void resetEnta(ParserCallbackInterface callback, int reqCode, int level, int testType) {
        post(callback, reqCode, false, "resetEnta", "level", level, "testType", testType);
    }

    public void searchWord(ParserCallbackInterface callback, int reqCode, boolean showProgress, String searchedKey) {
        post(callback, reqCode, showProgress, "searchWord", "searchedKey", searchedKey);
    }

    public void sendQuery(ParserCallbackInterface callback, int reqCode, boolean showProgress, String phoneNumber, String query) {
        post(callback, reqCode, showProgress, "sendQuery", "phoneNumber", phoneNumber, "query", query);
    }

    public void updateCapsuleComment(ParserCallbackInterface callback, int reqCode, boolean showProgress, long capsuleSysId, int commentType,
                                     int likeStatus, String comment) {
        post(callback, reqCode, showProgress, "updateCapsuleComment", "capsuleSysId", capsuleSysId, "commentType", commentType,
                "likeStatus", likeStatus, "comment", comment);
    }

    public void updateCapsuleCommentAcolo(ParserCallbackInterface callback, int reqCode, boolean showProgress, long capsuleSysId, long commentSysId,
                                          int acoloStatus) {
        post(callback, reqCode, showProgress, "updateCapsuleCommentAcolo", "capsuleSysId", capsuleSysId, "commentSysId", commentSysId,
                "acoloStatus", acoloStatus);
    }

    public void updateQuizAcolo(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId) {
        post(callback, reqCode, showProgress, "updateQuizAcolo", "quizSysId", quizSysId);
    }

    public void updateQuizComment(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId, String answer, int optionNo) {
        post(callback, reqCode, showProgress, "updateQuizComment", "quizSysId", quizSysId, "answer", answer, "optionNo", optionNo);
    }

    public void updateQuizCommentAcolo(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId, long commentSysId) {
        post(callback, reqCode, showProgress, "updateQuizCommentAcolo", "quizSysId", quizSysId, "commentSysId", commentSysId);
    }

    public void updateQuizStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress, long cardSysId, int updateStatusFor,
                                 int status, long todayLearningSysId, int answerStatus, String answer, boolean isAnswered) {
        post(callback, reqCode, showProgress, "updateQuizStatus", "cardSysId", cardSysId, "updateStatusFor", updateStatusFor, "status", status,
                "todayLearningSysId", todayLearningSysId, "answerStatus", answerStatus, "answer", answer, "isAnswered", isAnswered);
    }

    public void updateQuizViewStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress, long quizSysId) {
        post(callback, reqCode, showProgress, "updateQuizViewStatus", "quizSysId", quizSysId);
    }

    /**
     * vocabSysId is a String here, so it is sent as a JSON string, unlike the numeric vocabSysId
     * of callUpdateVocabApi and deleteUserVocabApi.
     */
    public void updateRevisionApi(ParserCallbackInterface callback, int reqCode, boolean showProgress, String vocabSysId, boolean same) {
        post(callback, reqCode, showProgress, "updateRevisionApi", "vocabSysId", vocabSysId, "same", same);
    }

    public void updateTopicStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress, long paperSysId, long chapterSysId,
                                  long topicSysId, long writeUpSysId, int updatedStatus, boolean isDone, boolean isMarkForRevise,
                                  boolean isBookmark) {
        // Five ids and status values followed by three booleans, all sent as JSON numbers and
        // booleans.
        post(callback, reqCode, showProgress, "updateTopicStatus", "paperSysId", paperSysId, "chapterSysId", chapterSysId,
                "topicSysId", topicSysId, "writeUpSysId", writeUpSysId, "updatedStatus", updatedStatus, "isDone", isDone,
                "isMarkForRevise", isMarkForRevise, "isBookmark", isBookmark);
    }

    public void updateUserAppStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "updateUserAppStatus");
    }

    public void updateUserCardStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress, long chapterSysId, long cardSysId,
                                     int statusFor, int status) {
        post(callback, reqCode, showProgress, "updateUserCardStatus", "chapterSysId", chapterSysId, "cardSysId", cardSysId,
                "statusFor", statusFor, "status", status);
    }

    /**
     * A null token leaves the token key out of the body.
     */
    public void updateUserFcmToken(ParserCallbackInterface callback, int reqCode, boolean showProgress, String token) {
        post(callback, reqCode, showProgress, "updateUserFcmToken", "token", token);
    }

    public void updateUserGoalAssesment(ParserCallbackInterface callback, int reqCode, boolean showProgress, int goalType, long goalSysId,
                                        int selectedDays, int selectedGrTest, int selectedSrTest, int selectedLcTest, int selectedVbTest) {
        post(callback, reqCode, showProgress, "updateUserGoalAssesment", "goalType", goalType, "goalSysId", goalSysId,
                "selectedDays", selectedDays, "selectedGrTest", selectedGrTest, "selectedSrTest", selectedSrTest,
                "selectedLcTest", selectedLcTest, "selectedVbTest", selectedVbTest);
    }

    public void updateUserGoalCardStatus(ParserCallbackInterface callback, int reqCode, boolean showProgress, long goalSysId, long cardSysId,
                                         int statusFor, int status) {
        post(callback, reqCode, showProgress, "updateUserGoalCardStatus", "goalSysId", goalSysId, "cardSysId", cardSysId,
                "statusFor", statusFor, "status", status);
    }

    /**
     * selectedTopicIds travels as one string; any list inside it is joined by the caller.
     */
    public void updateUserGrammarGoal(ParserCallbackInterface callback, int reqCode, boolean showProgress, int goalType, String selectedTopicIds,
                                      long goalSysId, int topicCount, int selectedBy, int selectedDays, boolean isAllCategorySelected,
                                      boolean isSelectedCategoryMulti) {
        post(callback, reqCode, showProgress, "updateUserGrammarGoal", "goalType", goalType, "selectedTopicIds", selectedTopicIds,
                "goalSysId", goalSysId, "topicCount", topicCount, "selectedBy", selectedBy, "selectedDays", selectedDays,
                "isAllCategorySelected", isAllCategorySelected, "isSelectedCategoryMulti", isSelectedCategoryMulti);
    }

    public void updateUserVocabGoal(ParserCallbackInterface callback, int reqCode, boolean showProgress, int goalType, String cardIds,
                                    long goalSysId, int cardCount, int selectedBy, int selectedDays, boolean isAllCategorySelected,
                                    boolean isSelectedCategoryMulti) {
        // cardIds is a single string, like selectedTopicIds in updateUserGrammarGoal.
        post(callback, reqCode, showProgress, "updateUserVocabGoal", "goalType", goalType, "cardIds", cardIds, "goalSysId", goalSysId,
                "cardCount", cardCount, "selectedBy", selectedBy, "selectedDays", selectedDays,
                "isAllCategorySelected", isAllCategorySelected, "isSelectedCategoryMulti", isSelectedCategoryMulti);
    }

    public void userDashboardPerformanceData(ParserCallbackInterface callback, int reqCode, boolean showProgress) {
        post(callback, reqCode, showProgress, "userDashboardPerformanceData");
    }

    public void userDashboardPerformanceDetailData(ParserCallbackInterface callback, int reqCode, boolean showProgress, int testType) {
        post(callback, reqCode, showProgress, "userDashboardPerformanceDetailData", "testType", testType);
    }

    public void verifyUserEmailId(ParserCallbackInterface callback, int reqCode, boolean showProgress, long userSysId, String emailId, String otp) {
        // Same pairs as changeAndVerifyEmailId, sent to a different endpoint; the userSysId
        // argument overwrites the stored one.
        post(callback, reqCode, showProgress, "verifyUserEmailId", "userSysId", userSysId, "emailId", emailId, "otp", otp);
    }
}
