/*
 * Robolectric tests of PlayActivity's network and database paths. Local TestSupport.Server
 * instances answer the player's requests, and TestSupport.database seeds the database. Each test
 * drives one path, such as a link, page, list, update or child event, and checks where the result
 * lands: activity fields, its adapters, the player's media item, or the shared preferences under
 * the hidden name. The two prefs helpers read and write that preference file directly, and @After
 * clears the update URL and database-file properties.
 */
package com.Api.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityRemoteTest {

    /**
     * Shares the player tests' hidden name, which names both the preference file and the default
     * key.
     */
    static final String KEY = PlayActivityTest.KEY;

    @After
    public void clearSettings() {
        System.clearProperty(MainActivity.UPDATE_URL_SETTING);
        System.clearProperty("firebase.database.file");
    }

    static void prefs(String key, String value) {
        // commit makes the write visible before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    static String prefs(String key) {
        // Returns null for an absent key, which is why the await conditions call equals on the
        // expected value rather than on this result.
        return RuntimeEnvironment.getApplication().getSharedPreferences(KEY, Context.MODE_PRIVATE).getString(key, null);
    }

    @Test
    public void linkAnswerIsStrippedBetweenTheMarkersAndJsonAnswerReadUnderTheHeaderKey() throws Exception {
        prefs(KEY, "##");
        PlayActivity play = PlayActivityTest.playerWith("").get();
        assertEquals("##", play.segmentStart);
        try (TestSupport.Server server = new TestSupport.Server("var a = '##http://a.test/live.mp4##';")) {
            // Calls the loader directly with an empty method, which RequestClient sends as a GET.
            play.playlistLoader.startRequest("", server.url("/link"), "", new PlaybackLinkCallback(play));
            TestSupport.await(() -> play.streamUrl.equals("http://a.test/live.mp4"));
        }
        // Here the JSON answer is read under the key the response supplies, src, so responseKey is
        // src and the player's media item becomes the json URL.
        try (TestSupport.Server server = new TestSupport.Server("{\"src\":\"http://a.test/json.mp4\"}", "IQ==", "src")) {
            play.playlistLoader.startRequest("", server.url("/json"), "", new PlaybackLinkCallback(play));
            TestSupport.await(() -> play.streamUrl.equals("http://a.test/json.mp4"));
            assertEquals("src", play.responseKey);
            assertEquals("http://a.test/json.mp4", play.player.getCurrentMediaItem().localConfiguration.uri.toString());
        }
    }

    @Test
    public void htmlPageBecomesThePlaylistAndAListAnswerTheChannelList() throws Exception {
        PlayActivity play = PlayActivityTest.playerWith("").get();
        // The two links use different tag case and both are found; row order follows the page.
        String page = "<ul><li><a class=\"x\" href=\"http://a.test/1.m3u8\">One</a></li><li><A HREF=\"http://a.test/2.m3u8\">Two</A></li></ul>";
        try (TestSupport.Server server = new TestSupport.Server(page)) {
            play.playlistLoader.startRequest("", server.url("/page"), "", new PlaybackIntentCallback(play));
            TestSupport.await(() -> play.episodeItems.size() == 2);
        }
        assertEquals("http://a.test/2.m3u8", play.episodeItems.get(1).get(KEY));
        assertEquals(2, play.episodeList.getAdapter().getItemCount());

        // A three-object JSON list fills secondaryList with three rows, and an empty answer resets
        // it to zero rows.
        play.loadSecondaryList("[{\"\":\"http://b.test/1\"},{\"\":\"http://b.test/2\"},{\"\":\"http://b.test/3\"}]");
        assertEquals(3, play.secondaryList.getAdapter().getItemCount());
        play.loadSecondaryList("");
        assertEquals(0, play.secondaryList.getAdapter().getItemCount());
    }

    /** The episode list as the list answer carries it, encrypted with the key and IV that the preferences then hold. */
    static String aesList(String json) throws Exception {
        // AES-CBC with PKCS5 padding, then Base64 with DEFAULT flags, which wrap lines.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("fedcba9876543210".getBytes(StandardCharsets.UTF_8)));
        // Stores the key and IV in the player's preference file under the two names used for them.
        prefs("PjE/", "0123456789abcdef");
        prefs("PCI=", "fedcba9876543210");
        return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }

    @Test
    public void aesPayloadWithTheSavedKeyBecomesTheEpisodeListAndAWrongKeyLeavesIt() throws Exception {
        String payload = aesList("[{\"\":\"http://a.test/e1\"},{\"\":\"http://a.test/e2\"}]");
        try (TestSupport.Server server = new TestSupport.Server(payload)) {
            PlayActivity play = PlayActivityTest.playerWith(server.url("/episodes")).get();
            TestSupport.await(() -> play.episodeItems.size() == 2);
            assertEquals("http://a.test/e2", play.episodeItems.get(1).get(KEY));
            assertEquals(2, play.secondaryList.getAdapter().getItemCount());

            // A different 16-byte key makes the same payload undecryptable. After the second
            // request reaches the server and TestSupport.run(300) passes, the two earlier entries
            // are still there.
            prefs("PjE/", "another key 16by");
            play.playlistLoader.startRequest("", server.url("/episodes"), "", new AdapterLoadCallback(play));
            TestSupport.await(() -> server.paths.size() == 2);
            TestSupport.run(300);
            assertEquals(2, play.episodeItems.size());
        }
    }

    @Test
    public void aTappedEpisodeOfTheListBranchIsRequestedWithItsHeaders() throws Exception {
        try (TestSupport.Server media = new TestSupport.Server("not a media file")) {
            String episode = media.url("/e2.mp4");
            String payload = aesList("[{\"\":\"" + media.url("/e1.mp4") + "\"},{\"\":\"" + episode + "\"}]");
            try (TestSupport.Server lists = new TestSupport.Server(payload)) {
                PlayActivity play = PlayActivityTest.playerWith(lists.url("/episodes")).get();
                TestSupport.await(() -> play.episodeItems.size() == 2);
                // Tapping row 1 sends its request to the media server at /e2.mp4.
                PlayActivityTest.listRow(play.episodeList, 1).performClick();
                TestSupport.await(() -> !media.paths.isEmpty());
                assertEquals("/e2.mp4", media.paths.get(0));
                // each hidden name reads the same value of the episode: its link also stands as user agent and referer
                assertEquals(episode, media.requests.get(0).get("user-agent"));
                assertEquals(episode, media.requests.get(0).get("referer"));
            }
        }
    }

    @Test
    public void olderVersionAnswerClearsTheSavedUpdate() throws Exception {
        // A non-empty value is saved first, so clearing it to an empty string can be observed;
        // rawResponse keeps the answer exactly as received.
        prefs(KEY, "saved update");
        try (TestSupport.Server server = new TestSupport.Server("[{\"\":\"0.5\"}]")) {
            System.setProperty(MainActivity.UPDATE_URL_SETTING, server.url("/version.json"));
            PlayActivity play = PlayActivityTest.playerWith("").get();
            TestSupport.await(() -> "".equals(prefs(KEY)));
            assertEquals("[{\"\":\"0.5\"}]", play.rawResponse);
        }
    }

    @Test
    public void databaseValuesLandInThePreferencesAndARemovedReferenceLeavesTheSavedList() throws Exception {
        // References a and b hold v1 and v2, and v2 is awaited in the preference. Removing b then
        // leaves the saved list with v1 only and one extraItems entry.
        TestSupport.database("{\"a\":{\"\":\"v1\"},\"b\":{\"\":\"v2\"}}");
        PlayActivity play = PlayActivityTest.playerWith("").get();
        TestSupport.await(() -> "v2".equals(prefs(KEY)));
        FirebaseDatabase.getInstance().getReference("b").removeValue();
        TestSupport.await(() -> "[{\"\":\"v1\"}]".equals(prefs(KEY)));
        assertEquals(1, play.extraItems.size());
    }

    @Test
    public void sourcesOfThePageAreSavedAndShownAfterTheRetryTask() throws Exception {
        TestSupport.database("{\"s1\":{\"\":\"page-1\"},\"s2\":{\"\":\"page-2\"}}");
        // The extra page-1 matches one of the two seeded sources. So one source is kept, one
        // episode row is shown, and the list is saved under the key page-1.
        PlayActivity play = PlayActivityTest.playerWith("page-1").get();
        TestSupport.await(() -> play.episodeItems.size() == 1);
        assertEquals("[{\"\":\"page-1\"}]", prefs("page-1"));
        assertEquals(1, play.sourceItems.size());
        assertEquals(1, play.episodeList.getAdapter().getItemCount());

        // the retry task with no list saved for the page leaves empty lists
        prefs("page-1", null);
        // Runs the retry task synchronously on the test thread, around a fresh child listener for
        // the same activity.
        new PlaybackRetryTask(new PlaybackChildListener(play)).run();
        assertEquals(0, play.episodeList.getAdapter().getItemCount());
        assertEquals(0, play.secondaryList.getAdapter().getItemCount());
    }

    @Test
    public void addedReferenceStartsTheHandOverCountdownThatClosesTheApp() throws Exception {
        // One child starts a progress dialog with max 5. launchDelay is awaited at 4, matching the
        // dialog's progress. When it reaches 0, the activity finishes and the dialog is gone.
        TestSupport.database("{\"r\":{\"\":\"\"}}");
        PlayActivity play = PlayActivityTest.playerWith("").get();
        TestSupport.await(() -> play.progressDialog.isShowing());
        assertEquals("[{\"\":\"\"}]", prefs(KEY));
        assertEquals(5, play.progressDialog.getMax());
        TestSupport.await(() -> play.launchDelay == 4);
        assertEquals(4, play.progressDialog.getProgress());
        TestSupport.await(play::isFinishing);
        assertEquals(0.0, play.launchDelay, 0);
        assertTrue(!play.progressDialog.isShowing());
    }

    @Test
    public void aPlayerThatWasLeftHearsNoLaterChangeOfTheDatabase() throws Exception {
        TestSupport.database("{}");
        ActivityController<PlayActivity> controller = PlayActivityTest.playerWith("");
        TestSupport.run(100);
        String saved = prefs(KEY);
        // After destroy, a new child is written. TestSupport.run(300) later, the preference is
        // unchanged and no progress dialog shows.
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference("r").setValue(Collections.singletonMap("", "v"));
        TestSupport.run(300);
        assertEquals(saved, prefs(KEY));
        assertFalse(controller.get().progressDialog.isShowing());
    }

    @Test
    public void rewardedAdLoadsIsShownAndItsCallbacksRun() throws Exception {
        // Only create runs, not setup, and the looper is stepped one task at a time for at most
        // 100 tasks. This catches rewardedAd after it loads but before it is used; idling then
        // runs the rest and the field returns to null.
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra(KEY, "")).create().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int task = 0; task < 100 && play.rewardedAd == null; task++) {
            looper.runOneTask();
        }
        assertNotNull(play.rewardedAd);
        looper.idle();
        assertNull(play.rewardedAd);
    }
}
