package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for performance and capsules (JOBS 27, 28). Content of its own, if any, lives in
 * performance.json beside data.json and is read through BackendServer.content(name).
 */
final class PerformanceEndpoints {

    private PerformanceEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
