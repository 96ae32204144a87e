// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.nextId;
import static com.melvodor.backend.BackendServer.now;
import static com.melvodor.backend.BackendServer.ALREADY_REGISTERED;
import static com.melvodor.backend.BackendServer.NOT_REGISTERED;
import static com.melvodor.backend.BackendServer.content;
import static com.melvodor.backend.BackendServer.fail;
import static com.melvodor.backend.BackendServer.num;
import static com.melvodor.backend.BackendServer.ok;
import static com.melvodor.backend.BackendServer.signedIn;
import static com.melvodor.backend.BackendServer.str;
import static com.melvodor.backend.BackendServer.userById;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for my vocab, timeline, feeds (JOBS 20-22). Content of its own, if any, lives in
 * vocabfeed.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * vocabfeed.json holds: userVocabs (each user's own words, MyVocabVo keys plus UserSysId and IsActive), dictionary (words
 * the meaning look-up knows besides the cards), timeline (UserTimeLineVo keys plus UserSysId; addTimeline records each card
 * done, test result and goal set), feedUsers (when each user joined, and for people who never sign in here a profile and
 * their points this week, last week and overall), badgeWins (one feed per badge won in a test) and acolos (who liked which feed, one type per user
 * and feed). Words and likes change in these arrays, so every start begins from the file again. Rankings are computed
 * from the points, for users of the server from HomeEndpoints' points store; medal totals from badgeWins; like counts from acolos.
 */
final class VocabFeedEndpoints {

    private static final int PAGE = 20;
    private static final int TOP_RANKERS = 50;
    /** Fewer words than this and the revision answers -4 (the app shows "add more vocab"). */
    private static final int MIN_REVISION_WORDS = 5;
    private static final int NOT_ENOUGH_WORDS = -4;
    /** Feed types as the app sends them: newcomer, top rankers, badge winner, this week, last week. */
    private static final int FEED_NEWCOMER = 1, FEED_RANKER = 2, FEED_BADGE = 3, FEED_THIS_WEEK = 4, FEED_LAST_WEEK = 5;
    private static final String DATE_FORMAT = "dd MMM yyyy HH:mm";

