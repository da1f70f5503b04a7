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

    public Bitmap getDefaultVideoPoster()
    {
        if (this.activity == null) {
            return null;
        }
        return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), 2130837573);
    }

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
        if (this.customView != null)
        {
            onHideCustomView();
            return;
        }
        this.customView = view;
        this.savedUiVisibility = this.activity.getWindow().getDecorView().getSystemUiVisibility();
        this.activity.setRequestedOrientation(this.savedOrientation);
        this.savedOrientation = 1;
        this.customViewCallback = callback;
        ((FrameLayout)this.activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));
        // Immersive fullscreen while the custom video view is shown
        this.activity.getWindow().getDecorView().setSystemUiVisibility(3846);
    }
}
