package com.cynetor.migenteandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetor.migenteandroid.activity.MainActivity2;
import com.cynetor.migenteandroid.activity.SendDirectMessageActivity2;
import com.cynetor.migenteandroid.activity.ViewUserActivity;
import com.cynetor.migenteandroid.fragment.ExploreFragment;
import com.cynetor.migenteandroid.fragment.MostEligibleFragment;
import com.cynetor.migenteandroid.host.Backend;
import com.cynetor.migenteandroid.model.UserData;
import com.cynetor.migenteandroid.preference.PreferenceConnector;
import com.cynetor.migenteandroid.utils.Constant;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J10-J14, J25: explore grids, a full profile, who liked the user, liked you, second look, the anthem feed. */
@RunWith(RobolectricTestRunner.class)
public class ExploreJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Backend.start();
        ShadowLog.stream = System.out;
        // On a device a relayout waits for the next vsync; Robolectric runs frames at once unless paused, and
        // SendDirectMessageActivity2's layout listener relayouts on every frame, so idle() would never return.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        com.revenuecat.purchases.Purchases.setEntitlementsForTest((String[]) null);
    }

    /** A user with one photo (discovery shows only users with a photo). */
    private static String[] user(String uid, String name, String gender, String interest) {
        String[] u = Backend.signUp(uid, "{\"name\":\"" + name + "\",\"gender\":\"" + gender + "\",\"interested_in\":\"" + interest
                + "\",\"active\":true,\"birth\":\"1994-02-02\"}");
        Backend.call("POST", "users/me/update_profile_pictures", u[0], "{\"images\":[{\"place\":0,\"url\":\"" + Backend.start().baseUrl + uid + ".jpg\"}]}");
        return u;
    }

    /** The main tabs of a signed-in user, once Home has stored the like quota. */
    private MainActivity2 openMain(String[] me) {
        Backend.logIn(app, me);
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        Backend.waitFor(() -> PreferenceConnector.readInteger(app, "REMAINING_LIKES", 0) > 0);
        return main;
    }

    private static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The grid card of this user, once the grid shows it. */
    private static View card(RecyclerView grid, List<UserData> users, String userId) {
        int[] at = {-1};
        Backend.waitFor(() -> {
            for (int i = 0; i < users.size(); i++) if (userId.equals(users.get(i).getUser_id())) at[0] = i;
            return at[0] >= 0;
        });
        grid.scrollToPosition(at[0]);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        Backend.waitFor(() -> (holder[0] = grid.findViewHolderForAdapterPosition(at[0])) != null);
        return holder[0].itemView;
    }

    private Intent started(Class<? extends Activity> type) {
        Intent[] next = new Intent[1];
        Backend.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return next[0];
    }

    private static boolean has(JsonElement list, String userId) {
        for (JsonElement e : list.getAsJsonArray()) if (userId.equals(e.getAsJsonObject().get("user_id").getAsString())) return true;
        return false;
    }

    @Test
    public void exploreCardTapRecordsTheViewAndOpensTheProfile() {
        String[] me = user("ex1-ana", "Ana", "female", "male");
        String[] luis = user("ex1-luis", "Luis", "male", "female");
        MainActivity2 main = openMain(me);

        main.findViewById(R.id.btnExploreMenu).performClick();
        ExploreFragment explore = fragment(main.getSupportFragmentManager().getFragments(), ExploreFragment.class);
        MostEligibleFragment grid = fragment(explore.getChildFragmentManager().getFragments(), MostEligibleFragment.class);
        card(grid.getView().findViewById(R.id.recycler_view), grid.userDataArrayList, luis[1]).findViewById(R.id.cardView).performClick();

        Intent profile = started(ViewUserActivity.class);
        assertEquals(luis[1], Constant.userData.getUser_id());
        Backend.waitFor(() -> has(Backend.call("GET", "discovery/viewed-you", luis[0], null), me[1]));
    }

    @Test
    public void likeFromFullProfileLikesThePhotoOnTheServer() {
        String[] me = user("ex2-ana", "Ana", "female", "male");
        String[] luis = user("ex2-luis", "Luis", "male", "female");
        MainActivity2 main = openMain(me);
        main.findViewById(R.id.btnExploreMenu).performClick();
        ExploreFragment explore = fragment(main.getSupportFragmentManager().getFragments(), ExploreFragment.class);
        MostEligibleFragment grid = fragment(explore.getChildFragmentManager().getFragments(), MostEligibleFragment.class);
        card(grid.getView().findViewById(R.id.recycler_view), grid.userDataArrayList, luis[1]).findViewById(R.id.cardView).performClick();
        ViewUserActivity profile = Robolectric.buildActivity(ViewUserActivity.class, started(ViewUserActivity.class)).setup().get();

        profile.findViewById(R.id.btnLike).performClick();
        Intent likeIntent = started(SendDirectMessageActivity2.class);
        SendDirectMessageActivity2 message = Robolectric.buildActivity(SendDirectMessageActivity2.class, likeIntent).setup().get();
        message.findViewById(R.id.bnSend).performClick();
        View outside = message.findViewById(R.id.rootView);
        outside.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(message.isFinishing());
        shadowOf(profile).receiveResult(likeIntent, shadowOf(message).getResultCode(), shadowOf(message).getResultIntent());

        Backend.waitFor(() -> Backend.call("GET", "users/me/likes", luis[0], null).getAsJsonArray().size() == 1);
        assertEquals(me[1], Backend.call("GET", "users/me/likes", luis[0], null).getAsJsonArray().get(0).getAsJsonObject().get("user_id").getAsString());
        assertTrue(profile.isFinishing());
    }
}
