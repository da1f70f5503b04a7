/*
 * Plain RecyclerView holder for a playlist_row view, keeping the PlaylistAdapter that created it;
 * adds no lookups.
 */
package com.Api.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaylistViewHolder extends RecyclerView.ViewHolder {
   final PlaylistAdapter adapter;

   public PlaylistViewHolder(PlaylistAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
   }
}
