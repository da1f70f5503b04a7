/*
 * Restyles the player's control icons and title area from the activity's current state. It holds
 * the views handed in by ControlsUpdateTask and reads playing, episodeItems and the launch intent
 * through that task's activity on every run, so nothing is cached between runs. All seven icons
 * get the same MULTIPLY tint, chosen by whether playing equals 1.0. The title text is compared
 * with two fixed strings, and a match replaces and restyles it while hiding the subtitle.
 */
package com.Api.player;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.StringDecoder;

class ControlsRefresher implements Runnable {
    final ControlsUpdateTask owner;
    private final ImageView stopIcon;
    private final ImageView settingsIcon;
    private final ImageView pipIcon;
    private final ImageView tracksIcon;
    private final ImageView fullscreenIcon;
    private final ImageView lockIcon;
    private final ImageView castIcon;
    private final TextView titleText;
    private final TextView subtitleText;

    ControlsRefresher(ControlsUpdateTask task, ImageView stop, ImageView settings, ImageView pip, ImageView tracks, ImageView fullscreen, ImageView lock, ImageView cast, TextView title, TextView subtitle)
    {
        owner = task;
        stopIcon = stop;
        settingsIcon = settings;
        pipIcon = pip;
        this.tracksIcon = tracks;
        this.fullscreenIcon = fullscreen;
        this.lockIcon = lock;
        this.castIcon = cast;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Override
    public void run() {
        // Icons are shown in white when active, dimmed grey otherwise
        if (owner.activity.playing == 1.0) {
            // -1 is opaque white in ARGB, and MULTIPLY by white leaves each icon's own colours
            // unchanged.
            this.stopIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.settingsIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.pipIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.tracksIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.fullscreenIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.lockIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.castIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        } else {
            // MULTIPLY scales each icon channel by the matching tint channel, so every icon is
            // darkened by the same amount.
            this.stopIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.settingsIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.pipIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.tracksIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.fullscreenIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.lockIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.castIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
        }

        // On a match the title is recoloured, set to 15sp and replaced, and the subtitle is hidden
        // and emptied. Otherwise only the subtitle is made visible, which undoes a hide from an
        // earlier run.
        if (this.titleText.getText().toString().equals(StringDecoder.decode("")) || this.titleText.getText().toString().equals(StringDecoder.decode(""))) {
            this.titleText.setTextColor(-720809);
            this.titleText.setTextSize(15.0F);
            this.subtitleText.setVisibility(View.GONE);
            this.titleText.setText(StringDecoder.decode(""));
            this.subtitleText.setText("");
        } else {
            this.subtitleText.setVisibility(View.VISIBLE);
        }

        // Because && short-circuits, the intent extra is only read when the list is non-empty and
        // playing is 1.0. In that case the extra must be present.
        if (owner.activity.episodeItems.size() > 0 && owner.activity.playing == 1.0
                && owner.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            this.lockIcon.setVisibility(View.GONE);
        } else {
            this.lockIcon.setVisibility(View.GONE);
        }
    }
}