    private VocabFeedEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("callGetUserVocabApi", signedIn(VocabFeedEndpoints::callGetUserVocabApi));
        endpoints.put("callGetMeaningOfVocabApi", signedIn(VocabFeedEndpoints::callGetMeaningOfVocabApi));
        endpoints.put("callUpdateVocabApi", signedIn(VocabFeedEndpoints::callUpdateVocabApi));
        endpoints.put("deleteUserVocabApi", signedIn(VocabFeedEndpoints::deleteUserVocabApi));
        endpoints.put("callGetUserVocabListForRevisionApi", signedIn(VocabFeedEndpoints::callGetUserVocabListForRevisionApi));
        endpoints.put("updateRevisionApi", signedIn(VocabFeedEndpoints::updateRevisionApi));
        endpoints.put("callGetTimeline", signedIn(VocabFeedEndpoints::callGetTimeline));
        endpoints.put("getGoalList", signedIn(VocabFeedEndpoints::getGoalList));
        endpoints.put("getRankersFeeds", signedIn(VocabFeedEndpoints::getRankersFeeds));
        endpoints.put("getWeeklyRankersFeeds", signedIn(VocabFeedEndpoints::getWeeklyRankersFeeds));
        endpoints.put("getNewJoinersFeeds", signedIn(VocabFeedEndpoints::getNewJoinersFeeds));
        endpoints.put("getBadgeWinnerList", signedIn(VocabFeedEndpoints::getBadgeWinnerList));
        endpoints.put("callUpdateAcoloApi", signedIn(VocabFeedEndpoints::callUpdateAcoloApi));
        endpoints.put("getUserAcolo", signedIn(VocabFeedEndpoints::getUserAcolo));
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The items of a content array whose key holds the user's id. */
    private static List<JsonObject> owned(String name, long userSysId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : content(name)) {
            if (num(item.getAsJsonObject(), "UserSysId") == userSysId) {
                items.add(item.getAsJsonObject());
            }
        }
        return items;
    }

    /**
     * One page of the items in their order, starting after the item whose idKey is the cursor (0: from the start), with
     * the counts under the app's keys: {listKey: [...], countKey, idKey: the page's last id, totalKey}.
     */
    private static JsonObject page(List<JsonObject> items, String idKey, long cursor, int size,
                                   String listKey, String countKey, String totalKey) {
        int start = 0;
        for (int i = 0; cursor > 0 && i < items.size(); i++) {
            if (num(items.get(i), idKey) == cursor) {
                start = i + 1;
            }
        }
        JsonArray list = new JsonArray();
        long lastId = cursor;
        for (int i = start; i < Math.min(items.size(), start + size); i++) {
            list.add(items.get(i));
            lastId = num(items.get(i), idKey);
        }
        JsonObject page = new JsonObject();
        page.add(listKey, list);
        page.addProperty(countKey, list.size());
        page.addProperty(idKey, lastId);
        page.addProperty(totalKey, items.size());
        return page;
    }

    // ---- my vocab ----

    private static JsonObject wordById(long userSysId, long vocabSysId) {
        for (JsonObject word : owned("userVocabs", userSysId)) {
            if (num(word, "VocabSysId") == vocabSysId) {
                return word;
            }
        }
        return null;
    }

    /**
     * The user's words, a page of 20 after the word vocabSysId, in the order sortBy names (res/values/arrays.xml
     * sort_by_key_id): 51 newest first, 52 oldest first, 53 A to Z, 54 Z to A.
     */
    static JsonObject callGetUserVocabApi(JsonObject user, JsonObject request) {
        List<JsonObject> words = owned("userVocabs", num(user, "UserSysId"));
        Comparator<JsonObject> byId = Comparator.comparingLong(word -> num(word, "VocabSysId"));
        Comparator<JsonObject> byWord = Comparator.comparing(word -> str(word, "Vocab").toLowerCase(Locale.ENGLISH));
        switch ((int) num(request, "sortBy")) {
            case 52:
                words.sort(byId);
                break;
            case 53:
                words.sort(byWord);
                break;
            case 54:
                words.sort(byWord.reversed());
                break;
            default:
                words.sort(byId.reversed());
                break;
        }
        return ok("Vocab list.", page(words, "VocabSysId", num(request, "vocabSysId"), PAGE, "Vocab", "VocabCount", "TotalVocab"));
    }

    /**
     * Looks the word up among the dictionary words and the cards' titles; answers it in the MyVocabVo keys.
     */
    static JsonObject callGetMeaningOfVocabApi(JsonObject user, JsonObject request) {
        String vocab = str(request, "vocab").trim();
        for (JsonElement item : content("dictionary")) {
            JsonObject word = item.getAsJsonObject();
            if (!vocab.isEmpty() && vocab.equalsIgnoreCase(str(word, "Vocab"))) {
                JsonObject found = word.deepCopy();
                found.addProperty("VocabSysId", 0);
                return ok("Meaning found.", found);
            }
        }
        for (JsonElement item : content("cards")) {
            JsonObject card = item.getAsJsonObject();
            if (!vocab.isEmpty() && vocab.equalsIgnoreCase(str(card, "CardTitle"))) {
                JsonObject found = new JsonObject();
                found.addProperty("VocabSysId", 0);
                found.addProperty("Vocab", str(card, "CardTitle"));
                found.addProperty("Meanings", str(card, "Meaning"));
                found.addProperty("ExampleOne", str(card, "EX1"));
                found.addProperty("ExampleTwo", "");
                found.addProperty("PronounceStr", str(card, "Pronounce"));
                return ok("Meaning found.", found);
            }
        }
        return fail(NOT_REGISTERED, "No word found.");
    }

    /**
     * Adds a word (vocabSysId 0) or changes the user's word. A word needs its text and a meaning; the same word twice
     * in one user's list is refused with -5.
     */
    static JsonObject callUpdateVocabApi(JsonObject user, JsonObject request) {
        long userSysId = num(user, "UserSysId");
        long vocabSysId = num(request, "vocabSysId");
        String vocab = str(request, "vocab").trim();
        if (vocab.isEmpty() || str(request, "meanings").trim().isEmpty()) {
            return fail(NOT_REGISTERED, "The word and its meaning are required.");
        }
        for (JsonObject other : owned("userVocabs", userSysId)) {
            if (vocab.equalsIgnoreCase(str(other, "Vocab")) && num(other, "VocabSysId") != vocabSysId) {
                return fail(ALREADY_REGISTERED, "This word is already in your vocab.");
            }
        }
        JsonObject word;
        if (vocabSysId == 0) {
            long next = 1;
            for (JsonElement item : content("userVocabs")) {
                next = Math.max(next, num(item.getAsJsonObject(), "VocabSysId") + 1);
            }
            word = new JsonObject();
            word.addProperty("UserSysId", userSysId);
            word.addProperty("VocabSysId", next);
            word.addProperty("IsRevised", false);
            word.addProperty("RevisionCount", "0");
            word.addProperty("CreateDateStr", now());
            content("userVocabs").add(word);
        } else {
            word = wordById(userSysId, vocabSysId);
            if (word == null) {
                return fail(NOT_REGISTERED, "Word not found.");
            }
        }
        word.addProperty("Vocab", vocab);
        for (String[] key : new String[][]{{"Meanings", "meanings"}, {"MeaningsHindi", "meaningsHindi"},
                {"ExampleOne", "exampleOne"}, {"ExampleTwo", "exampleTwo"}, {"PronounceStr", "pronounceStr"},
                {"UserWriteUp", "userWriteUp"}, {"UserRecording", "userRecording"}, {"UkPronounce", "ukPronounce"}}) {
            word.addProperty(key[0], str(request, key[1]).trim());
        }
        word.addProperty("IsActive", !request.has("isActive") || request.get("isActive").getAsBoolean());
        word.addProperty("SystemVocabSysId", str(request, "systemVocabSysId"));
        return ok(vocabSysId == 0 ? "Word saved." : "Word updated.", word);
    }

    static JsonObject deleteUserVocabApi(JsonObject user, JsonObject request) {
        JsonObject word = wordById(num(user, "UserSysId"), num(request, "vocabSysId"));
        if (word == null) {
            return fail(NOT_REGISTERED, "Word not found.");
        }
        content("userVocabs").remove(word);
        return ok("Word deleted.", null);
    }

    /**
     * Up to count of the user's words not yet remembered, the least revised first; -4 while the list holds fewer than
     * MIN_REVISION_WORDS words.
     */
    static JsonObject callGetUserVocabListForRevisionApi(JsonObject user, JsonObject request) {
        List<JsonObject> words = owned("userVocabs", num(user, "UserSysId"));
        if (words.size() < MIN_REVISION_WORDS) {
            return fail(NOT_ENOUGH_WORDS, "Add at least " + MIN_REVISION_WORDS + " words to revise.");
        }
        words.removeIf(word -> word.get("IsRevised").getAsBoolean());
        words.sort(Comparator.<JsonObject>comparingLong(word -> num(word, "RevisionCount"))
                .thenComparingLong(word -> num(word, "VocabSysId")));
        JsonArray list = new JsonArray();
        long count = num(request, "count") > 0 ? num(request, "count") : PAGE;
        for (int i = 0; i < Math.min(words.size(), count); i++) {
            list.add(words.get(i));
        }
        return ok("Revision list.", list);
    }

    /**
     * One revision of a word: same true (remembered) takes it off the revision list, false keeps it there.
     */
    static JsonObject updateRevisionApi(JsonObject user, JsonObject request) {
        JsonObject word = wordById(num(user, "UserSysId"), num(request, "vocabSysId"));
        if (word == null) {
            return fail(NOT_REGISTERED, "Word not found.");
        }
        word.addProperty("RevisionCount", String.valueOf(num(word, "RevisionCount") + 1));
        word.addProperty("IsRevised", request.has("same") && request.get("same").getAsBoolean());
        word.addProperty("LastRevisedDateStr", now());
        return ok("Revision saved.", word);
    }

    // ---- timeline and goal history ----

    /** Records an activity of the user (UserTimeLineVo keys) on the timeline, now. */
    static void addTimeline(JsonObject user, JsonObject entry) {
        entry.addProperty("UserSysId", num(user, "UserSysId"));
        entry.addProperty("TimelineSysId", nextId("timeline", "TimelineSysId"));
        entry.addProperty("CreateDateStr", now());
        content("timeline").add(entry);
    }

    /** The user's timeline, newest first, a page of 20 after timelineSysId; a goal's entry (ResId) with the goal's progress now. */
    static JsonObject callGetTimeline(JsonObject user, JsonObject request) {
        List<JsonObject> goals = GoalEndpoints.goalHistory(user);
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : owned("timeline", num(user, "UserSysId"))) {
            JsonObject copy = entry.deepCopy();
            for (JsonObject goal : goals) {
                if (num(entry, "ResType") == 111 && num(goal, "GoalSysId") == num(entry, "ResId")) {
                    copy.add("GoalTotalItem", goal.get("GoalTotalCardsCount"));
                    copy.add("GoalDoneItem", goal.get("GoalDoneCardsCount"));
                    copy.add("GoalEndDate", goal.get("GoalEndDateStr"));
                }
            }
            entries.add(copy);
        }
        entries.sort(Comparator.<JsonObject>comparingLong(entry -> num(entry, "TimelineSysId")).reversed());
        return ok("Timeline.", page(entries, "TimelineSysId", num(request, "timelineSysId"), PAGE,
                "Timeline", "TimelineCount", "TotalTimeline"));
    }

    /** The goals the user set on the goal screens (GoalEndpoints), newest first, a page of 20 after goalSysId. */
    static JsonObject getGoalList(JsonObject user, JsonObject request) {
        return ok("Goals.", page(GoalEndpoints.goalHistory(user), "GoalSysId", num(request, "goalSysId"), PAGE, "Goals", "GoalCount", "TotalGoal"));
    }

    // ---- feeds ----

    /**
     * Everyone the feeds show: each user of the server (points from the points store; joined now if not listed)
     * and each feedUsers entry that is no user of the server (its own profile).
     */
    private static List<JsonObject> members() {
        List<JsonObject> members = new ArrayList<>();
        List<Long> listed = new ArrayList<>();
        for (JsonElement item : content("feedUsers")) {
            JsonObject points = item.getAsJsonObject();
            JsonObject user = userById(num(points, "UserSysId"));
            members.add(member(user != null ? user : points, points));
            listed.add(num(points, "UserSysId"));
        }
        for (JsonObject user : BackendServer.users) {
            if (!listed.contains(num(user, "UserSysId"))) {
                JsonObject points = new JsonObject();
                points.addProperty("JoinedDateStr", now());
                members.add(member(user, points));
            }
        }
        return members;
    }

    private static JsonObject member(JsonObject profile, JsonObject points) {
        JsonObject member = new JsonObject();
        member.addProperty("UserSysId", num(profile, "UserSysId"));
        member.addProperty("UserName", str(profile, "Name"));
        member.addProperty("UserPhoto", str(profile, "Photo"));
        member.addProperty("UserLevel", str(profile, "Level"));
        member.addProperty("UserAge", str(profile, "AgeGroup"));
        JsonObject figures = userById(num(profile, "UserSysId")) != null ? earned(profile) : points;
        for (String key : new String[]{"Points", "WeekPoints", "LastWeekPoints"}) {
            member.addProperty(key, num(figures, key));
        }
        member.addProperty("JoinedDateStr", str(points, "JoinedDateStr"));
        return member;
    }

    /** The user's points in the points store: all of them, those of this week (from Monday) and those of the week before. */
    private static JsonObject earned(JsonObject user) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        long thisWeek = monday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long lastWeek = monday.minusWeeks(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long all = 0, week = 0, weekBefore = 0;
        for (JsonObject point : HomeEndpoints.points(user)) {
            long time = time(str(point, "CreatedDate"));
            all += num(point, "EarnPoint");
            week += time >= thisWeek ? num(point, "EarnPoint") : 0;
            weekBefore += time >= lastWeek && time < thisWeek ? num(point, "EarnPoint") : 0;
        }
        JsonObject earned = new JsonObject();
        earned.addProperty("Points", all);
        earned.addProperty("WeekPoints", week);
        earned.addProperty("LastWeekPoints", weekBefore);
        return earned;
    }

    private static JsonObject memberById(long userSysId) {
        for (JsonObject member : members()) {
            if (num(member, "UserSysId") == userSysId) {
                return member;
            }
        }
        return null;
    }

    private static JsonObject badgeWin(long feedSysId) {
        for (JsonElement item : content("badgeWins")) {
            if (num(item.getAsJsonObject(), "FeedSysId") == feedSysId) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject acolo(long feedType, long feedSysId, long userSysId) {
        for (JsonElement item : content("acolos")) {
            JsonObject acolo = item.getAsJsonObject();
            if (num(acolo, "FeedType") == feedType && num(acolo, "FeedSysId") == feedSysId && num(acolo, "UserSysId") == userSysId) {
                return acolo;
            }
        }
        return null;
    }

    /**
     * A feed item in the keys of the app's feed VOs: the member, its medal totals, the likes of each type and whether
     * the viewer gave them.
     */
    private static JsonObject feed(JsonObject member, int feedType, long feedSysId, long score, String time, long viewer) {
        JsonObject feed = new JsonObject();
        for (String key : new String[]{"UserSysId", "UserName", "UserPhoto", "UserLevel", "UserAge"}) {
            feed.add(key, member.get(key));
        }
        feed.addProperty("FeedSysId", String.valueOf(feedSysId));
        feed.addProperty("FeedType", String.valueOf(feedType));
        feed.addProperty("Score", String.valueOf(score));
        feed.addProperty("FeedTimeStr", time);
        feed.addProperty("IsFbUser", "false");
        feed.addProperty("BadgeRcv", "0");
        for (String key : new String[]{"TotalQues", "AttendedQues", "CorrectAns", "givenTime", "TakenTime", "TotalMarks"}) {
            feed.addProperty(key, "0");
        }
        long gold = 0, silver = 0;
        for (JsonElement item : content("badgeWins")) {
            JsonObject win = item.getAsJsonObject();
            if (num(win, "UserSysId") == num(member, "UserSysId")) {
                gold += "1".equals(str(win, "BadgeRcv")) ? 1 : 0;
                silver += "2".equals(str(win, "BadgeRcv")) ? 1 : 0;
            }
        }
        feed.addProperty("TotalGoldMedal", String.valueOf(gold));
        feed.addProperty("TotalSilverMedal", String.valueOf(silver));
        for (int type = 1; type <= 3; type++) {
            long count = 0;
            for (JsonElement item : content("acolos")) {
                JsonObject acolo = item.getAsJsonObject();
                if (num(acolo, "FeedType") == feedType && num(acolo, "FeedSysId") == feedSysId && num(acolo, "AcoloType") == type) {
                    count++;
                }
            }
            JsonObject mine = acolo(feedType, feedSysId, viewer);
            feed.addProperty("AcoloType" + type, String.valueOf(count));
            feed.addProperty("AcoloType" + type + "Str", String.valueOf(count));
            feed.addProperty("IsAcoloType" + type + "Enable", mine != null && num(mine, "AcoloType") == type);
        }
        return feed;
    }

    /** Members with points of the key, most first, as feeds of the type with their rank. */
    private static JsonArray ranking(String pointsKey, int feedType, int limit, long viewer) {
        List<JsonObject> members = members();
        members.removeIf(member -> num(member, pointsKey) <= 0);
        members.sort(Comparator.<JsonObject>comparingLong(member -> num(member, pointsKey)).reversed());
        JsonArray feeds = new JsonArray();
        for (int i = 0; i < Math.min(limit, members.size()); i++) {
            JsonObject member = members.get(i);
            JsonObject feed = feed(member, feedType, num(member, "UserSysId"), num(member, pointsKey), str(member, "JoinedDateStr"), viewer);
            feed.addProperty("CurrentRank", i + 1);
            feeds.add(feed);
        }
        return feeds;
    }

    /** The top 50 by overall points. */
    static JsonObject getRankersFeeds(JsonObject user, JsonObject request) {
        JsonObject response = new JsonObject();
        response.add("Feeds", ranking("Points", FEED_RANKER, TOP_RANKERS, num(user, "UserSysId")));
        return ok("Rankers.", response);
    }

    /** The top 50 by this week's points and by last week's. */
    static JsonObject getWeeklyRankersFeeds(JsonObject user, JsonObject request) {
        JsonObject response = new JsonObject();
        response.add("CurrentWeekRankers", ranking("WeekPoints", FEED_THIS_WEEK, TOP_RANKERS, num(user, "UserSysId")));
        response.add("LastWeekRankers", ranking("LastWeekPoints", FEED_LAST_WEEK, TOP_RANKERS, num(user, "UserSysId")));
        return ok("Weekly rankers.", response);
    }

    /** Members by the time they joined, newest first, a page of 20 after the member feedSysId. */
    static JsonObject getNewJoinersFeeds(JsonObject user, JsonObject request) {
        List<JsonObject> members = members();
        members.sort(Comparator.<JsonObject>comparingLong(member -> time(str(member, "JoinedDateStr")))
                .thenComparingLong(member -> num(member, "UserSysId")).reversed());
        List<JsonObject> feeds = new ArrayList<>();
        for (JsonObject member : members) {
            feeds.add(feed(member, FEED_NEWCOMER, num(member, "UserSysId"), num(member, "Points"), str(member, "JoinedDateStr"), num(user, "UserSysId")));
        }
        return ok("New joiners.", page(feeds, "FeedSysId", num(request, "feedSysId"), PAGE, "Feeds", "FeedCount", "TotalFeeds"));
    }

    /** Badges won in tests of testType (0: all), newest first, count of them after feedSysId. */
    static JsonObject getBadgeWinnerList(JsonObject user, JsonObject request) {
        long testType = num(request, "testType");
        List<JsonObject> feeds = new ArrayList<>();
        for (JsonElement item : content("badgeWins")) {
            JsonObject win = item.getAsJsonObject();
            JsonObject member = memberById(num(win, "UserSysId"));
            if (member != null && (testType == 0 || num(win, "EntaTypeId") == testType)) {
                JsonObject feed = feed(member, FEED_BADGE, num(win, "FeedSysId"), num(win, "Score"), str(win, "FeedTimeStr"), num(user, "UserSysId"));
                for (Map.Entry<String, JsonElement> entry : win.entrySet()) {
                    if (!entry.getKey().equals("UserSysId")) {
                        feed.addProperty(entry.getKey(), entry.getValue().getAsString());
                    }
                }
                feeds.add(feed);
            }
        }
        feeds.sort(Comparator.<JsonObject>comparingLong(feed -> num(feed, "FeedSysId")).reversed());
        long count = num(request, "count") > 0 ? num(request, "count") : PAGE;
        return ok("Badge winners.", page(feeds, "FeedSysId", num(request, "feedSysId"), (int) count, "Feeds", "FeedCount", "TotalFeeds"));
    }

    /** Whether the feed of the type exists, and whose it is (its member's id), or -1. */
    private static long feedOwner(long feedType, long feedSysId) {
        if (feedType == FEED_BADGE) {
            JsonObject win = badgeWin(feedSysId);
            return win == null ? -1 : num(win, "UserSysId");
        }
        if (feedType < FEED_NEWCOMER || feedType > FEED_LAST_WEEK) {
            return -1;
        }
        return memberById(feedSysId) == null ? -1 : feedSysId;
    }

    /**
     * A like (acolo) of a type on another user's feed. Each user likes a feed once: the same type again is refused
     * with -5; another type takes the place of the first.
     */
    static JsonObject callUpdateAcoloApi(JsonObject user, JsonObject request) {
        long userSysId = num(user, "UserSysId");
        long feedType = num(request, "feedType");
        long feedSysId = num(request, "feedSysId");
        long acoloType = num(request, "acoloType");
        long owner = feedOwner(feedType, feedSysId);
        if (owner < 0 || acoloType < 1 || acoloType > 3) {
            return fail(NOT_REGISTERED, "Feed not found.");
        }
        if (owner == userSysId) {
            return fail(NOT_REGISTERED, "You can not appreciate your own feed.");
        }
        JsonObject acolo = acolo(feedType, feedSysId, userSysId);
        if (acolo != null && num(acolo, "AcoloType") == acoloType) {
            return fail(ALREADY_REGISTERED, "You have already appreciated this.");
        }
        if (acolo == null) {
            acolo = new JsonObject();
            acolo.addProperty("FeedType", feedType);
            acolo.addProperty("FeedSysId", feedSysId);
            acolo.addProperty("UserSysId", userSysId);
            content("acolos").add(acolo);
        }
        acolo.addProperty("AcoloType", acoloType);
        acolo.addProperty("FeedDate", now());
        return ok("Appreciated.", acolo);
    }

    /** Who gave the feed likes of the type (UserFeedAcoloVo items). */
    static JsonObject getUserAcolo(JsonObject user, JsonObject request) {
        JsonArray list = new JsonArray();
        for (JsonElement item : content("acolos")) {
            JsonObject acolo = item.getAsJsonObject();
            if (num(acolo, "FeedType") == num(request, "feedType") && num(acolo, "FeedSysId") == num(request, "feedSysId")
                    && num(acolo, "AcoloType") == num(request, "acoloType")) {
                JsonObject member = memberById(num(acolo, "UserSysId"));
                JsonObject from = new JsonObject();
                from.addProperty("UserSysId", num(acolo, "UserSysId"));
                from.addProperty("Name", member == null ? "" : str(member, "UserName"));
                from.addProperty("Avatar", member == null ? "" : str(member, "UserPhoto"));
                from.addProperty("FeedDate", str(acolo, "FeedDate"));
                list.add(from);
            }
        }
        return ok("Appreciations.", list);
    }
}
