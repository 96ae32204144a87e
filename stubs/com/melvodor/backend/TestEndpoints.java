// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.nextId;
import static com.melvodor.backend.BackendServer.now;
import static com.melvodor.backend.BackendServer.content;
import static com.melvodor.backend.BackendServer.fail;
import static com.melvodor.backend.BackendServer.num;
import static com.melvodor.backend.BackendServer.ok;
import static com.melvodor.backend.BackendServer.str;
import static com.melvodor.backend.BackendServer.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for practice tests, speed reading, listen and catch, results, daily quiz (JOBS 14-18). Content of its own, if any, lives in
 * test.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * Tests are data.json's {@code questions}; a user gets the first test of the asked type, up to the
 * asked complexity level, that the user has not finished since the last resetEnta. Levels above 1
 * are for subscribers only (an unexpired purchase in {@code subscriptions}; the billing stand-in never
 * adds one), others are answered with return code 5. Results are scored here from the answers sent
 * and kept in {@code results}, the user's test performance is computed from them, and a result
 * that wins a badge joins the badge winners ({@code badgeWins}, listed by VocabFeedEndpoints).
 * Daily quizzes ({@code quizzes}) and their answers ({@code quizComments}) come from test.json;
 * test comments and reported issues are kept in {@code testComments} and {@code issues}. A result
 * saved earns its gained marks as points and goes on the timeline; the user's first answer to a
 * quiz, when right, earns the quiz's GainPoint.
 */
final class TestEndpoints {

    /** Return code of callUpdateAndGetEntaApi: every test of the type and level is done. */
    static final int ALL_TESTS_DONE = -4;
    /** Return code of callUpdateAndGetEntaApi: the level is for subscribers. */
    static final int SUBSCRIPTION_NEEDED = 5;

    private static final String[] TEST_TITLES = {"All Tests", "", "", "", "", "", "", "Listen and Catch", "Speed Reading", "Vocab Bravo", "Grammar Test"};
    private static final String DATE_FORMAT = "dd MMM yyyy HH:mm";

