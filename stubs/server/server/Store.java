package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend data (the REST API at Constant.BASE_URL): users, tokens, photos, prompt answers,
 * likes, dislikes, matches, messages, quick notes, views, blocks, reports, quotas, profile changes and invites,
 * held in memory as JSON objects keyed like the app's models. Every id goes out as a JSON string, every time as
 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. Callers hold the lock (Server synchronizes on the store).
 */
final class Store {
    static final String[] KINDS = {"likes", "superlikes", "quicknotes"};
    static final int[] QUOTA = {50, 1, 3};
    static final long[] WINDOW_SECONDS = {12 * 3600, 24 * 3600, 24 * 3600};
    static final Set<String> BOOLS = Set.of("active", "friendship_active", "push_notification", "notification_likes",
            "notification_new_matches", "show_age");
    static final Set<String> INTS = Set.of("range", "min_age", "max_age", "min_age_friendship", "max_age_friendship");
    /** Keys that POST /users/me does not take from the client. */
    static final Set<String> FIXED = Set.of("user_id", "firebase_uid", "profile_images", "prompt_answers", "interactions",
            "distance", "animationGap", "likeYou", "like_count", "hidden_under_review", "hidden_no_picture", "createdAt",
            "updatedAt", "deletedAt", "last_activity");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> identities = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, JsonObject> quotas = new HashMap<>();
    final List<JsonObject> photos = new ArrayList<>(), answers = new ArrayList<>(), likes = new ArrayList<>(),
            dislikes = new ArrayList<>(), matches = new ArrayList<>(), messages = new ArrayList<>(), notes = new ArrayList<>(),
            views = new ArrayList<>(), blocks = new ArrayList<>(), reports = new ArrayList<>(), changes = new ArrayList<>(),
            invites = new ArrayList<>();
    final JsonArray prompts = new JsonArray();
    int seq;

