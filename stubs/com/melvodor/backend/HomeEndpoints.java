// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.content;
import static com.melvodor.backend.BackendServer.fail;
import static com.melvodor.backend.BackendServer.num;
import static com.melvodor.backend.BackendServer.ok;
import static com.melvodor.backend.BackendServer.str;
import static com.melvodor.backend.BackendServer.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for dashboard, notifications, push token, search, point history (JOBS 8, 29, 30, 32, 33). Content of its own, if any, lives in
 * home.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * The dashboard's figures are computed from the shared content (data.json's cards and topics by
 * paper: 3 grammar, 4 vocabulary, 5 idioms, 6 more words) with the user's marks of the learning
 * area ({@code cardMarks}, {@code writeupMarks}), capsules and test results ({@code results}).
 * Goal status and today's learning status are the goal area's. Home's own content:
 * {@code points} (the learning points each user earned: home.json's, then those addPoint records
 * when a card is done, a quiz answered right or a test result saved), {@code advertisements}. The
 * user's FCM token and collected tips are kept with the stored user.
 */
public final class HomeEndpoints {

    private static final long GRAMMAR = 3, VOCAB = 4, IDIOMS = 5, MORE_WORDS = 6;
    private static final int POINT_PAGE = 20;
    private static final String[] TEST_TITLES = {"", "", "", "", "", "", "", "Listen and Catch", "Speed Reading", "Vocab Bravo", "Grammar Test"};