    private TestEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("callUpdateAndGetEntaApi", signedIn(TestEndpoints::callUpdateAndGetEntaApi));
        endpoints.put("resetEnta", signedIn(TestEndpoints::resetEnta));
        endpoints.put("callUpdateAndSaveResultApi", signedIn(TestEndpoints::callUpdateAndSaveResultApi));
        endpoints.put("getUserTestPerformance", signedIn(TestEndpoints::getUserTestPerformance));
        endpoints.put("getCommentsApi", signedIn(TestEndpoints::getCommentsApi));
        endpoints.put("newTestCommentApi", signedIn(TestEndpoints::newTestCommentApi));
        endpoints.put("issueQuestion", signedIn(TestEndpoints::issueQuestion));
        endpoints.put("getDynamicPanelQuiz", signedIn(TestEndpoints::getDynamicPanelQuiz));
        endpoints.put("updateQuizViewStatus", signedIn(TestEndpoints::updateQuizViewStatus));
        endpoints.put("updateQuizComment", signedIn(TestEndpoints::updateQuizComment));
        endpoints.put("updateQuizAcolo", signedIn(TestEndpoints::updateQuizAcolo));
        endpoints.put("getQuizComments", signedIn(TestEndpoints::getQuizComments));
        endpoints.put("updateQuizCommentAcolo", signedIn(TestEndpoints::updateQuizCommentAcolo));
        endpoints.put("getQuizCommentAcolo", signedIn(TestEndpoints::getQuizCommentAcolo));
        endpoints.put("getPreviousQuizList", signedIn(TestEndpoints::getPreviousQuizList));
    }

    /** A content array this area keeps, created empty on first use (content is reloaded at each start). */
    private static JsonArray store(String name) {
        if (!content.has(name)) {
            content.add(name, new JsonArray());
        }
        return content(name);
    }

    private static List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store(name)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(String name, String key, long value) {
        for (JsonObject object : objects(name)) {
            if (num(object, key) == value) {
                return object;
            }
        }
        return null;
    }

    private static boolean flag(JsonObject object, String key) {
        try {
            return object.get(key).getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String title(long testType) {
        return testType >= 0 && testType < TEST_TITLES.length ? TEST_TITLES[(int) testType] : "";
    }

    private static long userId(JsonObject user) {
        return num(user, "UserSysId");
    }

    /** Adds or removes the user in the object's list of user ids; true when the user is in it afterwards. */
    private static boolean toggle(JsonObject object, String key, long userSysId) {
        JsonArray ids = object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
        object.add(key, ids);
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).getAsLong() == userSysId) {
                ids.remove(i);
                return false;
            }
        }
        ids.add(userSysId);
        return true;
    }

    private static boolean contains(JsonObject object, String key, long userSysId) {
        return object.has(key) && object.getAsJsonArray(key).contains(new JsonPrimitive(userSysId));
    }

    private static int count(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key).size() : 0;
    }

    // ---- practice tests ----

    private static List<JsonObject> results(long userSysId, long testType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject result : objects("results")) {
            if ((userSysId == 0 || num(result, "UserSysId") == userSysId) && (testType <= 1 || num(result, "TestType") == testType)) {
                list.add(result);
            }
        }
        return list;
    }

    /**
     * The next test of the type for the user, with its rate (average score of all results) and
     * hits (times it was handed out) brought up to date.
     */
    static JsonObject callUpdateAndGetEntaApi(JsonObject user, JsonObject request) {
        long testType = num(request, "testType");
        long level = Math.max(1, num(request, "complexityLevel"));
        if (level > 1 && !subscribed(user)) {
            return fail(SUBSCRIPTION_NEEDED, "Only Basic level tests are free. Subscribe to take Standard and Advanced level tests.");
        }
        for (JsonObject test : objects("questions")) {
            if (num(test, "TestType") != testType || num(test, "DifficIndex") > level || finished(user, num(test, "EntaSysId"))) {
                continue;
            }
            test.addProperty("Hits", num(test, "Hits") + 1);
            long total = 0;
            List<JsonObject> taken = new ArrayList<>();
            for (JsonObject result : results(0, testType)) {
                if (num(result, "EntaSysId") == num(test, "EntaSysId")) {
                    taken.add(result);
                    total += num(result, "Score");
                }
            }
            JsonObject reply = test.deepCopy();
            reply.addProperty("Rate", String.valueOf(taken.isEmpty() ? 0 : total / taken.size()));
            reply.addProperty("Hits", String.valueOf(num(test, "Hits")));
            reply.addProperty("TotalQues", test.getAsJsonArray("Questions").size());
            return ok("Test found.", reply);
        }
        return fail(ALL_TESTS_DONE, "You have completed all " + title(testType) + " tests of this level.");
    }

    /** Whether the user has a subscription (content "subscriptions") that has not expired. */
    private static boolean subscribed(JsonObject user) {
        for (JsonObject subscription : objects("subscriptions")) {
            try {
                if (num(subscription, "UserSysId") == userId(user) && new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                        .parse(str(subscription, "SubscrptionExpireDate")).getTime() > System.currentTimeMillis()) {
                    return true;
                }
            } catch (ParseException e) {
                // an unreadable expiry date counts as expired
            }
        }
        return false;
    }

    private static boolean finished(JsonObject user, long entaSysId) {
        for (JsonObject result : results(userId(user), 0)) {
            if (num(result, "EntaSysId") == entaSysId && !flag(result, "Reset")) {
                return true;
            }
        }
        return false;
    }

    /** Lets the user take the tests of the type again; the results stay for the performance. */
    static JsonObject resetEnta(JsonObject user, JsonObject request) {
        for (JsonObject result : results(userId(user), num(request, "testType"))) {
            result.addProperty("Reset", true);
        }
        return ok("Tests are reset.", null);
    }

    /**
     * Scores the answers (one per question in the test's order, comma separated: the option
     * number, "0" when unanswered) against the stored correct answers and keeps the result.
     * Gold badge for all correct, silver from 80 percent.
     */
    static JsonObject callUpdateAndSaveResultApi(JsonObject user, JsonObject request) {
        JsonObject test = find("questions", "EntaSysId", num(request, "entaSysId"));
        if (test == null) {
            return fail(BackendServer.UNKNOWN_ENDPOINT, "Test not found.");
        }
        JsonArray questions = test.getAsJsonArray("Questions");
        String[] answers = str(request, "answers").split(",", -1);
        int correct = 0;
        int attempted = 0;
        for (int i = 0; i < questions.size(); i++) {
            String answer = i < answers.length ? answers[i].trim() : "0";
            if (!answer.isEmpty() && !answer.equals("0")) {
                attempted++;
                if (answer.equals(str(questions.get(i).getAsJsonObject(), "CorrectAns"))) {
                    correct++;
                }
            }
        }
        int totalQues = questions.size();
        int score = totalQues == 0 ? 0 : correct * 100 / totalQues;
        long totalMarks = num(request, "totalMarks") > 0 ? num(request, "totalMarks") : num(test, "TotalMarks");
        String badge = score == 100 ? "1" : score >= 80 ? "2" : "0";

        JsonObject result = new JsonObject();
        result.addProperty("UserSysId", userId(user));
        result.addProperty("EntaSysId", num(test, "EntaSysId"));
        result.addProperty("TestType", num(test, "TestType"));
        result.addProperty("CorrectAns", correct);
        result.addProperty("AttendedQues", attempted);
        result.addProperty("TotalQues", totalQues);
        result.addProperty("Score", score);
        result.addProperty("GainMarks", totalQues == 0 ? 0 : correct * totalMarks / totalQues);
        result.addProperty("TotalMarks", totalMarks);
        result.addProperty("TakenTime", num(request, "timeTaken"));
        result.addProperty("GivenTime", num(request, "timeout"));
        result.addProperty("BadgeRcv", badge);
        result.addProperty("SavedTime", now());
        store("results").add(result);
        HomeEndpoints.addPoint(user, num(result, "GainMarks"), "Test", title(num(test, "TestType")) + " test");
        JsonObject entry = new JsonObject();
        entry.addProperty("ResType", 115);
        entry.addProperty("ResId", num(test, "EntaSysId"));
        entry.addProperty("Title", title(num(test, "TestType")));
        entry.addProperty("TestScore", num(result, "GainMarks"));
        entry.addProperty("MaxScore", totalMarks);
        entry.addProperty("CorrectAns", correct);
        entry.addProperty("QuesAttempts", attempted);
        entry.addProperty("QuesCount", totalQues);
        entry.addProperty("TimeTaken", num(request, "timeTaken"));
        entry.addProperty("TimeGiven", num(request, "timeout"));
        VocabFeedEndpoints.addTimeline(user, entry);
        if (!badge.equals("0")) {
            JsonObject win = new JsonObject();
            win.addProperty("FeedSysId", nextId("badgeWins", "FeedSysId"));
            win.addProperty("UserSysId", userId(user));
            win.addProperty("EntaSysId", num(test, "EntaSysId"));
            win.addProperty("EntaTypeId", num(test, "TestType"));
            win.addProperty("EntaType", title(num(test, "TestType")));
            win.addProperty("BadgeRcv", badge);
            for (String key : new String[]{"TotalQues", "AttendedQues", "CorrectAns", "GivenTime", "TakenTime", "TotalMarks"}) {
                win.add(key, result.get(key));
            }
            win.add("givenTime", win.remove("GivenTime"));
            win.add("Score", result.get("GainMarks"));
            win.addProperty("FeedTimeStr", str(result, "SavedTime"));
            store("badgeWins").add(win);
        }

        JsonObject reply = new JsonObject();
        reply.addProperty("ResultMsg", "You answered " + correct + " of " + totalQues + " questions correctly (" + score + "%).");
        reply.addProperty("ResultImage", "");
        reply.addProperty("BadgeReturnCode", badge.equals("0") ? 0 : 1);
        reply.addProperty("BadgeMsg", badge.equals("1") ? "Well done! You won a gold badge." : badge.equals("2")
                ? "Well done! You won a silver badge." : "Score 80% or more to win a badge.");
        reply.addProperty("Score", score);
        reply.addProperty("CorrectAns", correct);
        reply.addProperty("AttemptQues", attempted);
        reply.addProperty("GainMarks", num(result, "GainMarks"));
        return ok("Result saved.", reply);
    }

    /** The user's results of the type (1: all types): average, badges and the last seven scores. */
    static JsonObject getUserTestPerformance(JsonObject user, JsonObject request) {
        long testType = num(request, "testType");
        List<JsonObject> taken = results(userId(user), testType);
        long total = 0;
        int gold = 0;
        int silver = 0;
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < taken.size(); i++) {
            JsonObject result = taken.get(i);
            total += num(result, "Score");
            gold += str(result, "BadgeRcv").equals("1") ? 1 : 0;
            silver += str(result, "BadgeRcv").equals("2") ? 1 : 0;
            if (i >= taken.size() - 7) {
                marks.append(marks.length() > 0 ? "," : "").append(num(result, "Score"));
            }
        }
        JsonObject performance = new JsonObject();
        performance.addProperty("EntaType", testType);
        performance.addProperty("Title", title(testType == 1 ? 0 : testType));
        performance.addProperty("OverallPerfIndex", taken.isEmpty() ? 0 : total / taken.size());
        performance.addProperty("Badges_G", gold);
        performance.addProperty("Badges_S", silver);
        performance.addProperty("Data_Marks", marks.toString());
        performance.addProperty("MarksIndex", taken.isEmpty() ? 0 : total / taken.size());
        performance.addProperty("TotalTestsIn90Days", taken.size());
        return ok("Test performance.", performance);
    }

    // ---- comments on a test, reported issues ----

    static JsonObject getCommentsApi(JsonObject user, JsonObject request) {
        JsonArray comments = new JsonArray();
        for (JsonObject comment : objects("testComments")) {
            if (num(comment, "EntaSysId") == num(request, "entaSysId")) {
                comments.add(comment);
            }
        }
        return ok("Comments.", comments);
    }

    static JsonObject newTestCommentApi(JsonObject user, JsonObject request) {
        String text = str(request, "comment").trim();
        if (text.isEmpty()) {
            return fail(BackendServer.UNKNOWN_ENDPOINT, "Comment can't be empty.");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("EntaSysId", str(request, "entaSysId"));
        comment.addProperty("EntaType", num(request, "entaType"));
        comment.addProperty("UserSysId", str(user, "UserSysId"));
        comment.addProperty("UserName", str(user, "Name"));
        comment.addProperty("UserPhoto", str(user, "Photo"));
        comment.addProperty("UserComment", text);
        comment.addProperty("FeedTimeStr", now());
        store("testComments").add(comment);
        return ok("Your comment is saved.", null);
    }

    static JsonObject issueQuestion(JsonObject user, JsonObject request) {
        if (str(request, "issue").trim().isEmpty()) {
            return fail(BackendServer.UNKNOWN_ENDPOINT, "Please describe the issue.");
        }
        JsonObject issue = request.deepCopy();
        issue.remove("authToken");
        store("issues").add(issue);
        return ok("Thank you! Your issue with question #" + num(request, "quesSysId") + " is reported.", null);
    }

    // ---- daily quiz ----

    private static List<JsonObject> answers(long quizSysId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : objects("quizComments")) {
            if (num(comment, "DynQuizSysId") == quizSysId) {
                list.add(comment);
            }
        }
        return list;
    }

    private static JsonObject comment(JsonObject comment, JsonObject user) {
        JsonObject reply = comment.deepCopy();
        reply.remove("LikedBy");
        reply.addProperty("LikeCount", count(comment, "LikedBy"));
        reply.addProperty("IsUserLikedComment", contains(comment, "LikedBy", userId(user)));
        return reply;
    }

    /** The quiz as the user sees it: counts, and the user's own answer and like. */
    private static JsonObject quiz(JsonObject quiz, JsonObject user) {
        JsonObject reply = quiz.deepCopy();
        reply.remove("LikedBy");
        reply.remove("ViewedBy");
        JsonObject own = null;
        JsonArray comments = new JsonArray();
        for (JsonObject answer : answers(num(quiz, "QuizSysId"))) {
            comments.add(comment(answer, user));
            if (num(answer, "UserSysId") == userId(user)) {
                own = answer;
            }
        }
        reply.addProperty("IsUserAnswered", own != null);
        reply.addProperty("UserAns", own == null ? 0 : num(own, "OptionNo"));
        reply.addProperty("IsUserAnsCorrect", own != null && num(own, "UserAnsStatus") == 1);
        reply.addProperty("IsUserLikedQuiz", contains(quiz, "LikedBy", userId(user)));
        reply.addProperty("LikeCount", count(quiz, "LikedBy"));
        reply.addProperty("ViewCount", count(quiz, "ViewedBy"));
        reply.addProperty("CommentCount", comments.size());
        reply.add("QuizComments", comments);
        return reply;
    }

    private static List<JsonObject> quizzesNewestFirst() {
        List<JsonObject> quizzes = objects("quizzes");
        quizzes.sort((a, b) -> Long.compare(num(b, "QuizSysId"), num(a, "QuizSysId")));
        return quizzes;
    }

    /** The quiz asked for, or the latest one for quizSysId 0. */
    static JsonObject getDynamicPanelQuiz(JsonObject user, JsonObject request) {
        long quizSysId = num(request, "quizSysId");
        JsonObject quiz = quizSysId == 0 ? (quizzesNewestFirst().isEmpty() ? null : quizzesNewestFirst().get(0))
                : find("quizzes", "QuizSysId", quizSysId);
        return quiz == null ? fail(BackendServer.NOT_REGISTERED, "No quiz found.") : ok("Quiz.", quiz(quiz, user));
    }

    static JsonObject updateQuizViewStatus(JsonObject user, JsonObject request) {
        JsonObject quiz = find("quizzes", "QuizSysId", num(request, "quizSysId"));
        if (quiz == null) {
            return fail(BackendServer.NOT_REGISTERED, "No quiz found.");
        }
        if (!contains(quiz, "ViewedBy", userId(user))) {
            toggle(quiz, "ViewedBy", userId(user));
        }
        return ok("Viewed.", null);
    }

    /**
     * The user's answer to a quiz. An option quiz takes one answer per user, graded against its
     * correct option(s) (digits in ascending order, e.g. 13); a written answer is graded against
     * the correct answer's text.
     */
    static JsonObject updateQuizComment(JsonObject user, JsonObject request) {
        JsonObject quiz = find("quizzes", "QuizSysId", num(request, "quizSysId"));
        if (quiz == null) {
            return fail(BackendServer.NOT_REGISTERED, "No quiz found.");
        }
        String answer = str(request, "answer").trim();
        long optionNo = num(request, "optionNo");
        if (answer.isEmpty() && optionNo == 0) {
            return fail(BackendServer.UNKNOWN_ENDPOINT, "Please write your answer!");
        }
        boolean options = flag(quiz, "IsQuizOptionAvailable");
        boolean answered = false;
        for (JsonObject own : answers(num(quiz, "QuizSysId"))) {
            answered |= num(own, "UserSysId") == userId(user);
        }
        if (options && answered) {
            return fail(BackendServer.ALREADY_REGISTERED, "You have already answered this quiz.");
        }
        boolean correct = options ? optionNo == num(quiz, "CorrectAns")
                : answer.equalsIgnoreCase(str(quiz, "CorrectAnsHTML").replaceAll("<[^>]*>", "").trim());
        JsonObject comment = new JsonObject();
        comment.addProperty("CommentSysId", nextId("quizComments", "CommentSysId"));
        comment.addProperty("DynQuizSysId", num(quiz, "QuizSysId"));
        comment.addProperty("UserSysId", userId(user));
        comment.addProperty("UserName", str(user, "Name"));
        comment.addProperty("Avatar", str(user, "Photo"));
        comment.addProperty("Comment", answer);
        comment.addProperty("OptionNo", optionNo);
        comment.addProperty("UserAnsStatus", correct ? 1 : 2);
        comment.addProperty("IsActive", true);
        comment.addProperty("IsWroteComment", true);
        comment.addProperty("CreatedDate", now());
        store("quizComments").add(comment);
        if (correct && !answered) {
            HomeEndpoints.addPoint(user, num(quiz, "GainPoint"), "Quiz", "Daily quiz answered");
        }
        return ok(correct ? "Correct answer!" : "Your answer is saved.", quiz(quiz, user));
    }

    static JsonObject updateQuizAcolo(JsonObject user, JsonObject request) {
        JsonObject quiz = find("quizzes", "QuizSysId", num(request, "quizSysId"));
        if (quiz == null) {
            return fail(BackendServer.NOT_REGISTERED, "No quiz found.");
        }
        toggle(quiz, "LikedBy", userId(user));
        return ok("Quiz like updated.", quiz(quiz, user));
    }

    /** A page of answers to the quiz, newest first, after the commentSysId cursor (0: first page). */
    static JsonObject getQuizComments(JsonObject user, JsonObject request) {
        List<JsonObject> all = answers(num(request, "quizSysId"));
        all.sort((a, b) -> Long.compare(num(b, "CommentSysId"), num(a, "CommentSysId")));
        long after = num(request, "commentSysId");
        JsonArray page = new JsonArray();
        long last = 0;
        for (JsonObject comment : all) {
            if (page.size() < 20 && (after == 0 || num(comment, "CommentSysId") < after)) {
                page.add(comment(comment, user));
                last = num(comment, "CommentSysId");
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Comment", page);
        reply.addProperty("CommentCount", page.size());
        reply.addProperty("CommentSysId", last);
        reply.addProperty("TotalComment", all.size());
        return ok("Quiz answers.", reply);
    }

    /** Likes or unlikes another user's answer. */
    static JsonObject updateQuizCommentAcolo(JsonObject user, JsonObject request) {
        JsonObject comment = find("quizComments", "CommentSysId", num(request, "commentSysId"));
        if (comment == null || num(comment, "DynQuizSysId") != num(request, "quizSysId")) {
            return fail(BackendServer.NOT_REGISTERED, "Answer not found.");
        }
        if (num(comment, "UserSysId") == userId(user)) {
            return fail(BackendServer.UNKNOWN_ENDPOINT, "You can't like your own answer.");
        }
        toggle(comment, "LikedBy", userId(user));
        return ok("Answer like updated.", comment(comment, user));
    }

    /** Who liked the answer. */
    static JsonObject getQuizCommentAcolo(JsonObject user, JsonObject request) {
        JsonObject comment = find("quizComments", "CommentSysId", num(request, "commentSysId"));
        if (comment == null) {
            return fail(BackendServer.NOT_REGISTERED, "Answer not found.");
        }
        JsonArray likes = new JsonArray();
        if (comment.has("LikedBy")) {
            for (JsonElement id : comment.getAsJsonArray("LikedBy")) {
                JsonObject liker = BackendServer.userById(id.getAsLong());
                JsonObject acolo = new JsonObject();
                acolo.addProperty("UserSysId", id.getAsLong());
                acolo.addProperty("Name", liker == null ? "" : str(liker, "Name"));
                acolo.addProperty("Avatar", liker == null ? "" : str(liker, "Photo"));
                acolo.addProperty("FeedDate", str(comment, "CreatedDate"));
                likes.add(acolo);
            }
        }
        return ok("Likes.", likes);
    }

    /** All quizzes, newest first, in pages of 20 after the quizSysId cursor (0: first page). */
    static JsonObject getPreviousQuizList(JsonObject user, JsonObject request) {
        List<JsonObject> all = quizzesNewestFirst();
        long after = num(request, "quizSysId");
        JsonArray page = new JsonArray();
        long last = 0;
        for (JsonObject quiz : all) {
            if (page.size() < 20 && (after == 0 || num(quiz, "QuizSysId") < after)) {
                JsonObject item = quiz(quiz, user);
                item.remove("QuizComments");
                page.add(item);
                last = num(quiz, "QuizSysId");
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("Quiz", page);
        reply.addProperty("QuizCount", page.size());
        reply.addProperty("QuizSysId", last);
        reply.addProperty("TotalQuiz", all.size());
        return ok("Previous quizzes.", reply);
    }
}
