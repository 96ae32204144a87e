package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for practice tests, speed reading, listen and catch, results, daily quiz (JOBS 14-18). Content of its own, if any, lives in
 * test.json beside data.json and is read through BackendServer.content(name).
 */
final class TestEndpoints {

    private TestEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
