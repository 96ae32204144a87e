// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.nextId;
import static com.melvodor.backend.BackendServer.now;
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
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Part of the backend stand-in: the endpoints for vocab, grammar, idioms, more words, cards, comments, notes, videos, bookmarks (JOBS 10-13, 31). Content of its own, if any, lives in
 * learning.json beside data.json and is read through BackendServer.content(name).
 * <p>
 * Chapters, topics and cards are data.json's plus learning.json's premium ones (IsPremium: open only
 * to a user whose stored record has IsSubscribed true; others get them locked, with id 0, as the app
 * expects). Each user's marks, notes and comments are kept in learning.json's state arrays
 * (cardMarks, writeupMarks, chapterNotes, cardNotes, cardComments), so every start begins afresh. A card first
 * marked done earns its GainPoint and goes on the user's timeline (cardDone).
 */
final class LearningEndpoints {

    private static final int GRAMMAR_PAPER = 3;
    private static final int PAGE = 20;
    /** statusFor of updateUserCardStatus and the card key each one sets. */
    private static final int DONE = 50, BOOKMARK = 51, LIKE = 53;
    /** cardType of a comment on a today's learning quiz (goal.json's todayQuizzes); other comments are on cards. */
    private static final int QUIZ_CARD = 62;
    /** By paper (3 grammar, 4 vocab, 5 idioms, 6 more words): the timeline's ResType and title of a card done. */
    private static final int[] TIMELINE_TYPES = {113, 90, 91, 117};
    private static final String[] PAPER_TITLES = {"Grammar", "Vocabulary", "Idioms", "More Words"};

