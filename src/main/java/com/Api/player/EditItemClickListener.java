/*
 * Positive-button handler of the long-press item dialog that opens OwnstreamActivity to edit one
 * item. It reads the item's map at the stored position and copies values into the activity's
 * shared editIntent as string extras, then starts the activity. Keys read without a check must be
 * present. Keys checked with containsKey are sent as an empty string when absent, so every extra
 * is set either way. The item's index is sent as well, as a decimal string.
 */
package com.Api.player;

import android.content.DialogInterface;

import unnamed.StringDecoder;

class EditItemClickListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener parent;
    private final int position;

    EditItemClickListener(ItemLongClickListener itemLongClickListener, int index) {
        parent = itemLongClickListener;
        position = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // setClass retargets the shared editIntent on every click, and each putExtra replaces any
        // value a previous click left under the same key.
        parent.adapter.activity.editIntent.setClass(parent.adapter.activity.getApplicationContext(), OwnstreamActivity.class);
        // These unchecked reads assume the key exists; HashMap.get returns null for a missing key
        // and toString then throws NullPointerException.
        parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());

        // A present key sends its value; an absent key sends "" instead of failing.
        if (parent.adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), "");
        }

        // One presence check guards two extras: both are copied when the key exists, and both are
        // sent as empty strings when it does not.
        if (parent.adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), "");
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), "");
        }

        if (parent.adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), "");
        }

        if (parent.adapter.activity.items.get(position).containsKey(StringDecoder.decode(""))) {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        } else {
            parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), "");
        }

        parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), parent.adapter.activity.items.get(position).get(StringDecoder.decode("")).toString());
        // The index goes out as text, e.g. position 3 is sent as "3".
        parent.adapter.activity.editIntent.putExtra(StringDecoder.decode(""), String.valueOf((long) position));
        // startActivity is called only after every extra is in place, since the intent is read at
        // launch.
        parent.adapter.activity.startActivity(parent.adapter.activity.editIntent);
    }
}
