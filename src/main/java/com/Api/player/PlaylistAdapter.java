package com.Api.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class PlaylistAdapter extends RecyclerView.Adapter {
   final PlayActivity activity;
   /**
    * Not copied; getItemCount and the click listener read this same list.
    */
   ArrayList<HashMap<String, Object>> items;

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindViewHolder((PlaylistViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createPlaylistViewHolder(parent, viewType);
   }

   public PlaylistAdapter(PlayActivity activity, ArrayList items) {
      super();
      this.activity = activity;
      this.items = items;
   }

   public PlaylistViewHolder createPlaylistViewHolder(ViewGroup parent, int viewType) {
      // Inflated without a parent, so width match_parent and height wrap_content are set
      // explicitly.
      View v = this.activity.getLayoutInflater().inflate(R.layout.playlist_row, null);
      v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      return new PlaylistViewHolder(this, v);
   }

   public void bindViewHolder(PlaylistViewHolder holder, int position) {
      View w = holder.itemView;
      LinearLayout ll = w.findViewById(R.id.playlist_row);
      TextView t = w.findViewById(R.id.playlist_label);

      // An exception, for instance from a null intent extra or an absent map field, makes the row
      // GONE instead of propagating.
      try {
         ll.setVisibility(View.VISIBLE);
         // Rebinding narrows the row to wrap_content width, overriding createPlaylistViewHolder's
         // full width.
         w.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
         // Three cases, same as ChannelAdapter: a matching intent extra compares streamUrl, a
         // non-empty intentReferer compares intentReferer, and otherwise streamUrl is compared.
         if (this.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.streamUrl.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               // Selected rows get a distinct stroke and fill; -16777216 is opaque black text in
               // every case.
               ll.setBackground(new SelectedTopBackground(this).styleBackground(180, 5, -43230, -4520));
               t.setTextColor(-16777216);
            } else {
               ll.setBackground(new PlainTopBackground(this).styleBackground(180, 5, -1, -1));
               t.setTextColor(-16777216);
            }
         } else if (!this.activity.intentReferer.equals("")) {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.intentReferer.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               t.setTextColor(-16777216);
               ll.setBackground(new SelectedAltBackground(this).styleBackground(180, 5, -43230, -4520));
            } else {
               ll.setBackground(new PlainAltBackground(this).styleBackground(180, 5, -1, -1));
               t.setTextColor(-16777216);
            }
         } else {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.streamUrl.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               ll.setBackground(new SelectedDefaultBackground(this).styleBackground(180, 5, -43230, -4520));
               t.setTextColor(-16777216);
            } else {
               ll.setBackground(new PlainDefaultBackground(this).styleBackground(180, 5, -1, -1));
               t.setTextColor(-16777216);
            }
         }
      } catch (Exception e) {
         ll.setVisibility(View.GONE);
      }

      // Attached after the try, so hidden rows get one too; it captures this position.
      ll.setOnClickListener(new PlaylistItemClickListener(this, position));
   }

   public int getItemCount() {
      return this.items.size();
   }
}
