/*
 * Runs the app's backends in one process. The JDK HttpServer tries each request against the routes
 * list in the order it was built, matching the method and a regex on the whole path, so the
 * catch-all "/(.+)" file routes added last only get paths no earlier route took. Before a route
 * runs, the request's JSON or form body is parsed, and the handler runs with the caller found from
 * the Authorization header while the Store lock is held. A null result becomes a JSON 404.
 * Socket.IO joins clients to rooms and relays messages on a second port. App data, music tokens
 * and uploaded files live only in memory, so a restart loses them.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in for the app's backends, on this machine: the REST API (Constant.BASE_URL), the Socket.IO chat relay
 * (Constant.CHAT_SERVER_URL, on a second port), the music catalog that AddAnthemDialog queries
 * (Constant.ANTHEM_SELECT_SONG / ANTHEM_SEARCH_SONG, answered from seed.json) and the photo storage
 * (Constant.AMAZON_URL + bucket + "/" + key: PUT stores, GET serves). Start: {@code Server.start(port)}; the fields
 * hold the URLs to put into Constant; {@code stop()} ends it.
 */
public final class Server {
    public final String baseUrl, socketUrl, playlistUrl, searchUrl, storageUrl;
    private final HttpServer http;
    private final SocketIOServer io;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject seed;
    private final Store store;
    private final Set<String> musicTokens = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private static final Gson GSON = new Gson();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    /** One request: caller (null before sign-in), path groups, query, body (JSON or form fields), this server's root URL. */
    record Req(JsonObject me, String[] p, Map<String, String> q, JsonObject in, String root, String header, byte[] body, String type) {
    }

    /** A reply other than 200 + JSON. */
    record Reply(int code, String type, byte[] body) {
        static Reply json(int code, Object o) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static Server start(int port) throws IOException {
        return start(port, port == 0 ? 0 : port + 1);
    }

    /** Port 0 = any free port. */
    public static Server start(int port, int socketPort) throws IOException {
        if (socketPort == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                socketPort = free.getLocalPort();
            }
        }
        return new Server(port, socketPort);
    }

