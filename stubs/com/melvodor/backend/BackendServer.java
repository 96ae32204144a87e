// Stand-in for the app's backend: a small HTTP server on localhost (not the real service).
package com.melvodor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A stand-in for the Melvodor app's backend, not the real service: a small HTTP server on
 * localhost (the JDK's com.sun.net.httpserver) that the app's NetworkEngine talks to when run and
 * tested here. Every call is a POST to {@code .../<endpoint>}, routed by the path's last segment,
 * with a JSON object body of the call's parameters plus the caller's userSysId and authToken. The
 * reply is a JSON object {@code {"returncode", "msg", "request", "response"}} in the shapes the
 * app's screens parse. Users and content (chapters, topics, cards, questions, quotes, tips) start
 * from data.json beside this class (class path resource) and are kept in memory only; start()
 * always begins from that file again.
 * <p>
 * Adding an endpoint: write a {@code static JsonObject name(JsonObject request)} method that
 * answers with ok(...) or fail(...), and register it in ENDPOINTS. ENDPOINTS.md lists the calls.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 8085;

    /** Return codes the app's screens check. */
    static final int OK = 0;
    static final int UNKNOWN_ENDPOINT = 1;
    static final int NOT_REGISTERED = -1;
    static final int WRONG_PASSWORD = -2;
    static final int INVALID_OTP = -4;
    static final int ALREADY_REGISTERED = -5;
    static final int SESSION_EXPIRED = -6;

    /** Keys of a stored user that never leave the server. */
    private static final String[] PRIVATE_USER_KEYS = {"Psw", "Otp", "PendingEmailId", "Uuid"};

    private static final Map<String, Function<JsonObject, JsonObject>> ENDPOINTS = new HashMap<>();

    static {
        ENDPOINTS.put("registerdUserByData", BackendServer::registerdUserByData);
        ENDPOINTS.put("verifyUserEmailId", BackendServer::verifyUserEmailId);
        ENDPOINTS.put("resendOtp", BackendServer::resendOtp);
        ENDPOINTS.put("changeAndVerifyEmailId", BackendServer::changeAndVerifyEmailId);
        ENDPOINTS.put("loginUser", BackendServer::loginUser);
        ENDPOINTS.put("registerWithSocial", BackendServer::registerWithSocial);
        ENDPOINTS.put("changePassword", signedIn(BackendServer::changePassword));
        ENDPOINTS.put("getSubscriptionStatus", signedIn(BackendServer::getSubscriptionStatus));
        ENDPOINTS.put("getUserSubscription", signedIn(BackendServer::getUserSubscription));
        AccountEndpoints.register(ENDPOINTS);
        HomeEndpoints.register(ENDPOINTS);
        LearningEndpoints.register(ENDPOINTS);
        TestEndpoints.register(ENDPOINTS);
        GoalEndpoints.register(ENDPOINTS);
        VocabFeedEndpoints.register(ENDPOINTS);
        PerformanceEndpoints.register(ENDPOINTS);
        SettingsEndpoints.register(ENDPOINTS);
    }

    /** Each area may keep its own content in <area>.json beside data.json; its keys join content. */
    private static final String[] AREAS = {"account", "home", "learning", "test", "goal", "vocabfeed", "performance", "settings"};

    private static final SecureRandom RANDOM = new SecureRandom();
    private static HttpServer server;
    /** Content arrays of data.json by name: chapters, topics, cards, questions, quotes, tips. */
    static JsonObject content;
    static List<JsonObject> users;
    private static long nextUserSysId;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("Melvodor backend stand-in listening on http://localhost:" + port + "/api");
    }

    public static synchronized void start(int port) throws IOException {
        stop();
        load();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * The OTP last issued for the address (registered or waiting for a change), or null.
     */
    public static synchronized String getOtp(String emailId) {
        for (JsonObject user : users) {
            if (emailId.equalsIgnoreCase(str(user, "EmailId")) || emailId.equalsIgnoreCase(str(user, "PendingEmailId"))) {
                return user.has("Otp") ? str(user, "Otp") : null;
            }
        }
        return null;
    }

    private static void load() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/com/melvodor/backend/data.json");
        if (in == null) {
            throw new IOException("data.json not found on the class path at /com/melvodor/backend/data.json");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            content = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (String area : AREAS) {
            InputStream more = BackendServer.class.getResourceAsStream("/com/melvodor/backend/" + area + ".json");
            if (more != null) {
                try (InputStreamReader reader = new InputStreamReader(more, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(reader).getAsJsonObject().entrySet()) {
                        content.add(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
        users = new ArrayList<>();
        nextUserSysId = 1;
        for (JsonElement user : content.remove("users").getAsJsonArray()) {
            users.add(user.getAsJsonObject());
            nextUserSysId = Math.max(nextUserSysId, num(user.getAsJsonObject(), "UserSysId") + 1);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        JsonObject reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject request = type != null && type.startsWith("multipart/form-data") ? multipart(body, type) : parse(body);
            Function<JsonObject, JsonObject> handler = ENDPOINTS.get(endpoint);
            synchronized (BackendServer.class) {
                reply = handler == null ? fail(UNKNOWN_ENDPOINT, "Unknown endpoint: " + endpoint) : handler.apply(request);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = fail(UNKNOWN_ENDPOINT, "Server error in " + endpoint + ": " + e);
        }
        reply.addProperty("request", endpoint);
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject parse(byte[] body) {
        try {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /**
     * The parts of a multipart/form-data body by name: text as it is, a file part in base64.
     */
    private static JsonObject multipart(byte[] body, String contentType) {
        JsonObject request = new JsonObject();
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0)).getBytes(StandardCharsets.ISO_8859_1);
            request.addProperty(name.group(1), part.substring(0, split).contains("filename=")
                    ? Base64.getEncoder().encodeToString(value) : new String(value, StandardCharsets.UTF_8));
        }
        return request;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- replies and lookups shared by the endpoints ----

    static JsonObject ok(String msg, JsonElement response) {
        JsonObject reply = fail(OK, msg);
        if (response != null) {
            reply.add("response", response);
        }
        return reply;
    }

    static JsonObject sessionExpired() {
        return fail(SESSION_EXPIRED, "Session expired, please login again.");
    }

    /** An endpoint that answers for the signed-in user. */
    interface UserEndpoint {
        JsonObject apply(JsonObject user, JsonObject request);
    }

    /** The endpoint for signed-in users; any other caller is answered SESSION_EXPIRED. */
    static Function<JsonObject, JsonObject> signedIn(UserEndpoint endpoint) {
        return request -> {
            JsonObject user = sessionUser(request);
            return user == null ? sessionExpired() : endpoint.apply(user, request);
        };
    }

    static JsonObject fail(int returnCode, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("returncode", returnCode);
        reply.addProperty("msg", msg);
        return reply;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static long num(JsonObject object, String key) {
        try {
            return object.get(key).getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray content(String name) {
        return content.getAsJsonArray(name);
    }

    /** The next free id of the content array's items under the key: one above the highest, 1 for none. */
    static long nextId(String name, String key) {
        long max = 0;
        JsonArray items = content(name);
        for (int i = 0; items != null && i < items.size(); i++) {
            max = Math.max(max, num(items.get(i).getAsJsonObject(), key));
        }
        return max + 1;
    }

    /** The time now, in the form of the app's dates. */
    static String now() {
        return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).format(new Date());
    }

    static JsonObject userById(long userSysId) {
        for (JsonObject user : users) {
            if (num(user, "UserSysId") == userSysId) {
                return user;
            }
        }
        return null;
    }

    static JsonObject userByEmail(String emailId) {
        for (JsonObject user : users) {
            if (!emailId.isEmpty() && emailId.equalsIgnoreCase(str(user, "EmailId"))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user whose userSysId and authToken the request carries, or null when they do not match
     * a signed-in user (the endpoint then answers SESSION_EXPIRED).
     */
    static JsonObject sessionUser(JsonObject request) {
        JsonObject user = userById(num(request, "userSysId"));
        String token = str(request, "authToken");
        return user != null && !token.isEmpty() && token.equals(str(user, "AccessToken")) ? user : null;
    }

    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        for (String key : PRIVATE_USER_KEYS) {
            copy.remove(key);
        }
        return copy;
    }

    private static String newOtp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    private static JsonObject signIn(String msg, JsonObject user) {
        user.addProperty("AccessToken", UUID.randomUUID().toString());
        return ok(msg, publicUser(user));
    }

    private static JsonObject newUser(String name, String nickName, String emailId, String level, String ageGroup, String phone,
                                      String photo, String authType) {
        JsonObject user = new JsonObject();
        user.addProperty("UserSysId", nextUserSysId++);
        user.addProperty("Name", name);
        user.addProperty("NickName", nickName);
        user.addProperty("EmailId", emailId);
        user.addProperty("Level", level);
        user.addProperty("AgeGroup", ageGroup);
        user.addProperty("Phone", phone);
        user.addProperty("Photo", photo);
        user.addProperty("AuthType", authType);
        user.addProperty("AccessToken", "");
        user.addProperty("isEmailVerified", false);
        user.addProperty("isSocialLogin", false);
        user.addProperty("isTipsEnable", true);
        user.addProperty("isNewUser", true);
        users.add(user);
        return user;
    }

    // ---- endpoints ----

    /**
     * Sign-up with e-mail. The password arrives already md5-hashed by the app and is stored as it
     * is. An OTP for the e-mail check is issued; the user signs in by verifyUserEmailId.
     */
    static JsonObject registerdUserByData(JsonObject request) {
        String emailId = str(request, "emailId").trim();
        if (emailId.isEmpty() || str(request, "password").isEmpty()) {
            return fail(NOT_REGISTERED, "Email id and password are required.");
        }
        if (userByEmail(emailId) != null) {
            return fail(ALREADY_REGISTERED, "You are already registered with this email id.");
        }
        JsonObject user = newUser(str(request, "name"), str(request, "nickName"), emailId, str(request, "level"),
                str(request, "ageGroup"), str(request, "phone"), "", "userEmail");
        user.addProperty("Psw", str(request, "password"));
        user.addProperty("Otp", newOtp());
        return ok("OTP sent at " + emailId + ".", publicUser(user));
    }

    static JsonObject verifyUserEmailId(JsonObject request) {
        JsonObject user = userById(num(request, "userSysId"));
        if (user == null) {
            return fail(NOT_REGISTERED, "User not found.");
        }
        if (!user.has("Otp") || !str(user, "Otp").equals(str(request, "otp").trim())) {
            return fail(INVALID_OTP, "Invalid OTP.");
        }
        user.remove("Otp");
        user.addProperty("isEmailVerified", true);
        return signIn("Email id verified.", user);
    }

    /**
     * Issues a new OTP for the user. With an e-mail address other than the user's own, the OTP is
     * for changing to that address (changeAndVerifyEmailId).
     */
    static JsonObject resendOtp(JsonObject request) {
        JsonObject user = userById(num(request, "userSysId"));
        if (user == null) {
            return fail(NOT_REGISTERED, "User not found.");
        }
        String emailId = str(request, "emailId").trim();
        if (!emailId.isEmpty() && !emailId.equalsIgnoreCase(str(user, "EmailId"))) {
            if (userByEmail(emailId) != null) {
                return fail(ALREADY_REGISTERED, "This email id is already registered.");
            }
            user.addProperty("PendingEmailId", emailId);
        }
        user.addProperty("Otp", newOtp());
        return ok("OTP sent at " + (emailId.isEmpty() ? str(user, "EmailId") : emailId) + ".", null);
    }

    static JsonObject changeAndVerifyEmailId(JsonObject request) {
        JsonObject user = userById(num(request, "userSysId"));
        if (user == null) {
            return fail(NOT_REGISTERED, "User not found.");
        }
        if (!user.has("Otp") || !str(user, "Otp").equals(str(request, "otp").trim())) {
            return fail(INVALID_OTP, "Invalid OTP.");
        }
        String emailId = str(request, "emailId").trim();
        JsonObject owner = userByEmail(emailId);
        if (owner != null && owner != user) {
            return fail(ALREADY_REGISTERED, "This email id is already registered.");
        }
        if (!emailId.isEmpty()) {
            user.addProperty("EmailId", emailId);
        }
        user.remove("Otp");
        user.remove("PendingEmailId");
        user.addProperty("isEmailVerified", true);
        return ok("Email id verified.", publicUser(user));
    }

    /**
     * E-mail login; the password is compared in its md5 form.
     */
    static JsonObject loginUser(JsonObject request) {
        JsonObject user = userByEmail(str(request, "emailId").trim());
        if (user == null) {
            return fail(NOT_REGISTERED, "This email id is not registered.");
        }
        if (!user.has("Psw") || !str(user, "Psw").equals(str(request, "password"))) {
            return fail(WRONG_PASSWORD, "Invalid email id or password.");
        }
        user.addProperty("isNewUser", false);
        return signIn("Login successful.", user);
    }

    /**
     * Facebook/Google sign-in: finds the user by e-mail, else by the social uuid and auth type,
     * else registers a new one (age group "0" makes the app ask for it). Always signs in.
     */
    static JsonObject registerWithSocial(JsonObject request) {
        String emailId = str(request, "emailId").trim();
        String uuid = str(request, "uuid");
        String authType = str(request, "authType");
        JsonObject user = userByEmail(emailId);
        for (int i = 0; user == null && !uuid.isEmpty() && i < users.size(); i++) {
            if (uuid.equals(str(users.get(i), "Uuid")) && authType.equalsIgnoreCase(str(users.get(i), "AuthType"))) {
                user = users.get(i);
            }
        }
        if (user == null) {
            user = newUser(str(request, "name"), str(request, "nickName"), emailId,
                    String.valueOf(Math.max(1, num(request, "level"))), "0", "", str(request, "image"), authType);
            user.addProperty("isEmailVerified", !emailId.isEmpty());
        } else {
            user.addProperty("isNewUser", false);
            if (str(user, "Photo").isEmpty()) {
                user.addProperty("Photo", str(request, "image"));
            }
        }
        user.addProperty("Uuid", uuid);
        user.addProperty("AuthType", authType);
        user.addProperty("isSocialLogin", true);
        return signIn("Login successful.", user);
    }

    /**
     * Both passwords arrive md5-hashed; the old one must match.
     */
    static JsonObject changePassword(JsonObject user, JsonObject request) {
        if (!str(user, "Psw").equals(str(request, "oldPassword"))) {
            return fail(WRONG_PASSWORD, "Old password is not correct.");
        }
        user.addProperty("Psw", str(request, "newPassword"));
        return ok("Password changed.", null);
    }

    /**
     * There is no payment here: every user is answered as not subscribed.
     */
    static JsonObject getSubscriptionStatus(JsonObject user, JsonObject request) {
        JsonObject status = new JsonObject();
        status.addProperty("UserSysId", str(user, "UserSysId"));
        status.addProperty("isActive", "false");
        status.addProperty("status", "unpaid");
        status.addProperty("productId", "");
        status.addProperty("SubscrptionDate", "");
        status.addProperty("SubscrptionExpireDate", "");
        JsonObject reply = ok("No active subscription.", status);
        reply.addProperty("IsSubscribed", false);
        return reply;
    }

    /**
     * The user's subscriptions (SubscriptionDetailsVo items) from content "subscriptions" (past
     * purchases; settings.json), each Active or Expire by its expiry date.
     */
    static JsonObject getUserSubscription(JsonObject user, JsonObject request) {
        JsonArray subscriptions = new JsonArray();
        for (JsonElement element : content("subscriptions")) {
            JsonObject subscription = element.getAsJsonObject().deepCopy();
            if (num(subscription, "UserSysId") == num(user, "UserSysId")) {
                boolean active;
                try {
                    active = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH).parse(str(subscription, "SubscrptionExpireDate")).getTime()
                            > System.currentTimeMillis();
                } catch (ParseException e) {
                    active = false;
                }
                subscription.addProperty("isActive", String.valueOf(active));
                subscription.addProperty("status", active ? "Active" : "Expire");
                subscriptions.add(subscription);
            }
        }
        return ok(subscriptions.size() == 0 ? "No subscription." : "Subscriptions.", subscriptions);
    }
}
