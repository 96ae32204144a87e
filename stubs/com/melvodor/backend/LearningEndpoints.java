package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for vocab, grammar, idioms, more words, cards, comments, notes, videos, bookmarks (JOBS 10-13, 31). Content of its own, if any, lives in
 * learning.json beside data.json and is read through BackendServer.content(name).
 */
final class LearningEndpoints {

    private LearningEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
