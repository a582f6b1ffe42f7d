// Stand-in for the app's own backend (see BackendServer): what the server remembers between calls,
// in memory, fresh at each start: the signed-in sessions (sign -> user), each device's privacy
// agreement (device id -> agreed policy version), the sign-ins done on activity pages, each user's
// WeChat id and orders. Areas keep their own state here as they come.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class State {

    static final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    static final Map<String, String> privacyAgreed = new ConcurrentHashMap<>();
    /** Sign-ins done per "user:<sign>/<pageId>" or "device:<did>/<pageId>". */
    static final Map<String, Integer> pageSigns = new ConcurrentHashMap<>();
    /** The store's carts, per "user:<userId>" or "device:<did>": lines {cartId, activityId, skuId, count}. */
    static final Map<String, JsonArray> carts = new ConcurrentHashMap<>();
    static final AtomicInteger nextCartId = new AtomicInteger();
    /** Shares made of each share-zone post (post id -> count). */
    static final Map<String, Integer> zoneShares = new ConcurrentHashMap<>();
    /** The WeChat id each user set (user id -> id). */
    static final Map<String, String> wechats = new ConcurrentHashMap<>();
    /** Each user's orders (user id -> orders), seeded from the user's record at first use. */
    static final Map<String, JsonArray> orders = new ConcurrentHashMap<>();
    /** What each user changed of their record (user id -> fields), laid over the record (Users.record). */
    static final Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
    /** Each user's feedback (user id -> {type, title, images}). */
    static final Map<String, JsonArray> feedbacks = new ConcurrentHashMap<>();
    /** The uploaded images (key -> bytes). */
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Each user's call-back requests (user id -> {mobile, latitude, longitude}). */
    static final Map<String, JsonArray> callBacks = new ConcurrentHashMap<>();

    private State() {
    }

    static void reset() {
        sessions.clear();
        privacyAgreed.clear();
        pageSigns.clear();
        carts.clear();
        nextCartId.set(0);
        zoneShares.clear();
        wechats.clear();
        orders.clear();
        profiles.clear();
        feedbacks.clear();
        uploads.clear();
        callBacks.clear();
        addresses.clear();
        redPackets.clear();
        skuSold.clear();
        nextOrderNo.set(0);
        users.clear();
        smsCodes.clear();
        douyinLinks.clear();
    }

    static JsonObject user(String sign) {
        return sign == null || sign.isEmpty() ? null : sessions.get(sign);
    }

    /** The store's buyers' addresses and red packets (user id -> list), seeded at first use (StoreOrderArea). */
    static final Map<String, JsonArray> addresses = new ConcurrentHashMap<>();
    static final Map<String, JsonArray> redPackets = new ConcurrentHashMap<>();
    /** The pieces of each store SKU that orders took (SKU id -> count). */
    static final Map<String, Integer> skuSold = new ConcurrentHashMap<>();
    static final AtomicInteger nextOrderNo = new AtomicInteger();
    /** Users the log-in area made or changed (user id -> record); Users.record reads them first. */
    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The SMS code last sent to each phone (phone -> code), until it is used. */
    static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The Douyin accounts each user linked (user id -> {openId, isDefault, authDays}), seeded at first use (DouyinArea). */
    static final Map<String, JsonArray> douyinLinks = new ConcurrentHashMap<>();
}
