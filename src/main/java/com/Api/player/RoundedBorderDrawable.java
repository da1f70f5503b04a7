/*
 * GradientDrawable whose configure sets corner radius, stroke and fill in one call and returns
 * itself, so EntryListAdapter can build it inside a single expression.
 */
package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class RoundedBorderDrawable extends GradientDrawable {
    final EntryListAdapter adapter;

    RoundedBorderDrawable(EntryListAdapter listAdapter)
    {
        this.adapter = listAdapter;
    }

    public GradientDrawable configure(int cornerRadius, int strokeWidth, int strokeColor, int fillColor)
    {
        setCornerRadius(cornerRadius);
        setStroke(strokeWidth, strokeColor);
        setColor(fillColor);
        return this;
    }
}
