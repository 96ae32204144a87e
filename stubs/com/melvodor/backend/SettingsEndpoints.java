// Part of the stand-in for the app's backend (BackendServer): one area's endpoints.
package com.melvodor.backend;

import static com.melvodor.backend.BackendServer.now;
import static com.melvodor.backend.BackendServer.content;
import static com.melvodor.backend.BackendServer.fail;
import static com.melvodor.backend.BackendServer.num;
import static com.melvodor.backend.BackendServer.ok;
import static com.melvodor.backend.BackendServer.publicUser;
import static com.melvodor.backend.BackendServer.signedIn;
import static com.melvodor.backend.BackendServer.str;
import static com.melvodor.backend.BackendServer.userById;
import static com.melvodor.backend.BackendServer.users;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the backend stand-in: the endpoints for settings, subscription, transactions, contact us, refer a friend (JOBS 23-26). Content of its own, if any, lives in
 * settings.json beside data.json and is read through BackendServer.content(name): subscriptionPlans, subscriptions (the
 * users' past purchases), contacts, and the queries and referrals stored as they arrive.
 */
final class SettingsEndpoints {

    /** A request refused for its content; the app shows the message. */
    private static final int REFUSED = 1;
    private static final String REFERAL_BENEFIT = "One week of free access for you and your friend";

    private SettingsEndpoints() {
    }

    static void register(Map<String, Function<JsonObject, JsonObject>> endpoints) {
        endpoints.put("callGetUserDetailByIdApi", signedIn(SettingsEndpoints::callGetUserDetailByIdApi));
        endpoints.put("callUpdateUserApi", signedIn(SettingsEndpoints::callUpdateUserApi));
        endpoints.put("uploadProfileImage", signedIn(SettingsEndpoints::uploadProfileImage));
        endpoints.put("getSubscriptionPlans", signedIn(SettingsEndpoints::getSubscriptionPlans));
        endpoints.put("getContactList", signedIn(SettingsEndpoints::getContactList));
        endpoints.put("sendQuery", signedIn(SettingsEndpoints::sendQuery));
        endpoints.put("getAllReferalUserList", signedIn(SettingsEndpoints::getAllReferalUserList));
        endpoints.put("applyReferalCode", signedIn(SettingsEndpoints::applyReferalCode));
    }


    /** The user's details in the keys of the app's UserDetailsVo. */
    static JsonObject callGetUserDetailByIdApi(JsonObject user, JsonObject request) {
        JsonObject details = new JsonObject();
        details.addProperty("UserSysId", str(user, "UserSysId"));
        details.addProperty("Name", str(user, "Name"));
        details.addProperty("NickName", str(user, "NickName"));
        details.addProperty("EmailId", str(user, "EmailId"));
        details.addProperty("PhoneNum", str(user, "Phone"));
        details.addProperty("LevelIndex", str(user, "Level"));
        details.addProperty("AgeGroup", str(user, "AgeGroup"));
        details.addProperty("Photo", str(user, "Photo"));
        details.addProperty("tipsEnabled", !user.has("isTipsEnable") || user.get("isTipsEnable").getAsBoolean());
        return ok("User details.", details);
    }

    /**
     * Profile edit (settings) and the age group asked for on the dashboard: an empty text, a level
     * or age group of 0 and a phone of "N/A" leave the stored value as it is.
     */
    static JsonObject callUpdateUserApi(JsonObject user, JsonObject request) {
        String name = str(request, "name").trim();
        String nickName = str(request, "nickName").trim();
        String phone = str(request, "phone").trim();
        if (!name.isEmpty()) {
            user.addProperty("Name", name);
        }
        if (!nickName.isEmpty()) {
            user.addProperty("NickName", nickName);
        }
        if (num(request, "level") > 0) {
            user.addProperty("Level", String.valueOf(num(request, "level")));
        }
        if (num(request, "ageGroup") > 0) {
            user.addProperty("AgeGroup", String.valueOf(num(request, "ageGroup")));
        }
        if (request.has("isTipsEnable")) {
            user.addProperty("isTipsEnable", request.get("isTipsEnable").getAsBoolean());
        }
        if (!phone.isEmpty() && !phone.equalsIgnoreCase("N/A")) {
            user.addProperty("Phone", phone);
        }
        return ok("Your profile has been updated.", publicUser(user));
    }

    /**
     * Multipart upload (BackendServer hands the file part over in base64): the image becomes the
     * user's photo, named after the user and the image's content.
     */
    static JsonObject uploadProfileImage(JsonObject user, JsonObject request) {
        byte[] image = Base64.getDecoder().decode(str(request, "file"));
        if (image.length == 0) {
            return fail(REFUSED, "No image received.");
        }
        user.addProperty("Photo", "user" + str(user, "UserSysId") + "_" + Integer.toHexString(Arrays.hashCode(image)) + ".jpg");
        JsonObject photo = new JsonObject();
        photo.addProperty("UserSysId", num(user, "UserSysId"));
        photo.addProperty("Name", str(user, "Name"));
        photo.addProperty("EmailId", str(user, "EmailId"));
        photo.addProperty("Photo", str(user, "Photo"));
        photo.addProperty("isFbImageUsed", false);
        photo.addProperty("isGoogleImageUsed", false);
        return ok("Profile image changed.", photo);
    }

    static JsonObject getSubscriptionPlans(JsonObject user, JsonObject request) {
        return ok("Subscription plans.", content("subscriptionPlans").deepCopy());
    }

    /** The available contacts. */
    static JsonObject getContactList(JsonObject user, JsonObject request) {
        JsonArray contacts = new JsonArray();
        for (JsonElement contact : content("contacts")) {
            if (contact.getAsJsonObject().get("IsAvailable").getAsBoolean()) {
                contacts.add(contact.deepCopy());
            }
        }
        return ok("Contacts.", contacts);
    }

    /** Stores the user's query; an empty one is refused. */
    static JsonObject sendQuery(JsonObject user, JsonObject request) {
        String query = str(request, "query").trim();
        if (query.isEmpty()) {
            return fail(REFUSED, "Please write your query.");
        }
        JsonArray queries = content("queries");
        JsonObject stored = new JsonObject();
        stored.addProperty("QuerySysId", queries.size() + 1);
        stored.addProperty("UserSysId", num(user, "UserSysId"));
        stored.addProperty("EmailId", str(user, "EmailId"));
        stored.addProperty("PhoneNumber", str(request, "phoneNumber").trim());
        stored.addProperty("Query", query);
        stored.addProperty("Date", now());
        queries.add(stored);
        return ok("Thanks for writing to us, we will get back to you soon.", null);
    }

    /** A user's own code: four letters of the name and the user id, e.g. DEMO001. */
    static String referalCode(JsonObject user) {
        String letters = (str(user, "Name").replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ENGLISH) + "MELV").substring(0, 4);
        return letters + String.format(Locale.ENGLISH, "%03d", num(user, "UserSysId"));
    }

    private static JsonObject referralOf(JsonObject user) {
        for (JsonElement referral : content("referrals")) {
            if (num(referral.getAsJsonObject(), "UserSysId") == num(user, "UserSysId")) {
                return referral.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's code, whether the user applied someone's code, and the users who applied the user's. */
    static JsonObject getAllReferalUserList(JsonObject user, JsonObject request) {
        JsonArray referred = new JsonArray();
        for (JsonElement element : content("referrals")) {
            JsonObject referral = element.getAsJsonObject();
            JsonObject friend = userById(num(referral, "UserSysId"));
            if (num(referral, "ReferredBy") == num(user, "UserSysId") && friend != null) {
                JsonObject item = new JsonObject();
                item.addProperty("UserSysId", num(friend, "UserSysId"));
                item.addProperty("Name", str(friend, "Name"));
                item.addProperty("Avatar", str(friend, "Photo"));
                item.addProperty("ReferalCode", str(referral, "ReferalCode"));
                item.addProperty("ReferalDateStr", str(referral, "ReferalDateStr"));
                item.addProperty("Benefit", REFERAL_BENEFIT);
                referred.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ReferalCode", referalCode(user));
        reply.addProperty("isReferalCodeApplied", referralOf(user) != null);
        reply.addProperty("Benefit", REFERAL_BENEFIT);
        reply.addProperty("referalListAvailable", referred.size() > 0);
        reply.add("ReferalList", referred);
        return ok("Referrals.", reply);
    }

    /** A user may apply one code, another user's. Refusals answer 1 with the reason. */
    static JsonObject applyReferalCode(JsonObject user, JsonObject request) {
        String code = str(request, "referalCode").trim();
        JsonObject owner = null;
        for (JsonObject candidate : users) {
            if (referalCode(candidate).equalsIgnoreCase(code)) {
                owner = candidate;
            }
        }
        if (owner == null) {
            return fail(REFUSED, "This referral code is not valid.");
        }
        if (owner == user) {
            return fail(REFUSED, "You cannot apply your own referral code.");
        }
        if (referralOf(user) != null) {
            return fail(REFUSED, "You have already applied a referral code.");
        }
        JsonObject referral = new JsonObject();
        referral.addProperty("UserSysId", num(user, "UserSysId"));
        referral.addProperty("ReferredBy", num(owner, "UserSysId"));
        referral.addProperty("ReferalCode", referalCode(owner));
        referral.addProperty("ReferalDateStr", now());
        content("referrals").add(referral);
        return ok("Referral code applied.", null);
    }
}