    private HomeEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("getDashboardData", signedIn(HomeEndpoints::getDashboardData));
        endpoints.put("getUserOverallStatus", signedIn(HomeEndpoints::getUserOverallStatus));
        endpoints.put("getUserLastTestData", signedIn(HomeEndpoints::getUserLastTestData));
        endpoints.put("getTodayQuotesList", signedIn(HomeEndpoints::getTodayQuotesList));
        endpoints.put("getAdvertisementList", signedIn(HomeEndpoints::getAdvertisementList));
        endpoints.put("getTodayTips", signedIn(HomeEndpoints::getTodayTips));
        endpoints.put("addTipsIntoCollection", signedIn(HomeEndpoints::addTipsIntoCollection));
        endpoints.put("searchWord", signedIn(HomeEndpoints::searchWord));
        endpoints.put("getUserPointList", signedIn(HomeEndpoints::getUserPointList));
        endpoints.put("updateUserFcmToken", signedIn(HomeEndpoints::updateUserFcmToken));
    }

    /** The FCM token the server holds for the user, or null (for tests of the token upload). */
    public static String fcmToken(long userSysId) {
        synchronized (BackendServer.class) {
            JsonObject user = BackendServer.userById(userSysId);
            return user == null || !user.has("FcmToken") ? null : str(user, "FcmToken");
        }
    }

    private static List<JsonObject> objects(String name) {
        List<JsonObject> list = new ArrayList<>();
        if (content.has(name)) {
            for (JsonElement element : content(name)) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private static long userId(JsonObject user) {
        return num(user, "UserSysId");
    }

    /** A mark the user set (DoneStatus, BookmarkeStatus, ...) in the learning area's marks array, 0 when none. */
    private static long mark(JsonObject user, String marks, String idKey, long id, String key) {
        for (JsonObject mark : objects(marks)) {
            if (num(mark, "UserSysId") == userId(user) && num(mark, idKey) == id) {
                return num(mark, key);
            }
        }
        return 0;
    }

    private static long cardMark(JsonObject user, JsonObject card, String key) {
        return mark(user, "cardMarks", "CardSysId", num(card, "CardSysId"), key);
    }

    private static List<JsonObject> cards(long paperSysId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : objects("cards")) {
            if (num(card, "PaperSysId") == paperSysId) {
                list.add(card);
            }
        }
        return list;
    }

    private static int done(JsonObject user, List<JsonObject> cards) {
        int done = 0;
        for (JsonObject card : cards) {
            done += cardMark(user, card, "DoneStatus") == 1 ? 1 : 0;
        }
        return done;
    }

    private static JsonObject progress(int total, int done) {
        JsonObject progress = new JsonObject();
        progress.addProperty("TotalCard", total);
        progress.addProperty("DoneCard", done);
        progress.addProperty("DonePercentage", total == 0 ? 0 : done * 100 / total);
        progress.addProperty("CardPerfGraphData", "");
        return progress;
    }

    // ---- dashboard ----

    /**
     * Progress of each learning option: cards done of the paper's cards; grammar counts topics
     * (done when all the topic's write-ups are); lesson study counts capsules (done when all their
     * cards are).
     */
    static JsonObject getDashboardData(JsonObject user, JsonObject request) {
        JsonObject data = new JsonObject();
        int topics = 0;
        int topicsDone = 0;
        for (JsonObject topic : objects("topics")) {
            if (num(topic, "PaperSysId") == GRAMMAR) {
                int writeUps = 0;
                int writeUpsDone = 0;
                for (JsonObject writeUp : objects("writeups")) {
                    if (num(writeUp, "TopicSysId") == num(topic, "TopicSysId")) {
                        writeUps++;
                        writeUpsDone += mark(user, "writeupMarks", "WriteUpSysId", num(writeUp, "WriteUpSysId"), "DoneStatus") == 1 ? 1 : 0;
                    }
                }
                topics++;
                topicsDone += writeUps > 0 && writeUpsDone == writeUps ? 1 : 0;
            }
        }
        data.add("Grammar", progress(topics, topicsDone));
        data.add("Vocabulary", progress(cards(VOCAB).size(), done(user, cards(VOCAB))));
        data.add("Idioms", progress(cards(IDIOMS).size(), done(user, cards(IDIOMS))));
        data.add("MoreWords", progress(cards(MORE_WORDS).size(), done(user, cards(MORE_WORDS))));
        int capsulesDone = 0;
        for (JsonObject capsule : objects("capsules")) {
            int cards = 0;
            int cardsDone = 0;
            for (JsonElement id : capsule.has("CardIds") ? capsule.getAsJsonArray("CardIds") : new JsonArray()) {
                cards++;
                cardsDone += mark(user, "cardMarks", "CardSysId", id.getAsLong(), "DoneStatus") == 1 ? 1 : 0;
            }
            capsulesDone += cards > 0 && cardsDone == cards ? 1 : 0;
        }
        data.add("LessonStudy", progress(objects("capsules").size(), capsulesDone));
        return ok("Dashboard data.", data);
    }

    static List<JsonObject> points(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject point : objects("points")) {
            if (num(point, "UserSysId") == userId(user)) {
                list.add(point);
            }
        }
        return list;
    }

    /** Records points the user earned (none when 0), with the kind of activity as the point history shows it. */
    static void addPoint(JsonObject user, long earned, String type, String subType) {
        if (earned <= 0) {
            return;
        }
        String now = BackendServer.now();
        JsonObject point = new JsonObject();
        point.addProperty("UserPointSysId", BackendServer.nextId("points", "UserPointSysId"));
        point.addProperty("UserSysId", userId(user));
        point.addProperty("EarnPoint", earned);
        point.addProperty("PointType", type);
        point.addProperty("PointSubType", subType);
        point.addProperty("CreatedDate", now);
        point.addProperty("CreatedDateStr", now);
        content("points").add(point);
    }

    /** The user's total learning points and the points of the last seven entries, oldest first. */
    static JsonObject getUserOverallStatus(JsonObject user, JsonObject request) {
        List<JsonObject> points = points(user);
        long total = 0;
        for (JsonObject point : points) {
            total += num(point, "EarnPoint");
        }
        StringBuilder last = new StringBuilder();
        for (int i = points.size() - 7; i < points.size(); i++) {
            last.append(i < 0 ? 0 : num(points.get(i), "EarnPoint")).append(',');
        }
        JsonObject status = new JsonObject();
        status.addProperty("TotalPoints", total);
        status.addProperty("OverallPerfData", last.toString());
        return ok("Overall status.", status);
    }

    /** Per test type of the questions: the user's latest result, or TestSysId 0 when none was taken. */
    static JsonObject getUserLastTestData(JsonObject user, JsonObject request) {
        JsonArray tests = new JsonArray();
        List<Long> types = new ArrayList<>();
        for (JsonObject test : objects("questions")) {
            if (!types.contains(num(test, "TestType"))) {
                types.add(num(test, "TestType"));
            }
        }
        for (long type : types) {
            JsonObject last = null;
            for (JsonObject result : objects("results")) {
                if (num(result, "UserSysId") == userId(user) && num(result, "TestType") == type) {
                    last = result;
                }
            }
            JsonObject test = new JsonObject();
            test.addProperty("Type", type);
            test.addProperty("Title", type < TEST_TITLES.length ? TEST_TITLES[(int) type] : "");
            test.addProperty("TestSysId", last == null ? 0 : num(last, "EntaSysId"));
            if (last != null) {
                test.addProperty("GainScore", num(last, "GainMarks"));
                test.addProperty("MaxScore", num(last, "TotalMarks"));
                test.addProperty("TakenTime", num(last, "TakenTime"));
                test.addProperty("MaxTime", num(last, "GivenTime"));
                test.addProperty("TestDate", str(last, "SavedTime"));
            }
            tests.add(test);
        }
        return ok("Last tests.", tests);
    }

    static JsonObject getTodayQuotesList(JsonObject user, JsonObject request) {
        return ok("Quotes.", content("quotes").deepCopy());
    }

    static JsonObject getAdvertisementList(JsonObject user, JsonObject request) {
        return ok("Advertisements.", content("advertisements").deepCopy());
    }

    private static boolean collected(JsonObject user, String tipSysId) {
        return user.has("CollectedTips") && user.getAsJsonArray("CollectedTips").toString().contains("\"" + tipSysId + "\"");
    }

    /** The newest tip up to the user's level that the user has not collected yet. */
    static JsonObject getTodayTips(JsonObject user, JsonObject request) {
        JsonObject today = null;
        for (JsonObject tip : objects("tips")) {
            if (num(tip, "TipsLevel") <= Math.max(1, num(request, "level")) && !collected(user, str(tip, "TipSysId"))) {
                today = tip;
            }
        }
        return today == null ? fail(BackendServer.NOT_REGISTERED, "No tip for today.") : ok("Today's tip.", today.deepCopy());
    }

    static JsonObject addTipsIntoCollection(JsonObject user, JsonObject request) {
        String tipSysId = str(request, "tipSysId");
        boolean known = false;
        for (JsonObject tip : objects("tips")) {
            known |= str(tip, "TipSysId").equals(tipSysId);
        }
        if (!known) {
            return fail(BackendServer.NOT_REGISTERED, "Tip not found.");
        }
        if (collected(user, tipSysId)) {
            return fail(BackendServer.ALREADY_REGISTERED, "This tip is already in your collection.");
        }
        if (!user.has("CollectedTips")) {
            user.add("CollectedTips", new JsonArray());
        }
        user.getAsJsonArray("CollectedTips").add(tipSysId);
        return ok("Tip added to your collection.", null);
    }

    // ---- search ----

    private static short refType(long paperSysId) {
        return (short) (paperSysId == GRAMMAR ? 113 : paperSysId == IDIOMS ? 91 : paperSysId == VOCAB ? 90 : 92);
    }

    private static String chapterTitle(long chaptSysId) {
        for (JsonObject chapter : objects("chapters")) {
            if (num(chapter, "ChaptSysId") == chaptSysId) {
                return str(chapter, "Title");
            }
        }
        return "";
    }

    /**
     * Grammar chapters and the cards of the other papers whose title contains the key (any case),
     * and the dictionary entry of the word: from the shared dictionary, else a vocab card of that
     * title.
     */
    static JsonObject searchWord(JsonObject user, JsonObject request) {
        String key = str(request, "searchedKey").trim().toLowerCase();
        if (key.length() < 3) {
            return fail(BackendServer.NOT_REGISTERED, "Enter at least 3 letters.");
        }
        JsonArray found = new JsonArray();
        for (JsonObject chapter : objects("chapters")) {
            if (num(chapter, "PaperSysId") == GRAMMAR && str(chapter, "Title").toLowerCase().contains(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("RefId", num(chapter, "ChaptSysId"));
                item.addProperty("RefType", refType(GRAMMAR));
                item.addProperty("title", str(chapter, "Title"));
                item.addProperty("CategoryId", num(chapter, "ChaptSysId"));
                item.addProperty("CategoryName", str(chapter, "Title"));
                found.add(item);
            }
        }
        JsonObject dictionary = null;
        for (JsonObject card : objects("cards")) {
            long paper = num(card, "PaperSysId");
            if (paper != GRAMMAR && str(card, "CardTitle").toLowerCase().contains(key)) {
                JsonObject item = new JsonObject();
                item.addProperty("RefId", num(card, "CardSysId"));
                item.addProperty("RefType", refType(paper));
                item.addProperty("title", str(card, "CardTitle"));
                item.addProperty("Keyword", key);
                item.addProperty("CategoryId", num(card, "ChapterSysId"));
                item.addProperty("CategoryName", chapterTitle(num(card, "ChapterSysId")));
                item.addProperty("Meaning", str(card, "Meaning"));
                item.addProperty("DoneStatus", cardMark(user, card, "DoneStatus"));
                item.addProperty("BookmarkStatus", cardMark(user, card, "BookmarkeStatus"));
                item.addProperty("CardLikeStatus", cardMark(user, card, "CardLikeStatus"));
                found.add(item);
            }
            if (paper == VOCAB && str(card, "CardTitle").equalsIgnoreCase(key)) {
                dictionary = new JsonObject();
                dictionary.addProperty("VocabSysId", str(card, "CardSysId"));
                dictionary.addProperty("Vocab", str(card, "CardTitle"));
                dictionary.addProperty("Meanings", str(card, "Meaning"));
                dictionary.addProperty("ExampleOne", str(card, "EX1"));
                dictionary.addProperty("ExampleTwo", "");
                dictionary.addProperty("PronounceStr", str(card, "Pronounce"));
            }
        }
        for (JsonObject word : objects("dictionary")) {
            if (str(word, "Vocab").equalsIgnoreCase(key)) {
                dictionary = word.deepCopy();
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("IsDictionaryAvailable", dictionary != null);
        response.addProperty("IsSearchAvailable", found.size() > 0);
        response.addProperty("SearchCount", found.size());
        response.addProperty("totalSearch", found.size());
        response.addProperty("SearchSysId", found.size() == 0 ? 0 : num(found.get(found.size() - 1).getAsJsonObject(), "RefId"));
        if (dictionary != null) {
            response.add("Dictionary", dictionary);
        }
        response.add("Search", found);
        return ok(found.size() == 0 && dictionary == null ? "No result found." : "Search result.", response);
    }

    // ---- points and push token ----

    /** The user's learning points, newest first, POINT_PAGE at a time after the given point id (0: from the newest). */
    static JsonObject getUserPointList(JsonObject user, JsonObject request) {
        long after = num(request, "goalSysId");
        List<JsonObject> points = points(user);
        JsonArray page = new JsonArray();
        long last = 0;
        for (int i = points.size() - 1; i >= 0 && page.size() < POINT_PAGE; i--) {
            JsonObject point = points.get(i);
            if (after == 0 || num(point, "UserPointSysId") < after) {
                page.add(point.deepCopy());
                last = num(point, "UserPointSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("PointCount", page.size());
        response.addProperty("PointSysId", last);
        response.addProperty("TotalPoint", points.size());
        response.add("Points", page);
        return ok("Point history.", response);
    }

    static JsonObject updateUserFcmToken(JsonObject user, JsonObject request) {
        String token = str(request, "token");
        if (token.isEmpty()) {
            return fail(BackendServer.NOT_REGISTERED, "No token.");
        }
        user.addProperty("FcmToken", token);
        return ok("Token saved.", null);
    }
}
