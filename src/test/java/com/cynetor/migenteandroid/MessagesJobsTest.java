/*
 * Drives the messaging screens end to end under Robolectric against the in-process Backend. Each
 * test signs up users, builds matches and messages through Backend.call, logs one user in and
 * opens the real activity. It then checks both the views and the server's state. The user, match
 * and say helpers prepare server data, chat and messagesTab open the screens under test, and texts
 * reads a chat list back as message strings. Checks that depend on a server reply or a socket
 * event poll with Backend.waitFor instead of asserting at once.
 */
package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.activity.ChatActivity;
import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.NewMatchScreenActivity;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity;
import com.cynetor.migenteandroid.fragment.MatchFragment;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.model.Messages;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/** Matches and conversations, chat, unmatch, the "it's a match" screen, quick notes. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Started before each test; chatShowsHistorySendsAndRelaysMessages also reads socketUrl
        // from the value Backend.start returns.
        Backend.start();
        // Messaged matches are held statically in Constant, which outlives one test in the same
        // JVM; setting them to null keeps a prior test's matches out of this one.
        Constant.setMessagedMatches(null);
    }

    @After
    public void unpaid() {
        // readReceiptsAreForPaidTiersOnly grants a "boost" entitlement mid-test; clearing it here
        // keeps later tests on the Basic tier.
        Purchases.setEntitlementsForTest((String[]) null);
    }

    /**
     * Signs up a woman interested in men and returns Backend's pair: index 0 is passed as the
     * caller to Backend.call, index 1 is the id other users name in requests and intents. The name
     * is spliced into the JSON unescaped, so it must contain no quote.
     */
    private static String[] user(String uid, String name) {
        return Backend.signUp(uid, "{\"name\":\"" + name + "\",\"gender\":\"female\",\"interested_in\":\"male\"}");
    }

    /** a and b like each other; answers the match id. */
    private static String match(String[] a, String[] b) {
        // Only the second like completes the mutual pair, so only its reply carries match_id; the
        // first reply is ignored.
        Backend.call("POST", "users/like", a[0], "{\"like_user_id\":\"" + b[1] + "\"}");
        return Backend.call("POST", "users/like", b[0], "{\"like_user_id\":\"" + a[1] + "\"}")
                .getAsJsonObject().get("match_id").getAsString();
    }

    private static void say(String[] from, String[] to, String text) {
        // Sent as the sender, with target_id set to the recipient's id and to_id to the sender's
        // own id.
        Backend.call("POST", "messages/message", from[0],
                "{\"target_id\":\"" + to[1] + "\",\"to_id\":\"" + from[1] + "\",\"text\":\"" + text + "\"}");
    }

    private static Intent chat(String[] other, String matchId) {
        // USERNAME is fixed to "Bea", the name every test gives the other user, and MSG_TYPE is
        // always "MATCH_LIST"; a null matchId is passed on as is.
        return new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("USERNAME", "Bea")
                .putExtra("MATCHID", matchId).putExtra("UID", other[1]).putExtra("MSG_TYPE", "MATCH_LIST");
    }

    private static View messagesTab(MainActivity2 main) {
        // Returns the view of the first MatchFragment that setup() attached; if none is found the
        // test fails here rather than on a null view later.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MatchFragment) return f.getView();
        throw new AssertionError("no messages tab");
    }

    @Test
    public void messagesTabListsMatchesAndOpensTheChat() {
        // Ana matches both, but only Bea sends a message, so Bea should be the one row of the
        // conversation list and Cruz the one item of the new-match strip.
        String[] me = user("msg-15a", "Ana"), talked = user("msg-15b", "Bea"), fresh = user("msg-15c", "Cruz");
        String talkedMatch = match(me, talked);
        match(me, fresh);
        say(talked, me, "hola");
        Backend.logIn(app, me);

        View tab = messagesTab(Robolectric.buildActivity(MainActivity2.class).setup().get());
        ListView list = tab.findViewById(R.id.matchListView);
        RecyclerView strip = tab.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> list.getAdapter().getCount() == 1 && strip.getAdapter().getItemCount() == 1);

        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Bea", ((TextView) row.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("hola", ((TextView) row.findViewById(R.id.txtMsg)).getText().toString());
        // Robolectric records the started intent instead of launching it, so the chat's extras are
        // read back from that record.
        row.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(talkedMatch, open.getStringExtra("MATCHID"));
        assertEquals(talked[1], open.getStringExtra("UID"));

        // The new match in the strip is marked seen on the server when tapped.
        strip.measure(0, 0);
        // A RecyclerView creates no child views until measured and laid out, so without these two
        // calls getChildAt(0) would be null.
        strip.layout(0, 0, 1000, 300);
        strip.getChildAt(0).performClick();
        assertEquals(fresh[1], shadowOf(app).getNextStartedActivity().getStringExtra("UID"));
        // Once Bea has messages she moves to messaged_matches, leaving Cruz as index 0 of matches;
        // seen turns to 1 when the strip tap reaches the server.
        Backend.waitFor(() -> Backend.call("GET", "matches", me[0], null).getAsJsonObject()
                .getAsJsonArray("matches").get(0).getAsJsonObject().get("seen").getAsInt() == 1);
    }

    @Test
    public void chatShowsHistorySendsAndRelaysMessages() throws Exception {
        String[] me = user("msg-16a", "Ana"), other = user("msg-16b", "Bea");
        String matchId = match(me, other);
        say(other, me, "first");
        Backend.logIn(app, me);
        // The room id is looked up from Bea's side with Ana's id, giving the room both chat
        // clients join.
        String room = Backend.call("GET", "chatrooms/" + me[1], other[0], null).getAsJsonObject().get("id").getAsString();
        // Socket listeners run on the socket's own threads while waitFor reads this list, so it
        // must be safe to share across threads.
        List<String> heard = new CopyOnWriteArrayList<>();
        Socket peer = IO.socket(Backend.start().socketUrl);
        // The peer acts as Bea: on connect it joins the room under her id so it receives what
        // Ana's chat sends there.
        peer.on(Socket.EVENT_CONNECT, a -> {
            try {
                peer.emit("join_chat_room", new JSONObject().put("chat_room", room).put("uid", other[1]));
            } catch (Exception e) {
                // JSONObject.put declares a checked JSONException that the listener cannot throw,
                // so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        });
        peer.on("message", a -> heard.add(String.valueOf(a[0])));
        peer.connect();
        try {
            // The peer is connected before Ana's chat opens, so a send from the chat is not
            // emitted before anyone listens.
            Backend.waitFor(peer::connected);
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chat(other, matchId)).setup().get();
            ListView list = chat.findViewById(R.id.chatListView);
            Backend.waitFor(() -> texts(list).contains("first"));

            ((EditText) chat.findViewById(R.id.etInputMessage)).setText("hi there");
            chat.findViewById(R.id.btnSend).performClick();
            // Both halves are needed: the peer shows the message went over the socket, the server
            // query shows it was stored for the match.
            Backend.waitFor(() -> heard.stream().anyMatch(m -> m.contains("hi there"))
                    && Backend.call("GET", "matches/" + matchId + "/messages", other[0], null).toString().contains("hi there"));

            // A message emitted by the peer stands for Bea typing; the open chat must append it
            // live.
            peer.emit("message", new JSONObject().put("user_id", other[1]).put("target_id", me[1])
                    .put("text", "welcome").put("user_name", "Bea"));
            Backend.waitFor(() -> texts(list).contains("welcome"));
            // Order is history first, then Ana's send, then the relayed message; texts drops
            // temporary rows so only real messages are compared.
            assertEquals(List.of("first", "hi there", "welcome"), texts(list));
        } finally {
            // Closing in finally stops the socket even when an assertion fails.
            peer.close();
        }
    }

    @Test
    public void chatOpenedFromANotificationFindsItsMatch() {
        String[] me = user("msg-16e", "Ana"), other = user("msg-16f", "Bea");
        match(me, other);
        say(other, me, "are you there?");
        Backend.logIn(app, me);

        // The intent carries no match id, only Bea's UID and FROM_NOTIFICATION, so the history
        // appears only if the chat finds the match by itself.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chat(other, null).putExtra("FROM_NOTIFICATION", true)).setup().get();
        ListView list = chat.findViewById(R.id.chatListView);
        Backend.waitFor(() -> texts(list).contains("are you there?"));
    }

    @Test
    public void readReceiptsAreForPaidTiersOnly() {
        String[] me = user("msg-16c", "Ana"), other = user("msg-16d", "Bea");
        String matchId = match(me, other);
        say(me, other, "ping");
        // Bea marks Ana's messages seen, so the receipt for "ping" is "seen" on the server before
        // Ana opens the chat.
        Backend.call("POST", "messages/" + me[1] + "/set_seen", other[0], null);
        Backend.logIn(app, me);

        ListView basic = Robolectric.buildActivity(ChatActivity.class, chat(other, matchId)).setup().get().findViewById(R.id.chatListView);
        Backend.waitFor(() -> texts(basic).contains("ping"));
        // The last adapter row is the newest message, rendered directly through getView without a
        // window.
        View row = basic.getAdapter().getView(basic.getAdapter().getCount() - 1, null, basic);
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnCheckStatus).getVisibility());
        row.findViewById(R.id.btnCheckStatus).performClick();
        // On the Basic tier the receipt hides behind a button whose dialog offers the Gold
        // upgrade.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btnBaklavaGold).isShown());

        // A new ChatActivity is built after granting "boost", so the tier is read again; the first
        // activity is left as it was.
        Purchases.setEntitlementsForTest("boost");
        ListView paid = Robolectric.buildActivity(ChatActivity.class, chat(other, matchId)).setup().get().findViewById(R.id.chatListView);
        Backend.waitFor(() -> texts(paid).contains("ping"));
        row = paid.getAdapter().getView(paid.getAdapter().getCount() - 1, null, paid);
        assertEquals(View.GONE, row.findViewById(R.id.btnCheckStatus).getVisibility());
        assertEquals("seen", ((TextView) row.findViewById(R.id.txtDeliveryStatus)).getText().toString());
    }

    @Test
    public void unmatchFromTheChatEndsTheMatch() {
        String[] me = user("msg-17a", "Ana"), other = user("msg-17b", "Bea");
        String matchId = match(me, other);
        say(other, me, "hey");
        Backend.logIn(app, me);
        ListView list = messagesTab(Robolectric.buildActivity(MainActivity2.class).setup().get()).findViewById(R.id.matchListView);
        // The tab is built before unmatching, so its row count dropping to 0 later shows it
        // updates without being reopened.
        Backend.waitFor(() -> list.getAdapter().getCount() == 1);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chat(other, matchId)).setup().get();
        chat.findViewById(R.id.btnUnMatch).performClick();
        // btnUnMatch opens a menu dialog, and its btnUnmatch entry carries out the unmatch.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnUnmatch).performClick();
        Backend.waitFor(() -> chat.isFinishing() && list.getAdapter().getCount() == 0);
        // Checked from Bea's side, so the unmatch reached the server for the other user too.
        assertEquals("{\"matches\":[],\"messaged_matches\":[]}", Backend.call("GET", "matches", other[0], null).toString());
    }

    @Test
    public void reportAndUnmatchEndsTheMatch() {
        String[] me = user("msg-17c", "Ana"), other = user("msg-17d", "Bea");
        String matchId = match(me, other);
        Backend.logIn(app, me);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chat(other, matchId)).setup().get();
        chat.findViewById(R.id.btnUnMatch).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The report reasons appear in the same dialog after btnBlockReport is tapped; choosing
        // harassment closes the chat and ends the match.
        menu.findViewById(R.id.btnBlockReport).performClick();
        TextView reason = menu.findViewById(R.id.btnHarassment);
        assertTrue(reason.isShown());
        reason.performClick();
        Backend.waitFor(chat::isFinishing);
        // Checked from Ana's side here, the reporter, both lists are empty.
        assertEquals("{\"matches\":[],\"messaged_matches\":[]}", Backend.call("GET", "matches", me[0], null).toString());
    }

    @Test
    public void itsAMatchScreenOpensTheChatWithTheNewMatch() {
        String[] me = user("msg-18a", "Ana"), other = user("msg-18b", "Bea");
        String matchId = match(me, other);
        Backend.logIn(app, me);
        Intent shown = new Intent(app, NewMatchScreenActivity.class).putExtra("matchId", matchId)
                .putExtra("userId", other[1]).putExtra("name", "Bea").putExtra("image", "");

        NewMatchScreenActivity screen = Robolectric.buildActivity(NewMatchScreenActivity.class, shown).setup().get();
        assertEquals("Bea", ((TextView) screen.findViewById(R.id.txtUserName)).getText().toString());
        // tv_message finishes the match screen and starts the chat; the recorded intent is built
        // into a real ChatActivity so the hand-off extras are proven by use.
        screen.findViewById(R.id.tv_message).performClick();
        assertTrue(screen.isFinishing());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) chat.findViewById(R.id.etInputMessage)).setText("hola Bea");
        chat.findViewById(R.id.btnSend).performClick();
        // last_message on Bea's match list shows the send reached the right match.
        Backend.waitFor(() -> Backend.call("GET", "matches", other[0], null).toString().contains("\"last_message\":\"hola Bea\""));
    }

    @Test
    public void quickNoteReachesTheReceiver() {
        String[] me = user("msg-19a", "Ana"), other = user("msg-19b", "Bea");
        Backend.logIn(app, me);

        // No match exists between these two users; a quick note is addressed by user id alone.
        SendDirectMessageActivity note = Robolectric.buildActivity(SendDirectMessageActivity.class,
                new Intent(app, SendDirectMessageActivity.class).putExtra("USER_ID", other[1])).setup().get();
        // The server refuses an empty note: the screen stays open and reports nothing sent.
        note.findViewById(R.id.btnSend).performClick();
        // The refusal arrives after a server reply, so the toast is polled for.
        Backend.waitFor(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        // RESULT_CANCELED is an activity's default result, so this shows the failed send set no
        // result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(note).getResultCode());

        ((EditText) note.findViewById(R.id.etInputMessage)).setText("nice anthem");
        note.findViewById(R.id.btnSend).performClick();
        Backend.waitFor(() -> shadowOf(note).getResultCode() == Activity.RESULT_OK);
        // Read from Bea's side; index 0 is this note, the only one sent to her.
        JsonObject got = Backend.call("GET", "quicknotes", other[0], null).getAsJsonObject()
                .getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("nice anthem", got.get("text").getAsString());
        assertEquals(me[1], got.get("from_user_id").getAsString());
    }

    private static List<String> texts(ListView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items that are not Messages and rows flagged as temporary views are skipped, so
            // callers see only real messages in list order.
            if (item instanceof Messages && !((Messages) item).isTempView()) out.add(((Messages) item).getText());
        }
        return out;
    }
}
