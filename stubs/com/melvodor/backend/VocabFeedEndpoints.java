package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for my vocab, timeline, feeds (JOBS 20-22). Content of its own, if any, lives in
 * vocabfeed.json beside data.json and is read through BackendServer.content(name).
 */
final class VocabFeedEndpoints {

    private VocabFeedEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
