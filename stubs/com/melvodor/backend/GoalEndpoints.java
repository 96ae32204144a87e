// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.nextId;
import static com.melvodor.backend.BackendServer.signedIn;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for today's learning and goals (JOBS 9, 19). Content of its own, if any, lives in
 * goal.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * Goals (content "goals") and today's learnings (content "todayLearnings") are kept per user in memory. A goal's status is
 * computed from the user's done marks: on its cards (content "cardMarks", which updateUserCardStatus also sets), on its
 * topics (all the topic's write-ups done in "writeupMarks", set by updateTopicStatus) or on its tests; its days left run
 * from the day it was set. Goals are for subscribed users: a stored user's "IsSubscribed" says so. The goals are also the
 * goal history (VocabFeedEndpoints.getGoalList). A goal set goes on the timeline; a card marked done
 * (LearningEndpoints.cardDone) and today's quiz answered right earn the user points (HomeEndpoints.addPoint).
 */
final class GoalEndpoints {

    static final int GRAMMAR_GOAL = 21;
    static final int VOCAB_GOAL = 22;
    static final int ASSESMENT_GOAL = 23;

    /**
     * Return codes besides the shared ones: a refused goal or status, no goal (the goal pages then offer to set one), no
     * subscription (they show the subscribe prompt).
     */
    static final int INVALID_GOAL = -3;
    static final int NO_GOAL = -4;
    static final int NOT_SUBSCRIBED = 5;

    static final int DONE = 50;
    static final int BOOKMARK = 51;
    static final int LIKE = 53;
    /** updateQuizStatus: the quiz was opened (isAnswered false) or answered (isAnswered true). */
    static final int QUIZ = 55;

    /** Today's learning cards: how many of each paper (4 vocab, 3 grammar, 5 idioms, 6 more words). */
    private static final int[][] TODAY_CARDS = {{4, 2}, {3, 1}, {5, 1}, {6, 1}};
    private static final int SYSTEM_SELECTED_CARDS = 5;
    private static final int SYSTEM_SELECTED_TOPICS = 3;
    private static final int HISTORY_PAGE = 10;
    /** Assessment goal tests by kind, with the EntaType the goal screen opens for each. */
    private static final String[] TEST_KINDS = {"GR", "SR", "LC", "VB"};
    private static final int[] TEST_ENTA_TYPES = {10, 8, 7, 9};

    private GoalEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("createAndGetTodayLearning", signedIn(GoalEndpoints::createAndGetTodayLearning));
        endpoints.put("getTodayLearningHistory", signedIn(GoalEndpoints::getTodayLearningHistory));
        endpoints.put("updateQuizStatus", signedIn(GoalEndpoints::updateQuizStatus));
        endpoints.put("getUserTodayLearningStatus", signedIn(GoalEndpoints::getUserTodayLearningStatus));
        endpoints.put("getUserGoal", signedIn(GoalEndpoints::getUserGoal));
        endpoints.put("getUserGoalStatus", signedIn(GoalEndpoints::getUserGoalStatus));
        endpoints.put("getSystemSelectedGoalCards", signedIn(GoalEndpoints::getSystemSelectedGoalCards));
        endpoints.put("getSystemSelectedGoalTopics", signedIn(GoalEndpoints::getSystemSelectedGoalTopics));
        endpoints.put("updateUserVocabGoal", signedIn(GoalEndpoints::updateUserVocabGoal));
        endpoints.put("updateUserGrammarGoal", signedIn(GoalEndpoints::updateUserGrammarGoal));
        endpoints.put("updateUserGoalAssesment", signedIn(GoalEndpoints::updateUserGoalAssesment));
        endpoints.put("updateUserGoalCardStatus", signedIn(GoalEndpoints::updateUserGoalCardStatus));
    }

    // ---- today's learning ----

    /**
     * The user's learning for today, made at the first call of the day: cards of each paper the user has neither done nor
     * had in an earlier day's learning (else ones not done), and a quiz not given before.
     */
    static JsonObject createAndGetTodayLearning(JsonObject user, JsonObject request) {
        JsonObject today = todayLearning(user);
        if (today == null) {
            today = newTodayLearning(user);
        }
        return BackendServer.ok("Today's learning.", todayLearningReply(user, today));
    }

    /**
     * The user's learnings of earlier days, newest first, a page at a time: todayLearningSysId 0 for the first page, else
     * the last id of the page before.
     */
    static JsonObject getTodayLearningHistory(JsonObject user, JsonObject request) {
        long before = BackendServer.num(request, "todayLearningSysId");
        List<JsonObject> all = learningsOf(user);
        all.remove(todayLearning(user));
        JsonArray page = new JsonArray();
        long lastId = 0;
        for (int i = all.size() - 1; i >= 0 && page.size() < HISTORY_PAGE; i--) {
            long id = BackendServer.num(all.get(i), "TodayLearningSysId");
            if (before == 0 || id < before) {
                page.add(todayLearningReply(user, all.get(i)));
                lastId = id;
            }
        }
        JsonObject history = new JsonObject();
        history.add("TodayLearning", page);
        history.addProperty("TodayLearningCount", page.size());
        history.addProperty("TodayLearningSysId", lastId);
        history.addProperty("TotalTodayLearning", all.size());
        return BackendServer.ok("Today's learning history.", history);
    }

    /**
     * A quiz of a today's learning: opened (updateStatusFor 55, not answered: the app then shows its answer instead of the
     * quiz), answered once (55, answered: the answer is checked against the quiz's), or liked (53).
     */
    static JsonObject updateQuizStatus(JsonObject user, JsonObject request) {
        JsonObject learning = null;
        for (JsonObject each : learningsOf(user)) {
            if (BackendServer.num(each, "TodayLearningSysId") == BackendServer.num(request, "todayLearningSysId")) {
                learning = each;
            }
        }
        long quizSysId = BackendServer.num(request, "cardSysId");
        JsonObject quiz = learning == null ? null : quiz(BackendServer.num(learning, "QuizSysId"));
        if (quiz == null || BackendServer.num(quiz, "CardSysId") != quizSysId) {
            return BackendServer.fail(INVALID_GOAL, "Quiz not found.");
        }
        int statusFor = (int) BackendServer.num(request, "updateStatusFor");
        if (statusFor == LIKE) {
            learning.addProperty("QuizLike", BackendServer.num(request, "status"));
            return BackendServer.ok("Quiz status updated.", null);
        }
        if (statusFor != QUIZ) {
            return BackendServer.fail(INVALID_GOAL, "Unknown status.");
        }
        if (learning.has("QuizAnswer")) {
            return BackendServer.fail(INVALID_GOAL, "This quiz is already answered.");
        }
        learning.addProperty("QuizAccessed", true);
        if (!request.has("isAnswered") || !request.get("isAnswered").getAsBoolean()) {
            return BackendServer.ok("Quiz opened.", null);
        }
        String answer = BackendServer.str(request, "answer").trim();
        boolean correct = answer.equalsIgnoreCase(BackendServer.str(quiz, "CorrectAns").trim());
        learning.addProperty("QuizAnswer", answer);
        learning.addProperty("QuizCorrect", correct);
        if (correct) {
            HomeEndpoints.addPoint(user, BackendServer.num(quiz, "GainPoint"), "Quiz", "Today's quiz answered");
        }
        return BackendServer.ok(correct ? "Correct answer!" : "Wrong answer. The answer is " + BackendServer.str(quiz, "CorrectAns") + ".", null);
    }

    /**
     * Done and total cards of today's learning by paper, for the dashboard (today's learning is made at the first call of
     * the day, as by createAndGetTodayLearning).
     */
    static JsonObject getUserTodayLearningStatus(JsonObject user, JsonObject request) {
        JsonObject today = todayLearning(user);
        if (today == null) {
            today = newTodayLearning(user);
        }
        JsonObject status = new JsonObject();
        String[] names = {"Vocab", "Grammar", "Idiom", "MoreWord"};
        int[] papers = {4, 3, 5, 6};
        int done = 0;
        int total = 0;
        for (int i = 0; i < papers.length; i++) {
            int paperDone = 0;
            int paperTotal = 0;
            for (JsonElement id : today.getAsJsonArray("CardIds")) {
                JsonObject card = card(id.getAsLong());
                if (BackendServer.num(card, "PaperSysId") == papers[i]) {
                    paperTotal++;
                    paperDone += cardDone(user, id.getAsLong()) ? 1 : 0;
                }
            }
            status.addProperty(names[i] + "DoneCard", paperDone);
            status.addProperty(names[i] + "TotalCard", paperTotal);
            done += paperDone;
            total += paperTotal;
        }
        boolean quiz = quiz(BackendServer.num(today, "QuizSysId")) != null;
        boolean quizDone = quiz && today.has("QuizAnswer");
        status.addProperty("QuizCardAvailable", quiz);
        status.addProperty("QuizDoneCard", quizDone);
        total += quiz ? 1 : 0;
        done += quizDone ? 1 : 0;
        status.addProperty("DonePercentage", total == 0 ? 0 : 100 * done / total);
        JsonObject reply = new JsonObject();
        reply.add("TodayLearning", status);
        return BackendServer.ok("Today's learning status.", reply);
    }

    private static JsonObject todayLearning(JsonObject user) {
        for (JsonObject learning : learningsOf(user)) {
            if (LocalDate.now().toString().equals(BackendServer.str(learning, "Day"))) {
                return learning;
            }
        }
        return null;
    }

    private static JsonObject newTodayLearning(JsonObject user) {
        List<Long> given = new ArrayList<>();
        List<Long> quizzesGiven = new ArrayList<>();
        for (JsonObject learning : learningsOf(user)) {
            for (JsonElement id : learning.getAsJsonArray("CardIds")) {
                given.add(id.getAsLong());
            }
            quizzesGiven.add(BackendServer.num(learning, "QuizSysId"));
        }
        JsonArray cardIds = new JsonArray();
        for (int[] paper : TODAY_CARDS) {
            List<Long> fresh = new ArrayList<>();
            List<Long> notDone = new ArrayList<>();
            for (JsonElement each : BackendServer.content("cards")) {
                long id = BackendServer.num(each.getAsJsonObject(), "CardSysId");
                if (BackendServer.num(each.getAsJsonObject(), "PaperSysId") == paper[0] && !cardDone(user, id)) {
                    notDone.add(id);
                    if (!given.contains(id)) {
                        fresh.add(id);
                    }
                }
            }
            List<Long> from = fresh.isEmpty() ? notDone : fresh;
            for (int i = 0; i < paper[1] && i < from.size(); i++) {
                cardIds.add(from.get(i));
            }
        }
        JsonObject learning = new JsonObject();
        learning.addProperty("TodayLearningSysId", nextId("todayLearnings", "TodayLearningSysId"));
        learning.addProperty("UserSysId", BackendServer.num(user, "UserSysId"));
        learning.addProperty("Day", LocalDate.now().toString());
        learning.addProperty("CreatedDate", date(System.currentTimeMillis()));
        learning.add("CardIds", cardIds);
        for (JsonElement each : BackendServer.content("todayQuizzes")) {
            long id = BackendServer.num(each.getAsJsonObject(), "CardSysId");
            if (!learning.has("QuizSysId") && !quizzesGiven.contains(id)) {
                learning.addProperty("QuizSysId", id);
            }
        }
        BackendServer.content("todayLearnings").add(learning);
        return learning;
    }

    /** A learning as the app reads it (UserTodayLearningVo / TodayLearningHistoryVo with its Cards). */
    private static JsonObject todayLearningReply(JsonObject user, JsonObject learning) {
        JsonArray cards = new JsonArray();
        int done = 0;
        for (JsonElement id : learning.getAsJsonArray("CardIds")) {
            JsonObject card = userCard(user, card(id.getAsLong()));
            card.addProperty("LikeStatus", BackendServer.num(card, "CardLikeStatus"));
            card.addProperty("AccessStatus", true);
            done += BackendServer.num(card, "DoneStatus") == 1 ? 1 : 0;
            cards.add(card);
        }
        JsonObject quiz = quiz(BackendServer.num(learning, "QuizSysId"));
        if (quiz != null) {
            JsonObject card = quiz.deepCopy();
            boolean answered = learning.has("QuizAnswer");
            card.addProperty("CardType", "Quiz");
            card.addProperty("CategoryName", "Quiz");
            card.addProperty("AccessStatus", learning.has("QuizAccessed"));
            card.addProperty("DoneStatus", answered ? 1 : 0);
            card.addProperty("GainPoint", answered && learning.get("QuizCorrect").getAsBoolean() ? BackendServer.num(quiz, "GainPoint") : 0);
            card.addProperty("LikeStatus", BackendServer.num(learning, "QuizLike"));
            card.addProperty("DoFlipEnable", true);
            card.addProperty("UserSysId", BackendServer.num(user, "UserSysId"));
            done += answered ? 1 : 0;
            cards.add(card);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("TodayLearningSysId", BackendServer.num(learning, "TodayLearningSysId"));
        reply.addProperty("DonePercentage", cards.size() == 0 ? 0 : 100 * done / cards.size());
        reply.addProperty("CompletionStatus", cards.size() > 0 && done == cards.size() ? 1 : 0);
        reply.addProperty("AccessStatus", 1);
        reply.addProperty("CreatedDate", BackendServer.str(learning, "CreatedDate"));
        reply.addProperty("CreatedDateStr", BackendServer.str(learning, "CreatedDate"));
        reply.addProperty("UpdatedDate", BackendServer.str(learning, "CreatedDate"));
        reply.addProperty("UpdatedDateStr", BackendServer.str(learning, "CreatedDate"));
        reply.addProperty("IsActive", true);
        reply.addProperty("IsMarkForDelete", false);
        reply.add("Cards", cards);
        return reply;
    }

    private static List<JsonObject> learningsOf(JsonObject user) {
        return ofUser(BackendServer.content("todayLearnings"), user);
    }

    private static JsonObject quiz(long quizSysId) {
        for (JsonElement each : BackendServer.content("todayQuizzes")) {
            if (BackendServer.num(each.getAsJsonObject(), "CardSysId") == quizSysId) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- goals ----

    /**
     * The user's current goal of the type (21 grammar with its Topics, 22 vocab with its Cards, 23 assessment with its
     * tests as Cards) and its status; -4 when there is none, 5 for a user without a subscription.
     */
    static JsonObject getUserGoal(JsonObject user, JsonObject request) {
        if (!subscribed(user)) {
            return notSubscribed();
        }
        JsonObject goal = currentGoal(user, (int) BackendServer.num(request, "goalType"));
        if (goal == null) {
            return BackendServer.fail(NO_GOAL, "No goal set yet.");
        }
        return BackendServer.ok("Goal detail.", goalReply(user, goal));
    }

    /**
     * The status of the user's vocab, grammar and assessment goals, in that order; GoalSysId 0 where none is set.
     */
    static JsonObject getUserGoalStatus(JsonObject user, JsonObject request) {
        JsonArray statuses = new JsonArray();
        for (int type : new int[]{VOCAB_GOAL, GRAMMAR_GOAL, ASSESMENT_GOAL}) {
            JsonObject goal = currentGoal(user, type);
            JsonObject status = new JsonObject();
            status.addProperty("GoalType", type);
            status.addProperty("GoalSysId", goal == null ? 0 : BackendServer.num(goal, "GoalSysId"));
            status.addProperty("GoalTitle", title(type));
            if (goal != null) {
                int[] progress = progress(user, goal);
                status.addProperty("GoalDoneCount", progress[0]);
                status.addProperty("GoalTargetedCount", progress[1]);
                status.addProperty("GoalDays", BackendServer.num(goal, "GoalDays"));
                status.addProperty("RemianingDays", remainingDays(goal));
                status.addProperty("GoalStatus", goalStatus(goal));
                status.addProperty("CardSelectedBy", BackendServer.num(goal, "CardSelectedBy"));
                status.addProperty("GoalStartDate", date(BackendServer.num(goal, "StartMillis")));
                status.addProperty("GoalEndDate", endDate(goal));
            }
            statuses.add(status);
        }
        return BackendServer.ok("Goal status.", statuses);
    }

    /**
     * Cards the system picks for a vocab or idioms goal: the first of the paper's cards the user has not done.
     */
    static JsonObject getSystemSelectedGoalCards(JsonObject user, JsonObject request) {
        JsonArray cards = new JsonArray();
        for (JsonElement each : BackendServer.content("cards")) {
            JsonObject card = each.getAsJsonObject();
            if (BackendServer.num(card, "PaperSysId") == BackendServer.num(request, "paperSysId")
                    && !cardDone(user, BackendServer.num(card, "CardSysId")) && cards.size() < SYSTEM_SELECTED_CARDS) {
                cards.add(userCard(user, card));
            }
        }
        return BackendServer.ok("System selected cards.", cards);
    }

    /**
     * Topics the system picks for a grammar goal: the first of the paper's topics the user has not done.
     */
    static JsonObject getSystemSelectedGoalTopics(JsonObject user, JsonObject request) {
        JsonArray topics = new JsonArray();
        for (JsonElement each : BackendServer.content("topics")) {
            JsonObject topic = each.getAsJsonObject();
            if (BackendServer.num(topic, "PaperSysId") == BackendServer.num(request, "paperSysId")
                    && !topicDone(user, BackendServer.num(topic, "TopicSysId")) && topics.size() < SYSTEM_SELECTED_TOPICS) {
                topics.add(userTopic(user, topic));
            }
        }
        return BackendServer.ok("System selected topics.", topics);
    }

    /**
     * Sets (goalSysId 0: a new goal replaces the current one) or changes a vocab goal: days and cards (",id,id") required.
     */
    static JsonObject updateUserVocabGoal(JsonObject user, JsonObject request) {
        return updateGoal(user, request, VOCAB_GOAL, "cardIds", "Please select at least one card.");
    }

    /**
     * Sets or changes a grammar goal: days and topics (",id,id") required.
     */
    static JsonObject updateUserGrammarGoal(JsonObject user, JsonObject request) {
        return updateGoal(user, request, GRAMMAR_GOAL, "selectedTopicIds", "Please select at least one topic.");
    }

    /**
     * Sets or changes an assessment goal: days and at least one test of the four kinds required.
     */
    static JsonObject updateUserGoalAssesment(JsonObject user, JsonObject request) {
        if (!subscribed(user)) {
            return notSubscribed();
        }
        int tests = 0;
        for (String kind : TEST_KINDS) {
            tests += tests(request, kind);
        }
        if (tests == 0) {
            return BackendServer.fail(INVALID_GOAL, "Please select at least one test.");
        }
        if (BackendServer.num(request, "selectedDays") < 1) {
            return BackendServer.fail(INVALID_GOAL, "Please select the days.");
        }
        JsonObject goal = goalToUpdate(user, request, ASSESMENT_GOAL);
        if (goal == null) {
            return BackendServer.fail(NO_GOAL, "Goal not found.");
        }
        for (String kind : TEST_KINDS) {
            goal.addProperty(kind, tests(request, kind));
        }
        return saveGoal(user, goal, request);
    }

    /** The count of tests of the kind (GR, SR, LC, VB) a request asks for: selectedGrTest ... */
    private static long tests(JsonObject request, String kind) {
        return Math.max(0, BackendServer.num(request, "selected" + kind.charAt(0) + kind.substring(1).toLowerCase() + "Test"));
    }

    /**
     * A mark on one card of the user's vocab goal (statusFor 50 done, 51 bookmark, 53 like: the user's card marks), or on
     * one test of an assessment goal (50); the goal's status follows from the done marks.
     */
    static JsonObject updateUserGoalCardStatus(JsonObject user, JsonObject request) {
        JsonObject goal = null;
        for (JsonObject each : ofUser(BackendServer.content("goals"), user)) {
            if (BackendServer.num(each, "GoalSysId") == BackendServer.num(request, "goalSysId")) {
                goal = each;
            }
        }
        if (goal == null) {
            return BackendServer.fail(NO_GOAL, "Goal not found.");
        }
        long id = BackendServer.num(request, "cardSysId");
        int statusFor = (int) BackendServer.num(request, "statusFor");
        long status = BackendServer.num(request, "status");
        long type = BackendServer.num(goal, "GoalType");
        boolean markable = type == VOCAB_GOAL ? statusFor == DONE || statusFor == BOOKMARK || statusFor == LIKE : type == ASSESMENT_GOAL && statusFor == DONE;
        if (!ids(goal).contains(id) || !markable) {
            return BackendServer.fail(INVALID_GOAL, "This card is not in the goal.");
        }
        if (type == ASSESMENT_GOAL) {
            goal.getAsJsonObject("DoneTests").addProperty(String.valueOf(id), status == 1);
        } else {
            String key = statusFor == DONE ? "DoneStatus" : statusFor == BOOKMARK ? "BookmarkeStatus" : "CardLikeStatus";
            cardMarks(user, id, true).addProperty(key, status == 1 ? 1 : 0);
            if (statusFor == DONE && status == 1) {
                LearningEndpoints.cardDone(user, id);
            }
        }
        return BackendServer.ok("Goal card status updated.", goalReply(user, goal));
    }

    private static JsonObject updateGoal(JsonObject user, JsonObject request, int type, String idsKey, String noneMessage) {
        if (!subscribed(user)) {
            return notSubscribed();
        }
        JsonArray ids = new JsonArray();
        for (String part : BackendServer.str(request, idsKey).split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            long id;
            try {
                id = Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                return BackendServer.fail(INVALID_GOAL, "Invalid id: " + part.trim());
            }
            if ((type == VOCAB_GOAL ? card(id) : topic(id)) == null) {
                return BackendServer.fail(INVALID_GOAL, "Unknown id: " + id);
            }
            if (!ids.contains(new JsonPrimitive(id))) {
                ids.add(id);
            }
        }
        if (ids.size() == 0) {
            return BackendServer.fail(INVALID_GOAL, noneMessage);
        }
        if (BackendServer.num(request, "selectedDays") < 1) {
            return BackendServer.fail(INVALID_GOAL, "Please select the days.");
        }
        JsonObject goal = goalToUpdate(user, request, type);
        if (goal == null) {
            return BackendServer.fail(NO_GOAL, "Goal not found.");
        }
        goal.add("Ids", ids);
        goal.addProperty("CardSelectedBy", BackendServer.num(request, "selectedBy"));
        goal.addProperty("IsAllCategorySelected", request.has("isAllCategorySelected") && request.get("isAllCategorySelected").getAsBoolean());
        goal.addProperty("IsSelectedCategoryMulti", request.has("isSelectedCategoryMulti") && request.get("isSelectedCategoryMulti").getAsBoolean());
        return saveGoal(user, goal, request);
    }

    /** The goal a request changes (goalSysId > 0: the user's goal of the type), or a new one (not yet stored). */
    private static JsonObject goalToUpdate(JsonObject user, JsonObject request, int type) {
        long goalSysId = BackendServer.num(request, "goalSysId");
        if (goalSysId > 0) {
            for (JsonObject goal : ofUser(BackendServer.content("goals"), user)) {
                if (BackendServer.num(goal, "GoalSysId") == goalSysId && BackendServer.num(goal, "GoalType") == type
                        && goal.get("IsActive").getAsBoolean()) {
                    return goal;
                }
            }
            return null;
        }
        JsonObject goal = new JsonObject();
        goal.addProperty("GoalType", type);
        goal.addProperty("UserSysId", BackendServer.num(user, "UserSysId"));
        goal.addProperty("StartMillis", System.currentTimeMillis());
        goal.add("Ids", new JsonArray());
        goal.add("DoneTests", new JsonObject());
        return goal;
    }

    private static JsonObject saveGoal(JsonObject user, JsonObject goal, JsonObject request) {
        goal.addProperty("GoalDays", BackendServer.num(request, "selectedDays"));
        goal.addProperty("UpdatedDate", date(System.currentTimeMillis()));
        boolean isNew = !goal.has("GoalSysId");
        if (isNew) {
            JsonObject current = currentGoal(user, (int) BackendServer.num(goal, "GoalType"));
            if (current != null) {
                current.addProperty("IsActive", false);
            }
            goal.addProperty("GoalSysId", nextId("goals", "GoalSysId"));
            goal.addProperty("IsActive", true);
            BackendServer.content("goals").add(goal);
            long type = BackendServer.num(goal, "GoalType");
            JsonObject entry = new JsonObject();
            entry.addProperty("ResType", 111);
            entry.addProperty("ResSubType", type == GRAMMAR_GOAL ? 1000 : type == VOCAB_GOAL ? 1001 : 1002);
            entry.addProperty("ResId", BackendServer.num(goal, "GoalSysId"));
            entry.addProperty("Title", title(type));
            VocabFeedEndpoints.addTimeline(user, entry);
        }
        if (BackendServer.num(goal, "GoalType") == ASSESMENT_GOAL) {
            JsonArray tests = new JsonArray();
            for (int kind = 0; kind < TEST_KINDS.length; kind++) {
                for (int i = 0; i < BackendServer.num(goal, TEST_KINDS[kind]); i++) {
                    tests.add(BackendServer.num(goal, "GoalSysId") * 1000 + kind * 100 + i + 1);
                }
            }
            goal.add("Ids", tests);
        }
        return BackendServer.ok(isNew ? "Your goal is set." : "Your goal is updated.", goalReply(user, goal));
    }

    private static String title(long type) {
        return type == VOCAB_GOAL ? "Vocab Goal" : type == GRAMMAR_GOAL ? "Grammar Goal" : "Assesment Goal";
    }

    /** The user's goals, newest first, as the goal history reads them (GoalHistoryVo keys). */
    static List<JsonObject> goalHistory(JsonObject user) {
        List<JsonObject> history = new ArrayList<>();
        for (JsonObject goal : ofUser(BackendServer.content("goals"), user)) {
            int[] progress = progress(user, goal);
            JsonObject item = new JsonObject();
            for (String key : new String[]{"GoalSysId", "UserSysId", "GoalType", "GoalDays", "CardSelectedBy", "IsActive"}) {
                if (goal.has(key)) {
                    item.add(key, goal.get(key));
                }
            }
            item.addProperty("GoalStatus", goalStatus(goal));
            item.addProperty("GoalTotalCardsCount", progress[1]);
            item.addProperty("GoalDoneCardsCount", progress[0]);
            item.addProperty("GoalStartDateStr", date(BackendServer.num(goal, "StartMillis")));
            item.addProperty("GoalEndDateStr", endDate(goal));
            item.addProperty("CreatedDateStr", date(BackendServer.num(goal, "StartMillis")));
            item.addProperty("UpdatedDateStr", BackendServer.str(goal, "UpdatedDate"));
            if (BackendServer.num(goal, "GoalType") == ASSESMENT_GOAL) {
                item.addProperty("AssesmentGoalTotalTestCount", progress[1]);
                for (String kind : TEST_KINDS) {
                    item.addProperty("AssesmentGoal" + kind + "TestCount", BackendServer.num(goal, kind));
                }
            }
            history.add(0, item);
        }
        return history;
    }

    /** A goal as the app reads it (UserGoalDetailVo with its Cards or Topics). */
    private static JsonObject goalReply(JsonObject user, JsonObject goal) {
        int type = (int) BackendServer.num(goal, "GoalType");
        int[] progress = progress(user, goal);
        JsonObject reply = new JsonObject();
        for (String key : new String[]{"GoalSysId", "UserSysId", "GoalType", "GoalDays", "CardSelectedBy", "IsActive", "IsAllCategorySelected",
                "IsSelectedCategoryMulti", "UpdatedDate"}) {
            if (goal.has(key)) {
                reply.add(key, goal.get(key));
            }
        }
        reply.addProperty("GoalStartDate", date(BackendServer.num(goal, "StartMillis")));
        reply.addProperty("GoalEndDate", endDate(goal));
        reply.addProperty("RemianingDays", remainingDays(goal));
        reply.addProperty("GoalStatus", goalStatus(goal));
        StringBuilder ids = new StringBuilder();
        for (long id : ids(goal)) {
            ids.append(',').append(id);
        }
        JsonArray cards = new JsonArray();
        JsonArray topics = new JsonArray();
        if (type == VOCAB_GOAL) {
            reply.addProperty("SelectedCardsIds", ids.toString());
            reply.addProperty("GoalTotalCardsCount", progress[1]);
            reply.addProperty("GoalDoneCards", progress[0]);
            for (long id : ids(goal)) {
                JsonObject card = userCard(user, card(id));
                card.addProperty("GoalSysId", BackendServer.num(goal, "GoalSysId"));
                card.addProperty("SetForGoalLStatus", 1);
                cards.add(card);
            }
        } else if (type == GRAMMAR_GOAL) {
            reply.addProperty("SelectedCategoryIds", ids.toString());
            reply.addProperty("GoalTotalTopicsCount", progress[1]);
            reply.addProperty("GoalDoneTopics", progress[0]);
            for (long id : ids(goal)) {
                topics.add(userTopic(user, topic(id)));
            }
        } else {
            reply.addProperty("AssesmentTotalTest", progress[1]);
            reply.addProperty("AssesmentDoneTest", progress[0]);
            for (int kind = 0; kind < TEST_KINDS.length; kind++) {
                reply.addProperty("Assesment" + TEST_KINDS[kind] + "Test", BackendServer.num(goal, TEST_KINDS[kind]));
            }
            for (long id : ids(goal)) {
                JsonObject test = new JsonObject();
                test.addProperty("TestSysId", id);
                test.addProperty("EntaType", TEST_ENTA_TYPES[(int) (id % 1000 / 100)]);
                test.addProperty("TestDate", endDate(goal));
                test.addProperty("isDone", testDone(goal, id));
                cards.add(test);
            }
        }
        reply.add("Cards", cards);
        reply.add("Topics", topics);
        return reply;
    }

    /** Done and total of a goal: its cards or topics the user marked done, or its tests marked done. */
    private static int[] progress(JsonObject user, JsonObject goal) {
        int type = (int) BackendServer.num(goal, "GoalType");
        int done = 0;
        List<Long> ids = ids(goal);
        for (long id : ids) {
            done += (type == ASSESMENT_GOAL ? testDone(goal, id) : type == VOCAB_GOAL ? cardDone(user, id) : topicDone(user, id)) ? 1 : 0;
        }
        return new int[]{done, ids.size()};
    }

    /** Days left of a goal: its days less the whole days since it was set, not below 0. */
    private static long remainingDays(JsonObject goal) {
        LocalDate start = Instant.ofEpochMilli(BackendServer.num(goal, "StartMillis")).atZone(ZoneId.systemDefault()).toLocalDate();
        return Math.max(0, BackendServer.num(goal, "GoalDays") - ChronoUnit.DAYS.between(start, LocalDate.now()));
    }

    /** 0 while the goal is current and has days left, 1 once it ended or another goal of its type replaced it. */
    private static int goalStatus(JsonObject goal) {
        return goal.get("IsActive").getAsBoolean() && remainingDays(goal) > 0 ? 0 : 1;
    }

    private static String endDate(JsonObject goal) {
        return date(BackendServer.num(goal, "StartMillis") + BackendServer.num(goal, "GoalDays") * 24L * 3600 * 1000);
    }

    private static JsonObject currentGoal(JsonObject user, int type) {
        JsonObject current = null;
        for (JsonObject goal : ofUser(BackendServer.content("goals"), user)) {
            if (BackendServer.num(goal, "GoalType") == type && goal.get("IsActive").getAsBoolean()) {
                current = goal;
            }
        }
        return current;
    }

    private static List<Long> ids(JsonObject goal) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement id : goal.getAsJsonArray("Ids")) {
            ids.add(id.getAsLong());
        }
        return ids;
    }

    private static boolean testDone(JsonObject goal, long testSysId) {
        JsonElement done = goal.getAsJsonObject("DoneTests").get(String.valueOf(testSysId));
        return done != null && done.getAsBoolean();
    }

    private static boolean subscribed(JsonObject user) {
        return user.has("IsSubscribed") && user.get("IsSubscribed").getAsBoolean();
    }

    private static JsonObject notSubscribed() {
        return BackendServer.fail(NOT_SUBSCRIBED, "Goals are for subscribed users. Subscribe to set your goals.");
    }

    // ---- shared lookups ----

    /** The user's marks on a card (DoneStatus, BookmarkeStatus, CardLikeStatus) in "cardMarks", or null (made when create). */
    private static JsonObject cardMarks(JsonObject user, long cardSysId, boolean create) {
        for (JsonObject marks : ofUser(items("cardMarks"), user)) {
            if (BackendServer.num(marks, "CardSysId") == cardSysId) {
                return marks;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject marks = new JsonObject();
        marks.addProperty("UserSysId", BackendServer.num(user, "UserSysId"));
        marks.addProperty("CardSysId", cardSysId);
        BackendServer.content("cardMarks").add(marks);
        return marks;
    }

    private static long cardMark(JsonObject user, long cardSysId, String key) {
        JsonObject marks = cardMarks(user, cardSysId, false);
        return marks == null ? 0 : BackendServer.num(marks, key);
    }

    private static boolean cardDone(JsonObject user, long cardSysId) {
        return cardMark(user, cardSysId, "DoneStatus") == 1;
    }

    /** A topic is done when it has write-ups and the user marked each done. */
    private static boolean topicDone(JsonObject user, long topicSysId) {
        int writeUps = 0;
        int done = 0;
        for (JsonElement each : items("writeups")) {
            long writeUpSysId = BackendServer.num(each.getAsJsonObject(), "WriteUpSysId");
            if (BackendServer.num(each.getAsJsonObject(), "TopicSysId") == topicSysId) {
                writeUps++;
                for (JsonObject marks : ofUser(items("writeupMarks"), user)) {
                    done += BackendServer.num(marks, "WriteUpSysId") == writeUpSysId && BackendServer.num(marks, "DoneStatus") == 1 ? 1 : 0;
                }
            }
        }
        return writeUps > 0 && done == writeUps;
    }

    private static JsonObject card(long cardSysId) {
        JsonObject card = find("cards", "CardSysId", cardSysId);
        return card != null ? card : find("premiumCards", "CardSysId", cardSysId);
    }

    private static JsonObject topic(long topicSysId) {
        JsonObject topic = find("topics", "TopicSysId", topicSysId);
        return topic != null ? topic : find("premiumTopics", "TopicSysId", topicSysId);
    }

    /** A content array, empty when no area's data has it. */
    private static JsonArray items(String contentName) {
        JsonArray items = BackendServer.content(contentName);
        return items == null ? new JsonArray() : items;
    }

    private static JsonObject find(String contentName, String idKey, long id) {
        for (JsonElement each : items(contentName)) {
            if (BackendServer.num(each.getAsJsonObject(), idKey) == id) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** A content card with the user's marks on it, its type and chapter title, in the app's card keys. */
    private static JsonObject userCard(JsonObject user, JsonObject card) {
        JsonObject copy = card.deepCopy();
        long paper = BackendServer.num(card, "PaperSysId");
        JsonObject chapter = find("chapters", "ChaptSysId", BackendServer.num(card, "ChapterSysId"));
        chapter = chapter != null ? chapter : find("premiumChapters", "ChaptSysId", BackendServer.num(card, "ChapterSysId"));
        copy.addProperty("ResRefId", BackendServer.num(card, "ResRefId"));
        copy.addProperty("UserSysId", BackendServer.num(user, "UserSysId"));
        copy.addProperty("CardType", paper == 3 ? "Grammar" : paper == 4 ? "Vocab" : paper == 5 ? "Idiom" : "More Words");
        copy.addProperty("CategoryName", chapter == null ? "" : BackendServer.str(chapter, "Title"));
        for (String key : new String[]{"DoneStatus", "BookmarkeStatus", "CardLikeStatus"}) {
            copy.addProperty(key, cardMark(user, BackendServer.num(card, "CardSysId"), key));
        }
        return copy;
    }

    private static JsonObject userTopic(JsonObject user, JsonObject topic) {
        JsonObject copy = topic.deepCopy();
        copy.addProperty("CompletionPercentage", topicDone(user, BackendServer.num(topic, "TopicSysId")) ? 100 : 0);
        return copy;
    }

    private static List<JsonObject> ofUser(JsonArray items, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement each : items) {
            if (BackendServer.num(each.getAsJsonObject(), "UserSysId") == BackendServer.num(user, "UserSysId")) {
                mine.add(each.getAsJsonObject());
            }
        }
        return mine;
    }

    private static String date(long millis) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(new Date(millis));
    }
}
