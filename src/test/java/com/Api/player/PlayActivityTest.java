/*
 * Robolectric tests of PlayActivity's on-screen behaviour: the player's request headers and error
 * fallback, the two episode lists and taps on them, the episode strip's position against the
 * control bar, orientation and resize controls, picture-in-picture, the track dialog, overlay
 * buttons, the open-with dialog, the web full-screen client and the download list. Tests usually
 * set activity fields directly, then call its methods or click its views.
 */
package com.Api.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.exo.secure.player.plus.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {

    /**
     * The remote tests reuse this name through their own KEY.
     */
    static final String KEY = StringDecoder.decode("");

    @After
    public void clearSettings() {
        System.clearProperty("firebase.database.file");
    }

    /** The player as a row of the main screen opens it: its extras all stand under the one hidden name. */
    static ActivityController<PlayActivity> playerWith(String extra) {
        // setup runs create, start, postCreate, resume and visible, so views and the player exist
        // when this returns.
        return Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra(KEY, extra)).setup();
    }

    static ArrayList<HashMap<String, Object>> episodes(String... urls) {
        // One map per URL, in the given order, each URL stored under the hidden name.
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String url : urls) {
            HashMap<String, Object> item = new HashMap<>();
            item.put(KEY, url);
            list.add(item);
        }
        return list;
    }

    static View listRow(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 200);
        // Returns the inner playlist_row view, whose click and background the tests use, rather
        // than the holder's root.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.playlist_row);
    }

    @Test
    public void streamIsRequestedWithItsHeadersAndAnErrorMovesToTheNextEpisode() throws Exception {
        try (TestSupport.Server server = new TestSupport.Server("not a media file")) {
            PlayActivity play = playerWith("").get();
            // Fields are set before setupPlayer, so the player builds from these values.
            play.episodeItems = episodes(server.url("/one.mp4"), server.url("/two.mp4"));
            play.streamUrl = server.url("/one.mp4");
            play.userAgent = "agent-7";
            play.referer = "http://referer.test/";
            play.setupPlayer();
            // The server answers with text that is not media. The request carries the set user
            // agent and referer, fails, and playback moves to /two.mp4 with currentIndex 1.
            TestSupport.await(() -> !server.requests.isEmpty());
            assertEquals("agent-7", server.requests.get(0).get("user-agent"));
            assertEquals("http://referer.test/", server.requests.get(0).get("referer"));

            TestSupport.await(() -> play.streamUrl.endsWith("/two.mp4") && play.player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/two.mp4"));
            assertEquals(1.0, play.currentIndex, 0);
        }
    }

    @Test
    public void episodesShowInBothListsWithTheCurrentMarkedAndATapSwitches() throws Exception {
        PlayActivity play = playerWith("").get();
        play.episodeItems = episodes("http://a.test/1", "http://a.test/2");
        play.streamUrl = "http://a.test/2";
        play.episodeList.setAdapter(new PlaylistAdapter(play, play.episodeItems));
        play.secondaryList.setAdapter(new ChannelAdapter(play, play.episodeItems));
        View second = listRow(play.episodeList, 1);
        // The row whose link equals streamUrl, index 1, gets SelectedTopBackground, row 0 gets
        // PlainTopBackground, and the second list's row 1 label gets a set text color.
        assertTrue(second.getBackground() instanceof SelectedTopBackground);
        assertTrue(listRow(play.episodeList, 0).getBackground() instanceof PlainTopBackground);
        assertEquals(-15138817, ((TextView) listRow(play.secondaryList, 1).findViewById(R.id.playlist_label)).getCurrentTextColor());

        listRow(play.episodeList, 0).performClick();
        assertEquals("http://a.test/1", play.streamUrl);
        // A tap in episodeList hides the player view and loads that link in the web view.
        assertEquals(View.GONE, play.playerView.getVisibility());
        assertEquals("http://a.test/1", shadowOf(play.webView).getLastLoadedUrl());

        listRow(play.secondaryList, 1).performClick();
        assertEquals("http://a.test/2", shadowOf(play.webView).getLastLoadedUrl());
        // A tap in secondaryList loads its link and also moves currentIndex to that row.
        assertEquals(1.0, play.currentIndex, 0);
    }

    @Test
    public void episodeStripLeavesThePlayersControlBarUncovered() throws Exception {
        PlayActivity play = playerWith("").get();
        play.episodeList.setAdapter(new PlaylistAdapter(play, episodes("http://a.test/1", "http://a.test/2")));
        play.playerView.showController();
        View root = play.getWindow().getDecorView();
        // Lays out the whole window at 800x480 so the bar and the strip get real screen
        // rectangles; the failure message prints both.
        root.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 800, 480);
        Rect bar = new Rect();
        Rect strip = new Rect();
        assertTrue(play.playerView.findViewById(androidx.media3.ui.R.id.exo_bottom_bar).getGlobalVisibleRect(bar));
        assertTrue(play.playOverlay.getGlobalVisibleRect(strip));
        assertFalse(bar + " under " + strip, Rect.intersects(bar, strip));
    }

    @Test
    public void orientationAndResizeControlsSwitchBackAndForth() throws Exception {
        PlayActivity play = playerWith("").get();
        ImageView fullscreen = play.findViewById(R.id.fullscreenIcon);
        // Each click on the fullscreen icon toggles: first portrait with FIT, then landscape with
        // FILL. orientationIcon then returns to portrait.
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, play.playerView.getResizeMode());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, play.playerView.getResizeMode());
        play.orientationIcon.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        View resize = play.findViewById(R.id.resizeIcon);
        resize.performClick();
        // The first resize click sets resizeFit. With playing at 1, the next clicks step through
        // FIXED_HEIGHT and then FIXED_WIDTH.
        assertTrue(play.resizeFit);
        play.playing = 1;
        resize.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT, play.playerView.getResizeMode());
        resize.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, play.playerView.getResizeMode());
    }

    @Test
    public void pictureInPictureWithoutTheFeatureToastsAndTracksOpenTheirDialog() throws Exception {
        PlayActivity play = playerWith("").get();
        play.playing = 1;
        play.findViewById(R.id.pipIcon).performClick();
        // Without the picture-in-picture feature both pip icons toast, and pipMode still becomes 1
        // for the player one.
        assertEquals(1.0, play.pipMode, 0);
        assertNotNull(ShadowToast.getLatestToast());
        ShadowToast.reset();
        play.findViewById(R.id.webPipIcon).performClick();
        assertNotNull(ShadowToast.getLatestToast());

        play.findViewById(R.id.tracksIcon).performClick();
        TestSupport.run(50);
        // trackDialogOpen is true while the track dialog shows and false after its cancel view is
        // clicked.
        assertTrue(play.trackDialogOpen);
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.track_cancel);
        dialog.performClick();
        TestSupport.run(50);
        assertFalse(play.trackDialogOpen);
    }

    @Test
    public void overlayTogglesTintsOverlayButtonsAndStop() throws Exception {
        ActivityController<PlayActivity> controller = playerWith("");
        PlayActivity play = controller.get();
        // barIcon hides the overlay, closeBarIcon shows it, and bgIcon hides it again.
        play.findViewById(R.id.barIcon).performClick();
        assertEquals(View.GONE, play.playOverlay.getVisibility());
        play.findViewById(R.id.closeBarIcon).performClick();
        assertEquals(View.VISIBLE, play.playOverlay.getVisibility());
        play.findViewById(R.id.bgIcon).performClick();
        assertEquals(View.GONE, play.playOverlay.getVisibility());

        play.playing = 1;
        // Once playing is 1, the stop icon gets a color filter, and lockIcon and subtitleText are
        // gone.
        TestSupport.await(() -> ((ImageView) play.findViewById(R.id.stopIcon)).getColorFilter() != null);
        assertEquals(View.GONE, play.findViewById(R.id.lockIcon).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.subtitleText).getVisibility());

        ExoPlayer first = play.player;
        play.clickOverlay.setVisibility(View.VISIBLE);
        // refreshIcon hides clickOverlay and replaces the ExoPlayer. onActivityResult does the
        // same, and so does a stop-restart cycle once playback is not set to play.
        play.findViewById(R.id.refreshIcon).performClick();
        assertEquals(View.GONE, play.clickOverlay.getVisibility());
        TestSupport.await(() -> play.player != first);

        ExoPlayer second = play.player;
        play.onActivityResult(0, 0, null);
        TestSupport.await(() -> play.player != second);
        ExoPlayer third = play.player;
        third.setPlayWhenReady(false);
        controller.pause().stop().restart().start().resume();
        TestSupport.await(() -> play.player != third);

        // stopIcon pauses the player and then finishes; back on a fresh player finishes as well.
        play.findViewById(R.id.stopIcon).performClick();
        assertFalse(play.player.getPlayWhenReady());
        TestSupport.await(play::isFinishing);

        PlayActivity other = playerWith("").get();
        other.onBackPressed();
        TestSupport.await(other::isFinishing);
    }

    @Test
    public void openWithDialogStartsSettingsOrTheExternalPlayerWithTheStream() throws Exception {
        PlayActivity play = playerWith("").get();
        play.streamUrl = "http://a.test/live.m3u8";
        play.findViewById(R.id.castIcon).performClick();
        // Neutral starts an activity with the stream as data and the hidden boolean extra true.
        // Positive starts an activity, and negative starts none.
        MainActivityTest.click(DialogInterface.BUTTON_NEUTRAL);
        Intent external = shadowOf(play).getNextStartedActivity();
        assertEquals("http://a.test/live.m3u8", external.getDataString());
        assertTrue(external.getBooleanExtra(KEY, false));

        play.findViewById(R.id.castIcon).performClick();
        MainActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(shadowOf(play).getNextStartedActivity());
        play.findViewById(R.id.castIcon).performClick();
        MainActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(play).getNextStartedActivity());

        play.playing = 1;
        // settingsIcon starts an activity and pauses playback.
        play.findViewById(R.id.settingsIcon).performClick();
        assertNotNull(shadowOf(play).getNextStartedActivity());
        assertFalse(play.player.getPlayWhenReady());
    }

    @Test
    public void fullScreenWebVideoGoesInAndOut() throws Exception {
        PlayActivity play = playerWith("").get();
        FullscreenVideoChromeClient client = new FullscreenVideoChromeClient(play);
        assertNotNull(client.getDefaultVideoPoster());
        FrameLayout decor = (FrameLayout) play.getWindow().getDecorView();
        int children = decor.getChildCount();
        View video = new View(play);
        boolean[] hidden = {false};
        WebChromeClient.CustomViewCallback callback = () -> hidden[0] = true;
        // Showing a custom view adds one child to the window's decor; hiding it removes that child
        // and calls the callback.
        client.onShowCustomView(video, callback);
        assertEquals(children + 1, decor.getChildCount());
        client.onHideCustomView();
        assertEquals(children, decor.getChildCount());
        assertTrue(hidden[0]);
    }

    @Test
    public void downloadListAsksAndYesDownloadsThatEntryNoDoesNothing() throws Exception {
        PlayActivity play = playerWith("").get();
        play.episodeItems = episodes("http://a.test/one.mp4", "http://a.test/two.mp4");
        play.findViewById(R.id.downloadsIcon).performClick();
        // The dialog lists one row per episode. A row tap asks first: negative enqueues nothing,
        // and positive enqueues one DownloadManager request for that row's URL and closes the
        // dialog.
        TestSupport.run(50);
        assertTrue(play.fullscreenDialog.isShowing());
        ListView list = findList(play.fullscreenDialog.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(null, 1, 1);
        MainActivityTest.click(DialogInterface.BUTTON_NEGATIVE);
        DownloadManager downloads = play.getSystemService(DownloadManager.class);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        list.performItemClick(null, 1, 1);
        MainActivityTest.click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://a.test/two.mp4", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertFalse(play.fullscreenDialog.isShowing());

        // Clicking again with a new list updates the same ListView: three rows, where item 2 is
        // the new third map.
        play.episodeItems = episodes("http://a.test/new-1.mp4", "http://a.test/new-2.mp4", "http://a.test/new-3.mp4");
        play.findViewById(R.id.downloadsIcon).performClick();
        TestSupport.run(50);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(play.episodeItems.get(2), list.getAdapter().getItem(2));

        // a row hidden for an entry without a link shows again when the list reuses it for a good entry
        play.episodeItems.add(0, new HashMap<>());
        // getView is called directly; position 0 is now a map with no link.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(View.GONE, row.findViewById(R.id.entry_row).getVisibility());
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, row, list).findViewById(R.id.entry_row).getVisibility());
    }

    /**
     * Depth-first search of the view tree for the first ListView, returning null if there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
