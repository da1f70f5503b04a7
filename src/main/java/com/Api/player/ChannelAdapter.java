/*
 * Displays string-keyed item maps as rounded playlist_row entries for a PlayActivity, highlighting
 * the row that matches the activity's current streamUrl or intentReferer. Creation only inflates
 * the row; bindViewHolder sets the label, chooses a drawable and text color, and attaches a
 * ChannelClickListener. A matching row gets one highlight color for stroke and text over a
 * transparent fill, and the other rows get white stroke and text.
 */
package com.Api.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ChannelAdapter extends RecyclerView.Adapter {
   final PlayActivity activity;
   /**
    * Kept by reference, so getItemCount reports the caller's current list size.
    */
   ArrayList<HashMap<String, Object>> items;

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindViewHolder((ChannelViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createChannelViewHolder(parent, viewType);
   }

   public ChannelAdapter(PlayActivity activity, ArrayList items) {
      super();
      this.activity = activity;
      this.items = items;
   }

   public ChannelViewHolder createChannelViewHolder(ViewGroup parent, int viewType) {
      // A null parent drops the root's layout params, hence the explicit match_parent width and
      // wrap_content height.
      View v = this.activity.getLayoutInflater().inflate(R.layout.playlist_row, null);
      v.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
      return new ChannelViewHolder(this, v);
   }

   public void bindViewHolder(ChannelViewHolder holder, int position) {
      View w = holder.itemView;
      LinearLayout ll = w.findViewById(R.id.playlist_row);
      TextView t = w.findViewById(R.id.playlist_label);

      // Any exception, such as a null extra from getStringExtra or a missing item field before
      // toString, hides the row rather than failing the bind.
      try {
         ll.setVisibility(View.VISIBLE);
         // Binding resets the row to wrap_content in both directions, replacing the width set at
         // creation.
         w.setLayoutParams(new RecyclerView.LayoutParams(-2, -2));
         // Order of tests: if the intent extra matches, compare streamUrl; else, if intentReferer
         // is non-empty, compare that; else compare streamUrl.
         if (this.activity.getIntent().getStringExtra(StringDecoder.decode("")).equals(StringDecoder.decode(""))) {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.streamUrl.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               ll.setBackground(new SelectedChannelBackground(this).styleBackground(180, 5, -15138817, 0));
               t.setTextColor(-15138817);
            } else {
               ll.setBackground(new PlainChannelBackground(this).styleBackground(180, 5, -1, 0));
               t.setTextColor(-1);
            }
         } else if (!this.activity.intentReferer.equals("")) {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.intentReferer.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               t.setTextColor(-15138817);
               ll.setBackground(new SelectedAltChannelBackground(this).styleBackground(180, 5, -15138817, 0));
            } else {
               ll.setBackground(new PlainAltChannelBackground(this).styleBackground(180, 5, -1, 0));
               t.setTextColor(-1);
            }
         } else {
            t.setText(this.items.get(position).get(StringDecoder.decode("")).toString());
            if (this.activity.streamUrl.equals(this.items.get(position).get(StringDecoder.decode("")).toString())) {
               ll.setBackground(new SelectedDefaultChannelBackground(this).styleBackground(180, 5, -15138817, 0));
               t.setTextColor(-15138817);
            } else {
               ll.setBackground(new PlainDefaultChannelBackground(this).styleBackground(180, 5, -1, 0));
               t.setTextColor(-1);
            }
         }
      } catch (Exception e) {
         ll.setVisibility(View.GONE);
      }

      // Set even on a hidden row; the click uses the position as of this bind.
      ll.setOnClickListener(new ChannelClickListener(this, position));
   }

   public int getItemCount() {
      return this.items.size();
   }
}
