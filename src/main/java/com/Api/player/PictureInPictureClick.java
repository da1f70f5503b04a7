/*
 * Enters picture-in-picture mode on click, using the clickOverlay view's width-to-height ratio.
 * The device needs API 26 or higher and must report a system feature; otherwise a toast is shown
 * through ToastHelper.
 */
package com.Api.player;

import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;
import android.view.View;

import unnamed.StringDecoder;

class PictureInPictureClick implements View.OnClickListener {
    final PlayActivity activity;

    PictureInPictureClick(PlayActivity playActivity)
    {
        this.activity = playActivity;
    }

    public void onClick(View view)
    {
        // PictureInPictureParams exists only from API 26, so older devices get the last toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            if (this.activity.getPackageManager().hasSystemFeature(StringDecoder.decode("")))
            {
                try
                {
                    // For example, an overlay of 1920 by 1080 gives a 16:9 window. An
                    // IllegalStateException from entering the mode is only logged, and the click
                    // then ends.
                    Rational aspectRatio = new Rational(this.activity.clickOverlay.getWidth(), this.activity.clickOverlay.getHeight());
                    PictureInPictureParams params = new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).build();
                    this.activity.enterPictureInPictureMode(params);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                return;
            }
            ToastHelper.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
            return;
        }
        ToastHelper.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
