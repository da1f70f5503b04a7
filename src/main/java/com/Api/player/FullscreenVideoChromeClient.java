/*
 * Moves a page's fullscreen video view onto the window's decor FrameLayout and back again.
 * onShowCustomView stores the view, the callback and the current system UI flags, then adds the
 * view at full size with immersive flags. onHideCustomView removes the view, restores the saved
 * flags and orientation, and notifies the callback. Because the two methods share customView,
 * customViewCallback, savedUiVisibility and savedOrientation, a hide must follow a show.
 */
package com.Api.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class FullscreenVideoChromeClient extends WebChromeClient
{
    final PlayActivity activity;
    private View customView;
    private int savedOrientation = 0;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private int savedUiVisibility;

    public FullscreenVideoChromeClient(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    /**
     * Supplies a bundled drawable as the poster shown before video playback, or null when there is
     * no activity.
     */
    public Bitmap getDefaultVideoPoster()
    {
        if (this.activity == null) {
            return null;
        }
        return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), R.drawable.video_poster);
    }

    /**
     * Precondition: an earlier onShowCustomView must have set customViewCallback, since it is
     * dereferenced and then cleared here.
     */
    public void onHideCustomView()
    {
        ((FrameLayout)this.activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        this.activity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
        this.activity.setRequestedOrientation(this.savedOrientation);
        this.savedOrientation = 0;

        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
    {
        // A second show while a view is attached hides the current view and ignores the new view
        // and callback.
        if (this.customView != null)
        {
            onHideCustomView();
            return;
        }
        this.customView = view;
        // The flags are saved before the immersive flags below replace them, so onHideCustomView
        // can restore exactly these.
        this.savedUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.activity.setRequestedOrientation(this.savedOrientation);
        this.savedOrientation = 1;
        this.customViewCallback = callback;
        ((FrameLayout)this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Immersive fullscreen while the custom video view is shown
        this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }
}
