package com.melvodor.backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for settings, subscription, transactions, contact us, refer a friend (JOBS 23-26). Content of its own, if any, lives in
 * settings.json beside data.json and is read through BackendServer.content(name).
 */
final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
    }
}
