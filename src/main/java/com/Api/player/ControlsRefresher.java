package com.Api.player;

import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.StringDecoder;

class ControlsRefresher implements Runnable {
    final ControlsUpdateTask owner;
    private final ImageView backIcon;
    private final ImageView forwardIcon;
    private final ImageView playIcon;
    private final ImageView volumeIcon;
    private final ImageView fullscreenIcon;
    private final ImageView lockIcon;
    private final ImageView castIcon;
    private final TextView titleText;
    private final TextView subtitleText;

    ControlsRefresher(ControlsUpdateTask task, ImageView back, ImageView forward, ImageView play, ImageView volume, ImageView fullscreen, ImageView lock, ImageView cast, TextView title, TextView subtitle)
    {
        owner = task;
        backIcon = back;
        forwardIcon = forward;
        playIcon = play;
        this.volumeIcon = volume;
        this.fullscreenIcon = fullscreen;
        this.lockIcon = lock;
        this.castIcon = cast;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    @Override
    public void run() {
        // Icons are shown in white when active, dimmed grey otherwise
        if (owner.activity.volumeLevel == 1.0) {
            this.backIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.forwardIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.playIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.volumeIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.fullscreenIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.lockIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            this.castIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        } else {
            this.backIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.forwardIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.playIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.volumeIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.fullscreenIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.lockIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
            this.castIcon.setColorFilter(-9079435, PorterDuff.Mode.MULTIPLY);
        }

        if (this.titleText.getText().toString().equals(StringDecoder.decode("")) || this.titleText.getText().toString().equals(StringDecoder.decode(""))) {
            this.titleText.setTextColor(-720809);
            this.titleText.setTextSize(15.0F);
            this.subtitleText.setVisibility(8);
            this.titleText.setText(StringDecoder.decode(""));
            this.subtitleText.setText("");
        } else {
            this.subtitleText.setVisibility(0);
        }

        if (owner.activity.episodeItems.size() > 0 && owner.activity.volumeLevel == 1.0
                && owner.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            this.lockIcon.setVisibility(8);
        } else {
            this.lockIcon.setVisibility(8);
        }
    }
}
