// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.NOT_REGISTERED;
import static com.melvodor.backend.BackendServer.UNKNOWN_ENDPOINT;
import static com.melvodor.backend.BackendServer.content;
import static com.melvodor.backend.BackendServer.fail;
import static com.melvodor.backend.BackendServer.num;
import static com.melvodor.backend.BackendServer.ok;
import static com.melvodor.backend.BackendServer.signedIn;
import static com.melvodor.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for performance and capsules (JOBS 27, 28). Content of its own, if any, lives in
 * performance.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * Performance figures are computed from the user's test results: the earlier ones in content "pastResults" (performance.json)
 * followed by those the test endpoints keep in content "results", in the shape those store (UserSysId, EntaSysId, TestType,
 * AttendedQues, TotalQues, Score, TakenTime, GivenTime, BadgeRcv "1" gold / "2" silver, SavedTime; a past result may give
 * DaysAgo instead of SavedTime and its own DifficIndex, else the test's). Per result: marks is Score, sincerity is
 * AttendedQues*100/TotalQues, speed is 100 - TakenTime*100/GivenTime (not below 0), and its overall is the mean of the three.
 * An index is the integer mean over the results it covers; -2 means no test of that kind.
 * Test types: 7 listen and catch (LC), 8 speed reading (SR), 9 vocab (VB), 10 grammar (GR); 1 asks for all of them.
 * <p>
 * Capsules are content "capsules" (with TopicIds, CardIds and TestIds into topics, cards and questions, Videos and LikedBy),
 * their comments content "capsuleComments" (with LikedBy and DislikedBy user ids).
 */
final class PerformanceEndpoints {

    private static final int[] TEST_TYPES = {10, 7, 8, 9};
    private static final String[] TYPE_KEYS = {"GR", "LC", "SR", "VB"};
    private static final int CAPSULE_PAGE = 10;
    private static final int COMMENT_PAGE = 20;
    private static final String DATE_FORMAT = "dd MMM yyyy HH:mm";

    private PerformanceEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("userDashboardPerformanceData", signedIn(PerformanceEndpoints::userDashboardPerformanceData));
        endpoints.put("userDashboardPerformanceDetailData", signedIn(PerformanceEndpoints::userDashboardPerformanceDetailData));
        endpoints.put("getAllCapsules", signedIn(PerformanceEndpoints::getAllCapsules));
        endpoints.put("getCapsuleDetail", signedIn(PerformanceEndpoints::getCapsuleDetail));
        endpoints.put("getCapsuleAllComment", signedIn(PerformanceEndpoints::getCapsuleAllComment));
        endpoints.put("updateCapsuleComment", signedIn(PerformanceEndpoints::updateCapsuleComment));
        endpoints.put("updateCapsuleCommentAcolo", signedIn(PerformanceEndpoints::updateCapsuleCommentAcolo));
    }

    // ---- performance ----

    /** The four indexes (marks, sincerity, speed, overall) of a set of results, and their per-test series. */
    private static final class Figures {
        final List<JsonObject> results;
        final StringBuilder marksSeries = new StringBuilder();
        final StringBuilder sinceritySeries = new StringBuilder();
        final StringBuilder speedSeries = new StringBuilder();
        final StringBuilder overallSeries = new StringBuilder();
        int marks = -2;
        int sincerity = -2;
        int speed = -2;
        int overall = -2;

        Figures(List<JsonObject> results) {
            this.results = results;
            int marksSum = 0;
            int sinceritySum = 0;
            int speedSum = 0;
            for (JsonObject result : results) {
                int m = (int) num(result, "Score");
                int si = sincerity(result);
                int sp = speed(result);
                marksSum += m;
                sinceritySum += si;
                speedSum += sp;
                marksSeries.append(m).append(',');
                sinceritySeries.append(si).append(',');
                speedSeries.append(sp).append(',');
                overallSeries.append((m + si + sp) / 3).append(',');
            }
            if (!results.isEmpty()) {
                marks = marksSum / results.size();
                sincerity = sinceritySum / results.size();
                speed = speedSum / results.size();
                overall = (marks + sincerity + speed) / 3;
            }
        }

        private static int sincerity(JsonObject result) {
            long total = num(result, "TotalQues");
            return total > 0 ? (int) (num(result, "AttendedQues") * 100 / total) : 0;
        }

        private static int speed(JsonObject result) {
            long timeout = num(result, "GivenTime");
            return timeout > 0 ? (int) Math.max(0, 100 - num(result, "TakenTime") * 100 / timeout) : 0;
        }
    }

    /** The user's results of the test type in the order they were taken; type 1 takes every type. */
    private static List<JsonObject> results(long userSysId, long testType) {
        List<JsonObject> list = new ArrayList<>();
        for (String name : new String[]{"pastResults", "results"}) {
            JsonArray all = content(name);
            for (int i = 0; all != null && i < all.size(); i++) {
                JsonObject result = all.get(i).getAsJsonObject();
                if (num(result, "UserSysId") == userSysId && (testType == 1 || num(result, "TestType") == testType)) {
                    list.add(result);
                }
            }
        }
        return list;
    }

    /** Days since the result was saved. */
    private static long daysAgo(JsonObject result) {
        if (!result.has("SavedTime")) {
            return num(result, "DaysAgo");
        }
        try {
            long saved = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(str(result, "SavedTime")).getTime();
            return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - saved);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 1 basic, 2 intermediate, 3 advanced: the result's own DifficIndex, else its test's. */
    private static long difficulty(JsonObject result) {
        if (result.has("DifficIndex")) {
            return num(result, "DifficIndex");
        }
        for (JsonElement test : content("questions")) {
            if (num(test.getAsJsonObject(), "EntaSysId") == num(result, "EntaSysId")) {
                return num(test.getAsJsonObject(), "DifficIndex");
            }
        }
        return 0;
    }

    private static String band(int index) {
        if (index < 0) {
            return "No test taken yet";
        }
        return index <= 30 ? "Needs practice" : index <= 80 ? "Good, keep going" : "Excellent";
    }

    private static int level(int overallIndex) {
        if (overallIndex < 0) {
            return 0;
        }
        return overallIndex <= 30 ? 1 : overallIndex <= 80 ? 2 : 3;
    }

    private static int userLevel(JsonObject user) {
        try {
            return Integer.parseInt(str(user, "Level").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The performance dashboard: per test type (suffix GR, LC, SR, VB) the marks, sincerity, speed and overall indexes, the
     * overall index of all tests, and data_perf, the overall of each test in the order taken.
     */
    static JsonObject userDashboardPerformanceData(JsonObject user, JsonObject request) {
        long userSysId = num(user, "UserSysId");
        JsonObject perf = new JsonObject();
        perf.addProperty("UserSysId", userSysId);
        perf.addProperty("UserCurrentlevel", userLevel(user));
        for (int i = 0; i < TEST_TYPES.length; i++) {
            Figures figures = new Figures(results(userSysId, TEST_TYPES[i]));
            perf.addProperty("MarksIndex_" + TYPE_KEYS[i], figures.marks);
            perf.addProperty("SincerityIndex_" + TYPE_KEYS[i], figures.sincerity);
            perf.addProperty("SpeedIndex_" + TYPE_KEYS[i], figures.speed);
            perf.addProperty("OverAllIndex_" + TYPE_KEYS[i], figures.overall);
        }
        Figures all = new Figures(results(userSysId, 1));
        perf.addProperty("OverAllPerfIndex", all.overall);
        perf.addProperty("data_perf", all.overallSeries.toString());
        perf.addProperty("Remarks", band(all.overall));
        return ok("Performance data.", perf);
    }

    /**
     * One test type's performance (1: all types): indexes, their series, remarks, test counts of the last 90 days by level
     * (1 basic, 2 intermediate, 3 advanced), gold and silver badges.
     */
    static JsonObject userDashboardPerformanceDetailData(JsonObject user, JsonObject request) {
        long testType = num(request, "testType");
        if (testType != 1 && testType != 7 && testType != 8 && testType != 9 && testType != 10) {
            return fail(UNKNOWN_ENDPOINT, "Unknown test type " + testType + ".");
        }
        long userSysId = num(user, "UserSysId");
        Figures figures = new Figures(results(userSysId, testType));
        JsonObject perf = new JsonObject();
        perf.addProperty("UserSysId", userSysId);
        perf.addProperty("UserCurrentlevel", userLevel(user));
        perf.addProperty("SystemLevel", level(figures.overall));
        perf.addProperty("MarksIndex", figures.marks);
        perf.addProperty("Since_Index", figures.sincerity);
        perf.addProperty("Speed_Index", figures.speed);
        perf.addProperty("OverallPerfIndex", figures.overall);
        perf.addProperty("Data_Marks", figures.marksSeries.toString());
        perf.addProperty("Data_Since", figures.sinceritySeries.toString());
        perf.addProperty("Data_Speed", figures.speedSeries.toString());
        perf.addProperty("Marks_Remarks_Top", figures.marks < 0 ? band(-1) : "Average marks " + figures.marks + "%");
        perf.addProperty("Since_Remarks_Top", figures.sincerity < 0 ? band(-1) : "Questions attempted " + figures.sincerity + "%");
        perf.addProperty("Speed_Remarks_Top", figures.speed < 0 ? band(-1) : "Time saved " + figures.speed + "%");
        perf.addProperty("OverallPerf_Remarks_Top", figures.overall < 0 ? band(-1) : "Overall " + figures.overall + "%");
        perf.addProperty("Marks_Remarks_Graph", band(figures.marks));
        perf.addProperty("Since_Remarks_Graph", band(figures.sincerity));
        perf.addProperty("Speed_Remarks_Graph", band(figures.speed));
        perf.addProperty("OverallPerf_Remarks_Graph", band(figures.overall));
        perf.addProperty("Remarks", band(figures.overall));
        perf.addProperty("Remarks_Level", figures.overall < 0 ? band(-1) : "Your tests show level " + level(figures.overall) + ".");
        String[] names = {"Marks", "Sincerity", "Speed"};
        int[] values = {figures.marks, figures.sincerity, figures.speed};
        int best = 0;
        int worst = 0;
        for (int i = 1; i < values.length; i++) {
            best = values[i] > values[best] ? i : best;
            worst = values[i] < values[worst] ? i : worst;
        }
        perf.addProperty("Strength", figures.results.isEmpty() ? "" : names[best]);
        perf.addProperty("Weakness", figures.results.isEmpty() ? "" : names[worst]);
        long[] byLevel = new long[4];
        int recent = 0;
        int gold = 0;
        int silver = 0;
        long latestDaysAgo = -1;
        for (JsonObject result : figures.results) {
            long daysAgo = daysAgo(result);
            if (daysAgo <= 90) {
                recent++;
                long level = difficulty(result);
                if (level >= 1 && level <= 3) {
                    byLevel[(int) level]++;
                }
            }
            gold += "1".equals(str(result, "BadgeRcv")) ? 1 : 0;
            silver += "2".equals(str(result, "BadgeRcv")) ? 1 : 0;
            latestDaysAgo = latestDaysAgo < 0 ? daysAgo : Math.min(latestDaysAgo, daysAgo);
        }
        perf.addProperty("TotalTestsIn90Days", recent);
        perf.addProperty("TotalTestsIn90Days_B", byLevel[1]);
        perf.addProperty("TotalTestsIn90Days_I", byLevel[2]);
        perf.addProperty("TotalTestsIn90Days_A", byLevel[3]);
        perf.addProperty("Badges_G", gold);
        perf.addProperty("Badges_S", silver);
        perf.addProperty("UpdateDate", latestDaysAgo < 0 ? "" : new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(latestDaysAgo))));
        return ok("Performance detail.", perf);
    }

    // ---- capsules ----

    private static JsonObject capsule(long capSysId) {
        for (JsonElement element : content("capsules")) {
            if (num(element.getAsJsonObject(), "CapSysId") == capSysId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonObject object, String key, long id) {
        JsonArray ids = object.getAsJsonArray(key);
        return ids != null && ids.contains(new JsonPrimitive(id));
    }

    /** Puts the id in the array under key, or takes it out; answers member. */
    private static boolean setMember(JsonObject object, String key, long id, boolean member) {
        if (!object.has(key)) {
            object.add(key, new JsonArray());
        }
        JsonArray ids = object.getAsJsonArray(key);
        ids.remove(new JsonPrimitive(id));
        if (member) {
            ids.add(id);
        }
        return member;
    }

    /** The content items whose idKey is listed in the capsule's idsKey, in the capsule's order. */
    private static JsonArray items(JsonObject capsule, String idsKey, String contentName, String idKey) {
        JsonArray items = new JsonArray();
        JsonArray ids = capsule.getAsJsonArray(idsKey);
        if (ids == null) {
            return items;
        }
        for (JsonElement id : ids) {
            for (JsonElement item : content(contentName)) {
                if (num(item.getAsJsonObject(), idKey) == id.getAsLong()) {
                    items.add(item.deepCopy());
                }
            }
        }
        return items;
    }

    /**
     * The capsule's cards with the user's done, bookmark and like marks (content "cardMarks" of the learning endpoints),
     * ResRefId as a number.
     */
    private static JsonArray cards(JsonObject capsule, long userSysId) {
        JsonArray cards = items(capsule, "CardIds", "cards", "CardSysId");
        JsonArray marks = content("cardMarks");
        for (JsonElement card : cards) {
            card.getAsJsonObject().addProperty("ResRefId", num(card.getAsJsonObject(), "ResRefId"));
            for (int i = 0; marks != null && i < marks.size(); i++) {
                JsonObject mark = marks.get(i).getAsJsonObject();
                if (num(mark, "UserSysId") == userSysId && num(mark, "CardSysId") == num(card.getAsJsonObject(), "CardSysId")) {
                    for (String key : new String[]{"DoneStatus", "BookmarkeStatus", "CardLikeStatus"}) {
                        if (mark.has(key)) {
                            card.getAsJsonObject().add(key, mark.get(key));
                        }
                    }
                }
            }
        }
        return cards;
    }

    private static List<JsonObject> comments(long capSysId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : content("capsuleComments")) {
            if (num(element.getAsJsonObject(), "CapsuleSysId") == capSysId) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static int doneTests(JsonObject capsule, long userSysId) {
        int done = 0;
        JsonArray ids = capsule.getAsJsonArray("TestIds");
        for (int i = 0; ids != null && i < ids.size(); i++) {
            for (JsonObject result : results(userSysId, 1)) {
                if (num(result, "EntaSysId") == ids.get(i).getAsLong()) {
                    done++;
                    break;
                }
            }
        }
        return done;
    }

    private static int count(JsonArray items, String key, long value) {
        int n = 0;
        for (JsonElement item : items) {
            if (num(item.getAsJsonObject(), key) >= value) {
                n++;
            }
        }
        return n;
    }

    /** A capsule as the list shows it to the user: counts, the user's like and the share done in percent. */
    private static JsonObject capsuleForUser(JsonObject capsule, long userSysId) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"CapSysId", "Seq", "SubjSysId", "CapType", "Title", "Intro", "KeyWords", "StudyTimeInMin",
                "CapStartDateStr", "CapEndDateStr"}) {
            if (capsule.has(key)) {
                out.add(key, capsule.get(key));
            }
        }
        JsonArray topics = items(capsule, "TopicIds", "topics", "TopicSysId");
        JsonArray cards = cards(capsule, userSysId);
        int tests = capsule.getAsJsonArray("TestIds").size();
        int doneTopics = count(topics, "CompletionPercentage", 100);
        int doneCards = count(cards, "DoneStatus", 1);
        int doneTests = doneTests(capsule, userSysId);
        int total = topics.size() + cards.size() + tests;
        out.addProperty("TopicCount", topics.size());
        out.addProperty("CardsCount", cards.size());
        out.addProperty("TestCount", tests);
        out.addProperty("VideoCount", capsule.getAsJsonArray("Videos").size());
        out.addProperty("DoneTopics", doneTopics);
        out.addProperty("DoneCards", doneCards);
        out.addProperty("DoneTest", doneTests);
        out.addProperty("CapsuleStatus", total > 0 ? (doneTopics + doneCards + doneTests) * 100 / total : 0);
        out.addProperty("LikeCount", capsule.getAsJsonArray("LikedBy").size());
        out.addProperty("LikeStatus", contains(capsule, "LikedBy", userSysId));
        out.addProperty("CommentCount", comments(num(capsule, "CapSysId")).size());
        return out;
    }

    /**
     * A page of capsules in CapSysId order after the cursor capsuleSysId (0: the first page), with CapsuleCount (this page),
     * TotalCapsule and CapsuleSysId (the cursor for the next page).
     */
    static JsonObject getAllCapsules(JsonObject user, JsonObject request) {
        long cursor = num(request, "capsuleSysId");
        JsonArray page = new JsonArray();
        long last = cursor;
        int total = 0;
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement element : content("capsules")) {
            sorted.add(element.getAsJsonObject());
        }
        sorted.sort((a, b) -> Long.compare(num(a, "CapSysId"), num(b, "CapSysId")));
        for (JsonObject capsule : sorted) {
            total++;
            if (num(capsule, "CapSysId") > cursor && page.size() < CAPSULE_PAGE) {
                page.add(capsuleForUser(capsule, num(user, "UserSysId")));
                last = num(capsule, "CapSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.add("Capsule", page);
        response.addProperty("CapsuleCount", page.size());
        response.addProperty("TotalCapsule", total);
        response.addProperty("CapsuleSysId", last);
        return ok("Capsules.", response);
    }

    /** One capsule with its topics, cards, tests (EntaSysId, TestTitle, TestType) and videos, and what the user has done of them. */
    static JsonObject getCapsuleDetail(JsonObject user, JsonObject request) {
        JsonObject capsule = capsule(num(request, "capsuleSysId"));
        if (capsule == null) {
            return fail(NOT_REGISTERED, "Capsule not found.");
        }
        JsonObject summary = capsuleForUser(capsule, num(user, "UserSysId"));
        JsonArray tests = new JsonArray();
        for (JsonElement question : items(capsule, "TestIds", "questions", "EntaSysId")) {
            JsonObject test = new JsonObject();
            for (String key : new String[]{"EntaSysId", "TestTitle", "TestType", "DifficIndex", "Timeout"}) {
                test.add(key, question.getAsJsonObject().get(key));
            }
            tests.add(test);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("CapsuleSysId", num(capsule, "CapSysId"));
        detail.addProperty("CapsuleTitle", str(capsule, "Title"));
        detail.addProperty("CapsuleIntro", str(capsule, "Intro"));
        detail.addProperty("StudyTime", num(capsule, "StudyTimeInMin"));
        detail.add("Topics", items(capsule, "TopicIds", "topics", "TopicSysId"));
        detail.add("Cards", cards(capsule, num(user, "UserSysId")));
        detail.add("Test", tests);
        detail.add("Video", capsule.getAsJsonArray("Videos").deepCopy());
        detail.add("TotalTopics", summary.get("TopicCount"));
        detail.add("DoneTopics", summary.get("DoneTopics"));
        detail.add("TotalCard", summary.get("CardsCount"));
        detail.add("DoneCard", summary.get("DoneCards"));
        detail.add("TotalTest", summary.get("TestCount"));
        detail.add("DoneTest", summary.get("DoneTest"));
        detail.add("DoneStatus", summary.get("CapsuleStatus"));
        return ok("Capsule detail.", detail);
    }

    /** A comment as the user sees it: AcoloStatus 1 when the user liked it, 2 when disliked, else 0. */
    private static JsonObject commentForUser(JsonObject comment, long userSysId) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"CommentSysId", "CapsuleSysId", "UserSysId", "UserName", "UserAvatar", "Comment",
                "CreatedDateStr"}) {
            out.add(key, comment.get(key));
        }
        out.add("CreatedDate", comment.get("CreatedDateStr"));
        out.addProperty("LikeCount", comment.getAsJsonArray("LikedBy").size());
        out.addProperty("DislikeCount", comment.getAsJsonArray("DislikedBy").size());
        out.addProperty("AcoloStatus", contains(comment, "LikedBy", userSysId) ? 1 : contains(comment, "DislikedBy", userSysId) ? 2 : 0);
        return out;
    }

    /**
     * A page of a capsule's comments, newest first, older than the cursor commentSysId (0: the newest page), with CommentCount,
     * TotalComment and TranscationSysId (the cursor for the next page).
     */
    static JsonObject getCapsuleAllComment(JsonObject user, JsonObject request) {
        long capSysId = num(request, "capsuleSysId");
        if (capsule(capSysId) == null) {
            return fail(NOT_REGISTERED, "Capsule not found.");
        }
        long cursor = num(request, "commentSysId");
        List<JsonObject> all = comments(capSysId);
        all.sort((a, b) -> Long.compare(num(b, "CommentSysId"), num(a, "CommentSysId")));
        JsonArray page = new JsonArray();
        long last = cursor;
        for (JsonObject comment : all) {
            if ((cursor == 0 || num(comment, "CommentSysId") < cursor) && page.size() < COMMENT_PAGE) {
                page.add(commentForUser(comment, num(user, "UserSysId")));
                last = num(comment, "CommentSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.add("Comment", page);
        response.addProperty("CommentCount", page.size());
        response.addProperty("TotalComment", all.size());
        response.addProperty("TranscationSysId", last);
        return ok("Comments.", response);
    }

    /**
     * commentType 1 adds the comment text (refused when blank); commentType 2 is the capsule's like: likeStatus 1 (liked now)
     * takes the like back, 0 gives it.
     */
    static JsonObject updateCapsuleComment(JsonObject user, JsonObject request) {
        JsonObject capsule = capsule(num(request, "capsuleSysId"));
        if (capsule == null) {
            return fail(NOT_REGISTERED, "Capsule not found.");
        }
        long userSysId = num(user, "UserSysId");
        long commentType = num(request, "commentType");
        if (commentType == 2) {
            boolean liked = setMember(capsule, "LikedBy", userSysId, num(request, "likeStatus") != 1);
            return ok(liked ? "Capsule liked." : "Like removed.", capsuleForUser(capsule, userSysId));
        }
        if (commentType != 1) {
            return fail(UNKNOWN_ENDPOINT, "Unknown comment type " + commentType + ".");
        }
        String text = str(request, "comment").trim();
        if (text.isEmpty()) {
            return fail(UNKNOWN_ENDPOINT, "Please write a comment.");
        }
        long next = 1;
        for (JsonElement element : content("capsuleComments")) {
            next = Math.max(next, num(element.getAsJsonObject(), "CommentSysId") + 1);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("CommentSysId", next);
        comment.addProperty("CapsuleSysId", num(capsule, "CapSysId"));
        comment.addProperty("UserSysId", userSysId);
        comment.addProperty("UserName", str(user, "Name"));
        comment.addProperty("UserAvatar", str(user, "Photo"));
        comment.addProperty("Comment", text);
        comment.addProperty("CreatedDateStr", BackendServer.now());
        comment.add("LikedBy", new JsonArray());
        comment.add("DislikedBy", new JsonArray());
        content("capsuleComments").add(comment);
        return ok("Comment added.", commentForUser(comment, userSysId));
    }

    /**
     * A like (acoloStatus 0) or dislike (1) of someone else's comment; it replaces the user's earlier vote. Answers the comment
     * with its new counts and the user's AcoloStatus.
     */
    static JsonObject updateCapsuleCommentAcolo(JsonObject user, JsonObject request) {
        long userSysId = num(user, "UserSysId");
        long commentSysId = num(request, "commentSysId");
        for (JsonObject comment : comments(num(request, "capsuleSysId"))) {
            if (num(comment, "CommentSysId") == commentSysId) {
                if (num(comment, "UserSysId") == userSysId) {
                    return fail(UNKNOWN_ENDPOINT, "You can't give acolo to your own comment!");
                }
                boolean like = num(request, "acoloStatus") == 0;
                setMember(comment, "LikedBy", userSysId, like);
                setMember(comment, "DislikedBy", userSysId, !like);
                return ok("Acolo updated.", commentForUser(comment, userSysId));
            }
        }
        return fail(NOT_REGISTERED, "Comment not found.");
    }
}
