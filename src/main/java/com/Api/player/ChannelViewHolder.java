/*
 * A RecyclerView row holder that keeps a reference to the ChannelAdapter that created it.
 */
package com.Api.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelViewHolder extends RecyclerView.ViewHolder {
   final ChannelAdapter adapter;

   public ChannelViewHolder(ChannelAdapter adapter, View v) {
      super(v);
      this.adapter = adapter;
   }
}
