/*
 * Click handler for a list row that acts on the item at its stored position. It compares one field
 * of the item's map with two StringDecoder constants. On the first match it fills the activity's
 * shared playIntent with many extras, starts PlayActivity and stores the opened index in
 * dataPrefs. On the second match it sends four required fields plus fixed extras and starts
 * PlayActivity. Any other value only shows a toast.
 */
package com.Api.player;

import android.view.View;

import unnamed.StringDecoder;

class ItemClickListener implements View.OnClickListener {
    final ItemAdapter adapter;
    private final int position;

    ItemClickListener(ItemAdapter itemAdapter, int index) {
        adapter = itemAdapter;
        position = index;
    }

    @Override
    public void onClick(View view) {
        // get(...).toString() throws NullPointerException if the item lacks this key, so each item
        // must carry it; the else-if reads the same field again.
        if (adapter.activity.items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            // setClass retargets the shared playIntent on every click, and putExtra replaces
            // values an earlier click left under the same keys.
            adapter.activity.playIntent.setClass(adapter.activity.getApplicationContext(), PlayActivity.class);

            // Each optional key is checked with containsKey, so a missing entry is sent as an
            // empty string instead of throwing on toString.
            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            // A single presence check covers two extras: both are copied, or both are sent empty.
            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            if (adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            } else {
                adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            }

            // Fixed extras follow that do not depend on the item: some are empty strings and some
            // are StringDecoder constants.
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.startActivity(adapter.activity.playIntent);
            // openedPosition is kept on the activity and committed to dataPrefs as text, e.g. row
            // 2 is stored as "2".
            adapter.activity.openedPosition = position;
            adapter.activity.dataPrefs.edit().putString(StringDecoder.decode(""), String.valueOf((long) adapter.activity.openedPosition)).commit();
        } else if (adapter.activity.items.get(position).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
            adapter.activity.playIntent.setClass(adapter.activity.getApplicationContext(), PlayActivity.class);
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), "");
            adapter.activity.playIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            adapter.activity.startActivity(adapter.activity.playIntent);
        } else {
            // An item matching neither value launches nothing and only shows a toast.
            ToastHelper.showToast(adapter.activity.getApplicationContext(),StringDecoder.decode(""));
        }
    }
}
