/*
 * Long-press handler for a list row. It sets edit and delete buttons, both bound to this row's
 * position, on the activity's shared itemDialog builder, then shows the dialog.
 */
package com.Api.player;

import android.view.View;

import unnamed.StringDecoder;

class ItemLongClickListener implements View.OnLongClickListener {
    final ItemAdapter adapter;
    private final int position;

    ItemLongClickListener(ItemAdapter itemAdapter, int index) {
        adapter = itemAdapter;
        position = index;
    }

    @Override
    public boolean onLongClick(View view) {
        adapter.activity.itemDialog.setPositiveButton(StringDecoder.decode(""), new EditItemClickListener(this,position));
        adapter.activity.itemDialog.setNeutralButton(StringDecoder.decode(""), new DeleteDialogListener(this,position));
        adapter.activity.itemDialog.create().show();
        // Returning true consumes the long press, so the view's ordinary click is not fired as
        // well.
        return true;
    }

}
