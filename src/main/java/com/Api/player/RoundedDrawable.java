/*
 * GradientDrawable with a fluent applyStyle that sets the corner radius, the stroke width and
 * colour, and the fill colour on itself, then returns itself for use as a background.
 */
package com.Api.player;

import android.graphics.drawable.GradientDrawable;

class RoundedDrawable extends GradientDrawable {

    final MainActivity activity;
    RoundedDrawable(MainActivity activity) {
                this.activity = activity;
            }

    public GradientDrawable applyStyle(int _radius, int _strokeSize, int _strokeColor, int _bgColor) {
        this.setCornerRadius(_radius);
        this.setStroke(_strokeSize, _strokeColor);
        this.setColor(_bgColor);
        return this;
    }
}
