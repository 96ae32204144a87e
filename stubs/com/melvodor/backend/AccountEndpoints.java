package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for log in, sign up, social sign-in, update prompts, logout (JOBS 3-7). Content of its own, if any, lives in
 * account.json beside data.json and is read through BackendServer.content(name).
 */
final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
