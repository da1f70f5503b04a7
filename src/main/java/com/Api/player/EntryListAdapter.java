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
            itemView = inflater.inflate(2131558459, null);
        }
        LinearLayout container = (LinearLayout)itemView.findViewById(2131362146);
        TextView label = (TextView)itemView.findViewById(2131362235);
        try
        {
            container.setVisibility(0);
            label.setText(StringDecoder.decode("").concat(this.items.get(position).get(StringDecoder.decode("")).toString()));
            this.activity.setMarqueeText(label, label.getText().toString());
            container.setBackground(new RoundedBorderDrawable(this).configure(20, 1, -16777216, -15138817));
            return itemView;
        }
        catch (Exception e)
        {
            // Entries without the expected data are hidden
            container.setVisibility(8);
        }
        return itemView;
    }
    public Object getItem(int index) {
        return getEntry(index);
    }
}
