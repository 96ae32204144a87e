package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for today's learning and goals (JOBS 9, 19). Content of its own, if any, lives in
 * goal.json beside data.json and is read through BackendServer.content(name).
 */
final class GoalEndpoints {

    private GoalEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
