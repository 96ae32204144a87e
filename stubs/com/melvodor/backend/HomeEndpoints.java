package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for dashboard, notifications, push token, search, point history (JOBS 8, 29, 30, 32, 33). Content of its own, if any, lives in
 * home.json beside data.json and is read through BackendServer.content(name).
 */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