    Store(JsonArray seedPrompts) {
        for (JsonElement e : seedPrompts) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("enabled", true);
            p.addProperty("createdAt", now());
            p.addProperty("updatedAt", now());
            prompts.add(p);
        }
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return ISO.format(Instant.now().truncatedTo(ChronoUnit.MILLIS));
    }

    String next() {
        return "" + (++seq);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static int i(JsonObject o, String k, int def) {
        return num(s(o, k), def);
    }

    static int num(String v, int def) {
        try {
            return (int) Double.parseDouble(v);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static boolean is(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static String id(JsonObject o) {
        return s(o, "user_id");
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) {
            Object v = kv[n + 1];
            o.add((String) kv[n], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : v instanceof Number ? new JsonPrimitive((Number) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject ok(boolean success) {
        return obj("success", success);
    }

    static JsonObject first(List<JsonObject> l, Predicate<JsonObject> p) {
        for (JsonObject o : l) if (p.test(o)) return o;
        return null;
    }

    /** The newest record (records are appended in time order). */
    static JsonObject last(List<JsonObject> l, Predicate<JsonObject> p) {
        for (int n = l.size() - 1; n >= 0; n--) if (p.test(l.get(n))) return l.get(n);
        return null;
    }

    static int count(List<JsonObject> l, Predicate<JsonObject> p) {
        int c = 0;
        for (JsonObject o : l) if (p.test(o)) c++;
        return c;
    }

    /** True when o links a to b under the keys ka and kb. */
    static boolean pair(JsonObject o, String ka, String a, String kb, String b) {
        return a.equals(s(o, ka)) && b.equals(s(o, kb));
    }

    static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- users and sessions

    JsonObject authenticate(JsonObject in) {
        String method = s(in, "method"), uid = s(in, "uid"), key;
        if ("firebase".equals(method) && !empty(uid) && !empty(s(in, "idToken"))) key = "firebase:" + uid;
        else if ("facebook".equals(method) && !empty(s(in, "access_token"))) key = "facebook:" + s(in, "access_token");
        else return obj("success", false, "error", "method firebase needs uid and idToken, method facebook access_token");
        JsonObject u = users.get(identities.get(key));
        if (u == null || s(u, "deletedAt") != null) {
            u = obj("user_id", next(), "firebase_uid", key.startsWith("firebase:") ? uid : null, "createdAt", now(), "updatedAt", now());
            users.put(id(u), u);
            identities.put(key, id(u));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(u));
        return obj("token", token, "user_id", id(u));
    }

    /** The signed-in user of an "Authorization: Bearer <token>" header, or null. */
    JsonObject caller(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        JsonObject u = users.get(tokens.get(header.substring(7).trim()));
        if (u == null || s(u, "deletedAt") != null) return null;
        u.addProperty("last_activity", now());
        return u;
    }

    JsonArray photosOf(String uid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : photos) if (uid.equals(s(p, "user_id"))) l.add(photo(p));
        l.sort(Comparator.comparingInt(p -> i(p, "place", 0)));
        return array(l);
    }

    static JsonObject photo(JsonObject p) {
        return p == null ? null : obj("id", s(p, "id"), "image_id", s(p, "id"), "url", s(p, "url"), "image_url", s(p, "url"),
                "place", i(p, "place", 0));
    }

    static String firstUrl(JsonArray photos) {
        return photos.size() == 0 ? "" : s(photos.get(0).getAsJsonObject(), "image_url");
    }

    /** A user as the app's UserData, seen by me: photos, prompt answers, like count, distance, interactions. */
    JsonObject view(JsonObject me, JsonObject u) {
        String uid = id(u);
        JsonObject o = u.deepCopy();
        o.add("profile_images", photosOf(uid));
        JsonArray pa = new JsonArray();
        for (JsonObject a : answers) if (uid.equals(s(a, "user_id"))) pa.add(a);
        o.add("prompt_answers", pa);
        for (String k : new String[]{"instagram", "tiktok", "snapchat"}) if (s(o, k) == null) o.addProperty(k, "");
        o.addProperty("like_count", "" + count(likes, l -> uid.equals(s(l, "to"))));
        if (me != u) {
            String my = id(me);
            o.addProperty("distance", Math.round(miles(me, u) * 10) / 10f);
            o.add("interactions", obj("liked", liked(my, uid) != null, "disliked", disliked(my, uid) != null,
                    "superliked", last(likes, l -> pair(l, "from", my, "to", uid) && is(l, "super")) != null,
                    "quicknoted", last(notes, n -> pair(n, "from", my, "to", uid)) != null));
        }
        return o;
    }

    JsonObject other(JsonObject me, String uid) {
        JsonObject u = users.get(uid);
        return u == null || u == me || s(u, "deletedAt") != null || blocked(id(me), uid) ? null : u;
    }

    JsonObject user(JsonObject me, String uid) {
        JsonObject u = users.get(uid);
        return u == me ? view(me, me) : other(me, uid) == null ? null : view(me, u);
    }

    /** POST /users/me, whatever the body form: merges the fields present, returns the whole profile. */
    JsonObject update(JsonObject me, JsonObject in) {
        boolean anthem = false;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (FIXED.contains(k)) continue;
            if (v.isJsonNull()) {
                me.remove(k);
                continue;
            }
            if (BOOLS.contains(k) && v.isJsonPrimitive() && !v.getAsJsonPrimitive().isBoolean()) {
                String t = v.getAsString().trim();
                v = new JsonPrimitive(t.equals("1") || t.equalsIgnoreCase("true"));
            } else if (INTS.contains(k) && v.isJsonPrimitive()) {
                v = new JsonPrimitive(i(in, k, 0));
            } else if (v.isJsonPrimitive() && !BOOLS.contains(k)) {
                v = new JsonPrimitive(v.getAsString());
            }
            if (k.startsWith("anthem_") && !v.equals(me.get(k))) anthem = true;
            me.add(k, v);
        }
        me.addProperty("updatedAt", now());
        if (anthem && !empty(s(me, "anthem_track_id"))) {
            changes.removeIf(c -> id(me).equals(s(c, "user_id")) && "anthem".equals(s(c, "changeset")));
            changes.add(obj("id", next(), "user_id", id(me), "changeset", "anthem", "updatedAt", now()));
        }
        return view(me, me);
    }

    JsonObject delete(JsonObject me) {
        me.addProperty("deletedAt", now());
        tokens.values().removeIf(id(me)::equals);
        return view(me, me);
    }

    /** POST /users/me/update_profile_pictures: the given {place, url} list replaces the set; kept urls keep their ids. */
    JsonArray setPhotos(JsonObject me, JsonObject in) {
        String my = id(me);
        List<JsonObject> old = new ArrayList<>();
        for (JsonObject p : photos) if (my.equals(s(p, "user_id"))) old.add(p);
        photos.removeAll(old);
        JsonArray images = in.has("images") && in.get("images").isJsonArray() ? in.getAsJsonArray("images") : new JsonArray();
        for (JsonElement e : images) {
            JsonObject img = e.getAsJsonObject();
            String url = s(img, "url");
            if (empty(url)) continue;
            JsonObject kept = first(old, p -> url.equals(s(p, "url")));
            old.remove(kept);
            photos.add(obj("id", kept != null ? s(kept, "id") : next(), "user_id", my, "url", url, "place", i(img, "place", 0)));
        }
        return photosOf(my);
    }

    // ---------------------------------------------------------------- prompts

    JsonArray answersOf(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : answers) if (id(me).equals(s(a, "user_id"))) l.add(a);
        return array(l);
    }

    JsonObject addAnswer(JsonObject me, JsonObject in) {
        if (empty(s(in, "prompt_id"))) return ok(false);
        JsonObject a = obj("id", next(), "user_id", id(me), "prompt_id", s(in, "prompt_id"), "answer", s(in, "answer"),
                "createdAt", now(), "updatedAt", now());
        answers.add(a);
        return a;
    }

    /** PUT by the answer's id; an id that is none of the caller's answers falls back to the prompt_id sent. */
    JsonObject editAnswer(JsonObject me, String answerId, JsonObject in) {
        JsonObject a = first(answers, x -> pair(x, "user_id", id(me), "id", answerId));
        if (a == null && s(in, "prompt_id") != null) a = first(answers, x -> pair(x, "user_id", id(me), "prompt_id", s(in, "prompt_id")));
        if (a == null) return ok(false);
        if (s(in, "prompt_id") != null) a.addProperty("prompt_id", s(in, "prompt_id"));
        if (s(in, "answer") != null) a.addProperty("answer", s(in, "answer"));
        a.addProperty("updatedAt", now());
        return a;
    }

    JsonObject deleteAnswer(JsonObject me, String answerId) {
        return ok(answers.removeIf(x -> pair(x, "user_id", id(me), "id", answerId)));
    }

    // ---------------------------------------------------------------- relations

    JsonObject liked(String from, String to) {
        return last(likes, l -> pair(l, "from", from, "to", to));
    }

    JsonObject disliked(String from, String to) {
        return last(dislikes, d -> pair(d, "from", from, "to", to));
    }

    boolean blocked(String a, String b) {
        return first(blocks, x -> pair(x, "blocker", a, "blocked", b) || pair(x, "blocker", b, "blocked", a)) != null;
    }

    /** The live match of a and b, or null. */
    JsonObject match(String a, String b) {
        return last(matches, m -> !is(m, "unmatched") && (pair(m, "a", a, "b", b) || pair(m, "a", b, "b", a)));
    }

    static String partner(JsonObject m, String my) {
        return my.equals(s(m, "a")) ? s(m, "b") : s(m, "a");
    }

    /** Shown in discovery: has a photo, not deleted, not hidden, not the viewer, no block either way. */
    boolean visible(JsonObject me, JsonObject u) {
        String uid = id(u);
        return u != me && s(u, "deletedAt") == null && !is(u, "hidden_under_review") && !blocked(id(me), uid)
                && first(photos, p -> uid.equals(s(p, "user_id"))) != null;
    }

    static int age(String birth) {
        try {
            String[] p = birth.split("-");
            LocalDate b = LocalDate.of(Integer.parseInt(p[0].trim()), 1, 1).plusMonths(Integer.parseInt(p[1].trim()) - 1)
                    .plusDays(Integer.parseInt(p[2].trim()) - 1);
            return Period.between(b, LocalDate.now(ZoneOffset.UTC)).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The candidate is of the gender the viewer is interested in, and of an age in the viewer's range. */
    static boolean wanted(JsonObject me, JsonObject u) {
        String want = s(me, "interested_in");
        return (empty(want) || want.equalsIgnoreCase("everyone") || want.equalsIgnoreCase(s(u, "gender")))
                && ageIn(me, u, "min_age", "max_age");
    }

    static boolean ageIn(JsonObject me, JsonObject u, String minKey, String maxKey) {
        int age = age(s(u, "birth")), max = i(me, maxKey, 0);
        return age < 0 || max <= 0 || age >= i(me, minKey, 0) && age <= max;
    }

    /** Haversine distance in miles from latest_latitude/latest_longitude; 0 when either side has none. */
    static double miles(JsonObject a, JsonObject b) {
        try {
            double la1 = Math.toRadians(Double.parseDouble(s(a, "latest_latitude"))), la2 = Math.toRadians(Double.parseDouble(s(b, "latest_latitude")));
            double dLo = Math.toRadians(Double.parseDouble(s(b, "latest_longitude")) - Double.parseDouble(s(a, "latest_longitude")));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
            return 2 * 3958.8 * Math.asin(Math.min(1, Math.sqrt(h)));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean near(JsonObject me, JsonObject u, int range) {
        return range <= 0 || miles(me, u) <= range;
    }

    /** Users behind my records (newest first, each once), e.g. who viewed me, who liked me, whom I disliked. */
    List<JsonObject> behind(JsonObject me, List<JsonObject> records, String myKey, String theirKey, Predicate<JsonObject> p) {
        Set<JsonObject> out = new LinkedHashSet<>();
        for (int n = records.size() - 1; n >= 0; n--) {
            JsonObject r = records.get(n), u = users.get(s(r, theirKey));
            if (id(me).equals(s(r, myKey)) && u != null && visible(me, u) && p.test(r)) out.add(u);
        }
        return new ArrayList<>(out);
    }

    /** A like to me that I have neither answered (like back = match) nor passed on. */
    boolean pending(JsonObject me, JsonObject like) {
        String from = s(like, "from");
        return match(id(me), from) == null && liked(id(me), from) == null && disliked(id(me), from) == null;
    }

    JsonArray discover(JsonObject me, String kind, Map<String, String> q) {
        String my = id(me);
        List<JsonObject> c = new ArrayList<>();
        for (JsonObject u : users.values()) if (visible(me, u)) c.add(u);
        Comparator<JsonObject> nearest = Comparator.comparingDouble(u -> miles(me, u));
        switch (kind) {
            case "random":
                c.removeIf(u -> !is(u, "active") || !wanted(me, u) || !near(me, u, i(me, "range", 0))
                        || liked(my, id(u)) != null || disliked(my, id(u)) != null || last(matches, m ->
                        pair(m, "a", my, "b", id(u)) || pair(m, "a", id(u), "b", my)) != null);
                c.sort(nearest);
                break;
            case "most-eligible":
            case "recommended":
                if (!"1".equals(q.get("show_all_users"))) c.removeIf(u -> !wanted(me, u));
                c.sort(Comparator.comparingInt(u -> -count(likes, l -> id(u).equals(s(l, "to")))));
                break;
            case "recently-online":
                c.sort(Comparator.comparing((JsonObject u) -> java.util.Objects.toString(s(u, "last_activity"), "")).reversed());
                break;
            case "nearby":
                c.removeIf(u -> !near(me, u, i(me, "range", 0)));
                c.sort(nearest);
                break;
            case "viewed-you":
                c = behind(me, views, "viewed", "viewer", v -> true);
                break;
            case "liked-you":
                c = behind(me, likes, "to", "from", l -> pending(me, l));
                break;
            case "superliked-you":
                c = behind(me, likes, "to", "from", l -> pending(me, l) && is(l, "super"));
                break;
            case "second-look":
                c = behind(me, dislikes, "from", "to", d -> !is(d, "final"));
                break;
            case "friends":
                int max = num(q.get("maxDistance"), 0);
                c.removeIf(u -> !is(u, "friendship_active") || empty(s(u, "wants_to_do")) || !near(me, u, max)
                        || !ageIn(me, u, "min_age_friendship", "max_age_friendship"));
                c.sort(nearest);
                break;
            default:
                return null;
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : c) out.add(view(me, u));
        return array(out);
    }

    JsonObject viewed(JsonObject me, String viewedId) {
        if (other(me, viewedId) == null) return null;
        views.removeIf(v -> pair(v, "viewer", id(me), "viewed", viewedId));
        views.add(obj("viewer", id(me), "viewed", viewedId, "at", now()));
        return ok(true);
    }

    // ---------------------------------------------------------------- quotas

    JsonObject quota(String uid) {
        JsonObject q = quotas.computeIfAbsent(uid, k -> new JsonObject());
        long now = System.currentTimeMillis();
        for (int n = 0; n < KINDS.length; n++) {
            long reset = q.has(KINDS[n] + "_reset") ? q.get(KINDS[n] + "_reset").getAsLong() : 0;
            if (!q.has(KINDS[n]) || reset != 0 && reset <= now) {
                q.addProperty(KINDS[n], QUOTA[n]);
                q.addProperty(KINDS[n] + "_reset", 0L);
            }
        }
        return q;
    }

    /** Uses one of a kind; the window starts with the first use from a full count. */
    boolean spend(String uid, int kind) {
        JsonObject q = quota(uid);
        int left = q.get(KINDS[kind]).getAsInt();
        if (left <= 0) return false;
        if (q.get(KINDS[kind] + "_reset").getAsLong() == 0) {
            q.addProperty(KINDS[kind] + "_reset", System.currentTimeMillis() + WINDOW_SECONDS[kind] * 1000);
        }
        q.addProperty(KINDS[kind], left - 1);
        return true;
    }

    JsonObject quotas(JsonObject me) {
        JsonObject q = quota(id(me)), out = new JsonObject();
        for (String k : KINDS) {
            long reset = q.get(k + "_reset").getAsLong();
            out.addProperty("remaining_" + k, q.get(k).getAsInt());
            out.addProperty(k + "_recharge_in_seconds", reset == 0 ? 0 : Math.max(0, (reset - System.currentTimeMillis()) / 1000));
        }
        return out;
    }

    JsonObject buySuperlikes(JsonObject me, JsonObject in) {
        JsonObject q = quota(id(me));
        q.addProperty("superlikes", q.get("superlikes").getAsInt() + Math.max(0, i(in, "superlikes", 0)));
        return ok(true);
    }

    // ---------------------------------------------------------------- likes, dislikes, matches

    /** A like; a like back (the other's like to me exists) makes a match. */
    JsonObject like(JsonObject me, JsonObject in, boolean superlike) {
        String my = id(me), to = s(in, "like_user_id");
        JsonObject target = other(me, to);
        if (target == null || match(my, to) != null || !spend(my, superlike ? 1 : 0)) return ok(false);
        JsonObject l = obj("id", next(), "from", my, "to", to, "profile_image_id", s(in, "profile_image_id"),
                "prompt_answer_id", s(in, "prompt_answer_id"), "comment", s(in, "comment"), "super", superlike,
                "createdAt", now(), "updatedAt", now());
        likes.add(l);
        dislikes.removeIf(d -> pair(d, "from", my, "to", to) && !is(d, "final"));
        JsonObject back = liked(to, my);
        if (back == null) return obj("success", true, "match", false);
        JsonObject m = obj("id", next(), "a", to, "b", my, "like_" + to, s(back, "id"), "like_" + my, s(l, "id"),
                "friendship", false, "from_superlike", is(back, "super") || superlike ? "1" : "0", "createdAt", now(),
                "last_update", now());
        matches.add(m);
        return obj("success", true, "match", true, "match_id", s(m, "id"));
    }

    /** POST /users/superlike: like_id is one of my likes (flagged super) or else a user id (a new super like). */
    JsonObject superlike(JsonObject me, JsonObject in) {
        JsonObject l = last(likes, x -> pair(x, "from", id(me), "id", "" + s(in, "like_id")));
        if (l == null) return like(me, obj("like_user_id", s(in, "like_id")), true);
        if (is(l, "super") || !spend(id(me), 1)) return ok(false);
        l.addProperty("super", true);
        return ok(true);
    }

    /** A pass; a second pass on the same user is final (out of second look for good). */
    JsonObject dislike(JsonObject me, JsonObject in) {
        String to = s(in, "rejected_user_id");
        if (other(me, to) == null) return ok(false);
        JsonObject d = disliked(id(me), to);
        if (d != null) d.addProperty("final", true);
        else dislikes.add(obj("from", id(me), "to", to, "final", false, "at", now()));
        return ok(true);
    }

    JsonObject recharge(JsonObject me) {
        dislikes.removeIf(d -> id(me).equals(s(d, "from")) && !is(d, "final"));
        return ok(true);
    }

    JsonArray whoLikesMe(JsonObject me) {
        JsonArray out = new JsonArray();
        Set<String> seen = new java.util.HashSet<>();
        for (int n = likes.size() - 1; n >= 0; n--) {
            JsonObject l = likes.get(n), u = users.get(s(l, "from"));
            if (!id(me).equals(s(l, "to")) || u == null || !visible(me, u) || !pending(me, l) || !seen.add(id(u))) continue;
            out.add(obj("l_id", s(l, "id"), "like_id", s(l, "id"), "user_id", id(u),
                    "author", obj("name", s(u, "name"), "profile_images", photosOf(id(u))),
                    "profile_image", photo(first(photos, p -> pair(p, "user_id", id(me), "id", "" + s(l, "profile_image_id")))),
                    "profile_image_id", s(l, "profile_image_id"),
                    "prompt_answer", first(answers, a -> pair(a, "user_id", id(me), "id", "" + s(l, "prompt_answer_id"))),
                    "prompt_answer_id", s(l, "prompt_answer_id"), "comment", s(l, "comment"),
                    "isSuperLike", is(l, "super") ? "1" : "0", "createdAt", s(l, "createdAt"), "updatedAt", s(l, "updatedAt")));
        }
        return out;
    }

    JsonObject likeView(String likeId) {
        JsonObject l = first(likes, x -> ("" + likeId).equals(s(x, "id")));
        if (l == null) return null;
        return obj("profile_image", photo(first(photos, p -> ("" + s(l, "profile_image_id")).equals(s(p, "id")))),
                "prompt_answer", first(answers, a -> ("" + s(l, "prompt_answer_id")).equals(s(a, "id"))),
                "comment", s(l, "comment"));
    }

    int unread(String my, JsonObject m) {
        return count(messages, x -> pair(x, "match_id", s(m, "id"), "to", my) && !is(x, "read"));
    }

    JsonObject matchView(JsonObject me, JsonObject m) {
        String my = id(me), them = partner(m, my);
        return obj("m_id", s(m, "id"), "uid", them, "name", s(users.get(them), "name"), "image", firstUrl(photosOf(them)),
                "seen", is(m, "seen_" + my) && unread(my, m) == 0 ? 1 : 0, "last_message", s(m, "last_message"),
                "last_update", s(m, "last_update"), "friendship", is(m, "friendship") ? "1" : "0",
                "from_superlike", s(m, "from_superlike"), "like_1_id", s(m, "like_" + them), "like_2_id", s(m, "like_" + my),
                "orig_user_id", s(m, "a"), "orig_matched_user_id", s(m, "b"),
                "likes", obj("like_1", likeView(s(m, "like_" + them)), "like_2", likeView(s(m, "like_" + my))));
    }

    List<JsonObject> matchesOf(JsonObject me) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : matches) {
            if (!is(m, "unmatched") && (id(me).equals(s(m, "a")) || id(me).equals(s(m, "b")))) l.add(m);
        }
        l.sort(Comparator.comparing((JsonObject m) -> s(m, "last_update")).reversed());
        return l;
    }

    JsonObject matchesList(JsonObject me) {
        JsonArray fresh = new JsonArray(), talked = new JsonArray();
        for (JsonObject m : matchesOf(me)) (s(m, "last_message") == null ? fresh : talked).add(matchView(me, m));
        return obj("matches", fresh, "messaged_matches", talked);
    }

    JsonObject myMatch(JsonObject me, String matchId) {
        return first(matchesOf(me), m -> matchId.equals(s(m, "id")));
    }

    JsonObject setSeenMatch(JsonObject me, String matchId) {
        JsonObject m = myMatch(me, matchId);
        if (m != null) m.addProperty("seen_" + id(me), true);
        return ok(m != null);
    }

    JsonObject unmatch(JsonObject me, String matchId) {
        JsonObject m = myMatch(me, matchId);
        if (m == null) return ok(false);
        m.addProperty("unmatched", true);
        messages.removeIf(x -> matchId.equals(s(x, "match_id")));
        return ok(true);
    }

    /** POST /matches/friendships: a bestie match with the user (the existing match if there is one). */
    JsonObject friendship(JsonObject me, JsonObject in) {
        String to = s(in, "userId");
        if (other(me, to) == null) return ok(false);
        JsonObject m = match(id(me), to);
        if (m == null) {
            matches.add(m = obj("id", next(), "a", id(me), "b", to, "friendship", true, "from_superlike", "0",
                    "seen_" + id(me), true, "createdAt", now(), "last_update", now()));
        }
        return obj("success", true, "match_id", s(m, "id"));
    }

    // ---------------------------------------------------------------- messages and quick notes

    JsonObject message(String my, JsonObject r) {
        String from = s(r, "from");
        return obj("id", s(r, "id"), "msg_id", s(r, "id"), "from_user_id", from, "to_user_id", s(r, "to"),
                "target_user", my.equals(from) ? s(r, "to") : from, "text", s(r, "text"), "time_sent", s(r, "createdAt"),
                "createdAt", s(r, "createdAt"), "updatedAt", s(r, "createdAt"), "is_read", is(r, "read") ? 1 : 0,
                "is_ignored", is(r, "ignored") ? 1 : 0, "name", s(users.get(from), "name"), "image", firstUrl(photosOf(from)));
    }

    JsonObject messagesOf(JsonObject me, String matchId) {
        JsonArray out = new JsonArray();
        if (myMatch(me, matchId) != null) for (JsonObject x : messages) if (matchId.equals(s(x, "match_id"))) out.add(message(id(me), x));
        return obj("messages", out);
    }

    /** POST /messages/message: target_id is the recipient (to_id carries the sender's own id); needs a match. */
    JsonObject send(JsonObject me, JsonObject in) {
        String to = s(in, "target_id");
        JsonObject m = to == null ? null : match(id(me), to);
        if (m == null || empty(s(in, "text"))) return ok(false);
        messages.add(obj("id", next(), "match_id", s(m, "id"), "from", id(me), "to", to, "text", s(in, "text"),
                "read", false, "createdAt", now()));
        m.addProperty("last_message", s(in, "text"));
        m.addProperty("last_update", now());
        return ok(true);
    }

    JsonObject setSeen(JsonObject me, List<JsonObject> records, String fromId, String flag) {
        for (JsonObject x : records) if (pair(x, "from", fromId, "to", id(me))) x.addProperty(flag, true);
        return ok(true);
    }

    JsonObject quickNotes(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject n : notes) {
            if (id(me).equals(s(n, "from")) || id(me).equals(s(n, "to")) && !is(n, "ignored")) out.add(message(id(me), n));
        }
        return obj("messages", out);
    }

    /** POST /quicknotes/message: to_id is the recipient; uses one quick note of the quota. */
    JsonObject sendNote(JsonObject me, JsonObject in) {
        String to = s(in, "to_id");
        if (other(me, to) == null || empty(s(in, "text")) || !spend(id(me), 2)) return ok(false);
        notes.add(obj("id", next(), "from", id(me), "to", to, "text", s(in, "text"), "read", false, "ignored", false,
                "createdAt", now()));
        return ok(true);
    }

    /** Unread chat messages + unseen new matches + senders of unread, not ignored quick notes. */
    JsonObject badge(JsonObject me) {
        String my = id(me);
        int n = 0;
        for (JsonObject m : matchesOf(me)) n += unread(my, m) + (is(m, "seen_" + my) ? 0 : 1);
        Set<String> senders = new java.util.HashSet<>();
        for (JsonObject x : notes) if (my.equals(s(x, "to")) && !is(x, "read") && !is(x, "ignored")) senders.add(s(x, "from"));
        return obj("badgeCount", n + senders.size());
    }

    // ---------------------------------------------------------------- safety, invites, feed

    JsonObject block(JsonObject me, JsonObject in) {
        String to = s(in, "block_user_id");
        if (other(me, to) == null) return ok(false);
        blocks.add(obj("blocker", id(me), "blocked", to, "at", now()));
        for (JsonObject m : matches) if (pair(m, "a", id(me), "b", to) || pair(m, "a", to, "b", id(me))) m.addProperty("unmatched", true);
        return ok(true);
    }

    JsonObject report(JsonObject me, JsonObject in) {
        if (!users.containsKey(s(in, "user_id"))) return ok(false);
        reports.add(obj("reporter", id(me), "user_id", s(in, "user_id"), "reason", s(in, "reason"), "at", now()));
        // A report ends a match with the reported user ("Report & Unmatch" in the chat).
        for (JsonObject m : matches) if (pair(m, "a", id(me), "b", s(in, "user_id")) || pair(m, "a", s(in, "user_id"), "b", id(me))) m.addProperty("unmatched", true);
        return ok(true);
    }

    JsonObject invite(JsonObject me, JsonObject in) {
        if (empty(s(in, "invite_id"))) return ok(false);
        invites.add(obj("code", s(in, "invite_id"), "inviter", id(me), "at", now()));
        return ok(true);
    }

    /** Claims the code once, linking the caller to its inviter; the app claims on a new install too, before any sign-in (no caller). */
    JsonObject claimInvite(JsonObject me, JsonObject in) {
        JsonObject v = last(invites, x -> ("" + s(in, "invite_id")).equals(s(x, "code")));
        if (v == null || v.has("claimed") || me != null && id(me).equals(s(v, "inviter"))) return ok(false);
        v.addProperty("claimed", true);
        if (me != null) v.addProperty("claimed_by", id(me));
        return ok(true);
    }

    /** GET /profile-changes: others' latest changes, newest first; after = id of the last item seen ("" = start). */
    JsonObject profileChanges(JsonObject me, Map<String, String> q) {
        String set = q.getOrDefault("changeset", "anthem"), after = q.getOrDefault("after", "");
        long cursor = after.isEmpty() ? Long.MAX_VALUE : after.matches("\\d+") ? Long.parseLong(after) : 0;
        int limit = Math.max(1, num(q.get("limit"), 10));
        List<JsonObject> page = new ArrayList<>(changes);
        Collections.reverse(page);
        JsonArray out = new JsonArray();
        String next = after;
        for (JsonObject c : page) {
            JsonObject u = users.get(s(c, "user_id"));
            if (out.size() == limit || Long.parseLong(s(c, "id")) >= cursor || !set.equals(s(c, "changeset")) || !visible(me, u)) continue;
            out.add(obj("id", s(c, "id"), "changeset", set, "updatedAt", s(c, "updatedAt"), "user", view(me, u)));
            next = s(c, "id");
        }
        return obj("results", out, "next", next);
    }
}