    private LearningEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("getChapterTopicForCards", signedIn(LearningEndpoints::getChapterTopicForCards));
        endpoints.put("getChapterTopicCards", signedIn(LearningEndpoints::getChapterTopicCards));
        endpoints.put("getCardDetail", signedIn(LearningEndpoints::getCardDetail));
        endpoints.put("updateUserCardStatus", signedIn(LearningEndpoints::updateUserCardStatus));
        endpoints.put("getChapterTopicWriteup", signedIn(LearningEndpoints::getChapterTopicWriteup));
        endpoints.put("updateTopicStatus", signedIn(LearningEndpoints::updateTopicStatus));
        endpoints.put("getBookmarkedWriteup", signedIn(LearningEndpoints::getBookmarkedWriteup));
        endpoints.put("getChapterTopicVideo", signedIn(LearningEndpoints::getChapterTopicVideo));
        endpoints.put("getChapterTopicNotes", signedIn(LearningEndpoints::getChapterTopicNotes));
        endpoints.put("createUpdateChapterNote", signedIn(LearningEndpoints::createUpdateChapterNote));
        endpoints.put("deleteChapterNote", signedIn(LearningEndpoints::deleteChapterNote));
        endpoints.put("getCardComment", signedIn(LearningEndpoints::getCardComment));
        endpoints.put("createCardComment", signedIn(LearningEndpoints::createCardComment));
        endpoints.put("getCardMyNote", signedIn(LearningEndpoints::getCardMyNote));
        endpoints.put("createAndUpdateCardMynote", signedIn(LearningEndpoints::createAndUpdateCardMynote));
        endpoints.put("deleteCardMynote", signedIn(LearningEndpoints::deleteCardMynote));
    }

    // ---- lookups ----

    private static List<JsonObject> items(String... names) {
        List<JsonObject> list = new ArrayList<>();
        for (String name : names) {
            JsonArray array = content(name);
            if (array != null) {
                for (JsonElement item : array) {
                    list.add(item.getAsJsonObject());
                }
            }
        }
        return list;
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list) {
            if (test.test(item)) {
                found.add(item);
            }
        }
        found.sort(Comparator.comparingLong((JsonObject item) -> num(item, "Seq")));
        return found;
    }

    private static JsonObject first(List<JsonObject> list, String key, long id) {
        for (JsonObject item : list) {
            if (num(item, key) == id) {
                return item;
            }
        }
        return null;
    }

    private static List<JsonObject> chapters() {
        return items("chapters", "premiumChapters");
    }

    private static List<JsonObject> cards() {
        return items("cards", "premiumCards");
    }

    private static boolean locked(JsonObject chapter, JsonObject user) {
        return chapter != null && flag(chapter, "IsPremium") && !paid(user);
    }

    private static boolean paid(JsonObject user) {
        return flag(user, "IsSubscribed");
    }

    /** The user's entry in a state array for the item, or null (created first when create is set). */
    private static JsonObject entry(String array, JsonObject user, String key, long id, boolean create) {
        for (JsonObject item : items(array)) {
            if (num(item, "UserSysId") == num(user, "UserSysId") && num(item, key) == id) {
                return item;
            }
        }
        if (!create) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("UserSysId", num(user, "UserSysId"));
        item.addProperty(key, id);
        content(array).add(item);
        return item;
    }

    private static boolean remove(String array, JsonObject user, String key, long id) {
        for (Iterator<JsonElement> it = content(array).iterator(); it.hasNext(); ) {
            JsonObject item = it.next().getAsJsonObject();
            if (num(item, key) == id && num(item, "UserSysId") == num(user, "UserSysId")) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    private static boolean flag(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static int percent(int part, int whole) {
        return whole == 0 ? 0 : part * 100 / whole;
    }

    // ---- cards ----

    /** The card as the user sees it: with the user's marks, and id 0 when its chapter is locked. */
    private static JsonObject userCard(JsonObject card, JsonObject user) {
        JsonObject copy = card.deepCopy();
        copy.addProperty("ResRefId", num(card, "ResRefId"));
        JsonObject mark = entry("cardMarks", user, "CardSysId", num(card, "CardSysId"), false);
        for (String key : new String[]{"DoneStatus", "BookmarkeStatus", "CardLikeStatus"}) {
            copy.addProperty(key, mark == null ? 0 : num(mark, key));
        }
        copy.addProperty("UserSysId", num(user, "UserSysId"));
        if (locked(first(chapters(), "ChaptSysId", num(card, "ChapterSysId")), user)) {
            copy.addProperty("CardSysId", 0);
        }
        return copy;
    }

    private static List<JsonObject> userCards(long chapterSysId, long topicSysId, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject card : where(cards(), c -> num(c, "ChapterSysId") == chapterSysId
                && (topicSysId <= 0 || num(c, "ResRefId") == topicSysId))) {
            list.add(userCard(card, user));
        }
        return list;
    }

    private static int count(List<JsonObject> cards, String key) {
        int n = 0;
        for (JsonObject card : cards) {
            n += num(card, key) == 1 ? 1 : 0;
        }
        return n;
    }

    /**
     * The chapters of a paper, by Seq, with the user's done and bookmarked cards; grammar chapters
     * carry their Topics and a done percentage of their write-ups. Locked chapters come with id 0.
     */
    static JsonObject getChapterTopicForCards(JsonObject user, JsonObject request) {
        long paperSysId = num(request, "paperSysId");
        JsonArray out = new JsonArray();
        for (JsonObject chapter : where(chapters(), c -> num(c, "PaperSysId") == paperSysId)) {
            long chapterSysId = num(chapter, "ChaptSysId");
            JsonObject copy = chapter.deepCopy();
            copy.remove("IsPremium");
            List<JsonObject> cards = userCards(chapterSysId, 0, user);
            copy.addProperty("TotalCards", cards.size());
            copy.addProperty("DoneCards", count(cards, "DoneStatus"));
            copy.addProperty("BookmarkedCard", count(cards, "BookmarkeStatus"));
            copy.addProperty("DonePercentage", percent(count(cards, "DoneStatus"), cards.size()));
            if (paperSysId == GRAMMAR_PAPER) {
                JsonArray topics = new JsonArray();
                int done = 0, total = 0;
                for (JsonObject topic : where(items("topics", "premiumTopics"), t -> num(t, "ChaptSysId") == chapterSysId)) {
                    JsonObject topicCopy = topic.deepCopy();
                    List<JsonObject> writeUps = userWriteUps(num(topic, "TopicSysId"), user);
                    List<JsonObject> topicCards = userCards(chapterSysId, num(topic, "TopicSysId"), user);
                    topicCopy.addProperty("TotalCards", topicCards.size());
                    topicCopy.addProperty("DoneCards", count(topicCards, "DoneStatus"));
                    topicCopy.addProperty("CompletionPercentage", percent(count(writeUps, "DoneStatus"), writeUps.size()));
                    done += count(writeUps, "DoneStatus");
                    total += writeUps.size();
                    topics.add(topicCopy);
                }
                copy.addProperty("TopicCount", topics.size());
                copy.addProperty("DonePercentage", percent(done, total));
                copy.add("Topics", locked(chapter, user) ? new JsonArray() : topics);
            }
            if (locked(chapter, user)) {
                copy.addProperty("ChaptSysId", 0);
            }
            out.add(copy);
        }
        JsonObject reply = ok("Chapters.", out);
        reply.addProperty("IsSubscribed", paid(user));
        return reply;
    }

    /**
     * A chapter's (or a grammar topic's) cards by Seq, 20 after the given seq/card, optionally only
     * done or not done, bookmarked or not bookmarked ones.
     */
    static JsonObject getChapterTopicCards(JsonObject user, JsonObject request) {
        long chapterSysId = num(request, "chapterSysId");
        if (first(chapters(), "ChaptSysId", chapterSysId) == null) {
            return fail(NOT_REGISTERED, "Chapter not found.");
        }
        boolean applyFilter = flag(request, "applyFilter");
        boolean doneFilter = applyFilter && flag(request, "applyDoneFilter");
        boolean bookmarkFilter = applyFilter && flag(request, "applyBookmarkFilter");
        int done = flag(request, "doneCard") ? 1 : 0;
        int bookmarked = flag(request, "bookMarkCard") ? 1 : 0;
        List<JsonObject> all = userCards(chapterSysId, num(request, "topicSysId"), user);
        List<JsonObject> cards = where(all, c -> (!doneFilter || num(c, "DoneStatus") == done)
                && (!bookmarkFilter || num(c, "BookmarkeStatus") == bookmarked));
        long seq = num(request, "seq");
        long cardSysId = num(request, "cardSysId");
        JsonArray page = new JsonArray();
        for (JsonObject card : cards) {
            boolean after = num(card, "Seq") > seq || (num(card, "Seq") == seq && num(card, "CardSysId") > cardSysId);
            if (page.size() < PAGE && (seq == 0 && cardSysId == 0 || after)) {
                page.add(card);
                seq = num(card, "Seq");
                cardSysId = num(card, "CardSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("ApplyFilter", applyFilter);
        response.addProperty("TotalCards", cards.size());
        response.addProperty("CardCount", page.size());
        response.addProperty("DoneCard", count(all, "DoneStatus"));
        response.addProperty("BookmarkedCard", count(all, "BookmarkeStatus"));
        response.addProperty("SetForGoalCards", count(all, "SetForGoalLStatus"));
        response.addProperty("CardSysId", cardSysId);
        response.addProperty("Seq", seq);
        response.add("Cards", page);
        JsonObject reply = ok("Cards.", response);
        reply.addProperty("IsSubscribed", paid(user));
        return reply;
    }

    static JsonObject getCardDetail(JsonObject user, JsonObject request) {
        JsonObject card = first(cards(), "CardSysId", num(request, "cardSysId"));
        return card == null ? fail(NOT_REGISTERED, "Card not found.") : ok("Card.", userCard(card, user));
    }

    /** Marks the card done (50), bookmarked (51) or liked (53) for the user, or clears it (status 0). */
    static JsonObject updateUserCardStatus(JsonObject user, JsonObject request) {
        JsonObject card = first(cards(), "CardSysId", num(request, "cardSysId"));
        if (card == null || num(request, "cardSysId") == 0) {
            return fail(NOT_REGISTERED, "Card not found.");
        }
        if (locked(first(chapters(), "ChaptSysId", num(card, "ChapterSysId")), user)) {
            return fail(UNKNOWN_ENDPOINT, "Please subscribe to use this card.");
        }
        long statusFor = num(request, "statusFor");
        String key = statusFor == DONE ? "DoneStatus" : statusFor == BOOKMARK ? "BookmarkeStatus" : statusFor == LIKE ? "CardLikeStatus" : null;
        if (key == null) {
            return fail(UNKNOWN_ENDPOINT, "Unknown card status " + statusFor + ".");
        }
        JsonObject mark = entry("cardMarks", user, "CardSysId", num(card, "CardSysId"), true);
        mark.addProperty(key, num(request, "status") == 1 ? 1 : 0);
        if (statusFor == DONE && num(request, "status") == 1) {
            cardDone(user, num(card, "CardSysId"));
        }
        return ok("Card status updated.", userCard(card, user));
    }

    /**
     * A card the user marked done: the first time, its GainPoint goes to the user's points and the card onto the
     * user's timeline; the mark keeps that date (DoneDate).
     */
    static void cardDone(JsonObject user, long cardSysId) {
        JsonObject card = first(cards(), "CardSysId", cardSysId);
        JsonObject mark = entry("cardMarks", user, "CardSysId", cardSysId, true);
        if (card == null || mark.has("DoneDate")) {
            return;
        }
        mark.addProperty("DoneDate", now());
        int paper = (int) num(card, "PaperSysId") - GRAMMAR_PAPER;
        HomeEndpoints.addPoint(user, num(card, "GainPoint"), "Learning", PAPER_TITLES[paper] + " card done");
        JsonObject chapter = first(chapters(), "ChaptSysId", num(card, "ChapterSysId"));
        JsonObject entry = new JsonObject();
        entry.addProperty("ResType", TIMELINE_TYPES[paper]);
        entry.addProperty("ResId", cardSysId);
        entry.addProperty("ChapterSysId", num(card, "ChapterSysId"));
        entry.addProperty("Title", PAPER_TITLES[paper]);
        entry.addProperty("ChpaterTitle", chapter == null ? "" : str(chapter, "Title"));
        entry.addProperty("CardTitle", str(card, "CardTitle"));
        VocabFeedEndpoints.addTimeline(user, entry);
    }

    // ---- grammar write-ups, videos and notes ----

    private static List<JsonObject> userWriteUps(long topicSysId, JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject writeUp : where(items("writeups"), w -> num(w, "TopicSysId") == topicSysId)) {
            list.add(userWriteUp(writeUp, user));
        }
        return list;
    }

    private static JsonObject userWriteUp(JsonObject writeUp, JsonObject user) {
        JsonObject copy = writeUp.deepCopy();
        JsonObject mark = entry("writeupMarks", user, "WriteUpSysId", num(writeUp, "WriteUpSysId"), false);
        copy.addProperty("DoneStatus", mark == null ? 0 : num(mark, "DoneStatus"));
        copy.addProperty("RevisionStatus", mark == null ? 0 : num(mark, "RevisionStatus"));
        copy.addProperty("BookmarkStatus", mark != null && flag(mark, "BookmarkStatus"));
        return copy;
    }

    private static JsonObject lockedTopic(JsonObject request, JsonObject user) {
        JsonObject chapter = first(chapters(), "ChaptSysId", num(request, "chapterSysId"));
        if (chapter == null) {
            return fail(NOT_REGISTERED, "Chapter not found.");
        }
        return locked(chapter, user) ? fail(UNKNOWN_ENDPOINT, "Please subscribe to open this chapter.") : null;
    }

    /** A topic's write-up sections with the user's done and bookmark marks. */
    static JsonObject getChapterTopicWriteup(JsonObject user, JsonObject request) {
        JsonObject refused = lockedTopic(request, user);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> writeUps = userWriteUps(num(request, "topicSysId"), user);
        JsonArray array = new JsonArray();
        int bookmarked = 0;
        for (JsonObject writeUp : writeUps) {
            array.add(writeUp);
            bookmarked += writeUp.get("BookmarkStatus").getAsBoolean() ? 1 : 0;
        }
        JsonObject response = new JsonObject();
        response.addProperty("ChapterSysId", num(request, "chapterSysId"));
        response.addProperty("TopicSysId", num(request, "topicSysId"));
        response.addProperty("TotalWriteup", writeUps.size());
        response.addProperty("DoneWriteup", count(writeUps, "DoneStatus"));
        response.addProperty("BookMarkedWriteup", bookmarked);
        response.addProperty("DonePer", percent(count(writeUps, "DoneStatus"), writeUps.size()));
        response.add("WriteUp", array);
        return ok("Write-up.", response);
    }

    /** Sets the user's done, revise and bookmark marks on a write-up section. */
    static JsonObject updateTopicStatus(JsonObject user, JsonObject request) {
        JsonObject writeUp = first(items("writeups"), "WriteUpSysId", num(request, "writeUpSysId"));
        if (writeUp == null) {
            return fail(NOT_REGISTERED, "Write-up not found.");
        }
        JsonObject mark = entry("writeupMarks", user, "WriteUpSysId", num(writeUp, "WriteUpSysId"), true);
        mark.addProperty("DoneStatus", flag(request, "isDone") ? 1 : 0);
        mark.addProperty("RevisionStatus", flag(request, "isMarkForRevise") ? 1 : 0);
        mark.addProperty("BookmarkStatus", flag(request, "isBookmark"));
        return ok("Status updated.", userWriteUp(writeUp, user));
    }

    /** The user's bookmarked write-up sections, under "Notes" as the app reads them. */
    static JsonObject getBookmarkedWriteup(JsonObject user, JsonObject request) {
        JsonArray notes = new JsonArray();
        for (JsonObject writeUp : items("writeups")) {
            JsonObject mine = userWriteUp(writeUp, user);
            JsonObject topic = first(items("topics", "premiumTopics"), "TopicSysId", num(writeUp, "TopicSysId"));
            JsonObject chapter = first(chapters(), "ChaptSysId", num(writeUp, "ChapterSysId"));
            if (mine.get("BookmarkStatus").getAsBoolean() && topic != null && chapter != null) {
                JsonObject note = new JsonObject();
                note.addProperty("SubjSysId", num(chapter, "SubjSysId"));
                note.addProperty("PaperSysId", num(chapter, "PaperSysId"));
                note.addProperty("UnitSysId", num(chapter, "UnitSysId"));
                note.addProperty("ChaptSysId", num(chapter, "ChaptSysId"));
                note.addProperty("TopicSysId", num(topic, "TopicSysId"));
                note.addProperty("DoneStatus", num(mine, "DoneStatus"));
                note.addProperty("Title", str(writeUp, "Title"));
                note.addProperty("TopicTitle", str(topic, "Title"));
                note.addProperty("ChapterTitle", str(chapter, "Title"));
                note.addProperty("Seq", num(writeUp, "Seq"));
                note.addProperty("WriteupSysId", num(writeUp, "WriteUpSysId"));
                note.addProperty("WriteUpTitle", str(writeUp, "Title"));
                notes.add(note);
            }
        }
        JsonObject response = new JsonObject();
        response.add("Notes", notes);
        return ok("Bookmarked write-ups.", response);
    }

    /** A chapter's (or topic's) videos, 20 after the given video id. */
    static JsonObject getChapterTopicVideo(JsonObject user, JsonObject request) {
        JsonObject refused = lockedTopic(request, user);
        if (refused != null) {
            return refused;
        }
        long chapterSysId = num(request, "chapterSysId");
        long topicSysId = num(request, "topicSysId");
        List<JsonObject> videos = items("videos");
        videos.removeIf(v -> num(v, "ChapterSysId") != chapterSysId || topicSysId > 0 && num(v, "TopicSysId") != topicSysId);
        videos.sort(Comparator.comparingLong(v -> num(v, "VideoSysId")));
        long videoSysId = num(request, "videoSysId");
        JsonArray page = new JsonArray();
        for (JsonObject video : videos) {
            if (page.size() < PAGE && num(video, "VideoSysId") > videoSysId) {
                page.add(video.deepCopy());
                videoSysId = num(video, "VideoSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("TotalVideos", videos.size());
        response.addProperty("VideoCount", page.size());
        response.addProperty("VideoSysId", videoSysId);
        response.add("Videos", page);
        return ok("Videos.", response);
    }

    private static JsonObject notes(List<JsonObject> list) {
        JsonArray notes = new JsonArray();
        for (JsonObject note : list) {
            notes.add(note.deepCopy());
        }
        JsonObject response = new JsonObject();
        response.add("Notes", notes);
        return response;
    }

    /** The user's notes on a chapter topic. */
    static JsonObject getChapterTopicNotes(JsonObject user, JsonObject request) {
        long chapterSysId = num(request, "chapterSysId");
        long topicSysId = num(request, "topicSysId");
        return ok("Notes.", notes(where(items("chapterNotes"), n -> num(n, "UserSysId") == num(user, "UserSysId")
                && num(n, "ChapterSysId") == chapterSysId && num(n, "TopicSysId") == topicSysId)));
    }

    /** Creates a note (noteSysId 0) or updates the user's note; title and description are required. */
    static JsonObject createUpdateChapterNote(JsonObject user, JsonObject request) {
        String title = str(request, "title").trim();
        String desc = str(request, "desc").trim();
        if (title.isEmpty() || desc.isEmpty()) {
            return fail(UNKNOWN_ENDPOINT, "Enter note title and description.");
        }
        JsonObject note;
        if (num(request, "noteSysId") > 0) {
            note = entry("chapterNotes", user, "NoteSysId", num(request, "noteSysId"), false);
            if (note == null) {
                return fail(NOT_REGISTERED, "Note not found.");
            }
        } else {
            note = entry("chapterNotes", user, "NoteSysId", nextId("chapterNotes", "NoteSysId"), true);
            note.addProperty("ChapterSysId", num(request, "chapterSysId"));
            note.addProperty("TopicSysId", num(request, "topicSysId"));
            note.addProperty("VideoLink", "");
        }
        note.addProperty("NoteTitle", title);
        note.addProperty("WriteUpHTML", desc);
        List<JsonObject> saved = new ArrayList<>();
        saved.add(note);
        return ok("Note saved.", notes(saved));
    }

    static JsonObject deleteChapterNote(JsonObject user, JsonObject request) {
        return remove("chapterNotes", user, "NoteSysId", num(request, "noteSysId"))
                ? ok("Note deleted.", null) : fail(NOT_REGISTERED, "Note not found.");
    }

    // ---- card comments and my notes ----

    /** The card (cardType 62: the today's learning quiz) the request's comments are on, or null. */
    private static JsonObject commented(JsonObject request) {
        return first(num(request, "cardType") == QUIZ_CARD ? items("todayQuizzes") : cards(), "CardSysId", num(request, "cardSysId"));
    }

    /** Everyone's comments on a card or quiz, newest first, 20 before the given comment id. */
    static JsonObject getCardComment(JsonObject user, JsonObject request) {
        long cardSysId = num(request, "cardSysId");
        boolean quiz = num(request, "cardType") == QUIZ_CARD;
        if (commented(request) == null) {
            return fail(NOT_REGISTERED, "Card not found.");
        }
        long parent = num(request, "parentCommentSysId");
        List<JsonObject> comments = items("cardComments");
        comments.removeIf(c -> num(c, "CardSysId") != cardSysId || (num(c, "CardType") == QUIZ_CARD) != quiz
                || num(c, "ParentCommentSysId") != parent);
        comments.sort(Comparator.comparingLong((JsonObject c) -> num(c, "CommentSysId")).reversed());
        long commentSysId = num(request, "commentSysId");
        JsonArray page = new JsonArray();
        for (JsonObject comment : comments) {
            if (page.size() < PAGE && (commentSysId == 0 || num(comment, "CommentSysId") < commentSysId)) {
                JsonObject copy = comment.deepCopy();
                copy.addProperty("CardCommentSysId", num(comment, "CommentSysId"));
                copy.addProperty("CommentTime", str(comment, "CommentTimeStr"));
                page.add(copy);
                commentSysId = num(comment, "CommentSysId");
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("TotalComment", comments.size());
        response.addProperty("CommentCount", page.size());
        response.addProperty("CommentSysId", commentSysId);
        response.add("Comment", page);
        return ok("Comments.", response);
    }

    /** Adds the user's comment to a card or quiz; an empty comment is refused. */
    static JsonObject createCardComment(JsonObject user, JsonObject request) {
        long cardSysId = num(request, "cardSysId");
        String text = str(request, "comment").trim();
        if (commented(request) == null) {
            return fail(NOT_REGISTERED, "Card not found.");
        }
        if (text.isEmpty()) {
            return fail(UNKNOWN_ENDPOINT, "Enter comment");
        }
        JsonObject comment = entry("cardComments", user, "CommentSysId", nextId("cardComments", "CommentSysId"), true);
        comment.addProperty("CardSysId", cardSysId);
        comment.addProperty("CardType", num(request, "cardType"));
        comment.addProperty("ParentCommentSysId", num(request, "commentSysId"));
        comment.addProperty("Comment", text);
        comment.addProperty("UserName", str(user, "Name"));
        comment.addProperty("UserPhoto", str(user, "Photo"));
        comment.addProperty("CommentTimeStr", now());
        return ok("Comment added.", comment.deepCopy());
    }

    /** The user's note on a card, or a null response when there is none. */
    static JsonObject getCardMyNote(JsonObject user, JsonObject request) {
        JsonObject note = entry("cardNotes", user, "CardSysId", num(request, "cardSysId"), false);
        return ok(note == null ? "No note." : "Note.", note == null ? JsonNull.INSTANCE : note.deepCopy());
    }

    /** Saves the user's note on a card or a today's learning quiz (one per card); title and description are required. */
    static JsonObject createAndUpdateCardMynote(JsonObject user, JsonObject request) {
        long cardSysId = num(request, "cardSysId");
        String title = str(request, "noteTitle").trim();
        String desc = str(request, "noteDesc").trim();
        if (first(cards(), "CardSysId", cardSysId) == null && first(items("todayQuizzes"), "CardSysId", cardSysId) == null) {
            return fail(NOT_REGISTERED, "Card not found.");
        }
        if (title.isEmpty() || desc.isEmpty()) {
            return fail(UNKNOWN_ENDPOINT, "Enter note title and description.");
        }
        JsonObject note = entry("cardNotes", user, "CardSysId", cardSysId, false);
        if (note == null) {
            note = entry("cardNotes", user, "CardSysId", cardSysId, true);
            note.addProperty("NoteSysId", nextId("cardNotes", "NoteSysId"));
            note.addProperty("CreateDateStr", now());
            note.addProperty("CreateDate", now());
        }
        note.addProperty("NoteTitle", title);
        note.addProperty("NoteDetail", desc);
        return ok("Note saved.", note.deepCopy());
    }

    static JsonObject deleteCardMynote(JsonObject user, JsonObject request) {
        return remove("cardNotes", user, "NoteSysId", num(request, "noteSysId"))
                ? ok("Note deleted.", null) : fail(NOT_REGISTERED, "Note not found.");
    }
}
