package com.Api.player;

import android.view.View;

/** A tap on a channel row switches to that entry as a tap on the same row of the playlist does. */
class ChannelClickListener implements View.OnClickListener {
   final ChannelAdapter adapter;
   private final int position;

   ChannelClickListener(ChannelAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View view) {
      new PlaylistItemClickListener(new PlaylistAdapter(this.adapter.activity, this.adapter.items), this.position).onClick(view);
   }
}