    private Server(int port, int socketPort) throws IOException {
        try (InputStreamReader r = new InputStreamReader(Server.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        store = new Store(seed.getAsJsonArray("prompts"));
        routes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(pool);
        Configuration c = new Configuration();
        c.setPort(socketPort);
        io = new SocketIOServer(c);
        io.addEventListener("join_chat_room", Map.class, (client, data, ack) -> client.joinRoom(String.valueOf(data.get("chat_room"))));
        io.addEventListener("message", Map.class, (client, data, ack) -> {
            for (String room : client.getAllRooms()) if (!room.isEmpty()) io.getRoomOperations(room).sendEvent("message", data);
        });
        io.start();
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        socketUrl = "http://127.0.0.1:" + socketPort;
        playlistUrl = baseUrl + "v1/catalog/us/playlists/pl.f4d106fed2bd41149aaacabb233eb5eb/tracks";
        searchUrl = baseUrl + "v1/catalog/us/search?term=";
        storageUrl = baseUrl;
    }

    /** Stops at once; the Socket.IO port is freed a few seconds later (Netty's graceful shutdown runs in the background). */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        new Thread(io::stop, "socket.io-stop").start();
    }

    /** {@code server.Server [port [socketPort]]}: port 8080, socket port = port + 1 unless given. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server s = start(port, args.length > 1 ? Integer.parseInt(args[1]) : port + 1);
        System.out.println("REST " + s.baseUrl + "\nSocket.IO " + s.socketUrl + "\nplaylist " + s.playlistUrl
                + "\nsearch " + s.searchUrl + "\nstorage " + s.storageUrl + "<bucket>/<key>");
        Thread.currentThread().join();
    }

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), true, h));
    }

    private void open(String method, String path, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), false, h));
    }

    private void routes() {
        Store d = store;
        open("POST", "/users/authenticate", r -> d.authenticate(r.in));
        route("GET", "/users/me", r -> d.view(r.me, r.me));
        route("POST", "/users/me", r -> d.update(r.me, r.in));
        route("DELETE", "/users/me", r -> d.delete(r.me));
        route("GET", "/users/me/quotas", r -> d.quotas(r.me));
        route("GET", "/users/me/badge-count", r -> d.badge(r.me));
        route("GET", "/users/me/likes", r -> d.whoLikesMe(r.me));
        route("PUT", "/users/me/viewed-users/([^/]+)", r -> d.viewed(r.me, r.p[0]));
        route("POST", "/users/me/recharge-users", r -> d.recharge(r.me));
        route("POST", "/users/me/update_profile_pictures", r -> d.setPhotos(r.me, r.in));
        route("GET", "/users/me/prompt-answers", r -> d.answersOf(r.me));
        route("POST", "/users/me/prompt-answers", r -> d.addAnswer(r.me, r.in));
        route("PUT", "/users/me/prompt-answers/([^/]+)", r -> d.editAnswer(r.me, r.p[0], r.in));
        route("DELETE", "/users/me/prompt-answers/([^/]+)", r -> d.deleteAnswer(r.me, r.p[0]));
        route("POST", "/users/like", r -> d.like(r.me, r.in, false));
        route("POST", "/users/superlike", r -> d.superlike(r.me, r.in));
        route("POST", "/users/dislike", r -> d.dislike(r.me, r.in));
        route("GET", "/users/([^/]+)", r -> d.user(r.me, r.p[0]));
        route("GET", "/prompts", r -> d.prompts);
        route("GET", "/discovery/([^/]+)", r -> d.discover(r.me, r.p[0], r.q));
        route("GET", "/profile-changes", r -> d.profileChanges(r.me, r.q));
        route("GET", "/matches", r -> d.matchesList(r.me));
        route("POST", "/matches/friendships", r -> d.friendship(r.me, r.in));
        route("POST", "/matches/([^/]+)/set_seen", r -> d.setSeenMatch(r.me, r.p[0]));
        route("POST", "/matches/([^/]+)/unmatch", r -> d.unmatch(r.me, r.p[0]));
        route("GET", "/matches/([^/]+)/messages", r -> d.messagesOf(r.me, r.p[0]));
        route("GET", "/chatrooms/([^/]+)", r -> d.other(r.me, r.p[0]) == null ? null
                : obj("id", "room_" + Math.min(Long.parseLong(Store.id(r.me)), Long.parseLong(r.p[0])) + "_"
                + Math.max(Long.parseLong(Store.id(r.me)), Long.parseLong(r.p[0]))));
        route("POST", "/messages/message", r -> d.send(r.me, r.in));
        route("POST", "/messages/([^/]+)/set_seen", r -> d.setSeen(r.me, d.messages, r.p[0], "read"));
        route("GET", "/quicknotes", r -> d.quickNotes(r.me));
        route("POST", "/quicknotes/message", r -> d.sendNote(r.me, r.in));
        route("POST", "/quicknotes/([^/]+)/set_seen", r -> d.setSeen(r.me, d.notes, r.p[0], "read"));
        route("POST", "/quicknotes/([^/]+)/ignore", r -> d.setSeen(r.me, d.notes, r.p[0], "ignored"));
        route("POST", "/complain/report", r -> d.report(r.me, r.in));
        route("POST", "/complain/block", r -> d.block(r.me, r.in));
        route("POST", "/invites/invite", r -> d.invite(r.me, r.in));
        open("POST", "/invites/claim-invite", r -> d.claimInvite(r.me, r.in));
        route("POST", "/purchase/superlike", r -> d.buySuperlikes(r.me, r.in));
        route("GET", "/apple/apple-music-token", r -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            musicTokens.add(token);
            return obj("token", token);
        });
        open("GET", "/v1/catalog/([^/]+)/playlists/([^/]+)/tracks", this::tracks);
        open("GET", "/v1/catalog/([^/]+)/search", this::search);
        open("PUT", "/(.+)", r -> {
            files.put(r.p[0], r.body);
            fileTypes.put(r.p[0], r.type == null ? "application/octet-stream" : r.type);
            return new Reply(200, null, null);
        });
        // A missing key gives this server's JSON 404, not the XML NoSuchKey error S3 returns.
        open("GET", "/(.+)", r -> files.containsKey(r.p[0]) ? new Reply(200, fileTypes.get(r.p[0]), files.get(r.p[0])) : null);
    }

    // ---------------------------------------------------------------- music catalog (Apple-Music-like JSON)

    private Reply musicDenied(Req r) {
        // Accepts only the random tokens this server issued at /apple/apple-music-token, where the
        // Apple Music API expects a signed JWT developer token.
        return r.header != null && r.header.startsWith("Bearer ") && musicTokens.contains(r.header.substring(7)) ? null
                : Reply.json(401, obj("errors", single(obj("status", "401", "title", "Unauthenticated"))));
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private JsonObject song(Req r, JsonObject row) {
        String id = s(row, "id");
        return obj("id", id, "type", "songs", "attributes", obj("name", s(row, "name"), "artistName", s(row, "artistName"),
                "albumName", s(row, "albumName"),
                "artwork", obj("width", 1000, "height", 1000, "url", r.root + "media/artwork/" + id + "/{w}x{h}bb.jpg"),
                "previews", single(obj("url", r.root + "media/previews/" + id + ".m4a"))));
    }

    private Object tracks(Req r) {
        Reply denied = musicDenied(r);
        if (denied != null) return denied;
        JsonArray ids = seed.getAsJsonObject("playlists").getAsJsonArray(r.p[1]), data = new JsonArray();
        if (ids == null) return null;
        for (JsonElement e : seed.getAsJsonArray("songs")) {
            if (ids.contains(e.getAsJsonObject().get("id"))) data.add(song(r, e.getAsJsonObject()));
        }
        return obj("data", data);
    }

    /** Lower case without accents: "Corazón" is found by "corazon". */
    private static String plain(String v) {
        return Normalizer.normalize(v, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Songs whose name, artist or album hold every word of the term; results.songs is absent when none do. */
    private Object search(Req r) {
        Reply denied = musicDenied(r);
        if (denied != null) return denied;
        String[] words = plain(r.q.getOrDefault("term", "")).trim().split("\\s+");
        int limit = Store.num(r.q.get("limit"), 25);
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("songs")) {
            JsonObject row = e.getAsJsonObject();
            String text = plain(s(row, "name") + " " + s(row, "artistName") + " " + s(row, "albumName"));
            boolean all = !words[0].isEmpty();
            for (String w : words) all &= text.contains(w);
            if (all && data.size() < limit) data.add(song(r, row));
        }
        boolean songs = data.size() > 0 && r.q.getOrDefault("types", "songs").contains("songs");
        return obj("results", songs ? obj("songs", obj("data", data)) : new JsonObject());
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static Map<String, String> decode(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            m.put(URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private void exchange(HttpExchange x) throws IOException {
        Reply reply;
        try {
            reply = dispatch(x);
        } catch (Exception e) {
            reply = Reply.json(500, obj("success", false, "error", e.toString()));
        }
        if (reply.type != null) x.getResponseHeaders().set("Content-Type", reply.type);
        x.sendResponseHeaders(reply.code, reply.body == null || reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = x.getResponseBody()) {
            if (reply.body != null) out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange x) throws Exception {
        String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
        String type = x.getRequestHeaders().getFirst("Content-Type"), header = x.getRequestHeaders().getFirst("Authorization");
        byte[] body = x.getRequestBody().readAllBytes();
        JsonObject in = new JsonObject();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.contains("json") && text.startsWith("{")) in = JsonParser.parseString(text).getAsJsonObject();
        else if (type != null && type.contains("x-www-form-urlencoded")) decode(text).forEach(in::addProperty);
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            String[] groups = new String[m.groupCount()];
            for (int n = 0; n < groups.length; n++) groups[n] = m.group(n + 1);
            Object out;
            synchronized (store) {
                JsonObject me = store.caller(header);
                if (route.auth && me == null) return Reply.json(401, obj("success", false, "error", "not signed in"));
                out = route.handler.handle(new Req(me, groups, decode(x.getRequestURI().getRawQuery()), in,
                        "http://" + x.getRequestHeaders().getFirst("Host") + "/", header, body, type));
            }
            if (out == null) return Reply.json(404, obj("success", false, "error", "not found"));
            return out instanceof Reply ? (Reply) out : Reply.json(200, out);
        }
        return Reply.json(404, obj("success", false, "error", "no route"));
    }
}
