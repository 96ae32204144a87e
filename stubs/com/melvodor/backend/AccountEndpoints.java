// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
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
        endpoints.put("updateUserAppStatus", BackendServer.signedIn(AccountEndpoints::updateUserAppStatus));
    }

    /**
     * The app reports its status (at each start of the home screen, and when the user goes to rate
     * the app); the user's count of such reports is kept.
     */
    static JsonObject updateUserAppStatus(JsonObject user, JsonObject request) {
        user.addProperty("AppStatusCount", BackendServer.num(user, "AppStatusCount") + 1);
        return BackendServer.ok("App status updated.", null);
    }
}
