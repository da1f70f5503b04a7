/*
 * Binds MainActivity's saved entries to RecyclerView rows. Each row is inflated from entry_row,
 * and its label shows one value of the entry's map. The row also gets a click listener and a
 * long-click listener, each built with this adapter and the row's position.
 */
package com.Api.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

/** The saved entries of the main screen: a row shows an entry's name, a tap opens it, a long-press offers edit and delete. */
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    final MainActivity activity;
    ArrayList<HashMap<String, Object>> items;

    /**
     * The list is stored as given, without a copy, so this adapter and the caller's list are one
     * object.
     */
    public ItemAdapter(MainActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves adding it to the RecyclerView.
        View row = activity.getLayoutInflater().inflate(R.layout.entry_row, parent, false);
        return new ItemViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TextView label = holder.itemView.findViewById(R.id.entry_label);
        // String.valueOf turns a missing value into the text null instead of throwing.
        label.setText(String.valueOf(items.get(position).get(StringDecoder.decode(""))));
        // The listeners capture the position at bind time.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
