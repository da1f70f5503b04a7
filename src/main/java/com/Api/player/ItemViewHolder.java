/*
 * RecyclerView view holder that wraps one row view and keeps a reference to its ItemAdapter.
 */
package com.Api.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    final ItemAdapter adapter;

    public ItemViewHolder(ItemAdapter itemAdapter, View view) {
        super(view);
        adapter = itemAdapter;
    }
}
