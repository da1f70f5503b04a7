/*
 * Shows one launched item. onCreate reads the intent's string extras into fields, wires the
 * player, web view, lists and control icons, registers Firebase child listeners and loads ads. A
 * further extra then picks the start branch. One branch plays streamUrl through setupPlayer, one
 * loads a page in the web view, and three fetch an answer with RequestClient for their callbacks.
 * Helpers turn such answers into a link or a list, and setupPlayer rebuilds the player for each
 * link. One Timer runs the control refresh and the delayed steps; onDestroy removes the listeners,
 * cancels the timer and releases the player.
 */
package com.Api.player;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.OptIn;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.LocalMediaDrmCallback;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.common.collect.ImmutableMap;
import com.google.common.net.HttpHeaders;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.exo.secure.player.plus.app.R;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringDecoder;

/** The player: a stream in ExoPlayer or a page in the web view, with the episode and channel lists, controls and dialogs. */
@OptIn(markerClass = UnstableApi.class)
public class PlayActivity extends AppCompatActivity {

    /**
     * One Timer carries the one-second control refresh and every delayed step scheduled in this
     * class, such as next item, restart, countdown and finish. Cancelling it in onDestroy drops
     * them all.
     */
    final Timer timer = new Timer();
    TimerTask retryTask;
    TimerTask stopTask;
    TimerTask countdownTask;
    SharedPreferences prefs;
    SharedPreferences prefsTwo;
    final RequestClient playlistLoader = new RequestClient();
    PlaybackListener playlistListener;
    HashMap<String, Object> requestParams = new HashMap<>();
    Intent mainIntent = new Intent();
    DatabaseReference extraItemsRef;
    /**
     * Maps each registered Firebase listener to the reference it was added to, so onDestroy can
     * remove every one.
     */
    final HashMap<ChildEventListener, DatabaseReference> childListeners = new HashMap<>();
    /**
     * Replaced by setupPlayer on each new link, so a reference to the old instance points at a
     * released player.
     */
    ExoPlayer player;
    PlayerView playerView;
    WebView webView;
    RecyclerView episodeList;
    RecyclerView secondaryList;
    View clickOverlay;
    View playOverlay;
    ImageView orientationIcon;
    Dialog fullscreenDialog;
    ProgressDialog progressDialog;
    AlertDialog.Builder openWithDialog;
    AlertDialog.Builder downloadDialog;
    RewardedAd rewardedAd;
    ArrayList<HashMap<String, Object>> episodeItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> sourceItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> extraItems = new ArrayList<>();
    String streamUrl = "";
    String userAgent = "";
    String referer = "";
    String refererValue = "";
    String keyValue = "";
    String intentReferer = "";
    String intentCookie = "";
    String aesKey = "";
    String aesIv = "";
    String itemInfo = "";
    String subtitleUrl = "";
    String audioUrl = "";
    String extraUrl = "";
    String rawStreamData = "";
    String drmKey = "";
    String drmKeyIdOne = "";
    String drmKeyIdTwo = "";
    String baseUrl = "";
    String requestUrl = "";
    String playlistUrl = "";
    String secretSeed = "";
    String sourceType = "";
    String pageUrl = "";
    String pageTitle = "";
    String overlayState = "";
    String cookieHeader = "";
    String originHeader = "";
    String segmentStart = "";
    String segmentEnd = "";
    String responseKey = "";
    String rawResponse = "";
    String versionName = "";
    String downloadPath = "";
    String downloadFileName = "";
    String appLabel = "";
    String appPackage = "";
    String appVersionCode = "";
    String launchPackage = "";
    double playing;
    double speedValue;
    double currentIndex;
    double nextIndex;
    double portrait;
    double pipMode;
    double launchDelay;
    double downloadResult;
    boolean resizeFit = true;
    boolean trackDialogOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play);
        prefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        prefsTwo = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
        playerView = findViewById(R.id.playerView);
        webView = findViewById(R.id.webView);
        episodeList = findViewById(R.id.episodeList);
        secondaryList = findViewById(R.id.secondaryList);
        clickOverlay = findViewById(R.id.clickOverlay);
        playOverlay = findViewById(R.id.playOverlay);
        orientationIcon = findViewById(R.id.orientationIcon);
        openWithDialog = new AlertDialog.Builder(this);
        downloadDialog = new AlertDialog.Builder(this);
        progressDialog = new ProgressDialog(this);
        // A horizontal bar that the back key cannot dismiss; launchExternalApp sets its maximum
        // and shows it during the countdown.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        ListView downloadList = new ListView(this);
        // Taps in the fullscreen episode list go to ItemClickListener2.
        downloadList.setOnItemClickListener(new ItemClickListener2(this));
        // the list shows the episodes as they are each time it opens, also when it was only hidden
        fullscreenDialog = new Dialog(this, android.R.style.Theme_Material_NoActionBar_Fullscreen) {
            @Override
            public void show() {
                // loadPlaylistFromHtml and loadSecondaryList assign a new ArrayList to
                // episodeItems rather than clearing it. An adapter made once would keep pointing
                // at the old list.
                downloadList.setAdapter(new EntryListAdapter(PlayActivity.this, episodeItems));
                super.show();
            }
        };
        fullscreenDialog.setContentView(downloadList);
        // Both strips scroll horizontally.
        episodeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        secondaryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ImageView stopIcon = findViewById(R.id.stopIcon);
        ImageView settingsIcon = findViewById(R.id.settingsIcon);
        ImageView pipIcon = findViewById(R.id.pipIcon);
        ImageView tracksIcon = findViewById(R.id.tracksIcon);
        ImageView fullscreenIcon = findViewById(R.id.fullscreenIcon);
        ImageView lockIcon = findViewById(R.id.lockIcon);
        ImageView castIcon = findViewById(R.id.castIcon);
        ImageView resizeIcon = findViewById(R.id.resizeIcon);
        stopIcon.setOnClickListener(new StopPlaybackClickListener(this));
        settingsIcon.setOnClickListener(new OpenActivityClickListener(this));
        pipIcon.setOnClickListener(new PipClickListener(this));
        tracksIcon.setOnClickListener(new ShowDialogClickListener(this));
        fullscreenIcon.setOnClickListener(new OrientationClickListener(this, fullscreenIcon));
        lockIcon.setOnClickListener(new NoOpClick(this));
        castIcon.setOnClickListener(new ChoiceDialogListener(this));
        resizeIcon.setOnClickListener(new ResizeModeToggle(this, resizeIcon));
        findViewById(R.id.downloadsIcon).setOnClickListener(new DialogShowClick(this));
        findViewById(R.id.barIcon).setOnClickListener(new ToggleBarClickListener(this));
        findViewById(R.id.closeBarIcon).setOnClickListener(new ToggleBarClickListener2(this));
        findViewById(R.id.webBackIcon).setOnClickListener(new BackClickListener2(this));
        findViewById(R.id.refreshIcon).setOnClickListener(new RefreshClick(this));
        findViewById(R.id.reloadIcon).setOnClickListener(new ReloadClick(this));
        findViewById(R.id.retryIcon).setOnClickListener(new RetryClick(this));
        findViewById(R.id.webPipIcon).setOnClickListener(new PictureInPictureClick(this));
        findViewById(R.id.bgIcon).setOnClickListener(new ToggleBgClickListener(this));
        orientationIcon.setOnClickListener(new OrientationToggle(this));
        // JavaScript is enabled before the start branch is chosen, so it holds for every page the
        // web view loads.
        webView.getSettings().setJavaScriptEnabled(true);
        // A web view keeps only one download listener, so this one stays unless the web page
        // branch below replaces it with FileDownloadListener.
        webView.setDownloadListener(new DownloadStartListener(this));
        // Refreshes the control icons and the two title texts at once and then every second on the
        // timer thread, until onDestroy cancels the timer.
        timer.scheduleAtFixedRate(new ControlsUpdateTask(this, stopIcon, settingsIcon, pipIcon, tracksIcon, fullscreenIcon, lockIcon, castIcon,
                findViewById(R.id.titleText), findViewById(R.id.subtitleText)), 0, 1000);

        // All launch values are read before the branches below, which use streamUrl, requestUrl,
        // pageUrl and playlistUrl.
        streamUrl = extra();
        userAgent = extra();
        referer = extra();
        refererValue = extra();
        keyValue = extra();
        intentCookie = extra();
        intentReferer = extra();
        cookieHeader = extra();
        originHeader = extra();
        drmKeyIdOne = extra();
        drmKeyIdTwo = extra();
        pageUrl = extra();
        pageTitle = extra();
        playlistUrl = extra();
        requestUrl = extra();
        // downloadResult becomes 0 for an absent or empty extra and 1 for any other text.
        downloadResult = extra().equals("") ? 0 : 1;
        segmentStart = prefs.getString(StringDecoder.decode(""), "");
        segmentEnd = prefs.getString(StringDecoder.decode(""), "");
        versionName = MainActivity.versionName(this);
        setMarqueeText(findViewById(R.id.titleText), pageTitle);
        playlistListener = new PlayActivityCallback(this);

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Each listen call registers the listener and records it for removal in onDestroy.
        listen(database.getReference(StringDecoder.decode("")), new PrefsChildListener(this));
        listen(database.getReference(StringDecoder.decode("")), new SettingsChildListener(this));
        listen(database.getReference(StringDecoder.decode("")), new PlaybackChildListener(this));
        listen(database.getReference(StringDecoder.decode("")), new ShowChildListener(this));
        extraItemsRef = database.getReference(StringDecoder.decode(""));
        listen(database.getReference(StringDecoder.decode("")), new RefChildListener(this));
        MobileAds.initialize(this, new AdsInitListener(this));
        // Both ad loads are asynchronous; their results arrive in the given callbacks.
        RewardedAd.load(this, StringDecoder.decode(""), new AdRequest.Builder().build(), new RewardedAdLoader(this));
        // The version check reuses the main screen's update address from MainActivity.updateUrl.
        playlistLoader.startRequest(StringDecoder.decode(""), MainActivity.updateUrl(), "", new DownloadVersionCallback(this));

        // every branch has a player, so that a tapped episode or channel can play; the first branch builds its own at once
        player = new ExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        // The tests run in order, and each one reads the extra again; the first match wins, and
        // the else branch fetches playlistUrl.
        if (extra().equals(StringDecoder.decode(""))) {
            webView.setWebChromeClient(new SilentChromeClient(this));
            // setupPlayer releases the bare player made above and builds one with the headers and
            // DRM.
            setupPlayer();
        } else if (extra().equals(StringDecoder.decode(""))) {
            // The page plays in the web view, so the player view is hidden and the click overlay
            // is shown; bindOverlayClicks swaps them back.
            playerView.setVisibility(View.GONE);
            clickOverlay.setVisibility(View.VISIBLE);
            webView.setWebChromeClient(new FullscreenVideoChromeClient(this));
            webView.setDownloadListener(new FileDownloadListener(this));
            webView.loadUrl(streamUrl);
        } else if (extra().equals(StringDecoder.decode(""))) {
            // The stream starts only once PlaybackLinkCallback receives the answer for requestUrl.
            playlistLoader.startRequest(StringDecoder.decode(""), requestUrl, "", new PlaybackLinkCallback(this));
        } else if (extra().equals(StringDecoder.decode(""))) {
            // PlaybackIntentCallback receives the answer fetched from pageUrl.
            playlistLoader.startRequest(StringDecoder.decode(""), pageUrl, "", new PlaybackIntentCallback(this));
        } else {
            // AdapterLoadCallback receives the answer fetched from playlistUrl.
            playlistLoader.startRequest(StringDecoder.decode(""), playlistUrl, "", new AdapterLoadCallback(this));
        }
    }

    private void listen(DatabaseReference ref, ChildEventListener listener) {
        // addChildEventListener returns the listener it was given, and that listener becomes the
        // key. Each listener passed here is a new object, so no entry is overwritten.
        childListeners.put(ref.addChildEventListener(listener), ref);
    }

    private String extra() {
        // Returns an empty string instead of null when the extra is absent, so callers can use
        // equals without a null check.
        String value = getIntent().getStringExtra(StringDecoder.decode(""));
        return value == null ? "" : value;
    }

    /** Plays streamUrl with the user agent and referer headers, and ClearKey DRM when both key ids are given. */
    public void setupPlayer() {
        // Release comes first because setupPlayer runs again for each new link, and the old player
        // would otherwise keep its resources.
        player.release();
        // Redirects between http and https are followed.
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        // Headers are set only when given; an empty value leaves the library default in place.
        if (!TextUtils.isEmpty(userAgent)) {
            http.setUserAgent(userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            http.setDefaultRequestProperties(ImmutableMap.of(HttpHeaders.REFERER, referer));
        }
        DefaultMediaSourceFactory sources = new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http));
        // ClearKey is used only when both hex values are non-empty. drmKeyIdOne becomes the key k
        // and drmKeyIdTwo the key id kid of a JSON Web Key set.
        if (!drmKeyIdOne.equals("") && !drmKeyIdTwo.equals("")) {
            String clearKeys = "{\"keys\":[{\"kty\":\"oct\",\"k\":\"" + base64Url(drmKeyIdOne) + "\",\"kid\":\"" + base64Url(drmKeyIdTwo)
                    + "\"}],\"type\":\"temporary\"}";
            DrmSessionManager drm = new DefaultDrmSessionManager.Builder()
                    .setUuidAndExoMediaDrmProvider(C.CLEARKEY_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
                    .build(new LocalMediaDrmCallback(clearKeys.getBytes(StandardCharsets.UTF_8)));
            // The same session manager serves every media item.
            sources.setDrmSessionManagerProvider(mediaItem -> drm);
        }
        // The new player gets the source factory with the headers and DRM, so setMediaItem below
        // uses them.
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(sources).build();
        // Each rebuilt player needs its event listener and its view binding set again.
        player.addListener(new PlayerEventListener(this));
        playerView.setPlayer(player);
        try {
            player.setMediaItem(MediaItem.fromUri(streamUrl));
        } catch (IllegalStateException e) {
            // an HLS or DASH link: their media3 modules are not served by the registries this build reaches
            showToast(StringDecoder.decode(""));
            return;
        }
        // prepare starts loading, and playWhenReady starts playback once enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);
    }

    private static String base64Url(String hex) {
        // Hex text becomes bytes and then unpadded, URL-safe Base64 on one line. For example, hex
        // 0102 gives the bytes 1 and 2 and the text AQI.
        return Base64.encodeToString(Util.getBytesFromHexString(hex), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** Moves to the episode after the current one, if there is one; a restart timer plays it. */
    public void playNextItem() {
        // With currentIndex 2 and four episodes, 3 < 4, so nextIndex becomes 3. With currentIndex
        // 3 nothing happens.
        if (currentIndex + 1 < episodeItems.size()) {
            nextIndex = currentIndex + 1;
            streamUrl = episodeItems.get((int) nextIndex).get(StringDecoder.decode("")).toString();
            // Only nextIndex and streamUrl change here; ProgressTimerTask runs one second later.
            timer.schedule(new ProgressTimerTask(this), 1000);
        }
    }

    /** The overlay buttons: leave the web overlay and start the player again through a restart timer. */
    public void bindOverlayClicks() {
        clickOverlay.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);
        // The stream stays paused until RefreshTimerTask runs half a second later.
        player.setPlayWhenReady(false);
        timer.schedule(new RefreshTimerTask(this), 500);
    }

    public void startDownload(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The download sends the same user agent as playback.
        request.addRequestHeader(HttpHeaders.USER_AGENT, userAgent);
        request.setTitle(name);
        // The notification is shown while downloading and stays after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name comes from the link, so a link whose path ends in clip.mp4 saves as
        // clip.mp4 in the public Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        // enqueue returns at once; DownloadManager runs the download in the background, so the
        // toast does not mean it finished.
        getSystemService(DownloadManager.class).enqueue(request);
        showToast(StringDecoder.decode(""));
    }

    public void setMarqueeText(TextView view, String text) {
        view.setText(text);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end, and setSelected(true) is needed because
        // marquee text scrolls only on a selected or focused view.
        view.setMarqueeRepeatLimit(-1);
        view.setSelected(true);
    }

    public void showToast(String text) {
        // The application context lets the toast outlive this activity.
        ToastHelper.showToast(getApplicationContext(), text);
    }

    /** Plays the link that stands between the start and end markers, searched from index from. */
    public void stripSegments(String text, double from, String start, String end) {
        // For text "x=abc;y" with from 0, start "x=" and end ";", begin is 0 + 2 = 2 and finish is
        // 5, so the link is "abc".
        int begin = text.indexOf(start, (int) from) + start.length();
        int finish = text.indexOf(end, begin);
        // Without an end marker after begin, the rest of the text is taken.
        streamUrl = finish < 0 ? text.substring(begin) : text.substring(begin, finish);
        setupPlayer();
    }

    /** Plays the link that a JSON answer holds under responseKey. */
    public void parseJsonResponse(String text) {
        // On any failure, such as text that is not JSON or a missing key, streamUrl keeps its
        // value and only a toast is shown.
        try {
            streamUrl = new JSONObject(text).getString(responseKey);
            setupPlayer();
        } catch (Exception e) {
            showToast(StringDecoder.decode(""));
        }
    }

    /** The links of an HTML page become the episode list. */
    public void loadPlaylistFromHtml(String html) {
        episodeItems = new ArrayList<>();
        // Group 1 is the href value and group 2 the link text. DOTALL lets the text span lines,
        // and the lazy .*? stops at the first closing tag.
        Matcher link = Pattern.compile("<a[^>]*href=\"([^\"]+)\"[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(html);
        while (link.find()) {
            HashMap<String, Object> item = new HashMap<>();
            // For <a href="/e1.m3u8">Ep 1</a> the item gets "Ep 1" and "/e1.m3u8"; relative links
            // stay relative.
            item.put(StringDecoder.decode(""), link.group(2).trim());
            item.put(StringDecoder.decode(""), link.group(1));
            episodeItems.add(item);
        }
        // Both strips share the new list, and so does the fullscreen list when it is next shown.
        episodeList.setAdapter(new PlaylistAdapter(this, episodeItems));
        secondaryList.setAdapter(new ChannelAdapter(this, episodeItems));
    }

    /** A JSON list answer becomes the channel list; an empty answer an empty one. */
    public void loadSecondaryList(String text) {
        // A blank answer parses as "[]", while non-blank text goes to Gson untrimmed. The result
        // replaces episodeItems, but episodeList keeps its previous adapter.
        episodeItems = new Gson().fromJson(text.trim().isEmpty() ? "[]" : text, new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        secondaryList.setAdapter(new ChannelAdapter(this, episodeItems));
    }

    /** AES/CBC/PKCS5 decryption of a Base64 payload with the key and IV given as text. */
    public String decryptAesPayload(String data, String key, String iv) throws Exception {
        // doFinal removes the PKCS5 padding; a wrong key usually fails there, and the exception
        // goes to the caller.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The key text must give 16, 24 or 32 UTF-8 bytes and the IV exactly 16, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        // Surrounding whitespace is trimmed before the Base64 decode.
        return new String(cipher.doFinal(Base64.decode(data.trim(), Base64.DEFAULT)), StandardCharsets.UTF_8);
    }

    /** Hands over to another app: opens it when installed, counts launchDelay down in progressDialog, then closes this app. */
    public void launchExternalApp(String packageName) {
        launchPackage = packageName;
        // launchDelay 5 becomes the bar's maximum, counted down by CountdownTimerTask.
        launchDelay = 5;
        Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
        // A package that is not installed gives null: nothing is launched, but the countdown still
        // starts.
        if (launch != null) {
            startActivity(launch);
        }
        // Cancelling an earlier countdown keeps two tasks from counting at once.
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        progressDialog.setMax((int) launchDelay);
        progressDialog.setMessage(appLabel);
        progressDialog.show();
        countdownTask = new CountdownTimerTask(this);
        // The first tick comes after one second, then one each second.
        timer.scheduleAtFixedRate(countdownTask, 1000, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request or result code, schedules SyncTimerTask half
        // a second later.
        timer.schedule(new SyncTimerTask(this), 500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // a paused stream plays again; the bare player of a start branch that has not played yet stays as it is
        if (player.getMediaItemCount() > 0 && !player.getPlayWhenReady()) {
            timer.schedule(new UpdateTimerTask(this), 500);
        }
    }

    @Override
    public void onBackPressed() {
        // The stream pauses at once; super is not called, so FinishActivityTimerTask handles the
        // exit 50 ms later.
        player.setPlayWhenReady(false);
        timer.schedule(new FinishActivityTimerTask(this), 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each listener is removed from the reference it was added to.
        for (Map.Entry<ChildEventListener, DatabaseReference> child : childListeners.entrySet()) {
            child.getValue().removeEventListener(child.getKey());
        }
        // Pending timer tasks are dropped before the player is released.
        timer.cancel();
        player.release();
    }
}
