/*
 * List adapter over a list of string-keyed maps. Each row shows one map value, prefixed with a
 * fixed string, as marquee text on a rounded bordered background. A row is inflated only when no
 * recycled view is offered, and any exception while filling a row hides that row instead of
 * failing the list.
 */
package com.Api.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class EntryListAdapter extends BaseAdapter
{
    final PlayActivity activity;
    ArrayList<HashMap<String, Object>> items;

    public EntryListAdapter(PlayActivity playActivity, ArrayList entries)
    {
        this.activity = playActivity;
        this.items = entries;
    }

    public int getCount()
    {
        return this.items.size();
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException from ArrayList.get.
     */
    public HashMap<String, Object> getEntry(int position)
    {
        return this.items.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = this.activity.getLayoutInflater();
        View itemView = convertView;
        if (convertView == null) {
            // With a null parent, the row root's layout parameters are not resolved against a
            // parent.
            itemView = inflater.inflate(R.layout.entry_row, null);
        }
        LinearLayout container = itemView.findViewById(R.id.entry_row);
        TextView label = itemView.findViewById(R.id.entry_label);
        try
        {
            container.setVisibility(View.VISIBLE);
            // If the map has no value under the key, get returns null and toString throws. The
            // catch below then turns the failure into a hidden row.
            label.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
            this.activity.setMarqueeText(label, label.getText().toString());
            // A new drawable is built on every bind, with corner radius 20, a 1-pixel stroke, and
            // the stroke and fill colours as ARGB ints.
            container.setBackground(new RoundedBorderDrawable(this).configure(20, 1, -16777216, -15138817));
            return itemView;
        }
        catch (Exception e)
        {
            // Entries without the expected data are hidden
            container.setVisibility(View.GONE);
        }
        // The view is returned even when hidden, so the list always receives a row view for the
        // position.
        return itemView;
    }
    public Object getItem(int index) {
        return getEntry(index);
    }
}
