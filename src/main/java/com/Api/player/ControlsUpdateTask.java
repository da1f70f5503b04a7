package com.Api.player;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimerTask;

class ControlsUpdateTask extends TimerTask {

	final PlayActivity activity;
	private final ImageView imageView1;
	private final ImageView imageView2;
	private final ImageView imageView3;
	private final ImageView imageView4;
	private final ImageView imageView5;
	private final ImageView imageView6;
	private final ImageView imageView7;
	private final TextView textView1;
	private final TextView textView2;

	ControlsUpdateTask(final PlayActivity activity, final ImageView view1, final ImageView view2, final ImageView view3, final ImageView view4, final ImageView view5,
		final ImageView view6, final ImageView view7, final TextView text1, final TextView text2) {
		this.activity = activity;
		this.imageView1 = view1;
		this.imageView2 = view2;
		this.imageView3 = view3;
		this.imageView4 = view4;
		this.imageView5 = view5;
		this.imageView6 = view6;
		this.imageView7 = view7;
		this.textView1 = text1;
		this.textView2 = text2;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new ControlsRefresher(this, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView1, textView2));
	}
}
