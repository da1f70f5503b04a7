/*
 * Handles a tap on a playlist row by rewriting shared state on the adapter's PlayActivity from the
 * tapped item map, then either switching the player or WebView source or requesting another list.
 * Playback counters and side URLs are reset first; then one of three cases runs: an intent-extra
 * case that takes the item's stream, a case that also reads headers and key data from the item,
 * and a case that calls playlistLoader.startRequest with activity.playlistListener. After a source
 * switch, both lists get fresh adapters over episodeItems so their highlight follows the new
 * streamUrl. Every exception is swallowed, so a failure leaves earlier assignments in place.
 */
package com.Api.player;

import android.view.View;
import android.webkit.CookieManager;

import unnamed.StringDecoder;

class PlaylistItemClickListener implements View.OnClickListener {
   final PlaylistAdapter adapter;
   /**
    * Index captured when the row was bound; it is read from adapter.items on every use, so it must
    * still be valid for that list at click time.
    */
   private final int position;

   PlaylistItemClickListener(PlaylistAdapter adapter, int position) {
      super();
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
      // Catches everything; fields assigned before a failure stay changed, and no error is shown.
      try {
         // Reset per-item playback state before anything else, so later branches start from zero
         // counters, speed 1.0 and no subtitle, audio or extra URL; currentIndex records the
         // tapped row.
         this.adapter.activity.playing = 0.0;
         this.adapter.activity.speedValue = 1.0;
         this.adapter.activity.nextIndex = 0.0;
         this.adapter.activity.currentIndex = this.position;
         this.adapter.activity.subtitleUrl = "";
         this.adapter.activity.audioUrl = "";
         this.adapter.activity.extraUrl = "";

         // The first case depends only on the launching intent's extra, not on the item; the item
         // supplies just the stream URL.
         if (this.adapter.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            this.adapter.activity.streamUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
            // Playback is paused before switching source, in both the WebView and player paths.
            this.adapter.activity.player.setPlayWhenReady(false);

            try {
               // A second intent check picks WebView mode, which hides the player and episode
               // list, over the native player path.
               if (this.adapter.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
                  this.adapter.activity.playerView.setVisibility(View.GONE);
                  this.adapter.activity.episodeList.setVisibility(View.GONE);
                  this.adapter.activity.webView.loadUrl(this.adapter.activity.streamUrl);
               } else {
                  this.adapter.activity.playerView.setVisibility(View.VISIBLE);
                  this.adapter.activity.episodeList.setVisibility(View.VISIBLE);
                  this.adapter.activity.secondaryList.setVisibility(View.GONE);
                  this.adapter.activity.clickOverlay.setVisibility(View.GONE);
                  this.adapter.activity.setupPlayer();
               }
            } catch (Exception e) {
               // Any failure in the choice falls back to the native player layout and setupPlayer.
               this.adapter.activity.playerView.setVisibility(View.VISIBLE);
               this.adapter.activity.secondaryList.setVisibility(View.GONE);
               this.adapter.activity.episodeList.setVisibility(View.VISIBLE);
               this.adapter.activity.clickOverlay.setVisibility(View.GONE);
               this.adapter.activity.setupPlayer();
            }

            // Fresh adapters over episodeItems make each row rebind against the streamUrl just
            // set, moving the highlight.
            this.adapter.activity.episodeList.setAdapter(new PlaylistAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
            this.adapter.activity.secondaryList.setAdapter(new ChannelAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
            // The WebView gets a FullscreenVideoChromeClient, JavaScript, pinch zoom without
            // on-screen buttons, and cookie acceptance.
            this.adapter.activity.webView.setWebChromeClient(new FullscreenVideoChromeClient(this.adapter.activity));
            this.adapter.activity.webView.getSettings().setBuiltInZoomControls(true);
            this.adapter.activity.webView.getSettings().setDisplayZoomControls(false);
            this.adapter.activity.webView.getSettings().setJavaScriptEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
         } else if (!this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            this.adapter.activity.streamUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();

            try {
               // The user agent comes from the item when that field differs from a decoded
               // constant, otherwise from a JVM system property.
               if (!this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                  this.adapter.activity.userAgent = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               } else {
                  this.adapter.activity.userAgent = System.getProperty(StringDecoder.decode(""));
               }

               if (!this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                  this.adapter.activity.referer = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
                  this.adapter.activity.refererValue = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               } else {
                  // Without a referer, both referer fields are cleared so a value from an earlier
                  // item is not reused.
                  this.adapter.activity.referer = "";
                  this.adapter.activity.refererValue = "";
               }
            } catch (Exception e) {
            }

            // Key data: one outcome copies two item fields into rawStreamData and drmKey; the
            // other sets drmKey to a decoded constant and parses rawStreamData into two key ids.
            try {
               if (this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                  this.adapter.activity.rawStreamData = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
                  this.adapter.activity.drmKey = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               } else {
                  this.adapter.activity.drmKey = StringDecoder.decode("");
                  this.adapter.activity.rawStreamData = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
                  // When the separator is absent, drmKeyIdOne and drmKeyIdTwo keep whatever values
                  // they had before this click.
                  if (this.adapter.activity.rawStreamData.contains(StringDecoder.decode(""))) {
                     String[] entries = this.adapter.activity.rawStreamData.split(StringDecoder.decode(""));

                     // every entry overwrites the key ids; an entry that is not a pair clears them
                     for (String keys : entries) {
                        String[] splitKeys = keys.split(StringDecoder.decode(""));
                        if (splitKeys.length == 2) {
                           String keyOne = splitKeys[0];
                           String keyTwo = splitKeys[1];
                           // The halves are swapped: an entry splitting into A and B gives
                           // drmKeyIdOne B and drmKeyIdTwo A; one part or three or more parts
                           // clear both.
                           this.adapter.activity.drmKeyIdOne = keyTwo;
                           this.adapter.activity.drmKeyIdTwo = keyOne;
                        } else {
                           this.adapter.activity.drmKeyIdOne = StringDecoder.decode("");
                           this.adapter.activity.drmKeyIdTwo = StringDecoder.decode("");
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // A failure anywhere in key parsing, such as a missing field, clears both key ids
               // but leaves drmKey and rawStreamData as last set.
               this.adapter.activity.drmKeyIdOne = StringDecoder.decode("");
               this.adapter.activity.drmKeyIdTwo = StringDecoder.decode("");
            }

            this.adapter.activity.itemInfo = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
            this.adapter.activity.intentCookie = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
            // Clearing intentReferer sends the adapters' highlight rule to its streamUrl
            // comparison whenever the intent-extra test fails.
            this.adapter.activity.intentReferer = "";
            if (this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals("")) {
               this.adapter.activity.keyValue = "";
            } else {
               this.adapter.activity.keyValue = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
            }

            this.adapter.activity.player.setPlayWhenReady(false);

            try {
               if (this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                  this.adapter.activity.playerView.setVisibility(View.GONE);
                  this.adapter.activity.episodeList.setVisibility(View.GONE);
                  // Unlike the first case, WebView mode here keeps secondaryList and clickOverlay
                  // visible.
                  this.adapter.activity.secondaryList.setVisibility(View.VISIBLE);
                  this.adapter.activity.clickOverlay.setVisibility(View.VISIBLE);
                  this.adapter.activity.webView.loadUrl(this.adapter.activity.streamUrl);
               } else {
                  this.adapter.activity.playerView.setVisibility(View.VISIBLE);
                  this.adapter.activity.episodeList.setVisibility(View.VISIBLE);
                  this.adapter.activity.secondaryList.setVisibility(View.GONE);
                  this.adapter.activity.clickOverlay.setVisibility(View.GONE);
                  this.adapter.activity.setupPlayer();
               }
            } catch (Exception e) {
               this.adapter.activity.playerView.setVisibility(View.VISIBLE);
               this.adapter.activity.secondaryList.setVisibility(View.GONE);
               this.adapter.activity.episodeList.setVisibility(View.VISIBLE);
               this.adapter.activity.clickOverlay.setVisibility(View.GONE);
               this.adapter.activity.setupPlayer();
            }

            // Same adapter refresh and WebView setup as the first case.
            this.adapter.activity.episodeList.setAdapter(new PlaylistAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
            this.adapter.activity.secondaryList.setAdapter(new ChannelAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
            this.adapter.activity.webView.setWebChromeClient(new FullscreenVideoChromeClient(this.adapter.activity));
            this.adapter.activity.webView.getSettings().setBuiltInZoomControls(true);
            this.adapter.activity.webView.getSettings().setDisplayZoomControls(false);
            this.adapter.activity.webView.getSettings().setJavaScriptEnabled(true);
            CookieManager.getInstance().setAcceptCookie(true);
         } else if (this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            // Picks between two request styles by whether a field is non-empty:
            // setParams(requestParams, 0), or setHeaders(requestParams) in the else branch.
            if (!this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals("")) {
               this.adapter.activity.requestParams
                  .put(StringDecoder.decode(""), this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString());
               this.adapter.activity.requestParams
                  .put(StringDecoder.decode(""), this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString());
               this.adapter.activity.playlistLoader.setParams(this.adapter.activity.requestParams, 0);
               // The URL comes from the item, the third argument is empty, and
               // activity.playlistListener is passed along with the request.
               this.adapter.activity.playlistLoader
                  .startRequest(
                     StringDecoder.decode(""),
                     this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString(),
                     "",
                     this.adapter.activity.playlistListener
                  );
               // These activity fields are assigned only after startRequest returns, so anything
               // startRequest itself reads from them still holds the previous item's values;
               // itemInfo is cleared.
               this.adapter.activity.baseUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.requestUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.playlistUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.userAgent = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.referer = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.refererValue = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.itemInfo = "";
            } else {
               // This entry is added only when non-empty, while the next two are always put before
               // requestParams goes to setHeaders.
               if (!this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals("")) {
                  this.adapter.activity.requestParams
                     .put(StringDecoder.decode(""), this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString());
               }

               this.adapter.activity.requestParams
                  .put(StringDecoder.decode(""), this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString());
               this.adapter.activity.requestParams.put(StringDecoder.decode(""), this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString());
               this.adapter.activity.playlistLoader.setHeaders(this.adapter.activity.requestParams);
               // Which item field supplies the request URL depends on whether another field equals
               // a decoded constant; the first argument and the listener are the same in both
               // calls.
               if (this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
                  this.adapter.activity.playlistLoader
                     .startRequest(
                        StringDecoder.decode(""),
                        this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString(),
                        "",
                        this.adapter.activity.playlistListener
                     );
               } else {
                  this.adapter.activity.playlistLoader
                     .startRequest(
                        StringDecoder.decode(""),
                        this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString(),
                        "",
                        this.adapter.activity.playlistListener
                     );
               }

               this.adapter.activity.requestUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.playlistUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.userAgent = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.referer = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.secretSeed = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.refererValue = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.itemInfo = "";
               this.adapter.activity.baseUrl = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               // Copying intentReferer from the item makes the adapters highlight rows by
               // intentReferer when it is non-empty and the intent-extra test fails.
               this.adapter.activity.intentReferer = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               this.adapter.activity.sourceType = this.adapter.items.get(this.position).get(StringDecoder.decode("")).toString();
               // Only this sub-case rebuilds the adapters; the setParams sub-case above leaves
               // them as they were.
               this.adapter.activity
                  .episodeList
                  .setAdapter(new PlaylistAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
               this.adapter.activity
                  .secondaryList
                  .setAdapter(new ChannelAdapter(this.adapter.activity, this.adapter.activity.episodeItems));
            }
         }
      } catch (Exception e) {
      }
   }
}
