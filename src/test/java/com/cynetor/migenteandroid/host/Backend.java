package com.cynetor.migenteandroid.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.Server;

/**
 * Test support: the backend replacement (stubs/server) started in-process, the app pointed at it,
 * users made on it, and a wait that lets the app's main looper run until its calls have answered.
 */
public final class Backend {

    private static Server server;

    private Backend() {
    }

    /** Starts the server once per sandbox and points every host the app calls at it. */
    public static Server start() {
        // Static, so it lives as long as the sandbox's class loader and is not restarted by later
        // tests.
        if (server == null) {
            // Netty (the Socket.IO server) takes a VM named Dalvik (host/DalvikVm) for Android and then never
            // answers a handshake, so its classes start under the host's own VM name.
            String vm = System.getProperty("java.vm.name");
            // The finally block restores whatever name was set before, so DalvikVm's setting still
            // holds for the app afterwards.
            System.setProperty("java.vm.name", "OpenJDK");
            try {
                // Port 0 lets the system choose a free port. The URLs below carry the port that
                // was chosen.
                server = Server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
        }
        // These are reassigned on every call, not only the first, so any caller of start leaves
        // the app pointed at this server.
        Constant.BASE_URL = server.baseUrl;
        Constant.CHAT_SERVER_URL = server.socketUrl;
        Constant.ANTHEM_SELECT_SONG = server.playlistUrl;
        Constant.ANTHEM_SEARCH_SONG = server.searchUrl;
        Constant.AMAZON_URL = server.storageUrl;
        return server;
    }

    /** A user signed up on the server with this profile (JSON fields of /users/me); answers {token, user_id}. */
    public static String[] signUp(String uid, String profile) {
        // uid is placed in the JSON without escaping, so it must hold no quote or backslash.
        JsonObject auth = call("POST", "users/authenticate", null,
                "{\"method\":\"firebase\",\"uid\":\"" + uid + "\",\"idToken\":\"t-" + uid + "\"}").getAsJsonObject();
        String token = auth.get("token").getAsString();
        call("POST", "users/me", token, profile);
        return new String[]{token, auth.get("user_id").getAsString()};
    }

    /** Stores the user's sign-in in the app's preferences, as the login screens do. */
    public static void logIn(Context context, String[] user) {
        PreferenceConnector.writeString(context, "API_HEADER", "Bearer " + user[0]);
        PreferenceConnector.writeString(context, "USER_ID", user[1]);
        PreferenceConnector.writeBoolean(context, "IS_LOGIN", true);
    }

    /** One REST call to the server as this user (token null: none); answers the JSON reply. */
    public static JsonElement call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(start().baseUrl + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Codes of 400 and above are read from the error stream, since getInputStream throws
            // for them. Error replies are still parsed as JSON.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                in.transferTo(all);
                return JsonParser.parseString(all.toString(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds; fails after 20 s. */
    public static void waitFor(BooleanSupplier condition) {
        // The wall-clock budget is 20 s. Each round also advances the looper's clock by 100 ms, so
        // up to about 1000 rounds can move it about 100 s.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Moving the clock makes delayed tasks due. The sleep below gives the server's threads
            // time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
